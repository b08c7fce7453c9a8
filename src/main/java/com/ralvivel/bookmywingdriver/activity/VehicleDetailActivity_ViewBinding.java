/*
 * Connects VehicleDetailActivity's annotated fields to views in its layout and routes taps on the
 * five document photos to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as the source. The two-argument constructor looks up each id and throws if a required
 * view is missing or has the wrong type. Each clickable photo is also kept in a field of this
 * class so that unbind can remove its listener. unbind clears the target reference first, then
 * nulls every bound field and detaches the five click listeners.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivel.bookmywingdriver.R;

public class VehicleDetailActivity_ViewBinding implements Unbinder {
  private VehicleDetailActivity target;

  /**
   * These references are kept because unbind nulls the target's ivPhoto fields before it removes
   * the listeners, and so must reach the views through its own fields.
   */
  private View rcPhotoView;
  private View insPhotoView;
  private View fitnessPhotoView;
  private View permitPhotoView;
  private View dlPhotoView;

  @UiThread
  public VehicleDetailActivity_ViewBinding(VehicleDetailActivity target) {
    // The decor view is the source, so ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleDetailActivity_ViewBinding(final VehicleDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description in its message when the id
    // is absent or the view is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The photo is fetched untyped and then cast, because the same view is needed for the field,
    // for the saved reference and for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_photo_rc, "field 'ivPhotoRc' and method 'onViewClicked'");
    target.ivPhotoRc = Utils.castView(view, R.id.iv_photo_rc, "field 'ivPhotoRc'", ImageView.class);
    rcPhotoView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a rapid
    // double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRc = Utils.findRequiredViewAsType(source, R.id.llRc, "field 'llRc'", LinearLayout.class);
    // Dividers are bound as plain View because only their visibility is changed.
    target.vRc = Utils.findRequiredView(source, R.id.vRc, "field 'vRc'");
    view = Utils.findRequiredView(source, R.id.iv_photo_ins, "field 'ivPhotoIns' and method 'onViewClicked'");
    target.ivPhotoIns = Utils.castView(view, R.id.iv_photo_ins, "field 'ivPhotoIns'", ImageView.class);
    insPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIns = Utils.findRequiredViewAsType(source, R.id.llIns, "field 'llIns'", LinearLayout.class);
    target.vIns = Utils.findRequiredView(source, R.id.vIns, "field 'vIns'");
    view = Utils.findRequiredView(source, R.id.iv_photo_fitness, "field 'ivPhotoFitness' and method 'onViewClicked'");
    target.ivPhotoFitness = Utils.castView(view, R.id.iv_photo_fitness, "field 'ivPhotoFitness'", ImageView.class);
    fitnessPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFitness = Utils.findRequiredViewAsType(source, R.id.llFitness, "field 'llFitness'", LinearLayout.class);
    target.vFitness = Utils.findRequiredView(source, R.id.vFitness, "field 'vFitness'");
    view = Utils.findRequiredView(source, R.id.iv_photo_permit, "field 'ivPhotoPermit' and method 'onViewClicked'");
    target.ivPhotoPermit = Utils.castView(view, R.id.iv_photo_permit, "field 'ivPhotoPermit'", ImageView.class);
    permitPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPermit = Utils.findRequiredViewAsType(source, R.id.llPermit, "field 'llPermit'", LinearLayout.class);
    target.vPermit = Utils.findRequiredView(source, R.id.vPermit, "field 'vPermit'");
    view = Utils.findRequiredView(source, R.id.iv_photo_dl, "field 'ivPhotoDl' and method 'onViewClicked'");
    target.ivPhotoDl = Utils.castView(view, R.id.iv_photo_dl, "field 'ivPhotoDl'", ImageView.class);
    dlPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLicence = Utils.findRequiredViewAsType(source, R.id.llLicence, "field 'llLicence'", LinearLayout.class);
    target.vLicence = Utils.findRequiredView(source, R.id.vLicence, "field 'vLicence'");
    target.tvReg = Utils.findRequiredViewAsType(source, R.id.tvReg, "field 'tvReg'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMob1 = Utils.findRequiredViewAsType(source, R.id.tvMob1, "field 'tvMob1'", TextView.class);
    target.tvMobile2 = Utils.findRequiredViewAsType(source, R.id.tvMobile2, "field 'tvMobile2'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.rvSlot = Utils.findRequiredViewAsType(source, R.id.rvSlot, "field 'rvSlot'", RecyclerView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleDetailActivity target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so a later call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.toolbar = null;
    target.ivPhotoRc = null;
    target.llRc = null;
    target.vRc = null;
    target.ivPhotoIns = null;
    target.llIns = null;
    target.vIns = null;
    target.ivPhotoFitness = null;
    target.llFitness = null;
    target.vFitness = null;
    target.ivPhotoPermit = null;
    target.llPermit = null;
    target.vPermit = null;
    target.ivPhotoDl = null;
    target.llLicence = null;
    target.vLicence = null;
    target.tvReg = null;
    target.tvName = null;
    target.tvMob1 = null;
    target.tvMobile2 = null;
    target.tvEmail = null;
    target.tvCategory = null;
    target.tvType = null;
    target.tvNo = null;
    target.rvSlot = null;
    target.flProgress = null;

    // The saved views are used here because the matching target fields were nulled above.
    rcPhotoView.setOnClickListener(null);
    rcPhotoView = null;
    insPhotoView.setOnClickListener(null);
    insPhotoView = null;
    fitnessPhotoView.setOnClickListener(null);
    fitnessPhotoView = null;
    permitPhotoView.setOnClickListener(null);
    permitPhotoView = null;
    dlPhotoView.setOnClickListener(null);
    dlPhotoView = null;
  }
}
