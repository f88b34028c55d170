/*
 * Control contract: start and stop something, and ask whether it is active or ready.
 */
package com.bytedance.awemeopen;

public interface StateController {

    boolean isActive();

    void start();

    void stop();

    boolean isReady();

}
