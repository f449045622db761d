/*
 * Runs a recording delete in viewModelScope and publishes its progress as LiveData. It emits
 * loading first, then whatever Resource the caller returns, which the activity turns into
 * progress, a success dialog or an error.
 */
package com.dravaria.ui.recordingPlayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravaria.callers.Model.BaseApiModel
import com.dravaria.callers.RecordingCaller
import com.dravaria.extensions.asLiveData
import com.dalrirex.universal_adapter.utils.Resource
import kotlinx.coroutines.launch

class RecordingPlayerViewModel : ViewModel() {
    private val mutableResult = MutableLiveData<Resource<BaseApiModel>>()
    /**
     * The caller is built only on the first delete.
     */
    private val recordingCallerDelegate = lazy {
        RecordingCaller()
    }

    val result: LiveData<Resource<BaseApiModel>> = mutableResult.asLiveData()

    fun deleteRecording(booking_id: String) {
        viewModelScope.launch {
            mutableResult.value = Resource.loading()
            // viewModelScope runs on the main dispatcher, so assigning value directly is valid
            // here.
            mutableResult.value = recordingCallerDelegate.value.deleteRecording(booking_id)
        }
    }

}
