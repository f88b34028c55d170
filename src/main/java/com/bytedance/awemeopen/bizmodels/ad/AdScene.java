/*
 * Enumerates ad scenes; the only constant defined is FIT_CONTAINER.
 */
package com.bytedance.awemeopen.bizmodels.ad;

public enum AdScene {
  FIT_CONTAINER
}
