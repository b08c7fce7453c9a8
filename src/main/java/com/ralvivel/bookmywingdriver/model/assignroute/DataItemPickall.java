/*
 * Holds one flat JSON record that puts route keys (route_id, route_name, route_cap, route_lat,
 * route_log, route_driver, and the timefrom/timeto and dropTimeFrom/dropTimeTo pairs) beside
 * profile fields. Those profile fields include Name, Mob1, Mob2, Email, the Pre and Perma address
 * groups, ID and DriverDL details, UserName, Password and picture references. Gson fills each
 * field from the key in its @SerializedName annotation, and a key absent from the JSON leaves its
 * field null. Most fields are Strings, but device, token, DriverDLCategory and ID are declared as
 * Object, so their runtime type follows whatever JSON value arrives. Each accessor reads or
 * replaces one field, and toString dumps all of them.
 */
package com.ralvivel.bookmywingdriver.model.assignroute;

import com.google.gson.annotations.SerializedName;

public class DataItemPickall {

	@SerializedName("route_driver")
	private String routeDriver;

	/**
	 * The annotation, not the field name, decides which key is read. The Java name can change
	 * freely, but the annotation string must match the JSON spelling RefferalCode exactly.
	 */
	@SerializedName("RefferalCode")
	private String refferalCode;

	@SerializedName("DriverProfileImage")
	private String driverProfileImage;

	/**
	 * StatePerma and StatePre form one of six Pre/Perma pairs (App, City, District, HouseNo,
	 * Pincode, State). Each side is a separate string, and nothing keeps the two sides in step.
	 */
	@SerializedName("StatePerma")
	private String statePerma;

	@SerializedName("AppPerma")
	private String appPerma;

	@SerializedName("IDProofType")
	private String iDProofType;

	@SerializedName("Date")
	private String date;

	/**
	 * Declared as Object, so Gson's default handling picks the type: a JSON string becomes a
	 * String, a number a Double, an object a map, an array a list, and null stays null.
	 */
	@SerializedName("device")
	private Object device;

	/**
	 * Kept as text, so using it as a number needs parsing first; a missing key leaves null.
	 */
	@SerializedName("route_cap")
	private String routeCap;

	@SerializedName("dropTimeFrom")
	private String dropTimeFrom;

	@SerializedName("UserName")
	private String userName;

	/**
	 * Mob2 is declared before Mob1 here; declaration order has no effect on Gson's key matching.
	 */
	@SerializedName("Mob2")
	private String mob2;

	@SerializedName("Mob1")
	private String mob1;

	@SerializedName("route_log")
	private String routeLog;

	/**
	 * Also an Object, so callers reading it must check its runtime type before casting.
	 */
	@SerializedName("token")
	private Object token;

	/**
	 * Object as well, so a value sent as text arrives as a String and one sent as an array arrives
	 * as a List.
	 */
	@SerializedName("DriverDLCategory")
	private Object driverDLCategory;

	@SerializedName("IdPic")
	private String idPic;

	@SerializedName("HouseNoPerma")
	private String houseNoPerma;

	@SerializedName("HouseNoPre")
	private String houseNoPre;

	@SerializedName("DriverDLIssueState")
	private String driverDLIssueState;

	@SerializedName("CityPre")
	private String cityPre;

	@SerializedName("DriverDLNo")
	private String driverDLNo;

	/**
	 * timefrom and timeto use lowercase keys, unlike dropTimeFrom and dropTimeTo. All four are raw
	 * strings with no time format enforced.
	 */
	@SerializedName("timeto")
	private String timeto;

	/**
	 * ID is an Object rather than a String. A JSON 12 is read as the Double 12.0, so
	 * String.valueOf(getID()) yields "12.0", while a JSON "12" stays the String "12".
	 */
	@SerializedName("ID")
	private Object iD;

	@SerializedName("description")
	private String description;

	@SerializedName("dropTimeTo")
	private String dropTimeTo;

