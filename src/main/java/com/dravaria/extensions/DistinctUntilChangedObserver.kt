package com.dravaria.extensions

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Custom  [Observer] for the distinct values passed in and returned in a result [LiveData].
 */
class DistinctUntilChangedObserver : Observer<Any?> {
    private var initialized = false
    private var lastValue: Any? = null
    /**
     * Must be assigned before the first change arrives, or lateinit access throws.
     */
    lateinit var result: MediatorLiveData<Any?>

    /**
     * The first value always passes, even null, so an initial null still reaches the result.
     */
    override fun onChanged(newValue: Any?) {
        val wasInitialized = initialized
        if (!wasInitialized) {
            initialized = true
        }
        // Later values pass only when unequal by equals to the previous one.
        if (!wasInitialized || newValue != lastValue) {
            lastValue = newValue
            result.value = newValue
        }
    }
}
