@file:JvmName("StringToast")

package unnamed

/** Shows this text as a short toast (ToastUtils3). Used by the lucky wheel and the network tools. */
fun String.toast() = ToastUtils3.show(this)
