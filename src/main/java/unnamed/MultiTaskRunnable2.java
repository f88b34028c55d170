/*
 * Runs one job chosen by taskType on the payload and the int argument. Types 0 to 9 send a loss
 * notification with code 0 and the argument, 10 reports the argument to a callback, 11 sets dialog
 * text, 12 refreshes resolved addresses over HTTP, 13 positions a wheel view, and any other type
 * handles an audio focus change for a video view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.loc.aw$a;
import com.loc.aw$c;
import com.wx.wheelview.widget.WheelView;

import org.json.JSONObject;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class MultiTaskRunnable2 implements Runnable {
    public final int taskType;
    public final Object payload;
    public final int argument;

    /**
     * Parameters come argument first, then type and payload, unlike the field order.
     */
    public MultiTaskRunnable2(int argument, int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each branch casts the payload, so a mismatched type throws ClassCastException.
        switch (taskType) {
            case 0:
                BannerAdAdapter owner = (BannerAdAdapter) payload;
                owner.adTarget.sendLossNotification(0, argument, null);
                return;
            case 1:
                AdHolder holder = (AdHolder) payload;
                holder.adTarget.sendLossNotification(0, argument, null);
                return;
            case 2:
                GdtNativeAdAdapter gdt = (GdtNativeAdAdapter) payload;
                gdt.expressAdView.sendLossNotification(0, argument, null);
                return;
            case 3:
                NativeAdAdapter adapter = (NativeAdAdapter) payload;
                adapter.adTarget.sendLossNotification(0, argument, null);
                return;
            case 4:
                AdWrapper wrapper = (AdWrapper) payload;
                wrapper.notifier.sendLossNotification(0, argument, null);
                return;
            case 5:
                LossAdWrapper lossWrapper = (LossAdWrapper) payload;
                lossWrapper.notifier.sendLossNotification(0, argument, null);
                return;
            case 6:
                AdContainer container = (AdContainer) payload;
                container.adTarget.sendLossNotification(0, argument, null);
                return;
            case 7:
                NotifierHolder notifierHolder = (NotifierHolder) payload;
                notifierHolder.adTarget.sendLossNotification(0, argument, null);
                return;
            case 8:
                AdTargetHolder targetHolder = (AdTargetHolder) payload;
                targetHolder.adTarget.sendLossNotification(0, argument, null);
                return;
            case 9:
                ActionTarget actionTarget = (ActionTarget) payload;
                actionTarget.adTarget.sendLossNotification(0, argument, null);
                return;
            case 10:
                RemoteSender sender = (RemoteSender) payload;
                ResponseCallback responseCallback = sender.callback;
                // A missing callback makes this job a no-op; a present one must also be a
                // ResultCallback.
                if (responseCallback != null) {
                    ((ResultCallback) responseCallback).onResult(argument);
                }
                return;
            case 11:
                ModalDialog dialog2 = (ModalDialog) payload;
                // The argument goes to the int overload of setText.
                dialog2.MFA1Nj.setText(argument);
                return;
            case 12: {
                DnsResolver dnsResolver = (DnsResolver) payload;
                String decrypted = CryptoUtils.decrypt(DnsConfig.HOST);
                // An argument of 2 sends query 6; any other value sends 4. The host comes from
                // decrypting a stored configuration value.
                String url = "http://" + decrypted + "?host=dualstack-a.apilocate.amap.com&query="
                        + (argument == 2 ? 6 : 4);
                "-------ipv6 request is ".concat(String.valueOf(url));
                HttpRequest request = new HttpRequest();
                request.url = url;
                request.path = url;
                request.mode = aw$a.SINGLE;
                request.setProtocol(aw$c.HTTP);
                try {
                    // init runs before each execute on this path.
                    NumberUtils.init();
                    HttpResponse executed = NumberUtils.execute(request);
                    String bodyString = new String(executed.body);
                    JSONObject json = new JSONObject(bodyString);
                    // Slot 1 takes ips and slot 2 takes ipsv6; a list replaces the stored one and
                    // notifies only when non-empty and different, so an empty answer keeps the old
                    // addresses.
                    String[] ips = DnsResolver.parseIps(json.optJSONArray("ips"), 1);
                    if (ips.length > 0) {
                        if (!DnsResolver.sameIps(ips, (String[]) dnsResolver.getEntry(1).ips)) {
                            dnsResolver.getEntry(1).ips = ips;
                            DnsResolver.notifyIpsChanged(dnsResolver, 1);
                        }
                    }
                    String[] ipsV6 = DnsResolver.parseIps(json.optJSONArray("ipsv6"), 2);
                    if (ipsV6.length > 0) {
                        if (!DnsResolver.sameIps(ipsV6, (String[]) dnsResolver.getEntry(2).ips)) {
                            dnsResolver.getEntry(2).ips = ipsV6;
                            DnsResolver.notifyIpsChanged(dnsResolver, 2);
                        }
                    }
                    // The TTL applies only with an address field present and when above 30: 60
                    // becomes 60000, 20 is ignored; values over 2147483 overflow the int product.
                    if ((json.has("ips") || json.has("ipsv6")) && json.has("ttl")) {
                        int ttl = json.getInt("ttl");
                        if (ttl > 30) {
                            dnsResolver.ttlMillis = ttl * 1000;
                        }
                    }
                } catch (Throwable err) {
                    // Any failure, from the request through JSON parsing, is reported with key
                    // dnsError and its message; errors while building that report are dropped.
                    JSONObject errorJson = new JSONObject();
                    try {
                        errorJson.put("key", "dnsError");
                        errorJson.put("reason", err.getMessage());
                    } catch (Throwable ignored) {
                    }
                    ErrorReporter.report(dnsResolver.context, "O018", errorJson);
                }
                return;
            }
            case 13: {
                WheelView view = (WheelView) payload;
                int ra = argument;
                // A null or empty list selects index 0.
                if (!Intrinsics.isNullOrEmpty(view.QIyHVVD9N)) {
                    if (view.PaLFc) {
                        // size times total is the largest multiple of size not above 1073741823,
                        // so size 10, argument 3 and DbXmLKN 5 give 1073741820 + 3 - 2 =
                        // 1073741821.
                        int total = 1073741823 / view.QIyHVVD9N.size();
                        int position = ra + (view.QIyHVVD9N.size() * total) - view.DbXmLKN / 2;
                        ra = position;
                    }
                } else {
                    ra = 0;
                }
                WheelView.tDy(view, ra);
                WheelView.wYTmP4pU(view, false);
                view.setVisibility(WheelView.VISIBLE);
                return;
            }
            default: {
                AudioFocusController focusController = (AudioFocusController) payload;
                // A cleared view reference makes the focus change a no-op.
                BaseVideoView view = (BaseVideoView) focusController.viewRef.get();
                if (view == null) return;
                switch (argument) {
                    // Values -1 and -2 pause a playing view and set wasPlaying so a later 1 or 2
                    // resumes it.
                    case -2:
                    case -1:
                        if (view.isPlaying()) {
                            focusController.wasPlaying = true;
                            view.pause();
                        }
                        return;
                    // Value -3 lowers volume to 0.1 only while playing, with zax4Y false and
                    // wYTmP4pU present.
                    case -3:
                        if (view.isPlaying() && !view.zax4Y) {
                            if (view.wYTmP4pU != null) {
                                view.wYTmP4pU.setVolume(0.1f, 0.1f);
                            }
                        }
                        return;
                    // Values 1 and 2 restart playback if paused by focus or previously playing,
                    // clear both flags, then restore full volume under the same checks; other
                    // values do nothing.
                    case 1:
                    case 2:
                        if (focusController.pausedByFocus || focusController.wasPlaying) {
                            view.start();
                            focusController.pausedByFocus = false;
                            focusController.wasPlaying = false;
                        }
                        if (!view.zax4Y && view.wYTmP4pU != null) {
                            view.wYTmP4pU.setVolume(1.0f, 1.0f);
                        }
                        return;
                }
                return;
            }
        }
    }
}
