package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * 视图文本采集器
 */
public abstract class ViewTextCollector {
    public static HashSet invalidResourceIds;
    public static final LruCache classNameCache = new LruCache(100);
    public static SparseArray resourceNameCache;

    /**
     * Returns a list of text pieces for a view, never null. A String-convertible cuid_text tag
     * takes priority over everything else.
     */
    public static ArrayList collectText(View view, String inheritText) {
        ArrayList res = null;
        String content = null;
        Object tag = view.getTag(R.id.cuid_text);

        if (tag != null) {
            content = String.valueOf(tag);
        } else if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int count = vg.getChildCount();
            res = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                View child = vg.getChildAt(i);
                // Stops at the first child that is not VISIBLE; later children are skipped even if
                // they are visible.
                if (child.getVisibility() != View.VISIBLE) {
                    break;
                }

                ArrayList childRes = collectText(child, null);
                res.addAll(childRes);
            }
        } else if (view instanceof EditText) {
            // Text is read only when the cuid_input_no_collect tag is present.
            Object collectFlag = view.getTag(R.id.cuid_input_no_collect);
            if (collectFlag != null) {
                int input = ((EditText) view).getInputType();
                // Masking keeps only class and variation, so flags such as multi-line do not stop
                // a password match.
                int pureInput = (input & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));
                // password inputs are never collected
                if (pureInput == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        || pureInput == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                        || pureInput == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                        || pureInput == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    // Password fields give null here, but the fallbacks below may still fill in
                    // content.
                    content = null;
                } else {
                    CharSequence cs = null;
                    // mText is read by reflection. If that fails, the error is logged and the text
                    // counts as empty.
                    try {
                        Field fs = TextView.class.getDeclaredField("mText");
                        fs.setAccessible(true);
                        cs = (CharSequence) fs.get((EditText) view);
                    } catch (Throwable e) {
                        ErrorLogger.logError(e);
                    }
                    if (cs == null) {
                        content = "";
                    } else {
                        content = cs.toString();
                    }
                }
            }
        } else if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (tv.getText() == null) {
                content = null;
            } else {
                content = tv.getText().toString();
            }
        } else if (view instanceof RatingBar) {
            RatingBar ratingBar = (RatingBar) view;
            float vaule = ratingBar.getRating();
            content = String.valueOf(vaule);
        } else if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            Object item = spinner.getSelectedItem();
            if (item instanceof String) {
                content = (String) item;
            } else {
                View sv = spinner.getSelectedView();
                if (!(sv instanceof TextView) || ((TextView) sv).getText() == null) {
                    content = null;
                } else {
                    content = ((TextView) sv).getText().toString();
                }
            }
        } else if (view instanceof SeekBar) {
            SeekBar seekBar = (SeekBar) view;
            int vaule = seekBar.getProgress();
            content = String.valueOf(vaule);
        } else if (view instanceof RadioGroup) {
            RadioGroup group = (RadioGroup) view;
            int col2nd = group.getCheckedRadioButtonId();
            View rb = group.findViewById(col2nd);
            if (rb != null && rb instanceof RadioButton && ((RadioButton) rb).getText() != null) {
                content = ((RadioButton) rb).getText().toString();
            } else {
                content = null;
            }
        } else if (view instanceof ImageView) {
            if (!TextUtils.isEmpty(inheritText)) {
                content = inheritText;
            } else {
                content = null;
            }
        } else if (view instanceof WebView) {
            // Any reflection failure leaves destroyed false, so getUrl is still called.
            WebView webView = (WebView) view;
            boolean destroyed = false;
            try {
                Field mProvider = WebView.class.getDeclaredField("mProvider");
                mProvider.setAccessible(true);
                Object provider = mProvider.get(webView);
                if ("android.webkit.WebViewClassic".equals(provider)) {
                    Field mWebViewCore = provider.getClass().getDeclaredField("mWebViewCore");
                    mWebViewCore.setAccessible(true);
                    destroyed = mWebViewCore.get(provider) == null;
                } else {
                    Field mAwContents = provider.getClass().getDeclaredField("mAwContents");
                    mAwContents.setAccessible(true);
                    Object awContents = mAwContents.get(provider);
                    Method isDestroyed = awContents.getClass().getDeclaredMethod("isDestroyed", int.class);
                    isDestroyed.setAccessible(true);
                    Object ret = isDestroyed.invoke(awContents, 0);
                    destroyed = (ret instanceof Boolean) && (Boolean) ret;
                }
            } catch (Exception e) {
                ErrorLogger.logError("isDestroyed(): ", e);
            }
            if (!destroyed) {
                content = webView.getUrl();
            } else if (TbsWebViewUtils.isTbsWebView(view)) {
                content = ((com.tencent.smtt.sdk.WebView) view).getUrl();
            }
        } else if (TbsWebViewUtils.isTbsWebView(view)) {
            content = ((com.tencent.smtt.sdk.WebView) view).getUrl();
        }

        // Only leaf or tagged views take this path; a ViewGroup returns its children's list as is.
        if (res == null) {
            // Empty content falls back to inheritText, then to the content description.
            if (TextUtils.isEmpty(content)) {
                if (inheritText != null) {
                    content = inheritText;
                } else if (view.getContentDescription() != null) {
                    content = view.getContentDescription().toString();
                }
                if (content == null) {
                    content = "";
                } else if (!TextUtils.isEmpty(content)) {
                    // Only fallback text is cut to 20 characters. Example: a 25-character
                    // description keeps its first 20; text read from the view itself is not cut.
                    if (content.length() > 20) {
                        content = content.substring(0, 20);
                    }
                }
            }
            res = new ArrayList(1);
            // Empty content gives an empty list rather than an empty string entry.
            if (!TextUtils.isEmpty(content)) {
                res.add(content);
            }
        }
        return res;
    }

    /**
     * A String resource-name tag wins even when ignoreXmlNames is true.
     */
    public static String getResourceName(View view, boolean ignoreXmlNames) {
        Object tagName = view.getTag(R.id.cuid_resource_name);
        if (tagName != null && tagName instanceof String) {
            return (String) tagName;
        }

        if (ignoreXmlNames) {
            return null;
        }

        if (resourceNameCache == null) {
            resourceNameCache = new SparseArray();
        }
        if (invalidResourceIds == null) {
            invalidResourceIds = new HashSet();
        }
        int id = view.getId();
        // Only ids above 0x7F000000 (the app package range) are looked up; 0x7F000000 itself is
        // excluded. Ids that failed once are never retried.
        if (id > 0x7F000000 && !invalidResourceIds.contains(id)) {
            String name = (String) resourceNameCache.get(id);
            if (name != null) {
                return name;
            }
            try {
                name = view.getResources().getResourceEntryName(id);
                resourceNameCache.put(id, name);
                return name;
            } catch (Exception e) {
                invalidResourceIds.add(id);
            }
        }
        return null;
    }

    /**
     * Up to 100 class names are cached. Anonymous classes have an empty simple name and are stored
     * as "Anonymous".
     */
    public static String getCachedSimpleName(Class clazz) {
        String className = (String) classNameCache.get(clazz);
        if (TextUtils.isEmpty(className)) {
            className = clazz.getSimpleName();
            if (TextUtils.isEmpty(className)) {
                className = "Anonymous";
            }
            classNameCache.put(clazz, className);

            // The RecyclerView probe runs only on a cache miss and only until it is found, failed
            // or disabled.
            if (!TbsWebViewUtils.isDisabled && !TbsWebViewUtils.isFailed && !TbsWebViewUtils.isFound
                    && className.contains("RecyclerView")) {
                try {
                    if (TbsWebViewUtils.findRecyclerField(clazz) != null && TbsWebViewUtils.recyclerField != null) {
                        TbsWebViewUtils.recyclerClass = clazz;
                        TbsWebViewUtils.isFound = true;
                    }
                } catch (Exception e) {
                    ErrorLogger.logError("U SHALL NOT PASS!", e);
                }
            }
        }
        return className;
    }

    /**
     * Compares against the first display only. Any failure, such as no service or an empty array,
     * reports true.
     */
    public static boolean isOnDisplay(Context serviceContext, int displayId) {
        boolean result = true;
        try {
            int id = ((DisplayManager) serviceContext.getSystemService(Context.DISPLAY_SERVICE)).getDisplays()[0].getDisplayId();
            result = id == displayId;
        } catch (Exception e) {
        }
        return result;
    }
}
