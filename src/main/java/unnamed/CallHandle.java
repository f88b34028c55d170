/*
 * Cloneable, cancelable call around an OkHttp Request, started by enqueue with a ResultCallback3.
 */
package unnamed;

import okhttp3.Request;

public interface CallHandle extends Cloneable {
    void cancel();

    CallHandle clone();

    void enqueue(ResultCallback3 callback);

    boolean isCanceled();

    Request request();
}
