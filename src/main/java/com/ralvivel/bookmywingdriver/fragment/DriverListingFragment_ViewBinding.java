/*
 * Binds the two buttons of the driver menu layout to a DriverListingFragment's fields. Each button
 * gets a click listener that passes the clicked view to onViewClicked(View), which chooses the
 * action by id. unbind may run only once: it nulls both fields and detaches both listeners.
 */
package com.ralvivel.bookmywingdriver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivel.bookmywingdriver.R;

public class DriverListingFragment_ViewBinding implements Unbinder {
  private DriverListingFragment target;

  private View btnAddView;

  private View btnViewView;

  @UiThread
  public DriverListingFragment_ViewBinding(final DriverListingFragment target, View source) {
    this.target = target;

    View view;
    // A view with either id that is missing or is not a Button makes this throw at bind time, with
    // the field name in the message.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnView, "field 'btnView' and method 'onViewClicked'");
    target.btnView = Utils.castView(view, R.id.btnView, "field 'btnView'", Button.class);
    btnViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverListingFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.btnView = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnViewView.setOnClickListener(null);
    btnViewView = null;
  }
}
