/*
 * Starts the local backend once, lazily on first use, on a port the system picks, serving files
 * from stubs/backend/data. The app's target URLs are switched through system properties. waitFor
 * polls a condition while advancing the main looper and fails after ten seconds.
 */
package com.garrilix.jxcd

import backend.BackendServer
import java.nio.file.Paths

/**
 * The tests' backend: the stand-in server on a free port, which the app's base-URL setting is
 * pointed at; and a wait for the answers, which reach the main looper from OkHttp's threads.
 */
object Backend {
    val server: BackendServer by lazy { BackendServer.start(0, Paths.get("stubs/backend/data")) }

    /** Points the app, and its WeChat web API, at the stand-in. */
    fun use() {
        // Reading server.port() is what starts the server on the first call.
        System.setProperty("jxcd.base.url", "http://localhost:${server.port()}/")
        System.setProperty("jxcd.wechat.url", "http://localhost:${server.port()}/")
    }

    /** Points the app at a port where nothing listens. */
    fun down() {
        // Only the base URL changes; the other property keeps whatever use() last set.
        System.setProperty("jxcd.base.url", "http://localhost:9/")
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The condition is checked before the deadline, so one that is already true returns at
        // once, and each round idles the looper so callbacks posted from background threads can
        // run.
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            AppStart.idle()
            Thread.sleep(20)
        }
    }
}
