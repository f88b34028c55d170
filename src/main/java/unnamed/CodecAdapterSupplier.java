/*
 * Supplies a codec adapter object for a track type on demand, choosing one of two
 * AsynchronousMediaCodecAdapter.Factory helpers by mode.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;

public final class CodecAdapterSupplier implements ValueSupplier {

  public final int mode;
  public final int trackType;

  public CodecAdapterSupplier(int trackType, int mode) {
    this.mode = mode;
    this.trackType = trackType;
  }

  @Override
  public final Object get() {
    // Mode 0 uses the first helper, and any other value falls back to the second.
    switch (this.mode) {
      case 0:
        return AsynchronousMediaCodecAdapter.Factory.RANI2zTy(this.trackType);
      default:
        return AsynchronousMediaCodecAdapter.Factory.tDy(this.trackType);
    }
  }
}
