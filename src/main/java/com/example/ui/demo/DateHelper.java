/*
 * Small standalone helpers: a static greeter, methods that each return a new Date for the current
 * moment, and clock checks that read the system clock more than once and print how the readings
 * compare. No state is shared, so the methods can be called in any order.
 */
package com.example.ui.demo;

import java.util.Date;

public class DateHelper {

    /**
     * Ignores args and always prints the same line to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        long before = System.currentTimeMillis();
        // Each branch condition takes a fresh clock reading, so the equality test compares a
        // different reading from the one this test used.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        return new Date();
    }

    Date snapshotDate() {
        return new Date();
    }

    Date newTimestamp() {
        return new Date();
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

    Date makeDate() {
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

    void busyWait() {
        for (int index = 0; index < 10; index++) {

        }
    }
}
