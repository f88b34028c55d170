/*
 * Turns a CallSource into a CancellableFuture2 for the stored type. adapt enqueues the call with a
 * FutureCompletionCallback that holds this adapter and the future, then returns the future at
 * once. Mode 0 passes kind 0 to the callback, and any other mode passes kind 1.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeBoundAdapter implements TypeConverter {
    public final int mode;
    public final Type type;

    public TypeBoundAdapter(int mode, Type type) {
        this.mode = mode;
        this.type = type;
    }

    @Override
    public final Type getType() {
        return this.type;
    }

    @Override
    public final Object convert(CallSource request) {
        // Both branches call adapt, which makes the mode split itself.
        switch (this.mode) {
            case 0:
                return adapt(request);
            default:
                return adapt(request);
        }
    }

    public final CancellableFuture2 adapt(CallSource request) {
        switch (this.mode) {
            case 0:
                CancellableFuture2 future = new CancellableFuture2(request);
                request.enqueue(new FutureCompletionCallback(0, this, future));
                return future;
            default:
                CancellableFuture2 future1 = new CancellableFuture2(request);
                request.enqueue(new FutureCompletionCallback(1, this, future1));
                return future1;
        }
    }
}
