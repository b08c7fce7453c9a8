/*
 * Menu screen with two buttons: one starts AddDriverActivity and the other starts
 * DriverListingActivity, each from the hosting activity.
 */
package com.ralvivel.bookmywingdriver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.activity.AddDriverActivity;
import com.ralvivel.bookmywingdriver.activity.DriverListingActivity;

public class DriverListingFragment extends Fragment {
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.btnView)
    Button btnView;
    View view;
    public static Fragment newInstance() {
        return new DriverListingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Unlike the history and password screens, this one inflates and binds a fresh layout on
        // every call, so the two button fields always point at the current view.
        view=inflater.inflate(R.layout.fragment_driver_listing,container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({R.id.btnAdd, R.id.btnView})
    public void onViewClicked(View view) {
        // Both buttons share this handler, so the clicked view's id picks which activity to start;
        // any other id does nothing.
        switch (view.getId()) {
            case R.id.btnAdd:
                startActivity(new Intent(getActivity(),AddDriverActivity.class));
                break;
            case R.id.btnView:
                startActivity(new Intent(getActivity(), DriverListingActivity.class));
                break;
        }
    }
}
