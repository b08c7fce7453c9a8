/*
 * Holds one route record from a JSON response together with its passengers. Gson maps route_name,
 * route_id and the other route keys into String fields and turns the "passenger" array into a list
 * of PassengerItem objects. The getters and setters only read or replace the stored references.
 */
package com.ralvivel.bookmywingdriver.model.Pickup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataPassengerItem {

    /**
     * Null when the JSON has no "passenger" key or gives it as null; an empty array gives an empty
     * list.
     */
    @SerializedName("passenger")
    private List<PassengerItem> passenger;

    @SerializedName("route_name")
    private String routeName;

    @SerializedName("route_id")
    private String route_id;

    @SerializedName("route_lat")
    private String route_lat;

    @SerializedName("route_log")
    private String route_log;

    @SerializedName("route_speedLimit")
    private String route_speedLimit;

    public void setPassenger(List<PassengerItem> passenger){
        this.passenger = passenger;
    }

    public List<PassengerItem> getPassenger(){
        return passenger;
    }

    public void setRouteName(String routeName){
        this.routeName = routeName;
    }

    public String getRouteName(){
        return routeName;
    }

    public String getRoute_id() {
        return route_id;
    }

    public void setRoute_id(String route_id) {
        this.route_id = route_id;
    }

    public String getRoute_lat() {
        return route_lat;
    }

    public void setRoute_lat(String route_lat) {
        this.route_lat = route_lat;
    }

    public String getRoute_log() {
        return route_log;
    }

    public void setRoute_log(String route_log) {
        this.route_log = route_log;
    }

    public String getRoute_speedLimit() {
        return route_speedLimit;
    }

    public void setRoute_speedLimit(String route_speedLimit) {
        this.route_speedLimit = route_speedLimit;
    }

    /**
     * Prints only the passenger list and the route name, and leaves the other route fields out.
     * Each list element is rendered through PassengerItem.toString.
     */
    @Override
    public String toString(){
        return
                "Data{" +
                        "passenger = '" + passenger + '\'' +
                        ",route_name = '" + routeName + '\'' +
                        "}";
    }
}
