package com.dravaria.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dravaria.BaseApiListener
import com.dravaria.callers.Model.BaseApiModel
import com.dravaria.callers.UserCaller
import com.dravaria.customView.BookedSlot
import com.dravaria.extensions.asLiveData
import com.dravaria.models.ErrorModel
import com.dravaria.models.UserData

/**
 * Loads a seller and the reviews left after their meetings.
 */
class ViewReviewViewModel(application: Application) : AndroidViewModel(application) {

    private val mutableError = MutableLiveData<ErrorModel>()
    private val mutableUser = MutableLiveData<UserData>()
    private val mutableReviews = MutableLiveData<ArrayList<BookedSlot>>()

    val errorLiveData: LiveData<ErrorModel> = mutableError.asLiveData()
    val userLiveData: LiveData<UserData> = mutableUser.asLiveData()
    val reviewsLiveData: LiveData<ArrayList<BookedSlot>> = mutableReviews.asLiveData()

    /**
     * The seller and the first page of reviews are fetched side by side; either failure is
     * reported as an error.
     */
    fun loadReviews(userId: Int) {
        UserCaller(getApplication(), javaClass, object : BaseApiListener {
            override fun onSuccess(data: Any?) {
                mutableUser.value = Gson().fromJson((data as BaseApiModel).data, UserData::class.java)
            }

            override fun onFailure(code: Int, msg: String?) {
                mutableError.value = ErrorModel(msg ?: "")
            }
        }).fetchUserInfoById(userId.toString())

        UserCaller(getApplication(), javaClass, object : BaseApiListener {
            override fun onSuccess(data: Any?) {
                val reviews = Gson().fromJson((data as BaseApiModel).data.asJsonObject.get("reviews"), Array<BookedSlot>::class.java)
                mutableReviews.value = ArrayList(reviews.toList())
            }

            override fun onFailure(code: Int, msg: String?) {
                mutableError.value = ErrorModel(msg ?: "")
            }
        }).fetchSellerReviews(0, userId)
    }
}
