package unnamed;

import android.content.Context;

import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Each call builds a new TextureRenderView; views are never reused.
 */
public final class TextureRenderViewFactory extends BaseRenderViewFactory {
    @Override
    public final RenderView createRenderView(Context context) {
        return new TextureRenderView(context);
    }
}
