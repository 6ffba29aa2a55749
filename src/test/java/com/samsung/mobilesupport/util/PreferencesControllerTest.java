/*
 * Robolectric tests check PreferencesController's static getters and setters. Each getter returns
 * a fixed default until its setter stores a value, and afterwards reads that value back through
 * the same context. The about-dialog flag works differently: it reports true until a terms-of-use
 * country is stored, whatever value was set for it before.
 */
package com.samsung.mobilesupport.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The two tests use separate keys, since PreferencesController keeps its preferences between tests. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedValuesReadBackOverTheirDefaults() {
        // Defaults are version 0, splash dialog on, request-complete dialog off, and empty strings
        // for the text settings.
        assertEquals(0, PreferencesController.getCurrentVersion(context));
        assertTrue(PreferencesController.getShowSplashDialog(context));
        assertFalse(PreferencesController.getShowRequestCompleteDialog(context));
        assertEquals("", PreferencesController.getTicketNumber(context));
        assertEquals("", PreferencesController.getCallCenterCountry(context));
        assertEquals("", PreferencesController.getCurrentLocale(context));

        // Every value differs from its default, so reading it back proves the write took effect.
        PreferencesController.setCurrentVersion(context, 7);
        PreferencesController.setShowSplashDialog(context, false);
        PreferencesController.setShowRequestCompleteDialog(context, true);
        PreferencesController.setTicketNumber(context, "T-42");
        PreferencesController.setCallCenterCountry(context, "BR");
        PreferencesController.setCurrentLocale(context, "pt_BR");

        assertEquals(7, PreferencesController.getCurrentVersion(context));
        assertFalse(PreferencesController.getShowSplashDialog(context));
        assertTrue(PreferencesController.getShowRequestCompleteDialog(context));
        assertEquals("T-42", PreferencesController.getTicketNumber(context));
        assertEquals("BR", PreferencesController.getCallCenterCountry(context));
        assertEquals("pt_BR", PreferencesController.getCurrentLocale(context));
    }

    @Test
    public void aboutDialogHidesOnlyOnceATermsOfUseCountryIsStored() {
        assertTrue(PreferencesController.getShowAboutDialog(context));
        PreferencesController.setShowAboutDialog(context, false);
        // Storing false changes nothing while no terms-of-use country is stored.
        assertTrue(PreferencesController.getShowAboutDialog(context));
        PreferencesController.setCountryTermsOfUse(context, "BR");
        assertEquals("BR", PreferencesController.getCountryTermsOfUse(context));
        // Once a country is stored, false takes effect; storing true afterwards turns the flag
        // back on.
        assertFalse(PreferencesController.getShowAboutDialog(context));
        PreferencesController.setShowAboutDialog(context, true);
        assertTrue(PreferencesController.getShowAboutDialog(context));
    }
}
