/*
 * Presenter that passes binding on to child presenters. addChild registers each child once and
 * makes this its parent. onBind forwards the data to the children in insertion order, and onUnBind
 * unbinds them in the same order.
 */
package com.bytedance.awemeopen;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeViewHolder<Model> extends BasePresenter3<Model> {

    public final List<BasePresenter3<Model>> children = new ArrayList<>();

    public CompositeViewHolder(View rootView) {
        super(rootView);
    }

    /**
     * Duplicates are found with equals and ignored, so their parent is not set again. The method
     * returns this for chaining.
     */
    public final CompositeViewHolder<Model> addChild(BasePresenter3<Model> basePresenter3) {
        if (!children.contains(basePresenter3)) {
            basePresenter3.setParent(this);
            children.add(basePresenter3);
        }
        return this;
    }

    @Override
    public void onBind(Model data) {
        Iterator<BasePresenter3<Model>> viewHolderIterator = children.iterator();
        while (viewHolderIterator.hasNext()) {
            viewHolderIterator.next().bind(data);
        }
    }

    @Override
    public void onUnBind() {
        Iterator<BasePresenter3<Model>> viewHolderIterator = children.iterator();
        while (viewHolderIterator.hasNext()) {
            viewHolderIterator.next().unBind();
        }
    }
}
