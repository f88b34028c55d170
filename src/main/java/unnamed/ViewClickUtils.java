/*
 * Static helpers used by a crash and performance-monitoring SDK. They collect crash material into
 * files (an ANR trace copy, logcat, and native dumps of maps, fds, meminfo and threads), report
 * caught exceptions, build report URLs carrying device query parameters, and read system
 * properties, the status bar height and Android accounts. Some results are cached in static
 * fields, here and in LogUtil, so only the first call does the work. Several helpers call each
 * other: buildUrls calls appendCommonParams, which uses optTyped and headerParams; readLogcat and
 * generateNativeDumpFiles call getLogcatFile; reportException calls putCustomParams.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.apm.insight.CrashType;
import com.apm.insight.nativecrash.NativeImpl;
import com.apm.insight.runtime.ConfigManager;
import com.bytedance.applog.encryptor.EncryptorUtil;
import com.facebook.keyframes.model.KFAnimation$PropertyType;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members, and being abstract it can't be instantiated directly.
 */
public abstract class ViewClickUtils {
  public static final byte[] keyBytes = {'X', 'X', 'X', 'X', 'X', 'X', 'X', 'X'};
  /**
   * Lower-case name tokens grouped per manufacturer, with some groups listing more than one alias.
   */
  public static final String[] huaweiBrands = {"huawei"};
  public static final String[] vivoBrands = {"vivo"};
  public static final String[] xiaomiBrands = {"xiaomi"};
  public static final String[] oppoBrands = {"oppo"};
  public static final String[] leecoBrands = {"leeco", "letv"};
  public static final String[] qikuBrands = {"360", "qiku"};
  public static final String[] zteBrands = {"zte"};
  public static final String[] oneplusBrands = {"oneplus"};
  public static final String[] nubiaBrands = {"nubia"};
  public static final String[] coolpadBrands = {"coolpad", "yulong"};
  public static final String[] lgBrands = {"lg", "lge"};
  public static final String[] googleBrands = {"google"};
  public static final String[] samsungBrands = {"samsung"};
  public static final String[] meizuBrands = {"meizu"};
  public static final String[] lenovoBrands = {"lenovo"};
  public static final String[] smartisanBrands = {"smartisan", "deltainno"};
  public static final String[] htcBrands = {"htc"};
  public static final String[] sonyBrands = {"sony"};
  public static final String[] gioneeBrands = {"gionee", "amigo"};
  public static final String[] motorolaBrands = {"motorola"};
  public static final IntHolder zeroHolder;
  public static Account cachedAccount;
  public static OpenIdHelper cachedHolder;
  public static Joiner appConfig;
  public static Class fallbackClass;
  /**
   * Fifteen bindings, each giving a header key, the query name it is sent under and the type its
   * value must have. appendCommonParams walks all of them with a hard-coded count of 15.
   */
  public static final ClassBinding[] headerParams;
  /**
   * A value of -1 means not yet computed. getStatusBarHeight replaces it on first use and keeps
   * the result for later calls.
   */
  public static int statusBarHeight;

  static {
    // The array length must stay 15, because appendCommonParams loops over exactly 15 entries.
    ClassBinding[] bindings = new ClassBinding[15];
    bindings[0] = new ClassBinding(String.class, "aid", "aid");
    bindings[1] = new ClassBinding(String.class, "google_aid", "google_aid");
    bindings[2] = new ClassBinding(String.class, "carrier", "carrier");
    bindings[3] = new ClassBinding(String.class, "mcc_mnc", "mcc_mnc");
    bindings[4] = new ClassBinding(String.class, "sim_region", "sim_region");
    bindings[5] = new ClassBinding(String.class, "device_id", "device_id");
    bindings[6] = new ClassBinding(String.class, "bd_did", "bd_did");
    bindings[7] = new ClassBinding(String.class, "install_id", "iid");
    bindings[8] = new ClassBinding(String.class, "clientudid", "clientudid");
    bindings[9] = new ClassBinding(String.class, "app_name", "app_name");
    bindings[10] = new ClassBinding(String.class, "app_version", "version_name");
    bindings[11] = new ClassBinding(Integer.class, "version_code", "version_code");
    bindings[12] = new ClassBinding(Integer.class, "manifest_version_code", "manifest_version_code");
    bindings[13] = new ClassBinding(Integer.class, "update_version_code", "update_version_code");
    bindings[14] = new ClassBinding(Integer.class, "sdk_version_code", "sdk_version_code");
    headerParams = bindings;
    statusBarHeight = -1;
    zeroHolder = new IntHolder(0);
    cachedHolder = null;
  }

