/*
 * Bundles several unrelated roles in one class, and the type field chooses among branches in
 * asInterface, transact and isAtLeastLevel. For binder-based identifier services, asInterface
 * turns an IBinder into the same-process interface or into a new proxy holding the binder, and
 * transact takes that proxy and performs the parcel round trip, so both must run on instances of
 * the same type. The remaining methods answer with fixed defaults or read identifiers directly
 * from a stored header JSON, the wlan0 hardware address or a content-provider call.
 * reportInnerError is a static error reporter with a cap.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.apm.insight.ICommonParams;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceIdProvider3 implements RemoteCallAdapter, AdSupportProvider, KeyframeSet, ICommonParams, EmptyMarker6, DeviceInfoSource {
    // Selects which role or vendor identifier service this instance handles.
    public int type;

    /**
     * Type 9 matches no numbered case, so asInterface, transact and isAtLeastLevel take their
     * default branches; unlike DeviceIdProvider3(int), this constructor leaves InitState
     * untouched.
     */
    public DeviceIdProvider3() {
        this.type = 9;
    }

    /**
     * Forwards at most maxReports errors, setting the -1 value to 5 on first use. The count rises
     * before the enabled check, so calls made while reporting is disabled still use up the quota:
     * after five calls, a sixth never reports. While AppConfig.instance is null nothing is
     * reported or counted.
     */
    public static void reportInnerError(String str, Throwable th) {
        if (AppConfig.instance != null) {
            if (InnerErrorReporter.maxReports == -1) {
                InnerErrorReporter.maxReports = 5;
            }
            if (InnerErrorReporter.reportCount < InnerErrorReporter.maxReports) {
                InnerErrorReporter.reportCount = InnerErrorReporter.reportCount + 1;
                if (InnerErrorReporter.enabled) {
                    InnerErrorReporter.getMonitor().reportCustomErr(str, "INNER", th);
                }
            }
        }
    }

    /**
     * As a keyframe set it reports a fixed progress range of 0 to 1 and never caches, while
     * isValueChanged and getCurrentKeyframe throw IllegalStateException.
     */
    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final boolean isCached(float f) {
        return false;
    }

    @Override
    public final boolean isValueChanged(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final Keyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final float getStartProgress() {
        return 0.0f;
    }

    /**
     * Returns null for a null binder. Otherwise it asks the binder for a same-process interface
     * under the branch's descriptor and returns it when it implements that branch's interface, or
     * else wraps the raw binder in a fresh proxy whose binder field transact reads later. Types 3
     * to 6 each have their own descriptor and proxy class, and every other type uses the last
     * descriptor.
     */
    @Override
    public final Object asInterface(IBinder iBinder) {
        Object result = null;
        switch (this.type) {
            case 3: {
                int i = BinderBase.FIRST_TRANSACTION;
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    // A local interface is found only when the service object lives in this
                    // process; for a remote binder the proxy path runs.
                    if (queryLocalInterface != null && queryLocalInterface instanceof BinderInterface) {
                        result = (BinderInterface) queryLocalInterface;
                    } else {
                        DidInterfaceProxy didInterfaceProxy = new DidInterfaceProxy();
                        result = didInterfaceProxy;
                        didInterfaceProxy.remote = iBinder;
                    }
                }
                return result;
            }
            case 4: {
                int i2 = MsaIdStub.code;
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.bun.lib.MsaIdInterface");
                    if (queryLocalInterface != null && queryLocalInterface instanceof MsaIdService) {
                        result = (MsaIdService) queryLocalInterface;
                    } else {
                        BinderWrapper3 binderWrapper3 = new BinderWrapper3();
                        result = binderWrapper3;
                        binderWrapper3.binder = iBinder;
                    }
                }
                return result;
            }
            case 5: {
                int i3 = OpenDeviceIdStub.code;
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    if (queryLocalInterface != null && queryLocalInterface instanceof OpenDeviceIdentifier) {
                        result = (OpenDeviceIdentifier) queryLocalInterface;
                    } else {
                        BinderProxy3 binderProxy3 = new BinderProxy3();
                        result = binderProxy3;
                        binderProxy3.binder = iBinder;
                    }
                }
                return result;
            }
            case 6: {
                int i4 = ServiceStubBase.defaultCode;
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
                    if (queryLocalInterface != null && queryLocalInterface instanceof ServiceHolder) {
                        result = (ServiceHolder) queryLocalInterface;
                    } else {
                        BinderProxy binderProxy = new BinderProxy();
                        result = binderProxy;
                        binderProxy.remote = iBinder;
                    }
                }
                return result;
            }
            default: {
                int i5 = SamsungDeviceIdStub.code;
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    if (queryLocalInterface != null && queryLocalInterface instanceof DeviceIdServiceInterface) {
                        result = (DeviceIdServiceInterface) queryLocalInterface;
                    } else {
                        BinderHolder binderHolder = new BinderHolder();
                        result = binderHolder;
                        binderHolder.binder = iBinder;
                    }
                }
                return result;
            }
        }
    }

    /**
     * In the common-params role it returns a new empty map on each call, null for patch, plugin
     * and session data, and 0 for the user id.
     */
    @Override
    public final Map getCommonParams() {
        return new HashMap<>();
    }

    @Override
    public final List getPatchInfo() {
        return null;
    }

    @Override
    public final Map getPluginInfo() {
        return null;
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    @Override
    public final long getUserId() {
        return 0;
    }

    /**
     * Both branches compute the same test, i >= 4, and the type only picks which constant instance
     * is loaded; for example 6 gives true and 3 gives false.
     */
    public final boolean isAtLeastLevel(int i) {
        switch (this.type) {
            case 21:
                DeviceIdProvider3 deviceIdProvider3 = DefaultConstants.INSTANCE;
                boolean z = false;
                if (4 <= i) {
                    z = true;
                }
                return z;
            default:
                DeviceIdProvider3 deviceIdProvider32 = FallbackConstants.INSTANCE;
                boolean z2 = false;
                if (4 <= i) {
                    z2 = true;
                }
                return z2;
        }
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    /**
     * Types 21 and 29 return at once; any other type sets InitState.initialized, which then stays
     * true.
     */
    public DeviceIdProvider3(int i) {
        this.type = i;
        switch (i) {
            case 21:
            case 29:
                return;
            default:
                if (!InitState.initialized) {
                    InitState.initialized = true;
                }
                break;
        }
    }

    /**
     * This constructor and the (int, Object) one set only the type and skip the InitState step of
     * DeviceIdProvider3(int).
     */
    public DeviceIdProvider3(int i, CommonUtils commonUtils) {
        this.type = i;
    }

    public DeviceIdProvider3(int i, Object obj) {
        this.type = i;
    }

    /**
     * Delegates with type 21, so InitState is not touched; the BaseHolder constructor below does
     * the same with 29.
     */
    public DeviceIdProvider3(CommonUtils commonUtils) {
        this(21);
    }

    public DeviceIdProvider3(BaseHolder baseHolder) {
        this(29);
    }

    @Override
    public final boolean isAvailable(Context context) {
        // True from API level 29 up: 29 gives true, 28 gives false.
        return Build.VERSION.SDK_INT > 28;
    }

    public boolean isSupported(String str) {
        return true;
    }

    /**
     * Expects the object asInterface built for the same type and casts it to that branch's proxy
     * class to reach the binder. Each request parcel starts with the descriptor's interface token,
     * and readException rethrows any exception the remote side wrote before the reply value is
     * read. Both parcels are recycled in finally, so they go back to the pool even when transact
     * or readException throws, and RemoteException passes to the caller.
     */
    @Override
    public final Object transact(Object obj) throws RemoteException {
        Object obj2;
        Object obj3 = obj;
        switch (this.type) {
            case 3:
                BinderInterface binderInterface = (BinderInterface) obj3;
                if (binderInterface != null) {
                    DidInterfaceProxy didInterfaceProxy = (DidInterfaceProxy) binderInterface;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                        // Transaction code 3 with a string reply; case 4 sends the same code under
                        // its own descriptor.
                        didInterfaceProxy.remote.transact(3, obtain, obtain2, 0);
                        obtain2.readException();
                        obj2 = obtain2.readString();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } else {
                    obj2 = null;
                }
                return obj2;
            case 4:
                MsaIdService msaIdService = (MsaIdService) obj3;
                String str = null;
                if (msaIdService != null) {
                    BinderWrapper3 binderWrapper3 = (BinderWrapper3) msaIdService;
                    Parcel obtain3 = Parcel.obtain();
                    Parcel obtain4 = Parcel.obtain();
                    try {
                        obtain3.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                        binderWrapper3.binder.transact(3, obtain3, obtain4, 0);
                        obtain4.readException();
                        str = obtain4.readString();
                        return str;
                    } finally {
                        obtain4.recycle();
                        obtain3.recycle();
                    }
                } else {
                    return null;
                }
            case 5:
                // Makes two transactions on the same binder, code 1 reading a string and code 2
                // reading an int where any nonzero value means true, and returns both as a Pair,
                // or null for null input.
                OpenDeviceIdentifier openDeviceIdentifier = (OpenDeviceIdentifier) obj3;
                Pair<String, Boolean> pair = null;
                if (openDeviceIdentifier != null) {
                    IBinder iBinder = ((BinderProxy3) openDeviceIdentifier).binder;
                    Parcel obtain5 = Parcel.obtain();
                    Parcel obtain6 = Parcel.obtain();
                    String readString;
                    try {
                        obtain5.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                        iBinder.transact(1, obtain5, obtain6, 0);
                        obtain6.readException();
                        readString = obtain6.readString();
                    } finally {
                        obtain6.recycle();
                        obtain5.recycle();
                    }
                    Parcel obtain7 = Parcel.obtain();
                    Parcel obtain8 = Parcel.obtain();
                    boolean boolValue;
                    try {
                        obtain7.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                        iBinder.transact(2, obtain7, obtain8, 0);
                        obtain8.readException();
                        boolValue = obtain8.readInt() != 0;
                    } finally {
                        obtain8.recycle();
                        obtain7.recycle();
                    }
                    pair = new Pair<>(readString, Boolean.valueOf(boolValue));
                }
                return pair;
            case 6:
                String str2 = null;
                if (((ServiceHolder) obj3) != null) {
                    BinderProxy binderProxy = (BinderProxy) ((ServiceHolder) obj3);
                    Parcel obtain9 = Parcel.obtain();
                    Parcel obtain10 = Parcel.obtain();
                    try {
                        obtain9.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                        binderProxy.remote.transact(1, obtain9, obtain10, 0);
                        obtain10.readException();
                        str2 = obtain10.readString();
                    } finally {
                        obtain10.recycle();
                        obtain9.recycle();
                    }
                }
                return str2;
            default:
                BinderHolder holder = (BinderHolder) obj3;
                // getClass on a null holder throws NullPointerException, so this branch fails on
                // null input, where the numbered branches return null.
                holder.getClass();
                Parcel obtain11 = Parcel.obtain();
                Parcel obtain12 = Parcel.obtain();
                try {
                    obtain11.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    holder.binder.transact(1, obtain11, obtain12, 0);
                    obtain12.readException();
                    return obtain12.readString();
                } finally {
                    obtain12.recycle();
                    obtain11.recycle();
                }
        }
    }

    @Override
    public final String getDeviceId() {
        // Returns null when no manager is registered for the configured app id, an empty string
        // when the manager has no header, and otherwise the header JSON's bd_did value, or an
        // empty string when that key is absent.
        AbSdkManager manager = AbSdkManager.get(AppConfig.getInstance().getAppId());
        if (manager == null) {
            return null;
        }
        return manager.header != null ? manager.header.json.optString("bd_did", "") : "";
    }

    @Override
    public final String getMacAddress() throws SocketException {
        // A null enumeration is handled the same as an empty one.
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        while (networkInterfaces != null && networkInterfaces.hasMoreElements()) {
            NetworkInterface nextElement = networkInterfaces.nextElement();
            // Only an interface named wlan0 is read; when its address is null or empty the search
            // goes on, and the method returns an empty string if no interface yields bytes.
            if ("wlan0".equals(nextElement.getName())) {
                ErrorLogger.log(BuilderUtil.newBuilder("[DeviceMeta] Try to get hardware address from ").append(nextElement.getName()).append(".").toString());
                byte[] hardwareAddress = nextElement.getHardwareAddress();
                if (hardwareAddress != null && hardwareAddress.length > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : hardwareAddress) {
                        // %02X on a Byte prints negative values as unsigned, so bytes 10 and -1
                        // build 0A:FF: and become 0A:FF once the trailing colon is removed.
                        sb.append(String.format("%02X:", new Object[]{Byte.valueOf(b)}));
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    return sb.toString();
                }
            }
        }
        return "";
    }

    @Override
    public final OaidResult getOaid(Context context) {
        ContentProviderClient acquireContentProviderClient;
        // Queries a fixed content-provider URI through the provider method getOAID.
        Uri parse = Uri.parse("content://cn.nubia.identity/identity");
        try {
            acquireContentProviderClient = context.getContentResolver().acquireContentProviderClient(parse);
            // A null client means nothing answers the URI.
            if (acquireContentProviderClient == null) {
                return null;
            }
            BaseBundle call;
            try {
                call = acquireContentProviderClient.call("getOAID", null, null);
            } finally {
                // The client is closed right after the call and before the bundle is read, so it
                // is released even when call throws.
                acquireContentProviderClient.close();
            }
            if (call == null) {
                return null;
            }
            // A missing code reads as -1, so only an explicit 0 counts as success, and every other
            // outcome, a non-empty message included, ends in null.
            if (call.getInt("code", -1) != 0) {
                String string = call.getString("message");
                if (TextUtils.isEmpty(string)) {
                    return null;
                }
                DeviceIdProvider3 deviceIdProvider3 = DefaultConstants.INSTANCE;
                if (string != null) {
                    deviceIdProvider3.isAtLeastLevel(6);
                }
                return null;
            }
            OaidResult oaidResult = new OaidResult();
            // getString gives null when the bundle has no id key, so the result can hold a null
            // id.
            oaidResult.id = call.getString("id");
            return oaidResult;
        } catch (Exception e) {
            // Any exception from the resolver, the client or the bundle is printed and turned into
            // a null result.
            e.printStackTrace();
            return null;
        }
    }
}
