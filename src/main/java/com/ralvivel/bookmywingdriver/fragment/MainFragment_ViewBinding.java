/*
 * Connects MainFragment's annotated fields and click handler to views in its layout, and releases
 * them on unbind. The constructor finds each id under the given root view and throws if one is
 * missing. It then casts the view and assigns it to the fragment field, and routes both tab
 * buttons to onViewClicked. The two button views are kept so that unbind can remove their
 * listeners after it nulls every field.
 */
package com.ralvivel.bookmywingdriver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivel.bookmywingdriver.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View btnPickupView;
  private View btnDropView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.btnPickup, "field 'btnPickup' and method 'onViewClicked'");
    target.btnPickup = Utils.castView(view, R.id.btnPickup, "field 'btnPickup'", Button.class);
    btnPickupView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
    // double tap on a tab starts only one fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDrop, "field 'btnDrop' and method 'onViewClicked'");
    target.btnDrop = Utils.castView(view, R.id.btnDrop, "field 'btnDrop'", Button.class);
    btnDropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.llBtn, "field 'llBtn'", LinearLayout.class);
    target.tvErr = Utils.findRequiredViewAsType(source, R.id.tvErr, "field 'tvErr'", TextView.class);
    target.rvPick = Utils.findRequiredViewAsType(source, R.id.rvPick, "field 'rvPick'", RecyclerView.class);
    target.llPick = Utils.findRequiredViewAsType(source, R.id.llPick, "field 'llPick'", LinearLayout.class);
    target.rvDrop = Utils.findRequiredViewAsType(source, R.id.rvDrop, "field 'rvDrop'", RecyclerView.class);
    target.llDrop = Utils.findRequiredViewAsType(source, R.id.llDrop, "field 'llDrop'", LinearLayout.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPickup = null;
    target.btnDrop = null;
    target.llBtn = null;
    target.tvErr = null;
    target.rvPick = null;
    target.llPick = null;
    target.rvDrop = null;
    target.llDrop = null;
    target.flProgress = null;

    // Removing the listeners stops the button views from keeping a reference to the fragment.
    btnPickupView.setOnClickListener(null);
    btnPickupView = null;
    btnDropView.setOnClickListener(null);
    btnDropView = null;
  }
}
