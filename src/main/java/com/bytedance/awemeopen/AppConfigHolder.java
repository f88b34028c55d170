/*
 * Process-wide static slots for the player config, a numeric load state and the listeners that are
 * told when the config loads or resets.
 */
package com.bytedance.awemeopen;

import java.util.ArrayList;
import java.util.List;

public final class AppConfigHolder {
  public static final AppConfigHolder INSTANCE = new AppConfigHolder();
  
  public static PlayerConfig2 config;
  
  public static int configState;
  
  public static final List<LaunchConfigListener> listeners = new ArrayList<LaunchConfigListener>();
  
  public interface LaunchConfigListener {
    void onConfigLoaded();
    
    void onConfigReset();
  }
}
