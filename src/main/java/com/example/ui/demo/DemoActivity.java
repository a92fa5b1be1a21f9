/*
 * Android activity that shows a layout resource when it is created. Its other members are
 * standalone helpers: they print a greeting, return the current Date, print how two clock readings
 * compare, or always throw an unchecked exception. Only onCreate is driven by the framework, and
 * none of the helpers touch activity state.
 */
package com.example.ui.demo;

import android.app.Activity;
import android.os.Bundle;

import com.garrilix.jxcd.R;

import java.util.Date;

public class DemoActivity extends Activity {
    public static void printHello(String[] a) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on each call, holding the time at which it was constructed.
     */
    Date currentDate() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate to run first; setContentView then
        // inflates the layout and makes it this activity's view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jxcdcom_jxcd_ui_ahqhzle115_activity_amxpuy24);
    }

    /**
     * Always throws a RuntimeException wrapping the caught Exception, so the "Failed" message is
     * reachable through getCause().
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date snapshotDate() {
        return new Date();
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop() {
        for (int n = 0; n < 10; n++) {

        }
    }
}
