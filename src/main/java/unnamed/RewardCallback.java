/*
 * An ad callback that adds a close notification and a failure notification carrying an integer
 * code.
 */
package unnamed;

public interface RewardCallback extends AdCallback {
    void onAdClosed();

    void onAdFailed(int code);
}
