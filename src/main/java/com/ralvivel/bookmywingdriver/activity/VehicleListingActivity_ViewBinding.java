/*
 * Binds VehicleListingActivity's four annotated fields to views by id, throwing if one is missing
 * or has the wrong type, and nulls them again on unbind. No click handlers are attached here; row
 * taps go through the activity's own touch listener.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivel.bookmywingdriver.R;

public class VehicleListingActivity_ViewBinding implements Unbinder {
  private VehicleListingActivity target;

  @UiThread
  public VehicleListingActivity_ViewBinding(VehicleListingActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleListingActivity_ViewBinding(VehicleListingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.rlVehicle = Utils.findRequiredViewAsType(source, R.id.rlVehicle, "field 'rlVehicle'", RecyclerView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleListingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvNo = null;
    target.rlVehicle = null;
    target.flProgress = null;
  }
}
