/*
 * Three static greeters print the same line. Instance methods return the current time as a Date,
 * check the ordering of successive clock readings, or throw an unchecked exception. None depends
 * on another method or on fields.
 */
package com.example.ui.demo;

import java.util.Date;

public class GreetingTimeHelper {

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        try {
            // Wrapped below, so the caller receives a RuntimeException carrying this exception as
            // its cause.
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    Date currentDate() {
        return new Date();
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

    void checkClockOrder() {
        long before = System.currentTimeMillis();
        // Example: with a baseline of 1000, a second reading of 1000 skips this branch. If the
        // third reading is also 1000, "Time stood still!" is printed; if it is 1001, the else
        // branch runs.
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

    void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop() {
        for (int n = 0; n < 10; n++) {

        }
    }
}
