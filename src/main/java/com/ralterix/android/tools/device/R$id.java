/*
 * Integer view identifiers for the device package, held as public, non-final static fields on a
 * class that cannot be instantiated. The values are not in declaration order:
 * must_dd_baseInfo_ResolutionW_tv is 2131232880, while the ResolutionH field that follows it is
 * 2131232879. No code should infer one id from another's position.
 */
package com.ralterix.android.tools.device;

public final class R$id {

  private R$id() {}

  public static int ll_band = 2131232492;

  public static int ll_start = 2131232575;

  public static int ll_system = 2131232581;

  public static int ll_version = 2131232594;

  public static int must_health_tv = 2131232953;

  /**
   * DeviceInfoFragment looks up this name for the CPU ABI label. must_band_tv, must_version_tv and
   * must_system_tv below receive the brand, the OS release and the boot time.
   */
  public static int must_start_tv = 2131233218;

  public static int must_band_tv = 2131232802;

  public static int must_system_tv = 2131233232;

  public static int must_version_tv = 2131233300;

  public static int must_voltage_tv = 2131233309;

  public static int must_temperature_tv = 2131233237;

  public static int must_status_tv = 2131233220;

  /**
   * dd_battery_txt1 to dd_battery_txt5 take consecutive values, 2131231310 to 2131231314, though
   * txt4 and txt5 are declared further down.
   */
  public static int dd_battery_txt1 = 2131231310;

  public static int dd_battery_txt2 = 2131231311;

  public static int dd_battery_txt3 = 2131231312;

  /**
   * dd_network_txt1 to txt4 are also consecutive, 2131231318 to 2131231321, with txt4 declared
   * separately.
   */
  public static int dd_network_txt1 = 2131231318;

  public static int dd_network_txt2 = 2131231319;

  public static int dd_network_txt3 = 2131231320;

  /**
   * dd_sd_txt1 to txt4 run from 2131231342 to 2131231345 and are spread across the class.
   */
  public static int dd_sd_txt1 = 2131231342;

  public static int must_dd_baseInfo_ResolutionW_tv = 2131232880;

  public static int must_dd_baseInfo_ResolutionH_tv = 2131232879;

  public static int must_dd_baseInfo_ip_tv = 2131232886;

  public static int must_dd_baseInfo_cpu_tv = 2131232883;

  public static int must_dd_baseInfo_android_tv = 2131232882;

  public static int must_dd_baseInfo_type_tv = 2131232888;

  public static int must_dd_baseInfo_time_tv = 2131232887;

  public static int dd_baseInfo_Resolutionx = 2131231283;

  public static int must_dd_baseInfo_down_tv = 2131232884;

  public static int must_dd_baseInfo_firm_tv = 2131232885;

  public static int must_dd_baseInfo_Rom_tv = 2131232881;

  public static int dd_battery_txt5 = 2131231314;

  /**
   * must_dd_battery1_tv to must_dd_battery3_tv are 2131232889 to 2131232891, with battery3
   * declared before battery2. battery4_any and battery_lave follow at 2131232892 and 2131232893.
   */
  public static int must_dd_battery1_tv = 2131232889;

  public static int must_dd_battery3_tv = 2131232891;

  public static int must_dd_battery2_tv = 2131232890;

  public static int must_dd_battery_lave_tv = 2131232893;

  public static int must_dd_battery4_any = 2131232892;

  public static int iv_phone = 2131231723;

  public static int dd_network_txt4 = 2131231321;

  public static int must_dd_network_up_tv = 2131232895;

  public static int must_dd_network_type_tv = 2131232894;

  public static int must_dd_sd1_tv = 2131232899;

  public static int must_dd_sd3_tv = 2131232901;

  public static int must_dd_sd2_tv = 2131232900;

  public static int dd_sd_txt4 = 2131231345;

  public static int must_dd_sd_lave_tv = 2131232902;

  public static int must_dd_ram_lave_tv = 2131232898;

  /**
   * must_dd_ram1_tv and must_dd_ram3_tv hold adjacent values, 2131232896 and 2131232897.
   */
  public static int must_dd_ram1_tv = 2131232896;

  public static int must_dd_ram3_tv = 2131232897;

  public static int dd_ram_txt4 = 2131231334;

  public static int dd_baseInfo_img1 = 2131231289;

  public static int dd_baseInfo_img2 = 2131231290;

  public static int dd_baseInfo_img3 = 2131231291;

  /**
   * dd_baseInfo_txt1 to txt7 are consecutive, 2131231294 to 2131231300, and match declaration
   * order.
   */
  public static int dd_baseInfo_txt1 = 2131231294;

  public static int dd_baseInfo_txt2 = 2131231295;

  public static int dd_baseInfo_txt3 = 2131231296;

  public static int dd_baseInfo_txt4 = 2131231297;

  public static int dd_baseInfo_txt5 = 2131231298;

  public static int dd_baseInfo_txt6 = 2131231299;

  public static int dd_baseInfo_txt7 = 2131231300;

  public static int dd_battery_img1 = 2131231306;

  public static int dd_battery_img2 = 2131231307;

  public static int dd_battery_img3 = 2131231308;

  public static int dd_battery_txt4 = 2131231313;

  public static int dd_network_img1 = 2131231315;

  public static int dd_network_img2 = 2131231316;

  public static int dd_network_img3 = 2131231317;

  public static int dd_ram2 = 2131231325;

  public static int dd_ram_img1 = 2131231327;

  public static int dd_ram_img2 = 2131231328;

  public static int dd_ram_img3 = 2131231329;

  /**
   * dd_ram_txt1 to dd_ram_txt3 run from 2131231331 to 2131231333, and dd_ram_txt4, declared
   * earlier, is 2131231334.
   */
  public static int dd_ram_txt1 = 2131231331;

  public static int dd_ram_txt2 = 2131231332;

  public static int dd_ram_txt3 = 2131231333;

  public static int dd_sd_img1 = 2131231338;

  public static int dd_sd_img2 = 2131231339;

  public static int dd_sd_img3 = 2131231340;

  public static int dd_sd_txt2 = 2131231343;

  public static int dd_sd_txt3 = 2131231344;

  public static int dd_top = 2131231346;
}
