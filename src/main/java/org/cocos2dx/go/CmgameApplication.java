/*
 * Loads the megjb native library at application startup, before any activity.
 */
package org.cocos2dx.go;

import android.app.Application;

/**
 * 用以初始化应用程序全局对象等。
 */
public class CmgameApplication extends Application {
    @Override
    public void onCreate() {
        System.loadLibrary("megjb");/* 加载计点库，请不要修改此代码。 */
    }
}
