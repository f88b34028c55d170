/*
 * An immutable holder for an error message, an integer code and an optional sub-code that may be
 * null.
 */
package unnamed;

public final class ErrorInfo {
    public final String message;
    public final int code;
    public final Integer subCode;

    public ErrorInfo(String message, int code, Integer num) {
        this.message = message;
        this.code = code;
        this.subCode = num;
    }
}
