/*
 * Writes a ROM label into a JSON object, plus a ROM version string when one can be found. Both
 * come from probing system properties and Build fields for several vendor Android skins. Only
 * variant 0, set by the no-argument constructor, does any work; variant 1 returns true without
 * touching the JSON. Each completed call returns true, so callers learn the outcome from the keys
 * written, not from the return value.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class RomInfoProvider extends JsonFlagParser {
    public final int variant;

    public RomInfoProvider() {
        super(true, false);
        this.variant = 0;
    }

    @Override
    public final boolean parse(JSONObject json) throws JSONException {
        switch (this.variant) {
            case 0: {
                // rom is built from an optional vendor prefix, then an optional version property
                // plus a dash, then Build.VERSION.INCREMENTAL. For example, a MIUI device with
                // incremental V1 gives "MIUI-V1".
                StringBuilder rom = new StringBuilder(16);
                if (ClickThrottle.isMiui()) {
                    rom.append("MIUI-");
                } else if (ClickThrottle.isFlyme()) {
                    rom.append("FLYME-");
                } else {
                    // The EMUI checks run only when neither MIUI nor Flyme is detected. The
                    // property text is appended whenever it is non-empty, even if no EMUI prefix
                    // was added.
                    String emuiVersion = ClickThrottle.getSystemProperty();
                    String checkedVersion;
                    if (TextUtils.isEmpty(emuiVersion)) {
                        checkedVersion = ClickThrottle.getSystemProperty();
                    } else {
                        checkedVersion = emuiVersion;
                    }

                    // EMUI is recognised, case-insensitively, by a property containing "emotionui"
                    // or "magicui". Failing that, a brand or manufacturer starting with "huawei"
                    // counts, and then isHuaweiDevice.
                    if (!TextUtils.isEmpty(checkedVersion) && (checkedVersion.toLowerCase().contains("emotionui") || checkedVersion.toLowerCase().contains("magicui"))) {
                        rom.append("EMUI-");
                    } else {
                        String brand = Build.BRAND;
                        if (!TextUtils.isEmpty(brand) && brand.toLowerCase().startsWith("huawei")) {
                            rom.append("EMUI-");
                        } else {
                            String manufacturer = Build.MANUFACTURER;
                            if ((!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().startsWith("huawei")) || ClickThrottle.isHuaweiDevice()) {
                                rom.append("EMUI-");
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(emuiVersion)) {
                        rom.append(emuiVersion);
                        rom.append("-");
                    }
                }

                String incremental = Build.VERSION.INCREMENTAL;
                json.put("rom", rom.append(incremental).toString());
                boolean isMiui = ClickThrottle.isMiui();
                String romVersion = "";
                // The labelled block lets the 360/qiku branch skip the letv and display fallbacks
                // with a break.
                versionLookup:
                {
                    // Lookup follows a fixed order: MIUI, Flyme, ColorOS, EMUI, Funtouch, Amigo,
                    // 360/qiku, letv, then plain Build.DISPLAY. The first matching skin decides
                    // the result.
                    if (isMiui) {
                        if (ClickThrottle.isMiui()) {
                            // For example, version name V12 with incremental A1 gives
                            // "miui_V12_A1".
                            romVersion = AppContext2.createBuilder("miui_").append(ClickThrottle.getProperty("ro.miui.ui.version.name"))
                                    .append("_").append(incremental).toString();
                        }
                    } else if (ClickThrottle.isFlyme()) {
                        String display = Build.DISPLAY;
                        // A Flyme device whose display string lacks "flyme" gets no rom_version,
                        // because no later fallback runs for this branch.
                        if (display != null && display.toLowerCase().contains("flyme")) {
                            romVersion = display;
                        }
                    } else if (ClickThrottle.isColorOs()) {
                        if (ClickThrottle.isColorOs()) {
                            romVersion = AppContext2.createBuilder("coloros_").append(ClickThrottle.getProperty("ro.build.version.opporom"))
                                    .append("_").append(Build.DISPLAY).toString();
                        }
                    } else {
                        String emuiVersion = ClickThrottle.getSystemProperty();
                        String emuiDisplay;
                        if (emuiVersion != null && (emuiVersion.toLowerCase().contains("emotionui") || emuiVersion.toLowerCase().contains("magicui"))) {
                            emuiDisplay = StringFormatter.joinWithSeparator(emuiVersion, "_").append(Build.DISPLAY).toString();
                        } else {
                            emuiDisplay = "";
                        }

                        // An empty emuiDisplay means no EMUI match, so the Funtouch, Amigo and
                        // remaining checks follow.
                        if (TextUtils.isEmpty(emuiDisplay)) {
                            String vivoVersion = ClickThrottle.getProperty("ro.vivo.os.build.display.id");
                            if (!TextUtils.isEmpty(vivoVersion) && vivoVersion.toLowerCase().contains("funtouch")) {
                                // The Funtouch version joins the display id and product version
                                // with an underscore, reading the display id property a second
                                // time.
                                romVersion = ClickThrottle.getProperty("ro.vivo.os.build.display.id") + "_"
                                        + ClickThrottle.getProperty("ro.vivo.product.version");
                            } else {
                                String display = Build.DISPLAY;
                                if (!TextUtils.isEmpty(display) && display.toLowerCase().contains("amigo")) {
                                    romVersion = StringFormatter.joinWithSeparator(display, "_").append(ClickThrottle.getProperty("ro.gn.sv.version")).toString();
                                } else {
                                    String vendor = Build.MANUFACTURER + Build.BRAND;
                                    if (!TextUtils.isEmpty(vendor)) {
                                        String lowerVendor = vendor.toLowerCase();
                                        // Manufacturer and brand are concatenated before the
                                        // case-insensitive search, so either one containing "360"
                                        // or "qiku" matches. This branch then skips the remaining
                                        // checks.
                                        if (lowerVendor.contains("360") || lowerVendor.contains("qiku")) {
                                            romVersion = ClickThrottle.getProperty("ro.build.uiversion") + "_" + display;
                                            break versionLookup;
                                        }
                                    }

                                    // A non-empty letv release version yields
                                    // eui_<version>_<display>; otherwise the raw display string is
                                    // used.
                                    if (!TextUtils.isEmpty(ClickThrottle.getProperty("ro.letv.release.version"))) {
                                        romVersion = AppContext2.createBuilder("eui_").append(ClickThrottle.getProperty("ro.letv.release.version"))
                                                .append("_").append(display).toString();
                                    }

                                    if (TextUtils.isEmpty(romVersion)) {
                                        romVersion = display;
                                    }
                                }
                            }
                        } else {
                            romVersion = emuiDisplay;
                        }
                    }
                }

                // rom is always written, but rom_version is left out when no branch produced a
                // value.
                if (!TextUtils.isEmpty(romVersion)) {
                    json.put("rom_version", romVersion);
                }
                return true;
            }
            default:
                return true;
        }
    }

    /**
     * The flag argument is not stored; this constructor only selects variant 1, whose parse just
     * returns true.
     */
    public RomInfoProvider(int flag) {
        super(true, false);
        this.variant = 1;
    }
}
