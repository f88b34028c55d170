package unnamed;

import android.graphics.Path;

public interface PathProvider extends NamedMerger {

    /**
     * Returns the Path this object supplies.
     */
    Path getPath();
}
