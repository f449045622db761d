/*
 * Defines the callback-manager contract for activity results, a factory that returns
 * CallbackManagerImpl, and a value holder for one result.
 */
package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {

    /** Called when an activity returns with a result  */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager {
            return CallbackManagerImpl()
        }
    }

    /**
     * Bundles the three onActivityResult arguments into one comparable value.
     */
    data class ActivityResultParameters(val requestCode: Int, val resultCode: Int, val data: Intent?)
}
