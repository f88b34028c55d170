/*
 * Lazily looks up two non-public members of View by reflection: the dispatchDetachedFromWindow
 * method and the mAttachInfo field. Each is made accessible and kept for later reads. Both lazies
 * use LazyThreadSafetyMode.NONE, so the first access is not synchronized, and each yields null
 * when its member cannot be obtained. On API 28 and above, or on an API 27 preview, the field is
 * fetched through a reflective call to getDeclaredField. Older versions walk the class chain and
 * share results through ReflectFieldCache.fieldCache.
 */
package com.bytedance.awemeopen.apps.framework.base.view.verticalviewPager

import android.os.Build
import android.view.View
import com.bytedance.awemeopen.ReflectFieldCache
import java.lang.reflect.Field
import java.lang.reflect.Method

class TDViewHelper {
    companion object {
        val dispatchDetachMethodLazy = lazy(LazyThreadSafetyMode.NONE) {
            // An empty parameter-type array, so the lookup matches the overload that takes no
            // arguments.
            val paramArr = arrayOfNulls<Class<*>>(0)
            try {
                // getDeclaredMethod is itself obtained and invoked reflectively, with
                // View::class.java as its receiver.
                val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                    "getDeclaredMethod",
                    String::class.java,
                    paramArr.javaClass
                )
                val dispatchDetachedFromWindow = "dispatchDetachedFromWindow"
                val dispatchMethod = getDeclaredMethod.invoke(
                    View::class.java,
                    dispatchDetachedFromWindow,
                    paramArr
                ) as Method
                dispatchMethod.isAccessible = true
                dispatchMethod
            } catch (th: Throwable) {
                // Any failure is printed and the lazy value becomes null; because the lazy caches
                // that null, the lookup is not tried again.
                th.printStackTrace()
                null
            }
        }

        private val mAttachInfoFieldLazy = lazy(LazyThreadSafetyMode.NONE) {
            val sdk = Build.VERSION.SDK_INT
            var mAttachInfoField: Field? = null
            if (sdk >= 28 || (sdk == 27 && Build.VERSION.PREVIEW_SDK_INT > 0)) {
                try {
                    val getDeclaredField = Class::class.java.getDeclaredMethod(
                        "getDeclaredField",
                        String::class.java
                    )
                    val mAttachInfo = "mAttachInfo"
                    mAttachInfoField = getDeclaredField.invoke(View::class.java, mAttachInfo) as Field
                    mAttachInfoField.isAccessible = true
                } catch (th: Throwable) {
                    try {
                        th.printStackTrace()
                    } catch (ignored: Throwable) {
                    }

                }
            } else {
                var mAttachInfoFieldTemp: Field?
                val clazz: Class<*> = View::class.java

                // try get from cache
                val cacheKey: String = View::class.java
                    .toString() + "#mAttachInfo"
                synchronized(ReflectFieldCache.fieldCache) {
                    // Read under the cache's lock; a value that is not a Field fails the safe cast
                    // and is treated as a miss.
                    mAttachInfoFieldTemp = ReflectFieldCache.fieldCache.get(cacheKey) as? Field
                }

                // not in cache, perform real search
                if (mAttachInfoFieldTemp == null) {
                    var work: Class<*>? = clazz
                    // Walks from View up through its superclasses until one declares the field; if
                    // none does, the result stays null and nothing is cached.
                    while (work != null) {
                        try {
                            mAttachInfoFieldTemp = work.getDeclaredField("mAttachInfo")
                            if (!mAttachInfoFieldTemp!!.isAccessible()) {
                                mAttachInfoFieldTemp!!.setAccessible(true)
                            }
                            synchronized(ReflectFieldCache.fieldCache) {
                                ReflectFieldCache.fieldCache[cacheKey] = mAttachInfoFieldTemp!!
                            }
                            break
                        } catch (e: NoSuchFieldException) {
                            // ignore and search next
                        }
                        work = work.superclass
                    }
                } else {
                    // A Field taken from the cache is made accessible again before it is returned.
                    if (!mAttachInfoFieldTemp!!.isAccessible()) {
                        mAttachInfoFieldTemp!!.setAccessible(true)
                    }
                }
                mAttachInfoField = mAttachInfoFieldTemp
            }
            mAttachInfoField
        }
    }
}
