/*
 * Declares the Retrofit service behind the driver app's server calls. A client built elsewhere,
 * such as ApiClient.getClient().create in the activity, turns each method into an HTTP request
 * against its base URL. Most methods are form-encoded POSTs whose @Field strings are the exact
 * keys the server reads, with every value passed as a String. The multipart methods send text as
 * RequestBody parts and files as MultipartBody.Part. getWayPoint is a GET whose @Url replaces the
 * base URL and whose body comes back as a raw JsonElement, and every method returns an unstarted
 * Call that the caller must enqueue or execute.
 */
package com.ralvivel.bookmywingdriver.Retrofit;

import com.google.gson.JsonElement;
import com.ralvivel.bookmywingdriver.model.BaseResponse;
import com.ralvivel.bookmywingdriver.model.DriverList.viewDriverModel;
import com.ralvivel.bookmywingdriver.model.Pickup.PickupResponse;
import com.ralvivel.bookmywingdriver.model.assignroute.PickRoutesAllResponse;
import com.ralvivel.bookmywingdriver.model.atp.PrivacyResponse;
import com.ralvivel.bookmywingdriver.model.auth.LoginResponse;
import com.ralvivel.bookmywingdriver.model.cab.RouteResponse;
import com.ralvivel.bookmywingdriver.model.history.HistoryResponse;
import com.ralvivel.bookmywingdriver.model.passenger.StudentDetailResponse;
import com.ralvivel.bookmywingdriver.model.routecheck.RouteCheckResponse;
import com.ralvivel.bookmywingdriver.model.slot.SlotResponse;
import com.ralvivel.bookmywingdriver.model.vehical.VehicalListResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * Sends the device identifier as the imei field next to driver_id; the reply is read as a
     * LoginResponse, the same type that loginDriver and getDriverDetails return.
     */
    @FormUrlEncoded
    @POST("checkDriverLogin")
    Call<LoginResponse> checkDriverLogin(@Field("driver_id") String driver_id, @Field("imei") String imei);

    /**
     * The androidId parameter goes out under the key imei, and ssid and ssidPassword go out under
     * the upper-case keys SSID and SSIDPASSWORD; the key strings, not the parameter names, must
     * match the server.
     */
    @FormUrlEncoded
    @POST("driverLogin")
    Call<LoginResponse> loginDriver(@Field("username") String username,@Field("password") String password,
                                   @Field("token") String token, @Field("SSID") String ssid,
                                   @Field("SSIDPASSWORD") String ssidPassword, @Field("imei") String androidId);

    @FormUrlEncoded
    @POST("getDriverDetails")
    Call<LoginResponse> getDriverDetails(@Field("driver_id") String driver_id);

    /**
     * get_route and getCabDetails both send only driver_id and share RouteResponse, so that one
     * model class has to parse both replies.
     */
    @FormUrlEncoded
    @POST("get_route")
    Call<RouteResponse> get_route(@Field("driver_id") String driver_id);

    @FormUrlEncoded
    @POST("getCabDetails")
    Call<RouteResponse> getCabDetails(@Field("driver_id") String driver_id);

    /**
     * The Java parameter is named driver_id but is sent as the field user_id, together with
     * route_id.
     */
    @FormUrlEncoded
    @POST("get_driver_passenger")
    Call<PickupResponse> get_driver_passenger(@Field("user_id") String driver_id,@Field("route_id") String route_id);

    @FormUrlEncoded
    @POST("getALLRoute")
    Call<PickRoutesAllResponse> getALLRoute(@Field("driver_id") String driver_id);

    //Pickup
    @FormUrlEncoded
    @POST("routeStart")
    Call<BaseResponse> routeStart(@Field("route_id") String routeId, @Field("driver_id") String driverId,
                                  @Field("isPickupStart") String isPickupStart);

    /**
     * Passenger events carry the route, driver and passenger ids plus a flag string (isPickup
     * here, isDrop in routeDropPassenger). The flag value is whatever the caller passes; nothing
     * here restricts it.
     */
    @FormUrlEncoded
    @POST("routePickupPassenger")
    Call<BaseResponse> routePickupPassenger(@Field("route_id") String routeId, @Field("driver_id") String driverId,
                                            @Field("passenger_id") String passenger_id, @Field("isPickup") String isPickup);

    @FormUrlEncoded
    @POST("routeDropPassenger")
    Call<BaseResponse> routeDropPassenger(@Field("route_id") String routeId, @Field("driver_id") String driverId,
                                          @Field("passenger_id") String passenger_id, @Field("isDrop") String isDrop);

    /**
     * routeEnd sends the same isPickupStart key as routeStart, so the two calls differ only in
     * endpoint and in the flag value the caller supplies.
     */
    @FormUrlEncoded
    @POST("routeEnd")
    Call<BaseResponse> routeEnd(@Field("route_id") String routeId, @Field("driver_id") String driverId,
                                @Field("isPickupStart") String isPickupStart);

    //Drop
    @FormUrlEncoded
    @POST("getDropRoute")
    Call<PickRoutesAllResponse> getDropRoute(@Field("driver_id") String driver_id);

    /**
     * The drop route's start and end calls mirror the pickup pair but use the key isDropStart.
     */
    @FormUrlEncoded
    @POST("DropRouteStart")
    Call<BaseResponse> DropRouteStart(@Field("route_id") String routeId, @Field("driver_id") String driverId,
                                  @Field("isDropStart") String isDropStart);

    @FormUrlEncoded
    @POST("DropRouteEnd")
    Call<BaseResponse> DropRouteEnd(@Field("route_id") String routeId, @Field("driver_id") String driverId,
                                  @Field("isDropStart") String isDropStart);

    @FormUrlEncoded
    @POST("get_atp")
    Call<PrivacyResponse> get_atp(@Field("type") String type);

    //check driver route start or not API
    @FormUrlEncoded
    @POST("routeStartCheck")
    Call<RouteCheckResponse> routeStartCheck(@Field("driver_id") String driverID);

    @FormUrlEncoded
    @POST("getRouteHistory")
    Call<HistoryResponse> getRouteHistory(@Field("driver_id") String driverId);

    //Waypoint
    @GET
    Call<JsonElement> getWayPoint(@Url String url);

    /**
     * Coordinates and speed are all sent as text, so the caller decides their format and precision
     * before making the call.
     */
    @FormUrlEncoded
    @POST("AddTracking")
    Call<BaseResponse> AddTracking(@Field("driver_id") String driver_id, @Field("latitude") String latitude,
                                   @Field("longitude") String longitude, @Field("route_id") String route_Id,
                                   @Field("speed") String speed);

    @FormUrlEncoded
    @POST("forgotPasswordDriver")
    Call<BaseResponse> forgotPasswordDriver(@Field("email") String email);

    /**
     * The current and the new password are both posted in the form body next to driver_id.
     */
    @FormUrlEncoded
    @POST("changePasswordDriver")
    Call<BaseResponse> changePasswordDriver(@Field("driver_id") String driverId,@Field("currentPassword") String currentPassword,
                                            @Field("password") String password);

    /**
     * The image is an unnamed part, so its form-field name and file name must be set on the
     * MultipartBody.Part itself. Retrofit leaves out a null part, so a call without a new image
     * still sends the five text parts.
     */
    @Multipart
    @POST("changeProfileDriver")
    Call<LoginResponse> changeProfileDriver(@Part("driver_id")RequestBody driver_id, @Part("name")RequestBody name,
                                           @Part("email")RequestBody email, @Part("mobile1")RequestBody mobile1,
                                           @Part("mobile2")RequestBody mobile2, @Part MultipartBody.Part profileImage);

    @FormUrlEncoded
    @POST("getPassengerDetails")
    Call<StudentDetailResponse> getPassengerDetails(@Field("passenger_id") String passenger_id);

    @FormUrlEncoded
    @POST("getInquiryDriver")
    Call<viewDriverModel> getInquiryDriver(@Field("driver_id") String driver_id );

    @FormUrlEncoded
    @POST("getVehicleListingDetails")
    Call<VehicalListResponse> getVehicleListingDetails(@Field("id") String id);

    /**
     * The three trailing file parts take their field names from the caller. AddDriverActivity
     * builds them as DriverProfileImage, DriverDLPic and Addpic, and passes null for any file it
     * could not find; Retrofit omits such a part from the body.
     */
    @Multipart
    @POST("addDriver")
    Call<BaseResponse> addDriverListing(
            @Part("reference_driver_id") RequestBody reference_driver_id, @Part("Name") RequestBody Name,
            @Part("mobile1") RequestBody mobile1, @Part("mobile2") RequestBody mobile2,
            @Part MultipartBody.Part DriverProfileImage, @Part MultipartBody.Part DriverDLPic,
            @Part MultipartBody.Part Addpic);

    /**
     * Only the first eight values are named text parts. VehCategory and VehFuel are typed as
     * MultipartBody.Part like the three photos, so the caller must build all five with their own
     * field names.
     */
    @Multipart
    @POST("addVehicleListing")
    Call<BaseResponse> addVehicleListing(
            @Part("fk_driver_id") RequestBody fk_driver_id, @Part("RegNo") RequestBody RegNo,
            @Part("Name") RequestBody Name, @Part("email") RequestBody email,
            @Part("mobile1") RequestBody mobile1, @Part("mobile2") RequestBody mobile2,
            @Part("Ownercategory") RequestBody Ownercategory, @Part("RegType") RequestBody RegType,
            @Part MultipartBody.Part VehCategory, @Part MultipartBody.Part VehFuel,
            @Part MultipartBody.Part VehPhoto, @Part MultipartBody.Part VehStandingPic,
            @Part MultipartBody.Part Pic);

    @FormUrlEncoded
    @POST("getDriverVehicleListing")
    Call<VehicalListResponse> getDriverVehicleListing(@Field("fk_driver_id") String fk_driver_id);

    /**
     * Slot times, week and remarks are plain strings; getSlot reads slots back by the same RegNo
     * key.
     */
    @FormUrlEncoded
    @POST("AddSlot")
    Call<BaseResponse> AddSlot(@Field("RegNo") String RegNo, @Field("Location") String Location,
                               @Field("FromTime") String FromTime, @Field("ToTime") String ToTime,
                               @Field("Week") String Week, @Field("Remarks") String Remarks);

    @FormUrlEncoded
    @POST("getSlot")
    Call<SlotResponse> getSlot(@Field("RegNo") String RegNo);

    /**
     * Posts a km value for a route and driver and gets back only the generic BaseResponse.
     */
    @FormUrlEncoded
    @POST("getRouteKM")
    Call<BaseResponse> getRouteKM(@Field("route_id") String route_id, @Field("driver_id") String driver_id,
                                  @Field("km") String km);

}
