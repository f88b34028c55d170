/*
 * A seek completion callback that ignores the success flag. Its shared instance fills the listener
 * slot when no follow-up is needed.
 */
package com.bytedance.awemeopen;

import com.ss.ttvideoengine.SeekCompletionListener;

public final class EmptySeekListener implements SeekCompletionListener {
    public static final EmptySeekListener INSTANCE = new EmptySeekListener();

    @Override
    final public void onCompletion(boolean success) {
    }
}
