package unnamed

// Another name the app's toast helper stands under (show/showToast).
typealias ToastUtils2 = ToastUtils3
