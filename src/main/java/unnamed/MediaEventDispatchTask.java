/*
 * Captures one media-source event so it can be delivered later from a Runnable. eventType selects
 * which of three static EventDispatcher methods receives the stored dispatcher, listener, load
 * info and media data.
 */
package unnamed;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class MediaEventDispatchTask implements Runnable {
    public final int eventType;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public MediaEventDispatchTask(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int eventType) {
        this.eventType = eventType;
        this.dispatcher = eventDispatcher;
        this.listener = mediaSourceEventListener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public void run() {
        // Only 0 and 1 are matched exactly. Every other value, such as 2 or -1, takes the RANI2zTy
        // branch.
        switch (eventType) {
            case 0:
                MediaSourceEventListener.EventDispatcher.PaLFc(dispatcher, listener, loadEventInfo, mediaLoadData);
                break;
            case 1:
                MediaSourceEventListener.EventDispatcher.I5(dispatcher, listener, loadEventInfo, mediaLoadData);
                break;
            default:
                MediaSourceEventListener.EventDispatcher.RANI2zTy(dispatcher, listener, loadEventInfo, mediaLoadData);
                break;
        }
    }
}
