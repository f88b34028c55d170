/*
 * LiveData that keeps each observer from receiving values set before it subscribed. Each setValue
 * raises a version counter. observe and observeForever wrap the caller's observer in a
 * VersionedObserver, which records the version at wrap time and forwards only values with a later
 * version. observerMap ties each caller observer to its wrapper, so repeated subscriptions reuse
 * one wrapper and removeObserver can find it. postValue moves to the main thread through
 * LiveDataBus and then calls setValue. When the last observer leaves, onInactive asks the bus to
 * drop the entry for this instance's class key.
 */
package com.bytedance.awemeopen;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bytedance.awemeopen.apps.framework.framework.eventbus.LiveDataBus;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class VersionedLiveData<T> extends MutableLiveData<T> {
   /**
    * Maps caller observers to their wrappers. LinkedHashMap keeps subscription order, and LiveData
    * itself only ever sees the wrapper values.
    */
   public final Map<Observer<? super T>, VersionedLiveData.VersionedObserver<T>> observerMap;
   public int version;
   public final Class<T> valueClass;

   @Override
   @MainThread
   public void observe(LifecycleOwner owner, Observer<? super T> observer) {
      Intrinsics.checkParameterIsNotNull(owner, "owner");
      Intrinsics.checkParameterIsNotNull(observer, "observer");
      Map map = this.observerMap;
      // A wrapper already made for this observer is reused, so it keeps the version it recorded
      // when first created.
      Object wrapper = map.get(observer);
      if (wrapper == null) {
         wrapper = new VersionedLiveData.VersionedObserver<>(observer, this);
         ((Map)this.observerMap).put(observer, wrapper);
         map.put(observer, wrapper);
      }

      // LiveData registers the wrapper, so its own duplicate checks and owner-destroyed removals
      // act on the wrapper, not the caller's observer.
      super.observe(owner, (Observer)wrapper);
      owner.toString();
      observer.toString();
   }

   @Override
   @MainThread
   public void observeForever(Observer<? super T> observer) {
      Intrinsics.checkParameterIsNotNull(observer, "observer");
      Map map = this.observerMap;
      Object wrapper = map.get(observer);
      if (wrapper == null) {
         wrapper = new VersionedLiveData.VersionedObserver<>(observer, this);
         ((Map)this.observerMap).put(observer, wrapper);
         map.put(observer, wrapper);
      }

      super.observeForever((Observer)wrapper);
      observer.toString();
   }

   @Override
   @MainThread
   public void onInactive() {
      super.onInactive();
      // hasObservers is false only once no wrapper remains registered. Only then is the bus asked
      // to remove the entry for valueClass.
      if (!this.hasObservers()) {
         LiveDataBus.Bus bus = LiveDataBus.Bus;
         Class<T> key = this.valueClass;
         bus.getClass();
         Intrinsics.checkParameterIsNotNull(key, "key");
         bus.remove(key);
      }

   }

   @Override
   @MainThread
   public void removeObserver(Observer<? super T> observer) {
      Intrinsics.checkParameterIsNotNull(observer, "observer");
      Observer wrapper = (VersionedLiveData.VersionedObserver<T>)this.observerMap.remove(observer);
      if (wrapper == null) {
         // LiveData itself removes the wrapper when its owner is destroyed: drop its entry too.
         this.observerMap.values().remove(observer);
      }
      // LiveData only knows wrappers. A mapped caller observer is swapped for its wrapper;
      // otherwise the argument is passed as it is, which is the wrapper when LiveData removes a
      // destroyed owner's observer.
      super.removeObserver(wrapper == null ? observer : wrapper);
      observer.toString();
   }

   @Override
   public void postValue(final T value) {
      // setValue must run on the main thread. Each post creates its own Runnable that calls
      // setValue, so every posted value goes through setValue and raises the version.
      LiveDataBus.Bus.postToMain(new Runnable() {
         @Override
         public final void run() {
            VersionedLiveData.this.setValue(value);
         }
      });
   }

   @Override
   public void setValue(T value) {
      // The version is raised before dispatch, so wrappers compare against the new value's
      // version; the first set moves it from -1 to 0.
      ++this.version;
      super.setValue(value);
   }

   /**
    * Static accessor through which VersionedObserver reads the current version when it is created.
    */
   public static final int getVersion(VersionedLiveData liveData) {
      return liveData.version;
   }

   public VersionedLiveData(Class<T> mKey) {
      super();
      Intrinsics.checkParameterIsNotNull(mKey, "mKey");
      this.valueClass = mKey;
      // -1 means nothing has been set yet. A wrapper made now records -1 and still receives the
      // first value, version 0.
      this.version = -1;
      this.observerMap = new LinkedHashMap<>();
   }

   public static final class VersionedObserver<T> implements Observer<T> {
      public final int version;
      public final Observer<? super T> observer;
      public final VersionedLiveData<T> liveData;

      // Skips values that were set before this observer was registered.
      @Override
      public void onChanged(T value) {
         String.valueOf(value);
         // Example: a wrapper made at version 2 drops the replay of the current value (still 2);
         // the next set makes the version 3, and that value passes.
         if (this.version >= this.liveData.version) {
            return;
         } else {
            this.observer.onChanged(value);
         }
      }

      public VersionedObserver(Observer<? super T> mObserver, VersionedLiveData<T> liveData) {
         Intrinsics.checkParameterIsNotNull(mObserver, "mObserver");
         Intrinsics.checkParameterIsNotNull(liveData, "liveData");
         this.observer = mObserver;
         this.liveData = liveData;
         // The version is captured once, when the wrapper is first made for an observer.
         this.version = VersionedLiveData.getVersion(liveData);
      }
   }
}
