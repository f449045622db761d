/*
 * The three states of a Resource, which the adapter switches on.
 */
package com.dalrirex.universal_adapter.utils

enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
