package com.bytedance.awemeopen;

/**
 * Holds three surface callbacks for profile item, feed and header state.
 */
public final class ProfileStateHolder {

    public SurfaceConsumer itemState;

    public SurfaceCallback feedState;

    public SurfaceListener headerState;

}
