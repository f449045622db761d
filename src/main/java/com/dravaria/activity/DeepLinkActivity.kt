/*
 * Entry screen for app links, with an animated gradient background. A user who is stored and
 * marked as fully logged in goes to the dashboard after two seconds, and the incoming intent's
 * extras are forwarded. Anyone else goes through a Branch session. If that session reports a
 * referral feature, its code is saved in shared preferences under REFERRAL_CODE, and the login
 * screen opens two seconds after the callback, whatever the outcome.
 */
package com.dravaria.activity

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dravaria.application.AppDelegate
import com.dravaria.customer.R
import com.dravaria.databinding.ActivityDeepLinkBinding
import com.dravaria.utils.LogHelper
import com.dravaria.utils.SharedPreferenceHelper
import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class DeepLinkActivity : AppCompatActivity() {

    lateinit var binding: ActivityDeepLinkBinding

    /**
     * Starts a Branch session for this intent's data URI. The callback runs once the session
     * resolves. Errors and payloads without the keys are only logged, and every outcome ends on
     * the login screen.
     */
    private fun handleBranchDeeplink() {
        LogHelper.log("BRANCHIOOO", "handleBranchDeeplink called")
        // This extra is placed on the activity intent before the session is built, so Branch
        // starts a new session for this launch.
        this.intent.putExtra("branch_force_new_session", true)
        Branch.sessionBuilder(this).withCallback { jsonObject: JSONObject?, error: BranchError? ->
            if (error == null) {
                LogHelper.log("BRANCHIOOO", "$jsonObject")
                try {
                    // Both keys must be present. Only a feature value of exactly "referral" stores
                    // the code. Other features are ignored without logging.
                    if (jsonObject?.has("feature") == true && jsonObject.has("referrence_code")) {
                        val feature = jsonObject.getString("feature")
                        if (feature == "referral") {
                            val code = jsonObject.getString("referrence_code")
                            LogHelper.log("BRANCHIOOO", "token: $code")
                            SharedPreferenceHelper.putString(this,"REFERRAL_CODE",code)
                        }
                    }else{
                        LogHelper.log("BRANCHIOOO", "Does not contain Referral Code")
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                LogHelper.log("BRANCHIOOO", "ERROR: " + error.getMessage() + "\t Code:" + error.getErrorCode())
            }
            // Runs on the main dispatcher in lifecycleScope, so the delayed navigation is
            // cancelled if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(2000)
                LoginActivity.start(this@DeepLinkActivity)
                finish()
            }
        }.withData(intent?.data).init()


    }

    /**
     * If the drawable cannot be loaded, the status and navigation bars are painted black instead.
     * Otherwise the cast requires bg_gradient to be an AnimationDrawable. Its frames cross-fade
     * over 2000 ms on entry and exit.
     */
    public fun SetGradientBackground(view: View) {
        val drawable = getDrawable(R.drawable.bg_gradient)
        if (drawable == null) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(resources.getColor(android.R.color.black))
            window.setNavigationBarColor(resources.getColor(android.R.color.black))
        } else {
            view.background = drawable
            val animationDrawable = view.background as AnimationDrawable
            animationDrawable.setEnterFadeDuration(2000)
            animationDrawable.setExitFadeDuration(2000)
            animationDrawable.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeepLinkBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        SetGradientBackground(binding.rootLayout)
        val isLoginComplete =
            SharedPreferenceHelper.getBoolean(this@DeepLinkActivity, "IS_LOGIN_COMPLETE", false)
        // Both a stored user and the IS_LOGIN_COMPLETE flag are required. A user without the flag
        // still goes through Branch and then to login.
        if (AppDelegate.getCurrentUser(this) != null && isLoginComplete) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(2000)
                val intent = Intent(this@DeepLinkActivity, DashboardActivity::class.java)
                // Copies this activity's intent extras onto the dashboard intent.
                intent.putExtras(this@DeepLinkActivity.intent)
                startActivity(intent)
                finish()
            }
        } else {
            handleBranchDeeplink()
        }
    }
}
