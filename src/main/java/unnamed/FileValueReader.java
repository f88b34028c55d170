/*
 * Subclasses set prefix, separator and defaultValue before calling readValue, which scans a text
 * file and returns the integer found on the first line starting with prefix. The result is -1 if
 * the file is absent or no value is found, and -2 if the parsed value is negative.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public abstract class FileValueReader {
    public String separator;
    public String prefix;
    public final File file;
    public int defaultValue;

    public FileValueReader(File file) {
        this.file = file;
    }

    public final int readValue() {
        File target = this.file;
        if (target.exists() && target.isFile()) {
            BufferedReader bufferedReader = null;
            int result = -1;
            try {
                bufferedReader = new BufferedReader(new FileReader(target));
                do {
                    String line = bufferedReader.readLine();
                    // End of file leaves result at -1, so a file with no matching line returns -1.
                    if (line == null) {
                        break;
                    }
                    int value = this.defaultValue;
                    if (line.startsWith(this.prefix)) {
                        // split treats separator as a regular expression; with separator ":" the
                        // line "key: 42" yields 42.
                        String[] parts = line.split(this.separator);
                        try {
                            value = Integer.parseInt(parts[1].trim());
                        } catch (NumberFormatException e) {
                            // Unparsable text keeps defaultValue, which then goes through the sign
                            // check below.
                            InnerErrorReporter.reportInnerError("NPTH_CATCH", e);
                        }
                        if (value < 0) {
                            result = -2;
                        } else {
                            result = value;
                        }
                    } else {
                        // A non-matching line sets result to defaultValue, so the loop ends at
                        // that line unless defaultValue is -1.
                        result = value;
                    }
                } while (result == -1);
            } catch (Throwable t) {
                try {
                    InnerErrorReporter.reportInnerError("NPTH_CATCH", t);
                } finally {
                    if (bufferedReader != null) {
                        DeviceInfoUtils.closeQuietly(bufferedReader);
                    }
                }
                return result;
            }
            DeviceInfoUtils.closeQuietly(bufferedReader);
            return result;
        }
        return -1;
    }
}
