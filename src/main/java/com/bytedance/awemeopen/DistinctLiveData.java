package com.bytedance.awemeopen;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class DistinctLiveData<T> extends MutableLiveData<T> {
   @Override
   public void postValue(T value) {
      // The posted value reaches setValue below on the main thread, which drops it there if it
      // equals the value current then.
      super.postValue(value);
   }

   public DistinctLiveData(T initData) {
      this.setValue(initData);
   }

   public final void setValueDirect(T value) {
      super.setValue(value);
   }

   @Override
   public void setValue(T value) {
      if (!Intrinsics.areEqual((Object)this.getValue(), (Object)value)) {
         super.setValue(value);
      }

   }
}
