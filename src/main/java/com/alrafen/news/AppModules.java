package com.alrafen.news;

import unnamed.InstanceContext2;
import unnamed.ModuleDsl;

public abstract class AppModules {
  /**
   * Each module is built once, when the class is first loaded. Its bindings come from the matching
   * INSTANCE definition.
   */
  public static final InstanceContext2 coroutineScopeModule = ModuleDsl.module(AppModulesKt$coroutineScopeModule$1.INSTANCE);
  
  public static final InstanceContext2 adModule = ModuleDsl.module(AppModulesKt$adModule$1.INSTANCE);
  
  public static final InstanceContext2 viewModelModule = ModuleDsl.module(AppModulesKt$viewModelModule$1.INSTANCE);
  
  public static final InstanceContext2 appModule = ModuleDsl.module(AppModulesKt$appModule$1.INSTANCE);
}
