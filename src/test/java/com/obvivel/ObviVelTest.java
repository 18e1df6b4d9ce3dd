/*
 * Runs the ObviVel plugin under Robolectric through a Cordova interface built on the test
 * application. Every result message is recorded in order, so the test can compare the availability
 * answers from before and after the Huawei services package is registered.
 */
package com.obvivel;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.common.GoogleApiAvailability;
import org.apache.cordova.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ObviVelTest {
    @Test
    public void answersWhetherHuaweiServicesAreInstalled() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Bundle meta = app.getApplicationInfo().metaData = new Bundle();
        // Supplies the manifest meta-data entry that Play services availability checks read.
        meta.putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        ObviVel plugin = new ObviVel();
        // Overriding getApplicationContext makes the plugin reach the Robolectric application,
        // whose package manager the shadow below changes.
        plugin.cordova = new CordovaInterfaceImpl(new AppCompatActivity() {
            public Context getApplicationContext() {
                return app;
            }
        });
        StringBuilder answers = new StringBuilder();
        // Collects each sent result's message.
        CallbackContext callback = new CallbackContext("1", null) {
            public void sendPluginResult(PluginResult result) {
                answers.append(result.getMessage());
            }
        };
        plugin.execute("obviVelAvailability", "[]", callback);
        // Once this package is registered, getPackageInfo succeeds for it in the stub's check.
        Shadows.shadowOf(app.getPackageManager()).addPackage("com.huawei.hwid");
        plugin.execute("obviVelAvailability", "[]", callback);
        assertFalse(plugin.execute("anotherAction", "[]", callback));
        // Only two messages are expected, so the unknown action must send none.
        assertEquals("{\"status\":false}{\"status\":true}", answers.toString());
    }
}
