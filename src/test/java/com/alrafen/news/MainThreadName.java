package com.alrafen.news;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Android names the UI thread "main"; Robolectric's runs as "SDK n Main Thread". Code that goes by
 * the thread's name (the short-video SDK's player helper) sees the device's name before App starts.
 * Registered in META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public class MainThreadName implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Thread.currentThread().setName("main");
    }
}
