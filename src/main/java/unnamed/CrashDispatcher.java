/*
 * Gathers several unrelated jobs in one class. The constructor that is used sets kind and gives
 * the four Object fields store, target, callback and context a role-specific meaning. The roles
 * are: building and sending a multipart POST; checking and then issuing Android runtime permission
 * requests; keeping attachment lists and lazily built report processors per CrashType; writing a
 * compressed JSON log; creating instances without running their constructors; and binding a
 * service synchronously from a worker thread. Every method casts the fields to the types its own
 * constructor stored, so a method must only be called on an instance built for that role. A
 * static, lazily created instance of kind 4 serves the crash-type role, and the upload role needs
 * its form calls before readResponse.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.apm.insight.AttachUserData;
import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements JsonCallback through onResult, used by the kind 3 log-writing role, and ValueProvider
 * through get2, used by the kind 7 instance-creation role.
 */
public final class CrashDispatcher implements JsonCallback, ValueProvider {

    /**
     * Role selector fixed by the constructor. toString reads it directly (10 gives the
     * CloudMessage text), and invokeRemote picks its adapter type by it (0 versus any other
     * value); the other methods rely on the caller having chosen the matching constructor.
     */
    public final int kind;
    /**
     * Per-role state: the multipart boundary string (9), a map keyed by CrashType (2 and the
     * context roles), the permission name list (8), a CountDownLatch (0 and 5), a
     * MethodDeclaringClassCache (3), or the instance allocator (7).
     */
    public Object store;
    /**
     * Per-role target: the HttpURLConnection (9), the upload attachment map (2), the
     * AppEventRecorder (context roles), the ResultDispatcher (8), the bind Intent (0, 5), the
     * output directory (3), or the Class to instantiate (7).
     */
    public Object target;
    /**
     * Per-role helper: the request body stream (9), the MultiRouter (context roles), the cached
     * debug flag as a Boolean (8), the remote adapter (0, 5), the ReportMeta (3), or the Type used
     * in the error message (7).
     */
    public Object callback;
    /**
     * Usually the Android Context that permission checks, binding and reporter creation use; for
     * kind 3 it is the ReportSession, and for kind 7 the InstanceProvider.
     */
    public Object context;

    /**
     * Opens a POST connection for a multipart/form-data upload; writeFormField and writeFormFile
     * then add parts, and readResponse ends the body and reads the reply.
     */
    public CrashDispatcher(String url) throws IOException {
        kind = 9;
        // The boundary must not occur inside any part, and the current time in milliseconds makes
        // it differ between connections; a clock value of 12345 gives the boundary AAA12345AAA.
        store = "AAA" + System.currentTimeMillis() + "AAA";
        // The cast on the next lines needs an http or https URL, because other schemes do not
        // yield an HttpURLConnection and fail with ClassCastException.
        target = new URL(url).openConnection();
        ((HttpURLConnection) target).setUseCaches(false);
        ((HttpURLConnection) target).setDoOutput(true);
        ((HttpURLConnection) target).setDoInput(true);
        ((HttpURLConnection) target).setRequestMethod("POST");
        ((HttpURLConnection) target).setRequestProperty("Content-Type", "multipart/form-data; boundary=" + store);
        // getOutputStream connects, and HttpURLConnection rejects header changes after connecting,
        // so every request property, including the boundary, has to be set above this line.
        callback = new DataOutputStream(((HttpURLConnection) target).getOutputStream());
    }

    /**
     * Stores the given values unchanged under a caller-chosen kind, so the caller decides what
     * each field means.
     */
    public CrashDispatcher(Object store, Object target, Object callback, ListSourceImpl context, int kind) {
        this.kind = kind;
        this.store = store;
        this.target = target;
        this.callback = callback;
        this.context = context;
    }

    /**
     * kind becomes 10 whatever value is passed, and every field stays null until assigned;
     * toString then prints each field cast to String, and a null prints as the text null.
     */
    public CrashDispatcher(int kind) {
        this.kind = 10;
    }

    /**
     * Keeps three separate maps keyed by CrashType: addAttachment and removeAttachment use the
     * store map, while addUploadAttachment and removeCallback use the target map, so the same
     * attachment can sit in one list without being in the other.
     */
    public CrashDispatcher() {
        this.kind = 2;
        this.store = new HashMap<>();
        this.target = new HashMap<>();
        this.callback = new HashMap<>();
        this.context = null;
    }

    /**
     * kind 11 only holds the marker and the extra info; no method shown here reads them for this
     * kind.
     */
    public CrashDispatcher(AdMarker adMarker, ExtraInfo extraInfo) {
        kind = 11;
        store = adMarker;
        target = extraInfo;
        callback = null;
        context = null;
    }

    /**
     * For any kind except 8, builds the crash-type role that getProcessor uses: an empty processor
     * cache, the AppEventRecorder and a MultiRouter. Kind 8 instead makes the permission-request
     * role with an empty name list that callers fill before requestPermissions.
     */
    public CrashDispatcher(Context context, int kind) {
        this.kind = kind;
        if (kind != 8) {
            // store and context are assigned before the try, so even if the setup below fails the
            // processor cache and context exist.
            store = new HashMap<>();
            this.context = context;
            try {
                target = AppEventRecorder.getInstance();
                Context appContext = (Context) this.context;
                MultiRouter multiRouter = new MultiRouter();
                // The router goes to a DispatchTask of type 14 posted on the shared scheduler
                // together with the context, so whatever that task does with it runs later on the
                // scheduler, not inside this constructor.
                ReflectiveBase.getScheduler().post(new DispatchTask(14, multiRouter, appContext));
                // The router is assigned only after the post succeeds, so any failure above leaves
                // callback null.
                callback = multiRouter;
            } catch (Throwable th) {
                // Failures are logged under the NPTH_CATCH tag and swallowed; the object is still
                // built, with target and/or callback possibly still null.
                ErrorReporter.report("NPTH_CATCH", th);
            }
        } else {
            // Kind 8 list of permission names; requestPermissions copies it before adding
            // anything, so the list itself is never changed by a request.
            store = new ArrayList<>();
            this.context = context;
        }
    }

