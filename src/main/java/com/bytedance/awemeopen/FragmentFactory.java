package com.bytedance.awemeopen;

import androidx.fragment.app.Fragment;

import unnamed.Intrinsics;
import unnamed.OneArgFunction;
import unnamed.ZeroArgFunction;

public final class FragmentFactory<T extends Fragment> implements FragmentProvider {
    public final ZeroArgFunction classProvider;
    public final OneArgFunction creator;

    public FragmentFactory(ZeroArgFunction classProvider, OneArgFunction creator) {
        // Null arguments fail here rather than on the first getFragment call.
        Intrinsics.checkNotNullParameter(classProvider, "typeBuilder");
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.classProvider = classProvider;
        this.creator = creator;
    }

    @Override
    public Fragment getFragment() {
        // Each call builds a new Fragment by passing the class from classProvider to creator and
        // casting the result.
        Fragment t = (Fragment)creator.invoke((Class)classProvider.invoke());
        return t;
    }
}
