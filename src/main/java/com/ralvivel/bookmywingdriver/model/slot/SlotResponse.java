/*
 * Reply whose "data" key holds the list of DataItemSlot entries, beside the inherited status and
 * message; null when absent.
 */
package com.ralvivel.bookmywingdriver.model.slot;

import com.google.gson.annotations.SerializedName;
import com.ralvivel.bookmywingdriver.model.BaseResponse;

import java.util.List;

public class SlotResponse extends BaseResponse {

    @SerializedName("data")
    private List<DataItemSlot> data;

    public List<DataItemSlot> getData() {
        return data;
    }
}
