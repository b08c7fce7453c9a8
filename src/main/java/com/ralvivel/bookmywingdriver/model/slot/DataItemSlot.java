/*
 * One time slot of a vehicle: registration number, location, from and to times, days and remarks,
 * each a plain string under a capitalised JSON key. Every field has a setter, but regNo has no
 * getter, so it can be set and serialized but not read back through this class.
 */
package com.ralvivel.bookmywingdriver.model.slot;

import com.google.gson.annotations.SerializedName;

public class DataItemSlot {

    @SerializedName("RegNo")
    private String regNo;

    @SerializedName("Location")
    private String location;

    /**
     * Times are kept as display text, e.g. "12:15 AM" in the tests, not as parsed values.
     */
    @SerializedName("FromTime")
    private String fromTime;

    @SerializedName("ToTime")
    private String toTime;

    /**
     * Days are one comma-joined string such as "Monday,Friday".
     */
    @SerializedName("Week")
    private String week;

    @SerializedName("Remarks")
    private String remarks;

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
