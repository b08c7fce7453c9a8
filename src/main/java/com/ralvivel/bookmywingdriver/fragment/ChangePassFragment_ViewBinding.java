/*
 * Binds the change-password layout to a ChangePassFragment. The three password fields, the change
 * button and the progress overlay are found by id and cast to their types, and the button gets a
 * click listener that calls the fragment's no-argument onViewClicked. unbind clears those five
 * fields and removes the listener, and it throws if run a second time.
 */
package com.ralvivel.bookmywingdriver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivel.bookmywingdriver.R;

public class ChangePassFragment_ViewBinding implements Unbinder {
  private ChangePassFragment target;

  private View btnChangeView;

  @UiThread
  public ChangePassFragment_ViewBinding(final ChangePassFragment target, View source) {
    this.target = target;

    View view;
    target.etPasswordCurrent = Utils.findRequiredViewAsType(source, R.id.etPasswordCurrent, "field 'etPasswordCurrent'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etCpassword = Utils.findRequiredViewAsType(source, R.id.etCpassword, "field 'etCpassword'", EditText.class);
    // The button is both a field and a click target, so it is found once, cast, and also kept in
    // btnChangeView for unbind.
    view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", Button.class);
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because this handler takes no argument.
        target.onViewClicked();
      }
    });
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPasswordCurrent = null;
    target.etPassword = null;
    target.etCpassword = null;
    target.btnChange = null;
    target.flProgress = null;

    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
  }
}