    /**
     * Kind 5 binding role: a latch with count 1 is released by a single countDown on the
     * BinderConnection side, and a CountDownLatch cannot be reset, so each bind needs its own
     * instance.
     */
    public CrashDispatcher(Context context, Intent intent, RemoteBinderProxy remoteBinderProxy) {
        this.kind = 5;
        this.context = context;
        this.target = intent;
        this.callback = remoteBinderProxy;
        this.store = new CountDownLatch(1);
    }

    /**
     * Kind 0 binding role, the same as kind 5 except that invokeRemote wraps the binder through a
     * RemoteCallAdapter and reports errors with printStackTrace instead of ReportLogger.
     */
    public CrashDispatcher(Context context, Intent intent, RemoteCallAdapter remoteCallAdapter) {
        this.kind = 0;
        this.context = context;
        this.target = intent;
        this.callback = remoteCallAdapter;
        this.store = new CountDownLatch(1);
    }

    /**
     * Kind 3 role for onResult: the session and meta supply the two ids in the file name, the
     * cache supplies the key, and the file is the output directory.
     */
    public CrashDispatcher(ReportSession session, MethodDeclaringClassCache cache, File file, ReportMeta meta) {
        kind = 3;
        context = session;
        store = cache;
        target = file;
        callback = meta;
    }

