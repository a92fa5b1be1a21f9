/*
 * A static greeter, several methods that each return a new Date of the current moment, and methods
 * that always throw a RuntimeException wrapping a checked exception. The methods share no state
 * and none calls another.
 */
package com.example.ui.demo;

import java.util.Date;

public class RetryDemo {

    public static void printHello(String[] a) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        try {
            // Caught immediately and rethrown as the cause of an unchecked exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        return new Date();
    }

    Date snapshotDate() {
        return new Date();
    }

    void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop() {
        for (int index = 0; index < 10; index++) {

        }
    }

    Date newTimestamp() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }
}
