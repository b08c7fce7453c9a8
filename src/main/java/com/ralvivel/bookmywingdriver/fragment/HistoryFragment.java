/*
 * Shows the signed-in driver's route history in a list. The first onCreateView builds one list,
 * wraps it in a HistoryAdapter, attaches both to the RecyclerView and starts getHistory; later
 * calls reuse that view and fetch nothing. getHistory requests the history for the uid stored in
 * Pref and shows the progress overlay until the reply arrives. It then refills the shared list in
 * place and shows or hides the empty label.
 */
package com.ralvivel.bookmywingdriver.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.Retrofit.ApiClient;
import com.ralvivel.bookmywingdriver.Retrofit.ApiInterface;
import com.ralvivel.bookmywingdriver.adapter.HistoryAdapter;
import com.ralvivel.bookmywingdriver.model.history.DataItemHistory;
import com.ralvivel.bookmywingdriver.model.history.HistoryResponse;
import com.ralvivel.bookmywingdriver.util.Pref;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryFragment extends BaseFragment {
    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.rlHistory)
    RecyclerView rlHistory;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    private HistoryAdapter historyAdapter;
    private List<DataItemHistory> listHistory;
    private View view;

    public static Fragment newInstance() {
        return new HistoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_history, container, false);
            ButterKnife.bind(this, view);
            // The adapter holds this same list object, so the callback must change it in place
            // rather than replace it.
            listHistory=new ArrayList<>();
            historyAdapter=new HistoryAdapter(getActivity(),listHistory);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
            rlHistory.setLayoutManager(linearLayoutManager);
            rlHistory.setAdapter(historyAdapter);
            getHistory();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void getHistory() {
        flProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // If Pref holds no uid, an empty string is sent in its place.
        Call<HistoryResponse>call=apiInterface.getRouteHistory(Pref.getStringValue(getActivity(),"uid",""));
        call.enqueue(new Callback<HistoryResponse>() {
            @Override
            public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
                flProgress.setVisibility(View.GONE);
                if(response.isSuccessful()){
                    // The list is emptied on every successful HTTP reply, so a reply with a status
                    // other than "1" leaves it empty.
                    listHistory.clear();
                    if(response.body().getStatus().equals("1")){
                        List<DataItemHistory>list=response.body().getData();
                        listHistory.addAll(list);
                        historyAdapter.notifyDataSetChanged();
                    }
                    // The empty label follows the list size: three items hide it, and zero items
                    // show it.
                    tvNo.setVisibility(listHistory.size()>0?View.GONE:View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<HistoryResponse> call, Throwable t) {
                // A failed call only hides the overlay; the list and the empty label stay as they
                // were.
                flProgress.setVisibility(View.GONE);
            }
        });


    }
}
