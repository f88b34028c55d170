package com.bytedance.awemeopen;

public interface DiggListener extends ResultCallback {
}
