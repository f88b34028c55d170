package unnamed;

import com.loc.j;

/**
 * SDK包配置
 */
public final class SdkPackageConfig {
  // 需要检测的SDK包名数组
  public String[] sdkPackages = null;
  // 当前版本号
  public String currentVersion = null;
  // 最初的版本号
  public final String originalVersion;
  // 用户appkey
  public final String apiKey;
  // 当前app id
  public final String appId;

  /**
   * sdk package 的构造方法
   *
   * @param id app id
   * @param version 版本号
   * @param apiKey 平台的apiKey
   */
  public SdkPackageConfig(String id, String version, String apiKey) {
    this.originalVersion = version;
    // currentVersion starts equal to originalVersion but can be reassigned; originalVersion always
    // keeps the constructor value.
    this.currentVersion = version;
    this.apiKey = apiKey;
    this.appId = id;
  }


  /**
   * build方法
   *
   * @return SdkPackageInfo实例
   * @throws j 异常
   */
  public final SdkPackageInfo build() throws j {
    // sdkPackages must be assigned before build; null throws j, while an empty array passes.
    if (sdkPackages == null) {
      throw new j("sdk packages is null");
    }

    return new SdkPackageInfo(this);
  }
}
