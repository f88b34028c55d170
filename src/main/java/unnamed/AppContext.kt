package unnamed

import android.app.Application

/** The application object, once App.onCreate has set it up. */
object AppContext {
    @JvmStatic fun get(): Application = AppContext2.app
    @JvmStatic fun getInstance(): Application = AppContext2.app
}
