/*
 * Reuses vertical pager page views by view type through a ViewRecycler pool. instantiateItem takes
 * a scrap view of the position's type, if any, and lets the subclass's getView rebind it before
 * attaching it. destroyItem removes the view from the container, unbinds it and returns it to
 * scrap unless its type is listed as not cacheable. finishUpdate moves views from the pool's
 * pending lists into scrap after invoking a detach method on each. The page object is the view
 * itself, so isViewFromObject compares by identity.
 */
package com.bytedance.awemeopen.apps.framework.base.view.verticalviewPager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.awemeopen.ViewRecycler;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;


public abstract class MultiTypePagerAdapter extends VerticalPagerAdapter {
    private static final String TAG = "MultiTypePagerAdapter";
    public final Context mContext;
    public final ViewRecycler mRecyclePool = ViewRecycler.create();

    public MultiTypePagerAdapter(Context context) {
        this.mContext = context;
    }

    private void addViewToContainer(ViewGroup viewGroup, View view) {
        // A view with a parent must leave it before being added again, since Android throws when
        // adding a view that already has a parent; a failed removal is ignored.
        if (view.getParent() != null) {
            ViewGroup viewGroup2 = (ViewGroup) view.getParent();
            try {
                viewGroup2.removeView(view);
            } catch (Exception unused) {
            }
        }
        // If the removal failed and the view still sits in this container, it is not added a
        // second time.
        if (view.getParent() != viewGroup) {
            viewGroup.addView(view);
        }
    }

    private void destroy(ViewGroup viewGroup, View view) {
        viewGroup.removeView(view);
    }

    private int getItemViewTypeForObject(Object object) {
        return getItemViewTypeForConvertView((View) object);
    }

    /**
     * Empties each per-type scrap list but keeps the list objects in the map, then clears the
     * active views as well.
     */
    public void clearScrapItems() {
        ViewRecycler recyclePool = this.mRecyclePool;
        for (int i = 0; i < recyclePool.scrapViews.size(); i++) {
            LinkedList<Object> list = recyclePool.scrapViews.valueAt(i);
            if (list != null && !list.isEmpty()) {
                list.clear();
            }
        }
        recyclePool.activeViews.clear();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        if (object != null) {
            // Any exception from removal, unbind or recycle is swallowed, so a failure in an
            // earlier step skips the later ones. unbindView sees the view already out of the
            // container.
            try {
                View view = (View) object;
                destroy(viewGroup, view);
                unbindView(view, position);
                recycle(object);
            } catch (Exception e) {
            }
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void finishUpdate(@NonNull ViewGroup viewGroup) {
        ViewRecycler recyclePool = this.mRecyclePool;
        // Pending views get the helper's method invoked on them, then move into the scrap pool of their type.
        for (int i = 0; i < recyclePool.pendingViews.size(); i++) {
            LinkedList<View> list = recyclePool.pendingViews.valueAt(i);
            if (list != null && !list.isEmpty()) {
                for (View view : list) {
                    if (view != null) {
                        try {
                            kotlin.Lazy<Method> lazyMethod = TDViewHelper.Companion.getDispatchDetachMethodLazy();
                            Method method = (Method) lazyMethod.getValue();
                            if (method != null) {
                                method.invoke(view);
                            }
                        } catch (Exception e) {
                        }
                        // The key of the pending list is the view type, so the view lands in the
                        // scrap list of the same type, which is created on first use.
                        int viewType = recyclePool.pendingViews.keyAt(i);
                        LinkedList<Object> scrapList = recyclePool.scrapViews.get(viewType);
                        if (scrapList == null) {
                            scrapList = new LinkedList<>();
                            recyclePool.scrapViews.put(viewType, scrapList);
                        }
                        scrapList.add(view);
                    }
                }
                // Clearing after the loop means each pending view is moved only once.
                list.clear();
            }
        }
    }

    public abstract int getItemViewType(int position);

    public abstract int getItemViewTypeForConvertView(View view);

    public abstract List<Integer> getNotAllowedCachedViewType();

    public int getSafetyItemViewType(int position) {
        int itemViewType = getItemViewType(position);
        // A negative type from the subclass becomes 0; for example, -1 is looked up in the scrap
        // list of type 0.
        return itemViewType < 0 ? 0 : itemViewType;
    }

    public abstract View getView(int position, int viewType, View view, ViewGroup viewGroup);

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        int safetyItemViewType = getSafetyItemViewType(position);
        LinkedList<Object> list = this.mRecyclePool.scrapViews.get(safetyItemViewType);
        // poll takes the head of the scrap list, so one reused view is handed out once; it is null
        // when the type has no list or the list is empty. getView must return a non-null view,
        // since addViewToContainer reads its parent.
        View view = getView(position, safetyItemViewType, (View) (list != null ? list.poll() : null), viewGroup);
        addViewToContainer(viewGroup, view);
        return view;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void recycle(Object object) {
        // The type comes from the view itself rather than from a position, and views of types in
        // the not-allowed list are dropped instead of cached.
        int itemViewTypeForObject = getItemViewTypeForObject(object);
        if (!getNotAllowedCachedViewType().contains(Integer.valueOf(itemViewTypeForObject))) {
            ViewRecycler recyclePool = this.mRecyclePool;
            LinkedList<Object> list = recyclePool.scrapViews.get(itemViewTypeForObject);
            if (list == null) {
                list = new LinkedList<>();
                recyclePool.scrapViews.put(itemViewTypeForObject, list);
            }
            list.add(object);
        }
    }

    /**
     * Empty by default; it is called after the view has left the container and before it is
     * recycled.
     */
    public void unbindView(View view, int position) {
    }
}
