/*
 * A minimal observable holder. setValue notifies every registered observer with the new value, and
 * only after that stores the value and increments the version. observe hands the current value to
 * a new observer, but only if setValue has already run at least once.
 */
package com.bytedance.awemeopen;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableValue<T> {
    public final ArrayList<Observer<T>> observers = new ArrayList<>();
    public T value;
    /**
     * Counts calls to setValue. Zero means nothing has been set yet, so a stored null is still
     * replayed once any set has happened.
     */
    public int version;

    public final void setValue(T t) {
        for (Observer<T> onChanged : observers) {
            onChanged.onChanged(t);
        }
        value = t;
        version++;
    }

    public final void observe(Observer<T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (version != 0) {
            observer.onChanged(value);
        }
        observers.add(observer);
    }
}
