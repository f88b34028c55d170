/*
 * Callable that returns source.loadResult() when kind is 0 and source.loadAlternateResult() for
 * every other kind, so the kind given at construction fixes which load runs.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
  public final int kind;
  public final AdHolder source;

  public ResultCallable(AdHolder adHolder, int i) {
    this.kind = i;
    this.source = adHolder;
  }

  @Override
  public final Object call() {
    int i = this.kind;
    AdHolder adHolder = this.source;
    switch (i) {
      case 0:
        return adHolder.loadResult();
      default:
        return adHolder.loadAlternateResult();
    }
  }
}
