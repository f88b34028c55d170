package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a system property through the getprop shell command: split out of the R8-merged ApmUtils
 * (whose getSystemProperty delegates here) for the callers outside it.
 */
public final class ShellPropertyReader {
    private ShellPropertyReader() {
    }

    /**
     * Runs the getprop shell command and keeps only its first output line. The result stays "" if
     * the process cannot start, and is null if the command prints nothing.
     */
    public static String getSystemProperty(String property) {
        BufferedReader reader = null;
        String result = "";
        try {
            String cmd = "getprop ";
            Process process = Runtime.getRuntime().exec(cmd.concat(property));
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            result = reader.readLine();
            process.destroy();
        } catch (Throwable e) {
            // ignored
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return result;
    }
}
