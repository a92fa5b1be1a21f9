/*
 * Static greeters print one fixed line whatever the input. Three instance methods always throw an
 * unchecked exception wrapping a checked one, and currentDate returns a fresh Date. No state is
 * shared.
 */
package com.example.ui.demo;

import java.util.Date;

public class GreetingExceptionDemo {

    public static void printHello(String[] a) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] input) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] input) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        try {
            // Caught right away by the handler below and rethrown as the cause of a
            // RuntimeException, so no checked exception leaves this method.
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    Date currentDate() {
        return new Date();
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop() {
        for (int count = 0; count < 10; count++) {

        }
    }
}