  /**
   * Returns null for null input. Otherwise it hashes the bytes from PacketWriter.toBytes and
   * hex-encodes the digest. If hex-encoding fails, the result is null.
   */
  public static String md5(String input) {
    String hex = null;
    if (input == null) {
      return null;
    } else {
      byte[] digest;

      try {
        // The algorithm name is produced at runtime by PacketWriter.decodeString rather than
        // written as a literal.
        MessageDigest messageDigest = MessageDigest.getInstance(PacketWriter.decodeString("ETUQ1"));
        messageDigest.update(PacketWriter.toBytes(input));
        digest = messageDigest.digest();
      } catch (Throwable e) {
        ErrorLogger3.log("MD5", "gmb", e);
        digest = new byte[0];
      }

      try {
        hex = PacketWriter.toHex(digest);
      } catch (Throwable e) {
        ErrorLogger3.log("ut", "h2s", e);
      }

      return hex;
    }
  }

  /**
   * Maps a primitive class to its boxed class, so int.class gives Integer.class. Any other class,
   * arrays included, is returned unchanged.
   */
  public static Class toWrapperClass(Class type) {
    if (type == int.class) {
      return Integer.class;
    } else if (type == float.class) {
      return Float.class;
    } else if (type == byte.class) {
      return Byte.class;
    } else if (type == double.class) {
      return Double.class;
    } else if (type == long.class) {
      return Long.class;
    } else if (type == char.class) {
      return Character.class;
    } else if (type == boolean.class) {
      return Boolean.class;
    } else if (type == short.class) {
      return Short.class;
    } else {
      return type == void.class ? Void.class : type;
    }
  }

  /**
   * Compares two strings letting only ASCII letters differ in case. Equal lengths are required,
   * and the same reference short-circuits to true.
   */
  public static boolean equalsIgnoreCaseAscii(String first, String second) {
    int length = first.length();
    if (first == second) {
      return true;
    } else {
      int otherLength = second.length();
      if (length != otherLength) {
        return false;
      } else {
        for (int i = 0; i < length; ++i) {
          char left = first.charAt(i);
          char right = second.charAt(i);
          if (left != right) {
            // offset of the lower-cased letter from 'a'; only letters may differ in case
            left = (char) ((left | 0x20) + -97);
            // For example 'Q' (81) | 0x20 is 113, minus 97 is 16, and 'q' gives 16 too, so they
            // match. For '[' (91) the result is 26, which fails the under-26 check. For '@' (64)
            // it is -1, which wraps as a char to 65535, so symbols are never matched across case.
            if (left < 26 && left == (char) ((right | 0x20) + -97)) {
              continue;
            }

            return false;
          }
        }

        return true;
      }
    }
  }

  /**
   * Returns the value under key only if it can be cast to clazz. Otherwise it returns defValue.
   * For example, an Integer stored under a key with clazz String throws ClassCastException, which
   * is caught, so defValue comes back. A null clazz also yields defValue.
   */
  public static Object optTyped(JSONObject jsonObject, String key, String defValue, Class clazz) {
    Object value = jsonObject.opt(key);
    if (value == null) {
      value = null;
    } else {
      try {
        if (clazz != null) {
          value = clazz.cast(value);
        } else {
          value = null;
        }
      } catch (Throwable e) {
        value = null;
      }
    }

    if (value == null) {
      value = defValue;
    }

    return value;
  }

