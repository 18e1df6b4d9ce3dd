/*
 * Cordova plugin action that tells the JavaScript side whether Huawei Mobile Services are
 * available on the device. execute routes the "obviVelAvailability" action to the check. The check
 * returns a JSON object whose "status" field reflects only the Huawei result, or sends an error
 * message if anything throws.
 */
package com.obvivel;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiApiAvailability;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ObviVel extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        // Any other action returns false, which Cordova reports to JavaScript as an unknown
        // action.
        if(action.equals("obviVelAvailability")){
            this.obviVelAvailability(cordova.getActivity().getApplicationContext(), callbackContext);
            return true;
        }
        return false;
    }

    private void obviVelAvailability(Context context, CallbackContext callbackContext){
        try{
            JSONObject data = new JSONObject();
            // Valida si es compatible con servicios de google
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS){
                // Whatever this branch writes, the if/else below always overwrites "status", so
                // the Google result never reaches the caller.
                data.put("status", false);
            }
            // Valida si es compatible con servicios de huawei
            if(HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS) {
                data.put("status", true);
            } else {
                data.put("status", false);
            }
            // The success payload is always {"status": true} or {"status": false}.
            callbackContext.success(data);
        } catch(Exception e) {
            // Any exception raised by the availability calls or by put ends here, and the caller
            // gets only this fixed text without the exception details.
            callbackContext.error("Error validating huawei services availability");
        }
    }
}
