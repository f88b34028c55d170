package com.bytedance.android.dy.saas.paramsfetcher.material;

/**
 * Callback interface through which a ConfigParams result is delivered.
 */
public interface ILiveMaterialGet {

  void onMaterialGet(ConfigParams params);
}
