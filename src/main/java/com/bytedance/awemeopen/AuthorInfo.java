package com.bytedance.awemeopen;

import androidx.annotation.Nullable;

import unnamed.NameAlias;

public  class AuthorInfo {
    /**
     * ExtraInfo is a non-static inner class, so an instance needs an enclosing AuthorInfo.
     */
    public class ExtraInfo {
        @NameAlias("xigua_uid")
        public long xiguaUid;
    }

    public AuthorInfo() {
    }

    @NameAlias("id")
    public long userId;
    @Nullable
    @NameAlias("owner_open_id")
    public String ownerOpenId;
    @Nullable
    @NameAlias("extra")
    public ExtraInfo extra;
    @NameAlias("app_id")
    public long appId;
}
