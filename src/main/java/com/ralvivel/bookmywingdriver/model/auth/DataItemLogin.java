/*
 * Holds a flat record of values read from one JSON object, with Gson binding each private field to
 * the key named in its @SerializedName annotation rather than to the Java field name. Gson writes
 * the private fields directly by reflection, so parsing does not use the setters. The getters and
 * setters give the rest of the app plain access. Every field is a String except driverDLCategory,
 * token and device, which are Object and take their runtime type from the JSON value. toString
 * renders all the fields except DriverProfileImage into one line for logging.
 */
package com.ralvivel.bookmywingdriver.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists. After Gson creates the instance, a key absent
 * from the JSON leaves its field null, and JSON keys not named in any annotation are skipped
 * without error.
 */
public class DataItemLogin
{

	/**
	 * Keys are matched case-sensitively, so a JSON key "houseNoPre" would not fill this field;
	 * only "HouseNoPre" does.
	 */
	@SerializedName("HouseNoPre")
	private String houseNoPre;

	@SerializedName("PanPic")
	private String panPic;

	/**
	 * Declared as Object, so Gson picks the type from the JSON value. A string stays a String, a
	 * number becomes a Double (7 arrives as 7.0), an object becomes a map and an array becomes a
	 * list. Callers must check the type before casting.
	 */
	@SerializedName("DriverDLCategory")
	private Object driverDLCategory;

	@SerializedName("Email")
	private String email;

	@SerializedName("DriverDLNo")
	private String driverDLNo;

	@SerializedName("PincodePre")
	private String pincodePre;

	@SerializedName("PanNo")
	private String panNo;

	@SerializedName("CityPerma")
	private String cityPerma;

	@SerializedName("Name")
	private String name;

	@SerializedName("CityPre")
	private String cityPre;

	@SerializedName("AddProofType")
	private String addProofType;

	@SerializedName("DriverDLIssueState")
	private String driverDLIssueState;

	@SerializedName("DistrictPre")
	private String districtPre;

	@SerializedName("DriverDLValid")
	private String driverDLValid;

	@SerializedName("DriverDLPic")
	private String driverDLPic;

	/**
	 * Held as a String even when the JSON sends a number, because Gson's string adapter reads a
	 * numeric value such as 42 as the text "42". A nested object under this key makes the parse
	 * fail instead.
	 */
	@SerializedName("ID")
	private String iD;

	@SerializedName("StatePre")
	private String statePre;

	@SerializedName("IDNo")
	private String iDNo;

	@SerializedName("Password")
	private String password;

	@SerializedName("AddNo")
	private String addNo;

	@SerializedName("UserName")
	private String userName;

	@SerializedName("RefferalCode")
	private String refferalCode;

	@SerializedName("StatePerma")
	private String statePerma;

	@SerializedName("IDProofType")
	private String iDProofType;

	@SerializedName("AppPre")
	private String appPre;

	@SerializedName("AppPerma")
	private String appPerma;

	@SerializedName("Date")
	private String date;

	/**
	 * Typed as Object in the same way as driverDLCategory. A JSON null or a missing key leaves it
	 * null, and toString then prints token = 'null'.
	 */
	@SerializedName("token")
	private Object token;

	@SerializedName("Addpic")
	private String addpic;

	@SerializedName("Mob1")
	private String mob1;

	@SerializedName("Mob2")
	private String mob2;

	@SerializedName("DistrictPerma")
	private String districtPerma;

	@SerializedName("PincodePerma")
	private String pincodePerma;

	@SerializedName("HouseNoPerma")
	private String houseNoPerma;

	@SerializedName("IdPic")
	private String idPic;

	/**
	 * Setters store the argument as given, with no checks or trimming, so null and empty strings
	 * are kept. Getters return the stored reference unchanged.
	 */
	public void setHouseNoPre(String houseNoPre){
		this.houseNoPre = houseNoPre;
	}

