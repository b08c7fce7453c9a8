/*
 * Connects DriverDetailActivity's annotated view fields to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches a given view. A lookup fails with an exception naming the field if an id is missing or
 * has the wrong type. unbind nulls every field and may be called only once.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivel.bookmywingdriver.R;

public class DriverDetailActivity_ViewBinding implements Unbinder {
  private DriverDetailActivity target;

  @UiThread
  public DriverDetailActivity_ViewBinding(DriverDetailActivity target) {
    // Searches the whole window, so every view in the activity's layout can be found.
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverDetailActivity_ViewBinding(DriverDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not of the stated class.
    // The quoted string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMobile1 = Utils.findRequiredViewAsType(source, R.id.tvMobile1, "field 'tvMobile1'", TextView.class);
    target.tvMobile2 = Utils.findRequiredViewAsType(source, R.id.tvMobile2, "field 'tvMobile2'", TextView.class);
    target.ivPhotoDriver = Utils.findRequiredViewAsType(source, R.id.iv_photo_Driver, "field 'ivPhotoDriver'", ImageView.class);
    target.ivLicenseDriver = Utils.findRequiredViewAsType(source, R.id.iv_License_Driver, "field 'ivLicenseDriver'", ImageView.class);
    target.ivDriverAddress = Utils.findRequiredViewAsType(source, R.id.iv_Driver_Address, "field 'ivDriverAddress'", ImageView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvName = null;
    target.tvMobile1 = null;
    target.tvMobile2 = null;
    target.ivPhotoDriver = null;
    target.ivLicenseDriver = null;
    target.ivDriverAddress = null;
    target.flProgress = null;
  }
}
