/*
 * BasePresenter2 bound to EmptyHolder and MarkerInterface with no members of its own; all
 * behaviour is inherited.
 */
package com.bytedance.awemeopen;

public final class ItemAdapter extends BasePresenter2<EmptyHolder, MarkerInterface> {
}
