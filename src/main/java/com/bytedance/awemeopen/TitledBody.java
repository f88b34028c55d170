package com.bytedance.awemeopen;

import unnamed.NameAlias;

public final class TitledBody {
   @NameAlias("title")
   private String title;
   @NameAlias("body")
   private String body;
}