	public String getHouseNoPre(){
		return houseNoPre;
	}

	public void setPanPic(String panPic){
		this.panPic = panPic;
	}

	public String getPanPic(){
		return panPic;
	}

	/**
	 * Accepts any Object, so a value set here need not match the type Gson would have produced
	 * from JSON.
	 */
	public void setDriverDLCategory(Object driverDLCategory){
		this.driverDLCategory = driverDLCategory;
	}

	public Object getDriverDLCategory(){
		return driverDLCategory;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setDriverDLNo(String driverDLNo){
		this.driverDLNo = driverDLNo;
	}

	public String getDriverDLNo(){
		return driverDLNo;
	}

	public void setPincodePre(String pincodePre){
		this.pincodePre = pincodePre;
	}

	public String getPincodePre(){
		return pincodePre;
	}

	public void setPanNo(String panNo){
		this.panNo = panNo;
	}

	public String getPanNo(){
		return panNo;
	}

	public void setCityPerma(String cityPerma){
		this.cityPerma = cityPerma;
	}

	public String getCityPerma(){
		return cityPerma;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setCityPre(String cityPre){
		this.cityPre = cityPre;
	}

	public String getCityPre(){
		return cityPre;
	}

	public void setAddProofType(String addProofType){
		this.addProofType = addProofType;
	}

	public String getAddProofType(){
		return addProofType;
	}

	public void setDriverDLIssueState(String driverDLIssueState){
		this.driverDLIssueState = driverDLIssueState;
	}

	public String getDriverDLIssueState(){
		return driverDLIssueState;
	}

	public void setDistrictPre(String districtPre){
		this.districtPre = districtPre;
	}

	public String getDistrictPre(){
		return districtPre;
	}

	public void setDriverDLValid(String driverDLValid){
		this.driverDLValid = driverDLValid;
	}

	public String getDriverDLValid(){
		return driverDLValid;
	}

	public void setDriverDLPic(String driverDLPic){
		this.driverDLPic = driverDLPic;
	}

	public String getDriverDLPic(){
		return driverDLPic;
	}

	public void setID(String iD){
		this.iD = iD;
	}

	public String getID(){
		return iD;
	}

	public void setStatePre(String statePre){
		this.statePre = statePre;
	}

	public String getStatePre(){
		return statePre;
	}

	public void setIDNo(String iDNo){
		this.iDNo = iDNo;
	}

	public String getIDNo(){
		return iDNo;
	}

	public void setPassword(String password){
		this.password = password;
	}

	public String getPassword(){
		return password;
	}

	public void setAddNo(String addNo){
		this.addNo = addNo;
	}

	public String getAddNo(){
		return addNo;
	}

	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getUserName(){
		return userName;
	}

	public void setRefferalCode(String refferalCode){
		this.refferalCode = refferalCode;
	}

	public String getRefferalCode(){
		return refferalCode;
	}

	public void setStatePerma(String statePerma){
		this.statePerma = statePerma;
	}

	public String getStatePerma(){
		return statePerma;
	}

	public void setIDProofType(String iDProofType){
		this.iDProofType = iDProofType;
	}

	public String getIDProofType(){
		return iDProofType;
	}

	public void setAppPre(String appPre){
		this.appPre = appPre;
	}

	public String getAppPre(){
		return appPre;
	}

	public void setAppPerma(String appPerma){
		this.appPerma = appPerma;
	}

	public String getAppPerma(){
		return appPerma;
	}

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setToken(Object token){
		this.token = token;
	}

	public Object getToken(){
		return token;
	}

	public void setAddpic(String addpic){
		this.addpic = addpic;
	}

	public String getAddpic(){
		return addpic;
	}

	public void setMob1(String mob1){
		this.mob1 = mob1;
	}

	public String getMob1(){
		return mob1;
	}

	public void setMob2(String mob2){
		this.mob2 = mob2;
	}

	public String getMob2(){
		return mob2;
	}

	public void setDistrictPerma(String districtPerma){
		this.districtPerma = districtPerma;
	}

	public String getDistrictPerma(){
		return districtPerma;
	}

	public void setPincodePerma(String pincodePerma){
		this.pincodePerma = pincodePerma;
	}

	public String getPincodePerma(){
		return pincodePerma;
	}

	public void setHouseNoPerma(String houseNoPerma){
		this.houseNoPerma = houseNoPerma;
	}

	public String getHouseNoPerma(){
		return houseNoPerma;
	}

	public void setIdPic(String idPic){
		this.idPic = idPic;
	}

	public String getIdPic(){
		return idPic;
	}

	/**
	 * Concatenates the fields in declaration order, each wrapped in single quotes. A null field
	 * prints as the text null, for example email = 'null', and an Object field holding a parsed
	 * number 3 prints '3.0'. The output starts with "DataItem{". The method reads device even
	 * though that field is declared below it, which Java allows inside a method body.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"houseNoPre = '" + houseNoPre + '\'' + 
			",panPic = '" + panPic + '\'' + 
			",driverDLCategory = '" + driverDLCategory + '\'' + 
			",email = '" + email + '\'' + 
			",driverDLNo = '" + driverDLNo + '\'' + 
			",pincodePre = '" + pincodePre + '\'' + 
			",panNo = '" + panNo + '\'' + 
			",cityPerma = '" + cityPerma + '\'' + 
			",name = '" + name + '\'' + 
			",cityPre = '" + cityPre + '\'' + 
			",addProofType = '" + addProofType + '\'' + 
			",driverDLIssueState = '" + driverDLIssueState + '\'' + 
			",districtPre = '" + districtPre + '\'' + 
			",driverDLValid = '" + driverDLValid + '\'' + 
			",driverDLPic = '" + driverDLPic + '\'' + 
			",iD = '" + iD + '\'' + 
			",statePre = '" + statePre + '\'' + 
			",iDNo = '" + iDNo + '\'' + 
			",password = '" + password + '\'' + 
			",addNo = '" + addNo + '\'' + 
			",userName = '" + userName + '\'' + 
			",refferalCode = '" + refferalCode + '\'' + 
			",statePerma = '" + statePerma + '\'' + 
			",iDProofType = '" + iDProofType + '\'' + 
			",appPre = '" + appPre + '\'' + 
			",appPerma = '" + appPerma + '\'' + 
			",date = '" + date + '\'' + 
			",token = '" + token + '\'' + 
			",addpic = '" + addpic + '\'' + 
			",mob1 = '" + mob1 + '\'' + 
			",mob2 = '" + mob2 + '\'' + 
			",districtPerma = '" + districtPerma + '\'' + 
			",pincodePerma = '" + pincodePerma + '\'' + 
			",houseNoPerma = '" + houseNoPerma + '\'' + 
			",idPic = '" + idPic + '\'' + 
			",device = '" + device + '\'' +
			"}";
	}

	/**
	 * Declared after toString. Gson maps fields wherever they sit in the class. The capitalised
	 * Java name has no effect on parsing, because the JSON key comes only from the annotation.
	 */
	@SerializedName("DriverProfileImage")
	private String DriverProfileImage;

	/**
	 * Object-typed like token, so its runtime type depends on the JSON value, and its text shows
	 * in toString.
	 */
	@SerializedName("device")
	private Object device;

	public void setDevice(Object device){
		this.device = device;
	}

	public Object getDevice(){
		return device;
	}

	public String getDriverProfileImage() {
		return DriverProfileImage;
	}

	/**
	 * The parameter name differs from the field name only in the case of its first letter. The
	 * assignment therefore reaches the field without needing this.
	 */
	public void setDriverProfileImage(String driverProfileImage) {
		DriverProfileImage = driverProfileImage;
	}
}
