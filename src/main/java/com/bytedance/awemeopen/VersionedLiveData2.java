/*
 * MutableLiveData that hides the value already present when an observer subscribes and delivers
 * only later ones. Every setValue increments version from -1, including the one from the value
 * constructor and those LiveData runs for postValue. observe and observeForever wrap the caller's
 * observer in a VersionedObserver that remembers the version at wrapping time. observerWrappers
 * maps each caller observer to its wrapper, so removeObserver can unregister that same wrapper.
 */
package com.bytedance.awemeopen;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class VersionedLiveData2<T> extends MutableLiveData<T> {
   /**
    * -1 means no value has been set yet; the first setValue makes it 0.
    */
   public int version = -1;
   public final Map<Observer<? super T>, VersionedObserver<T>> observerWrappers = new LinkedHashMap<>();

   public VersionedLiveData2() {
      this.version = -1;
   }

   public VersionedLiveData2(T value) {
      this();
      this.setValue(value);
   }

   public static final int getVersion(VersionedLiveData2 liveData) {
      return liveData.version;
   }

   @Override
   @MainThread
   public void observe(LifecycleOwner owner, Observer<? super T> observer) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(observer, "observer");
      VersionedObserver wrapper = (VersionedObserver)this.observerWrappers.get(observer);
      Object registered;
      if (wrapper == null) {
         wrapper = new VersionedObserver(observer, this);
         ((Map) this.observerWrappers).put(observer, wrapper);
         Map wrappers = this.observerWrappers;
         // This second put returns the wrapper just stored, so registered is the new wrapper on
         // both branches. An observer seen before reuses its wrapper and the version that wrapper
         // captured.
         Object previous = wrappers.put(observer, wrapper);
         registered = previous;
      } else {
         registered = wrapper;
      }

      super.observe(owner, (Observer<? super T>) registered);
      owner.toString();
      observer.toString();
   }

   @Override
   @MainThread
   public void observeForever(Observer<? super T> observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      VersionedObserver wrapper = (VersionedObserver)this.observerWrappers.get(observer);
      Object registered;
      if (wrapper == null) {
         Map wrappers = this.observerWrappers;
         wrapper = new VersionedObserver(observer, this);
         ((Map) this.observerWrappers).put(observer, wrapper);
         Object previous = wrappers.put(observer, wrapper);
         registered = previous;
      } else {
         registered = wrapper;
      }

      super.observeForever((VersionedObserver<T>) registered);
      observer.toString();
   }

   @Override
   @MainThread
   public void removeObserver(Observer<? super T> observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      VersionedObserver wrapper = (VersionedObserver)this.observerWrappers.remove(observer);
      if (wrapper == null) {
         // LiveData itself removes the wrapper when its owner is destroyed: drop its entry too.
         this.observerWrappers.values().remove(observer);
      }
      super.removeObserver(wrapper != null ? wrapper : observer);
      observer.toString();
   }

   @Override
   public void setValue(T value) {
      ++this.version;
      super.setValue(value);
   }

   // Forwards only values set after the wrapper was created
   public static final class VersionedObserver<T> implements Observer<T> {
      public final Observer<? super T> delegate;
      public final VersionedLiveData2<T> liveData;
      public final int version;

      public VersionedObserver(Observer<? super T> mObserver, VersionedLiveData2<T> liveData) {
         Intrinsics.checkNotNullParameter(mObserver, "mObserver");
         Intrinsics.checkNotNullParameter(liveData, "liveData");
         this.delegate = mObserver;
         this.liveData = liveData;
         this.version = VersionedLiveData2.getVersion(liveData);
      }

      @Override
      public void onChanged(T t) {
         String.valueOf(t);
         // Example: with version 2 at subscription, LiveData's initial dispatch still sees version
         // 2 and is skipped. The next setValue raises it to 3 and is forwarded.
         if (this.version >= this.liveData.version) {
            return;
         }
         this.delegate.onChanged(t);
      }
   }
}
