/*
 * Answers the meta ad SDK's privacy questions from the shared privacy config, mapping phone-state
 * access to the IMEI permission.
 */
package com.bytedance.awemeopen.awemesdk.ee

import com.bytedance.sdk.metaad.api.IMetaPrivacyController

class MetaPrivacyAdapter : IMetaPrivacyController() {
  override fun isCanUsePhoneState(): Boolean {
    return AwemeOpenEESdkInitCenter.privacyConfig.isCanUseImei()
  }

  override fun isCanUseAndroidId(): Boolean {
    return AwemeOpenEESdkInitCenter.privacyConfig.isCanUseAndroidId()
  }
}
