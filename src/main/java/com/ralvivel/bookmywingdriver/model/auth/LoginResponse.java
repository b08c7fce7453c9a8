/*
 * Reply whose "data" key holds one DataItemLogin object beside the inherited status and message.
 */
package com.ralvivel.bookmywingdriver.model.auth;

import com.google.gson.annotations.SerializedName;
import com.ralvivel.bookmywingdriver.model.BaseResponse;

public class LoginResponse extends BaseResponse {

    @SerializedName("data")
    private DataItemLogin data;

    public DataItemLogin getData() {
        return data;
    }
}
