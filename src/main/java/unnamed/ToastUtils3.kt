package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * The app's toast helper (short toasts on the main thread, one at a time), together with the
 * accessors of the running Koin container and the UI coroutine scope that the R8 merge put here.
 */
object ToastUtils3 {
    @SuppressLint("StaticFieldLeak")
    private var context: Context? = null
    private var toast: Toast? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        val ctx = context ?: return
        if (text.isNullOrEmpty()) return
        val action = Runnable {
            toast?.cancel()
            toast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT).also { it.show() }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else handler.post(action)
    }

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showErrorToast(text: CharSequence?) = show(text)

    /** The Koin container started in App.onCreate. */
    @JvmStatic
    fun getKoin(): Koin = GlobalContext.get()

    @JvmStatic
    fun createScope(): CoroutineScope = MainScope()

    @JvmStatic
    fun cancel(scope: CoroutineScope) = scope.cancel()
}
