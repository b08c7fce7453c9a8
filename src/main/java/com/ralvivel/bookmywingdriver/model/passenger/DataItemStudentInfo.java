/*
 * Models one passenger record as Gson decodes it: personal and parent details, school name, number
 * and address, class and section, pickup and drop points, a time window, photos and working days.
 * Each JSON key is bound by @SerializedName to a private field, which is read and written through
 * a getter and setter pair, and toString renders the record as text.
 */
package com.ralvivel.bookmywingdriver.model.passenger;

import com.google.gson.annotations.SerializedName;

/**
 * Nearly every field is a String, so dates, times, coordinates and ids arrive unconverted, and any
 * key absent from the response leaves its field null.
 */
public class DataItemStudentInfo{

	@SerializedName("ps_alt_mobile")
	private String psAltMobile;

	/**
	 * These accessors appear before the field they use. Java resolves fields anywhere in the class
	 * body, so their position does not change behaviour.
	 */
	public void setFatherPhoto(String fatherPhoto) {
		this.fatherPhoto = fatherPhoto;
	}

	public String getFatherPhoto() {
		return fatherPhoto;
	}

	/**
	 * Two keys, fatherPhoto and passengerPhoto, use camel case while the rest carry the ps_
	 * prefix. Keep each annotation string identical to its JSON key, since only the annotation
	 * decides the mapping.
	 */
	@SerializedName("fatherPhoto")
	private String fatherPhoto;


	@SerializedName("ps_drop_point")
	private String psDropPoint;

	@SerializedName("ps_lat")
	private String psLat;

	@SerializedName("passenger_id")
	private String passengerId;

	@SerializedName("ps_school_name")
	private String psSchoolName;

	@SerializedName("ps_school_number")
	private String psSchoolNumber;

	@SerializedName("fk_customer_id")
	private String fkCustomerId;

	@SerializedName("ps_mobile")
	private String psMobile;

	@SerializedName("ps_class")
	private String psClass;

	@SerializedName("ps_dob")
	private String psDob;

	/**
	 * The annotation string is the wire name and must stay spelled exactly as it is, even if the
	 * Java field is renamed.
	 */
	@SerializedName("ps_crearte_date")
	private String psCrearteDate;

	@SerializedName("ps_father_name")
	private String psFatherName;

	@SerializedName("passengerPhoto")
	private String passengerPhoto;

	/**
	 * Typed as Object so the value can take any JSON shape. With default Gson settings an array
	 * becomes a List, an object a Map, a number a Double and a string a String, so callers must
	 * check the runtime type before casting.
	 */
	@SerializedName("ps_working_days")
	private Object psWorkingDays;

	@SerializedName("ps_school_address")
	private String psSchoolAddress;

	@SerializedName("ps_name")
	private String psName;

	@SerializedName("ps_log")
	private String psLog;

	@SerializedName("ps_pickup_point")
	private String psPickupPoint;

	@SerializedName("ps_email")
	private String psEmail;

	/**
	 * ps_time_to and ps_time_from are kept as raw text; no parsing or ordering check between them
	 * happens here.
	 */
	@SerializedName("ps_time_to")
	private String psTimeTo;

	@SerializedName("icab_type")
	private String icabType;

	@SerializedName("ps_gender")
	private String psGender;

	@SerializedName("ps_location")
	private String psLocation;

	@SerializedName("ps_section")
	private String psSection;

	@SerializedName("ps_time_from")
	private String psTimeFrom;

	public void setPsAltMobile(String psAltMobile){
		this.psAltMobile = psAltMobile;
	}

	public String getPsAltMobile(){
		return psAltMobile;
	}

	public void setPsDropPoint(String psDropPoint){
		this.psDropPoint = psDropPoint;
	}

	public String getPsDropPoint(){
		return psDropPoint;
	}

	public void setPsLat(String psLat){
		this.psLat = psLat;
	}

	public String getPsLat(){
		return psLat;
	}

	public void setPassengerId(String passengerId){
		this.passengerId = passengerId;
	}

	public String getPassengerId(){
		return passengerId;
	}

	public void setPsSchoolName(String psSchoolName){
		this.psSchoolName = psSchoolName;
	}

	public String getPsSchoolName(){
		return psSchoolName;
	}

	public void setPsSchoolNumber(String psSchoolNumber){
		this.psSchoolNumber = psSchoolNumber;
	}

	public String getPsSchoolNumber(){
		return psSchoolNumber;
	}

	public void setFkCustomerId(String fkCustomerId){
		this.fkCustomerId = fkCustomerId;
	}

	public String getFkCustomerId(){
		return fkCustomerId;
	}

	public void setPsMobile(String psMobile){
		this.psMobile = psMobile;
	}

	public String getPsMobile(){
		return psMobile;
	}

