/*
 * Shows one vehicle's details. onCreate reads the DataItemVehical passed in the intent under
 * "data", sets up the slot list, then calls setdata. setdata fills the text fields, loads up to
 * five document photos with Glide and ends by calling getslotes. getslotes fetches slots for the
 * registration number through Retrofit and refills listSlot, the list the SlotAdapter was built
 * on, so it is changed in place and then notifyDataSetChanged is called. dataItemVehical is set
 * once in onCreate and read by every later method, including the photo tap handler, which passes
 * the tapped photo's stored path to zoomImageDialog.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.Retrofit.ApiClient;
import com.ralvivel.bookmywingdriver.Retrofit.ApiInterface;
import com.ralvivel.bookmywingdriver.adapter.SlotAdapter;
import com.ralvivel.bookmywingdriver.model.slot.DataItemSlot;
import com.ralvivel.bookmywingdriver.model.slot.SlotResponse;
import com.ralvivel.bookmywingdriver.model.vehical.DataItemVehical;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * setToolbar, showToast and zoomImageDialog are called here but not defined in this class, so they
 * come from BaseAppCompatActivity.
 */
public class VehicleDetailActivity extends BaseAppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Each document has an ImageView, the LinearLayout row holding it and a View divider. setdata
     * hides row and divider together for fitness, permit and licence, but never changes the RC or
     * insurance rows, which keep their layout visibility.
     */
    @BindView(R.id.iv_photo_rc)
    ImageView ivPhotoRc;
    @BindView(R.id.llRc)
    LinearLayout llRc;
    @BindView(R.id.vRc)
    View vRc;
    @BindView(R.id.iv_photo_ins)
    ImageView ivPhotoIns;
    @BindView(R.id.llIns)
    LinearLayout llIns;
    @BindView(R.id.vIns)
    View vIns;
    @BindView(R.id.iv_photo_fitness)
    ImageView ivPhotoFitness;
    @BindView(R.id.llFitness)
    LinearLayout llFitness;
    @BindView(R.id.vFitness)
    View vFitness;
    @BindView(R.id.iv_photo_permit)
    ImageView ivPhotoPermit;
    @BindView(R.id.llPermit)
    LinearLayout llPermit;
    @BindView(R.id.vPermit)
    View vPermit;
    @BindView(R.id.iv_photo_dl)
    ImageView ivPhotoDl;
    @BindView(R.id.llLicence)
    LinearLayout llLicence;
    @BindView(R.id.vLicence)
    View vLicence;
    @BindView(R.id.tvReg)
    TextView tvReg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMob1)
    TextView tvMob1;
    @BindView(R.id.tvMobile2)
    TextView tvMobile2;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvType)
    TextView tvType;
    /**
     * Empty-state text, set by getslotes after a successful response.
     */
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.rvSlot)
    RecyclerView rvSlot;

    /**
     * Loading overlay, shown when a slot request starts and hidden in both callbacks.
     */
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    DataItemVehical dataItemVehical;
    /**
     * The same instance handed to the SlotAdapter; getslotes clears and refills it rather than
     * assigning a new list, so the adapter sees the new items.
     */
    List<DataItemSlot> listSlot;
    SlotAdapter slotAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_detail);
        ButterKnife.bind(this);
        setToolbar(toolbar, "", true);

        // If the intent carries no "data" extra this is null and setdata() fails on its first
        // getter.
        dataItemVehical = (DataItemVehical) getIntent().getSerializableExtra("data");

        // The list must exist before the adapter is built, because the adapter is given this
        // instance.
        listSlot = new ArrayList<>();
        slotAdapter = new SlotAdapter(VehicleDetailActivity.this, listSlot, 1);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(VehicleDetailActivity.this);
        rvSlot.setLayoutManager(mLayoutManager);
        rvSlot.addItemDecoration(new DividerItemDecoration(VehicleDetailActivity.this, DividerItemDecoration.VERTICAL));
        rvSlot.setAdapter(slotAdapter);
        // Stops the slot list from starting its own nested scroll with an enclosing scrolling
        // parent.
        rvSlot.setNestedScrollingEnabled(false);

        // Runs after the adapter is attached, because setdata ends by requesting slots and that
        // callback notifies slotAdapter.
        setdata();
    }

    /**
     * Each photo URL is the fixed base address with the stored path appended unchanged, so the
     * stored path must be relative to that base.
     */
    private void setdata() {
        tvReg.setText(dataItemVehical.getRegNo());
        tvName.setText(dataItemVehical.getName());
        tvMob1.setText(dataItemVehical.getMob1());
        tvMobile2.setText(dataItemVehical.getMob2());
        tvEmail.setText(dataItemVehical.getEmail());
        tvType.setText(dataItemVehical.getRegType());
        tvCategory.setText(dataItemVehical.getOwnercategory());


        // No blank check here: a null regCert is turned into the text "null" by string
        // concatenation, and the row stays visible.
        String imagerc = "https://admin.cabportal.example/" + dataItemVehical.getRegCert();
        // Both disk and memory caches are skipped, so each display downloads the image again and a
        // changed image at the same path is not served from cache. imagenot shows while loading
        // and on failure.
        RequestOptions requestOptionsrc = new RequestOptions()
                .placeholder(R.drawable.imagenot)
                .error(R.drawable.imagenot)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(VehicleDetailActivity.this)
                .load(imagerc)
                .apply(requestOptionsrc).into(ivPhotoRc);


        String imageins = "https://admin.cabportal.example/" + dataItemVehical.getIns();
        RequestOptions requestOptionsins = new RequestOptions()
                .placeholder(R.drawable.imagenot)
                .error(R.drawable.imagenot)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(VehicleDetailActivity.this)
                .load(imageins)
                .apply(requestOptionsins).into(ivPhotoIns);


        // A null (not uploaded), empty or whitespace-only value hides the row and its divider.
        if (dataItemVehical.getFitness() == null || ("" + dataItemVehical.getFitness()).trim().equals("")) {
            llFitness.setVisibility(View.GONE);
            vFitness.setVisibility(View.GONE);
        } else {
            llFitness.setVisibility(View.VISIBLE);
            vFitness.setVisibility(View.VISIBLE);

            // The URL is built only in this branch, so a blank fitness path never starts a load.
            String imagefitness = "https://admin.cabportal.example/" + dataItemVehical.getFitness();
            RequestOptions requestOptionsfitness = new RequestOptions()
                    .placeholder(R.drawable.imagenot)
                    .error(R.drawable.imagenot)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            Glide.with(VehicleDetailActivity.this)
                    .load(imagefitness)
                    .apply(requestOptionsfitness).into(ivPhotoFitness);
        }


        // Same blank test as fitness: a null permit hides the row too.
        if (dataItemVehical.getPermit() == null || ("" + dataItemVehical.getPermit()).trim().equals("")) {
            llPermit.setVisibility(View.GONE);
            vPermit.setVisibility(View.GONE);
        } else {
            llPermit.setVisibility(View.VISIBLE);
            vPermit.setVisibility(View.VISIBLE);

            String imagepermit = "https://admin.cabportal.example/" + dataItemVehical.getPermit();
            RequestOptions requestOptionspermit = new RequestOptions()
                    .placeholder(R.drawable.imagenot)
                    .error(R.drawable.imagenot)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            Glide.with(VehicleDetailActivity.this)
                    .load(imagepermit)
                    .apply(requestOptionspermit).into(ivPhotoPermit);
        }

        // Licence uses the same null-or-blank test. For example, a value of only spaces trims to
        // empty and hides llLicence and vLicence.
        if (dataItemVehical.getDL() == null || ("" + dataItemVehical.getDL()).trim().equals("")) {
            llLicence.setVisibility(View.GONE);
            vLicence.setVisibility(View.GONE);
        } else {
            llLicence.setVisibility(View.VISIBLE);
            vLicence.setVisibility(View.VISIBLE);

            String imagedl = "https://admin.cabportal.example/" + dataItemVehical.getDL();
            RequestOptions requestOptionsdl = new RequestOptions()
                    .placeholder(R.drawable.imagenot)
                    .error(R.drawable.imagenot)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            Glide.with(VehicleDetailActivity.this)
                    .load(imagedl)
                    .apply(requestOptionsdl).into(ivPhotoDl);
        }

        // Slots are requested last, after every field is set. The request uses the registration
        // number from dataItemVehical.
        getslotes();
    }

    /**
     * Enqueues an asynchronous Retrofit call. Retrofit on Android runs the callbacks on the main
     * thread, which is why they can change views directly. The overlay stays up until one of the
     * callbacks hides it.
     */
    private void getslotes() {
        flProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SlotResponse> call = apiInterface.getSlot(dataItemVehical.getRegNo());
        call.enqueue(new Callback<SlotResponse>() {
            @Override
            public void onResponse(Call<SlotResponse> call, Response<SlotResponse> response) {
                flProgress.setVisibility(View.GONE);
                // Only an HTTP success changes the list. An error status code hides the overlay
                // but leaves the list and tvNo as they were, and shows no toast.
                if (response.isSuccessful()) {
                    // The list is cleared before the status check, so a status other than "1"
                    // leaves listSlot empty.
                    listSlot.clear();
                    if (response.body().getStatus().equals("1")) {
                        List<DataItemSlot> listTemp = response.body().getData();
                        listSlot.addAll(listTemp);
                        slotAdapter.notifyDataSetChanged();
                    }
                    // For example, three slots with status "1" hide tvNo, while zero slots or any
                    // other status show it.
                    tvNo.setVisibility((listSlot.size() <= 0 ? View.VISIBLE : View.GONE));
                }
            }

            @Override
            public void onFailure(Call<SlotResponse> call, Throwable t) {
                // On a network failure the overlay is hidden and the "wrong" message shows; the
                // list and tvNo keep whatever state they had.
                flProgress.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.wrong));
            }
        });
    }

    /**
     * Bound to all five photos. Each case passes the stored path, not the full URL built in
     * setdata. Photos in hidden rows cannot be tapped.
     */
    @OnClick({R.id.iv_photo_rc, R.id.iv_photo_ins, R.id.iv_photo_fitness, R.id.iv_photo_permit, R.id.iv_photo_dl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo_rc:
                zoomImageDialog(dataItemVehical.getRegCert());
                break;
            case R.id.iv_photo_ins:
                zoomImageDialog(dataItemVehical.getIns());
                break;
            case R.id.iv_photo_fitness:
                zoomImageDialog(dataItemVehical.getFitness());
                break;
            case R.id.iv_photo_permit:
                zoomImageDialog(dataItemVehical.getPermit());
                break;
            case R.id.iv_photo_dl:
                zoomImageDialog(dataItemVehical.getDL());
                break;
        }
    }
}
