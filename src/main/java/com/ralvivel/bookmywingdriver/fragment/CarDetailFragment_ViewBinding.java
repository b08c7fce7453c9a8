/*
 * Wires the views of a car detail layout into a CarDetailFragment and later unwires them. The
 * constructor finds sixteen views by id in the given root view and stores them in the fragment's
 * fields. It also attaches click listeners to the image and to five buttons, and each listener
 * passes the clicked view to the fragment's single onViewClicked(View), so that method must tell
 * them apart by id. unbind must come after the constructor and may run only once: it clears the
 * fragment's fields and removes every listener the constructor set.
 */
package com.ralvivel.bookmywingdriver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivel.bookmywingdriver.R;

public class CarDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in; unbind sets it to null, which is how a second unbind is detected.
   */
  private CarDetailFragment target;

  /**
   * Views that received a click listener are kept here so unbind can detach it; the five button
   * views are held only here, not in the fragment.
   */
  private View ivImageView;

  private View btnInsView;

  private View btnRegView;

  private View btnPucView;

  private View btnPermitView;

  private View btnFitnessView;

  @UiThread
  public CarDetailFragment_ViewBinding(final CarDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, with the field and method
    // named in the message; ivImage is both a field and a click target, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", ImageView.class);
    ivImageView = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these lookups also checks the view's type and throws if, for example, the view with
    // id tvBrand were not a TextView.
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tvModel, "field 'tvModel'", TextView.class);
    target.tvFuel = Utils.findRequiredViewAsType(source, R.id.tvFuel, "field 'tvFuel'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.pagerImg = Utils.findRequiredViewAsType(source, R.id.pagerImg, "field 'pagerImg'", ViewPager.class);
    target.layoutDots = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'layoutDots'", LinearLayout.class);
    target.tvDateIns = Utils.findRequiredViewAsType(source, R.id.tvDateIns, "field 'tvDateIns'", TextView.class);
    target.tvDateReg = Utils.findRequiredViewAsType(source, R.id.tvDateReg, "field 'tvDateReg'", TextView.class);
    target.tvDatePuc = Utils.findRequiredViewAsType(source, R.id.tvDatePuc, "field 'tvDatePuc'", TextView.class);
    target.tvDatePermit = Utils.findRequiredViewAsType(source, R.id.tvDatePermit, "field 'tvDatePermit'", TextView.class);
    target.tvDateFitness = Utils.findRequiredViewAsType(source, R.id.tvDateFitness, "field 'tvDateFitness'", TextView.class);
    // The five date buttons are click targets only, not fields; all share one handler, which gets
    // the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.btnIns, "method 'onViewClicked'");
    btnInsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReg, "method 'onViewClicked'");
    btnRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPuc, "method 'onViewClicked'");
    btnPucView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPermit, "method 'onViewClicked'");
    btnPermitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFitness, "method 'onViewClicked'");
    btnFitnessView = view;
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
    CarDetailFragment target = this.target;
    // Calling unbind a second time throws here instead of silently clearing nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping views reachable after its layout is gone.
    target.ivImage = null;
    target.tvBrand = null;
    target.tvModel = null;
    target.tvFuel = null;
    target.tvColor = null;
    target.tvRegister = null;
    target.flProgress = null;
    target.tvNo = null;
    target.scroll = null;
    target.pagerImg = null;
    target.layoutDots = null;
    target.tvDateIns = null;
    target.tvDateReg = null;
    target.tvDatePuc = null;
    target.tvDatePermit = null;
    target.tvDateFitness = null;

    // Listeners are removed too, since each one refers to the fragment and would otherwise keep it
    // reachable from any view that outlives it.
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    btnInsView.setOnClickListener(null);
    btnInsView = null;
    btnRegView.setOnClickListener(null);
    btnRegView = null;
    btnPucView.setOnClickListener(null);
    btnPucView = null;
    btnPermitView.setOnClickListener(null);
    btnPermitView = null;
    btnFitnessView.setOnClickListener(null);
    btnFitnessView = null;
  }
}
