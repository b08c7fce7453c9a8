/*
 * Connects DriverListingActivity's five annotated view fields to views found by id, and clears
 * them in unbind. A lookup throws, naming the field, if an id is absent or the view has another
 * type. unbind throws if the bindings were already cleared.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivel.bookmywingdriver.R;

public class DriverListingActivity_ViewBinding implements Unbinder {
  private DriverListingActivity target;

  @UiThread
  public DriverListingActivity_ViewBinding(DriverListingActivity target) {
    // Searches the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverListingActivity_ViewBinding(DriverListingActivity target, View source) {
    this.target = target;

    target.ivlogo = Utils.findRequiredViewAsType(source, R.id.ivlogo, "field 'ivlogo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.rlVehicle = Utils.findRequiredViewAsType(source, R.id.rlVehicle, "field 'rlVehicle'", RecyclerView.class);
    // Every lookup here is required, so the layout must contain all five ids with matching view
    // types.
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields marks this binding as spent, so any later unbind
    // hits the exception above.
    this.target = null;

    target.ivlogo = null;
    target.toolbar = null;
    target.tvNo = null;
    target.rlVehicle = null;
    target.flProgress = null;
  }
}
