/*
 * Connects HomeFragment's annotated fields to the views in a root view by id, and sends clicks on
 * the four tab and start buttons to onViewClicked. The constructor looks up each id with
 * ButterKnife's Utils, which fails when a view is missing or has the wrong type. unbind sets each
 * field to null and removes the button listeners, and it may run only once per binding.
 */
package com.ralvivel.bookmywingdriver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivel.bookmywingdriver.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind to mark the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View btnStartDropView;
  private View btnPickupView;
  private View btnDropView;
  private View btnStartPickupView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.llPick = Utils.findRequiredViewAsType(source, R.id.llPick, "field 'llPick'", CardView.class);
    target.tvDdate = Utils.findRequiredViewAsType(source, R.id.tvDdate, "field 'tvDdate'", TextView.class);
    target.tvDname = Utils.findRequiredViewAsType(source, R.id.tvDname, "field 'tvDname'", TextView.class);
    target.tvDsTime = Utils.findRequiredViewAsType(source, R.id.tvDsTime, "field 'tvDsTime'", TextView.class);
    target.tvDeTime = Utils.findRequiredViewAsType(source, R.id.tvDeTime, "field 'tvDeTime'", TextView.class);
    target.tvDdetail = Utils.findRequiredViewAsType(source, R.id.tvDdetail, "field 'tvDdetail'", TextView.class);
    // The lookup text names both the field and onViewClicked, so a missing view reports both in
    // its error message.
    view = Utils.findRequiredView(source, R.id.btnStartDrop, "field 'btnStartDrop' and method 'onViewClicked'");
    target.btnStartDrop = Utils.castView(view, R.id.btnStartDrop, "field 'btnStartDrop'", Button.class);
    btnStartDropView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it is enabled again on the
    // main thread, so two quick taps do not both reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDrop = Utils.findRequiredViewAsType(source, R.id.llDrop, "field 'llDrop'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btnPickup, "field 'btnPickup' and method 'onViewClicked'");
    target.btnPickup = Utils.castView(view, R.id.btnPickup, "field 'btnPickup'", Button.class);
    btnPickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRdate = Utils.findRequiredViewAsType(source, R.id.tvRdate, "field 'tvRdate'", TextView.class);
    target.tvRname = Utils.findRequiredViewAsType(source, R.id.tvRname, "field 'tvRname'", TextView.class);
    target.tvRsTime = Utils.findRequiredViewAsType(source, R.id.tvRsTime, "field 'tvRsTime'", TextView.class);
    target.tvReTime = Utils.findRequiredViewAsType(source, R.id.tvReTime, "field 'tvReTime'", TextView.class);
    target.tvRdetail = Utils.findRequiredViewAsType(source, R.id.tvRdetail, "field 'tvRdetail'", TextView.class);
    // Filling flProgress lets viewLeft tell that the views are bound again.
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDrop, "field 'btnDrop' and method 'onViewClicked'");
    target.btnDrop = Utils.castView(view, R.id.btnDrop, "field 'btnDrop'", Button.class);
    btnDropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStartPickup, "field 'btnStartPickup' and method 'onViewClicked'");
    target.btnStartPickup = Utils.castView(view, R.id.btnStartPickup, "field 'btnStartPickup'", Button.class);
    btnStartPickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvErr = Utils.findRequiredViewAsType(source, R.id.tvErr, "field 'tvErr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind on the same binding throws instead of clearing fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so any later unbind fails at the check above.
    this.target = null;

    target.llPick = null;
    target.tvDdate = null;
    target.tvDname = null;
    target.tvDsTime = null;
    target.tvDeTime = null;
    target.tvDdetail = null;
    target.btnStartDrop = null;
    target.llDrop = null;
    target.btnPickup = null;
    target.tvRdate = null;
    target.tvRname = null;
    target.tvRsTime = null;
    target.tvReTime = null;
    target.tvRdetail = null;
    // After this, flProgress is null, and viewLeft in pending callbacks returns true.
    target.flProgress = null;
    target.btnDrop = null;
    target.btnStartPickup = null;
    target.tvErr = null;

    // Removing the listeners stops the buttons from keeping the fragment reachable through the
    // click handlers.
    btnStartDropView.setOnClickListener(null);
    btnStartDropView = null;
    btnPickupView.setOnClickListener(null);
    btnPickupView = null;
    btnDropView.setOnClickListener(null);
    btnDropView = null;
    btnStartPickupView.setOnClickListener(null);
    btnStartPickupView = null;
  }
}