	@SerializedName("DriverDLPic")
	private String driverDLPic;

	/**
	 * The picture fields (IdPic, DriverDLPic, PanPic, Addpic) and DriverProfileImage hold text
	 * only; nothing here loads or checks what the text refers to.
	 */
	@SerializedName("PanPic")
	private String panPic;

	@SerializedName("CityPerma")
	private String cityPerma;

	@SerializedName("AddNo")
	private String addNo;

	@SerializedName("DistrictPerma")
	private String districtPerma;

	@SerializedName("IDNo")
	private String iDNo;

	@SerializedName("timefrom")
	private String timefrom;

	@SerializedName("Name")
	private String name;

	@SerializedName("route_id")
	private String routeId;

	/**
	 * latitude, longitude, route_lat and route_log are four independent strings, and none is
	 * parsed as a number here.
	 */
	@SerializedName("latitude")
	private String latitude;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("route_lat")
	private String routeLat;

	@SerializedName("DriverDLValid")
	private String driverDLValid;

	@SerializedName("route_name")
	private String routeName;

	@SerializedName("PanNo")
	private String panNo;

	@SerializedName("AppPre")
	private String appPre;

	@SerializedName("AddProofType")
	private String addProofType;

	@SerializedName("PincodePre")
	private String pincodePre;

	@SerializedName("Addpic")
	private String addpic;

	@SerializedName("DistrictPre")
	private String districtPre;

	@SerializedName("StatePre")
	private String statePre;

	@SerializedName("PincodePerma")
	private String pincodePerma;

	@SerializedName("Email")
	private String email;

	@SerializedName("Password")
	private String password;

	public void setHouseNoPre(String houseNoPre){
		this.houseNoPre = houseNoPre;
	}

	public String getHouseNoPre(){
		return houseNoPre;
	}

