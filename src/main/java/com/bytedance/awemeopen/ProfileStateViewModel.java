package com.bytedance.awemeopen;

public final class ProfileStateViewModel extends BaseViewModel2 {
}
