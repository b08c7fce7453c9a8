/*
 * Turns the pickup-route screen into the drop run by overriding its hooks. The overrides supply
 * the title, the button and status text, the passenger point and time shown, and the flag that
 * marks a passenger done. They also supply the two calls that mark a passenger and end the route.
 * Loading, rows and reply handling stay in MapDirectionActivity.
 */
package com.ralvivel.bookmywingdriver.activity;

import com.ralvivel.bookmywingdriver.model.BaseResponse;
import com.ralvivel.bookmywingdriver.model.Pickup.PassengerItem;

import retrofit2.Call;

/**
 * The drop run of the route given as "rid": same screen as the pickup run, with drop values.
 */
public class DropDirectionActivity extends MapDirectionActivity {

    @Override
    protected String screenTitle() {
        return "Drop route";
    }

    @Override
    protected String markText() {
        return "Dropped";
    }

    @Override
    protected String point(PassengerItem p) {
        return p.getPassengerDropPoint();
    }

    @Override
    protected String time(PassengerItem p) {
        return p.getPassenger_dropTime();
    }

    @Override
    protected boolean isDone(PassengerItem p) {
        return "1".equals(p.getIsDrop());
    }

    @Override
    protected Call<BaseResponse> markCall(String passengerId) {
        return apiInterface.routeDropPassenger(rid, uid, passengerId, "1");
    }

    @Override
    protected Call<BaseResponse> endCall() {
        return apiInterface.DropRouteEnd(rid, uid, "0");
    }
}
