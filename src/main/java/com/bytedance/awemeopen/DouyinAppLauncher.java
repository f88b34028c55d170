/*
 * Opens a deep-link schema in one specific installed app, or sends the user to that app's
 * app-store listing when the app is not installed. Installation is detected by asking the
 * PackageManager about a hard-coded package name, and any lookup failure is logged and treated as
 * not installed. A failure while launching the store listing is only logged. A failure while
 * launching the deep link shows a toast and is then logged.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.awemeopen.infra.base.log.AoLogger;

import kotlin.jvm.internal.Intrinsics;

public final class DouyinAppLauncher {
    public static final DouyinAppLauncher instance = new DouyinAppLauncher();

    public final void openDouyinOrMarket(Context context, String schema) {
        Intrinsics.checkNotNullParameter(
                context,
                "context");
        Intrinsics.checkNotNullParameter(
                schema,
                "schema");
        try {
            boolean awemeInstalled = false;

            try {
                // getPackageInfo throws NameNotFoundException when the package is missing, so that
                // case reaches the catch below rather than returning null.
                PackageInfo info = context.getPackageManager().getPackageInfo(
                        "com.ss.android.ugc.aweme",
                        0);
                if (info != null) {
                    awemeInstalled = true;
                }
            } catch (Exception e) {
                AoLogger.e("PackageUtils", e.getMessage());
            }

            if (awemeInstalled) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(schema));
                // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in may not be an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                try {
                    String appPkg = "com.ss.android.ugc.aweme";
                    if (TextUtils.isEmpty(appPkg)) {
                        return;
                    }

                    // The market scheme lets whichever installed store handles it show the app's
                    // listing.
                    Uri uri = Uri.parse("market://details?id=" + appPkg);
                    Intrinsics.checkNotNullExpressionValue(
                            uri,
                            "Uri.parse(\"market://details?id=$appPkg\")");
                    Intent info = new Intent("android.intent.action.VIEW", uri);
                    String marketPkg = "";
                    if (!TextUtils.isEmpty(marketPkg)) {
                        info.setPackage(marketPkg);
                    }

                    info.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(info);
                } catch (Exception e) {
                    AoLogger.e("PackageUtils", e.getMessage());
                }
            }
        } catch (Exception e) {
            // Reached when launching the deep link fails, for example with
            // ActivityNotFoundException when no activity handles the schema; the store path never
            // gets here because its own catch absorbs its errors.
            AoToast.makeText(
                    context,
                    context.getString(R.string.aos_find_package_err),
                    0).show();
            AoLogger.e("ToDouyinAbilityUtil", e);
        }
    }
}
