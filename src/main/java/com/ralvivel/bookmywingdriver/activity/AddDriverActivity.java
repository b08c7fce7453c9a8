/*
 * Collects a new driver's name, two mobile numbers and three photos, then uploads them as one
 * multipart addDriver request on behalf of the logged-in driver whose id is stored under uid. Each
 * image button opens a popup offering camera or gallery. The chosen request code comes back
 * through onActivityResult, which previews the image, shrinks it with compressPhoto and stores the
 * resulting path in imageStrRC, imageStrIN or imageStrFT. addDriver validates the text fields,
 * requires all three paths, builds the file parts and enqueues the call, showing flProgress until
 * a reply or failure arrives. Camera captures rely on showImageDialog setting cameraPath before
 * the camera starts.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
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

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseAppCompatActivity, which supplies the showToast, showOKAlert and
 * onDialogClickListener used below.
 */
public class AddDriverActivity extends BaseAppCompatActivity {

    @BindView(R.id.nScroll)
    NestedScrollView nScroll;
    @BindView(R.id.iv_photo_driver)
    ImageView ivPhotoDriver;
    @BindView(R.id.iv_photo_Lin)
    ImageView ivPhotoLin;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_mobile_alt)
    EditText etMobileAlt;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.llRc)
    LinearLayout llRc;
    @BindView(R.id.btnDriverPhoto)
    ImageView btnDriverPhoto;
    @BindView(R.id.btnLin)
    ImageView btnLin;
    @BindView(R.id.btnaddproof)
    ImageView btnaddproof;

    /**
     * One request code is shared by all three image buttons whenever camera or storage permission
     * is missing.
     */
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 101;
    /**
     * Request codes come in camera/gallery pairs, one pair per image: 201/202 fill the driver
     * photo, 203/204 fill ivPhotoLin and 205/206 fill ivPhotoAddProof. onActivityResult tells the
     * images apart only by these values, so each value must stay distinct.
     */
    public static int CAMERA_REQUEST_RC = 201;
    public static int CAMERA_REQUEST_IN = 203;
    public static int CAMERA_REQUEST_FT = 205;
    public static int GALLRY_REQUEST_RC = 202;
    public static int GALLRY_REQUEST_IN = 204;
    public static int GALLRY_REQUEST_FT = 206;
    private static final int PICK_PALACE_PICKUP = 301;
    @BindView(R.id.iv_photo_Add_proof)
    ImageView ivPhotoAddProof;
    @BindView(R.id.llFitness)
    LinearLayout llFitness;
    @BindView(R.id.ivlogo)
    ImageView ivlogo;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private List<DataItemSlot> listSlot = new ArrayList<>();
    private SlotAdapter slotAdapter;

    /**
     * These hold the chosen image paths and stay empty until a pick succeeds. addDriver refuses to
     * upload while any of them is empty, and sends RC as DriverProfileImage, IN as DriverDLPic and
     * FT as Addpic.
     */
    String imageStrRC = "", imageStrIN = "", imageStrFT = "";
    /** The file the camera was last asked to fill; a capture that returns RESULT_OK takes it. */
    private String cameraPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_driver);
        // Binding must come after setContentView because ButterKnife looks views up in the
        // inflated layout; without it every @BindView field stays null.
        ButterKnife.bind(this);
    }

    /**
     * Each image button first checks AppUtils.PERMISSIONS_PIC. If the permissions are missing,
     * that tap only requests them and opens no popup, so the user must tap again after granting.
     */
    @OnClick({R.id.btnLin, R.id.btnAdd, R.id.ivBack, R.id.btnDriverPhoto, R.id.btnaddproof})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                addDriver();
                break;
            case R.id.btnDriverPhoto:
                if (!AppUtils.hasStorageCameraPermissions(this, AppUtils.PERMISSIONS_PIC)) {
                    ActivityCompat.requestPermissions(this, AppUtils.PERMISSIONS_PIC, MY_PERMISSIONS_REQUEST_STORAGE);
                } else {
                    showImageDialog(btnDriverPhoto, CAMERA_REQUEST_RC, GALLRY_REQUEST_RC);
                }
                break;
            case R.id.btnLin:
                if (!AppUtils.hasStorageCameraPermissions(this, AppUtils.PERMISSIONS_PIC)) {
                    ActivityCompat.requestPermissions(this, AppUtils.PERMISSIONS_PIC, MY_PERMISSIONS_REQUEST_STORAGE);
                } else {
                    showImageDialog(btnaddproof, CAMERA_REQUEST_IN, GALLRY_REQUEST_IN);
                }
                break;
            case R.id.btnaddproof:
                if (!AppUtils.hasStorageCameraPermissions(this, AppUtils.PERMISSIONS_PIC)) {
                    ActivityCompat.requestPermissions(this, AppUtils.PERMISSIONS_PIC, MY_PERMISSIONS_REQUEST_STORAGE);
                } else {
                    showImageDialog(btnLin, CAMERA_REQUEST_FT, GALLRY_REQUEST_FT);
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, marking that field and scrolling
     * to it. All empty checks come before the ten-character length checks. For example, with a
     * name filled in, mobile "98765" and the alternate empty, the alternate gets Required rather
     * than the mobile getting Invalid. Length counts characters, not digits.
     */
    private void addDriver() {
        String name = etName.getText().toString();
        String mobile = etMobile.getText().toString();
        String mobileAlt = etMobileAlt.getText().toString();
        //        make compulsory
        if (name.isEmpty()) {
            etName.setError("Required");
            nScroll.smoothScrollTo(0, etName.getBottom());
        } else if (mobile.isEmpty()) {
            etMobile.setError("Required");
            nScroll.smoothScrollTo(0, etMobile.getBottom());
        } else if (mobileAlt.isEmpty()) {
            etMobileAlt.setError("Required");
            nScroll.smoothScrollTo(0, etMobileAlt.getBottom());
        } else if (mobile.length() != 10) {
            etMobile.setError("Invalid");
            nScroll.smoothScrollTo(0, etMobile.getBottom());
        } else if (mobileAlt.length() != 10) {
            etMobileAlt.setError("Invalid");
            nScroll.smoothScrollTo(0, etMobileAlt.getBottom());
        } else {
            // Images are checked only after the text fields pass. Each missing image shows an
            // alert and returns before any request is built.
            if (imageStrRC.equals("")) {
                showAlertError("Please attach RC photo");
                return;
            }
            if (imageStrIN.equals("")) {
                showAlertError("Please attach Insurance photo");
                return;
            }
            if (imageStrFT.equals("")) {
                showAlertError("Please attach Insurance photo");
                return;
            }

            // A part is created only when the stored path still points to an existing file.
            // Otherwise it stays null and Retrofit leaves it out, so an upload can still go out
            // with fewer than three images.
            MultipartBody.Part reqImageRC = null;
            File fileRC = new File(imageStrRC);
            if (fileRC.exists()) {
                // Each file part uses the generic multipart/form-data type, and its file name is
                // the on-disk name of the compressed copy or of the original file.
                RequestBody requestFileRC =
                        RequestBody.create(MediaType.parse("multipart/form-data"), fileRC);
                reqImageRC =
                        MultipartBody.Part.createFormData("DriverProfileImage", fileRC.getName(), requestFileRC);
            }

            MultipartBody.Part reqImageINS = null;
            File fileIN = new File(imageStrIN);
            if (fileIN.exists()) {
                RequestBody requestFileIN =
                        RequestBody.create(MediaType.parse("multipart/form-data"), fileIN);
                reqImageINS = MultipartBody.Part.createFormData("DriverDLPic", fileIN.getName(), requestFileIN);
            }

            MultipartBody.Part reqImageFITNESS = null;
            File fileFT = new File(imageStrFT);
            if (fileFT.exists()) {
                RequestBody requestFileFT =
                        RequestBody.create(MediaType.parse("multipart/form-data"), fileFT);
                reqImageFITNESS = MultipartBody.Part.createFormData("Addpic", fileFT.getName(), requestFileFT);
            }

            // reference_driver_id is the logged-in user's id read from preferences under uid, with
            // an empty string as the default when nothing is stored.
            RequestBody driverId = RequestBody.create(MediaType.parse("multipart/form-data"), Pref.getStringValue(this, "uid", ""));
            RequestBody requesName = RequestBody.create(MediaType.parse("multipart/form-data"), name);
            RequestBody reqestMobileNo = RequestBody.create(MediaType.parse("multipart/form-data"), mobile);
            RequestBody reqestMobileAlt = RequestBody.create(MediaType.parse("multipart/form-data"), mobileAlt);
            Log.e("DriverId", "" + Pref.getStringValue(this, "uid", ""));
            Log.e("requesName", "" + name);
            Log.e("requestMob1", "" + mobile);
            Log.e("requestMob2", "" + mobileAlt);
            Log.e("reqestImageRC", "" + reqImageRC);
            Log.e("reqestImageINS", "" + reqImageINS);
            Log.e("reqestImageFITNESS", "" + reqImageFITNESS);
            // The overlay is shown before enqueue and hidden first thing in both callbacks, so it
            // clears whatever the outcome.
            flProgress.setVisibility(View.VISIBLE);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<BaseResponse> call = apiService.addDriverListing(driverId, requesName, reqestMobileNo, reqestMobileAlt, reqImageRC, reqImageINS, reqImageFITNESS);
            // enqueue returns at once. Retrofit on Android runs these callbacks on the main
            // thread, which is why they can touch views directly.
            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    flProgress.setVisibility(View.GONE);
                    // A reply that is not a 2xx only hides the overlay and shows no message. A
                    // body with status "1" toasts and closes the activity; any other status shows
                    // the server's msg in an alert and leaves the form filled in for another try.
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("1")) {
                            showToast("Driver Added Successfully!");
                            finish();
                        } else {
                            showAlertError(response.body().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    // Network and parsing failures arrive here: the error is logged, a generic
                    // string resource is toasted, and the form keeps its input.
                    flProgress.setVisibility(View.GONE);
                    Log.e("ResErr", "" + t);
                    Toast.makeText(AddDriverActivity.this, "" + getResources().getString(R.string.wrong), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Both listener callbacks are empty, so the alert only informs the user and neither button
     * triggers any further action.
     */
    private void showAlertError(String errMsg) {
        showOKAlert(errMsg, new onDialogClickListener() {
            @Override
            public void onNegative() {
            }

            @Override
            public void onPositive() {
            }
        });
    }

    /**
     * cameraRequest and galleryRequest are the request codes returned to onActivityResult, and they
     * pick which image field is filled.
     */
    private void showImageDialog(View view, final int cameraRequest, final int galleryRequest) {
        // The popup inflates menu_image, which must contain the ac_camera and ac_gallery items
        // that the switch below handles.
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_image, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.ac_camera:
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File photoFile = null;
                        try {
                            photoFile = AppUtils.createImageFile(AddDriverActivity.this);
                            // The path is kept before the camera starts, because the capture
                            // result carries no data when EXTRA_OUTPUT is set; onActivityResult
                            // gives it to the request's field only when the capture succeeds, so
                            // a cancelled capture keeps the previous photo. If createImageFile
                            // throws, the camera is not launched and the previous path stays.
                            cameraPath = photoFile.getAbsolutePath();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (photoFile != null) {
                            // The camera writes the full-size image into photoFile through a
                            // FileProvider URI whose authority is the package name plus
                            // ".fileprovider"; this authority must match the provider the app
                            // declares.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(AddDriverActivity.this, getPackageName() + ".fileprovider", photoFile));
                            startActivityForResult(intent, cameraRequest);
                        }
                        break;
                    case R.id.ac_gallery:
                        // A gallery pick returns a content URI in data.getData(), which the
                        // GALLRY_ branches of onActivityResult handle.
                        Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent1, galleryRequest);
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, so a cancelled camera or gallery result matches none of
        // them and changes no field.
        try {
            // Camera results: take the kept path, preview that file, then swap the path for the
            // compressed copy. If compression returns "", the original path is kept.
            if (requestCode == CAMERA_REQUEST_RC && resultCode == RESULT_OK) {
                imageStrRC = cameraPath;
                File mediaStorageDir = new File(imageStrRC);
                Uri uri = Uri.fromFile(mediaStorageDir);
                // The preview loads the full-size file before compression, so the view shows the
                // original while the stored path then points at the smaller copy.
                Glide.with(AddDriverActivity.this).load(uri).into(ivPhotoDriver);
                String strOutFile = compressPhoto(imageStrRC);
                if (!("" + strOutFile).equals("")) {
                    imageStrRC = "" + strOutFile;
                }
            } else if (requestCode == CAMERA_REQUEST_IN && resultCode == RESULT_OK) {
                imageStrIN = cameraPath;
                File mediaStorageDir = new File(imageStrIN);
                Uri uri = Uri.fromFile(mediaStorageDir);
                Glide.with(AddDriverActivity.this).load(uri).into(ivPhotoLin);
                String strOutFile = compressPhoto(imageStrIN);
                if (!("" + strOutFile).equals("")) {
                    imageStrIN = "" + strOutFile;
                }
            } else if (requestCode == CAMERA_REQUEST_FT && resultCode == RESULT_OK) {
                imageStrFT = cameraPath;
                File mediaStorageDir = new File(imageStrFT);
                Uri uri = Uri.fromFile(mediaStorageDir);
                Glide.with(AddDriverActivity.this).load(uri).into(ivPhotoAddProof);
                String strOutFile = compressPhoto(imageStrFT);
                if (!("" + strOutFile).equals("")) {
                    imageStrFT = "" + strOutFile;
                }
            } else if (resultCode == RESULT_OK && requestCode == GALLRY_REQUEST_RC) {
                // Gallery results: the content URI is turned into a file path through
                // AppUtils.getPath, and that path is then compressed. Any exception in this method
                // shows the "wrong" toast, and a failed pick leaves the field as it was at the
                // point of failure.
                if (data != null) {
                    Uri contentURI = data.getData();
                    imageStrRC = AppUtils.getPath(AddDriverActivity.this, contentURI);
                    // The preview loads straight from the content URI, so it appears even when
                    // compressPhoto cannot open the looked-up path; in that case compressPhoto
                    // returns "" and the looked-up path is kept.
                    Glide.with(AddDriverActivity.this).load(contentURI).into(ivPhotoDriver);
                    String strOutFile = compressPhoto(imageStrRC);
                    if (!("" + strOutFile).equals("")) {
                        imageStrRC = "" + strOutFile;
                    }
                }
            } else if (resultCode == RESULT_OK && requestCode == GALLRY_REQUEST_IN) {
                if (data != null) {
                    Uri contentURI = data.getData();
                    imageStrIN = AppUtils.getPath(AddDriverActivity.this, contentURI);
                    Glide.with(AddDriverActivity.this).load(contentURI).into(ivPhotoLin);
                    String strOutFile = compressPhoto(imageStrIN);
                    if (!("" + strOutFile).equals("")) {
                        imageStrIN = "" + strOutFile;
                    }
                }
            } else if (resultCode == RESULT_OK && requestCode == GALLRY_REQUEST_FT) {
                if (data != null) {
                    Uri contentURI = data.getData();
                    imageStrFT = AppUtils.getPath(AddDriverActivity.this, contentURI);
                    Glide.with(AddDriverActivity.this).load(contentURI).into(ivPhotoAddProof);
                    String strOutFile = compressPhoto(imageStrFT);
                    if (!("" + strOutFile).equals("")) {
                        imageStrFT = "" + strOutFile;
                    }
                }
            }
        } catch (Exception e) {
            showToast(getResources().getString(R.string.wrong));
        }
    }

    /**
     * Returns the path of a new downscaled copy, or "" when the input file does not exist or any
     * step fails, in which case callers keep their original path. The input file is only read.
     */
    private String compressPhoto(String outputPath) {
        String currentPhotoPath = "";
        try {
            File mediaStorageDir = new File(outputPath);
            if (mediaStorageDir.exists()) {
                // Compressor decodes the file into a bitmap at most about 200 by 200 pixels. The
                // WEBP format, quality 70 and destination directory set here apply only to
                // Compressor's file output, and compressToBitmap returns the bitmap without
                // writing a file there.
                Bitmap bitmap = new Compressor(AddDriverActivity.this)
                        .setMaxWidth(200)
                        .setMaxHeight(200)
                        .setQuality(70)
                        .setCompressFormat(Bitmap.CompressFormat.WEBP)
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .compressToBitmap(mediaStorageDir);

                // The timestamped prefix plus createTempFile's generated suffix keeps two
                // compressions in the same second from sharing a name. The copy goes into the
                // app's own external pictures directory, not the public one named above.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String imageFileName = "JPEG_" + timeStamp + "_";
                File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File pictureFile = File.createTempFile(imageFileName, ".jpg", storageDir);

                if (pictureFile == null) {
                    Log.e("tag", "Error creating media file, check storage permissions: ");
                    return currentPhotoPath;
                }

                try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
                    // Quality 90 has no effect for PNG, which is lossless. The path is recorded
                    // only after the stream closes without error; the try closes it as well when
                    // compress throws.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.close();
                    // The path is recorded only after the bitmap is written, so a failed write
                    // leaves the return value as "".
                    currentPhotoPath = pictureFile.getAbsolutePath();
                } catch (FileNotFoundException e) {
                    Log.d("tag", "File not found: " + e.getMessage());
                } catch (IOException e) {
                    Log.d("tag", "Error accessing file: " + e.getMessage());
                }
            }
        } catch (Exception e) {
        }
        return currentPhotoPath;
    }

}
