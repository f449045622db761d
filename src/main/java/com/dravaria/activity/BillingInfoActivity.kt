/*
 * Screen for viewing and editing the user's billing details, including optional parent contact
 * fields. onCreate runs setup in a fixed order: toolbar, observers, view setup, listeners, then
 * data loading. Data loading first fills the form from the cached current user, then sends a
 * UserCaller request whose success handler parses the response into billingInfo and overwrites the
 * form. The state field suggests names read from a bundled JSON asset, and the country field is
 * set either from a picker dialog or by choosing a state. Submitting checks the required fields in
 * order, then sends a model built from the form back through UserCaller.
 */
package com.dravaria.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.dravaria.BaseApiListener
import com.dravaria.callers.Model.BaseApiModel
import com.dravaria.callers.UserCaller
import com.dravaria.customer.R
import com.dravaria.databinding.ActivityBillingInfoBinding
import com.dravaria.models.BillingInfoModel
import com.dravaria.utils.StringHelper
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker
import java.io.IOException
import java.nio.charset.StandardCharsets
import org.json.JSONArray
import org.json.JSONException
import android.widget.ArrayAdapter

class BillingInfoActivity : BaseActivity() {

    /**
     * Last model parsed from a server response; null until one arrives. Its id is reused on submit
     * so the update targets the same record.
     */
    private var billingInfo: BillingInfoModel? = null
    private var stateAdapter: ArrayAdapter<String>? = null
    lateinit var binding: ActivityBillingInfoBinding
    private var countryPicker: CountryPicker? = null
    /**
     * Hides the form behind the progress bar, then calls UserCaller.logoutUser with this listener.
     * A successful response's data string is parsed into billingInfo and written into the form,
     * replacing the values from fillUserDetails.
     */
    private fun fetchBillingInfo() {
        binding.progressBar.visibility = View.VISIBLE
        binding.nestedView.visibility = View.GONE
        UserCaller(
            activityContext(), BillingInfoActivity::class.java,
            object : BaseApiListener {
                override fun onError(code: Int, error_msg: String) {
                    binding.progressBar.visibility = View.GONE
                    binding.nestedView.visibility = View.VISIBLE
                }

                override fun onComplete() {
                    binding.progressBar.visibility = View.GONE
                    binding.nestedView.visibility = View.GONE
                }

                override fun onSuccess(apiData: Any) {
                    binding.progressBar.visibility = View.GONE
                    binding.nestedView.visibility = View.VISIBLE
                    // The cast is nullable, so a null payload hands null data to Gson instead of
                    // throwing here.
                    val bean = apiData as BaseApiModel?
                    val gson = Gson()
                    billingInfo = gson.fromJson(bean?.data, BillingInfoModel::class.java)
                    populateForm()
                }
            }).logoutUser()
    }

    //<editor-fold desc="Spinner">
    private var stateNames = ArrayList<String>()

