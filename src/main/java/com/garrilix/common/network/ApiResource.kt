/*
 * Pages get a request's state as an ApiResource built only through the companion's four factories.
 * Each factory pairs a Status with what it carries: loading carries nothing, success and empty
 * carry their data, and error carries its message.
 */
package com.garrilix.common.network

/** Where a request stands. */
enum class Status { LOADING, SUCCESS, EMPTY, ERROR }

/** A request's state for a page: its status, its data (also while empty), or why it failed. */
data class ApiResource<T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> loading() = ApiResource<T>(Status.LOADING, null, null)
        fun <T> success(data: T?) = ApiResource(Status.SUCCESS, data, null)
        fun <T> empty(data: T?) = ApiResource(Status.EMPTY, data, null)
        fun <T> error(message: String?) = ApiResource<T>(Status.ERROR, null, message)
    }
}

/** A page part that can load its data again. */
interface Reloadable {
    fun reload()
}
