/*
 * Interface that adds nothing to IAosVideoCardView.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.export.api.card.base.IAosVideoCardView;

public interface VideoCardView extends IAosVideoCardView {
}
