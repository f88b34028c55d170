package com.bytedance.awemeopen;

import java.util.HashMap;

import unnamed.tIvDoXGW;

/**
 * Sticker model. Equality is by positive id, or else by animated image uri.
 */
public final class StickerInfo {
    @tIvDoXGW("log_pb")
    private LogPbInfo logPb;
    @tIvDoXGW("display_name_lang")
    private HashMap<String, String> displayNameLang;
    @tIvDoXGW("joker_sticker_id")
    private String jokerStickerId;
    @tIvDoXGW("display_name")
    private String displayName;
    @tIvDoXGW("animate_type")
    private String animateType;
    @tIvDoXGW("width")
    private int width;
    @tIvDoXGW("height")
    private int height;
    @tIvDoXGW("origin_package_id")
    private long originPackageId;
    @tIvDoXGW("version")
    private String version;
    @tIvDoXGW("id")
    private long id;
    @tIvDoXGW("animate_url")
    private PlayAddr animateUrl;
    @tIvDoXGW("static_url")
    private PlayAddr staticUrl;
    @tIvDoXGW("static_type")
    private String staticType;
    @tIvDoXGW("sticker_type")
    private int stickerType;

    public final PlayAddr getAnimateUrl() {
        return this.animateUrl;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StickerInfo)) {
            return false;
        } else {
            long id = this.id;
            long otherId = ((StickerInfo)other).id;
            if (id > 0L && id == otherId) {
                return true;
            } else {
                // fall back to comparing the animated image uri
                String otherAnimateUrl = ((StickerInfo)other).animateUrl != null ? ((StickerInfo)other).animateUrl.getUri() : null;
                if (otherAnimateUrl != null) {
                    String animateUrl = this.animateUrl != null ? this.animateUrl.getUri() : null;
                    if (animateUrl != null) {
                        return otherAnimateUrl.equals(animateUrl);
                    }
                }

                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        return String.valueOf(this.id).hashCode();
    }
}
