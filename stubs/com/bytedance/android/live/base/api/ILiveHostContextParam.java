// Stand-in for the live plugin's host parameters; the Douyin live plugin is not served. The builder
// only keeps what the host sets.
package com.bytedance.android.live.base.api;

import com.bytedance.android.livehostapi.platform.IHostTokenInjectionAuth;

/**
 * The nested Builder stores each value the host sets in a public field and returns itself for
 * chaining; it checks nothing and builds nothing.
 */
public interface ILiveHostContextParam {
    class Builder {
        public String appName;
        public String channel;
        public String partner;
        public String partnerSecret;
        public String version;
        public int versionCode;
        public Object hostPermission;
        public IHostTokenInjectionAuth injectionAuth;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setPartner(String partner) {
            this.partner = partner;
            return this;
        }

        public Builder setPartnerSecret(String partnerSecret) {
            this.partnerSecret = partnerSecret;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setHostPermission(Object hostPermission) {
            this.hostPermission = hostPermission;
            return this;
        }

        public Builder setInjectionAuth(IHostTokenInjectionAuth injectionAuth) {
            this.injectionAuth = injectionAuth;
            return this;
        }
    }
}
