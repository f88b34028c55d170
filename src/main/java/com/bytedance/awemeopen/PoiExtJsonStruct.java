package com.bytedance.awemeopen;

/**
 * Extra data of a point of interest, sent as a JSON string (PoiInfo.ext_json, read through
 * StringJsonAdapterFactory). No file reads its fields.
 */
public final class PoiExtJsonStruct {
}
