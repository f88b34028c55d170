/*
 * Pairs an ad bean with the home message adapter as one immutable Tag value, with both fields set
 * once at construction.
 */
package unnamed;

import com.alrafen.news.bean.AdBean;
import com.alrafen.news.ui.tab.home.HomeMsgAapater;

public final class AdItemHolder implements Tag {
    public final AdBean adBean;
    public final HomeMsgAapater homeAdapter;

    public AdItemHolder(AdBean bean, HomeMsgAapater adapter) {
        this.adBean = bean;
        this.homeAdapter = adapter;
    }
}
