/*
 * A TextView for the author's signature: reset clears the text to an empty string, and
 * setSignature shows the given text unchanged.
 */
package com.bytedance.awemeopen.apps.framework.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The author's signature under the profile header. */
public class ProfileSignatureView extends TextView {

    public ProfileSignatureView(Context context) {
        super(context);
    }

    public ProfileSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        setText("");
    }

    public void setSignature(String signature) {
        setText(signature);
    }
}
