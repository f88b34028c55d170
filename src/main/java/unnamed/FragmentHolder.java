package unnamed;

import com.ralterix.android.tools.widget.yunshi.YunShiFragment;

/**
 * Fragment 持有者。
 * <p>
 * 行为：简单包装类，持有一个 YunShiFragment 引用。
 */
public final class FragmentHolder {
    /** 持有的 Fragment */
    public final YunShiFragment fragment;

    /**
     * Holds the fragment it was given; the reference never changes.
     */
    public FragmentHolder(YunShiFragment fragment) {
        this.fragment = fragment;
    }
}
