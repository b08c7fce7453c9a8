/*
 * One vehicle entry of a vehicle-list reply, read by Gson from capitalised and mixed-case JSON
 * keys into strings. It is Serializable, so it can travel in an Intent or Bundle extra. ID,
 * fk_driver_id and Date are filled from JSON but have no getters, so callers cannot read them.
 */
package com.ralvivel.bookmywingdriver.model.vehical;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataItemVehical implements Serializable {

    @SerializedName("ID")
    private String iD;

    @SerializedName("fk_driver_id")
    private String fkDriverId;

    /**
     * The add-vehicle test types "mh14xy9999" and reads back "MH14XY9999", so the stored number
     * comes back upper-cased.
     */
    @SerializedName("RegNo")
    private String regNo;

    @SerializedName("Name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("Mob1")
    private String mob1;

    @SerializedName("Mob2")
    private String mob2;

    @SerializedName("Ownercategory")
    private String ownercategory;

    @SerializedName("RegType")
    private String regType;

    /**
     * RegCert, Ins, Fitness, Permit and DL hold the stored photo paths; the add-vehicle test
     * expects RegCert and Permit to begin with "uploads/".
     */
    @SerializedName("RegCert")
    private String regCert;

    @SerializedName("Ins")
    private String ins;

    @SerializedName("Fitness")
    private String fitness;

    @SerializedName("Permit")
    private String permit;

    @SerializedName("DL")
    private String dL;

    @SerializedName("Date")
    private String date;

    public String getRegNo() {
        return regNo;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMob1() {
        return mob1;
    }

    public String getMob2() {
        return mob2;
    }

    public String getOwnercategory() {
        return ownercategory;
    }

    public String getRegType() {
        return regType;
    }

    public String getRegCert() {
        return regCert;
    }

    public String getIns() {
        return ins;
    }

    public String getFitness() {
        return fitness;
    }

    public String getPermit() {
        return permit;
    }

    public String getDL() {
        return dL;
    }
}
