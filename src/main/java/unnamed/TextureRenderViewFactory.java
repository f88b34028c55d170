package unnamed;

import android.content.Context;

import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Each call builds a new TextureRenderView; views are never reused.
 */
public final class TextureRenderViewFactory extends xyz.doikki.videoplayer.render.RenderViewFactory {
    @Override
    public final xyz.doikki.videoplayer.render.IRenderView createRenderView(Context context) {
        return new TextureRenderView(context);
    }
}
