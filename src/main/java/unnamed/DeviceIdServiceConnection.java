/*
 * A ServiceConnection that stores a device-id service interface on its owner when the bound
 * service connects, and clears it when the service disconnects. On connect it prefers an
 * in-process interface found under the descriptor string. Otherwise it wraps the binder in a
 * BinderWrapper2 proxy. onServiceConnected is synchronized; onServiceDisconnected is not.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdServiceConnection implements ServiceConnection {
    public final DeviceIdOwner owner;

    public DeviceIdServiceConnection(DeviceIdOwner owner) {
        this.owner = owner;
    }

    @Override // android.content.ServiceConnection
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        DeviceIdOwner owner = this.owner;
        int stubCode = DeviceIdStub.code;
        DeviceIdInterface deviceIdInterface;
        // A null binder leaves the owner's deviceId set to null.
        if (service == null) {
            deviceIdInterface = null;
        } else {
            // A local object comes back only when the service lives in the same process and
            // registered under this descriptor.
            IInterface localInterface = service.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (localInterface != null && localInterface instanceof DeviceIdInterface) {
                deviceIdInterface = (DeviceIdInterface) localInterface;
            } else {
                // Remote service: wrap the binder in a proxy
                BinderWrapper2 wrapper = new BinderWrapper2();
                wrapper.remote = service;
                deviceIdInterface = wrapper;
            }
        }
        owner.deviceId = deviceIdInterface;
        this.owner.getClass();
        this.owner.getClass();
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        DeviceIdOwner owner = this.owner;
        // The reference is dropped, so readers see null until the next connect.
        owner.deviceId = null;
        owner.getClass();
    }
}
