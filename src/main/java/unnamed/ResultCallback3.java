/*
 * Receives either a NetworkResult or a Throwable for a completed CallHandle.
 */
package unnamed;

public interface ResultCallback3 {
    void onSuccess(CallHandle call, NetworkResult result);

    void onFailure(CallHandle call, Throwable error);
}
