package com.onemagic.files;

import android.app.Application;

import app.ClassLoaderHolder;
import app.files.platform.PlatformCompat;

/** The process: asks a root manager (Sui) for its binder when it starts. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ClassLoaderHolder.classLoader = getClassLoader();
        PlatformCompat.requestBinder(getPackageName());
    }
}