	/**
	 * Takes any Object, so setting a String here replaces whatever structure Gson had read.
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

	public void setRouteId(String routeId){
		this.routeId = routeId;
	}

	/**
	 * Returns the String as read; it is not tied to the ID field, which is an Object.
	 */
	public String getRouteId(){
		return routeId;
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

	/**
	 * Accepts any Object, so a caller may store a different type from the one Gson produced;
	 * readers of getID must not assume one type.
	 */
	public void setID(Object iD){
		this.iD = iD;
	}

	public Object getID(){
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

	public void setLongitude(String longitude){
		this.longitude = longitude;
	}

	public String getLongitude(){
		return longitude;
	}

	public void setDriverProfileImage(String driverProfileImage){
		this.driverProfileImage = driverProfileImage;
	}

	public String getDriverProfileImage(){
		return driverProfileImage;
	}

	public void setDropTimeFrom(String dropTimeFrom){
		this.dropTimeFrom = dropTimeFrom;
	}

	public String getDropTimeFrom(){
		return dropTimeFrom;
	}

	public void setDropTimeTo(String dropTimeTo){
		this.dropTimeTo = dropTimeTo;
	}

	public String getDropTimeTo(){
		return dropTimeTo;
	}

	public void setRouteName(String routeName){
		this.routeName = routeName;
	}

	public String getRouteName(){
		return routeName;
	}

	public void setIDProofType(String iDProofType){
		this.iDProofType = iDProofType;
	}

	public String getIDProofType(){
		return iDProofType;
	}

	public void setRouteLat(String routeLat){
		this.routeLat = routeLat;
	}

	public String getRouteLat(){
		return routeLat;
	}

	public void setAppPre(String appPre){
		this.appPre = appPre;
	}

	public String getAppPre(){
		return appPre;
	}

	public void setDevice(Object device){
		this.device = device;
	}

	/**
	 * Returns whatever Gson stored: a String, a Double, a map, a list or null.
	 */
	public Object getDevice(){
		return device;
	}

	public void setPanPic(String panPic){
		this.panPic = panPic;
	}

	public String getPanPic(){
		return panPic;
	}

	public void setTimefrom(String timefrom){
		this.timefrom = timefrom;
	}

	public String getTimefrom(){
		return timefrom;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}

	public String getLatitude(){
		return latitude;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setRouteLog(String routeLog){
		this.routeLog = routeLog;
	}

	public String getRouteLog(){
		return routeLog;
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

	/**
	 * Stores the value exactly as given; this class does no hashing or checking.
	 */
	public void setPassword(String password){
		this.password = password;
	}

	public String getPassword(){
		return password;
	}

	public void setRouteCap(String routeCap){
		this.routeCap = routeCap;
	}

	public String getRouteCap(){
		return routeCap;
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

	public void setTimeto(String timeto){
		this.timeto = timeto;
	}

	public String getTimeto(){
		return timeto;
	}

	public void setRouteDriver(String routeDriver){
		this.routeDriver = routeDriver;
	}

	public String getRouteDriver(){
		return routeDriver;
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

	public void setAppPerma(String appPerma){
		this.appPerma = appPerma;
	}

	public String getAppPerma(){
		return appPerma;
	}

	public void setDate(String date){
		this.date = date;
	}

	/**
	 * Returns the date as the raw JSON text, unparsed.
	 */
	public String getDate(){
		return date;
	}

	public void setToken(Object token){
		this.token = token;
	}

	/**
	 * Returns the stored Object as is; as with device, its type follows the JSON value.
	 */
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
	 * Concatenates every field under the label DataItem, in accessor declaration order rather than
	 * field order. Route fields are labelled with their JSON key spelling and the rest with their
	 * Java names. Object fields use their own toString, so an ID of 12 shows as 12.0, and a null
	 * field shows as null.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"houseNoPre = '" + houseNoPre + '\'' + 
			",driverDLCategory = '" + driverDLCategory + '\'' + 
			",email = '" + email + '\'' + 
			",route_id = '" + routeId + '\'' + 
			",driverDLNo = '" + driverDLNo + '\'' + 
			",pincodePre = '" + pincodePre + '\'' + 
			",panNo = '" + panNo + '\'' + 
			",cityPerma = '" + cityPerma + '\'' + 
			",name = '" + name + '\'' + 
			",cityPre = '" + cityPre + '\'' + 
			",districtPre = '" + districtPre + '\'' + 
			",driverDLValid = '" + driverDLValid + '\'' + 
			",driverDLPic = '" + driverDLPic + '\'' + 
			",iD = '" + iD + '\'' + 
			",statePre = '" + statePre + '\'' + 
			",iDNo = '" + iDNo + '\'' + 
			",longitude = '" + longitude + '\'' + 
			",driverProfileImage = '" + driverProfileImage + '\'' + 
			",dropTimeFrom = '" + dropTimeFrom + '\'' + 
			",dropTimeTo = '" + dropTimeTo + '\'' + 
			",route_name = '" + routeName + '\'' + 
			",iDProofType = '" + iDProofType + '\'' + 
			",route_lat = '" + routeLat + '\'' + 
			",appPre = '" + appPre + '\'' + 
			",device = '" + device + '\'' + 
			",panPic = '" + panPic + '\'' + 
			",timefrom = '" + timefrom + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",description = '" + description + '\'' + 
			",route_log = '" + routeLog + '\'' + 
			",addProofType = '" + addProofType + '\'' + 
			",driverDLIssueState = '" + driverDLIssueState + '\'' + 
			",password = '" + password + '\'' + 
			",route_cap = '" + routeCap + '\'' + 
			",addNo = '" + addNo + '\'' + 
			",userName = '" + userName + '\'' + 
			",timeto = '" + timeto + '\'' + 
			",route_driver = '" + routeDriver + '\'' + 
			",refferalCode = '" + refferalCode + '\'' + 
			",statePerma = '" + statePerma + '\'' + 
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
			"}";
		}
}
