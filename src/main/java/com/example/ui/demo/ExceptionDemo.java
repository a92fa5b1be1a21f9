/*
 * Standalone demo methods with nothing shared between them. There are four static greeters that
 * ignore their argument and print the same line, and a current-time Date factory. There are also
 * two methods that always throw an unchecked exception and two clock-ordering checks.
 */
package com.example.ui.demo;

import java.util.Date;

public class ExceptionDemo {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    /**
     * The checked exception is thrown and caught in the same method, then wrapped in a
     * RuntimeException. Callers therefore see an unchecked exception whose getCause() holds the
     * original "Failed" exception.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        long before = System.currentTimeMillis();
        // Usually the second reading equals the baseline or exceeds it by a few milliseconds; it
        // is smaller only if the wall clock moved back.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
