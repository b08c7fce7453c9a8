/*
 * Base of the JSON replies, which Gson fills: a status string and a message, read through getters.
 */
package com.ralvivel.bookmywingdriver.model;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("msg")
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
