// Stand-in for ByteDance's TTVideoEngine (com.ss.ttvideoengine), which no registry serves.
package com.ss.ttvideoengine.strategy.source;

/** A playable source the engine and its preload strategy take. */
public interface StrategySource {
    String vid();
}
