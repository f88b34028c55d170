/*
 * One class serves several unrelated roles, chosen by the constructor and recorded in type, with
 * the Object fields context and store reused differently by each. As a PostMessage queue, store is
 * the head and context the tail; append2 links at the tail and wakes waiters, while waitForHead
 * and pollHead take from the head under the same monitor. As the getInstance singleton, store
 * holds a DbRecordTable and context the SQLiteDatabase, opened lazily by ensureOpened before
 * deleteKey and registerListener. Other roles build permission requests, report an exception as
 * JSON and fetch an identifier string over a Binder transaction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.apm.insight.e.b;
import com.alrafen.news.ui.tab.mine.MineFragment;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import org.json.JSONException;
import org.json.JSONObject;

public final class OpenIdHelper implements RemoteCallAdapter, AdStateListener, JsonSerializable, RemoteBinderProxy, ValueConverter, ValueProvider {
    
    /**
     * Set only by getInstance; volatile so that the double-checked lock there publishes a fully
     * built object to other threads.
     */
    public static volatile OpenIdHelper INSTANCE;

    /**
     * Selects the role. For example, 1 picks the first branch in wrapBinder and transact, 3 the
     * detailed text in getTag, and 8 the RomInfo form of toString.
     */
    public int type;
    /**
     * Meaning depends on the role: queue tail, SQLiteDatabase, Throwable, host fragment, listener
     * list, Options, DeviceIdProvider or version string.
     */
    public Object context;
    /**
     * Meaning depends on the role: queue head, DbRecordTable, tag string, activity, Constructor,
     * JSONObject, Context, copied names or name string.
     */
    public Object store;

    /**
     * Delegates to the no-argument constructor, so the int is ignored and type becomes 12.
     */
    public OpenIdHelper(int i) {
        this();
    }

    public OpenIdHelper(int i, Object obj, Object obj2) {
        this.type = i;
        this.context = obj;
        this.store = obj2;
    }

    /**
     * Takes store before context, the reverse of the constructor above; quoteStrings passes the
     * copied names as store and the Options as context.
     */
    public OpenIdHelper(Object obj, Object obj2, int i) {
        this.type = i;
        this.store = obj;
        this.context = obj2;
    }

    /**
     * Only type is set; getInstance uses this with 0, leaving both fields null until init opens
     * the database.
     */
    public OpenIdHelper(int i, int i2) {
        this.type = i;
    }

    public OpenIdHelper(Object obj) {
        this.type = 4;
    }

    /**
     * initJson later iterates the list kept in context.
     */
    public OpenIdHelper() {
        this.type = 12;
        this.context = new CopyOnWriteArrayList<>();
    }

    /**
     * A null argument throws from the Kotlin parameter check before anything is stored.
     */
    public OpenIdHelper(RuntimeHolder koin) {
        this.type = 16;
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.store = koin;
        this.context = new ConcurrentHashMap();
    }

    /**
     * This constructor and the fragment one below prepare buildPermissionRequest, which prefers
     * the activity in store and falls back to the fragment in context.
     */
    public OpenIdHelper(FragmentActivity activity) {
        this.type = 13;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.store = activity;
    }

    public OpenIdHelper(MineFragment mineFragment) {
        this.type = 13;
        this.context = mineFragment;
    }

    /**
     * Exception event: getTag yields db_exception from store, getData the message and parseJson
     * the stack trace of the Throwable in context.
     */
    public OpenIdHelper(Throwable e) {
        this.type = 5;
        this.store = "db_exception";
        this.context = e;
    }

    /**
     * Keeps head and tail either both null or both set. With a tail, it links after that tail;
     * with neither, the message becomes both ends. A head without a tail breaks the rule and
     * throws. notifyAll wakes any thread blocked in waitForHead.
     */
    public final synchronized void append2(PostMessage postMessage) {
        PostMessage tail = (PostMessage) this.context;
        if (tail != null) {
            tail.next = postMessage;
            this.context = postMessage;
        } else if (((PostMessage) this.store) != null) {
            throw new IllegalStateException("Head present, but no tail");
        } else {
            this.store = postMessage;
            this.context = postMessage;
        }
        notifyAll();
    }

    /**
     * Splits the requested permissions into normal ones and those listed in
     * PermissionSets.specialPermissions. Depending on the device API level and the app's target
     * SDK, it moves some special ones back to normal. It then returns a RequestBuilder with empty
     * result sets. Duplicates collapse, since both groups are LinkedHashSets that keep request
     * order.
     */
    public final RequestBuilder buildPermissionRequest(String... strArr) {
        List<String> permissions = ClickThrottle.toList(Arrays.copyOf(strArr, strArr.length));
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        // i is the device API level and i2, below, the app's target SDK; the rules further down
        // compare both.
        int i = Build.VERSION.SDK_INT;
        FragmentActivity activity = (FragmentActivity) this.store;
        int i2;
        // The target SDK comes from the activity if there is one; otherwise the fragment must be
        // non-null and attached, or checkNotNull or requireContext throws.
        if (activity != null) {
            i2 = activity.getApplicationInfo().targetSdkVersion;
        } else {
            Fragment hostFragment = (Fragment) this.context;
            Intrinsics.checkNotNull(hostFragment);
            i2 = hostFragment.requireContext().getApplicationInfo().targetSdkVersion;
        }
        for (String str : permissions) {
            if (PermissionSets.specialPermissions.contains(str)) {
                linkedHashSet2.add(str);
            } else {
                linkedHashSet.add(str);
            }
        }
        // On these API levels background location is requested as a normal permission
        String str2 = "android.permission.ACCESS_BACKGROUND_LOCATION";
        // For example, API 30 with target 29 moves the permission, while API 30 with target 30, or
        // API 31, keeps it special.
        if (linkedHashSet2.contains(str2) && (i == 29 || (i == 30 && i2 < 30))) {
            linkedHashSet2.remove(str2);
            linkedHashSet.add(str2);
        }
        String str3 = "android.permission.POST_NOTIFICATIONS";
        // Becomes normal only when both the device and the target SDK are at 33 or above; API 33
        // with target 32 keeps it special.
        if (linkedHashSet2.contains(str3) && i >= 33 && i2 >= 33) {
            linkedHashSet2.remove(str3);
            linkedHashSet.add(str3);
        }
        FragmentActivity activity2 = (FragmentActivity) this.store;
        Fragment fragment = (Fragment) this.context;
        RequestBuilder e = new RequestBuilder();
        e.requestState = -1;
        e.grantedPermissions = new LinkedHashSet<>();
        e.deniedPermissions = new LinkedHashSet<>();
        e.permanentDeniedPermissions = new LinkedHashSet<>();
        e.tempPermanentDeniedPermissions = new LinkedHashSet<>();
        new LinkedHashSet<>();
        e.forwardPermissions = new LinkedHashSet<>();
        if (activity2 != null) {
            e.activity = activity2;
        }
        // Without an activity, the activity is taken from the fragment, which must be attached for
        // requireActivity to succeed.
        if (activity2 == null && fragment != null) {
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
            e.activity = requireActivity;
        }
        e.fragment = fragment;
        e.normalPermissions = linkedHashSet;
        e.specialPermissions = linkedHashSet2;
        return e;
    }

    /**
     * Opens the database first if needed. Returns false while the table is still null after a
     * failed open; otherwise returns whatever the table's matches reports for the key against the
     * database in context.
     */
    public final synchronized boolean deleteKey(String str) {
        ensureOpened();
        DbRecordTable table = (DbRecordTable) this.store;
        if (table != null) {
            if (table.matches((SQLiteDatabase) this.context, str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null store means init has not yet succeeded, since store is set only after the database is
     * obtained. This method is not synchronized itself; its callers in this class hold the
     * monitor.
     */
    public final void ensureOpened() {
        if (((DbRecordTable) this.store) == null) {
            init(AppContextHolder.appContext);
        }
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the instance exists, and
     * the second check inside stops two threads from each creating one.
     */
    public static OpenIdHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (OpenIdHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OpenIdHelper(0, 0);
                }
            }
        }
        return INSTANCE;
    }

    public final synchronized void init(Context context) {
        try {
            // If opening fails, context keeps its old value and store stays null, so
            // ensureOpened retries on the next call.
            this.context = new b(context).getWritableDatabase();
        } catch (Throwable th) {
            // Any Throwable while opening is logged and the method returns before store is set.
            ApmInsightUtils.logDebugState();
            ErrorLogger.log(th);
            return;
        }
        // Setting store last means a non-null store always comes with the database already placed
        // in context.
        this.store = new DbRecordTable();
    }

    /**
     * Encodes each name as a quoted, escaped string in one Buffer. Each encoded form, minus its
     * leading quote, becomes one entry of an okio Options. The result keeps a copy of the names as
     * store and the Options as context, with type 2.
     */
    public static OpenIdHelper quoteStrings(String... strArr) {
         try {
            ByteString[] byteStringArr = new ByteString[strArr.length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < strArr.length; i++) {
                String str = (String) strArr[i];
                String[] strArr2 = com.airbnb.lottie.parser.moshi.RANI2zTy.X3utnJzBtc;
                buffer.writeByte(34);
                int length = str.length();
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    String str2;
                    char charAt = str.charAt(i3);
                    // Chars below 128 go through the lookup table, where a null entry means the
                    // char is copied unchanged; U+2028 and U+2029 get the escape text shown; every
                    // other char is copied unchanged.
                    if (charAt < 128) {
                        str2 = strArr2[charAt];
                        if (str2 == null) {
                            continue;
                        }
                    } else if (charAt == 8232) {
                        str2 = "\\u2028";
                    } else if (charAt == 8233) {
                        str2 = "\\u2029";
                    } else {
                        continue;
                    }
                    // Flushes the unescaped run since the last escape before writing this one. For
                    // "ab" followed by U+2028 at index 2, chars 0 to 2 go out as one run, then the
                    // escape, and i2 moves to 3.
                    if (i2 < i3) {
                        buffer.writeUtf8(str, i2, i3);
                    }
                    buffer.writeUtf8(str2);
                    i2 = i3 + 1;
                }
                // Copies whatever follows the last escape; with no escapes this is the whole name.
                if (i2 < length) {
                    buffer.writeUtf8(str, i2, length);
                }
                buffer.writeByte(34);
                // Drop the leading quote before reading the encoded name
                buffer.readByte();
                // readByteString drains the buffer, so each name starts from an empty buffer, and
                // the stored bytes end with the closing quote.
                byteStringArr[i] = buffer.readByteString();
            }
            return new OpenIdHelper((String[]) strArr.clone(), Options.of(byteStringArr), 2);
        } catch (IOException e) {
            // Buffer works in memory, so an IOException here is treated as impossible.
            throw new AssertionError(e);
        }
    }

    /**
     * Inserts the entry into the database through the table after making sure it is open; does
     * nothing if opening failed.
     */
    public final synchronized void registerListener(TimedName entry) {
        ensureOpened();
        DbRecordTable table = (DbRecordTable) this.store;
        if (table != null) {
            table.insert((SQLiteDatabase) this.context, entry);
        }
    }

    /**
     * Waits at most once, for up to 1000 ms, when the queue is empty, then returns whatever
     * pollHead finds. A timeout or an early wakeup can therefore return null. The wait releases
     * the monitor, so append2 can run meanwhile.
     */
    public final synchronized PostMessage waitForHead() throws InterruptedException {
        if (((PostMessage) this.store) == null) {
            wait(1000);
        }
        return pollHead();
    }

    @Override
    public final Object get2() {

        // Calls the no-argument constructor held in store. If the constructor itself throws, the
        // RuntimeException carries that inner exception as its cause rather than the reflection
        // wrapper. An access failure becomes an AssertionError.
        Constructor constructor = (Constructor) this.store;
        try {
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e2.getTargetException());
        } catch (IllegalAccessException e3) {
            throw new AssertionError(e3);
        }
    }

    @Override
    public final JSONObject toJson() {
        return EventJsonBuilder.build(this);
    }

    @Override
    public final String getName() {
        return "exception";
    }

    @Override
    public final String getTag() {
        // Type 3 builds a debug line from the clear key in store, the static device id and the id
        // loaded through the DeviceParamsProvider in context. Every other type returns store as a
        // String, which for the exception event is db_exception.
        switch (this.type) {
            case 3:
                return StringBuilders.start("DeviceParamsProvider#clear clearKey=").append((String) this.store)
                        .append(" sDeviceId=").append(DeviceParamsProvider.deviceId)
                        .append(" mCacheHandler.loadDeviceId()=")
                        .append(((DeviceParamsProvider) this.context).cacheHandler.loadDeviceId("", "")).toString();
            default:
                return (String) this.store;
        }
    }

    @Override
    public final Object getData() {
        String message = ((Throwable) this.context).getMessage();
        // A null message becomes the empty string, so the data is never null.
        return message == null ? "" : message;
    }

    @Override
    public final void parseJson(JSONObject jSONObject) throws JSONException {
        // Writes the full printed stack trace of the Throwable in context into the given object
        // under the key stack.
        StringWriter stringWriter = new StringWriter();
        ((Throwable) this.context).printStackTrace(new PrintWriter(stringWriter));
        jSONObject.put("stack", stringWriter.toString());
    }

    @Override
    public final Object wrapBinder(IBinder iBinder) {
        // Returns the local interface when the binder lives in this process and has the expected
        // type; otherwise returns a proxy around the raw binder. A null binder yields null. Type 1
        // uses RemoteService and BinderProxy2; all other types use RemoteService2 and
        // BinderHolder2.
        int i = this.type;
        Object obj = null;
        if (i == 1) {
            int i2 = RemoteCallbackStub.TRANSACTION_FIRST;
            if (iBinder != null) {
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                if (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteService)) {
                    BinderProxy2 binderProxy2 = new BinderProxy2();
                    binderProxy2.binder = iBinder;
                    return binderProxy2;
                }
                return (RemoteService) queryLocalInterface;
            }
            return null;
        }
        int i3 = RemoteServiceStub.TRANSACTION_FIRST;
        if (iBinder != null) {
            IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (queryLocalInterface2 != null && (queryLocalInterface2 instanceof RemoteService2)) {
                return (RemoteService2) queryLocalInterface2;
            }
            BinderHolder2 binderHolder2 = new BinderHolder2();
            binderHolder2.binder = iBinder;
            return binderHolder2;
        }
        return obj;
    }

    /**
     * Removes and returns the head, or null when the queue is empty. Clearing the tail when the
     * last message leaves keeps head and tail both null, which append2 relies on.
     */
    public final synchronized PostMessage pollHead() {
        PostMessage head = (PostMessage) this.store;
        if (head != null) {
            PostMessage next = head.next;
            this.store = next;
            if (next == null) {
                this.context = null;
            }
        }
        return head;
    }

    @Override
    public final String convert(Object obj) {
        FormatterSource source = (FormatterSource) this.store;
        // obj must be an Integer or the cast throws. Values below 10 get a 0 prefix, so 7 is
        // passed with prefix 0 and 12 with none.
        int intValue = ((Integer) obj).intValue();
        ((AdMediationAdapter) source).getClass();
        return StringFormatter.concat(intValue < 10 ? "0" : "", intValue);
    }

    @Override
    public final String toString() {
        // Type 8 prints store as the name and context as the version; other types fall back to
        // Object.toString.
        int i = this.type;
        if (i == 8) {
           return StringFormatter.finish(new StringBuilder("RomInfo{name=").append((String) this.store).append(", version="), (String) this.context, "}");
        }
        return super.toString();
    }

    /**
     * Stores a copy of the first object by round-tripping it through its text, and ignores later
     * calls while store is set. Returns false only when that copy fails to parse; all other calls
     * return true.
     */
    public final boolean initJson(JSONObject jSONObject) {
        synchronized (this) {
            if (((JSONObject) this.store) == null) {
                try {
                    this.store = new JSONObject(jSONObject.toString());
                    Iterator it = ((CopyOnWriteArrayList) this.context).iterator();
                    if (it.hasNext()) {
                        CommonUtils.requireNullCast(it.next());
                        throw null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final Object transact(Object obj) throws RemoteException {
        String str = null;
        int i = this.type;
        if (i == 1) {
            RemoteService remoteService = (RemoteService) obj;
            if (remoteService != null) {
                DeviceIdProvider m = (DeviceIdProvider) this.context;
                Context context = (Context) this.store;
                m.getClass();
                Signature[] signatureArr = null;
                try {
                    // Asks the package manager for this app's own package info and reads its
                    // signatures; any failure leaves signatureArr null, so no call is made.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                    if (packageInfo != null) {
                        signatureArr = packageInfo.signatures;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // SHA1 fingerprint of the app signature as lowercase hex
                String str2 = null;
                if (signatureArr != null && signatureArr.length > 0) {
                    byte[] byteArray = signatureArr[0].toByteArray();
                    try {
                        MessageDigest instance = MessageDigest.getInstance("SHA1");
                        if (instance != null) {
                            byte[] digest = instance.digest(byteArray);
                            StringBuilder sb = new StringBuilder();
                            for (byte b : digest) {
                                // OR-ing with 256 forces three hex digits, so dropping the first
                                // keeps a leading zero: byte 0x0a gives 10a, then 0a. Masking with
                                // 255 first turns byte -1 into 255, giving 1ff, then ff.
                                String hexString = Integer.toHexString((b & 255) | 256);
                                if (hexString != null && hexString.length() > 2) {
                                    hexString = hexString.substring(1, 3);
                                }
                                sb.append(hexString);
                            }
                            str2 = sb.toString();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                // An empty or missing fingerprint skips the call, so null is returned.
                if (!TextUtils.isEmpty(str2)) {
                    String packageName = ((Context) this.store).getPackageName();
                    BinderProxy2 binderProxy2 = (BinderProxy2) remoteService;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                        obtain.writeString(packageName);
                        obtain.writeString(str2);
                        obtain.writeString("OUID");
                        // readException rethrows any exception reported in the reply before the
                        // string is read.
                        binderProxy2.binder.transact(1, obtain, obtain2, 0);
                        obtain2.readException();
                        str = obtain2.readString();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                }
            }
            return str;
        }
        // Every type other than 1 takes this path. It repeats the steps above with RemoteService2
        // and BinderHolder2, and logs failures through ErrorLogger.
        RemoteService2 remoteService2 = (RemoteService2) obj;
        if (remoteService2 != null) {
            DeviceIdProvider m2 = (DeviceIdProvider) this.context;
            Context context2 = (Context) this.store;
            m2.getClass();
            Signature[] signatureArr2 = null;
            try {
                PackageInfo packageInfo2 = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 64);
                if (packageInfo2 != null) {
                    signatureArr2 = packageInfo2.signatures;
                }
            } catch (Throwable th) {
                ErrorLogger.log(th);
            }
            String str3 = null;
            if (signatureArr2 != null && signatureArr2.length > 0) {
                byte[] byteArray2 = signatureArr2[0].toByteArray();
                try {
                    MessageDigest instance2 = MessageDigest.getInstance("SHA1");
                    if (instance2 != null) {
                        byte[] digest2 = instance2.digest(byteArray2);
                        StringBuilder sb2 = new StringBuilder();
                        for (byte b2 : digest2) {
                            String hexString2 = Integer.toHexString((b2 & 255) | 256);
                            if (hexString2 != null && hexString2.length() > 2) {
                                hexString2 = hexString2.substring(1, 3);
                            }
                            sb2.append(hexString2);
                        }
                        str3 = sb2.toString();
                    }
                } catch (Throwable th2) {
                    ErrorLogger.log(th2);
                }
            }
            if (!TextUtils.isEmpty(str3)) {
                String packageName2 = ((Context) this.store).getPackageName();
                BinderHolder2 binderHolder2 = (BinderHolder2) remoteService2;
                Parcel obtain3 = Parcel.obtain();
                Parcel obtain4 = Parcel.obtain();
                try {
                    obtain3.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain3.writeString(packageName2);
                    obtain3.writeString(str3);
                    obtain3.writeString("OUID");
                    binderHolder2.binder.transact(1, obtain3, obtain4, 0);
                    obtain4.readException();
                    str = obtain4.readString();
                } finally {
                    obtain4.recycle();
                    obtain3.recycle();
                }
            }
        }
        return str;
    }
}
