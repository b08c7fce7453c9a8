/*
 * Reply whose "data" key holds one DataPassengerItem, beside the inherited status and message.
 */
package com.ralvivel.bookmywingdriver.model.Pickup;

import com.google.gson.annotations.SerializedName;
import com.ralvivel.bookmywingdriver.model.BaseResponse;

public class PickupResponse extends BaseResponse {

    @SerializedName("data")
    private DataPassengerItem data;

    public DataPassengerItem getData() {
        return data;
    }
}
