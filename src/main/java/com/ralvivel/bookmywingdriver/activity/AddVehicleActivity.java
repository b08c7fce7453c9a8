/*
 * Collects a vehicle's registration details, contact numbers, up to five document photos and a
 * list of weekly time slots, then uploads them to the server in two stages. The photo flow starts
 * in showImageDialog, returns through onActivityResult, and ends with a compressed copy's path
 * stored in one of the imageStr fields. addSlots builds DataItemSlot entries into listSlot, which
 * slotAdapter displays. addVehicle reads the fields, the slot list and the stored paths, validates
 * them and sends one multipart request. Only when that request returns status "1" does
 * addSlottoServer post the slots one by one in list order, then close the screen. The two radio
 * groups decide which document rows are shown and which photos addVehicle requires.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.Retrofit.ApiClient;
import com.ralvivel.bookmywingdriver.Retrofit.ApiInterface;
import com.ralvivel.bookmywingdriver.adapter.SlotAdapter;
import com.ralvivel.bookmywingdriver.model.BaseResponse;
import com.ralvivel.bookmywingdriver.model.slot.DataItemSlot;
import com.ralvivel.bookmywingdriver.util.AppUtils;
import com.ralvivel.bookmywingdriver.util.Pref;
import com.ralvivel.bookmywingdriver.util.RecyclerTouchListener;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * showOKAlert, showToast and the onDialogClickListener callbacks used below come from
 * BaseAppCompatActivity.
 */
public class AddVehicleActivity extends BaseAppCompatActivity {

