/*
 * A Toast that keeps a custom layout's message TextView in step with its text. setView finds that
 * TextView through ToastView.findMessageView, and setText then writes to it as well as to the base
 * Toast.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

// 适配自定义布局的Toast
public class CustomToast extends Toast implements ToastView {

  public TextView textView; // 消息文本

  public CustomToast(Context context) {
    super(context);
  }

  @Override
  public final void setText(CharSequence s) {
    super.setText(s);
    // Before setView is called, or after setView(null), there is no TextView, so only the base
    // Toast gets the text.
    if (textView == null) {
      return;
    }
    textView.setText(s);
  }

  @Override
  public final void setView(View view) {
    super.setView(view);
    if (view == null) {
      textView = null;
    } else {
      textView = ToastView.findMessageView(view);
    }
  }
}
