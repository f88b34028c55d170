package com.bytedance.awemeopen.bizmodels.feed;

import java.io.Serializable;

/**
 * The "activity_info" object of an MvModel; no caller reads its fields.
 */
public final class WelfareActivity implements Serializable {
}
