/*
 * Holds a public static int code that a static initializer sets.
 */
package unnamed;

/**
 * 配置常量
 */
public abstract class ConfigConstants {
    public static int code;

    static {
        // The first character of "10051" is '1', which is below '4', so the else branch runs and
        // code starts as 10051.
        if (String.valueOf(10051).charAt(0) >= '4') {
            code = 10009650;
        } else {
            code = 10051;
        }
    }

}
