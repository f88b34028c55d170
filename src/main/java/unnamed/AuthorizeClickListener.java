/*
 * Click listener that reports a fixed decision to its AuthWebActivity, passing along the state
 * string of the activity's current authorization request.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

public final class AuthorizeClickListener implements View.OnClickListener {
  public final AuthWebActivity controller;
  public final int decision;

  public AuthorizeClickListener(AuthWebActivity authWebActivity, int decision) {
    this.controller = authWebActivity;
    this.decision = decision;
  }

  @Override
  public final void onClick(View view) {
    String str;
    AuthWebActivity authWebActivity = this.controller;
    Authorization.Request request = authWebActivity.request;
    // A missing request still triggers onAuthorize, with a null state, instead of skipping the
    // call.
    if (request != null) {
      str = request.state;
    } else {
      str = null;
    }
    authWebActivity.onAuthorize(decision, str);
  }
}
