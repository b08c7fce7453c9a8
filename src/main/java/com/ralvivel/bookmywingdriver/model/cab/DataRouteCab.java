/*
 * Holds one JSON object whose "cab" array Gson turns into a list of CabItem, alongside string
 * values for the other route keys. The getters and setters give plain access to these values.
 * toString nests the text of each CabItem.
 */
package com.ralvivel.bookmywingdriver.model.cab;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataRouteCab {

    @SerializedName("route_time_from")
    private String routeTimeFrom;

    @SerializedName("route_name")
    private String routeName;

    /**
     * Gson builds an ArrayList for this List field and maps each array element into a CabItem. An
     * empty array gives an empty list, while a missing or null key leaves the field null, so
     * callers must check for null before iterating.
     */
    @SerializedName("cab")
    private List<CabItem> cab;

    @SerializedName("route_description")
    private String routeDescription;

    @SerializedName("route_time_to")
    private String routeTimeTo;


    @SerializedName("route_date")
    private String route_date;

    @SerializedName("route_id")
    private String route_id;


    public void setRouteTimeFrom(String routeTimeFrom) {
        this.routeTimeFrom = routeTimeFrom;
    }

    public String getRouteTimeFrom() {
        return routeTimeFrom;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setCab(List<CabItem> cab) {
        this.cab = cab;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this object.
     */
    public List<CabItem> getCab() {
        return cab;
    }

    public void setRouteDescription(String routeDescription) {
        this.routeDescription = routeDescription;
    }

    public String getRouteDescription() {
        return routeDescription;
    }

    public void setRouteTimeTo(String routeTimeTo) {
        this.routeTimeTo = routeTimeTo;
    }

    public String getRouteTimeTo() {
        return routeTimeTo;
    }

    public String getRoute_date() {
        return route_date;
    }

    public void setRoute_date(String route_date) {
        this.route_date = route_date;
    }

    public String getRoute_id() {
        return route_id;
    }

    public void setRoute_id(String route_id) {
        this.route_id = route_id;
    }

    /**
     * The output starts with "Data{" and leaves out route_date and route_id. The cab list prints
     * through List.toString as [CabItem{...}, CabItem{...}], or as null when the key was absent.
     */
    @Override
    public String toString() {
        return
                "Data{" +
                        "route_time_from = '" + routeTimeFrom + '\'' +
                        ",route_name = '" + routeName + '\'' +
                        ",cab = '" + cab + '\'' +
                        ",route_description = '" + routeDescription + '\'' +
                        ",route_time_to = '" + routeTimeTo + '\'' +
                        "}";
    }
}
