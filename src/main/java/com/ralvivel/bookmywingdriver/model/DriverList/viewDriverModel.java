/*
 * Reply holding a list of driver items under the "data" key, beside the inherited status and
 * message.
 */
package com.ralvivel.bookmywingdriver.model.DriverList;

import com.google.gson.annotations.SerializedName;
import com.ralvivel.bookmywingdriver.model.BaseResponse;

import java.util.List;

public class viewDriverModel extends BaseResponse {

    @SerializedName("data")
    private List<viewDriverDataItem> data;

    public List<viewDriverDataItem> getData() {
        return data;
    }
}
