/*
 * Runs GET requests and turns the server's wrapped reply into a Resource. hitApi builds the
 * request from query parameters and the headers from buildHeaders, and fetch executes it
 * synchronously on the IO dispatcher. A reply with status 200 becomes a success, holding either
 * the wrapper itself or its data field parsed into the requested class. Any other status,
 * transport failure or unexpected result ends in handleError or in a fixed message. Subclasses add
 * endpoint methods on top of hitApi and hitBaseApi.
 */
package com.dravaria.callers

import android.os.Build
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.ANRequest
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.dravaria.application.AppController
import com.dravaria.application.AppDelegate
import com.dravaria.callers.Model.BaseApiModel
import com.dravaria.customer.R
import com.dravaria.utils.DateTimeHelper
import com.dravaria.utils.StringHelper
import com.dalrirex.universal_adapter.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseCallerSync {

    /**
     * Builds a fresh map for each request, so the time header is the current Unix time in seconds.
     * Subclasses can override this to change the header set.
     */
    protected open fun buildHeaders(): HashMap<String, String>? {

        val unixTime = System.currentTimeMillis() / 1000L

        val context = AppController.getInstance()
        val androidVersion = Build.VERSION.SDK_INT
        val headerHashMap: HashMap<String, String> = hashMapOf()
        headerHashMap["platform"] = "Android"
        headerHashMap["osVersion"] = "" + androidVersion
        headerHashMap["device_id"] = StringHelper.getAndroidId(context)
        headerHashMap["appVersion"] = "1.1.91"
        headerHashMap["time"] = "" + unixTime

        val offset: Long = DateTimeHelper.getTimeZoneOffset()
        // A positive offset gets an explicit plus sign, so 330 becomes "+330". Negative values
        // already carry their minus sign, and zero stays "0".
        val timeZoneOffset: String = if (offset > 0) {
            "+$offset"
        } else {
            "" + offset
        }
        headerHashMap["timeZoneOffset"] = timeZoneOffset

        // Result is not used here
        Apis.getLoggedUser(context)

        return headerHashMap

    }


    suspend fun <T> hitApi(
        url: String,
        map: HashMap<String, String>? = null,
        c: Class<T>,
        tag: String = ""
    ): Resource<T>? {

        val anRequest =
            AndroidNetworking.get(url)
                .addQueryParameter(map)
                .addHeaders(buildHeaders())
                .setTag(tag)
                .build()
        return fetch(anRequest, c)
    }


    protected fun <T> handleError(anError: ANError): Resource<T> {
        val context = AppController.getInstance()
        // A 401 runs the app's unauthorized handling and returns an error with an empty message.
        if (anError.errorCode == 401) {
            AppDelegate.handleUnauthorized(AppController.getInstance())
            return Resource.error("")
        } else {
            // A nonzero code means the server replied, so its body is read back as a BaseApiModel
            // to show the server's message. If that parse throws, the generic string is used
            // instead.
            if (anError.errorCode != 0) {
                return try {
                    val errorResponse: BaseApiModel =
                        anError.getErrorAsObject(BaseApiModel::class.java)
                    Resource.error(errorResponse.message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Resource.error(context.getString(R.string.some_error_occured))
                }
            } else {
                // Code 0 means there was no server reply, so the library's error detail chooses
                // the message.
                val error: String? = anError.errorDetail
                return when (error) {
                    "requestCancelledError" -> Resource.error("Request Cancelled")
                    "connectionError" -> Resource.error("No internet connected")
                    else -> Resource.error("Some Error occurred")
                }
            }
        }
    }

    private suspend fun <T> fetch(anRequest: ANRequest<*>, c: Class<T>): Resource<T> {
        return withContext(Dispatchers.IO) {
            val anResponse = anRequest.executeForObject(BaseApiModel::class.java)
            try {
                if (anResponse.isSuccess) {
                    val resultObject = anResponse.result
                    if (resultObject is BaseApiModel) {
                        if (resultObject.status == 200) {
                            // isAssignableFrom is true when c is BaseApiModel or one of its
                            // supertypes, so the wrapper is returned as is and its data field is
                            // not parsed.
                            return@withContext if (c.isAssignableFrom(BaseApiModel::class.java)) {
                                Resource.success(resultObject as T, resultObject.message)
                            } else {
                                val dataObject = Gson().fromJson(resultObject.data, c)
                                Resource.success(dataObject, resultObject.message)
                            }
                        } else {
                            // A non-200 status inside a successful reply is repackaged as an
                            // ANError, with that status as its code and the serialized wrapper as
                            // its body, so handleError treats it like a server error. For example,
                            // status 422 yields the wrapper's own message.
                            val anError = ANError()
                            anError.errorCode = resultObject.status
                            anError.errorBody = Gson().toJson(resultObject).toString()
                            return@withContext handleError(anError)
                        }
                    } else return@withContext Resource.error("Some error occurred")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext Resource.error("Some error occurred")
            }
            // Reached only when the response is not a success, so the library's error goes to
            // handleError.
            handleError(anResponse.error)
        }
    }

    suspend fun hitBaseApi(
        url: String,
        map: HashMap<String, String>?
    ): Resource<BaseApiModel>? {
        return hitApi(url, map, BaseApiModel::class.java)
    }
}
