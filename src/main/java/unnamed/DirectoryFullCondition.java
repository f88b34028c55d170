/*
 * Reports the limit as reached once the directory at path exists and lists 30 or more entries;
 * path must be set before isOverLimit is called.
 */
package unnamed;

import java.io.File;

/**
 * True once the directory holds at least 30 entries.
 */

public final class DirectoryFullCondition extends FileCondition {

    public String path;

    public DirectoryFullCondition(FileCondition fileCondition) {
        super(fileCondition);
    }

    @Override
    public final boolean isOverLimit() {
        boolean z = false;
        String str = this.path;
        try {
            final File dir = new File(str);
            if (dir.exists() && dir.list().length >= 30) {
                z = true;
            }
        } catch (final Throwable th) {
            ErrorLogger2.logError("fus", "gfn", th);
        }
        return z;
    }
}
