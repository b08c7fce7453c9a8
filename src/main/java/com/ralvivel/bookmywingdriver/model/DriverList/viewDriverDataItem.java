/*
 * Holds one entry from a JSON payload, with Gson copying each key named in a @SerializedName
 * annotation into the matching private field. Every field is a String, so values stay as text, and
 * a key missing from the JSON leaves its field null. The getters and setters only read or replace
 * one field each. Because the class implements Serializable, a whole instance can be written and
 * restored through Java object serialization.
 */
package com.ralvivel.bookmywingdriver.model.DriverList;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class viewDriverDataItem implements Serializable {

	/**
	 * Kept as a String, so callers compare its text rather than test a boolean.
	 */
	@SerializedName("isActive")
	private String isActive;

	public String getIsActive() {
		return isActive;
	}

	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	@SerializedName("Name")
	private String name;
	@SerializedName("DriverDLPic")
	private String driverDLPic;
	/**
	 * The JSON key is "ID". The Java name iD is what the getiD and setiD accessor names are built
	 * from.
	 */
	@SerializedName("ID")
	private String iD;
	@SerializedName("DriverProfileImage")
	private String driverProfileImage;
	@SerializedName("Date")
	private String date;
	@SerializedName("Addpic")
	private String addpic;
	@SerializedName("Mob1")
	private String mob1;
	@SerializedName("Mob2")
	private String mob2;
	@SerializedName("reference_driver_id")
	private String referenceDriverId;

	public String getName ( ) {
		return name;
	}

	public void setName (String name) {
		this.name = name;
	}

	public String getDriverDLPic ( ) {
		return driverDLPic;
	}

	public void setDriverDLPic (String driverDLPic) {
		this.driverDLPic = driverDLPic;
	}

	public String getiD ( ) {
		return iD;
	}

	public void setiD (String iD) {
		this.iD = iD;
	}

	public String getDriverProfileImage ( ) {
		return driverProfileImage;
	}

	public void setDriverProfileImage (String driverProfileImage) {
		this.driverProfileImage = driverProfileImage;
	}

	public String getDate ( ) {
		return date;
	}

	public void setDate (String date) {
		this.date = date;
	}

	public String getAddpic ( ) {
		return addpic;
	}

	public void setAddpic (String addpic) {
		this.addpic = addpic;
	}

	public String getMob1 ( ) {
		return mob1;
	}

	public void setMob1 (String mob1) {
		this.mob1 = mob1;
	}

	public String getMob2 ( ) {
		return mob2;
	}

	public void setMob2 (String mob2) {
		this.mob2 = mob2;
	}

	public String getReferenceDriverId() {
		return referenceDriverId;
	}

	public void setReferenceDriverId(String referenceDriverId) {
		this.referenceDriverId = referenceDriverId;
	}
}
