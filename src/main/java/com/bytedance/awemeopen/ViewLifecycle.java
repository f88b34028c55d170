/*
 * Contract for a view component that is bound to AdLeftBottomData and driven by host lifecycle
 * events.
 */
package com.bytedance.awemeopen;

import android.view.View;

public interface ViewLifecycle {
  void onAttach();
  
  void attachView(View view, AdLeftBottomData data);
  
  void onDetach();
  
  void onPause();
  
  void onResume();
  
  void onStart();
  
  void onStop();
  
  View getView();
}
