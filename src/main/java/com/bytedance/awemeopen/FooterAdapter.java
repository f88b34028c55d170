/*
 * RecyclerView adapter base with an optional extra row after the data. Subclasses supply the data
 * size, the data and footer view holders and the binding. The final onCreateViewHolder and
 * onBindViewHolder send the footer view type to the footer methods and every other type to the
 * data methods.
 */
package com.bytedance.awemeopen;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// Adapter that appends a loading footer item (view type Integer.MIN_VALUE) while loadingFooter is set.
public abstract class FooterAdapter extends RecyclerView.Adapter {
  /**
   * Starts true, so a new adapter shows the footer row before any data arrives.
   */
  public boolean loadingFooter = true;
  
  public abstract int getDataSize();
  
  public abstract RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent);
  
  public abstract RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType);
  
  public abstract void bindFooter(RecyclerView.ViewHolder holder);
  
  public abstract void bindData(RecyclerView.ViewHolder holder, int position);
  
  /**
   * Calls onLoadingFooterChanged only when the value actually changes, so setting the same value
   * twice does nothing. This class never notifies RecyclerView itself, so that hook is where a
   * subclass must do it.
   */
  public void setLoadingFooter(boolean loadingFooter) {
    if (loadingFooter != this.loadingFooter) {
      this.loadingFooter = loadingFooter;
      onLoadingFooterChanged(loadingFooter);
    } 
  }
  
  public void onLoadingFooterChanged(boolean isLoading) {}
  
  @Override
  public int getItemCount() {
    // With 5 data items and the footer on, the count is 6, and the footer is at position 5.
    return this.loadingFooter ? (getDataSize() + 1) : getDataSize();
  }
  
  /**
   * Data view types must not use Integer.MIN_VALUE, or those rows would be created and bound as
   * the footer.
   */
  public int getItemType(int position) {
    return 0;
  }
  
  @Override
  public int getItemViewType(int position) {
    return (this.loadingFooter && position == getDataSize()) ? Integer.MIN_VALUE : getItemType(position);
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == Integer.MIN_VALUE) {
      bindFooter(holder);
    } else {
      bindData(holder, position);
    } 
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return (Integer.MIN_VALUE == viewType) ? createFooterViewHolder(parent) : createDataViewHolder(parent, viewType);
  }
}
