/*
 * Adds no behavior to BasePresenter2; it only narrows the view type to a ListViewContract.
 */
package com.bytedance.awemeopen;

public class ModelViewHolder<MODEL extends Marker2, VIEW extends ListViewContract<?>> extends BasePresenter2<MODEL, VIEW> {
}
