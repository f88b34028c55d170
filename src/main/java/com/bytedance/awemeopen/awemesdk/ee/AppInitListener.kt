/*
 * Receives device and install id callbacks from an app-log observer and pushes each non-empty did
 * and iid to the dependent SDKs. For a did, it starts cloud messages, sets up UtUid, refreshes the
 * meta ad SDK once that SDK reports a successful init, and forwards the did to the delegate
 * registered under "219989". An iid goes only to that delegate. Local ids are always applied,
 * remote ids only when success is true, and the config, AB and vid callbacks only log.
 */
package com.bytedance.awemeopen.awemesdk.ee

import android.app.Application

import com.bytedance.awemeopen.ExternalAppLogRegistry
import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.bytedance.sdk.metaad.api.MetaAdSdk
import com.pangrowth.adclog.AdCLog

import org.json.JSONObject

import unnamed.AppLogDataObserver

class AppInitListener(private val application: Application) : AppLogDataObserver {
  override fun onIdLoaded(did: String?, iid: String?, ssid: String?) {
    AoLogger.d(
      "InitAppLog",
      "onIdLoaded: $did, $iid, $ssid"
    )
    // The registry is searched again on every callback, so a delegate registered later is still
    // reached. A null entry or null delegate skips every delegate call.
    val adCOpenADSharedPreference =
      ExternalAppLogRegistry.Holder.instance.find("219989")
    if (!did.isNullOrEmpty()) {
      AdCLog.initCloudMessage(application, did)
      AwemeOpenEESdkInitCenter.initUtUid(did)
      if (MetaAdSdk.isInitSuccess()) {
        MetaAdSdk.updateDid()
      }
      adCOpenADSharedPreference?.delegate?.updateDid(did)
    }
    if (!iid.isNullOrEmpty()) {
      adCOpenADSharedPreference?.delegate?.updateIid(iid)
    }
    // This runs even when both ids were null or empty.
    adCOpenADSharedPreference?.delegate?.onIdsUpdated("awemeopen: update did and iid by local")
  }

  override fun onRemoteIdGet(
    success: Boolean,
    tag: String?,
    did: String?,
    deviceIdSource: String?,
    iid: String?,
    iidSource: String?,
    ssid: String?
  ) {
    AoLogger.d(
      "InitAppLog",
      "onRemoteIdGet: $success, $tag, $did, $deviceIdSource, $iid, $iidSource, $ssid"
    )
    if (success) {
      val adCOpenADSharedPreference =
        ExternalAppLogRegistry.Holder.instance.find("219989")
      if (!did.isNullOrEmpty()) {
        AdCLog.initCloudMessage(application, did)
        AwemeOpenEESdkInitCenter.initUtUid(did)
        if (MetaAdSdk.isInitSuccess()) {
          MetaAdSdk.updateDid()
        }
        adCOpenADSharedPreference?.delegate?.updateDid(did)
      }
      if (!iid.isNullOrEmpty()) {
        adCOpenADSharedPreference?.delegate?.updateIid(iid)
      }
      adCOpenADSharedPreference?.delegate?.onIdsUpdated("awemeopen: update did and iid by remote")
    }
  }

  override fun onRemoteConfigGet(success: Boolean, config: JSONObject?) {
    AoLogger.d("InitAppLog", "onRemoteConfigGet")
  }

  override fun onRemoteAbConfigGet(success: Boolean, config: JSONObject?) {
    AoLogger.d("InitAppLog", "onRemoteAbConfigGet")
  }

  override fun onAbVidsChange(vids: String?, ext: String?) {
    AoLogger.d("InitAppLog", "onAbVidsChange")
  }
}
