/*
 * Methods that each throw a checked Exception with message "Failed" and immediately convert it to
 * a RuntimeException, plus two static greeters and a clock-ordering check. Every throwing method
 * ends the same way, so any call to one of them must be expected to raise an unchecked exception.
 */
package com.example.ui.demo;

public class ExceptionHelper {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] input) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        try {
            // Thrown only to be caught below. The wrapping keeps this exception as the cause, so
            // its message and stack trace survive.
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    void rethrowRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void compareClockTicks() {
        long before = System.currentTimeMillis();
        // Compares a new reading against the baseline; the next branch reads the clock yet again
        // rather than reusing this value.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOnFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
