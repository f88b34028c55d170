package com.bytedance.awemeopen;

public interface ExtraInfoMarker extends ResultCallback {
}
