package com.bytedance.awemeopen.servicesapi.setting;

import com.bytedance.awemeopen.AoService;

/**
 * 宿主settings 标准能力
 */

public interface BdpHostSettingService extends AoService {
}
