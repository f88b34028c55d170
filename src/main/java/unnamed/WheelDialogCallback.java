package unnamed;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Keeps only the passed object. onSelected ignores its arguments.
 */
public final class WheelDialogCallback implements ResultDispatcher, ErrorCallback, IMediaDataSource {
    public final Object dialog;

    public WheelDialogCallback(Object obj) {
        this.dialog = obj;
    }

    // The selected item is not used.
    @Override
    public void onSelected(int i, Object obj) {
    }

    // No media data is held; reads report end of stream.
    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        return -1;
    }

    // The size is unknown.
    @Override
    public long getSize() {
        return -1;
    }

    @Override
    public void close() {
    }
}
