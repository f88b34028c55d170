/*
 * Names the actions a login can be requested for; AoLoginService.login takes one of these as its
 * loginType argument.
 */
package com.bytedance.awemeopen.servicesapi.login;

public enum AOBaseLoginType {

    AOLoginType_LIKE,               //点赞
    AOLoginType_SHARE,              //分享
    AOLoginType_COLLECT,            //收藏视频
    AOLoginType_COLLECT_MIX,
    AOLoginType_GROUP_FOLLOW,
    AOLoginType_PROFILE_FOLLOW,
    AOLoginType_ECOM_ANCHOR,
    AOLoginType_CLICK_REPORT,
}
