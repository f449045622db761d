package com.dravaria.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelFactory which creates [ViewModel] instances through
 * [ViewModelProvider.NewInstanceFactory].
 */
class ViewModelFactory : ViewModelProvider
.NewInstanceFactory() {

    /**
     * Override method of [ViewModelProvider.NewInstanceFactory] that delegates to the default
     * implementation.
     *
     * @param modelClass [ViewModel] to instantiate.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Delegating means the class still needs a public no-argument constructor.
        return super.create(modelClass)
    }
}
