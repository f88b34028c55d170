/*
 * Completion callback for one request key. Either outcome removes the key from
 * CompositionFactory.pendingTasks and sets the shared finished flag. It then calls notifyIdle once
 * no pending tasks remain. Mode 0 casts the result to a composition and other modes cast it to a
 * Throwable, but neither branch reads that value further.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

// 请求结束后从待处理表中移除对应键，表为空时发出通知
public final class RequestCallback implements ResultCallback2 {

  public final int mode;
  public final String requestKey;
  /**
   * A flag shared with the caller that becomes true once this request ends, whichever branch runs.
   */
  public final AtomicBoolean finished;

  public RequestCallback(String requestKey, AtomicBoolean finished,int mode) {
    this.mode = mode;
    this.requestKey = requestKey;
    this.finished = finished;
  }

  @Override
  public final void onResult(Object result) {
    switch (this.mode) {
      case 0: {
        AnimationComposition composition = (AnimationComposition) result;
        HashMap pendingTasks = CompositionFactory.pendingTasks;
        // Removing a key that is not present does nothing, and the idle check still runs
        // afterwards.
        pendingTasks.remove(this.requestKey);
        this.finished.set(true);
        if (pendingTasks.size() == 0) {
          CompositionFactory.notifyIdle();
        }
        return;
      }
      default: {
        Throwable error = (Throwable) result;
        HashMap pendingTasks = CompositionFactory.pendingTasks;
        pendingTasks.remove(this.requestKey);
        this.finished.set(true);
        if (pendingTasks.size() == 0) {
          CompositionFactory.notifyIdle();
        }
        return;
      }
    }
  }
}
