/*
 * Inflates a layout under a plain Application, so no App start-up runs, and checks that the built
 * resources load with their data-binding tag and their ids.
 */
package com.alrafen.news;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resource package aapt builds is the one Robolectric loads: layouts inflate with their ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildSmokeTest {
    @Test
    public void layoutFromTheBindingClassesInflates() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.activity_about, null);
        // This is the tag that data binding puts on a layout's root view.
        assertEquals("layout/activity_about_0", root.getTag());
        // The view found by id carries the same id as the R constant.
        assertEquals(R.id.tv_version, root.findViewById(R.id.tv_version).getId());
    }
}