  /**
   * Always returns the anr_trace.txt file in the crash directory, whether or not it exists. If the
   * file is absent and the setting allows it, the file is first filled from the system traces.txt.
   */
  public static File getAnrTraceFile() {
    File traceFile = new File(ToastUtils3.getCrashDir(AppConfig.context), "anr_trace.txt");
    if (traceFile.exists()) {
      return traceFile;
    } else {
      // Copying happens only when this setting equals 1 and the system traces file exists.
      // Otherwise the returned file may not exist.
      if (SettingsReader.getIntSetting("custom_event_settings", "npth_simple_setting", "anr_with_traces_txt") == 1) {
        File sourceFile = new File("/data/anr/traces.txt");
        if (!sourceFile.exists()) {
          return traceFile;
        }

        BufferedReader reader = null;
        BufferedWriter writer = null;
        try {
          traceFile.getParentFile().mkdirs();
          reader = new BufferedReader(new FileReader(sourceFile));
          writer = new BufferedWriter(new FileWriter(traceFile));
          int bytesWritten = 0;
          String line;
          while ((line = reader.readLine()) != null) {
            writer.write(line);
            writer.write('\n');

            // The count is characters of line text, newlines excluded, and the check runs after a
            // line is written. So the line that crosses 1048576 is kept whole: after 1048000
            // characters, a 1000-character line brings the total to 1049000, is written, and
            // copying stops.
            bytesWritten += line.length();
            if (bytesWritten >= 1048576) {
              break;
            }
          }
        } catch (IOException ignored) {
        } finally {
          AppContext2.closeQuietly(reader);
          AppContext2.closeQuietly(writer);
        }
      }

      return traceFile;
    }
  }

  /**
   * Builds a CrashBody from the throwable's top frame and full stack string, then dispatches it as
   * CrashType.ENSURE. Nothing is sent when the throwable is null, the top frame is null or the
   * stack string is empty. Any exception inside is caught and only triggers logDebugState.
   */
  public static void reportException(Object target, Throwable throwable, String message, boolean isCore, Map custom, String tag, String extra) {
    if (throwable != null) {
      try {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // An empty stack trace throws ArrayIndexOutOfBoundsException here, which the outer catch
        // absorbs, so no report is made.
        StackTraceElement topElement = stackTrace[0];
        if (topElement != null) {
          String stack = StackTraceUtils.getStackTraceString(throwable);
          if (!TextUtils.isEmpty(stack)) {
            CrashBody body = CrashBody.create(topElement, stack, message, Thread.currentThread().getName(), isCore, tag, extra);
            if (target != null) {
              String lineNum = DeviceInfo2.getExceptionLineNum(target, throwable, stackTrace);
              body.put("exception_line_num", lineNum);
            }

            putCustomParams(custom, body);
            // The line number and custom parameters are put into the body before dispatch, so both
            // are present when CrashDispatcher and then CrashCollector receive it.
            CrashDispatcher.getInstance().dispatch(CrashType.ENSURE, body);
            CrashCollector.onReport(target, body);
            new StringBuilder("[reportException] ").append(message);
            AppConfig.configManager.isDebugMode();
          }
        }
      } catch (Throwable e) {
        ApmInsightUtils.logDebugState();
      }
    }
  }

  /**
   * Returns the logcat file's lines as a JSON array of strings, one entry per line. getLogcatFile
   * first creates the file when it is missing or empty. The result is null when the path is empty,
   * reading fails or anything throws.
   */
  public static JSONArray readLogcat(String process) {
    final ConfigManager manager = AppConfig.configManager;
    final int dumpCount = manager.getLogcatDumpCount();
    final int level = manager.getLogcatLevel();
    try {
      String path = getLogcatFile(dumpCount, level, process).getAbsolutePath();
      if (TextUtils.isEmpty(path)) {
        return null;
      } else {
        BufferedReader reader = null;

        try {
          JSONArray lines = new JSONArray();
          reader = new BufferedReader(new FileReader(path));
          File logFile = new File(path);
          // only the last 500 KB are read
          if (logFile.length() > 512000L) {
            // reader.skip counts characters while length() counts bytes. Reading starts near the
            // 512000th-from-last byte for single-byte text, and the first line read may begin
            // mid-line.
            reader.skip(logFile.length() - 512000L);
          }

          String line;
          while ((line = reader.readLine()) != null) {
            lines.put(line);
          }

          return lines;
        } catch (IOException e) {
          e.printStackTrace();
        } finally {
          AppContext2.closeQuietly(reader);
        }

        return null;
      }
    } catch (Throwable e) {
      SdkLogger.logThrowable("NPTH_CATCH", e);
      return null;
    }
  }

