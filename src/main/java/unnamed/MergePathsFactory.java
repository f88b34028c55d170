/*
 * A Lottie merge-paths shape that builds its drawing content only when the drawable allows merge
 * paths.
 */
package unnamed;

import com.airbnb.lottie.model.content.MergePaths$MergePathsMode;

public final class MergePathsFactory implements ViewFactory {
    @Override
    public final SpringLayout create(
            com.airbnb.lottie.tDy drawable,
            AnimationLayer layer,
            LayerView layerView
    ) {
        // Returns a PathCompound only when the drawable's Goo4U6 flag is true. Otherwise it
        // records a message through TagReporter and returns null, which callers must handle.
        if (drawable.Goo4U6) {
            return new PathCompound(this);
        } else {
            TagReporter.recordTag("Animation contains merge paths but they are disabled.");
            return null;
        }
    }
    @Override
    public final String toString() {
        // Prints only the mode; the hidden flag is left out.
        return "MergePaths{" + "mode=" + mode +
                '}';
    }

    public MergePathsFactory(String name, MergePaths$MergePathsMode mode, boolean hidden) {
        this.mode = mode;
        this.hidden = hidden;
    }

    public final MergePaths$MergePathsMode mode;
    public final boolean hidden;
}
