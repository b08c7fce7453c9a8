/*
 * Reply whose "data" key holds a list of DataItemHistory entries beside the inherited status and
 * message.
 */
package com.ralvivel.bookmywingdriver.model.history;

import com.google.gson.annotations.SerializedName;
import com.ralvivel.bookmywingdriver.model.BaseResponse;

import java.util.List;

public class HistoryResponse extends BaseResponse {

    @SerializedName("data")
    private List<DataItemHistory> data;

    public List<DataItemHistory> getData() {
        return data;
    }
}
