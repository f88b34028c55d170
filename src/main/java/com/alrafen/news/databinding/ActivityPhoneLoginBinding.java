/*
 * Holds the views of a sign-in form as non-null fields: two EditText inputs, several TextViews, a
 * SmoothCheckBox and the root ConstraintLayout. The parent is given 0 observable fields.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.weight.SmoothCheckBox;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final SmoothCheckBox agreementCheckBox;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final EditText codeInput;

  /**
   * Stores the arguments in the order given. Several share the TextView or EditText type, so a
   * caller that swaps two of them would compile but bind the wrong views.
   */
  public ActivityPhoneLoginBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView tvCode, EditText usernameInput,
      SmoothCheckBox agreementCheckBox, TextView getCode, TextView login, TextView tvXieyi,
      EditText codeInput) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvCode = tvCode;
    this.usernameInput = usernameInput;
    this.agreementCheckBox = agreementCheckBox;
    this.getCode = getCode;
    this.login = login;
    this.tvXieyi = tvXieyi;
    this.codeInput = codeInput;
  }
}
