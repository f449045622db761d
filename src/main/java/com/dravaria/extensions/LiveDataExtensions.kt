package com.dravaria.extensions

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.dravaria.application.AppController

// Reduces the boilerplate code when getting an AndroidViewModel
fun <T : AndroidViewModel> ViewModelStoreOwner.getViewModel(viewModel: Class<T>): T {
    // The factory is built from the application instance, so a view model's application is always
    // that instance whatever owner is passed.
    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(AppController.getInstance())).get(viewModel)

}

/**
 * Delivers at most one value: the wrapper removes itself right after forwarding the first change.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // Removal uses the wrapper, since the caller's observer was never registered directly.
            removeObserver(this)
        }
    })
}
/**
 * Converts MutableLiveData into immutable LiveData when the ViewModel also needs to set the value.
 * This gives the View access to the LiveData while preventing it from modifying it.
 */
fun <T> MutableLiveData<T>.asLiveData() = this as LiveData<T>
