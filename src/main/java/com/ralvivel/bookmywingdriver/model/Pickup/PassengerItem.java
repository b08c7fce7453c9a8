/*
 * Holds one passenger's record inside a route's passenger list, with Gson copying each JSON key
 * named in @SerializedName into a matching String field. Flags such as isPickup, isDrop, isStudent
 * and isPassengerLeave, and the pick and drop times, are kept as raw text. Nothing is parsed or
 * checked here, and any key missing from the JSON leaves its field null. The accessors only read
 * and replace fields, and toString gives a short summary that DataPassengerItem.toString reaches
 * through its list.
 */
package com.ralvivel.bookmywingdriver.model.Pickup;

import com.google.gson.annotations.SerializedName;

public class PassengerItem {

    /**
     * The Java names passengerLog and passengerLat pair with the JSON keys passenger_log and
     * passenger_lat; both stay unparsed strings.
     */
    @SerializedName("passenger_log")
    private String passengerLog;

    @SerializedName("passenger_drop_point")
    private String passengerDropPoint;

    @SerializedName("passenger_lat")
    private String passengerLat;

    @SerializedName("passenger_pickup_point")
    private String passengerPickupPoint;

    @SerializedName("passenger_name")
    private String passengerName;

    @SerializedName("passenger_mobile")
    private String passengerMobile;

    /**
     * From here on the Java names keep the JSON key spelling, which is why the accessors read
     * getPassenger_location and so on.
     */
    @SerializedName("passenger_location")
    private String passenger_location;

    /**
     * Stored as raw JSON text, so callers must compare it as a String. A JSON true or 1 arrives as
     * the text "true" or "1".
     */
    @SerializedName("isPassengerLeave")
    private String isPassengerLeave;

    @SerializedName("isStudent")
    private String isStudent;

    @SerializedName("passenger_father_name")
    private String passenger_father_name;

    /**
     * The key is spelled passenger_pfoto in the JSON, and the field and its accessors follow that
     * spelling.
     */
    @SerializedName("passenger_pfoto")
    private String passenger_pfoto;

    @SerializedName("passenger_id")
    private String passenger_id;

    /**
     * isPickup and isDrop are separate strings, so both, either or neither may be set; nothing
     * here keeps them consistent.
     */
    @SerializedName("isPickup")
    private String isPickup;

    @SerializedName("isDrop")
    private String isDrop;

    @SerializedName("passenger_class")
    private String passenger_class;

    @SerializedName("passenger_section")
    private String passenger_section;

    /**
     * Both times are plain strings with no format enforced, so comparing them as times needs
     * parsing first.
     */
    @SerializedName("passenger_pickTime")
    private String passenger_pickTime;

    @SerializedName("passenger_dropTime")
    private String passenger_dropTime;

    public void setPassengerLog(String passengerLog){
        this.passengerLog = passengerLog;
    }

    public String getPassengerLog(){
        return passengerLog;
    }

    public void setPassengerDropPoint(String passengerDropPoint){
        this.passengerDropPoint = passengerDropPoint;
    }

    public String getPassengerDropPoint(){
        return passengerDropPoint;
    }

    public void setPassengerLat(String passengerLat){
        this.passengerLat = passengerLat;
    }

    public String getPassengerLat(){
        return passengerLat;
    }

    public void setPassengerPickupPoint(String passengerPickupPoint){
        this.passengerPickupPoint = passengerPickupPoint;
    }

    public String getPassengerPickupPoint(){
        return passengerPickupPoint;
    }

    public void setPassengerName(String passengerName){
        this.passengerName = passengerName;
    }

    public String getPassengerName(){
        return passengerName;
    }

    public void setPassengerMobile(String passengerMobile){
        this.passengerMobile = passengerMobile;
    }

    public String getPassengerMobile(){
        return passengerMobile;
    }

    public String getPassenger_location() {
        return passenger_location;
    }

    public void setPassenger_location(String passenger_location) {
        this.passenger_location = passenger_location;
    }

    public String getIsPassengerLeave() {
        return isPassengerLeave;
    }

    public void setIsPassengerLeave(String isPassengerLeave) {
        this.isPassengerLeave = isPassengerLeave;
    }

    public String getIsStudent() {
        return isStudent;
    }

    public void setIsStudent(String isStudent) {
        this.isStudent = isStudent;
    }

    public String getPassenger_father_name() {
        return passenger_father_name;
    }

    public void setPassenger_father_name(String passenger_father_name) {
        this.passenger_father_name = passenger_father_name;
    }

    public String getPassenger_pfoto() {
        return passenger_pfoto;
    }

    public void setPassenger_pfoto(String passenger_pfoto) {
        this.passenger_pfoto = passenger_pfoto;
    }

    public String getPassenger_id() {
        return passenger_id;
    }

    public void setPassenger_id(String passenger_id) {
        this.passenger_id = passenger_id;
    }

    public String getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(String isPickup) {
        this.isPickup = isPickup;
    }

    public String getIsDrop() {
        return isDrop;
    }

    public void setIsDrop(String isDrop) {
        this.isDrop = isDrop;
    }

    public String getPassenger_class() {
        return passenger_class;
    }

    public void setPassenger_class(String passenger_class) {
        this.passenger_class = passenger_class;
    }

    public String getPassenger_section() {
        return passenger_section;
    }

    public void setPassenger_section(String passenger_section) {
        this.passenger_section = passenger_section;
    }

    public String getPassenger_pickTime() {
        return passenger_pickTime;
    }

    public void setPassenger_pickTime(String passenger_pickTime) {
        this.passenger_pickTime = passenger_pickTime;
    }

    public String getPassenger_dropTime() {
        return passenger_dropTime;
    }

    public void setPassenger_dropTime(String passenger_dropTime) {
        this.passenger_dropTime = passenger_dropTime;
    }

    /**
     * Prints only the first six declared fields, labelled by their JSON keys; the other twelve
     * fields, from passenger_location on, are not printed. A null field appears as the text null.
     */
    @Override
    public String toString(){
        return
                "PassengerItem{" +
                        "passenger_log = '" + passengerLog + '\'' +
                        ",passenger_drop_point = '" + passengerDropPoint + '\'' +
                        ",passenger_lat = '" + passengerLat + '\'' +
                        ",passenger_pickup_point = '" + passengerPickupPoint + '\'' +
                        ",passenger_name = '" + passengerName + '\'' +
                        ",passenger_mobile = '" + passengerMobile + '\'' +
                        "}";
    }
}
