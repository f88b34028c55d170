/*
 * An unchecked exception whose message names a library and uses Arrays.toString to list the names
 * looked for and the names actually found.
 */
package vendor.deviceid;

import java.util.Arrays;

import unnamed.CommonUtils;
import unnamed.StringFormatter;

public class IdNotFoundException extends RuntimeException {

    public IdNotFoundException(String library, String[] expected, String[] found) {
        super(StringFormatter.join(CommonUtils.concatThree("Could not find '", library, "'. Looked for: ")
                .append(Arrays.toString(expected))
                .append(", but only found: "), Arrays.toString(found), "."));
    }
}
