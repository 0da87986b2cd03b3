package org.cocos2dx.go;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
