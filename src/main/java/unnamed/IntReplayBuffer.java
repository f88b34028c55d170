/*
 * Reads and bumps the newest int in the buffer inherited from PvX under the object's lock;
 * incrementLatest passes the read value plus i to tDy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.PvX;

public final class IntReplayBuffer extends PvX implements ReadableBuffer {
    /**
     * 获取最后一个元素的值
     */
    @Override
    public final Object getValue() {
        synchronized (this) {
            int index = (int) (zax4Y + (int) (Goo4U6() + d67lm8z - zax4Y) - 1L);
            Object[] buffer = MFA1Nj;
            Intrinsics.checkNotNull(buffer);
            // The mask wraps the index only for power-of-two lengths: length 8 and index 9 give
            // slot 1.
            return ((Number) buffer[index & (buffer.length - 1)]).intValue();
        }
    }

    /**
     * 增量更新最后一个数据的值
     */
    public final void incrementLatest(int i) {
        synchronized (this) {
            int index = (int) (zax4Y + (int) (Goo4U6() + d67lm8z - zax4Y) - 1L);
            Object[] buffer = MFA1Nj;
            Intrinsics.checkNotNull(buffer);
            int num = ((Number) buffer[index & (buffer.length - 1)]).intValue();
            tDy(num + i);
        }
    }
}
