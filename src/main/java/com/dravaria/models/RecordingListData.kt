/*
 * Gson wrapper mapping the JSON "list" array to RecordingModel entries.
 */
package com.dravaria.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RecordingListData(
    @Expose
    @SerializedName("list")
    var recordings: List<RecordingModel>
)
