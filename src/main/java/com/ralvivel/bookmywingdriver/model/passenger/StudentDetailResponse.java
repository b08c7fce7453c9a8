/*
 * Reply whose "data" key holds one DataItemStudentInfo object beside the inherited status and
 * message.
 */
package com.ralvivel.bookmywingdriver.model.passenger;

import com.google.gson.annotations.SerializedName;
import com.ralvivel.bookmywingdriver.model.BaseResponse;

public class StudentDetailResponse extends BaseResponse {

    @SerializedName("data")
    private DataItemStudentInfo data;

    public DataItemStudentInfo getData() {
        return data;
    }
}
