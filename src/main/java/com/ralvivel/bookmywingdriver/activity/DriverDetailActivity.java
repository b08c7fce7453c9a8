/*
 * Shows one driver's name, two mobile numbers and three images (profile, licence and address) from
 * an object passed in the launching intent under the key "data". onCreate sets the layout, binds
 * the views, sets up a back-enabled toolbar with no title, reads the extra and then fills the
 * views in setdata. setdata must run after binding because it writes to the bound fields.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.model.DriverList.viewDriverDataItem;

public class DriverDetailActivity extends BaseAppCompatActivity {
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMobile1)
    TextView tvMobile1;
    @BindView(R.id.tvMobile2)
    TextView tvMobile2;
    @BindView(R.id.iv_photo_Driver)
    ImageView ivPhotoDriver;
    @BindView(R.id.iv_License_Driver)
    ImageView ivLicenseDriver;
    @BindView(R.id.iv_Driver_Address)
    ImageView ivDriverAddress;
    /**
     * Holds the driver read from the "data" intent extra. setdata reads every displayed value from
     * it.
     */
    viewDriverDataItem dataItemDriver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_detail);
        // Binding must come after setContentView so the views exist, and before setToolbar and
        // setdata, which both use the bound fields.
        ButterKnife.bind(this);
        setToolbar(toolbar, "", true);
        // The extra must be a Serializable viewDriverDataItem, as DriverListingActivity puts it,
        // or the cast fails.
        dataItemDriver=(viewDriverDataItem)getIntent().getSerializableExtra("data");
        setdata();
    }

    private void setdata() {
        tvName.setText(dataItemDriver.getName());
        tvMobile1.setText(dataItemDriver.getMob1());
        tvMobile2.setText(dataItemDriver.getMob2());
        // Each image path is appended to a fixed server prefix. Disk and memory caching are both
        // off, so every visit fetches fresh images. The placeholder drawable also serves as the
        // error image.
        Glide.with(this)
                .load("http://admin.example/"+dataItemDriver.getDriverProfileImage())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.imagenot)
                        .error(R.drawable.imagenot)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(ivPhotoDriver);
        Glide.with(this)
                .load("http://admin.example/"+dataItemDriver.getDriverDLPic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.imagenot)
                        .error(R.drawable.imagenot)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(ivLicenseDriver);
        Glide.with(this)
                .load("http://admin.example/"+dataItemDriver.getAddpic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.imagenot)
                        .error(R.drawable.imagenot)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(ivDriverAddress);
    }

}
