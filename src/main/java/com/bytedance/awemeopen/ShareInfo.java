/*
 * Gson model of share data: titles and descriptions for different targets, image and QR code
 * models, links and a persist flag. Only the title, description and share URL have getters; Gson
 * alone reads the rest.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class ShareInfo {
  @SerializedName("share_title")
  private String shareTitle;
  
  @SerializedName("share_desc")
  private String shareDesc;
  
  @SerializedName("share_toutiao_desc")
  private String shareToutiaoDesc;
  
  @SerializedName("share_weibo_desc")
  private String shareWeiboDesc;
  
  @SerializedName("share_quote")
  private String shareQuote;
  
  @SerializedName("share_title_myself")
  private String shareTitleMyself;
  
  @SerializedName("share_title_other")
  private String shareTitleOther;
  
  @SerializedName("whatsapp_desc")
  private String whatsappDesc;
  
  @SerializedName("share_image_url")
  private ImageModel shareImageUrl;
  
  @SerializedName("share_qrcode_url")
  private ImageModel shareQrcodeUrl;
  
  @SerializedName("share_link_desc")
  private String shareLinkDesc;
  
  @SerializedName("share_url")
  private String shareUrl;
  
  @SerializedName("manage_goods_url")
  private String manageGoodsUrl;
  
  @SerializedName("goods_rec_url")
  private String goodsRecUrl;
  
  @SerializedName("share_signature_desc")
  private String shareSignatureDesc;
  
  @SerializedName("share_signature_url")
  private String shareSignatureUrl;
  
  /**
   * An int, not a boolean, so the JSON must send a number here; a missing key gives 0.
   */
  @SerializedName("bool_persist")
  private int boolPersist;
  
  /**
   * Like the other getters, returns null when the key was missing from the JSON.
   */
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
