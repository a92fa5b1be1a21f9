/*
 * Standalone utilities with no shared state: a static greeter, two methods that return a Date of
 * the current time, two clock-ordering checks that print one of three messages, and three methods
 * that always throw a RuntimeException wrapping a checked exception.
 */
package com.example.ui.demo;

import java.util.Date;

public class GreetingHelper {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Each call builds a new Date set to the current time in milliseconds, so two calls can
        // return different values.
        return new Date();
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void compareClockTicks() {
        long before = System.currentTimeMillis();
        // This test passes only if the second reading is earlier than the baseline, such as after
        // a backward clock adjustment.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestamp() {
        return new Date();
    }

    void spinLoop() {
        for (int n = 0; n < 10; n++) {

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
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
