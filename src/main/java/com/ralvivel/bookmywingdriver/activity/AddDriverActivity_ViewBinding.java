/*
 * Connects AddDriverActivity's fields to the views of its layout by id and sends clicks on five of
 * those views to the activity's single onViewClicked method, following ButterKnife's Unbinder
 * contract. The constructor looks up each view under the given root. It throws as soon as a
 * required view is missing or has the wrong type. Each clickable view is also stored in a field of
 * this class. unbind reverses the work: it nulls the activity's view fields and then detaches the
 * stored views' listeners. It may run only once per binding.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivel.bookmywingdriver.R;

public class AddDriverActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private AddDriverActivity target;

  /**
   * Held only so unbind can remove the listener set on this view; the other View fields below play
   * the same role for their buttons.
   */
  private View ivBackView;

  private View btnDriverPhotoView;

  private View btnLinView;

  private View btnAddproofView;

  private View btnAddView;

  @UiThread
  public AddDriverActivity_ViewBinding(AddDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDriverActivity_ViewBinding(final AddDriverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the quoted
    // description goes into that message. castView then checks that the view really is an
    // ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener here calls the same onViewClicked, so the activity has to tell the sources
    // apart by the id of v. The debouncing listener drops further clicks until the main thread has
    // re-enabled clicks after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are found and type-checked in one call and are not kept by this
    // binding.
    target.ivlogo = Utils.findRequiredViewAsType(source, R.id.ivlogo, "field 'ivlogo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etMobileAlt = Utils.findRequiredViewAsType(source, R.id.et_mobile_alt, "field 'etMobileAlt'", EditText.class);
    target.ivPhotoDriver = Utils.findRequiredViewAsType(source, R.id.iv_photo_driver, "field 'ivPhotoDriver'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnDriverPhoto, "field 'btnDriverPhoto' and method 'onViewClicked'");
    target.btnDriverPhoto = Utils.castView(view, R.id.btnDriverPhoto, "field 'btnDriverPhoto'", ImageView.class);
    btnDriverPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two LinearLayouts are bound only as containers; no listener or field in this class
    // refers to them again.
    target.llRc = Utils.findRequiredViewAsType(source, R.id.llRc, "field 'llRc'", LinearLayout.class);
    target.ivPhotoLin = Utils.findRequiredViewAsType(source, R.id.iv_photo_Lin, "field 'ivPhotoLin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnLin, "field 'btnLin' and method 'onViewClicked'");
    target.btnLin = Utils.castView(view, R.id.btnLin, "field 'btnLin'", ImageView.class);
    btnLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPhotoAddProof = Utils.findRequiredViewAsType(source, R.id.iv_photo_Add_proof, "field 'ivPhotoAddProof'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnaddproof, "field 'btnaddproof' and method 'onViewClicked'");
    target.btnaddproof = Utils.castView(view, R.id.btnaddproof, "field 'btnaddproof'", ImageView.class);
    btnAddproofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFitness = Utils.findRequiredViewAsType(source, R.id.llFitness, "field 'llFitness'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
    target.nScroll = Utils.findRequiredViewAsType(source, R.id.nScroll, "field 'nScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDriverActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here rather than touch
    // fields that are already null. The local copy is still used for the nulling below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivlogo = null;
    target.toolbar = null;
    target.etName = null;
    target.etMobile = null;
    target.etMobileAlt = null;
    target.ivPhotoDriver = null;
    target.btnDriverPhoto = null;
    target.llRc = null;
    target.ivPhotoLin = null;
    target.btnLin = null;
    target.ivPhotoAddProof = null;
    target.btnaddproof = null;
    target.llFitness = null;
    target.btnAdd = null;
    target.flProgress = null;
    target.nScroll = null;

    // Each anonymous listener captured target, so removing it stops the views from keeping the
    // activity reachable through their click listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnDriverPhotoView.setOnClickListener(null);
    btnDriverPhotoView = null;
    btnLinView.setOnClickListener(null);
    btnLinView = null;
    btnAddproofView.setOnClickListener(null);
    btnAddproofView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
