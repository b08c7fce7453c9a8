/*
 * Holds one drop-route record as Gson reads it from JSON. Each field is bound to its JSON key by
 * @SerializedName and exposed through plain getter and setter pairs, and toString lists every
 * field for debugging.
 */
package com.ralvivel.bookmywingdriver.model.drop;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills these fields directly by reflection, so the setters are not called during parsing,
 * and a key missing from the JSON leaves its field null.
 */
public class DataDrop{

	@SerializedName("route_name")
	private String routeName;

	@SerializedName("route_id")
	private String routeId;

	@SerializedName("route_log")
	private String routeLog;

	@SerializedName("route_date")
	private String routeDate;

	/**
	 * The two drop-time keys differ in case ("TimeTo" versus "Timefrom"). Each annotation string
	 * must match its JSON key exactly, while the Java field names can be renamed freely.
	 */
	@SerializedName("route_DropTimeTo")
	private String routeDropTimeTo;

	@SerializedName("route_DropTimefrom")
	private String routeDropTimefrom;

	@SerializedName("route_description")
	private String routeDescription;

	@SerializedName("route_lat")
	private String routeLat;

	public void setRouteId(String routeId){
		this.routeId = routeId;
	}

	public String getRouteId(){
		return routeId;
	}

	public void setRouteName(String routeName){
		this.routeName = routeName;
	}

	public String getRouteName(){
		return routeName;
	}

	public void setRouteDescription(String routeDescription){
		this.routeDescription = routeDescription;
	}

	public String getRouteDescription(){
		return routeDescription;
	}

	public void setRouteLat(String routeLat){
		this.routeLat = routeLat;
	}

	public String getRouteLat(){
		return routeLat;
	}

	public void setRouteDate(String routeDate){
		this.routeDate = routeDate;
	}

	public String getRouteDate(){
		return routeDate;
	}

	public void setRouteLog(String routeLog){
		this.routeLog = routeLog;
	}

	public String getRouteLog(){
		return routeLog;
	}

	public String getRouteDropTimefrom() {
		return routeDropTimefrom;
	}

	public void setRouteDropTimefrom(String routeDropTimefrom) {
		this.routeDropTimefrom = routeDropTimefrom;
	}

	public String getRouteDropTimeTo() {
		return routeDropTimeTo;
	}

	public void setRouteDropTimeTo(String routeDropTimeTo) {
		this.routeDropTimeTo = routeDropTimeTo;
	}

	@Override
 	public String toString(){
		// Fields are printed in a different order from their declaration, and a null field appears
		// as the text null inside the quotes, for example route_id = 'null'.
		return 
			"Data{" + 
			"route_id = '" + routeId + '\'' + 
			",route_name = '" + routeName + '\'' + 
			",route_description = '" + routeDescription + '\'' +
				",route_DropTimefrom = '" + routeDropTimefrom + '\'' +
			",route_lat = '" + routeLat + '\'' + 
			",route_date = '" + routeDate + '\'' + 
			",route_log = '" + routeLog + '\'' +
				",route_DropTimeTo = '" + routeDropTimeTo + '\'' +
			"}";
		}
}
