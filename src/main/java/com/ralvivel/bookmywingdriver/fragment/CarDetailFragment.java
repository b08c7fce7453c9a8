/*
 * Shows the signed-in driver's cab. onCreateView binds the views, hooks the pager so that swiping
 * recolours the dots, and starts getCabDetails. The reply sets cab to the first cab returned or to
 * null. showCab then shows either the details with a photo pager and one dot per photo, or only
 * the no-cab text. onViewClicked opens a photo or document image in the host's zoom dialog, and
 * the pager adapter reads the same photos list that showCab fills.
 */
package com.ralvivel.bookmywingdriver.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.Retrofit.ApiClient;
import com.ralvivel.bookmywingdriver.Retrofit.ApiInterface;
import com.ralvivel.bookmywingdriver.activity.BaseAppCompatActivity;
import com.ralvivel.bookmywingdriver.model.cab.CabItem;
import com.ralvivel.bookmywingdriver.model.cab.DataRouteCab;
import com.ralvivel.bookmywingdriver.model.cab.RouteResponse;
import com.ralvivel.bookmywingdriver.util.Pref;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The driver's cab: details, document dates, a photo pager with dots, and zoomable documents.
 * Views are assigned by the checked-in CarDetailFragment_ViewBinding.
 */
public class CarDetailFragment extends BaseFragment {
    /**
     * The view fields are package-private so the binder can assign them. Each is null until
     * ButterKnife.bind runs in onCreateView.
     */
    ImageView ivImage;
    TextView tvBrand;
    TextView tvModel;
    TextView tvFuel;
    TextView tvColor;
    TextView tvRegister;
    FrameLayout flProgress;
    TextView tvNo;
    NestedScrollView scroll;
    ViewPager pagerImg;
    LinearLayout layoutDots;
    TextView tvDateIns;
    TextView tvDateReg;
    TextView tvDatePuc;
    TextView tvDatePermit;
    TextView tvDateFitness;
    /**
     * The cab on screen, or null when none was loaded. onViewClicked ignores taps while it is
     * null.
     */
    private CabItem cab;
    /**
     * Filled by showCab and read by both the pager adapter and onViewClicked, so it must be
     * rebuilt before a new adapter is set.
     */
    private final List<String> photos = new ArrayList<>();

    public static Fragment newInstance() {
        return new CarDetailFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_detail, container, false);
        ButterKnife.bind(this, view);
        pagerImg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setDots(position);
            }
        });
        getCabDetails();
        return view;
    }

    private void getCabDetails() {
        flProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getCabDetails(Pref.getStringValue(getActivity(), "uid", "")).enqueue(new Callback<RouteResponse>() {
            @Override
            public void onResponse(Call<RouteResponse> call, Response<RouteResponse> response) {
                // The reply can arrive after the fragment was removed. Returning here keeps the
                // callback away from views and resources of a detached fragment.
                if (!isAdded()) return;
                flProgress.setVisibility(View.GONE);
                // Reset before parsing, so a failed or empty reply shows the no-cab text instead
                // of a cab from an earlier load.
                cab = null;
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    DataRouteCab data = response.body().getData();
                    // Only the first cab in the list is shown. A null data object or an empty or
                    // missing list counts as no cab.
                    if (data != null && data.getCab() != null && !data.getCab().isEmpty())
                        cab = data.getCab().get(0);
                }
                showCab();
            }

            @Override
            public void onFailure(Call<RouteResponse> call, Throwable t) {
                if (!isAdded()) return;
                flProgress.setVisibility(View.GONE);
                showToast(getString(R.string.wrong));
                cab = null;
                showCab();
            }
        });
    }

    private void showCab() {
        scroll.setVisibility(cab == null ? View.GONE : View.VISIBLE);
        tvNo.setVisibility(cab == null ? View.VISIBLE : View.GONE);
        if (cab == null) return;
        tvBrand.setText(cab.getMake());
        tvModel.setText(cab.getModel());
        tvFuel.setText(cab.getFuel());
        // No colour key exists: the vehicle description stands in
        tvColor.setText(cab.getVehDes());
        tvRegister.setText(cab.getRegNo());
        tvDateIns.setText(cab.getInsValid());
        tvDateReg.setText(cab.getRCValid());
        tvDatePuc.setText(cab.getPUCValid());
        tvDatePermit.setText(cab.getPermitValid());
        tvDateFitness.setText(cab.getFitnessValid());

        photos.clear();
        // The four image paths are checked in a fixed order and null or blank ones are skipped.
        // For example, with only the second and fourth set, the pager gets two pages.
        for (String path : new String[]{cab.getInterior1(), cab.getInterior2(), cab.getPfrc(), cab.getPrlc()}) {
            if (path != null && !path.trim().isEmpty()) photos.add(path);
        }
        // A new adapter is set after photos is rebuilt, so the pager's page count matches the
        // list.
        pagerImg.setAdapter(new ImagePagerAdapter());
        layoutDots.removeAllViews();
        // One dot is added per photo in the same order, so page index and dot index match.
        for (int i = 0; i < photos.size(); i++) {
            TextView dot = new TextView(getActivity());
            dot.setText("\u2022");
            dot.setTextSize(30);
            layoutDots.addView(dot);
        }
        // Page 0 starts highlighted. With no photos there are no dots, and setDots loops over
        // nothing.
        setDots(0);
        // The static image also shows the first photo; with no photos it is not loaded.
        if (!photos.isEmpty()) load(photos.get(0), ivImage);
    }

    private void setDots(int current) {
        // Dot i is red only when it matches the current page, and every other dot is grey.
        for (int i = 0; i < layoutDots.getChildCount(); i++) {
            ((TextView) layoutDots.getChildAt(i)).setTextColor(getResources().getColor(i == current ? R.color.red : R.color.grayDark));
        }
    }

    private void load(String path, ImageView imageView) {
        // Paths from the server are relative and are joined to a fixed host prefix. The same
        // placeholder image shows while loading and on error.
        Glide.with(this).load("http://admin.example/" + path)
                .apply(new RequestOptions().placeholder(R.drawable.imagenot).error(R.drawable.imagenot))
                .into(imageView);
    }

    /**
     * Picks the stored path to zoom. The static image takes the first photo, or an empty string
     * when there are none; each document button takes its own path, and any other view id is
     * ignored.
     */
    public void onViewClicked(View view) {
        if (cab == null) return;
        String path;
        switch (view.getId()) {
            case R.id.ivImage:
                path = photos.isEmpty() ? "" : photos.get(0);
                break;
            case R.id.btnIns:
                path = cab.getIns();
                break;
            case R.id.btnReg:
                path = cab.getRegCert();
                break;
            case R.id.btnPuc:
                path = cab.getPUC();
                break;
            case R.id.btnPermit:
                path = cab.getPermit();
                break;
            case R.id.btnFitness:
                path = cab.getFitness();
                break;
            default:
                return;
        }
        ((BaseAppCompatActivity) getActivity()).zoomImageDialog(path);
    }

    /**
     * Builds pages on demand from photos. Each page object is the ImageView itself, which is why
     * isViewFromObject compares by identity.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            load(photos.get(position), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes a page view that the pager no longer keeps, so off-screen images do not pile
            // up in the container.
            container.removeView((View) object);
        }
    }
}
