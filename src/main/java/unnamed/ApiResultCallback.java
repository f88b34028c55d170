/*
 * Turns a result code and its extras bundle into a request or response object and hands it to a
 * ResultHandler, with the message family picked by the type fixed at construction. Each family
 * accepts one request code and one response code: type 0 takes 9 and 10, type 1 takes 3 and 4, and
 * any other type takes 5 and 6. A message is delivered only after its checkArgs passes, and
 * onResult then returns true. A null callback, any other code or a failed check yields false.
 */
package unnamed;

import android.os.Bundle;

public final class ApiResultCallback implements BundleResultCallback {
    /**
     * Only 0 and 1 pick their own family; every other value, including negatives, falls into the
     * default contact branch.
     */
    public final int type;

    public ApiResultCallback(int type) {
        this.type = type;
    }

    @Override
    public final boolean onResult(int resultCode, Bundle extras, ResultHandler callback) {
        int i = this.type;
        boolean z = true;
        switch (i) {
            case 0:
                if (callback != null) {
                    if (resultCode == 9) {
                        ShareReq req = new ShareReq(extras);
                        if (req.checkArgs()) {
                            callback.onReq(req);
                            return true;
                        }
                    } else if (resultCode == 10) {
                        bw6CJ7BmU8 resp = new ShareResp(0, extras);
                        if (resp.checkArgs()) {
                            callback.onResp(resp);
                            return true;
                        }
                    }
                    // Reached when the code matches neither family code or when checkArgs fails,
                    // so nothing was delivered.
                    z = false;
                } else {
                    z = false;
                }
                return z;
            case 1:
                if (callback != null) {
                    if (resultCode == 3) {
                        AuthReq req = new AuthReq(extras);
                        if (req.checkArgs()) {
                            callback.onReq(req);
                            return true;
                        }
                    } else if (resultCode == 4) {
                        bw6CJ7BmU8 resp = new ShareResp(1, extras);
                        if (resp.checkArgs()) {
                            callback.onResp(resp);
                            return true;
                        }
                    }
                    z = false;
                } else {
                    z = false;
                }
                return z;
            default:
                bw6CJ7BmU8 resp;
                if (callback == null) {
                    resp = null;
                } else {
                    if (resultCode == 5) {
                        ContactReq req = new ContactReq();
                        req.fromBundle(extras);
                        req.fromBundle(extras);
                        if (req.checkArgs()) {
                            callback.onReq(req);
                            return true;
                        } else {
                            resp = null;
                        }
                    } else {
                        if (resultCode == 6) {
                            ContactResp resp2 = new ContactResp();
                            // Missing keys give the Bundle defaults, so an absent error code reads
                            // as 0 and the message and extras as null.
                            resp2.errorCode = extras.getInt("_aweme_share_contact_params_error_code");
                            resp2.errorMsg = extras.getString("_aweme_share_contact_params_error_msg");
                            resp2.extras = extras.getBundle("_aweme_share_contact_params_extra");
                            extras.getString("_aweme_open_sdk_share_contact_state_key");
                            if (resp2.checkArgs()) {
                                callback.onResp(resp2);
                                return true;
                            }
                        }
                        resp = null;
                    }
                }
                // Every delivery returns early, so resp is null on each path that reaches here and
                // this yields false; for example, type 2 with code 7 returns false.
                return resp != null;
        }
    }
}
