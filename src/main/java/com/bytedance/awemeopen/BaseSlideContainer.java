/*
 * Builds slide groups from a subclass, hands the shared config to every group and element, and
 * drives them through a fixed lifecycle. attach() must run first, because it is what fills groups;
 * before it, bindData, start, stop and release loop over nothing. attach creates each element's
 * view inside its group's root view and adds that root view to the container's rootView. bindData
 * then binds one data object to every group and element, start and stop send enter and exit and
 * flip attached, and release stops if needed before destroying elements and pausing groups.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement;
import com.bytedance.awemeopen.apps.framework.feed.slide.framework.group.BaseGroup;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSlideContainer<C extends BaseCallback, DATA> {
    public final ViewGroup rootView;
    public final BaseCallback config;
    public final ArrayList<BaseGroup<?, ?, ?, DATA>> groups = new ArrayList<>();
    /**
     * True between start() and stop(); release() reads it so stop() runs only when needed.
     */
    public boolean attached;

    public BaseSlideContainer(Context context, ViewGroup rootView, BaseCallback config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(config, "config");
        this.rootView = rootView;
        this.config = config;
    }

    /**
     * Called on every attach(); the returned groups are appended to groups, so a second attach
     * adds a second set.
     */
    public abstract ArrayList<BaseGroup<?, ?, ?, DATA>> createGroups();

    /**
     * For each group, the group binds first, then each sorted element is shown and bound, and only
     * then does the group update its views and mark itself attached. Null data throws.
     */
    public final void bindData(DATA data) {
        Intrinsics.checkNotNullParameter(data, "data");
        for (BaseGroup<?, ?, ?, DATA> baseGroup : groups) {
            baseGroup.getClass();
            baseGroup.bind(data);
            for (BaseElement<?, ?, ?, DATA> baseElement : baseGroup.sortedElements) {
                baseElement.show();
                baseElement.bind(data);
            }
            baseGroup.updateViews();
            baseGroup.setAttached(true);
        }
    }

    public final void attach() {
        ArrayList<BaseGroup<?, ?, ?, DATA>> createGroups = createGroups();
        groups.addAll(createGroups);
        for (BaseGroup<?, ?, ?, DATA> baseGroup : groups) {
            BaseCallback baseCallback = this.config;
            baseGroup.getClass();
            Intrinsics.checkNotNullParameter(baseCallback, "config");
            ((BaseGroup) baseGroup).config = baseCallback;
            baseGroup.onResume();
            baseGroup.setupElements();
            for (BaseElement<?, ?, ?, DATA> baseElement : baseGroup.sortedElements) {
                BaseCallback baseCallback2 = baseGroup.config;
                if (baseCallback2 != null) {
                    baseElement.getClass();
                    Intrinsics.checkNotNullParameter(baseCallback2, "config");
                    ((BaseElement) baseElement).config = baseCallback2;
                    ViewGroup rootView2 = baseGroup.getRootView();
                    Intrinsics.checkNotNullParameter(rootView2, "parentView");
                    baseElement.onCreate();
                    BaseElementView<?, ?> elementView = baseElement.getView();
                    // The created view is stored in the element view's rootView before its
                    // bindData() runs.
                    elementView.rootView = elementView.createView(rootView2);
                    elementView.bindData();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }
            }
            // A group's root view joins the container only after all its elements have been
            // created inside it.
            this.rootView.addView(baseGroup.getRootView());
        }
    }

    public final void start() {
        for (BaseGroup<?, ?, ?, DATA> baseGroup : groups) {
            Iterator it = baseGroup.sortedElements.iterator();
            while (it.hasNext()) {
                ((BaseElement) it.next()).onEnter();
            }
            // This loop runs over elements rather than sortedElements.
            Iterator it2 = baseGroup.elements.iterator();
            while (it2.hasNext()) {
                ((BaseElement) it2.next()).onDetach();
            }
            baseGroup.setNotifyRemoved(true);
        }
        attached = true;
    }

    public final void stop() {
        for (BaseGroup<?, ?, ?, DATA> baseGroup : groups) {
            Iterator it = baseGroup.sortedElements.iterator();
            while (it.hasNext()) {
                ((BaseElement) it.next()).onExit();
            }
            baseGroup.setNotifyRemoved(false);
        }
        attached = false;
    }

    /**
     * Stops first only when attached, so onExit is not sent twice; groups keeps its entries
     * afterwards.
     */
    public final void release() {
        if (attached) {
            stop();
        }
        for (BaseGroup<?, ?, ?, DATA> baseGroup : groups) {
            Iterator it = baseGroup.sortedElements.iterator();
            while (it.hasNext()) {
                ((BaseElement) it.next()).onDestroy();
            }
            baseGroup.onPause();
            baseGroup.setAttached(false);
        }
    }
}
