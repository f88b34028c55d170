/*
 * Interface for a view component. createView builds its view for a parent and lifecycle owner; the
 * other methods show or hide it, set its text, style or tag, and release it.
 */
package com.bytedance.awemeopen;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public interface FeedComponent {
   View createView(ViewGroup parent, LifecycleOwner owner);

   void hide();

   void show();

   void updateText(String text);

   void setTag(String tag);

   void showText(String text);

   void release();

   void showTextWithStyle(String text, Integer style);
}
