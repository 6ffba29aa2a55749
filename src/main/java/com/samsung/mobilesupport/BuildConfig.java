package com.samsung.mobilesupport;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
