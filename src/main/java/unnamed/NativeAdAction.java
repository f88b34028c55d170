/*
 * Runnable that applies one operation, chosen by an integer code, to the native ad held by an
 * AdHolder. It does nothing when that ad is null.
 */
package unnamed;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeAdAction implements Runnable
{
  public final AdHolder holder;
  /**
   * Selects the operation: 0 resume, 1 pause video, 2 destroy, 3 pause app download, 4 resume app
   * download, 5 win notification, and any other value negative feedback.
   */
  public final int action;
  
  
  public NativeAdAction(final AdHolder holder, final int action) {
    this.action = action;
    this.holder = holder;
  }
  
  @Override
  public final void run() {
    final int action = this.action;
    final AdHolder holder = this.holder;
    switch (action) {
      // Although written first, the default case matches only codes outside 0 to 5.
      default: {
        // The ad is read from the holder when run executes, not when the action is built, so any
        // change to holder.nativeAd before then is seen.
        final NativeUnifiedADData nativeAd = holder.nativeAd;
        if (nativeAd != null) {
          nativeAd.negativeFeedback();
          return;
        }
        break;
      }
      case 0: {
        final NativeUnifiedADData nativeAd = holder.nativeAd;
        if (nativeAd != null) {
          nativeAd.resume();
          return;
        }
        break;
      }
      case 1: {
        final NativeUnifiedADData nativeAd = holder.nativeAd;
        if (nativeAd != null) {
          nativeAd.pauseVideo();
          return;
        }
        break;
      }
      case 2: {
        final NativeUnifiedADData nativeAd = holder.nativeAd;
        if (nativeAd != null) {
          nativeAd.destroy();
          return;
        }
        break;
      }
      case 3: {
        final NativeUnifiedADData nativeAd = holder.nativeAd;
        if (nativeAd != null) {
          nativeAd.pauseAppDownload();
          return;
        }
        break;
      }
      case 4: {
        final NativeUnifiedADData nativeAd = holder.nativeAd;
        if (nativeAd != null) {
          nativeAd.resumeAppDownload();
          return;
        }
        break;
      }
      case 5: {
        final NativeUnifiedADData nativeAd = holder.nativeAd;
        if (nativeAd != null) {
          // The value from getCpm is narrowed to int by the cast before it is passed to
          // sendWinNotification.
          nativeAd.sendWinNotification((int)holder.getCpm());
        }
        break;
      }
    }
  }
}