  /**
   * Ensures logcat.txt and four dump files exist in the crash directory. Each missing file is
   * created empty, and its path is then passed to the matching NativeImpl call. Every failure is
   * swallowed.
   */
  public static void generateNativeDumpFiles() {
    try {
      final ConfigManager manager = AppConfig.configManager;
      getLogcatFile(manager.getLogcatDumpCount(), manager.getLogcatLevel(), AppConfig.getProcessName());
      File mapsFile = new File(ToastUtils3.getCrashDir(AppConfig.context), "maps.txt");
      // A file that already exists, even an empty one, is skipped, so its native call runs at most
      // once per file.
      if (!mapsFile.exists()) {
        mapsFile.getParentFile().mkdirs();

        try {
          mapsFile.createNewFile();
        } catch (IOException e) {
        }

        NativeImpl.zC(mapsFile.getAbsolutePath());
      }

      File fdsFile = new File(ToastUtils3.getCrashDir(AppConfig.context), "fds.txt");
      if (!fdsFile.exists()) {
        fdsFile.getParentFile().mkdirs();

        try {
          fdsFile.createNewFile();
        } catch (IOException e) {
        }

        NativeImpl.V0ra(fdsFile.getAbsolutePath());
      }

      File meminfoFile = new File(ToastUtils3.getCrashDir(AppConfig.context), "meminfo.txt");
      if (!meminfoFile.exists()) {
        meminfoFile.getParentFile().mkdirs();

        try {
          meminfoFile.createNewFile();
        } catch (IOException e) {
        }

        NativeImpl.r9stbM0DZa(meminfoFile.getAbsolutePath());
      }

      File threadsFile = new File(ToastUtils3.getCrashDir(AppConfig.context), "threads.txt");
      if (!threadsFile.exists()) {
        threadsFile.getParentFile().mkdirs();

        try {
          threadsFile.createNewFile();
        } catch (IOException e) {
        }

        NativeImpl.XuE6(threadsFile.getAbsolutePath());
      }
    } catch (Throwable e) {
    }
  }

