package com.dorronor.waimaibiz;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * Sets up Hawk before any screen reads it.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
