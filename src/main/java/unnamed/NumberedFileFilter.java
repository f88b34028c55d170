/*
 * Filters a directory listing for files whose name carries a number, recording every name it is
 * offered.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NumberedFileFilter implements FilenameFilter {
    public final ArrayList fileNames;
    public final Pattern pattern;
    public final long maxNumber;
    public final long minModified;

    public NumberedFileFilter(ArrayList fileNames, Pattern pattern, long maxNumber, long minModified) {
        this.fileNames = fileNames;
        this.pattern = pattern;
        this.maxNumber = maxNumber;
        this.minModified = minModified;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // Each name is added before any check, so fileNames collects the whole listing, accepted
        // or not.
        fileNames.add(name);

        Matcher matcher = pattern.matcher(name);

        // The pattern needs exactly one capture group, the captured number must be 1 to maxNumber,
        // and the file must be modified at or after minModified; with maxNumber 5, a captured 3
        // passes and 0 or 6 fail.
        if (matcher.find() && matcher.groupCount() == 1) {
            String group = matcher.group(1);
            if (group == null) {
                return false;
            }
            // A group that is not a number in long range makes this throw rather than return
            // false.
            long parseLong = Long.parseLong(group);
            if (parseLong > 0 && parseLong <= this.maxNumber) {
                long lastModified = new File(dir, name).lastModified();
                if (lastModified > 0 && lastModified >= this.minModified) {
                    return true;
                }
            }
        }
        return false;
    }
}
