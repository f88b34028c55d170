/*
 * Binds to a service named by explicit package and class. The calling thread then blocks on this
 * object's monitor until the connection callback publishes a RemoteQueryProxy. It queries one
 * string, passes it to the callback and unbinds. The service field is the only state shared
 * between the binder thread and the waiting thread.
 */
package vendor.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ExplicitServiceClient {
    public final Context context;

    public RemoteQueryProxy service;

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            RemoteQueryProxy proxy = new RemoteQueryProxy(service);
            // Setting the field and calling notifyAll under the monitor wakes requestId. The while
            // loop there rechecks the field, so spurious wakeups are harmless.
            synchronized (ExplicitServiceClient.this) {
                ExplicitServiceClient.this.service = proxy;
                ExplicitServiceClient.this.notifyAll();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    };

    public ExplicitServiceClient(Context context) {
        this.context = context;
    }

    public final void requestId(DeviceIdHelper.IdCallback callback) {
        Intent intent = new Intent();
        intent.setClassName((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}),
                (String) Decoder.decode(16777217, 0, 0L, "eedff9", new byte[]{}));

        Context ctx = this.context;
        // Flag 1 is BIND_AUTO_CREATE. A refused bind returns without a callback and without an
        // unbind.
        if (!ctx.bindService(intent, this.connection, 1)) return;

        try {
            // Waits with no timeout until onServiceConnected sets service.
            synchronized (this) {
                while (this.service == null) this.wait();
            }
            RemoteQueryProxy proxy = this.service;
            if (proxy != null) {
                String oaidId = proxy.queryRemoteString();
                if (callback != null) {
                    callback.onOaidResult(oaidId);
                }
            }
        } catch (Throwable ex) {
        }

        // Reached after success or after any Throwable, because the catch above swallows
        // everything.
        ctx.unbindService(this.connection);
    }
}
