/*
 * Loads the user's recordings once on creation and again on request, and sends recording setting
 * updates. Each result is published as a Resource on its own LiveData, preceded by a loading
 * value. Both jobs run in viewModelScope, so they stop when the view model is cleared.
 */
package com.dravaria.ui.recordings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravaria.callers.RecordingCaller
import com.dravaria.models.RecordingModel
import com.dravaria.models.UserData
import com.dalrirex.universal_adapter.utils.Resource
import com.dalrirex.universal_adapter.utils.Status
import kotlinx.coroutines.launch

class MeetRecordingsViewModel: ViewModel() {

    private val _recordings = MutableLiveData<Resource<List<RecordingModel>>>()
    val recordings: LiveData<Resource<List<RecordingModel>>> = _recordings

    private val _settingsEvents = MutableLiveData<Resource<UserData>>()
    val settings: LiveData<Resource<UserData>> = _settingsEvents

    private val recordingCaller by lazy {
        RecordingCaller()
    }

    init {
        fetchRecordings()
    }

    fun updateRecordingSettings(recordingFlag: Boolean, recordingPrice: String) {
        viewModelScope.launch {
            // Loading is emitted first so the observer can show progress, and the caller's result
            // then replaces it.
            _settingsEvents.value = Resource.loading()
            _settingsEvents.value = recordingCaller.updateRecordingSettings(recordingFlag, recordingPrice)
        }
    }

    fun fetchRecordings() {
        viewModelScope.launch {
            _recordings.value = Resource.loading()
            // A null response ends the job early and leaves the list in its loading state.
            val response = recordingCaller.getRecordings() ?: return@launch

            // A successful call with a null or empty list keeps its SUCCESS status but gets the
            // message "No recordings found". All other responses pass their status and message
            // through unchanged.
            if (response.status == Status.SUCCESS && response.data?.recordings.isNullOrEmpty()) {
                _recordings.value = Resource(response.status, response.data?.recordings, "No recordings found")
            } else {
                _recordings.value = Resource(response.status, response.data?.recordings, response.message)
            }
        }
    }
}
