/*
 * Accepts names made of cpu plus one or more digits, such as cpu0 or cpu12, but not cpufreq.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class CpuDirFilter implements FilenameFilter {
    public final Pattern pattern = Pattern.compile("^cpu[\\d]+$");

    @Override
    public boolean accept(File file, String str) {
        return this.pattern.matcher(str).matches();
    }
}
