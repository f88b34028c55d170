/*
 * Obtains an advertising identifier by testing the upper-cased manufacturer and, for some devices,
 * system properties read through reflection. Some sources are read synchronously in fetchOaid
 * through content providers or a reflective client. Others go to IdFetchTask on a new thread,
 * which reports through the same callback field. fetchOaid ends by passing oaid to the callback.
 * On threaded paths oaid is still null there, so the callback can get null from fetchOaid and also
 * a value from the worker.
 */
package vendor.deviceid;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class DeviceIdHelper {

    /**
     * Receives every result. IdFetchTask reads this field to hand it to the service clients.
     */
    public final IdCallback callback;

    public DeviceIdHelper(IdManager callback) {
        this.callback = callback;
    }

    /**
     * True when the property is non-empty and differs from the compared value, ignoring case.
     * hasMatchingProperty tests for equality instead.
     */
    public static boolean hasOtherProperty() {
        String property = getSystemProperty((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}));
        return !TextUtils.isEmpty(property)
                && !property.equalsIgnoreCase((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}));
    }

    // Reads a value through a reflectively looked-up static method; null on any failure.
    public static String getSystemProperty(String str) {
        Class<?> cls;
        String str2 = null;
        // A null key returns null before any reflection.
        if (str == null) {
            return null;
        }
        try {
            cls = Class.forName((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}));
            String str3 = (String) Decoder.decode(16777217, 0, 0L, "", new byte[]{});
            Object[] objArr = new Object[2];
            objArr[0] = str;
            objArr[1] = (String) Decoder.decode(16777217, 0, 0L, "", new byte[]{});
            // The static method takes two String arguments: the key and a second fixed string.
            // Method.invoke ignores the receiver for a static method, so passing cls works.
            return (String) cls.getMethod(str3, new Class[]{String.class, String.class}).invoke(cls, objArr);
        } catch (Exception ex) {
        }
        // Reached only when the lookup or the call throws. str2 is never assigned, so this returns
        // null.
        return str2;
    }

    public static String getManufacturer(DeviceIdHelper obj) {
        return Build.MANUFACTURER.toUpperCase();
    }

    public static boolean hasMatchingProperty() {
        String property = getSystemProperty((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}));
        return !TextUtils.isEmpty(property)
                && property.equalsIgnoreCase((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}));
    }

    // Picks an id source by manufacturer; service-based sources are queried on a worker thread.
    public final void fetchOaid(final Context context) {
        // Stays null unless a synchronous branch succeeds. It is the value the callback receives
        // at the end.
        String oaid = null;
        // Four manufacturer names skip straight to the outer else and the worker thread. All other
        // devices fall into the checks below.
        if (!(((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(getManufacturer(this).toUpperCase())
                || ((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(getManufacturer(this).toUpperCase())
                || ((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(getManufacturer(this).toUpperCase())
                || ((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(getManufacturer(this).toUpperCase()))) {
            if (((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(getManufacturer(this).toUpperCase())) {
                CursorReader reader = new CursorReader(context);
                try {
                    // A presence check only. Its result and any exception are ignored.
                    context.getPackageManager()
                            .getPackageInfo((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}), 0);
                } catch (Exception e) {
                }
                Uri uri = Uri.parse((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}));
                ContentResolver resolver = reader.context.getContentResolver();
                Cursor cursor = null;
                try {
                    // The selection is null and a single selection argument is passed.
                    cursor = resolver.query(uri, null, null,
                            new String[]{(String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})}, null);
                    oaid = CursorReader.readFirstString(cursor);
                } catch (Throwable e) {
                }
                // Closed outside the try, so a throw inside readFirstString still releases the
                // cursor.
                if (cursor != null) {
                    cursor.close();
                }
            } else if (((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(getManufacturer(this).toUpperCase())) {
                ProviderBundleClient bundleClient = new ProviderBundleClient(context);
                Uri uri = Uri.parse((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}));
                try {
                    // acquireContentProviderClient returns null when no provider matches. The
                    // exception from client.call is then caught below, and oaid stays null.
                    ContentProviderClient client = bundleClient.context.getContentResolver()
                            .acquireContentProviderClient(uri);
                    BaseBundle bundle;
                    try {
                        bundle = client.call((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}), null, null);
                    } finally {
                        client.close();
                    }
                    // A status int, read with default -1, must equal 0 before the id string is
                    // taken. Any other status leaves oaid null.
                    if (bundle.getInt((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}), -1) == 0) {
                        oaid = bundle.getString((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}));
                    } else {
                        bundle.getString((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}));
                    }
                } catch (Exception e) {
                }
            } else if (!(((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(getManufacturer(this).toUpperCase())
                    || ((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(getManufacturer(this).toUpperCase()))) {
                if (((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(getManufacturer(this).toUpperCase())) {
                    CursorStringClient stringClient = new CursorStringClient(context);
                    Uri uri = Uri.parse((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}));
                    Cursor cursor = stringClient.context.getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null) {
                        try {
                            // Moves from before the first row to the first row. An empty cursor
                            // leaves oaid null.
                            if (cursor.moveToNext()) {
                                oaid = cursor.getString(cursor.getColumnIndex(
                                        (String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})));
                            }
                        } catch (Throwable e) {
                            String message = (String) Decoder.decode(16777217, 0, 0L, "", new byte[]{});
                        } finally {
                            try {
                                cursor.close();
                            } catch (Throwable e) {
                            }
                        }
                    }
                } else if (((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(getManufacturer(this).toUpperCase())) {
                    ReflectiveClient reflectiveClient = new ReflectiveClient(context);
                    Context clientContext = reflectiveClient.context;
                    Object target = reflectiveClient.target;
                    // The reflective client exposes its target and method as fields. If either is
                    // null, the call is skipped and oaid stays null.
                    if (target != null) {
                        Method idMethod = reflectiveClient.idMethod;
                        if (idMethod != null) {
                            try {
                                // The method receives the context as its only argument.
                                oaid = (String) idMethod.invoke(target, clientContext);
                            } catch (Exception e) {
                            }
                        }
                    }
                } else if (!((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(getManufacturer(this).toUpperCase())) {
                    // The thread starts only if one of these names or property checks matches. For
                    // any other manufacturer nothing is fetched, and the callback receives null.
                    if (((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(getManufacturer(this).toUpperCase())
                            || ((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(getManufacturer(this).toUpperCase())
                            || ((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(getManufacturer(this).toUpperCase())
                            || hasMatchingProperty()
                            || ((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(getManufacturer(this).toUpperCase())
                            || hasOtherProperty()) {
                        // The worker reports on its own. The callback is also invoked with null at
                        // the end of this method.
                        new Thread(new IdFetchTask(this, context)).start();
                    }
                } else {
                    // The same reflective lookup as the earlier branch, used for the manufacturer
                    // named in the preceding test.
                    ReflectiveClient reflectiveClient = new ReflectiveClient(context);
                    Context clientContext = reflectiveClient.context;
                    Object target = reflectiveClient.target;
                    if (target != null) {
                        Method idMethod = reflectiveClient.idMethod;
                        if (idMethod != null) {
                            try {
                                oaid = (String) idMethod.invoke(target, clientContext);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            } else {
                new Thread(new IdFetchTask(this, context)).start();
            }
        } else {
            new Thread(new IdFetchTask(this, context)).start();
        }
        // Reached on threaded paths too, where oaid is still null.
        if (callback != null) {
            callback.onOaidResult(oaid);
        }
    }

    /**
     * Implemented by receivers of the id. The value may be null when no source answered.
     */
    public interface IdCallback {
        void onOaidResult(String str);
    }
}
