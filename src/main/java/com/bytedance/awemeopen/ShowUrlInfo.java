package com.bytedance.awemeopen;

import unnamed.NameAlias;

public final class ShowUrlInfo {

    @NameAlias("is_show")
    private int isShow;

    @NameAlias("url")
    private String url;

}
