/*
 * Turns a click into a sign-in action on the fragment it was built with. The integer kind, fixed
 * at construction, decides which fragment class is assumed and which method runs.
 */
package unnamed;

import android.view.View;

import com.alrafen.news.ad.base.BaseLazyFragment;
import com.alrafen.news.ui.tab.wallet.ui.EarnFragment;
import com.alrafen.news.ui.tab.wallet.ui.HotVideoEarnFragment;

public final class EarnTabClickListener implements View.OnClickListener {
    public final int kind;
   public final BaseLazyFragment fragment;

   public EarnTabClickListener(BaseLazyFragment targetFragment, int targetTab, int kind) {
      this.kind = kind;
       this.fragment = targetFragment;
   }

   @Override
   public final void onClick(View view) {
      // Kinds 0 and 1 both need an EarnFragment, and any other kind needs a HotVideoEarnFragment.
      // A mismatched fragment throws ClassCastException when the view is clicked.
      switch(this.kind) {
     case 0:
         ((EarnFragment) this.fragment).openSignIn();
         break;
      case 1:
         ((EarnFragment) this.fragment).openSignIn();
         break;
      default:
         ((HotVideoEarnFragment) this.fragment).showSignInPrompt();
      }

   }
}
