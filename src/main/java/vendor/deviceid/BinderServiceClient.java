/*
 * Binds to a remote service by action and package, waits on a blocking queue for the binder that
 * the connection callback delivers, then reads one string through RemoteIdProxy and passes it to
 * the callback. The unbind in the finally block follows every successful bind. On API level 28 the
 * method returns without trying.
 */
package vendor.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public class BinderServiceClient {
    public final Context context;

    /**
     * The binder thread puts into this queue and requestId takes from it, so take blocks until
     * onServiceConnected has run.
     */
    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1024);

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // A failed put is swallowed, and no binder reaches the queue.
                BinderServiceClient.this.binderQueue.put(service);
            } catch (Exception e) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    };

    public BinderServiceClient(Context context) {
        this.context = context;
    }

    public final void requestId(DeviceIdHelper.IdCallback callback) {
        if (Build.VERSION.SDK_INT == 28) {
            return;
        }

        Context ctx = this.context;
        try {
            // The lookup's result and any exception are ignored, so a missing package does not
            // stop the bind attempt.
            ctx.getPackageManager().getPackageInfo((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}), 0);
        } catch (Exception ignored) {}

        Intent intent = new Intent((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}));
        intent.setPackage((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}));

        // Flag 1 is Context.BIND_AUTO_CREATE. If the bind is refused, the callback is never
        // invoked and there is nothing to unbind.
        if (!ctx.bindService(intent, this.connection, 1)) return;

        try {
            IBinder binder = (IBinder) this.binderQueue.take();
            RemoteIdProxy proxy = new RemoteIdProxy(binder);
            String id = proxy.queryRemoteString();
            if (callback != null) {
                callback.onOaidResult(id);
            }
        } catch (Exception ignored) {
        } finally {
            // Runs after success or any exception, so each accepted bind gets one unbind.
            ctx.unbindService(this.connection);
        }
    }
}
