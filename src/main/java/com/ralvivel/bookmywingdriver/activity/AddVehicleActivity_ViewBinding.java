/*
 * Connects AddVehicleActivity's fields to its layout's views by id and sends clicks on twelve
 * views to the activity's one onViewClicked method, following ButterKnife's Unbinder contract. The
 * constructor walks the ids in order and throws as soon as a required view is missing or has the
 * wrong type, so a bind that fails partway leaves the earlier fields set. Clickable views are also
 * kept in this class's own fields. unbind uses those fields to detach every listener after nulling
 * the activity's fields. One view, the address icon, is bound only for clicks and has no field in
 * the activity.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivel.bookmywingdriver.R;

public class AddVehicleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind nulls it, and a second unbind call then throws instead of
   * repeating the work.
   */
  private AddVehicleActivity target;

  /**
   * Like the other View fields that follow, this is held only so unbind can clear the listener set
   * on that view.
   */
  private View ivBackView;

  private View btnRCView;

  private View btnInsView;

  private View btnFitnessView;

  private View btnPermitView;

  private View btnDlView;

  private View etLocationView;

  private View etFromView;

  private View etToView;

  private View btnAddView;

  private View btnAddSlotView;

  /**
   * The only reference this binding keeps to the address view, because the activity has no field
   * for it. Without it unbind could not remove that listener.
   */
  private View ivAddressView;

  @UiThread
  public AddVehicleActivity_ViewBinding(AddVehicleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVehicleActivity_ViewBinding(final AddVehicleActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found first and then cast in a separate step. That way the plain View
    // can be kept for unbind while the typed view goes to the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All twelve listeners call the same onViewClicked, so the activity must branch on the id of
    // v. The debouncing listener ignores further clicks until the main thread has re-enabled
    // clicking after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Text inputs that take no clicks are found and cast in one call. If the layout held another
    // type at et_reg, for example, the cast check throws.
    target.etReg = Utils.findRequiredViewAsType(source, R.id.et_reg, "field 'etReg'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etMobileAlt = Utils.findRequiredViewAsType(source, R.id.et_mobile_alt, "field 'etMobileAlt'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // Each radio button and its group get separate fields. Nothing here links a button to its
    // group beyond the layout itself.
    target.rbCommerce = Utils.findRequiredViewAsType(source, R.id.rbCommerce, "field 'rbCommerce'", RadioButton.class);
    target.rbPrivate = Utils.findRequiredViewAsType(source, R.id.rbPrivate, "field 'rbPrivate'", RadioButton.class);
    target.rgTypeReg = Utils.findRequiredViewAsType(source, R.id.rgTypeReg, "field 'rgTypeReg'", RadioGroup.class);
    target.rbOwner = Utils.findRequiredViewAsType(source, R.id.rbOwner, "field 'rbOwner'", RadioButton.class);
    target.rbCum = Utils.findRequiredViewAsType(source, R.id.rbCum, "field 'rbCum'", RadioButton.class);
    target.rgCategory = Utils.findRequiredViewAsType(source, R.id.rgCategory, "field 'rgCategory'", RadioGroup.class);
    // The same pattern repeats for five documents: an ImageView for the photo, then a clickable
    // ImageView button that carries a listener.
    target.ivPhotoRc = Utils.findRequiredViewAsType(source, R.id.iv_photo_rc, "field 'ivPhotoRc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnRC, "field 'btnRC' and method 'onViewClicked'");
    target.btnRC = Utils.castView(view, R.id.btnRC, "field 'btnRC'", ImageView.class);
    btnRCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPhotoIns = Utils.findRequiredViewAsType(source, R.id.iv_photo_ins, "field 'ivPhotoIns'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnIns, "field 'btnIns' and method 'onViewClicked'");
    target.btnIns = Utils.castView(view, R.id.btnIns, "field 'btnIns'", ImageView.class);
    btnInsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPhotoFitness = Utils.findRequiredViewAsType(source, R.id.iv_photo_fitness, "field 'ivPhotoFitness'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnFitness, "field 'btnFitness' and method 'onViewClicked'");
    target.btnFitness = Utils.castView(view, R.id.btnFitness, "field 'btnFitness'", ImageView.class);
    btnFitnessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPhotoPermit = Utils.findRequiredViewAsType(source, R.id.iv_photo_permit, "field 'ivPhotoPermit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnPermit, "field 'btnPermit' and method 'onViewClicked'");
    target.btnPermit = Utils.castView(view, R.id.btnPermit, "field 'btnPermit'", ImageView.class);
    btnPermitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPhotoDl = Utils.findRequiredViewAsType(source, R.id.iv_photo_dl, "field 'ivPhotoDl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnDl, "field 'btnDl' and method 'onViewClicked'");
    target.btnDl = Utils.castView(view, R.id.btnDl, "field 'btnDl'", ImageView.class);
    btnDlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three EditTexts take clicks as well as text. Their clicks go to the same onViewClicked
    // as the buttons, so only the id separates them.
    view = Utils.findRequiredView(source, R.id.et_location, "field 'etLocation' and method 'onViewClicked'");
    target.etLocation = Utils.castView(view, R.id.et_location, "field 'etLocation'", EditText.class);
    etLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_from, "field 'etFrom' and method 'onViewClicked'");
    target.etFrom = Utils.castView(view, R.id.et_from, "field 'etFrom'", EditText.class);
    etFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_to, "field 'etTo' and method 'onViewClicked'");
    target.etTo = Utils.castView(view, R.id.et_to, "field 'etTo'", EditText.class);
    etToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // None of the nine checkboxes gets a listener here; the activity reads or changes their state
    // itself.
    target.cbModay = Utils.findRequiredViewAsType(source, R.id.cbModay, "field 'cbModay'", CheckBox.class);
    target.cbTuesday = Utils.findRequiredViewAsType(source, R.id.cbTuesday, "field 'cbTuesday'", CheckBox.class);
    target.cbWed = Utils.findRequiredViewAsType(source, R.id.cbWed, "field 'cbWed'", CheckBox.class);
    target.cbThurs = Utils.findRequiredViewAsType(source, R.id.cbThurs, "field 'cbThurs'", CheckBox.class);
    target.cbFri = Utils.findRequiredViewAsType(source, R.id.cbFri, "field 'cbFri'", CheckBox.class);
    target.cbSat = Utils.findRequiredViewAsType(source, R.id.cbSat, "field 'cbSat'", CheckBox.class);
    target.cbSun = Utils.findRequiredViewAsType(source, R.id.cbSun, "field 'cbSun'", CheckBox.class);
    target.cbWeek = Utils.findRequiredViewAsType(source, R.id.cbWeek, "field 'cbWeek'", CheckBox.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The v-prefixed fields are found without a cast, so any View type at these ids is accepted.
    // Each one is bound just before the LinearLayout that shares its suffix.
    target.vRc = Utils.findRequiredView(source, R.id.vRc, "field 'vRc'");
    target.llRc = Utils.findRequiredViewAsType(source, R.id.llRc, "field 'llRc'", LinearLayout.class);
    target.vIns = Utils.findRequiredView(source, R.id.vIns, "field 'vIns'");
    target.llIns = Utils.findRequiredViewAsType(source, R.id.llIns, "field 'llIns'", LinearLayout.class);
    target.vFitness = Utils.findRequiredView(source, R.id.vFitness, "field 'vFitness'");
    target.llFitness = Utils.findRequiredViewAsType(source, R.id.llFitness, "field 'llFitness'", LinearLayout.class);
    target.vPermit = Utils.findRequiredView(source, R.id.vPermit, "field 'vPermit'");
    target.llPermit = Utils.findRequiredViewAsType(source, R.id.llPermit, "field 'llPermit'", LinearLayout.class);
    target.vLicence = Utils.findRequiredView(source, R.id.vLicence, "field 'vLicence'");
    target.llLicence = Utils.findRequiredViewAsType(source, R.id.llLicence, "field 'llLicence'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is only located here; its adapter and layout manager are not set by this
    // binding.
    target.rvSlot = Utils.findRequiredViewAsType(source, R.id.rvSlot, "field 'rvSlot'", RecyclerView.class);
    target.nScroll = Utils.findRequiredViewAsType(source, R.id.nScroll, "field 'nScroll'", NestedScrollView.class);
    // btnAddSlot is bound after rvSlot and nScroll. Its order in the constructor only affects
    // which field is already set if a lookup throws.
    view = Utils.findRequiredView(source, R.id.btnAddSlot, "field 'btnAddSlot' and method 'onViewClicked'");
    target.btnAddSlot = Utils.castView(view, R.id.btnAddSlot, "field 'btnAddSlot'", Button.class);
    btnAddSlotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
    // The description names only the method because no activity field receives this view. A layout
    // without ivAddress still makes the bind throw.
    view = Utils.findRequiredView(source, R.id.ivAddress, "method 'onViewClicked'");
    ivAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVehicleActivity target = this.target;
    // target is cleared before the fields are nulled, so a second call fails at this check rather
    // than partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field bound above, including the rvSlot RecyclerView, releases the
    // activity's hold on the layout's views. Reading any of them after unbind gives null.
    target.ivBack = null;
    target.toolbar = null;
    target.etReg = null;
    target.etName = null;
    target.etMobile = null;
    target.etMobileAlt = null;
    target.etEmail = null;
    target.rbCommerce = null;
    target.rbPrivate = null;
    target.rgTypeReg = null;
    target.rbOwner = null;
    target.rbCum = null;
    target.rgCategory = null;
    target.ivPhotoRc = null;
    target.btnRC = null;
    target.ivPhotoIns = null;
    target.btnIns = null;
    target.ivPhotoFitness = null;
    target.btnFitness = null;
    target.ivPhotoPermit = null;
    target.btnPermit = null;
    target.ivPhotoDl = null;
    target.btnDl = null;
    target.etLocation = null;
    target.etFrom = null;
    target.etTo = null;
    target.cbModay = null;
    target.cbTuesday = null;
    target.cbWed = null;
    target.cbThurs = null;
    target.cbFri = null;
    target.cbSat = null;
    target.cbSun = null;
    target.cbWeek = null;
    target.cbAll = null;
    target.etRemark = null;
    target.vRc = null;
    target.llRc = null;
    target.vIns = null;
    target.llIns = null;
    target.vFitness = null;
    target.llFitness = null;
    target.vPermit = null;
    target.llPermit = null;
    target.vLicence = null;
    target.llLicence = null;
    target.btnAdd = null;
    target.rvSlot = null;
    target.nScroll = null;
    target.btnAddSlot = null;
    target.flProgress = null;

    // Listeners are removed after the fields are nulled. Each anonymous listener captured target,
    // so detaching it stops the views from keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnRCView.setOnClickListener(null);
    btnRCView = null;
    btnInsView.setOnClickListener(null);
    btnInsView = null;
    btnFitnessView.setOnClickListener(null);
    btnFitnessView = null;
    btnPermitView.setOnClickListener(null);
    btnPermitView = null;
    btnDlView.setOnClickListener(null);
    btnDlView = null;
    etLocationView.setOnClickListener(null);
    etLocationView = null;
    etFromView.setOnClickListener(null);
    etFromView = null;
    etToView.setOnClickListener(null);
    etToView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnAddSlotView.setOnClickListener(null);
    btnAddSlotView = null;
    // The address view is detached and dropped like the others, even though the activity never
    // held a reference to it.
    ivAddressView.setOnClickListener(null);
    ivAddressView = null;
  }
}
