package com.bytedance.awemeopen;

import unnamed.NameAlias;

public final class ActionButton {
    @NameAlias("action")
    private String action;
    @NameAlias("icon")
    private ImageModel icon;
    @NameAlias("text")
    private String text;
}