  /**
   * Reads the status bar height through reflection on the internal com.android.internal.R$dimen
   * class, then caches it in statusBarHeight. The context is only used while the cached value is
   * -1 or was never set to a positive number.
   */
  public static int getStatusBarHeight(Context context) {
    if (statusBarHeight == -1) {
      Field field = null;
      Object instance = null;
      try {
        Class dimenClass = Class.forName("com.android.internal.R$dimen");
        instance = dimenClass.newInstance();
        // On ROMs flagged by RomInfo.largeStatusBar the large variant is tried first. If that
        // field is missing, the plain status_bar_height field is used instead.
        if ((Boolean) RomInfo.largeStatusBar.getValue()) {
          try {
            field = dimenClass.getField("status_bar_height_large");
          } catch (Throwable e) {
            e.printStackTrace();
          }
        }

        if (field == null) {
          field = dimenClass.getField("status_bar_height");
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }

      if (field != null && instance != null) {
        try {
          // The reflected field holds a resource id, which is converted to pixels through the
          // caller's resources.
          int resId = Integer.parseInt(field.get(instance).toString());
          statusBarHeight = context.getResources().getDimensionPixelSize(resId);
        } catch (Throwable e) {
          e.printStackTrace();
        }
      }

      // The fallback rounds density times 25 to the nearest pixel. At density 2.75 that is 68.75 +
      // 0.5 = 69.25, giving 69.
      if (statusBarHeight <= 0) {
        // fall back to 25dp
        statusBarHeight = (int) (context.getResources().getDisplayMetrics().density * 25 + 0.5);
      }
    }

    return statusBarHeight;
  }

  /**
   * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the cast truncates. For example, 10 dp at density
   * 2.75 gives 27.5, which becomes 27.
   */
  public static int dpToPx(int dp, Context context) {
    return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
  }

  /**
   * Returns one URL per configured primary or secondary URL, in the same order. Each has tt_data=a
   * appended, then the common device parameters, and then it is cut down to the parameters listed
   * in UrlParams.keptKeys.
   */
  public static String[] buildUrls(AppContext appContext, JSONObject header, boolean useSecondary) {
    UrlConfig urlConfig = appContext.getUrlConfig();
    String[] sourceUrls;
    if (useSecondary) {
      sourceUrls = (String[]) urlConfig.secondaryUrls;
    } else {
      sourceUrls = urlConfig.urls;
    }

    int count = sourceUrls.length;
    String[] result = new String[count];

    for (int i = 0; i < count; ++i) {
      result[i] = sourceUrls[i];
      // The query is appended with a leading '?', so a source URL that already has a query gets a
      // second '?'.
      String url = result[i] = StringHelper.concat(new StringBuilder(), result[i], "?tt_data=a");
      String fullUrl = appendCommonParams(appContext.application, header, url);
      result[i] = fullUrl;
      String[] keptKeys = UrlParams.keptKeys;
      if (!TextUtils.isEmpty(fullUrl)) {
        // keep only the allowed query parameters
        Uri uri = Uri.parse(fullUrl);
        HashMap<String, String> keptParams = new HashMap<>(5);
        // Only the first five names of keptKeys are checked, so that array needs at least five
        // entries. Names with empty values are dropped.
        for (int k = 0; k < 5; ++k) {
          String key = keptKeys[k];
          String value = uri.getQueryParameter(key);
          if (!TextUtils.isEmpty(value)) {
            keptParams.put(key, value);
          }
        }

        Uri.Builder builder = uri.buildUpon();
        // Clearing the query removes every parameter not re-added below, tt_data included unless
        // it is among the kept names. HashMap order decides the order of the rebuilt parameters.
        builder.clearQuery();
        for (String key : keptParams.keySet()) {
          builder.appendQueryParameter(key, keptParams.get(key));
        }

        fullUrl = builder.build().toString();
      }

      result[i] = fullUrl;
    }

    return result;
  }

  /**
   * Copies every map entry into a new JSON object, stored under "custom" in the body. A null map
   * leaves the body untouched. A failure while copying is swallowed, and "custom" is then not set.
   */
  public static void putCustomParams(Map params, CrashBody body) {
    try {
      JSONObject custom = new JSONObject();
      if (params != null) {
        for (String key : (Set<String>) params.keySet()) {
          custom.put(key, params.get(key));
        }

        body.put("custom", custom);
      }
    } catch (Throwable e) {
    }
  }

  /**
   * Finds the account whose type is the package name and whose name equals the app label, and
   * caches it in cachedAccount. When no account matches, null is returned and the lookup runs
   * again on the next call.
   */
  public static Account resolveAccount(Context context) {
    if (cachedAccount != null) {
      return cachedAccount;
    } else {
      AccountManager manager = AccountManager.get(context);

      String packageName = null;
      String label;
      try {
        packageName = context.getPackageName();
        label = context.getString(context.getApplicationInfo().labelRes);
      } catch (Throwable e) {
        String message = "getAccount:" + e;
        if (message == null) {
          SdkLogger logger = DefaultConstants.logger;
        } else {
          DefaultConstants.logger.isAtLeastLevel(3);
        }

        label = null;
      }

      // If reading the package name or label throws, the label is set to null, and the method
      // returns null here.
      if (TextUtils.isEmpty(label)) {
        return null;
      } else if (TextUtils.isEmpty(packageName)) {
        return null;
      } else {
        // Only the first account whose name equals the label is taken. Null entries are skipped.
        Account[] accounts = manager.getAccountsByType(packageName);
        int count = accounts.length;
        int i = 0;

        while (i < count) {
          Account account = accounts[i];
          if (account != null && label.equals(account.name)) {
            cachedAccount = account;
            break;
          } else {
            ++i;
          }
        }

        return cachedAccount;
      }
    }
  }

  /**
   * Upper-cases only 'a' to 'z', leaving other characters as they are. The input instance is
   * returned when there is nothing to change, and a copy is made only from the first lower-case
   * letter on.
   */
  public static String toUpperAscii(String text) {
    int length = text.length();

    for (int i = 0; i < length; ++i) {
      if (text.charAt(i) >= 97 && text.charAt(i) <= 122) {
        char[] chars = text.toCharArray();

        while (i < length) {
          if (chars[i] >= 97 && chars[i] <= 122) {
            // XOR with 32 clears bit 0x20, so 'a' (97) becomes 65, 'A'.
            byte flipped = (byte) (chars[i] ^ 32);
            chars[i] = (char) flipped;
          }

          ++i;
        }

        return String.valueOf(chars);
      }
    }

    return text;
  }

  /**
   * Looks up a system property in up to three places, in order: the getprop command, then
   * /system/build.prop, then android.os.SystemProperties through reflection below API 28. If all
   * give an empty result or "unknown", Build.DISPLAY in lower case is used. When even that is
   * empty, "unknown" is returned.
   */
  public static String getSystemProperty(String key) {
    String result = "";
    if (!TextUtils.isEmpty(key)) {
      String value;
      BufferedReader reader = null;

      try {
        // Only the first output line is read. A missing line counts as an empty value.
        Process process = Runtime.getRuntime().exec("getprop ".concat(key));
        reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
        value = reader.readLine();
        if (value == null) {
          value = "";
        }
      } catch (IOException e) {
        value = "";
      } finally {
        if (reader != null) {
          try {
            reader.close();
          } catch (IOException e) {
          }
        }
      }

      // build.prop is consulted only when getprop gave nothing. A missing key there yields "".
      if (TextUtils.isEmpty(value)) {
        value = "";
        try {
          Properties properties = new Properties();
          FileInputStream input = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
          try {
            properties.load(input);
          } finally {
            input.close();
          }
          value = properties.getProperty(key, "");
        } catch (Exception e) {
        }

        // Reflection is tried only when both earlier sources were empty and the API level is below
        // 28. From API 28 on, the empty value passes through to the Build.DISPLAY fallback.
        if (TextUtils.isEmpty(value) && Build.VERSION.SDK_INT < 28) {
          try {
            Class systemProperties = Class.forName("android.os.SystemProperties");
            result = (String) systemProperties.getMethod("get", String.class, String.class).invoke(systemProperties, key, "");
          } catch (Exception e) {
          }
        } else {
          result = value;
        }
      } else {
        result = value;
      }
    }

    // An empty key also ends up here, so it returns Build.DISPLAY in lower case, or "unknown".
    if (TextUtils.isEmpty(result) || result.equals("unknown")) {
      try {
        String display = Build.DISPLAY;
        if (!TextUtils.isEmpty(display)) {
          result = display.toLowerCase();
        }
      } catch (Throwable e) {
      }
    }

    if (TextUtils.isEmpty(result)) {
      return "unknown";
    }

    return result;
  }

  /**
   * GZIP-compresses the UTF-8 bytes of text, then returns whatever EncryptorUtil.RANI2zTy produces
   * from the compressed bytes and their length.
   */
  public static byte[] gzipCompress(String text) {
    ByteArrayOutputStream output = new ByteArrayOutputStream(8192);
    OutputStream gzip = null;

    try {
      gzip = new GZIPOutputStream(output);
      gzip.write(text.getBytes("UTF-8"));
    } catch (Throwable e) {
    } finally {
      if (gzip != null) {
        try {
          // Closing the GZIP stream writes its trailer into output, so toByteArray must come after
          // this. If writing failed, output holds whatever was produced before the failure.
          gzip.close();
        } catch (IOException e) {
        }
      }
    }

    byte[] compressed = output.toByteArray();
    return EncryptorUtil.RANI2zTy(compressed.length, compressed);
  }

  /**
   * True when any token occurs in either string. It is false for no tokens, and true for an empty
   * token, since every string contains "".
   */
  public static boolean containsAny(String first, String second, String... tokens) {
    int count = tokens.length;

    for (int i = 0; i < count; ++i) {
      String token = tokens[i];
      if (first.contains(token) || second.contains(token)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Lower-cases only 'A' to 'Z', returning the input instance when nothing changes. XOR with 32
   * sets bit 0x20, so 'A' (65) becomes 97, 'a'.
   */
  public static String toLowerAscii(String text) {
    int length = text.length();

    for (int i = 0; i < length; ++i) {
      if (text.charAt(i) >= 65 && text.charAt(i) <= 90) {
        char[] chars = text.toCharArray();

        while (i < length) {
          if (chars[i] >= 65 && chars[i] <= 90) {
            byte flipped = (byte) (chars[i] ^ 32);
            chars[i] = (char) flipped;
          }

          ++i;
        }

        return String.valueOf(chars);
      }
    }

    return text;
  }

  /**
   * Returns null until appConfig has been set, or when activity is null. Otherwise the tracker
   * gets that config's separator.
   */
  public static AuthContext newTracker(Activity activity) {
    Joiner config = appConfig;
    return config != null && activity != null ? new AuthContext(activity, config.separator) : null;
  }

  /**
   * Accepts only VISIBLE (0), INVISIBLE (4) and GONE (8). It does nothing for a null group,
   * another value, or a visibility already in place.
   */
  public static void setVisibilitySafe(int visibility, ViewGroup group) {
    if (group != null && group.getVisibility() != visibility && (visibility == 0 || visibility == 8 || visibility == 4)) {
      group.setVisibility(visibility);
    }

  }

  /**
   * Removes and returns the first keyframe whose RANI2zTy field is the same reference as type, so
   * the caller's list is changed. It returns null for a null list or no match. Every element must
   * be a com.facebook.keyframes.model.RANI2zTy, or the cast throws.
   */
  public static com.facebook.keyframes.model.RANI2zTy removeKeyframeByType(List keyframes, KFAnimation$PropertyType type) {
    if (keyframes == null) {
      return null;
    } else {
      int index = -1;
      int size = keyframes.size();

      for (int i = 0; i < size; ++i) {
        if (((com.facebook.keyframes.model.RANI2zTy) keyframes.get(i)).RANI2zTy == type) {
          index = i;
          break;
        }
      }

      return index == -1 ? null : (com.facebook.keyframes.model.RANI2zTy) keyframes.remove(index);
    }
  }

  /**
   * Returns logcat.txt in the process-specific crash directory. A non-empty file is reused as is.
   */
  public static File getLogcatFile(int dumpCount, int level, String process) {
    File logcatFile = new File(ToastUtils3.getProcessCrashDir(AppConfig.context, process), "logcat.txt");
    // Otherwise the file is created and its path, dump count and level, all as strings, are passed
    // to NativeImpl.DbXmLKN. The file is returned even if that call left it empty.
    if (logcatFile.exists() && logcatFile.length() > 0L) {
      return logcatFile;
    } else {
      logcatFile.getParentFile().mkdirs();

      try {
        logcatFile.createNewFile();
      } catch (IOException e) {
      }

      NativeImpl.DbXmLKN(logcatFile.getAbsolutePath(), String.valueOf(dumpCount), String.valueOf(level));
      return logcatFile;
    }
  }

  /**
   * Installs a ClickDelayListener with a fixed delay of 2000 ms.
   */
  public static void setDebouncedClickListener(View view, Function1 onClick) {
    setDelayedClickListener(view, 2000L, onClick);
  }

  /**
   * Adds device, OS, screen, network and header-derived query parameters to url. The url is
   * returned unchanged when application is null or url is empty. Past that point header must be
   * non-null, because optTyped reads from it directly.
   */
  public static String appendCommonParams(Application application, JSONObject header, String url) {
    if (application != null) {
      if (TextUtils.isEmpty(url)) {
        return url;
      }
    } else {
      return url;
    }

    Uri uri = Uri.parse(url);
    Set<String> existingNames = uri.getQueryParameterNames();
    Uri.Builder builder = uri.buildUpon();
    HashMap<String, String> params = new HashMap<>();
    params.put("_rticket", String.valueOf(System.currentTimeMillis()));
    params.put("device_platform", "android");
    params.put("ssmix", "a");
    String resolution = LogUtil.resolution;
    // The "width*height" string is cached in LogUtil.resolution, but only when both sides are
    // positive. A 1080 by 2340 screen gives "1080*2340", and a failed read is retried on the next
    // call.
    if (resolution == null || resolution.length() == 0) {
      DisplayMetrics metrics = application.getResources().getDisplayMetrics();
      int width;
      if (metrics == null) {
        width = 0;
      } else {
        width = metrics.widthPixels;
      }

      metrics = application.getResources().getDisplayMetrics();
      int height;
      if (metrics == null) {
        height = 0;
      } else {
        height = metrics.heightPixels;
      }

      if (width > 0 && height > 0) {
        LogUtil.resolution = width + "*" + height;
      }
    }

    resolution = LogUtil.resolution;
    if (!TextUtils.isEmpty(resolution)) {
      params.put("resolution", resolution);
    }

    // -1 marks densityDpi as not yet read. After the first call, the cached value is used. A dpi
    // of 0 or below is not sent.
    if (LogUtil.densityDpi == -1) {
      LogUtil.densityDpi = application.getApplicationContext().getResources().getDisplayMetrics().densityDpi;
    }

    int dpi = LogUtil.densityDpi;
    if (dpi > 0) {
      params.put("dpi", String.valueOf(dpi));
    }

    params.put("device_type", Build.MODEL);
    params.put("device_brand", Build.BRAND);
    params.put("language", application.getResources().getConfiguration().locale.getLanguage());
    params.put("os_api", String.valueOf(Build.VERSION.SDK_INT));
    String release = Build.VERSION.RELEASE;
    // A release without a dot gets ".0", so "9" becomes "9.0" while "8.1" is sent as is. A null
    // release is put as null and later skipped as empty.
    params.put("os_version", release != null && !release.contains(".") ? release.concat(".0") : release);
    String networkType = ApmInsightUtils.getNetworkTypeName(application);
    if (!TextUtils.isEmpty(networkType)) {
      params.put("ac", networkType);
    }

    // A header value of the wrong type is skipped. A String under version_code, for example, fails
    // the Integer cast and is not sent.
    for (int i = 0; i < 15; ++i) {
      ClassBinding binding = headerParams[i];
      Object value = optTyped(header, binding.key, (String) null, binding.type);
      if (value != null) {
        params.put(binding.alias, value.toString());
      }
    }

    // tweaked_channel takes priority, and channel is read only when it is absent or empty.
    String channel = (String) optTyped(header, "tweaked_channel", "", String.class);
    if (TextUtils.isEmpty(channel)) {
      channel = (String) optTyped(header, "channel", "", String.class);
    }

    if (!TextUtils.isEmpty(channel)) {
      params.put("channel", channel);
    }

    String cdid = (String) optTyped(header, "cdid", (String) null, String.class);
    if (!TextUtils.isEmpty(cdid)) {
      params.put("cdid", cdid);
    }

    if (!LogUtil.installChecked) {
      ((SharedPreferences) LogUtil.prefsProvider.get(application)).getBoolean("_install_started_v2", false);
    }

    String buildSerial = (String) optTyped(header, "build_serial", null, String.class);
    if (!TextUtils.isEmpty(buildSerial)) {
      params.put("build_serial", buildSerial);
    }

    Objects.toString(application);

    // parameters already in the url are not overwritten
    for (Map.Entry<String, String> entry : params.entrySet()) {
      String key = entry.getKey();
      String value = entry.getValue();
      if (!existingNames.contains(key) && !TextUtils.isEmpty(value)) {
        builder.appendQueryParameter(key, entry.getValue());
      }
    }

    return builder.build().toString();
  }

  /**
   * True only when ConfigConstants2.code compares equal to "003" through ValueUtils.areEqual.
   */
  public static final boolean isEnabled() {
    String code = ConfigConstants2.code;
    return ValueUtils.areEqual(ConfigConstants2.code, "003");
  }

  /**
   * setOnClickListener replaces any listener already on the view. The delay and the callback are
   * passed to ClickDelayListener.
   */
  public static final void setDelayedClickListener(View view, long delay, Function1 onClick) {
    view.setOnClickListener(new ClickDelayListener(view, onClick, delay, 0));
  }
}
