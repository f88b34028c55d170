/*
 * Stores a base URL, a parameter map and an application context, derived from a drawable callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ResourceSource {

    public static final Object LOCK = new Object();
    public final Context context;
    public final String baseUrl;
    public final Map params;

    public ResourceSource(final Drawable.Callback callback, final String baseUrl, final Map params) {
        // Adds a missing trailing slash so relative paths can be appended, e.g. "img/icons"
        // becomes "img/icons/"; a null or empty URL is kept as given.
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            this.baseUrl = baseUrl + '/';
        } else {
            this.baseUrl = baseUrl;
        }
        this.params = params;
        // A context is only available when the callback is a View; otherwise it is null.
        if (callback instanceof View) {
            this.context = ((View) callback).getContext().getApplicationContext();
        } else {
            this.context = null;
        }
    }
}
