package com.bytedance.awemeopen;

import unnamed.NameAlias;

/**
 * Share payload. Only the title, description and URL are readable here; the other fields are
 * parsed but have no getter.
 */
public final class ShareInfo {
  @NameAlias("share_title")
  private String shareTitle;
  
  @NameAlias("share_desc")
  private String shareDesc;
  
  @NameAlias("share_toutiao_desc")
  private String shareToutiaoDesc;
  
  @NameAlias("share_weibo_desc")
  private String shareWeiboDesc;
  
  @NameAlias("share_quote")
  private String shareQuote;
  
  @NameAlias("share_title_myself")
  private String shareTitleMyself;
  
  @NameAlias("share_title_other")
  private String shareTitleOther;
  
  @NameAlias("whatsapp_desc")
  private String whatsappDesc;
  
  /**
   * Despite its key, share_image_url is an ImageModel, not a string.
   */
  @NameAlias("share_image_url")
  private ImageModel shareImageUrl;
  
  @NameAlias("share_qrcode_url")
  private ImageModel shareQrcodeUrl;
  
  @NameAlias("share_link_desc")
  private String shareLinkDesc;
  
  @NameAlias("share_url")
  private String shareUrl;
  
  @NameAlias("manage_goods_url")
  private String manageGoodsUrl;
  
  @NameAlias("goods_rec_url")
  private String goodsRecUrl;
  
  @NameAlias("share_signature_desc")
  private String shareSignatureDesc;
  
  @NameAlias("share_signature_url")
  private String shareSignatureUrl;
  
  /**
   * bool_persist is an int, not a boolean.
   */
  @NameAlias("bool_persist")
  private int boolPersist;
  
  public final String getShareDesc() {
    return this.shareDesc;
  }
  
  public final String getShareTitle() {
    return this.shareTitle;
  }
  
  public final String getShareUrl() {
    return this.shareUrl;
  }
}
