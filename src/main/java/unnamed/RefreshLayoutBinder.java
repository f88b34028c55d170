package unnamed;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface RefreshLayoutBinder {

    /**
     * Binds the provided refresh layout.
     *
     * @param layout The provided refresh layout.
     */
    void bindRefreshLayout(SmartRefreshLayout layout);
}