    /**
     * Picks the first instance-creation strategy that can be set up, trying each in turn and
     * moving on after any exception: sun.misc.Unsafe.allocateInstance, then the hidden
     * ObjectStreamClass methods, then the hidden ObjectInputStream.newInstance, and finally
     * CasUnsafe. get2 later uses the chosen one.
     */
    public CrashDispatcher(InstanceProvider provider, Class type, Type typein) {
        this.kind = 7;
        this.context = provider;
        this.target = type;
        this.callback = typein;
        ReflectiveBase allocator = null;
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            // theUnsafe is a private static field, so it needs setAccessible before reading, and
            // get(null) is used because the field is static.
            Field f = unsafeClass.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object unsafe = f.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new UnsafeAllocator(allocateInstance, unsafe);
        } catch (Exception ignored) {
            // fall through to the next strategy
        }
        if (allocator == null) {
            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                // The id of Object's constructor is passed to newInstance, so an object made this
                // way runs only Object's no-argument constructor and none from the target class or
                // its other superclasses.
                int constructorId = ((Integer) getConstructorId.invoke(null, Object.class));
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
                newInstance.setAccessible(true);
                allocator = new StreamAllocator(constructorId, newInstance);
            } catch (Exception ignored) {
                // fall through to the next strategy
            }
        }
        if (allocator == null) {
            try {
                Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                newInstance.setAccessible(true);
                allocator = new ReflectiveInvoker2(newInstance);
            } catch (Exception ignored) {
                // fall through to the last strategy
            }
        }
        // Reached only when all three reflective setups threw, so store is never null once the
        // constructor returns.
        if (allocator == null) {
            allocator = new CasUnsafe();
        }
        this.store = allocator;
    }

    /**
     * Debug flag shared by every instance, read once from the first context's FLAG_DEBUGGABLE bit
     * and reused afterwards, even by instances made with another context.
     */
    public static Boolean debuggable;
    /**
     * Default result dispatcher, created on first need and shared by every permission request that
     * was not given its own target.
     */
    public static DeviceUtils sharedHolder;

    /**
     * Needs a kind 8 instance. The steps run in this order: find the Activity, check that the
     * request can go ahead, run manifest and combination checks only in debug mode, add the
     * companion permissions older releases need, and then either report everything as granted or
     * hand the request to the dispatcher. In debug mode a bad request throws, and otherwise it
     * just returns without doing anything.
     */
    public final void requestPermissions(PermissionCallback permissionCallback) {
        // Without a context nothing can be checked or requested, so the call returns before
        // touching target or callback.
        if (context == null) {
            return;
        }

        // Falls back to the shared holder; the cast below requires whatever ends up in target to
        // be a ResultDispatcher.
        if (target == null) {
            if (sharedHolder == null) {
                sharedHolder = new DeviceUtils();
            }
            target = sharedHolder;
        }

        ResultDispatcher resultDispatcher = (ResultDispatcher) this.target;
        List<String> permissionList = (List<String>) store;
        // The copy is what gets changed by the companion additions near the end, so the names in
        // store stay as the caller gave them.
        List<String> permissionArrayList = new ArrayList<>(permissionList);
        // A non-null callback forces the debug mode; a null one takes the cached FLAG_DEBUGGABLE
        // result and stores it here for later calls.
        if (callback == null) {
            if (debuggable == null) {
                debuggable = (((Context) context).getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            }
            callback = debuggable;
        }
        boolean isDebugged = (Boolean) callback;
        // Unwrap the context until an activity is found
        Context current = (Context) context;
        Activity activity = null;
        // Walks down base contexts until it finds an Activity. An Activity wrapped in a
        // ContextThemeWrapper is found after one step, while an application context ends the loop
        // because its base is not a ContextWrapper, which leaves activity null.
        while (current != null) {
            if (current instanceof Activity) {
                activity = (Activity) current;
                break;
            }
            if (!(current instanceof ContextWrapper)) {
                break;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (activity == null) {
            if (isDebugged) {
                throw new IllegalArgumentException("The instance of the context must be an activity object");
            }
            return;
        }
        // A finishing or destroyed Activity cannot host the request, so these cases throw in debug
        // mode and return quietly otherwise, before any permission is checked.
        if (activity.isFinishing()) {
            if (isDebugged) {
                throw new IllegalStateException("The activity has been finishing, please manually determine the status of the activity");
            }
            return;
        }
        if (activity.isDestroyed()) {
            if (isDebugged) {
                throw new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity");
            }
            return;
        }
        if (permissionArrayList.isEmpty()) {
            if (isDebugged) {
                throw new IllegalArgumentException("The requested permission cannot be empty");
            }
            return;
        }

        // Runs only when the device is at Tiramisu (33) or below and debug is on. The allowed
        // names are every static String field of PermissionHelper, and if that class has no fields
        // at all the whole check is skipped.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            if (isDebugged) {
                List<String> dangerousPermissionList = new ArrayList<>();
                Field[] fields = PermissionHelper.class.getDeclaredFields();
                if (fields.length != 0) {
                    for (Field item : fields) {
                        if (String.class.equals(item.getType())) {
                            try {
                                dangerousPermissionList.add((String) item.get(null));
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    for (String requestedPermission : permissionArrayList) {
                        // containsPermission compares names through PermissionUtils, not through
                        // List.contains; one name missing from the allowed fields is enough to
                        // throw.
                        if (!PermissionUtils.containsPermission(dangerousPermissionList, requestedPermission)) {
                            throw new IllegalArgumentException("The " + requestedPermission + " is not a dangerous permission or special permission, please do not request dynamically");
                        }
                    }
                }
            }
        }

        // The manifest is parsed only in debug mode and may be null, so every check below that
        // needs it first tests for null and silently skips when it is.
        ManifestInfo manifest = null;
        if (isDebugged) {
            manifest = PermissionUtils.parseManifest((Context) context);
            // ACCESS_MEDIA_LOCATION may only come with the media and storage names listed below.
            // It must also have a companion that depends on targetSdkVersion: READ_MEDIA_IMAGES,
            // READ_MEDIA_VIDEO or MANAGE_EXTERNAL_STORAGE from 33 up, otherwise
            // READ_EXTERNAL_STORAGE or MANAGE_EXTERNAL_STORAGE.
            if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.ACCESS_MEDIA_LOCATION")) {
                for (String requestedPermission : permissionArrayList) {
                    if (!PermissionUtils.isSamePermission(requestedPermission, "android.permission.ACCESS_MEDIA_LOCATION") &&
                            !PermissionUtils.isSamePermission(requestedPermission, "android.permission.READ_MEDIA_IMAGES") &&
                            !PermissionUtils.isSamePermission(requestedPermission, "android.permission.READ_MEDIA_VIDEO") &&
                            !PermissionUtils.isSamePermission(requestedPermission, "android.permission.READ_EXTERNAL_STORAGE") &&
                            !PermissionUtils.isSamePermission(requestedPermission, "android.permission.WRITE_EXTERNAL_STORAGE") &&
                            !PermissionUtils.isSamePermission(requestedPermission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        throw new IllegalArgumentException("Because it includes access media location permissions, do not apply for permissions unrelated to access media location");
                    }
                }
                if (((Context) context).getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    if (!PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_MEDIA_IMAGES") &&
                            !PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_MEDIA_VIDEO")
                            && !PermissionUtils.containsPermission(permissionArrayList, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        throw new IllegalArgumentException("You must add android.permission.READ_MEDIA_IMAGES or android.permission.READ_MEDIA_VIDEO or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights");
                    }
                } else {
                    if (!PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_EXTERNAL_STORAGE") &&
                            !PermissionUtils.containsPermission(permissionArrayList, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        throw new IllegalArgumentException("You must add android.permission.READ_EXTERNAL_STORAGE or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights");
                    }
                }
            }
            // Storage checks run when any media or storage name is requested; the branch at the
            // next level splits on whether one of the three READ_MEDIA names is part of the
            // request.
            if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_MEDIA_IMAGES") ||
                    PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_MEDIA_VIDEO") ||
                    PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_MEDIA_AUDIO") ||
                    PermissionUtils.containsPermission(permissionArrayList, "android.permission.MANAGE_EXTERNAL_STORAGE") ||
                    PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_EXTERNAL_STORAGE") ||
                    PermissionUtils.containsPermission(permissionArrayList, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                if (((Context) context).getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU &&
                        PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_EXTERNAL_STORAGE")) {
                    throw new IllegalArgumentException("When targetSdkVersion >= 33 should use android.permission.READ_MEDIA_IMAGES, android.permission.READ_MEDIA_VIDEO, android.permission.READ_MEDIA_AUDIO instead of android.permission.READ_EXTERNAL_STORAGE");
                }
                // Branch for old-style storage only, without any READ_MEDIA name; requests that
                // contain one go to the else part, which forbids mixing them with
                // READ_EXTERNAL_STORAGE or MANAGE_EXTERNAL_STORAGE.
                if (!PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_MEDIA_IMAGES") &&
                        !PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_MEDIA_VIDEO") &&
                        !PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_MEDIA_AUDIO")) {
                    if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.MANAGE_EXTERNAL_STORAGE") &&
                            (PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_EXTERNAL_STORAGE") ||
                                    PermissionUtils.containsPermission(permissionArrayList, "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                        throw new IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
                    }
                    if (!PermissionUtils.containsPermission(permissionArrayList, "android.permission.ACCESS_MEDIA_LOCATION")) {
                        if (manifest != null) {
                            ManifestApplication manifestApplication = manifest.application;
                            if (manifestApplication != null) {
                                // The ScopedStorage meta-data flag counts as false when it is
                                // absent, when there is no meta-data bundle, or when looking up
                                // the app's own package throws NameNotFoundException.
                                boolean isUseScopedStorage = false;
                                try {
                                    ApplicationInfo app = ((Context) context).getPackageManager().getApplicationInfo(((Context) context).getPackageName(), PackageManager.GET_META_DATA);
                                    BaseBundle metaData = app.metaData;
                                    if (metaData != null) {
                                        if (metaData.containsKey("ScopedStorage")) {
                                            isUseScopedStorage = metaData.getBoolean("ScopedStorage");
                                        }
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                int applicationTargetSdkVersion = ((Context) context).getApplicationInfo().targetSdkVersion;
                                boolean applicationRequestLegacyExternalStorage = manifestApplication.requestLegacyExternalStorage;
                                // From targetSdkVersion 29 without requestLegacyExternalStorage,
                                // the request must not include MANAGE_EXTERNAL_STORAGE and
                                // ScopedStorage must be true. For example, target 30 with
                                // ScopedStorage true and only READ_EXTERNAL_STORAGE requested
                                // passes here and also passes the target-30 check below.
                                if (applicationTargetSdkVersion >= Build.VERSION_CODES.Q && !applicationRequestLegacyExternalStorage) {
                                    boolean isRequestManageExternalStorage = PermissionUtils.containsPermission(permissionArrayList, "android.permission.MANAGE_EXTERNAL_STORAGE");
                                    if (isRequestManageExternalStorage || !isUseScopedStorage) {
                                        throw new IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version");
                                    }
                                }
                                // From targetSdkVersion 30, old storage names alone are accepted
                                // only when ScopedStorage is declared true; adding
                                // MANAGE_EXTERNAL_STORAGE to the request also passes this check.
                                if (applicationTargetSdkVersion >= Build.VERSION_CODES.R) {
                                    if (!PermissionUtils.containsPermission(permissionArrayList, "android.permission.MANAGE_EXTERNAL_STORAGE") && !isUseScopedStorage) {
                                        throw new IllegalArgumentException("The storage permission application is abnormal. If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. If there is no adaptation scope storage, please use android.permission.MANAGE_EXTERNAL_STORAGE to apply for permission");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_EXTERNAL_STORAGE")) {
                        throw new IllegalArgumentException("If you have applied for media permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
                    }
                    if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        throw new IllegalArgumentException("Because the MANAGE_EXTERNAL_STORAGE permission range is very large, you can read media files with it, and there is no need to apply for additional media permissions.");
                    }
                }
            }
            // BODY_SENSORS_BACKGROUND needs BODY_SENSORS in the same request and cannot be
            // combined with ACCESS_BACKGROUND_LOCATION or ACCESS_MEDIA_LOCATION.
            if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.BODY_SENSORS_BACKGROUND")) {
                if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.BODY_SENSORS_BACKGROUND") &&
                        !PermissionUtils.containsPermission(permissionArrayList, "android.permission.BODY_SENSORS")) {
                    throw new IllegalArgumentException("Applying for background sensor permissions must contain android.permission.BODY_SENSORS");
                }
                for (String requestedPermission : permissionArrayList) {
                    if (PermissionUtils.isSamePermission(requestedPermission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        throw new IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_BACKGROUND_LOCATION at the same time is not supported");
                    } else if (PermissionUtils.isSamePermission(requestedPermission, "android.permission.ACCESS_MEDIA_LOCATION")) {
                        throw new IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_MEDIA_LOCATION at the same time is not supported");
                    }
                }
            }
            // With background location, only the three location names may be requested; a request
            // with coarse but not fine location throws the fine-location message first.
            if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.ACCESS_COARSE_LOCATION") &&
                        !PermissionUtils.containsPermission(permissionArrayList, "android.permission.ACCESS_FINE_LOCATION")) {
                    throw new IllegalArgumentException("Applying for background positioning permissions must include android.permission.ACCESS_FINE_LOCATION");
                }
                for (String requestedPermission : permissionArrayList) {
                    if (!PermissionUtils.isSamePermission(requestedPermission, "android.permission.ACCESS_FINE_LOCATION") &&
                            !PermissionUtils.isSamePermission(requestedPermission, "android.permission.ACCESS_COARSE_LOCATION") &&
                            !PermissionUtils.isSamePermission(requestedPermission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        throw new IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location");
                    }
                }
            }
            // At least one manifest activity must have supportsPictureInPicture. The message
            // suggests the current activity with the package prefix cut off, so
            // com.example.app.MainActivity in package com.example.app shows as .MainActivity.
            if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.PICTURE_IN_PICTURE")) {
                if (manifest != null) {
                    boolean supportsPictureInPicture = false;
                    List<ManifestActivity> manifestActivityList = manifest.activities;
                    for (int i = 0; i < manifestActivityList.size(); i++) {
                        if (manifestActivityList.get(i).supportsPictureInPicture) {
                            supportsPictureInPicture = true;
                            break;
                        }
                    }
                    if (!supportsPictureInPicture) {
                        String activityPath = activity.getClass().getName();
                        activityPath = activityPath.replace(activity.getPackageName(), "");
                        throw new IllegalArgumentException("No activity registered supportsPictureInPicture attribute, please register \n<activity android:name=\"" +
                                activityPath + "\" android:supportsPictureInPicture=\"true\" > in AndroidManifest.xml");
                    }
                }
            }
            // Passes only if some manifest service's value equals the listener permission name
            // exactly, compared with TextUtils.equals.
            if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                if (manifest != null) {
                    boolean registeredService = false;
                    List<ManifestService> manifestServiceList = manifest.services;
                    for (int i = 0; i < manifestServiceList.size(); i++) {
                        if (TextUtils.equals(manifestServiceList.get(i).value, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                            registeredService = true;
                            break;
                        }
                    }
                    if (!registeredService) {
                        throw new IllegalArgumentException("No service registered permission attribute, please register <service android:permission=\"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE\" > in AndroidManifest.xml");
                    }
                }
            }
            // Runs only when fine location is not requested and the manifest is known; each
            // manifest entry for BLUETOOTH_SCAN or NEARBY_WIFI_DEVICES is then tested for the flag
            // bit below.
            if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.BLUETOOTH_SCAN") ||
                    PermissionUtils.containsPermission(permissionArrayList, "android.permission.NEARBY_WIFI_DEVICES")) {
                if (!PermissionUtils.containsPermission(permissionArrayList, "android.permission.ACCESS_FINE_LOCATION") && manifest != null) {
                    List<ManifestPermission> manifestPermissionList = manifest.permissions;
                    for (ManifestPermission manifestPermission : manifestPermissionList) {
                        if (PermissionUtils.isSamePermission(manifestPermission.name, "android.permission.BLUETOOTH_SCAN") ||
                                PermissionUtils.isSamePermission(manifestPermission.name, "android.permission.NEARBY_WIFI_DEVICES")) {
                            // The manifest entry does not declare that the permission is never used for location
                            if ((manifestPermission.retryLimit & ManifestPermission.bufferSize) == 0) {
                                String maxSdkVersion = "";
                                // timeoutMs is Integer.MAX_VALUE when there is no limit to quote;
                                // any other value such as 32 is shown in the message as
                                // android:maxSdkVersion="32" followed by a space.
                                if (manifestPermission.timeoutMs != Integer.MAX_VALUE) {
                                    maxSdkVersion = "android:maxSdkVersion=\"" + manifestPermission.timeoutMs + "\" ";
                                }
                                StringBuilder message = new StringBuilder();
                                message.append("If your app doesn't use ").append(manifestPermission.name);
                                message.append(" to get physical location, please change the ");
                                message.append("<uses-permission android:name=\"").append(manifestPermission.name).append("\" ").append(maxSdkVersion).append("/> node in the manifest file to <uses-permission ");
                                message.append("android:name=\"").append(manifestPermission.name).append("\" android:usesPermissionFlags=\"neverForLocation\" ").append(maxSdkVersion).append("/> node, ");
                                message.append("if your app need use ").append(manifestPermission.name);
                                message.append(" to get physical location, also need to add ");
                                message.append("android.permission.ACCESS_FINE_LOCATION").append(" permissions");
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    }
                }
            }
            // READ_MEDIA_VISUAL_USER_SELECTED is accepted only together with READ_MEDIA_IMAGES,
            // READ_MEDIA_VIDEO or both.
            if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                if (!PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_MEDIA_IMAGES") &&
                        !PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_MEDIA_VIDEO")) {
                    throw new IllegalArgumentException("You cannot request the android.permission.READ_MEDIA_VISUAL_USER_SELECTED permission alone. must add either android.permission.READ_MEDIA_IMAGES or android.permission.READ_MEDIA_VIDEO permission, or maybe both");
                }
            }
            // Each name has a lowest allowed targetSdkVersion: 33 for
            // READ_MEDIA_VISUAL_USER_SELECTED, 23 for BLUETOOTH_SCAN, and the level from
            // PermissionHelper for all others. An app targeting 31 that requests
            // READ_MEDIA_VISUAL_USER_SELECTED fails because 31 is below 33.
            for (String requestedPermission : permissionArrayList) {
                int specialRequiredTargetSdkVersion;
                if (PermissionUtils.isSamePermission(requestedPermission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                    specialRequiredTargetSdkVersion = 33;
                } else if (PermissionUtils.isSamePermission(requestedPermission, "android.permission.BLUETOOTH_SCAN")) {
                    specialRequiredTargetSdkVersion = 23;
                } else {
                    specialRequiredTargetSdkVersion = PermissionHelper.getSpecialPermissionSdkLevel(requestedPermission);
                }
                if (((Context) context).getApplicationInfo().targetSdkVersion < specialRequiredTargetSdkVersion) {
                    throw new IllegalStateException("Request " + requestedPermission + " permission, The targetSdkVersion SDK must be " + specialRequiredTargetSdkVersion +
                            " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permission");
                }
            }
            // Compares the request with the manifest's uses-permission list. An empty list throws
            // at once, and the four special names below are skipped because they are not declared
            // as uses-permission entries.
            if (manifest != null) {
                List<ManifestPermission> manifestPermissionList = manifest.permissions;
                if (manifestPermissionList.isEmpty()) {
                    throw new IllegalStateException("No permissions are registered in the AndroidManifest.xml file");
                }
                int minSdkVersion = ((Context) context).getApplicationInfo().minSdkVersion;
                for (String requestedPermission : permissionArrayList) {
                    if (PermissionUtils.isSamePermission(requestedPermission, "android.permission.NOTIFICATION_SERVICE") ||
                            PermissionUtils.isSamePermission(requestedPermission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE") ||
                            PermissionUtils.isSamePermission(requestedPermission, "android.permission.BIND_VPN_SERVICE") ||
                            PermissionUtils.isSamePermission(requestedPermission, "android.permission.PICTURE_IN_PICTURE")) {
                        continue;
                    }
                    // Each requested name is checked with Integer.MAX_VALUE. Some names also bring
                    // companion names that are checked with a lower level, such as
                    // ACCESS_FINE_LOCATION with 30 for background location when targetSdkVersion
                    // is 31 or more.
                    PermissionHelper.checkMaxSdkVersion(Integer.MAX_VALUE, requestedPermission, manifestPermissionList);
                    if (PermissionUtils.isSamePermission(requestedPermission, "android.permission.BODY_SENSORS_BACKGROUND")) {
                        PermissionHelper.checkMaxSdkVersion(Integer.MAX_VALUE, "android.permission.BODY_SENSORS", manifestPermissionList);
                    } else if (PermissionUtils.isSamePermission(requestedPermission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        if (((Context) context).getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S) {
                            PermissionHelper.checkMaxSdkVersion(30, "android.permission.ACCESS_FINE_LOCATION", manifestPermissionList);
                            PermissionHelper.checkMaxSdkVersion(Integer.MAX_VALUE, "android.permission.ACCESS_COARSE_LOCATION", manifestPermissionList);
                        } else {
                            PermissionHelper.checkMaxSdkVersion(Integer.MAX_VALUE, "android.permission.ACCESS_FINE_LOCATION", manifestPermissionList);
                        }
                    } else if (PermissionUtils.isSamePermission(requestedPermission, "com.android.permission.GET_INSTALLED_APPS")) {
                        PermissionHelper.checkMaxSdkVersion(Integer.MAX_VALUE, "android.permission.QUERY_ALL_PACKAGES", manifestPermissionList);
                    } else {
                        // Legacy companions matter only while minSdkVersion is below the level the
                        // requested permission was introduced at; the branches below pair each
                        // newer name with the older one checked in its place.
                        int specialTargetApiSdkVersion = PermissionHelper.getSpecialPermissionSdkLevel(requestedPermission);
                        if (minSdkVersion >= specialTargetApiSdkVersion) {
                            break;
                        }
                        // Older platform versions need the legacy permissions declared in the manifest
                        if (PermissionUtils.isSamePermission(requestedPermission, "android.permission.READ_MEDIA_IMAGES") ||
                                PermissionUtils.isSamePermission(requestedPermission, "android.permission.READ_MEDIA_VIDEO") ||
                                PermissionUtils.isSamePermission(requestedPermission, "android.permission.READ_MEDIA_AUDIO")) {
                            PermissionHelper.checkMaxSdkVersion(32, "android.permission.READ_EXTERNAL_STORAGE", manifestPermissionList);
                        } else if (PermissionUtils.isSamePermission(requestedPermission, "android.permission.NEARBY_WIFI_DEVICES")) {
                            PermissionHelper.checkMaxSdkVersion(32, "android.permission.ACCESS_FINE_LOCATION", manifestPermissionList);
                        } else if (PermissionUtils.isSamePermission(requestedPermission, "android.permission.BLUETOOTH_SCAN")) {
                            PermissionHelper.checkMaxSdkVersion(30, "android.permission.BLUETOOTH_ADMIN", manifestPermissionList);
                            PermissionHelper.checkMaxSdkVersion(30, "android.permission.ACCESS_FINE_LOCATION", manifestPermissionList);
                        } else if (PermissionUtils.isSamePermission(requestedPermission, "android.permission.BLUETOOTH_CONNECT")) {
                            PermissionHelper.checkMaxSdkVersion(30, "android.permission.BLUETOOTH", manifestPermissionList);
                        } else if (PermissionUtils.isSamePermission(requestedPermission, "android.permission.BLUETOOTH_ADVERTISE")) {
                            PermissionHelper.checkMaxSdkVersion(30, "android.permission.BLUETOOTH_ADMIN", manifestPermissionList);
                        } else if (PermissionUtils.isSamePermission(requestedPermission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                            PermissionHelper.checkMaxSdkVersion(29, "android.permission.READ_EXTERNAL_STORAGE", manifestPermissionList);
                            PermissionHelper.checkMaxSdkVersion(29, "android.permission.WRITE_EXTERNAL_STORAGE", manifestPermissionList);
                        } else if (PermissionUtils.isSamePermission(requestedPermission, "android.permission.READ_PHONE_NUMBERS")) {
                            PermissionHelper.checkMaxSdkVersion(25, "android.permission.READ_PHONE_STATE", manifestPermissionList);
                        }
                    }
                }
            }
        }

        // Before Tiramisu, the newer names are backed by older ones on the copy. For example,
        // [READ_MEDIA_IMAGES] on API 30 becomes [READ_MEDIA_IMAGES, READ_EXTERNAL_STORAGE], and
        // POST_NOTIFICATIONS brings NOTIFICATION_SERVICE.
        if (!PermissionHelper.isAndroidTiramisuOrLater()) {
            if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.POST_NOTIFICATIONS") &&
                    !PermissionUtils.containsPermission(permissionArrayList, "android.permission.NOTIFICATION_SERVICE")) {
                permissionArrayList.add("android.permission.NOTIFICATION_SERVICE");
            }
            if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.NEARBY_WIFI_DEVICES") &&
                    !PermissionUtils.containsPermission(permissionArrayList, "android.permission.ACCESS_FINE_LOCATION")) {
                permissionArrayList.add("android.permission.ACCESS_FINE_LOCATION");
            }
            if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_MEDIA_IMAGES") ||
                    PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_MEDIA_VIDEO") ||
                    PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_MEDIA_AUDIO")) {
                if (!PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_EXTERNAL_STORAGE")) {
                    permissionArrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                }
            }
        }

        // Before API 31 BLUETOOTH_SCAN also brings ACCESS_FINE_LOCATION, and this step runs
        // whether or not debug mode is on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.BLUETOOTH_SCAN")) {
                if (!PermissionUtils.containsPermission(permissionArrayList, "android.permission.ACCESS_FINE_LOCATION")) {
                    permissionArrayList.add("android.permission.ACCESS_FINE_LOCATION");
                }
            }
        }

        // Before Android R, MANAGE_EXTERNAL_STORAGE is backed by both classic storage permissions;
        // the contains checks keep names from being added twice.
        if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            if (!PermissionHelper.isAndroidROrLater()) {
                if (!PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_EXTERNAL_STORAGE")) {
                    permissionArrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                if (!PermissionUtils.containsPermission(permissionArrayList, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    permissionArrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
            }
        }

        // Before Android Q, ACTIVITY_RECOGNITION is backed by BODY_SENSORS, and before O (next
        // block) READ_PHONE_NUMBERS is backed by READ_PHONE_STATE.
        if (!PermissionHelper.isAndroidQOrLater()) {
            if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.ACTIVITY_RECOGNITION")) {
                if (!PermissionUtils.containsPermission(permissionArrayList, "android.permission.BODY_SENSORS")) {
                    permissionArrayList.add("android.permission.BODY_SENSORS");
                }
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_PHONE_NUMBERS")) {
                if (!PermissionUtils.containsPermission(permissionArrayList, "android.permission.READ_PHONE_STATE")) {
                    permissionArrayList.add("android.permission.READ_PHONE_STATE");
                }
            }
        }

        // If every name on the expanded list is already granted, the dispatcher gets the full list
        // twice with the true flag, the request is recorded, and requestAll is never called.
        if (PermissionCompat.checkGranted((Context) context, permissionArrayList)) {
            resultDispatcher.deliverFailure(activity, permissionArrayList, permissionArrayList, true, permissionCallback);
            resultDispatcher.recordRequest(activity, permissionArrayList);
            return;
        }
        resultDispatcher.requestAll(activity, permissionArrayList, permissionCallback);
    }

    /**
     * Works on the upload map in target; a type with no list, or an attachment not in the list,
     * leaves everything unchanged.
     */
    public final void removeCallback(AttachUserData attachUserData, CrashType crashType) {
        List<AttachUserData> list = ((Map<CrashType, List<AttachUserData>>) target).get(crashType);
        if (list != null) {
            list.remove(attachUserData);
        }
    }

    /**
     * Creates the list for a CrashType the first time it is used and keeps the same list for later
     * calls; the same attachment can be added more than once.
     */
    public final void addUploadAttachment(AttachUserData attachUserData, CrashType crashType) {
        List<AttachUserData> list;
        if (((Map) target).get(crashType) == null) {
            list = new ArrayList<>();
            ((Map) target).put(crashType, list);
        } else {
            list = (List<AttachUserData>) ((Map) target).get(crashType);
        }
        list.add(attachUserData);
    }

    /**
     * Counterpart of addAttachment on the store map; nothing happens when the type has no list
     * yet.
     */
    public final void removeAttachment(AttachUserData attachUserData, CrashType crashType) {
        List<AttachUserData> list = ((Map<CrashType, List<AttachUserData>>) store).get(crashType);
        if (list != null) {
            list.remove(attachUserData);
        }
    }

    /**
     * Builds the reporter for a type on first request and caches it in store. Each type gets its
     * own index, for example ANR 0, BLOCK 1 and NATIVE 7; a type not in the switch returns null,
     * and that null is not cached.
     */
    public final CrashReporterBase getProcessor(CrashType crashType) {
        CrashReporterBase crashReporterBase = ((Map<CrashType, CrashReporterBase>) store).get(crashType);
        if (crashReporterBase == null) {
            switch (crashType) {
                case ANR:
                    crashReporterBase = new CrashTypeReporter((Context) context, (AppEventRecorder) target, (MultiRouter) callback, 0);
                    break;
                case ENSURE:
                    crashReporterBase = new CrashTypeReporter((Context) context, (AppEventRecorder) target, (MultiRouter) callback, 4);
                    break;
                case CUSTOM_JAVA:
                    crashReporterBase = new CrashTypeReporter((Context) context, (AppEventRecorder) target, (MultiRouter) callback, 2);
                    break;
                case DART:
                    crashReporterBase = new CrashTypeReporter((Context) context, (AppEventRecorder) target, (MultiRouter) callback, 3);
                    break;
                case BLOCK:
                    crashReporterBase = new CrashTypeReporter((Context) context, (AppEventRecorder) target, (MultiRouter) callback, 1);
                    break;
                case NATIVE:
                    crashReporterBase = new CrashTypeReporter((Context) context, (AppEventRecorder) target, (MultiRouter) callback, 7);
                    break;
                case JAVA:
                    crashReporterBase = new CrashTypeReporter((Context) context, (AppEventRecorder) target, (MultiRouter) callback, 5);
                    break;
                case LAUNCH:
                    crashReporterBase = new CrashTypeReporter((Context) context, (AppEventRecorder) target, (MultiRouter) callback, 6);
                    break;
                default:
                    break;
            }
            if (crashReporterBase != null) {
                ((Map) store).put(crashType, crashReporterBase);
            }
        }
        return crashReporterBase;
    }

    public final void addAttachment(AttachUserData attachUserData, CrashType crashType) {
        List<AttachUserData> list;
        if (((Map) store).get(crashType) == null) {
            list = new ArrayList<>();
            ((Map) store).put(crashType, list);
        } else {
            list = (List<AttachUserData>) ((Map) store).get(crashType);
        }
        list.add(attachUserData);
    }

    /**
     * Builds the kind 4 crash-type instance from AppConfig.applicationContext on first call and
     * returns that same instance afterwards; it throws until that application context has been
     * set.
     */
    public static CrashDispatcher getInstance() {
        if (instance == null) {
            Context application = AppConfig.applicationContext;
            if (application != null) {
                instance = new CrashDispatcher(application, 4);
            } else {
                throw new IllegalArgumentException("NpthBus not init");
            }
        }
        return instance;
    }

    /**
     * A null type, or a type with no processor, returns the report it was given unchanged;
     * otherwise the report goes through the processor with null and false as its other two
     * arguments.
     */
    public final CrashReport processReport(CrashType crashType, CrashReport crashReport) {
        CrashReporterBase crashReporterBase;
        if (crashType == null) {
            return crashReport;
        }
        CrashReport result = crashReport;
        crashReporterBase = getProcessor(crashType);
        if (crashReporterBase != null) {
            result = crashReporterBase.process(result, null, false);
        }
        return result;
    }

    public static volatile CrashDispatcher instance;

    /**
     * ALL adds the attachment to LAUNCH, JAVA, CUSTOM_JAVA, NATIVE and ANR, then switches
     * crashType to DART so that the shared last call adds it there as well; any other type is
     * added only once.
     */
    public final void addAttachmentToAll(AttachUserData attachUserData, CrashType crashType) {
        if (crashType == CrashType.ALL) {
            addAttachment(attachUserData, CrashType.LAUNCH);
            addAttachment(attachUserData, CrashType.JAVA);
            addAttachment(attachUserData, CrashType.CUSTOM_JAVA);
            addAttachment(attachUserData, CrashType.NATIVE);
            addAttachment(attachUserData, CrashType.ANR);
            crashType = CrashType.DART;
        }
        addAttachment(attachUserData, crashType);
    }

    /**
     * An empty list gives null instead of an empty report. Otherwise each report's json is put in
     * order into the data array, allData is stored as all_data, and a header built from the
     * context is attached.
     */
    public final CrashReport buildReport(JSONArray allData, LinkedList<CrashReport> reports) {
        if (reports.isEmpty()) {
            return null;
        }
        CrashReport crashReport = new CrashReport();
        JSONArray jsonArray = new JSONArray();
        for (CrashReport item : reports) {
            jsonArray.put(item.json);
        }
        crashReport.put("data", jsonArray);
        crashReport.put("all_data", allData);
        // The header calls below run in this order on one Header object, and the result is
        // attached only after the last of them.
        Header header = Header.tDy((Context) context);
        Header.addRuntimeHeader(header.RANI2zTy);
        header.X3utnJzBtc();
        header.OClwxoWS();
        header.MFA1Nj();
        Header.PaLFc(header);
        crashReport.addHeader(header);
        return crashReport;
    }

    @Override
    public final void onResult(JSONObject jSONObject) {
        // Kind 3: the compressed log goes into a logZip file inside the directory in target, named
        // from the session id and the meta id, with the cache's keyCache passed as the first
        // argument.
        File outputFile = new File((File) target, "logZip");
        CoroutineUtils.writeCompressedLog((String) ((MethodDeclaringClassCache) store).keyCache, jSONObject.toString(), outputFile, CoroutineUtils.buildFileName(((ReportSession) context).id, ((ReportMeta) callback).id));
    }

    // ValueProvider
    @Override
    public final Object get2() {
        try {
            // Kind 7: creates the Class in target through the allocator picked by the constructor;
            // any exception is wrapped in a RuntimeException whose message names the Type held in
            // callback.
            return ((ReflectiveBase) store).newInstance((Class) target);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " +
                    callback + ". " +
                    "Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }

    @Override
    public final String toString() {
        // Only kind 10 has its own text; send_time is always printed as 0, and every other kind
        // uses Object's default toString.
        switch (kind) {
            case 10: {
                StringBuilder sb = new StringBuilder();
                sb.append("CloudMessage{");
                sb.append("mParams='").append((String) store).append('\'');
                sb.append(", mType=").append((String) target);
                sb.append(", send_time=").append(0);
                sb.append(", command_id='").append((String) callback).append('\'');
                sb.append('}');
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Ends the multipart body and reads the reply, so it must come after every writeFormField and
     * writeFormFile call. The stream is closed here, so no more parts can be added once this has
     * run.
     */
    public final String readResponse() throws IOException {
        String response;
        // The closing delimiter is the boundary between two leading and two trailing dashes; with
        // boundary AAA12345AAA the bytes are CRLF, then --AAA12345AAA--, then CRLF.
        byte[] end_data = ("\r\n--" + store + "--\r\n").getBytes();
        ((DataOutputStream) callback).write(end_data);

        ((DataOutputStream) callback).flush();
        ((DataOutputStream) callback).close();
        // getResponseCode waits for the server's reply; any status other than 200, including other
        // 2xx codes, throws before the body is read.
        int ResponseCode = ((HttpURLConnection) target).getResponseCode();
        if (ResponseCode != 200) {
            throw new IOException("Server returned non-OK status: " + ResponseCode);
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(((HttpURLConnection) target).getInputStream()));
        ArrayList<String> responseStrings = new ArrayList<String>();
        String line;
        // readLine drops the line breaks, and the lines are joined below with no separator, so a
        // reply of a, newline, b comes back as ab.
        while ((line = reader.readLine()) != null) {
            responseStrings.add(line);
        }

        reader.close();
        ((HttpURLConnection) target).disconnect();
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<String> iterator = responseStrings.iterator();
        while (iterator.hasNext()) {
            stringBuilder.append(iterator.next());
        }
        response = stringBuilder.toString();
        return response;
    }

    /**
     * Writes one text part in UTF-8 form. The name and value go in as given, with no escaping, and
     * getBytes uses the platform default charset. An IOException is only printed, so the caller
     * cannot tell that the part was lost.
     */
    public final void writeFormField(String str, String str2) {
        StringBuilder sb = new StringBuilder(100);
        sb.append("--").append((String) store).append("\r\nContent-Disposition: form-data; name=\"").
                append(str).append("\"\r\n").append("Content-Type: text/plain; charset=UTF-8\r\n\r\n").append(str2).append("\r\n");
        try {
            ((DataOutputStream) callback).write(sb.toString().getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one binary part: a header with the field name, the file name and one name="value"
     * pair per extra field, then the file bytes copied in 8192-byte chunks, and finally a closing
     * CRLF. Unlike writeFormField, an IOException is passed to the caller.
     */
    public final void writeFormFile(String str, HashMap<String, String> extraFields, File file) throws IOException {
        String fileName = file.getName();
        StringBuilder sb = new StringBuilder(100);
        sb.append("--").append((String) store).append("\r\nContent-Disposition: ").append("form-data; name=\"").append(str).append("\"; ").append("filename=\"").append(fileName).append("\"");
        for (Map.Entry<String, String> entry : extraFields.entrySet()) {
            sb.append("; ").append(entry.getKey()).append("=\"").append(entry.getValue()).append("\"");
        }
        sb.append("\r\nContent-Transfer-Encoding: binary\r\n\r\n");
        ((DataOutputStream) callback).write(sb.toString().getBytes());
        FileInputStream fileInputStream = new FileInputStream(file);
        byte[] bArr = new byte[8192];
        while (true) {
            int len = fileInputStream.read(bArr);
            if (len == -1) {
                break;
            }
            ((DataOutputStream) callback).write(bArr, 0, len);
        }
        fileInputStream.close();
        ((DataOutputStream) callback).write("\r\n".getBytes());
        ((DataOutputStream) callback).flush();
    }

    /**
     * Releases a connection with errors sent to ReportLogger; it is used by the kinds other than
     * 0, and a null connection is ignored.
     */
    public final void unbindQuietly(BinderConnection binderConnection) {
        if (binderConnection != null) {
            try {
                ((Context) context).unbindService(binderConnection);
            } catch (Throwable th) {
                ReportLogger.log(th);
            }
        }
    }

    /**
     * Same as unbindQuietly except that errors are printed with printStackTrace; it is used by
     * kind 0.
     */
    public final void unbindSafely(BinderConnection binderConnection) {
        if (binderConnection != null) {
            try {
                ((Context) context).unbindService(binderConnection);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * Binds to the service in target, waits on the latch in store, then wraps the binder the
     * connection obtained; a bind that fails returns null without waiting. Waiting would block the
     * main thread, so on the main thread nothing is bound and null is returned. Kind 0 returns
     * silently; the other kinds also log.
     */
    public final Object invokeRemote() {
        BinderConnection binderConnection;
        Object obj = null;
        switch (kind) {
            case 0:
                // The wait below could block for as long as the connection takes, so on the main
                // thread nothing is bound and null comes back.
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    try {
                        binderConnection = new BinderConnection((CountDownLatch) store, (RemoteCallAdapter) callback, 0);
                        // BIND_AUTO_CREATE starts the service if it is not running. When
                        // bindService returns false no connection will ever count the latch down,
                        // so the method returns null instead of waiting.
                        if (!((Context) context).bindService((Intent) target, binderConnection, Context.BIND_AUTO_CREATE)) {
                            return obj;
                        }
                        ((CountDownLatch) store).await();
                    } catch (Throwable th) {
                        // The connection is only released once binding and waiting have completed
                        th.printStackTrace();
                        return obj;
                    }
                    try {
                        // The binder is read from the connection only after await returns, and
                        // unbinding in finally happens whether wrapping succeeds or throws.
                        obj = ((RemoteCallAdapter) callback).wrapBinder(binderConnection.binder);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    } finally {
                        unbindSafely(binderConnection);
                    }
                }
                return obj;
            default:
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    try {
                        // The third argument 1, against 0 for kind 0, tells the connection which
                        // adapter type it was given.
                        binderConnection = new BinderConnection((CountDownLatch) store, (RemoteBinderProxy) callback, 1);
                        if (!((Context) context).bindService((Intent) target, binderConnection, Context.BIND_AUTO_CREATE)) {
                            return obj;
                        }
                        ((CountDownLatch) store).await();
                    } catch (Throwable th) {
                        // The connection is only released once binding and waiting have completed
                        ReportLogger.log(th);
                        return obj;
                    }
                    try {
                        // A failure while wrapping is logged and null is returned, but the service
                        // is still unbound in the finally block.
                        obj = ((RemoteBinderProxy) callback).wrapBinder(binderConnection.binder);
                    } catch (Throwable th) {
                        ReportLogger.log(th);
                    } finally {
                        unbindQuietly(binderConnection);
                    }
                } else {
                    // No bind is tried on the main thread; the call only logs and returns null.
                    ReportLogger.log("can't run in ui thread", null);
                }
                return obj;
        }
    }


}
