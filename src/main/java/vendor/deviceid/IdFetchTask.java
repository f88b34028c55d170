/*
 * Runs on a worker thread started by DeviceIdHelper.fetchOaid. It uses the upper-cased
 * manufacturer to pick one service or provider client, and that client reports to the helper's
 * callback. Manufacturers that match no branch, or that match the empty branch, get no callback
 * from this task. Every Throwable is swallowed, so the thread ends quietly.
 */
package vendor.deviceid;

import android.content.Context;

public class IdFetchTask implements Runnable {
    public final DeviceIdHelper helper;
    public final Context context;

    public IdFetchTask(DeviceIdHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public final void run() {
        // The helper supplies both the manufacturer lookup and the callback it shares with
        // fetchOaid.
        DeviceIdHelper deviceIdHelper = this.helper;
        try {
            if (((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdHelper.getManufacturer(deviceIdHelper).toUpperCase())) {
                // Each client may block while it binds or queries. Running here keeps that off the
                // thread that called fetchOaid.
                new RemoteRequestClient(this.context).requestId(deviceIdHelper.callback);
            } else if (((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdHelper.getManufacturer(deviceIdHelper).toUpperCase())) {
                new BinderServiceClient(this.context).requestId(deviceIdHelper.callback);
            }
            else if (!(((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdHelper.getManufacturer(deviceIdHelper).toUpperCase())
                    || ((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdHelper.getManufacturer(deviceIdHelper).toUpperCase()))) {
                // Reached only for manufacturers other than the two excluded by the test above.
                if (((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdHelper.getManufacturer(deviceIdHelper).toUpperCase())) {
                    new ProviderServiceClient(this.context).fetch(deviceIdHelper.callback);
                } else if (!((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdHelper.getManufacturer(deviceIdHelper).toUpperCase())) {
                    // These names and property checks lead to an empty body, so this task queries
                    // nothing and makes no callback for them.
                    if (((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdHelper.getManufacturer(deviceIdHelper).toUpperCase())
                            || ((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdHelper.getManufacturer(deviceIdHelper).toUpperCase())
                            || DeviceIdHelper.hasMatchingProperty()
                            || ((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdHelper.getManufacturer(deviceIdHelper).toUpperCase())
                            || DeviceIdHelper.hasOtherProperty()
                            || ((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdHelper.getManufacturer(deviceIdHelper).toUpperCase())) {
                    } else if (((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdHelper.getManufacturer(deviceIdHelper).toUpperCase())) {
                        // Two manufacturers share the explicit-service client. The two branches
                        // differ only in which name matched.
                        new ExplicitServiceClient(this.context).requestId(deviceIdHelper.callback);
                    } else if (((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdHelper.getManufacturer(deviceIdHelper).toUpperCase())) {
                        new ExplicitServiceClient(this.context).requestId(deviceIdHelper.callback);
                    }
                } else {
                    // The manufacturer excluded by the preceding test also uses the
                    // provider-service client.
                    new ProviderServiceClient(this.context).fetch(deviceIdHelper.callback);
                }
            }
        } catch (Throwable th) {
        }
    }
}