    /**
     * Reads the whole state_and_city.json asset into a buffer sized by available() and decodes it
     * as UTF-8. Returns null if opening or reading throws IOException.
     */
    private fun readStateAndCityJson(): String? {
        val json: String?
        try {
            val `is` = assets.open("state_and_city.json")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Expects a JSON array of objects that each have a "name" string, for example
     * [{"name":"Ohio",...}], and collects those names in array order. On a JSONException the
     * adapter is never attached, so the state field shows no suggestions.
     */
    private fun setupStateSpinner() {
        val json: String?
        try {
            json = readStateAndCityJson()
            val obj = JSONArray(json)
            // A fresh list is created before the loop, so calling this again never duplicates
            // names.
            stateNames = ArrayList()
            for (i in 0 until obj.length()) {
                val stateObj = obj.getJSONObject(i)
                val stateName = stateObj.getString("name")
                stateNames.add(stateName)
            }
            stateAdapter = ArrayAdapter(activityContext(), R.layout.spinner_item, stateNames)
            stateAdapter!!.setDropDownViewResource(R.layout.spinner_item_second)
            binding.autoTxtState.setAdapter(stateAdapter)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    //</editor-fold>

    private fun fillUserDetails() {
        // Prefills from the locally held user so the form is not empty while the request is in
        // flight.
        binding.etName.setText(currentUser.fullName)
        binding.etAddress.setText(currentUser.address)
        binding.etPhone.setText(currentUser.phoneNumber)
    }

    /**
     * Writes every billingInfo field into its view, with null fields shown as empty text. If the
     * stored country name matches a picker country, its dial code fills the prefix label and is
     * removed from the phone text. For example, a country with dial code "+1" and stored phone
     * "+15551234" gives the label "+1-" and the phone "5551234". replace removes every occurrence
     * of the code, not only a leading one.
     */
    private fun populateForm() {
        binding.etCity.setText(billingInfo?.city ?: "")
        binding.etName.setText(billingInfo?.fullName)
        binding.etAddress.setText(billingInfo?.address)
        binding.autoTxtState.setText(billingInfo?.state)
        binding.etZip.setText(billingInfo?.zip)
        binding.etPhone.setText(billingInfo?.phoneNumber)
        binding.etPaypalAddr.setText(billingInfo?.payPalAddress)
        binding.etParentName.setText(billingInfo?.parentsFullName)
        binding.etParentPhone.setText(billingInfo?.parentsPhoneNumber)
        binding.etParentPaypal.setText(billingInfo?.parentsPayPalAddress)
        binding.tvCountry.text = billingInfo?.country
        // countryPicker is built in setupListeners, which onCreate runs before loadData, so it is
        // normally present when this runs.
        val country: Country? = countryPicker?.getCountryByName(billingInfo?.country ?: "")
        val dialCode: String? = country?.getDialCode()
        if (country != null && dialCode != null) {
            binding.tvCountryCode.text = (dialCode + "-")
            binding.etPhone.setText(binding.etPhone.text
                .toString()
                .replace(dialCode, ""))
        }
    }

    /**
     * Valid exactly when validationError returns a blank string. showError only controls whether
     * the first failing message is shown.
     */
    private fun validateForm(showError: Boolean): Boolean {
        val errMsg = validationError
        return if (StringHelper.isBlank(errMsg)) true else {
            if (showError) showMessage(errMsg)
            false
        }
    }

    /**
     * Checks fields top to bottom and returns the message for the first one that fails, or "" when
     * all pass. Name, address, city, state, country, zip, phone and PayPal address are required.
     * Phone and PayPal address must also pass StringHelper's format checks. The parent fields are
     * never checked.
     */
    private val validationError: String
        get() {
            return if (StringHelper.isTextViewEmpty(binding.etName)) {
                getString(R.string.please_enter_full_name)
            } else if (StringHelper.isTextViewEmpty(binding.etAddress)) {
                getString(R.string.please_enter_address)
            } else if (StringHelper.isTextViewEmpty(binding.etCity)) {
                getString(R.string.please_enter_a_city)
            } else if (StringHelper.isTextViewEmpty(binding.autoTxtState)) {
                getString(R.string.please_enter_state)
            } else if (StringHelper.isTextViewEmpty(binding.tvCountry)) {
                getString(R.string.please_enter_country)
            } else if (StringHelper.isTextViewEmpty(binding.etZip)) {
                getString(R.string.please_enter_zip)
            } else if (StringHelper.isTextViewEmpty(binding.etPhone)) {
                getString(R.string.please_enter_phone)
            }else if (!StringHelper.isValidPhone(binding.etPhone.text.toString())) {
                getString(R.string.please_enter_valid_phone)
            }  else if (StringHelper.isTextViewEmpty(binding.etPaypalAddr)) {
                getString(R.string.please_enter_payal_addr)
            }else if (!StringHelper.isValidEmail(binding.etPaypalAddr.text.toString())) {
                getString(R.string.please_enter_valid_paypal_addr)
            }else ""
        }

    override fun initViews() {
        // Threshold 1 makes the state field suggest matches after one typed character.
        binding.btnSubmit.isSelected = false
        showBackButton(true)
        binding.autoTxtState.threshold = 1
        binding.autoTxtState.dropDownVerticalOffset = 0
        // The adapter must be attached here, before loadData fills the state text.
        setupStateSpinner()
    }

    override fun loadData() {
        fillUserDetails()
        fetchBillingInfo()
    }

    override fun setupListeners() {
        // The picker listener writes the chosen name and a "dial code + '-'" prefix. The same
        // picker instance is used by populateForm to look up countries by name.
        countryPicker=CountryPicker.Builder().with(this@BillingInfoActivity)
            .listener { country: Country ->
                hideKeyboard()
                binding.tvCountry.text = country.getName()
                binding.tvCountryCode.text = (country.getDialCode() + "-")
            }
            .build()
        binding.tvCountry.setOnClickListener { view: View? -> countryPicker?.showDialog(this@BillingInfoActivity) }
        // Choosing any suggested state also forces the country to United States with prefix "+1-",
        // overriding an earlier picker choice.
        binding.autoTxtState.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            binding.tvCountry.text = "United States"
            binding.tvCountryCode.text = "+1-"
        }
        // Nothing is sent unless validation passes, and the first error is shown to the user.
        binding.btnSubmit.setOnClickListener {
            if (validateForm(true)) {
                val bean = BillingInfoModel().apply {
                    // With no loaded billingInfo the id is an empty string.
                    id = billingInfo?.id ?: ""
                    fullName = binding.etName.text.toString()
                    address = binding.etAddress.text.toString()
                    state = binding.autoTxtState.text.toString()
                    country = binding.tvCountry.text.toString()
                    zip = binding.etZip.text.toString()
                    // The phone is sent as typed, without the dial-code prefix shown in
                    // tvCountryCode.
                    phoneNumber = binding.etPhone.text.toString()
                    payPalAddress = binding.etPaypalAddr.text.toString()
                    parentsFullName = binding.etParentName.text.toString()
                    parentsPhoneNumber = binding.etParentPhone.text.toString()
                    parentsPayPalAddress = binding.etParentPaypal.text.toString()
                    city = binding.etCity.text.toString()
                }

                showProgress()
                UserCaller(
                    activityContext(), BillingInfoActivity::class.java,
                    object : BaseApiListener {
                        override fun onError(code: Int, error_msg: String) {
                            hideProgress()
                            showError(error_msg)
                        }

                        override fun onComplete() {
                            hideProgress()
                        }

                        override fun onSuccess(apiData: Any) {
                            hideProgress()
                            val bean = apiData as BaseApiModel
                            val gson = Gson()
                            // On success the server's copy replaces billingInfo, so a later submit
                            // reuses its id.
                            billingInfo = gson.fromJson(bean.data, BillingInfoModel::class.java)
                            showMessage(bean.message)
                        }
                    }).updateBillingInfo(bean)
            }
        }
    }

    override fun setupToolbar() {

    }

    override fun setupObservers() {

    }

    /**
     * The order matters: listeners create countryPicker before loadData, and initViews attaches
     * the state adapter before any text is filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_billing_info)
        setupToolbar()
        setupObservers()
        initViews()
        setupListeners()
        loadData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // The toolbar Up arrow behaves like the system back action.
        if (itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, BillingInfoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
