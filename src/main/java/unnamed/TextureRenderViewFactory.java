/*
 * Video player render factory; each createRenderView call returns a new TextureRenderView bound to
 * the given context.
 */
package unnamed;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

public final class TextureRenderViewFactory extends RenderViewFactory {
    @Override
    public final IRenderView createRenderView(Context context) {
        return new TextureRenderView(context);
    }
}
