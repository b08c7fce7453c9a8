/*
 * Maps one route-status record from JSON through Gson. It links a driver id and a route id for a
 * date and carries separate pickup-started and drop-started flags, plus a route_manage_id for the
 * record itself.
 */
package com.ralvivel.bookmywingdriver.model.routecheck;

import com.google.gson.annotations.SerializedName;

public class DataItemCheck{

    @SerializedName("route_date")
    private String routeDate;

    /**
     * The start flags are Strings, not booleans, so callers compare their text. Gson's String
     * handling also accepts a JSON number or boolean here and stores its text form.
     */
    @SerializedName("isPickupStart")
    private String isPickupStart;

    @SerializedName("fk_driver_id")
    private String fkDriverId;

    @SerializedName("fk_route_id")
    private String fkRouteId;

    @SerializedName("isDropStart")
    private String isDropStart;

    /**
     * Gson assigns this and the other fields directly by reflection, so logic placed in a setter
     * would not run when a response is parsed.
     */
    @SerializedName("route_manage_id")
    private String routeManageId;

    public void setRouteManageId(String routeManageId){
        this.routeManageId = routeManageId;
    }

    public String getRouteManageId(){
        return routeManageId;
    }

    public void setIsDropStart(String isDropStart){
        this.isDropStart = isDropStart;
    }

    public String getIsDropStart(){
        return isDropStart;
    }

    public void setFkRouteId(String fkRouteId){
        this.fkRouteId = fkRouteId;
    }

    public String getFkRouteId(){
        return fkRouteId;
    }

    public void setFkDriverId(String fkDriverId){
        this.fkDriverId = fkDriverId;
    }

    public String getFkDriverId(){
        return fkDriverId;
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

    @Override
    public String toString(){
        // Prints all six fields in reverse of their declaration order, each as key = 'value', with
        // a null field shown as 'null'.
        return
                "DataItem{" +
                        "route_manage_id = '" + routeManageId + '\'' +
                        ",isDropStart = '" + isDropStart + '\'' +
                        ",fk_route_id = '" + fkRouteId + '\'' +
                        ",fk_driver_id = '" + fkDriverId + '\'' +
                        ",isPickupStart = '" + isPickupStart + '\'' +
                        ",route_date = '" + routeDate + '\'' +
                        "}";
    }
}
