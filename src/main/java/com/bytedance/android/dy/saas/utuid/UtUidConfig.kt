package com.bytedance.android.dy.saas.utuid

/**
 * The host's ut-uid registration settings read by UtUidStoreImpl; a value starting with "enc_" is
 * stored encrypted with a key derived from webcastAppId.
 */
class UtUidConfig(
    val generalAppId: String,
    val webcastAppId: String,
    val partner: String,
    val partnerSecret: String,
    val originalPartner: String = "",
    val originalUUID: String = "",
)
