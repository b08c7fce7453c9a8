/*
 * Reply whose "data" key holds the list of DataItemVehical entries, beside the inherited status
 * and message; null when absent.
 */
package com.ralvivel.bookmywingdriver.model.vehical;

import com.google.gson.annotations.SerializedName;
import com.ralvivel.bookmywingdriver.model.BaseResponse;

import java.util.List;

public class VehicalListResponse extends BaseResponse {

    @SerializedName("data")
    private List<DataItemVehical> data;

    public List<DataItemVehical> getData() {
        return data;
    }
}
