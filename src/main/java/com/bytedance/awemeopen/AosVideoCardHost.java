package com.bytedance.awemeopen;

import com.bytedance.awemeopen.export.api.card.base.IAosVideoCardView;

/**
 * Adds no members; it only exposes IAosVideoCardView under this name.
 */
public interface AosVideoCardHost extends IAosVideoCardView{


}
