/*
 * Lets a signed-in driver change their password. onViewClicked, run by the change button, checks
 * the three inputs in a fixed order and stops at the first failure. Only when every check passes
 * does changePasword send the uid from Pref along with the current and new passwords, showing a
 * progress overlay until the reply. A reply with status "1" closes the screen through the
 * activity's back action, and any other outcome leaves it open with a message.
 */
package com.ralvivel.bookmywingdriver.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.Retrofit.ApiClient;
import com.ralvivel.bookmywingdriver.Retrofit.ApiInterface;
import com.ralvivel.bookmywingdriver.model.BaseResponse;
import com.ralvivel.bookmywingdriver.util.AppUtils;
import com.ralvivel.bookmywingdriver.util.Pref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassFragment extends BaseFragment {


    @BindView(R.id.etPasswordCurrent)
    EditText etPasswordCurrent;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etCpassword)
    EditText etCpassword;
    @BindView(R.id.btnChange)
    Button btnChange;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    private View view;

    public static Fragment newInstance() {
        return new ChangePassFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and bound only the first time; later calls return the same view
        // object, with its fields still bound and its typed text still in place.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_change_pass, container, false);
            ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick(R.id.btnChange)
    public void onViewClicked() {

        // Only the first failing check reports: with current "old", new "abcd1234" and confirm
        // "abcd1235", the confirm field shows "Not Match" and nothing is sent.
        if (etPasswordCurrent.getText().toString().isEmpty()) {
            etPasswordCurrent.setError("Required");
        } else if (etPassword.getText().toString().isEmpty()) {
            etPassword.setError("Required");

        } else if (etCpassword.getText().toString().isEmpty()) {
            etCpassword.setError("Required");
        } else if (!etPassword.getText().toString().equals(etCpassword.getText().toString())) {
            etCpassword.setError("Not Match");
        } else if (!AppUtils.isValidPassword(etPassword.getText().toString())) {
            showalertError(getResources().getString(R.string.invalid_password));
        } else if (etPassword.getText().toString().length() < 8) {
            showalertError("Password must be at least 8 characters long");
        } else {
            changePasword();
        }


    }


    private void changePasword() {
        hideKeyboard(getActivity());
        // The overlay stays visible until one of the two callbacks hides it.
        flProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // If Pref holds no uid, an empty string is sent in its place.
        Call<BaseResponse> call = apiInterface.changePasswordDriver(Pref.getStringValue(getActivity(),"uid",""),etPasswordCurrent.getText().toString(), etPassword.getText().toString());
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                flProgress.setVisibility(View.GONE);
                // A screen left before the reply came has no activity to show anything in.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    showToast(response.body().getMsg());
                    // Only status "1" leaves the screen; the server's message is toasted for every
                    // successful HTTP reply, whatever its status.
                    if(response.body().getStatus().equals("1")){
                        getActivity().onBackPressed();
                    }
                } else showToast(getResources().getString(R.string.wrong));
            }

            // On network failure the spinner hides and the "wrong" message shows.
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                flProgress.setVisibility(View.GONE);
                if (isAdded()) showToast(getResources().getString(R.string.wrong));
            }
        });

    }

    /**
     * Shows a one-button alert whose callbacks are both empty, so nothing further happens when the
     * user answers it.
     */
    private void showalertError(String message) {

        showOKAlert(message, new onDialogClickListener() {
            @Override
            public void onNegative() {

            }

            @Override
            public void onPositive() {

            }
        });
    }
}
