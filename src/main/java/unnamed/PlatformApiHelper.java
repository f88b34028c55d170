/*
 * Static one-line wrappers over platform calls: a cast to OutcomeReceiver, rounded-corner lookups
 * on WindowInsets, and creating and configuring ContentInfo.Builder objects. Each wrapper makes
 * exactly one call and adds no checks.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class PlatformApiHelper {
    public static OutcomeReceiver asOutcomeReceiver(Object receiver) {
        // Throws ClassCastException when the object is not an OutcomeReceiver.
        return (OutcomeReceiver) receiver;
    }

    public static RoundedCorner topRightCorner(WindowInsets insets) {
        // Returns whatever the insets report for that corner, which can be null.
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }


    public static RoundedCorner topLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static void noOp() {
    }

    /**
     * Each setter wrapper changes the given builder in place and drops the builder the setter
     * returns.
     */
    public static void withClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void withSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void withFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void withLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void withExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static ContentInfo.Builder builderFor(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static ContentInfo.Builder builderFrom(ContentInfo payload) {
        return new ContentInfo.Builder(payload);
    }
}
