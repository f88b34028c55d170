/*
 * Holds an int code with an optional body and message, and each constructor fills a different
 * pair. For example, a byte array gives code 204 with that body, and a string gives 206 with that
 * message.
 */
package unnamed;

public final class ApiResponse2 {

  public final int code;
  public Object body;
  public Object message;

   public ApiResponse2() {
    this.code = 0;
  }

  public ApiResponse2(int code) {
    this.code = code;
  }

  public ApiResponse2(int code, Throwable throwable0) {
    this.code = code;
    // throwable0 must not be null, and its message, which may be null, becomes message.
    this.message = throwable0.getMessage();
  }

  public ApiResponse2(int code, RequestContext requestContext,  Evaluator evaluator) {
    this.message = evaluator;
    this.code = code;
    this.body = requestContext;
  }

  public ApiResponse2(String respBody) {
    this.code = 206;
    this.message = respBody;
  }

  public ApiResponse2(byte[] respBody) {
    this.code = 204;
    this.body = respBody;
  }
}
