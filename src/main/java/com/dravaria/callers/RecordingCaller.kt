/*
 * Wraps the recording endpoints as suspending calls that each return a Resource: deleting by
 * booking id, updating the user's recording settings and listing recordings.
 */
package com.dravaria.callers

import com.dravaria.callers.Model.BaseApiModel
import com.dravaria.models.RecordingListData
import com.dravaria.models.UserData
import com.dalrirex.universal_adapter.utils.Resource

class RecordingCaller : BaseCallerSync() {

    suspend fun deleteRecording(bookingId: String): Resource<BaseApiModel>? {
        val map = hashMapOf("booking_id" to bookingId)
        return hitBaseApi(Apis.deleteRecordingUrl, map)
    }

    suspend fun updateRecordingSettings(isFree: Boolean, price: String): Resource<UserData>? {
        val map = hashMapOf<String, String>().apply {
            // The free flag is sent as "1" or "0" and the price as given, and the updated user
            // comes back parsed as UserData.
            put("recordingFlag", if (isFree) "1" else "0")
            put("recordingPrice", price)
        }
        return hitApi(Apis.updateUserUrl, map, UserData::class.java)
    }

    suspend fun getRecordings(): Resource<RecordingListData>? {
        return hitApi(Apis.recordingListUrl, c = RecordingListData::class.java)
    }
}
