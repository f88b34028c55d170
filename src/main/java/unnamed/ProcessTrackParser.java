/*
 * Parses one whitespace-separated process-track line, keeping its middle field as processName and
 * reporting malformed lines as inner errors instead of throwing.
 */
package unnamed;

public final class ProcessTrackParser {
    public String processName;

    public ProcessTrackParser(String line) {
        String[] split = line.split("\\s+");
        // Only exactly three tokens are accepted, so "12 app 34" sets processName to "app", while
        // "12 app" is reported and leaves processName null.
        if (split.length == 3) {
            String pidStr = split[0];
            this.processName = split[1];
            try {
                // The third field is parsed only to check that it is numeric; its value is
                // discarded, and processName stays set even if this fails.
                Long.parseLong(split[2]);
            } catch (Throwable th) {
                DeviceIdProvider3 crashReporter = CrashReporter.INSTANCE;
                RuntimeException runtimeException = new RuntimeException("err ProcessTrack line:".concat(line), th);
                crashReporter.getClass();
                DeviceIdProvider3.reportInnerError("NPTH_CATCH", runtimeException);
            }
        } else {
            DeviceIdProvider3 crashReporter2 = CrashReporter.INSTANCE;
            RuntimeException runtimeException2 = new RuntimeException("err ProcessTrack line:".concat(line));
            crashReporter2.getClass();
            DeviceIdProvider3.reportInnerError("NPTH_CATCH", runtimeException2);
        }
    }
}