	public void setPsClass(String psClass){
		this.psClass = psClass;
	}

	public String getPsClass(){
		return psClass;
	}

	public void setPsDob(String psDob){
		this.psDob = psDob;
	}

	public String getPsDob(){
		return psDob;
	}

	public void setPsCrearteDate(String psCrearteDate){
		this.psCrearteDate = psCrearteDate;
	}

	public String getPsCrearteDate(){
		return psCrearteDate;
	}

	public void setPsFatherName(String psFatherName){
		this.psFatherName = psFatherName;
	}

	public String getPsFatherName(){
		return psFatherName;
	}

	public void setPassengerPhoto(String passengerPhoto){
		this.passengerPhoto = passengerPhoto;
	}

	public String getPassengerPhoto(){
		return passengerPhoto;
	}

	/**
	 * Accepts any Object, so the stored value need not match the shapes Gson would produce, and
	 * readers should not assume one type.
	 */
	public void setPsWorkingDays(Object psWorkingDays){
		this.psWorkingDays = psWorkingDays;
	}

	public Object getPsWorkingDays(){
		return psWorkingDays;
	}

	public void setPsSchoolAddress(String psSchoolAddress){
		this.psSchoolAddress = psSchoolAddress;
	}

	public String getPsSchoolAddress(){
		return psSchoolAddress;
	}

	public void setPsName(String psName){
		this.psName = psName;
	}

	public String getPsName(){
		return psName;
	}

	public void setPsLog(String psLog){
		this.psLog = psLog;
	}

	public String getPsLog(){
		return psLog;
	}

	public void setPsPickupPoint(String psPickupPoint){
		this.psPickupPoint = psPickupPoint;
	}

	public String getPsPickupPoint(){
		return psPickupPoint;
	}

	public void setPsEmail(String psEmail){
		this.psEmail = psEmail;
	}

	public String getPsEmail(){
		return psEmail;
	}

	public void setPsTimeTo(String psTimeTo){
		this.psTimeTo = psTimeTo;
	}

	public String getPsTimeTo(){
		return psTimeTo;
	}

	public void setIcabType(String icabType){
		this.icabType = icabType;
	}

	public String getIcabType(){
		return icabType;
	}

	public void setPsGender(String psGender){
		this.psGender = psGender;
	}

	public String getPsGender(){
		return psGender;
	}

	public void setPsLocation(String psLocation){
		this.psLocation = psLocation;
	}

	public String getPsLocation(){
		return psLocation;
	}

	public void setPsSection(String psSection){
		this.psSection = psSection;
	}

	public String getPsSection(){
		return psSection;
	}

	public void setPsTimeFrom(String psTimeFrom){
		this.psTimeFrom = psTimeFrom;
	}

	public String getPsTimeFrom(){
		return psTimeFrom;
	}

	@Override
 	public String toString(){
		// Lists every field except fatherPhoto, so that value never shows in this text.
		// psWorkingDays is printed through its own toString, so a JSON array ["Mon","Tue"] appears
		// as '[Mon, Tue]'. The result holds mobile numbers, email and date of birth, so anything
		// that logs it records those too.
		return 
			"DataItem{" + 
			"ps_alt_mobile = '" + psAltMobile + '\'' + 
			",ps_drop_point = '" + psDropPoint + '\'' + 
			",ps_lat = '" + psLat + '\'' + 
			",passenger_id = '" + passengerId + '\'' + 
			",ps_school_name = '" + psSchoolName + '\'' + 
			",ps_school_number = '" + psSchoolNumber + '\'' + 
			",fk_customer_id = '" + fkCustomerId + '\'' + 
			",ps_mobile = '" + psMobile + '\'' + 
			",ps_class = '" + psClass + '\'' + 
			",ps_dob = '" + psDob + '\'' + 
			",ps_crearte_date = '" + psCrearteDate + '\'' + 
			",ps_father_name = '" + psFatherName + '\'' + 
			",passengerPhoto = '" + passengerPhoto + '\'' + 
			",ps_working_days = '" + psWorkingDays + '\'' + 
			",ps_school_address = '" + psSchoolAddress + '\'' + 
			",ps_name = '" + psName + '\'' + 
			",ps_log = '" + psLog + '\'' + 
			",ps_pickup_point = '" + psPickupPoint + '\'' + 
			",ps_email = '" + psEmail + '\'' + 
			",ps_time_to = '" + psTimeTo + '\'' + 
			",icab_type = '" + icabType + '\'' + 
			",ps_gender = '" + psGender + '\'' + 
			",ps_location = '" + psLocation + '\'' + 
			",ps_section = '" + psSection + '\'' + 
			",ps_time_from = '" + psTimeFrom + '\'' + 
			"}";
		}
}
