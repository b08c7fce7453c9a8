/*
 * Carries one past route entry parsed by Gson. It holds the route name and date, a pickup-start
 * flag, passenger totals for pickup and drop, their times, the distance and two speeds, all kept
 * as strings exactly as the JSON gives them.
 */
package com.ralvivel.bookmywingdriver.model.history;

import com.google.gson.annotations.SerializedName;

public class DataItemHistory{

	@SerializedName("route_name")
	private String routeName;

	@SerializedName("route_date")
	private String routeDate;

	@SerializedName("isPickupStart")
	private String isPickupStart;

	/**
	 * Several fields start with a capital letter to mirror their JSON keys. Their setters assign
	 * without this because the lowercase parameter name already differs from the field name.
	 */
	@SerializedName("TotalPickupPassenger")
	private String TotalPickupPassenger;

	@SerializedName("TotalDropPassenger")
	private String TotalDropPassenger;


	@SerializedName("PickupTime")
	private String PickupTime;

	@SerializedName("DropTime")
	private String DropTime;

	/**
	 * Distance and both speeds are strings, so any arithmetic needs the caller to parse them and
	 * to handle null or non-numeric text.
	 */
	@SerializedName("route_km")
	private String routeKm;

	@SerializedName("MaxSpeed")
	private String MaxSpeed;

	@SerializedName("AvrSpeed")
	private String AvrSpeed;

	public String getMaxSpeed() {
		return MaxSpeed;
	}

	public void setMaxSpeed(String maxSpeed) {
		MaxSpeed = maxSpeed;
	}

	public String getAvrSpeed() {
		return AvrSpeed;
	}

	public void setAvrSpeed(String avrSpeed) {
		AvrSpeed = avrSpeed;
	}

	public void setRouteName(String routeName){
		this.routeName = routeName;
	}

	public String getRouteName(){
		return routeName;
	}

	public void setRouteKm(String routeKm){
		this.routeKm = routeKm;
	}

	public String getRouteKm(){
		return routeKm;
	}

	public void setIsPickupStart(String isPickupStart){
		this.isPickupStart = isPickupStart;
	}

	public String getIsPickupStart(){
		return isPickupStart;
	}

	public void setRouteDate(String routeDate){
		this.routeDate = routeDate;
	}

	public String getRouteDate(){
		return routeDate;
	}

	public String getTotalPickupPassenger() {
		return TotalPickupPassenger;
	}

	public void setTotalPickupPassenger(String totalPickupPassenger) {
		TotalPickupPassenger = totalPickupPassenger;
	}

	public String getTotalDropPassenger() {
		return TotalDropPassenger;
	}

	public void setTotalDropPassenger(String totalDropPassenger) {
		TotalDropPassenger = totalDropPassenger;
	}

	public String getPickupTime() {
		return PickupTime;
	}

	public void setPickupTime(String pickupTime) {
		PickupTime = pickupTime;
	}

	public String getDropTime() {
		return DropTime;
	}

	public void setDropTime(String dropTime) {
		DropTime = dropTime;
	}

	@Override
 	public String toString(){
		// Only route name, km, pickup flag and date go into the text. Passenger totals, times and
		// speeds are left out, so this output cannot be used to inspect them.
		return 
			"DataItem{" + 
			",route_name = '" + routeName + '\'' + 
			",route_km = '" + routeKm + '\'' + 
			",isPickupStart = '" + isPickupStart + '\'' + 
			",route_date = '" + routeDate + '\'' +
			"}";
		}
}
