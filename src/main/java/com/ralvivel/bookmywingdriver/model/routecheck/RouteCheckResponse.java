/*
 * Reply whose "data" key holds one DataItemCheck object beside the inherited status and message.
 */
package com.ralvivel.bookmywingdriver.model.routecheck;

import com.google.gson.annotations.SerializedName;
import com.ralvivel.bookmywingdriver.model.BaseResponse;

public class RouteCheckResponse extends BaseResponse {

    @SerializedName("data")
    private DataItemCheck data;

    public DataItemCheck getData() {
        return data;
    }
}
