// Stand-in for the TTSDK environment set-up the player service runs after the license (com.pandora.common.env),
// which no registry serves: nothing to prepare for the MediaPlayer-backed engine stand-in.
package com.pandora.common.env;

public final class Env {
    public static void init() {
    }
}