    /**
     * Each document has one camera code and one gallery code. onActivityResult tells results apart
     * by this code alone to pick the path field and the preview to update. All ten must stay
     * distinct from each other and from the permission and place-picker codes.
     */
    public static int CAMERA_REQUEST_IN = 203;
    public static int CAMERA_REQUEST_RC = 201;
    public static int CAMERA_REQUEST_PT = 207;
    public static int CAMERA_REQUEST_FT = 205;
    public static int CAMERA_REQUEST_DL = 209;
    public static int GALLRY_REQUEST_IN = 204;
    public static int GALLRY_REQUEST_RC = 202;
    public static int GALLRY_REQUEST_PT = 208;
    public static int GALLRY_REQUEST_FT = 206;
    public static int GALLRY_REQUEST_DL = 210;
    /**
     * The document buttons pass this code when they ask for permissions. They then return without
     * opening the picker, so the button has to be tapped again once access is granted.
     */
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 101;
    /**
     * Request code for PlacePickMyActivity. onActivityResult copies the "data" string extra of its
     * result into etLocation.
     */
    private static final int PICK_PALACE_PICKUP = 301;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.nScroll)
    NestedScrollView nScroll;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_reg)
    EditText etReg;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_mobile_alt)
    EditText etMobileAlt;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.et_from)
    EditText etFrom;
    @BindView(R.id.et_to)
    EditText etTo;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.cbModay)
    CheckBox cbModay;
    @BindView(R.id.cbTuesday)
    CheckBox cbTuesday;
    @BindView(R.id.cbWed)
    CheckBox cbWed;
    @BindView(R.id.cbThurs)
    CheckBox cbThurs;
    @BindView(R.id.cbFri)
    CheckBox cbFri;
    @BindView(R.id.cbSat)
    CheckBox cbSat;
    @BindView(R.id.cbSun)
    CheckBox cbSun;
    /**
     * cbAll and cbWeek hold no state of their own that is read later. Their listeners in onCreate
     * only push their checked state onto the individual day boxes, and addSlots reads only those
     * day boxes.
     */
    @BindView(R.id.cbAll)
    CheckBox cbAll;
    @BindView(R.id.cbWeek)
    CheckBox cbWeek;
    @BindView(R.id.btnAddSlot)
    Button btnAddSlot;
    @BindView(R.id.rgTypeReg)
    RadioGroup rgTypeReg;
    @BindView(R.id.rgCategory)
    RadioGroup rgCategory;
    @BindView(R.id.rvSlot)
    RecyclerView rvSlot;
    @BindView(R.id.btnRC)
    ImageView btnRC;
    @BindView(R.id.iv_photo_rc)
    ImageView ivPhotoRc;
    @BindView(R.id.btnIns)
    ImageView btnIns;
    @BindView(R.id.iv_photo_ins)
    ImageView ivPhotoIns;
    @BindView(R.id.btnFitness)
    ImageView btnFitness;
    @BindView(R.id.iv_photo_fitness)
    ImageView ivPhotoFitness;
    @BindView(R.id.btnPermit)
    ImageView btnPermit;
    @BindView(R.id.iv_photo_permit)
    ImageView ivPhotoPermit;
    @BindView(R.id.btnDl)
    ImageView btnDl;
    @BindView(R.id.iv_photo_dl)
    ImageView ivPhotoDl;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.rbCommerce)
    RadioButton rbCommerce;
    @BindView(R.id.rbPrivate)
    RadioButton rbPrivate;
    @BindView(R.id.rbOwner)
    RadioButton rbOwner;
    @BindView(R.id.rbCum)
    RadioButton rbCum;
    /**
     * Document rows whose visibility changeRadioselection switches. llRc and llIns are never
     * hidden, because the RC and insurance photos are always required.
     */
    @BindView(R.id.llFitness)
    LinearLayout llFitness;
    @BindView(R.id.llPermit)
    LinearLayout llPermit;
    @BindView(R.id.llIns)
    LinearLayout llIns;
    @BindView(R.id.llRc)
    LinearLayout llRc;
    @BindView(R.id.llLicence)
    LinearLayout llLicence;
    /**
     * Companion views that are hidden and shown together with the matching ll row, so a row and
     * its companion never disagree.
     */
    @BindView(R.id.vFitness)
    View vFitness;
    @BindView(R.id.vPermit)
    View vPermit;
    @BindView(R.id.vLicence)
    View vLicence;
    @BindView(R.id.vIns)
    View vIns;
    @BindView(R.id.vRc)
    View vRc;
    /**
     * Progress overlay shown just before the vehicle request is sent. It is hidden when a request
     * fails, when the server rejects the vehicle, or after the last slot is saved.
     */
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    /**
     * Built once in onCreate over listSlot. It reads the same list object, so any change to
     * listSlot must be followed by notifyDataSetChanged.
     */
    private SlotAdapter slotAdapter;
    /**
     * Slots added locally, in the order they were added. addSlottoServer posts them in this same
     * order, and addVehicle refuses to submit while the list is empty.
     */
    private List<DataItemSlot> listSlot = new ArrayList<>();
    /**
     * Absolute file paths of the attached document photos. An empty value means nothing is
     * attached, which is what the addVehicle checks test. After a successful pick, each path
     * points to the compressed copy when compression worked, and to the original file otherwise.
     */
    String imageStrRC = "";
    String imageStrIN = "";
    String imageStrFT = "";
    String imageStrPT = "";
    String imageStrDL = "";
    /** The file the camera was last asked to fill; a capture that returns RESULT_OK takes it. */
    private String cameraPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle);
        // The bind must come after setContentView, because ButterKnife looks the views up in the
        // layout that was just inflated.
        ButterKnife.bind(this);

        // Defaults are set before the change listeners below exist, so changeRadioselection does
        // not run here. The layout's own visibilities stay in force until the user first changes a
        // radio button.
        rbCommerce.setChecked(true);
        rbOwner.setChecked(true);

        // Upper-cases the registration number as it is typed. The same etReg text is sent with the
        // vehicle and again with every slot, so both requests carry the same form. setFilters
        // replaces any filters declared in the layout.
        etReg.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // Both radio groups call the same method, because the visible rows depend on the
        // combination of the two selections, not on either one alone.
        rgCategory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                changeRadioselection();
            }
        });

        rgTypeReg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                changeRadioselection();
            }
        });
        slotAdapter = new SlotAdapter(this, listSlot, 0);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvSlot.setLayoutManager(mLayoutManager);
        rvSlot.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvSlot.setAdapter(slotAdapter);
        // Turning off nested scrolling lets the enclosing NestedScrollView move the whole form,
        // slot list included, as one scroll.
        rvSlot.setNestedScrollingEnabled(false);
        listener();
        // Copies the All box onto all seven days. Unchecking it therefore clears every day,
        // including days that were picked one by one. addSlots relies on this to reset the days.
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                cbModay.setChecked(b);
                cbTuesday.setChecked(b);
                cbWed.setChecked(b);
                cbThurs.setChecked(b);
                cbFri.setChecked(b);
                cbSat.setChecked(b);
                cbSun.setChecked(b);
            }
        });
        // Affects only Saturday and Sunday. Weekday choices are left as they are whether the box
        // is checked or unchecked.
        cbWeek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                cbSat.setChecked(b);
                cbSun.setChecked(b);
            }
        });
    }

    /**
     * The remove handler for the slot list lives here rather than in the adapter. The close icon
     * gets its listener from the row's click callback, which captures the position reported at
     * that moment.
     */
    private void listener() {


        rvSlot.addOnItemTouchListener(new RecyclerTouchListener(AddVehicleActivity.this, rvSlot, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                ImageView ivClose = view.findViewById(R.id.ivClose);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Removing an entry shifts every later slot down one index.
                        // notifyDataSetChanged then rebinds all rows, so each row shows the slot
                        // at its new index.
                        listSlot.remove(position);
                        slotAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Maps the two selections to document rows. Commercial with owner shows fitness and permit
     * only. Commercial with the other category shows fitness, permit and licence. Private with
     * owner hides all three. Private with the other category shows only the licence. These are the
     * same combinations for which addVehicle requires those photos.
     */
    private void changeRadioselection() {
        if (rbCommerce.isChecked()) {

            if (rbOwner.isChecked()) {
                llFitness.setVisibility(View.VISIBLE);
                llPermit.setVisibility(View.VISIBLE);
                llLicence.setVisibility(View.GONE);
                vFitness.setVisibility(View.VISIBLE);
                vPermit.setVisibility(View.VISIBLE);
                vLicence.setVisibility(View.GONE);
            } else {
                llFitness.setVisibility(View.VISIBLE);
                llPermit.setVisibility(View.VISIBLE);
                llLicence.setVisibility(View.VISIBLE);
                vFitness.setVisibility(View.VISIBLE);
                vPermit.setVisibility(View.VISIBLE);
                vLicence.setVisibility(View.VISIBLE);
            }

        } else {
            if (rbOwner.isChecked()) {
                llFitness.setVisibility(View.GONE);
                llPermit.setVisibility(View.GONE);
                llLicence.setVisibility(View.GONE);
                vFitness.setVisibility(View.GONE);
                vPermit.setVisibility(View.GONE);
                vLicence.setVisibility(View.GONE);
            } else {
                llFitness.setVisibility(View.GONE);
                llPermit.setVisibility(View.GONE);
                llLicence.setVisibility(View.VISIBLE);
                vFitness.setVisibility(View.GONE);
                vPermit.setVisibility(View.GONE);
                vLicence.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Single click handler for every field and button listed in the annotation. Each id must
     * appear both in the annotation and in a case below, or the tap is ignored.
     */
    @OnClick({R.id.et_location, R.id.et_from, R.id.et_to, R.id.btnAddSlot, R.id.btnRC, R.id.btnIns, R.id.btnFitness, R.id.btnPermit, R.id.btnAdd, R.id.btnDl, R.id.ivBack, R.id.ivAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_location:
                // The location field and the address icon open the same picker with the same
                // request code, so either one fills etLocation.
                startActivityForResult(new Intent(AddVehicleActivity.this, PlacePickMyActivity.class), PICK_PALACE_PICKUP);
                break;
            case R.id.et_from:
                // The argument picks the field that receives the time: 0 fills etFrom, any other
                // value fills etTo.
                dialogTimeicker(0);
                break;
            case R.id.et_to:
                dialogTimeicker(1);
                break;
            case R.id.btnAddSlot:
                addSlots();
                break;
            case R.id.btnRC:
                // Every document button checks the camera and storage permissions in
                // AppUtils.PERMISSIONS_PIC before showing the menu. Each passes its own pair of
                // request codes, so the result lands in the right field and preview.
                if (!AppUtils.hasStorageCameraPermissions(this, AppUtils.PERMISSIONS_PIC)) {
                    ActivityCompat.requestPermissions(this, AppUtils.PERMISSIONS_PIC, MY_PERMISSIONS_REQUEST_STORAGE);
                    return;
                } else {

                    showImageDialog(btnRC, CAMERA_REQUEST_RC, GALLRY_REQUEST_RC);
                }

                break;
            case R.id.btnIns:
                if (!AppUtils.hasStorageCameraPermissions(this, AppUtils.PERMISSIONS_PIC)) {
                    ActivityCompat.requestPermissions(this, AppUtils.PERMISSIONS_PIC, MY_PERMISSIONS_REQUEST_STORAGE);
                    return;
                } else {

                    showImageDialog(btnIns, CAMERA_REQUEST_IN, GALLRY_REQUEST_IN);
                }

                break;
            case R.id.btnFitness:
                if (!AppUtils.hasStorageCameraPermissions(this, AppUtils.PERMISSIONS_PIC)) {
                    ActivityCompat.requestPermissions(this, AppUtils.PERMISSIONS_PIC, MY_PERMISSIONS_REQUEST_STORAGE);
                    return;
                } else {

                    showImageDialog(btnFitness, CAMERA_REQUEST_FT, GALLRY_REQUEST_FT);
                }

                break;
            case R.id.btnPermit:
                if (!AppUtils.hasStorageCameraPermissions(this, AppUtils.PERMISSIONS_PIC)) {
                    ActivityCompat.requestPermissions(this, AppUtils.PERMISSIONS_PIC, MY_PERMISSIONS_REQUEST_STORAGE);
                    return;
                } else {

                    showImageDialog(btnPermit, CAMERA_REQUEST_PT, GALLRY_REQUEST_PT);
                }

                break;
            case R.id.btnDl:
                if (!AppUtils.hasStorageCameraPermissions(this, AppUtils.PERMISSIONS_PIC)) {
                    ActivityCompat.requestPermissions(this, AppUtils.PERMISSIONS_PIC, MY_PERMISSIONS_REQUEST_STORAGE);
                    return;
                } else {

                    showImageDialog(btnDl, CAMERA_REQUEST_DL, GALLRY_REQUEST_DL);
                }

                break;
            case R.id.btnAdd:
                addVehicle();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivAddress:
                startActivityForResult(new Intent(AddVehicleActivity.this, PlacePickMyActivity.class), PICK_PALACE_PICKUP);
                break;

        }
    }

    /**
     * Validates the form in a fixed order and stops at the first failure. A field error is shown
     * on the field and the form scrolls to that field's bottom edge. Slot and photo problems show
     * a dialog instead. Example: name filled, mobile "12345" and alternate mobile empty. The empty
     * alternate-mobile check comes before the length checks, so the alternate field is flagged
     * "Required" first.
     */
    private void addVehicle() {
        String strName = etName.getText().toString();
        String strMobile = etMobile.getText().toString();
        String strMobileAlt = etMobileAlt.getText().toString();
        String strEmail = etEmail.getText().toString();
        String strReg = etReg.getText().toString();
        if (strName.isEmpty()) {
            etName.setError("Required");
            nScroll.smoothScrollTo(0, etName.getBottom());
        } else if (strMobile.isEmpty()) {
            etMobile.setError("Required");
            nScroll.smoothScrollTo(0, etMobile.getBottom());
        } else if (strMobileAlt.isEmpty()) {
            etMobileAlt.setError("Required");
            nScroll.smoothScrollTo(0, etMobileAlt.getBottom());
        } else if (strMobile.length() != 10) {
            etMobile.setError("Invalid");
            nScroll.smoothScrollTo(0, etMobile.getBottom());
        } else if (strMobileAlt.length() != 10) {
            etMobileAlt.setError("Invalid");
            nScroll.smoothScrollTo(0, etMobileAlt.getBottom());
        } else if (strEmail.isEmpty()) {
            etEmail.setError("Required");
            nScroll.smoothScrollTo(0, etEmail.getBottom());
        } else if (!AppUtils.checkEmail(strEmail)) {
            etEmail.setError("Invalid");
            nScroll.smoothScrollTo(0, etEmail.getBottom());
        } else if (strReg.isEmpty()) {
            etReg.setError("Required");
            nScroll.smoothScrollTo(0, etReg.getBottom());
        } else if (listSlot.size() <= 0) {
            showAlertError("Please Add Slot");
        } else if (imageStrRC.equals("")) {
            showAlertError("Please attach RC photo");
        } else if (imageStrIN.equals("")) {
            showAlertError("Please attach Insurance photo");
        } else {
            // The commercial type also requires fitness and permit photos. In both branches, the
            // other category (rbCum) additionally requires the licence photo. Both branches then
            // build and send the same request.
            if (rbCommerce.isChecked()) {
                if (imageStrFT.equals("")) {
                    showAlertError("Please attach Fitness photo");
                } else if (imageStrPT.equals("")) {
                    showAlertError("Please attach Permit photo");
                } else if (rbCum.isChecked() && imageStrDL.equals("")) {
                    showAlertError("Please attach Driving Licence photo");
                } else {
                    // The "1" defaults are always overwritten by a radio button's tag. Each of the
                    // four radio buttons therefore needs a tag set in the layout, or
                    // getTag().toString() throws.
                    String strType = "1";
                    String strCategory = "1";
                    if (rbCommerce.isChecked()) {
                        strType = rbCommerce.getTag().toString();
                    } else {
                        strType = rbPrivate.getTag().toString();
                    }
                    if (rbOwner.isChecked()) {
                        strCategory = rbOwner.getTag().toString();
                    } else {
                        strCategory = rbCum.getTag().toString();
                    }
                    // Each image part is built only when its path names an existing file.
                    // Otherwise a null part is passed to addVehicleListing. "RegCert", "Ins",
                    // "Fitness", "Permit" and "DL" are the form field names the parts are sent
                    // under.
                    File fileImageRC = new File(imageStrRC);
                    MultipartBody.Part reqestImageRC = null;
                    if (fileImageRC.exists()) {
                        RequestBody reqFileRC = RequestBody.create(MediaType.parse("multipart/form-data"), fileImageRC);
                        reqestImageRC = MultipartBody.Part.createFormData("RegCert", fileImageRC.getName(), reqFileRC);
                    }

                    File fileImageIN = new File(imageStrIN);
                    MultipartBody.Part reqestImageIN = null;
                    if (fileImageIN.exists()) {
                        RequestBody reqFileIN = RequestBody.create(MediaType.parse("multipart/form-data"), fileImageIN);
                        reqestImageIN = MultipartBody.Part.createFormData("Ins", fileImageIN.getName(), reqFileIN);
                    }

                    File fileImageFITNESS = new File(imageStrFT);
                    MultipartBody.Part reqestImageFITNESS = null;
                    if (fileImageFITNESS.exists()) {
                        RequestBody reqFileFIT = RequestBody.create(MediaType.parse("multipart/form-data"), fileImageFITNESS);
                        reqestImageFITNESS = MultipartBody.Part.createFormData("Fitness", fileImageFITNESS.getName(), reqFileFIT);
                    }

                    File fileImagePT = new File(imageStrPT);
                    MultipartBody.Part reqestImagePT = null;
                    if (fileImagePT.exists()) {
                        RequestBody reqFilePT = RequestBody.create(MediaType.parse("multipart/form-data"), fileImagePT);
                        reqestImagePT = MultipartBody.Part.createFormData("Permit", fileImagePT.getName(), reqFilePT);
                    }
                    File fileImageDL = new File(imageStrDL);
                    MultipartBody.Part reqestImageDL = null;
                    if (fileImageDL.exists()) {
                        RequestBody reqFileDL = RequestBody.create(MediaType.parse("multipart/form-data"), fileImageDL);
                        reqestImageDL = MultipartBody.Part.createFormData("DL", fileImageDL.getName(), reqFileDL);
                    }
                    // The driver id is read from Pref under "uid". When nothing is stored there,
                    // an empty value is sent.
                    RequestBody reqDriverId = RequestBody.create(MediaType.parse("multipart/form-data"), Pref.getStringValue(AddVehicleActivity.this, "uid", ""));
                    RequestBody requesName = RequestBody.create(MediaType.parse("multipart/form-data"), "" + strName);
                    RequestBody requestEmail = RequestBody.create(MediaType.parse("multipart/form-data"), "" + strEmail);
                    RequestBody requestMob1 = RequestBody.create(MediaType.parse("multipart/form-data"), "" + strMobile);
                    RequestBody requestMob2 = RequestBody.create(MediaType.parse("multipart/form-data"), "" + strMobileAlt);
                    RequestBody requestReg = RequestBody.create(MediaType.parse("multipart/form-data"), "" + strReg);
                    RequestBody requestType = RequestBody.create(MediaType.parse("multipart/form-data"), "" + strType);
                    RequestBody requestCategory = RequestBody.create(MediaType.parse("multipart/form-data"), "" + strCategory);
                    Log.e("DriverId", "" + Pref.getStringValue(AddVehicleActivity.this, "uid", ""));
                    Log.e("requesName", "" + strName);
                    Log.e("requestEmail", "" + strEmail);
                    Log.e("requestMob1", "" + strMobile);
                    Log.e("requestMob2", "" + strMobileAlt);
                    Log.e("requestReg", "" + strReg);
                    Log.e("requestType", "" + strType);
                    Log.e("requestCategory", "" + strCategory);
                    Log.e("reqestImageRC", "" + reqestImageRC);
                    Log.e("reqestImageINS", "" + reqestImageIN);
                    Log.e("reqestImageFITNESS", "" + reqestImageFITNESS);
                    Log.e("reqestImageDL", "" + reqestImageDL);
                    // The overlay goes up before the asynchronous call, and the callbacks below
                    // are the only places that take it down.
                    flProgress.setVisibility(View.VISIBLE);

                    ApiClient.getClient()
                            .create(ApiInterface.class)
                            .addVehicleListing(reqDriverId, requestReg, requesName, requestEmail, requestMob1, requestMob2,
                                    requestCategory, requestType, reqestImageRC, reqestImageIN, reqestImageFITNESS, reqestImagePT, reqestImageDL)
                            .enqueue(new Callback<BaseResponse>() {
                                @Override
                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    Log.e("reponse", "" + response.body());
                                    if (response.isSuccessful()) {
                                        // Status "1" means the vehicle was accepted. Only then are
                                        // the slots sent, because each slot request refers to the
                                        // vehicle by its registration number. The overlay stays
                                        // visible while the slot chain runs.
                                        if (response.body().getStatus().equals("1")) {
                                            addSlottoServer(0);

                                        } else {
                                            // On a rejection the server's message is shown in a
                                            // dialog and the form stays as it is, so the user can
                                            // correct it and submit again.
                                            flProgress.setVisibility(View.GONE);
                                            showAlertError(response.body().getMsg());
                                        }
                                    } else {
                                        flProgress.setVisibility(View.GONE);
                                        showToast(getResources().getString(R.string.wrong));
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseResponse> call, Throwable t) {
                                    // A transport failure logs the throwable and shows the generic
                                    // "wrong" string resource as a toast.
                                    Log.e("ResErr", "" + t);
                                    flProgress.setVisibility(View.GONE);
                                    Toast.makeText(AddVehicleActivity.this, "" + getResources().getString(R.string.wrong), Toast.LENGTH_LONG).show();
                                }
                            });
                }
            } else {
                // Private vehicles skip the fitness and permit checks. Any fitness or permit photo
                // that is attached is still uploaded below, because the parts are built from
                // whatever files exist.
                if (rbCum.isChecked() && imageStrDL.equals("")) {
                    showAlertError("Please attach Driving Licence photo");
                } else {
                    String strType = "1";
                    String strCategory = "1";
                    if (rbCommerce.isChecked()) {
                        strType = rbCommerce.getTag().toString();
                    } else {
                        strType = rbPrivate.getTag().toString();
                    }
                    if (rbOwner.isChecked()) {
                        strCategory = rbOwner.getTag().toString();
                    } else {
                        strCategory = rbCum.getTag().toString();
                    }
                    File fileImageRC = new File(imageStrRC);
                    MultipartBody.Part reqestImageRC = null;
                    if (fileImageRC.exists()) {
                        RequestBody reqFileRC = RequestBody.create(MediaType.parse("multipart/form-data"), fileImageRC);
                        reqestImageRC = MultipartBody.Part.createFormData("RegCert", fileImageRC.getName(), reqFileRC);
                    }

                    File fileImageIN = new File(imageStrIN);
                    MultipartBody.Part reqestImageIN = null;
                    if (fileImageIN.exists()) {
                        RequestBody reqFileIN = RequestBody.create(MediaType.parse("multipart/form-data"), fileImageIN);
                        reqestImageIN = MultipartBody.Part.createFormData("Ins", fileImageIN.getName(), reqFileIN);
                    }

                    File fileImageFITNESS = new File(imageStrFT);
                    MultipartBody.Part reqestImageFITNESS = null;
                    if (fileImageFITNESS.exists()) {
                        RequestBody reqFileFIT = RequestBody.create(MediaType.parse("multipart/form-data"), fileImageFITNESS);
                        reqestImageFITNESS = MultipartBody.Part.createFormData("Fitness", fileImageFITNESS.getName(), reqFileFIT);
                    }

                    File fileImagePT = new File(imageStrPT);
                    MultipartBody.Part reqestImagePT = null;
                    if (fileImagePT.exists()) {
                        RequestBody reqFilePT = RequestBody.create(MediaType.parse("multipart/form-data"), fileImagePT);
                        reqestImagePT = MultipartBody.Part.createFormData("Permit", fileImagePT.getName(), reqFilePT);
                    }
                    File fileImageDL = new File(imageStrDL);
                    MultipartBody.Part reqestImageDL = null;
                    if (fileImageDL.exists()) {
                        RequestBody reqFileDL = RequestBody.create(MediaType.parse("multipart/form-data"), fileImageDL);
                        reqestImageDL = MultipartBody.Part.createFormData("DL", fileImageDL.getName(), reqFileDL);
                    }
                    RequestBody reqDriverId = RequestBody.create(MediaType.parse("multipart/form-data"), Pref.getStringValue(AddVehicleActivity.this, "uid", ""));
                    RequestBody requesName = RequestBody.create(MediaType.parse("multipart/form-data"), "" + strName);
                    RequestBody requestEmail = RequestBody.create(MediaType.parse("multipart/form-data"), "" + strEmail);
                    RequestBody requestMob1 = RequestBody.create(MediaType.parse("multipart/form-data"), "" + strMobile);
                    RequestBody requestMob2 = RequestBody.create(MediaType.parse("multipart/form-data"), "" + strMobileAlt);
                    RequestBody requestReg = RequestBody.create(MediaType.parse("multipart/form-data"), "" + strReg);
                    RequestBody requestType = RequestBody.create(MediaType.parse("multipart/form-data"), "" + strType);
                    RequestBody requestCategory = RequestBody.create(MediaType.parse("multipart/form-data"), "" + strCategory);
                    Log.e("DriverId", "" + Pref.getStringValue(AddVehicleActivity.this, "uid", ""));
                    Log.e("requesName", "" + strName);
                    Log.e("requestEmail", "" + strEmail);
                    Log.e("requestMob1", "" + strMobile);
                    Log.e("requestMob2", "" + strMobileAlt);
                    Log.e("requestReg", "" + strReg);
                    Log.e("requestType", "" + strType);
                    Log.e("requestCategory", "" + strCategory);
                    Log.e("reqestImageRC", "" + reqestImageRC);
                    Log.e("reqestImageINS", "" + reqestImageIN);
                    Log.e("reqestImageFITNESS", "" + reqestImageFITNESS);
                    Log.e("reqestImageDL", "" + reqestImageDL);
                    flProgress.setVisibility(View.VISIBLE);

                    ApiClient.getClient()
                            .create(ApiInterface.class)
                            .addVehicleListing(reqDriverId, requestReg, requesName, requestEmail, requestMob1, requestMob2,
                                    requestCategory, requestType, reqestImageRC, reqestImageIN, reqestImageFITNESS, reqestImagePT, reqestImageDL)
                            .enqueue(new Callback<BaseResponse>() {
                                @Override
                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    Log.e("reponse", "" + response.body());
                                    if (response.isSuccessful()) {
                                        if (response.body().getStatus().equals("1")) {
                                            addSlottoServer(0);

                                        } else {
                                            flProgress.setVisibility(View.GONE);
                                            showAlertError(response.body().getMsg());
                                        }
                                    } else {
                                        flProgress.setVisibility(View.GONE);
                                        showToast(getResources().getString(R.string.wrong));
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseResponse> call, Throwable t) {
                                    Log.e("ResErr", "" + t);
                                    flProgress.setVisibility(View.GONE);
                                    Toast.makeText(AddVehicleActivity.this, "" + getResources().getString(R.string.wrong), Toast.LENGTH_LONG).show();
                                }
                            });
                }
            }

        }
    }

    /**
     * Sends one slot per call and calls itself with the next index only after the server accepts
     * the current slot. The slots therefore reach the server strictly in list order, one request
     * at a time. Example with three slots: indexes 0, 1 and 2 are sent. When index 2 succeeds, 2
     * equals size 3 minus 1, so the screen closes.
     */
    private void addSlottoServer(final int index) {
        // The registration number comes from etReg as it reads now, not from the value stored in
        // the slot. The week value is the comma-joined day list built in addSlots.
        ApiClient.getClient()
                .create(ApiInterface.class)
                .AddSlot(etReg.getText().toString(), listSlot.get(index).getLocation(), listSlot.get(index).getFromTime(),
                        listSlot.get(index).getToTime(), listSlot.get(index).getWeek(), listSlot.get(index).getRemarks())
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.isSuccessful()) {
                            // A status other than "1" hides the overlay, shows the server's
                            // message and ends the chain. Slots after the rejected one are not sent.
                            if (response.body().getStatus().equals("1")) {
                                // Reaching the last index means every slot was accepted. The
                                // overlay is hidden, a toast is shown and the activity finishes.
                                if (index == listSlot.size() - 1) {
                                    flProgress.setVisibility(View.GONE);
                                    showToast("Vehicle Added Successfully!");
                                    finish();
                                } else addSlottoServer(index + 1);
                            } else {
                                flProgress.setVisibility(View.GONE);
                                showToast(response.body().getMsg());
                            }
                        } else {
                            flProgress.setVisibility(View.GONE);
                            showToast(getResources().getString(R.string.wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // A transport failure hides the overlay and ends the chain at the current
                        // slot.
                        flProgress.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Shows a message in an OK dialog whose callbacks do nothing, so closing it just leaves the
     * form open for editing.
     */
    private void showAlertError(String msg) {
        showOKAlert(msg, new onDialogClickListener() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {

            }
        });
    }

    /**
     * Turns the slot inputs into a DataItemSlot and appends it to listSlot, in the same order as
     * the checks here. The registration number is required here too, because it is stored on each
     * slot. At least one individual day box must be checked.
     */
    private void addSlots() {
        String strLocation = etLocation.getText().toString();
        String strFrom = etFrom.getText().toString();
        String strTo = etTo.getText().toString();
        String strReg = etReg.getText().toString();
        String strRemark = etRemark.getText().toString();

        if (strLocation.isEmpty()) {
            etLocation.setError("Required");
        } else if (strFrom.isEmpty()) {
            etFrom.setError("Required");
        } else if (strTo.isEmpty()) {
            etTo.setError("Required");
        } else if (strReg.isEmpty()) {
            etReg.setError("Required");
            nScroll.smoothScrollTo(0, etReg.getBottom());
        } else if (strRemark.isEmpty()) {
            etRemark.setError("Required");
        } else if (!cbModay.isChecked() && !cbTuesday.isChecked() && !cbWed.isChecked() && !cbThurs.isChecked() && !cbFri.isChecked() && !cbSat.isChecked() && !cbSun.isChecked()) {
            showOKAlert("Please Select Proper Slot Days", new onDialogClickListener() {
                @Override
                public void onPositive() {

                }

                @Override
                public void onNegative() {

                }
            });
        } else {
            DataItemSlot dataItemSlot = new DataItemSlot();
            dataItemSlot.setRegNo(strReg);
            dataItemSlot.setLocation(strLocation);
            dataItemSlot.setFromTime(strFrom);
            dataItemSlot.setToTime(strTo);
            dataItemSlot.setRemarks(strRemark);
            // Days are collected from the checkbox labels, always in Monday-to-Sunday order
            // whatever order they were ticked in. Example: Friday and Monday ticked gives the
            // Monday label, a comma, then the Friday label.
            List<String> listWeek = new ArrayList<>();
            if (cbModay.isChecked()) listWeek.add(cbModay.getText().toString());
            if (cbTuesday.isChecked()) listWeek.add(cbTuesday.getText().toString());
            if (cbWed.isChecked()) listWeek.add(cbWed.getText().toString());
            if (cbThurs.isChecked()) listWeek.add(cbThurs.getText().toString());
            if (cbFri.isChecked()) listWeek.add(cbFri.getText().toString());
            if (cbSat.isChecked()) listWeek.add(cbSat.getText().toString());
            if (cbSun.isChecked()) listWeek.add(cbSun.getText().toString());
            dataItemSlot.setWeek(TextUtils.join(",", listWeek));
            // The list is changed before the adapter is notified, because the adapter reads this
            // same list.
            listSlot.add(dataItemSlot);
            slotAdapter.notifyDataSetChanged();
            // The slot fields are cleared, but etReg is kept, since later slots and the vehicle
            // request reuse it.
            etLocation.setText("");
            etFrom.setText("");
            etTo.setText("");
            etRemark.setText("");
            // Checking and then unchecking All makes its listener fire with false and clear all
            // seven days. setChecked(false) alone would not fire the listener if All was already
            // unchecked.
            cbAll.setChecked(true);
            cbAll.setChecked(false);
            // If the weekend box was still checked, unchecking it clears Saturday and Sunday once
            // more, which leaves the days unchanged. It mainly resets the weekend box itself.
            cbWeek.setChecked(false);
        }
    }

    /**
     * Shows a camera/gallery popup anchored at the tapped button. The two request codes passed in
     * decide which path field and preview the result updates.
     */
    private void showImageDialog(View view, final int cameraRequest, final int galleryRequest) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.menu_image, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.ac_camera:
                        // The camera saves its picture into the EXTRA_OUTPUT location and returns
                        // no path. The target file is therefore created first and its path kept in
                        // cameraPath, which onActivityResult gives to the matching field only when
                        // the capture succeeds, so a cancelled capture keeps the previous photo.
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File photoFile = null;
                        try {
                            // If createImageFile throws, photoFile stays null. The path field
                            // keeps its old value and the camera is not started.
                            photoFile = AppUtils.createImageFile(AddVehicleActivity.this);
                            cameraPath = photoFile.getAbsolutePath();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            // The authority is the package name plus ".fileprovider". It must
                            // match a provider declared in the manifest, or getUriForFile throws.
                            Uri uriForFile = FileProvider.getUriForFile(AddVehicleActivity.this, getPackageName() + ".fileprovider", photoFile);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                            startActivityForResult(intent, cameraRequest);
                        }
                        break;
                    case R.id.ac_gallery:
                        // The gallery returns a content Uri in the result intent. onActivityResult
                        // turns it into a file path.
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(photoPickerIntent, galleryRequest);
                        break;
                }
                return false;
            }
        });
        popupMenu.show();

    }

    /**
     * Camera results take the path kept before capture, load it into the preview and then swap
     * the path for a compressed copy. Gallery results turn the returned Uri into a file path with
     * AppUtils.getPath first. Any exception in the body is caught and shown as the "wrong" toast,
     * which leaves the fields as they were at the step that failed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == CAMERA_REQUEST_RC && resultCode == RESULT_OK) {
                imageStrRC = cameraPath;
                File fileImage = new File(imageStrRC);
                Glide.with(this).load(Uri.fromFile(fileImage)).into(ivPhotoRc);
                // compressPhoto returns an empty string on any failure, so in that case the
                // uncompressed original path stays in the field and is what gets uploaded.
                String pathCompressed = compressPhoto(imageStrRC);
                if (!("" + pathCompressed).equals("")) imageStrRC = "" + pathCompressed;

            } else if (requestCode == CAMERA_REQUEST_IN && resultCode == RESULT_OK) {
                imageStrIN = cameraPath;

                File fileImage = new File(imageStrIN);
                Glide.with(this).load(Uri.fromFile(fileImage)).into(ivPhotoIns);
                String pathCompressed = compressPhoto(imageStrIN);
                if (!("" + pathCompressed).equals("")) imageStrIN = "" + pathCompressed;

            } else if (requestCode == CAMERA_REQUEST_FT && resultCode == RESULT_OK) {
                imageStrFT = cameraPath;

                File fileImage = new File(imageStrFT);
                Glide.with(this).load(Uri.fromFile(fileImage)).into(ivPhotoFitness);
                String pathCompressed = compressPhoto(imageStrFT);
                if (!("" + pathCompressed).equals("")) imageStrFT = "" + pathCompressed;

            } else if (requestCode == CAMERA_REQUEST_PT && resultCode == RESULT_OK) {
                imageStrPT = cameraPath;

                File fileImage = new File(imageStrPT);
                Glide.with(this).load(Uri.fromFile(fileImage)).into(ivPhotoPermit);
                String pathCompressed = compressPhoto(imageStrPT);
                if (!("" + pathCompressed).equals("")) imageStrPT = "" + pathCompressed;

            } else if (requestCode == CAMERA_REQUEST_DL && resultCode == RESULT_OK) {
                imageStrDL = cameraPath;

                File fileImage = new File(imageStrDL);
                Glide.with(this).load(Uri.fromFile(fileImage)).into(ivPhotoDl);
                String pathCompressed = compressPhoto(imageStrDL);
                if (!("" + pathCompressed).equals("")) imageStrDL = "" + pathCompressed;

            } else if (resultCode == RESULT_OK && requestCode == GALLRY_REQUEST_RC) {
                if (data != null) {
                    Uri uri = data.getData();
                    // The path is stored before compression. If compression fails, the original
                    // gallery file is still uploaded.
                    imageStrRC = AppUtils.getPath(AddVehicleActivity.this, uri);
                    // The preview loads the Uri itself rather than the resolved path, so it shows
                    // even if the path later proves unusable.
                    Glide.with(AddVehicleActivity.this).load(uri).into(ivPhotoRc);
                    String pathCompressed = compressPhoto(imageStrRC);
                    if (!("" + pathCompressed).equals("")) imageStrRC = "" + pathCompressed;
                }

            } else if (resultCode == RESULT_OK && requestCode == GALLRY_REQUEST_IN) {
                if (data != null) {
                    Uri uri = data.getData();
                    imageStrIN = AppUtils.getPath(AddVehicleActivity.this, uri);
                    Glide.with(AddVehicleActivity.this).load(uri).into(ivPhotoIns);
                    String pathCompressed = compressPhoto(imageStrIN);
                    if (!("" + pathCompressed).equals("")) imageStrIN = "" + pathCompressed;

                }
            } else if (resultCode == RESULT_OK && requestCode == GALLRY_REQUEST_PT) {
                if (data != null) {
                    Uri uri = data.getData();
                    imageStrPT = AppUtils.getPath(AddVehicleActivity.this, uri);
                    Glide.with(AddVehicleActivity.this).load(uri).into(ivPhotoPermit);
                    String pathCompressed = compressPhoto(imageStrPT);
                    if (!("" + pathCompressed).equals("")) imageStrPT = "" + pathCompressed;
                }
            } else if (resultCode == RESULT_OK && requestCode == GALLRY_REQUEST_FT) {
                if (data != null) {
                    Uri uri = data.getData();
                    imageStrFT = AppUtils.getPath(AddVehicleActivity.this, uri);
                    Glide.with(AddVehicleActivity.this).load(uri).into(ivPhotoFitness);
                    String pathCompressed = compressPhoto(imageStrFT);
                    if (!("" + pathCompressed).equals("")) imageStrFT = "" + pathCompressed;
                }
            } else if (resultCode == RESULT_OK && requestCode == GALLRY_REQUEST_DL) {
                if (data != null) {
                    Uri uri = data.getData();
                    imageStrDL = AppUtils.getPath(AddVehicleActivity.this, uri);
                    Glide.with(AddVehicleActivity.this).load(uri).into(ivPhotoDl);
                    String pathCompressed = compressPhoto(imageStrDL);
                    if (!("" + pathCompressed).equals("")) imageStrDL = "" + pathCompressed;
                }
            } else if (resultCode == RESULT_OK && requestCode == PICK_PALACE_PICKUP) {
                // This result must carry a "data" string extra, which is written straight into the
                // location field.
                String strAddress = data.getStringExtra("data");
                etLocation.setText(strAddress);
            }
        } catch (Exception e) {
            showToast(getResources().getString(R.string.wrong));
        }
    }

    /**
     * Returns the path of a smaller copy of the photo, or an empty string when the source file is
     * missing or any step fails. Callers treat the empty string as "keep the original".
     */
    private String compressPhoto(String pathPhoto) {
        try {
            File fileImage = new File(pathPhoto);
            if (fileImage.exists()) {

                // Compressor scales the image to fit within 200 by 200 pixels at quality 70 with
                // WEBP settings. It returns a Bitmap rather than a file, so it is written out
                // below.
                Bitmap compressedImageBitmap = new Compressor(this)
                        .setMaxWidth(200)
                        .setMaxHeight(200)
                        .setQuality(70)
                        .setCompressFormat(Bitmap.CompressFormat.WEBP)
                        .setDestinationDirectoryPath(Environment
                                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .compressToBitmap(fileImage);
                String path = "";
                // The copy gets a unique name built from a "JPEG_" prefix, a yyyyMMdd_HHmmss
                // timestamp and a random part added by createTempFile. It goes in the app's own
                // external Pictures directory, so repeated picks never overwrite each other.
                File pictureFile = File.createTempFile("JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_",
                        ".jpg",
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                );
                if (pictureFile == null) {
                    Log.e("tag", "Error creating media file, check storage permissions: ");
                    return "";
                }
                try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
                    // Bitmap.compress writes the bitmap as PNG into the temp file. The stream is
                    // closed before the path is returned, so the file is complete when it is
                    // uploaded; the try closes it as well when compress throws.
                    compressedImageBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.close();
                    path = pictureFile.getAbsolutePath();
                } catch (FileNotFoundException e) {
                    Log.d("tag", "File not found: " + e.getMessage());
                    return "";
                } catch (IOException e) {
                    Log.d("tag", "Error accessing file: " + e.getMessage());
                    return "";
                }
                return path;
            } else {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Opens a 24-hour time picker set to the current time and writes the chosen time into etFrom
     * or etTo as 12-hour text. The callback's minute parameter shadows the local minute used to
     * preset the dialog.
     */
    public void dialogTimeicker(final int check) {
        // calender class's instance and get current time in it
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // time picker dialog
        TimePickerDialog tpd = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String AM_PM;
                // Hours 0 to 11 are marked AM, and hour 0 shows as 12. From 12 on, the mark is PM
                // and 12 is subtracted except at 12 itself. Minutes below ten get a leading zero.
                // Example: 14:30 becomes "2:30 PM", 0:05 becomes "12:05 AM", and 12:45 stays
                // "12:45 PM".
                if (hourOfDay < 12) {
                    AM_PM = "AM";
                    if (hourOfDay == 0) {
                        hourOfDay = 12;
                    }
                } else {
                    AM_PM = "PM";
                    if (hourOfDay != 12) {
                        hourOfDay = hourOfDay - 12;
                    }
                }
                // The check value is captured when the dialog opens, so each dialog always writes
                // to the field that opened it.
                if (check == 0) {
                    etFrom.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute + " " + AM_PM);
                } else {
                    etTo.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute + " " + AM_PM);
                }
            }
        }, hour, minute, true);
        tpd.setTitle("Select Time");
        tpd.show();

    }
}
