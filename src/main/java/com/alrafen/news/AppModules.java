package com.alrafen.news;

import org.koin.core.module.Module;

public abstract class AppModules {
  /**
   * Each module is built once, when the class is first loaded. Its bindings come from the matching
   * definition in AppModulesKt.
   */
  public static final Module coroutineScopeModule = AppModulesKt.getCoroutineScopeModule();
  
  public static final Module adModule = AppModulesKt.getAdModule();
  
  public static final Module viewModelModule = AppModulesKt.getViewModelModule();
  
  public static final Module appModule = AppModulesKt.getAppModule();
}
