package com.bytedance.awemeopen;

/**
 * Address of a point of interest (PoiInfo.address_info). No file reads its fields.
 */
public final class AddressInfo {
}
