/*
 * A TextWatcher shared by several screens, where a kind fixed at construction decides what
 * afterTextChanged does with its target. Kind 0 does nothing, kind 1 shows how many characters
 * remain and kinds 2 and 3 store a ping target. Kind 4 checks a four-character unlock code on the
 * lock screen, and every other kind sets, confirms, enables or disables teenage mode on the
 * password screen. Both code screens repaint four boxes on each change and act only once exactly
 * four characters are entered. beforeTextChanged and onTextChanged never do anything.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ralterix.android.tools.netlib.PingLibActivity;
import com.ralterix.android.tools.netlib.PingRoundnessLibActivity;
import com.alrafen.news.teenage.TeenageLockScreenActivity;
import com.alrafen.news.teenage.TeenageMode;
import com.alrafen.news.teenage.TeenageModeManager;
import com.alrafen.news.teenage.TeenagePasswordActivity;

import java.util.ArrayList;

public final class MultiTextWatcher implements TextWatcher {
    /**
     * Picks the branch in each callback; every value other than 0 to 4 falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Stored as a KeyEvent.Callback and cast per kind, so the kind must match the target's class:
     * 1 TextView, 2 PingLibActivity, 3 PingRoundnessLibActivity, 4 TeenageLockScreenActivity and
     * any other TeenagePasswordActivity; a mismatch throws ClassCastException on the first edit.
     */
    public final KeyEvent.Callback target;

    public MultiTextWatcher(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // nothing to do for SuperTextView
                return;
            case 1:
                // Shows 50 minus the current length, so 12 characters show "38" and 60 show "-10";
                // nothing stops the count below zero.
                if (editable != null) {
                    ((TextView) this.target).setText(String.valueOf(50 - editable.length()));
                    return;
                }
                return;
            case 2:
                // Empty or null text leaves the previous ping target in place rather than clearing
                // it.
                if (editable != null && editable.toString().length() > 0) {
                    ((PingLibActivity) this.target).pingTarget = editable.toString();
                    return;
                }
                return;
            case 3:
                if (editable != null && editable.toString().length() > 0) {
                    ((PingRoundnessLibActivity) this.target).pingTarget = editable.toString();
                    return;
                }
                return;
            case 4:
                if (editable != null) {
                    String password = editable.toString();
                    int length = password.length();
                    TeenageLockScreenActivity teenageLockScreenActivity = (TeenageLockScreenActivity) this.target;
                    // Each pass first blanks all four boxes and paints them idle, then stars one
                    // box per entered character and highlights the next empty box, so the display
                    // depends only on the current length.
                    int highlightColor = Color.parseColor("#FF4C4C");
                    int idleColor = Color.parseColor("#D8D8D8");
                    teenageLockScreenActivity.getDataBinding().input1Text.setText("");
                    teenageLockScreenActivity.getDataBinding().input2Text.setText("");
                    teenageLockScreenActivity.getDataBinding().input3Text.setText("");
                    teenageLockScreenActivity.getDataBinding().input4Text.setText("");
                    teenageLockScreenActivity.getDataBinding().input1View.setBackgroundColor(idleColor);
                    teenageLockScreenActivity.getDataBinding().input2View.setBackgroundColor(idleColor);
                    teenageLockScreenActivity.getDataBinding().input3View.setBackgroundColor(idleColor);
                    teenageLockScreenActivity.getDataBinding().input4View.setBackgroundColor(idleColor);
                    // For example, length 2 stars boxes 1 and 2 and highlights box 3, and length 4
                    // stars all four and highlights none; length 0, or any length above 4,
                    // highlights only box 1.
                    if (length != 1) {
                        if (length != 2) {
                            if (length != 3) {
                                if (length != 4) {
                                    teenageLockScreenActivity.getDataBinding().input1View.setBackgroundColor(highlightColor);
                                } else {
                                    teenageLockScreenActivity.getDataBinding().input1Text.setText("*");
                                    teenageLockScreenActivity.getDataBinding().input2Text.setText("*");
                                    teenageLockScreenActivity.getDataBinding().input3Text.setText("*");
                                    teenageLockScreenActivity.getDataBinding().input4Text.setText("*");
                                }
                            } else {
                                teenageLockScreenActivity.getDataBinding().input1Text.setText("*");
                                teenageLockScreenActivity.getDataBinding().input2Text.setText("*");
                                teenageLockScreenActivity.getDataBinding().input3Text.setText("*");
                                teenageLockScreenActivity.getDataBinding().input4View.setBackgroundColor(highlightColor);
                            }
                        } else {
                            teenageLockScreenActivity.getDataBinding().input1Text.setText("*");
                            teenageLockScreenActivity.getDataBinding().input2Text.setText("*");
                            teenageLockScreenActivity.getDataBinding().input3View.setBackgroundColor(highlightColor);
                        }
                    } else {
                        teenageLockScreenActivity.getDataBinding().input1Text.setText("*");
                        teenageLockScreenActivity.getDataBinding().input2View.setBackgroundColor(highlightColor);
                    }
                    // Only a length of exactly 4 runs the check; a correct code zeroes appUseTime,
                    // sets skipNextReset and closes the lock screen.
                    if (length == 4) {
                        if (TeenageMode.INSTANCE.checkPassword(password)) {
                            TeenageModeManager manager = TeenageMode.INSTANCE.getManager();
                            manager.appUseTime = 0L;
                            manager.skipNextReset = true;
                            teenageLockScreenActivity.finish();
                            return;
                        }
                        // A wrong code clears the input, which calls afterTextChanged again with
                        // empty text and so resets the display to box 1 highlighted.
                        ToastUtils3.show("密码错误，请重新输入");
                        teenageLockScreenActivity.getDataBinding().inputEdit.setText(null);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Paints the boxes as kind 4 does but with its own highlight color, then acts on a
                // four-character entry according to the activity's openType.
                if (editable != null) {
                    String password = editable.toString();
                    int length = password.length();
                    TeenagePasswordActivity teenagePasswordActivity = (TeenagePasswordActivity) this.target;
                    int highlightColor = Color.parseColor("#FE2E54");
                    int idleColor = Color.parseColor("#D8D8D8");
                    teenagePasswordActivity.getDataBinding().input1Text.setText("");
                    teenagePasswordActivity.getDataBinding().input2Text.setText("");
                    teenagePasswordActivity.getDataBinding().input3Text.setText("");
                    teenagePasswordActivity.getDataBinding().input4Text.setText("");
                    teenagePasswordActivity.getDataBinding().input1View.setBackgroundColor(idleColor);
                    teenagePasswordActivity.getDataBinding().input2View.setBackgroundColor(idleColor);
                    teenagePasswordActivity.getDataBinding().input3View.setBackgroundColor(idleColor);
                    teenagePasswordActivity.getDataBinding().input4View.setBackgroundColor(idleColor);
                    if (length != 1) {
                        if (length != 2) {
                            if (length != 3) {
                                if (length != 4) {
                                    teenagePasswordActivity.getDataBinding().input1View.setBackgroundColor(highlightColor);
                                } else {
                                    teenagePasswordActivity.getDataBinding().input1Text.setText("*");
                                    teenagePasswordActivity.getDataBinding().input2Text.setText("*");
                                    teenagePasswordActivity.getDataBinding().input3Text.setText("*");
                                    teenagePasswordActivity.getDataBinding().input4Text.setText("*");
                                }
                            } else {
                                teenagePasswordActivity.getDataBinding().input1Text.setText("*");
                                teenagePasswordActivity.getDataBinding().input2Text.setText("*");
                                teenagePasswordActivity.getDataBinding().input3Text.setText("*");
                                teenagePasswordActivity.getDataBinding().input4View.setBackgroundColor(highlightColor);
                            }
                        } else {
                            teenagePasswordActivity.getDataBinding().input1Text.setText("*");
                            teenagePasswordActivity.getDataBinding().input2Text.setText("*");
                            teenagePasswordActivity.getDataBinding().input3View.setBackgroundColor(highlightColor);
                        }
                    } else {
                        teenagePasswordActivity.getDataBinding().input1Text.setText("*");
                        teenagePasswordActivity.getDataBinding().input2View.setBackgroundColor(highlightColor);
                    }
                    if (length == 4) {
                        // openType 0 sets a new password in two passes, 1 enables teenage mode
                        // once the stored password matches, and any other value disables it once
                        // the stored password matches.
                        int openType = teenagePasswordActivity.openType;
                        if (openType != 0) {
                            if (openType != 1) {
                                if (TeenageMode.INSTANCE.checkPassword(password)) {
                                    TeenageModeManager manager = TeenageMode.INSTANCE.getManager();
                                    // If the mode is on: turn it off, zero the use time, call both
                                    // save methods, clear skipNextReset, inRestrictedHours and
                                    // overUsageLimit, then notify listeners. The "closed" toast
                                    // and finish still happen when the mode was already off.
                                    if (manager.modeOpen) {
                                        manager.modeOpen = false;
                                        manager.appUseTime = 0L;
                                        manager.saveModeAndPassword();
                                        manager.saveUseTime();
                                        manager.skipNextReset = false;
                                        manager.inRestrictedHours = false;
                                        manager.overUsageLimit = false;
                                        // Each VisibilityCallback in listeners is told the new
                                        // value, false.
                                        for (VisibilityCallback listener : manager.listeners) {
                                            listener.onVisibilityChanged(manager.modeOpen);
                                        }
                                    }
                                    ToastUtils3.show("青少年模式已关闭");
                                    teenagePasswordActivity.finish();
                                    return;
                                }
                                ToastUtils3.show("密码错误，请重新输入");
                                teenagePasswordActivity.getDataBinding().inputEdit.setText(null);
                                return;
                            }
                            // openType 1: the entered code must match the stored password before
                            // enableTeenageMode runs; otherwise the input is cleared for another
                            // try.
                            if (TeenageMode.INSTANCE.checkPassword(password)) {
                                TeenageMode.INSTANCE.enableTeenageMode();
                                ToastUtils3.show("青少年模式已开启");
                                teenagePasswordActivity.finish();
                                return;
                            }
                            ToastUtils3.show("密码错误，请重新输入");
                            teenagePasswordActivity.getDataBinding().inputEdit.setText(null);
                            return;
                        } else if (teenagePasswordActivity.typedPassword.length() == 0) {
                            teenagePasswordActivity.typedPassword = password;
                            teenagePasswordActivity.getDataBinding().descText.setText("确认密码后即可开启青少年模式");
                            teenagePasswordActivity.getDataBinding().titleText.setText("确认");
                            // Clearing the input calls this method again with empty text, which
                            // highlights box 1 and keeps typedPassword, because the length is not
                            // 4.
                            teenagePasswordActivity.getDataBinding().inputEdit.setText(null);
                            return;
                        } else if (Intrinsics.areEqual(password, teenagePasswordActivity.typedPassword)) {
                            TeenageModeManager manager = TeenageMode.INSTANCE.getManager();
                            // This check always passes here, because this path runs only when the
                            // length is 4.
                            if (password.length() != 0) {
                                manager.password = password;
                                manager.saveModeAndPassword();
                            }
                            TeenageMode.INSTANCE.enableTeenageMode();
                            ToastUtils3.show("青少年模式已开启");
                            teenagePasswordActivity.finish();
                            return;
                        } else {
                            // If the entries differ, the first one is discarded and the screen
                            // returns to set-password wording, so the user starts again from the
                            // first pass.
                            teenagePasswordActivity.typedPassword = "";
                            teenagePasswordActivity.getDataBinding().descText.setText("请设置4位密码");
                            teenagePasswordActivity.getDataBinding().titleText.setText("设置密码");
                            teenagePasswordActivity.getDataBinding().inputEdit.setText(null);
                            ToastUtils3.show("两次输入不一致");
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No kind reacts before or during an edit; all work happens in afterTextChanged.
        switch (this.kind) {
            case 0:
                // nothing to do for SuperTextView
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                // nothing to do for SuperTextView
                return;
            default:
                return;
        }
    }
}
