/*
 * Reads two device build properties once and caches them in static fields, lowercased: the MIUI
 * version name and the build display id. loadProps guards itself with propsLoaded. Below API 26 it
 * first loads build.prop from the system root directory. Any key that file lacks is then looked up
 * through the reflective SystemProperties.get call. The fields stay null until loadProps has run.
 * isMiui answers from variantZero rather than from these fields, and the seven variants are built
 * in the static block with the ids 0 to 6.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;

public abstract class DeviceProps {
    public static final DeviceVariant variantZero;
    public static final DeviceVariant variantOne;
    public static final DeviceVariant variantTwo;
    public static final DeviceVariant variantThree;
    public static final DeviceVariant variantFour;
    public static final DeviceVariant variantFive;
    public static final DeviceVariant variantSix;
    /**
     * Set to true before any reading, so a load that fails or is partial is never retried and
     * every later call returns at once.
     */
    public static boolean propsLoaded;
    public static final String[] PREFIXES;
    public static final String brand;
    /**
     * Holds ro.miui.ui.version.name in lowercase, or null when neither build.prop nor
     * SystemProperties supplies it.
     */
    public static String miuiVersion;
    public static String displayId;

    static {
        PREFIXES = new String[]{"m9", "M9", "mx", "MX"};
        // Read and lowercased once, at class initialisation.
        brand = Build.BRAND.toLowerCase();
        propsLoaded = false;
        variantZero = new DeviceVariant(0);
        variantOne = new DeviceVariant(1);
        variantTwo = new DeviceVariant(2);
        variantThree = new DeviceVariant(3);
        variantFour = new DeviceVariant(4);
        variantFive = new DeviceVariant(5);
        variantSix = new DeviceVariant(6);
    }

    public static void loadProps() {
        FileInputStream bufferedInputStream;
        if (propsLoaded) {
            return;
        }
        // Set ahead of the work, so an exception below does not clear it and the next call still
        // skips loading.
        propsLoaded = true;
        Properties prop = new Properties();
        // On API 26 and above prop stays empty, so both keys always come from the reflective
        // lookup.
        if (Build.VERSION.SDK_INT < 26) {
            bufferedInputStream = null;
            try {
                bufferedInputStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                prop.load(bufferedInputStream);
            } catch (Exception t) {
                TagLogger logger = SharedRegistry.logger;
                logger.setTag("DeviceHelper");
                // The read failure is only logged; whatever was loaded is kept, and missing keys
                // fall through to reflection.
                logger.logException(t, "read file error");
            } finally {
                // The stream is still null when opening the file threw, so there is nothing to
                // close.
                if (bufferedInputStream != null) {
                    try {
                        bufferedInputStream.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        try {
            // Keys missing from build.prop are read through android.os.SystemProperties via reflection
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method mtd_compat = clazz.getDeclaredMethod("get", String.class);
            miuiVersion = prop.getProperty("ro.miui.ui.version.name");
            if (miuiVersion == null) {
                try {
                    // A failure here is swallowed per key, so miuiVersion stays null while
                    // displayId is still attempted.
                    miuiVersion = (String) mtd_compat.invoke(null, "ro.miui.ui.version.name");
                } catch (Exception e) {
                }
            }
            if (miuiVersion != null) {
                miuiVersion = miuiVersion.toLowerCase();
            }
            displayId = prop.getProperty("ro.build.display.id");
            if (displayId == null) {
                try {
                    displayId = (String) mtd_compat.invoke(null, "ro.build.display.id");
                } catch (Exception e) {
                }
            }
            if (displayId != null) {
                displayId = displayId.toLowerCase();
            }
        } catch (Exception t) {
            // Both keys are read after the class lookup, so if SystemProperties or its get method
            // cannot be found, neither key is set, even when build.prop held it, and both stay
            // null.
            TagLogger logger = SharedRegistry.logger;
            logger.setTag("DeviceHelper");
            logger.logException(t, "read SystemProperties error");
        }
    }

    public static boolean isMiui() {
        // Casts the result of variantZero.getValue() to Boolean and unboxes it, so any other
        // result type throws here.
        return (Boolean) variantZero.getValue();
    }
}
