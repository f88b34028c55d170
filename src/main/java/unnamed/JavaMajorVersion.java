/*
 * Reads the running JVM's major version once, at class load, into MAJOR, and falls back to 6 when
 * no number can be parsed.
 */
package unnamed;

public abstract class JavaMajorVersion {
    public static final int MAJOR;

    static {
        int i;
        int parseInt;
        String property = System.getProperty("java.version");
        try {
            String[] split = property.split("[._]");
            int parseInt2 = Integer.parseInt(split[0]);
            // "1.8.0_292" splits into ["1","8","0","292"], so a leading 1 takes the second part,
            // giving 8. "11.0.2" gives 11 directly.
            if (parseInt2 != 1 || split.length <= 1) {
                i = parseInt2;
            } else {
                i = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException unused) {
            i = -1;
        }
        // Fall back to the leading digits of the version string.
        if (i == -1) {
            // "17-ea" does not split and fails to parse, so the digit loop keeps "17". An empty
            // digit prefix makes parseInt throw, which leaves -1.
            try {
                StringBuilder sb = new StringBuilder();
                int i2 = 0;
                while (i2 < property.length() && Character.isDigit(property.charAt(i2))) {
                    sb.append(property.charAt(i2));
                    i2++;
                }
                parseInt = Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused2) {
                parseInt = -1;
            }
            if (parseInt != -1) {
                i = parseInt;
            }
        }
        if (i == -1) {
            i = 6;
        }
        MAJOR = i;
    }
}
