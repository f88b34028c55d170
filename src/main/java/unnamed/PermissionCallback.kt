package unnamed

/** Result of a PermissionRequest: the permissions granted (all: every one asked) and the ones denied (never: denied for good). */
interface PermissionCallback {
    fun onGranted(permissions: java.util.ArrayList<String>, all: Boolean)

    fun onDenied(permissions: java.util.ArrayList<String>, never: Boolean)
}
