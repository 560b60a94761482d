package com.common.game;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.common.game";
    public static final String PVERSION = "1";
}
