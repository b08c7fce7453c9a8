/*
 * Reply whose "data" key holds one DataRouteCab object beside the inherited status and message.
 */
package com.ralvivel.bookmywingdriver.model.cab;

import com.google.gson.annotations.SerializedName;
import com.ralvivel.bookmywingdriver.model.BaseResponse;

public class RouteResponse extends BaseResponse {

    @SerializedName("data")
    private DataRouteCab data;

    public DataRouteCab getData() {
        return data;
    }
}
