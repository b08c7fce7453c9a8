/*
 * Reply whose "data" key holds a list of DataItemPickall items; Gson leaves it null when the key
 * is absent.
 */
package com.ralvivel.bookmywingdriver.model.assignroute;

import com.google.gson.annotations.SerializedName;
import com.ralvivel.bookmywingdriver.model.BaseResponse;

import java.util.List;

public class PickRoutesAllResponse extends BaseResponse {

    @SerializedName("data")
    private List<DataItemPickall> data;

    public List<DataItemPickall> getData() {
        return data;
    }
}
