package com.samsung.mobilesupport.gui;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

/**
 * Provides the context, view and view resource IDs used by custom dialogs
 * 
 */
public interface CustomDialogInterface 
{
    // All views below MUST be IDs
	public static String BUTTON_GROUP_ID = "BUTTON_GROUP_ID";
	/**
	 * These keys index the map that getResourceIdMap returns. Each implementation keeps its own
	 * map, so one dialog's ids never change another's.
	 */
	public static String POSITIVE_BUTTON_ID  = "POSITIVE_BUTTON_ID";
	public static String NEUTRAL_BUTTON_ID  = "NEUTRAL_BUTTON_ID";
	public static String NEGATIVE_BUTTON_ID  = "NEGATIVE_BUTTON_ID";
	public static String CONTENT_VIEW_ID  = "CONTENT_VIEW_ID";
	public static String MESSAGE_ID  = "MESSAGE_ID";
	public static String TITLE_ID  = "TITLE_ID";
	public static String ICON_ID  = "ICON_ID";
	public static String PROGRESS_BAR_ID  = "PROGRESS_BAR_ID";
	public static String PROGRESS_PERCENT_ID  = "PROGRESS_PERCENT_ID";
	public static String PROGRESS_NUMBER_ID  = "PROGRESS_NUMBER_ID";
	public static String LISTVIEW_ID  = "LISTVIEW_ID";
	
	// Map of view keys above to view resource IDs in a dialog
	public abstract HashMap<String, Integer> getResourceIdMap();
	
	/**
	 * The context used by the dialog factory to resolve drawables and strings.
	 */
	public abstract Context getContext();
	public abstract View getView();
}
