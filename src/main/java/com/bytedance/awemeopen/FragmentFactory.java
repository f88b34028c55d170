/*
 * Builds a fragment on each getFragment call by asking classProvider for the fragment class and
 * passing that class to creator. Both functions are checked for null at construction, and no
 * result is cached between calls.
 */
package com.bytedance.awemeopen;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class FragmentFactory<T extends Fragment> implements FragmentProvider {
    public final Function0<Class<T>> classProvider;
    public final Function1<Class<T>, T> creator;

    public FragmentFactory(Function0<Class<T>> classProvider, Function1<Class<T>, T> creator) {
        Intrinsics.checkNotNullParameter(classProvider, "typeBuilder");
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.classProvider = classProvider;
        this.creator = creator;
    }

    @Override
    public Fragment getFragment() {
        return (Fragment)creator.invoke(classProvider.invoke());
    }
}
