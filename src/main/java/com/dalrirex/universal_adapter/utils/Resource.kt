package com.dalrirex.universal_adapter.utils

/**
 * The state of a load: its status, with the data on success and a message to show.
 */
data class Resource<T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?, message: String?): Resource<T> = Resource(Status.SUCCESS, data, message)

        fun <T> error(message: String?): Resource<T> = Resource(Status.ERROR, null, message)

        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)
    }
}
