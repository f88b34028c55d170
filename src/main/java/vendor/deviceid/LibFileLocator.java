/*
 * Maps a library name, through PathResolver, to a file in the app's private lib directory. It
 * stores a dependency and an observer under the marker types from Contracts.
 */
package vendor.deviceid;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

import unnamed.LogStringUtils;

public class LibFileLocator {

    public final Contracts.ContractB dependency;
    public final Contracts.ContractA observer;
    public final HashSet loaded = new HashSet();

    public LibFileLocator(PathResolver dependency, LibObserver observer) {
        this.dependency = dependency;
        this.observer = observer;
    }

    public final File resolveLibFile(Context context, String name) {
        // The field's type is only the marker interface. The cast relies on the constructor having
        // been given a PathResolver.
        PathResolver pr = (PathResolver) this.dependency;
        String libName = pr.resolveName(name);

        if (com.bytedance.awemeopen.ViewUtils2.ViewHelper.FeedUtils.isEmpty((CharSequence)null)) {
            // getDir creates the directory if it is absent. Mode 0 is MODE_PRIVATE.
            return new File(context.getDir("lib", 0), libName);
        }
        else {
            return new File(context.getDir("lib", 0), LogStringUtils.concatTwo(libName, ".null"));
        }
    }
}
