/*
 * Mutable holder for a dialog view binding; the binding is null until it is assigned.
 */
package unnamed;

import com.alrafen.news.databinding.DialogRewardVideoTipBinding;

public final class RewardVideoTipHolder {
    public DialogRewardVideoTipBinding binding;
}
