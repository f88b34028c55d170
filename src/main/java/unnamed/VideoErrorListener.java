/*
 * Error listener for a video surface that forwards each error code to a static handler for the
 * engine it was created with. Kind 0 uses the TTVideoEngineImpl handler, and any other kind uses
 * the TTVideoEngineLegacy one.
 */
package unnamed;

import com.ss.texturerender.VideoSurface;
import com.ss.ttvideoengine.TTVideoEngineImpl;
import com.ss.ttvideoengine.TTVideoEngineInterface;
import com.ss.ttvideoengine.TTVideoEngineLegacy;

public final class VideoErrorListener implements VideoSurface.OnErrorListener {
    public final int kind;
    public final TTVideoEngineInterface engine;

    @Override // com.ss.texturerender.VideoSurface.OnErrorListener
    public final void onError(int i) {
        switch (this.kind) {
            case 0:
                // The engine must match the kind, or this cast throws ClassCastException when the
                // first error arrives.
                TTVideoEngineImpl.wYTmP4pU((TTVideoEngineImpl) this.engine, i);
                return;
            default:
                TTVideoEngineLegacy.tDy((TTVideoEngineLegacy) this.engine, i);
                return;
        }
    }

    public VideoErrorListener(TTVideoEngineInterface tTVideoEngineInterface, int i) {
        this.kind = i;
        this.engine = tTVideoEngineInterface;
    }
}
