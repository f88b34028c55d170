/*
 * Holds loosely typed values whose contents depend on the constructor used. The six-argument form
 * stores five strings and a JSON object, and the no-argument form stores three empty lists. The
 * Drawable.Callback form stores a key pair, two maps, the suffix ".ttf" and the view's
 * AssetManager. describe renders the first form as one comma-separated text.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public final class ManifestInfo implements AdStateListener {
    public Object token;
    public Object appId;
    public String name;
    public Object info;
    public final Object extra;
    public final Serializable channel;

    public ManifestInfo(String name, String appId, String channel, String token, String extra, JSONObject jsonObject) {
        this.name = name;
        this.appId = appId;
        this.channel = channel;
        this.token = token;
        this.extra = extra;
        this.info = jsonObject;
    }

    /**
     * The casts assume the six-argument constructor; the list and map values set by the other
     * constructors are not Strings or a JSONObject.
     */
    @Override
    public final String describe() {
        return StringBuilderFactory.create("saveRegisterInfo, ").append(this.name).append(", ")
                .append((String) this.appId).append(", ")
                .append((String) this.channel).append(", ")
                .append((String) this.token).append(", ")
                .append((String) this.extra).append(", ")
                .append((JSONObject) this.info).toString();
    }

    public ManifestInfo() {
        this.channel = new ArrayList<>();
        this.extra = new ArrayList<>();
        this.info = new ArrayList<>();
    }

    public ManifestInfo(Drawable.Callback callback) {
        this.appId = new MutableKeyPair();
        this.channel = new HashMap<>();
        this.token = new HashMap<>();
        this.name = ".ttf";
        this.info = null;
        // Assets are reached through a View's context; any other callback records a tag message
        // and leaves extra null.
        if (!(callback instanceof View)) {
            TagReporter.recordTag("LottieDrawable must be inside of a view for images to work.");
            this.extra = null;
            return;
        }
        this.extra = ((View) callback).getContext().getAssets();
    }
}
