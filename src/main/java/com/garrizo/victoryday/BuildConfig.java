package com.garrizo.victoryday;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
