/*
 * Takes a payment for an amount passed in the launch intent and shows the total with a 10% fee
 * added. A card payment is checked and turned into a Stripe token. The PayPal button first fetches
 * a client token from the server, then lets Braintree produce a nonce through a PayPal one-time
 * payment. Both paths end in submitPayment, which posts the token or nonce to the server; once the
 * user confirms the success dialog, fetchProfile refreshes and stores the user's data and opens
 * CalendarActivity. The fields amount, totalAmount and usePayPal carry state between these steps,
 * and the text watchers re-evaluate isCardFormValid on each edit to enable or disable the pay
 * button.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.BottomSheet.MonthYearBottomSheetFragment;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.PaymentCaller;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityPurchaseBinding;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.models.GetTokenServerModel;
import com.dravaria.models.UserData;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.StringHelper;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

import java.util.Calendar;
import java.util.TimeZone;

public class PurchaseActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = "PurchaseActivity";

    private static final String ARG_AMOUNT = "ARG_AMOUNT";

    /**
     * Created anew on each startBraintree call from the server's client token; Braintree reports
     * the PayPal or card result back through the listeners registered on it.
     */
    BraintreeFragment braintreeFragment;

    private ActivityPurchaseBinding binding;

    /**
     * Pre-fee amount read from the intent, later sent as submitPayment's third argument;
     * totalAmount is set from it in setupContent and is what the screen shows and requests.
     */
    private double amount;
    private double totalAmount;

    /**
     * Set by onClick before either flow starts; startBraintree reads it when the client token
     * arrives to choose between a PayPal request and card tokenization.
     */
    private boolean usePayPal;

    /**
     * Registers a nonce listener and an error listener on a new BraintreeFragment, then starts
     * either a PayPal one-time payment or card tokenization; the result arrives later through the
     * nonce listener, not as a return value.
     */
    private void startBraintree(String token, final String amount) {
        try {
            braintreeFragment = BraintreeFragment.newInstance(this, token);
            // Any nonce Braintree creates, PayPal or card, is forwarded to submitPayment together
            // with the amount string this method received.
            braintreeFragment.addListener(new PaymentMethodNonceCreatedListener() {
                @Override
                public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                    // Send nonce to your server.
                    submitPayment(paymentMethodNonce.getNonce(), amount);

                    if (paymentMethodNonce instanceof PayPalAccountNonce) {
                        PayPalAccountNonce payPalAccountNonce = (PayPalAccountNonce) paymentMethodNonce;
                    }
                }
            });

            // Progress was already hidden in startPayPalPayment's onSuccess, so a Braintree
            // failure only needs the toast.
            braintreeFragment.addListener(new BraintreeErrorListener() {
                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                    showToast(e.getMessage());
                }
            });

            if (usePayPal) {
                // The amount here is the server-returned string, requested in USD with the
                // authorize intent.
                PayPalRequest paypalRequest = new PayPalRequest(amount)
                        .currencyCode("USD")
                        .intent("authorize");

                PayPal.requestOneTimePayment(braintreeFragment, paypalRequest);
            } else {
                // Field mapping: secondEditText is the number, headerText the MM/yy expiry,
                // thirdEditText the CVV and firstEditText the cardholder name; the number goes in
                // with any spaces CardTextWatcher inserted.
                CardBuilder cardBuilder = new CardBuilder()
                        .cardNumber(binding.secondEditText.getText().toString())
                        .expirationDate(binding.headerText.getText().toString())
                        .cvv(binding.thirdEditText.getText().toString())
                        .cardholderName(binding.firstEditText.getText().toString());

                Card.tokenize(braintreeFragment, cardBuilder);
            }

        } catch (Exception e) {
            // Any exception while setting up Braintree, such as creating the fragment from the
            // token, ends in a generic message and no payment request.
            e.printStackTrace();
            showErrorMessage("Exception");
        }
    }

    /**
     * First half of the PayPal flow: asks the server for a payment token for totalAmount as Java's
     * double string, so 55 is sent as "55.0", and on success continues in startBraintree.
     */
    private void startPayPalPayment() {
        showProgress();

        new PaymentCaller(getActivityContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                hideProgress();

                BaseApiModel responseModel = (BaseApiModel) response;
                Gson gson = new Gson();
                // The response data is parsed as GetTokenServerModel; the amount passed on is the
                // server's getAmt value, not the local totalAmount.
                GetTokenServerModel tokenServerModel = gson.fromJson(responseModel.getData(),
                        GetTokenServerModel.class);

                startBraintree(tokenServerModel.getClientToken(), tokenServerModel.getAmt());
            }

            @Override
            public void onError(int errorCode, String message) {
                hideProgress();
                showToast(message);
            }

            @Override
            public void onFinish() {
                hideProgress();
            }
        }).requestPaymentToken(String.valueOf(totalAmount));
    }

    /**
     * Final step of both flows: posts the charged amount string and the nonce or Stripe token id,
     * plus the pre-fee amount in double-to-string form, so 50 is sent as "50.0".
     */
    private void submitPayment(String nonce, final String amount) {
        showProgress();

        new PaymentCaller(getActivityContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                hideProgress();

                BaseApiModel responseModel = (BaseApiModel) response;

                // Only the user's confirmation of the server message triggers fetchProfile, so the
                // profile reload waits until the payment result has been acknowledged.
                showInfoDialog(responseModel.getMessage(), new InfoDialogFragment.InfoDialogListener() {
                    @Override
                    public void onConfirm(InfoDialogFragment dialogFragment) {
                        fetchProfile();

                        dialogFragment.dismissAllowingStateLoss();
                    }
                });
            }

            @Override
            public void onError(int errorCode, String message) {
                hideProgress();
                showToast(message);
            }

            @Override
            public void onFinish() {
                hideProgress();
            }
        }).submitPayment(amount, nonce, "" + this.amount);
    }

    /**
     * Launches the screen with the pre-fee amount, which readArguments reads back under
     * ARG_AMOUNT.
     */
    public static void start(Context context, double amount) {
        Intent purchaseIntent = new Intent(context, PurchaseActivity.class);
        purchaseIntent.putExtra(ARG_AMOUNT, amount);

        context.startActivity(purchaseIntent);
    }

    /**
     * Reloads the user's data after a payment, stores it with saveUserData and only then opens
     * CalendarActivity; on error the user stays here with a toast.
     */
    private void fetchProfile() {
        showProgress();

        new UserCaller(getActivityContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                BaseApiModel model = (BaseApiModel) response;

                Gson gson = new Gson();

                UserData userData = gson.fromJson(model.getData(), UserData.class);

                saveUserData(userData);

                hideProgress();

                CalendarActivity.start(getActivityContext());
            }

            @Override
            public void onError(int errorCode, String message) {
                showToast(getString(R.string.failed_get_profile));

                hideProgress();
            }

            @Override
            public void onFinish() {
                hideProgress();
            }
        }).fetchUserInfo();
    }

    /**
     * Requires the card number to pass StringHelper.isLengthBetween with bounds 10 and 19 and all
     * four card fields to be non-blank; callers use the result to enable btnPaySecure.
     */
    private boolean isCardFormValid() {
        if (!StringHelper.isLengthBetween(binding.secondEditText.getText().toString(), 10,
                19)) {
            return false;
        }

        if (StringHelper.isBlank(binding.secondEditText.getText().toString())) {
            return false;
        }

        if (StringHelper.isBlank(binding.headerText.getText().toString())) {
            return false;
        }

        if (StringHelper.isBlank(binding.thirdEditText.getText().toString())) {
            return false;
        }

        if (StringHelper.isBlank(binding.firstEditText.getText().toString())) {
            return false;
        }

        return true;
    }

    public void submitCardPayment() {
        // Spaces from CardTextWatcher are stripped, so "1234 5678" is read as "12345678".
        String creditCard = binding.secondEditText.getText().toString().replaceAll(" ", "");
        int month, year;

        // Text of the form MM/yy splits into month and two-digit year, so a month part of "07"
        // parses to 7; text without a slash gets the expiry message instead.
        if (binding.headerText.getText().toString().contains("/")) {
            String[] exp = binding.headerText.getText().toString().split("/");
            month = StringHelper.parseIntSafe(exp[0]);
            year = StringHelper.parseIntSafe(exp[1]);

            CardParams cardParams =
                    new CardParams(creditCard, month, year, binding.thirdEditText.getText().toString());

            // Both checks use the brand detected from the card number in cardParams.
            if (!cardParams.getBrand().isValidCardNumberLength(creditCard)) {
                showErrorMessage("Please enter valid card number");
            }
            if (!cardParams.getBrand().isValidCvc(binding.thirdEditText.getText().toString())) {
                showErrorMessage("Please enter valid CVC Number");
            }

            Stripe stripe = new Stripe(getActivityContext(), "YOUR_STRIPE_PUBLISHABLE_KEY");
            // Stripe creates the token asynchronously; its id becomes the nonce for submitPayment,
            // with the fee-inclusive total formatted by StringHelper, and a failure shows the
            // localized message in a long toast.
            stripe.createCardToken(cardParams, new ApiResultCallback<Token>() {
                @Override
                public void onSuccess(@NonNull Token result) {
                    submitPayment(result.getId(), StringHelper.appendFormattedAmount(null, totalAmount));
                }

                @Override
                public void onError(@NonNull Exception e) {
                    Toast.makeText(getActivityContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            showErrorMessage("Please enter valid expiry date");
            return;
        }
    }

    @Override
    public void readArguments() {
        if (getIntent() != null) {
            // A missing extra leaves amount at 0, which makes the displayed total 0 as well.
            amount = getIntent().getDoubleExtra(ARG_AMOUNT, 0);
        }
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupContent() {
        // total includes a 10% fee
        double fee = amount * 0.1;
        // For an amount of 50 the fee is 5 and totalAmount 55; onCreate runs this after
        // readArguments, so amount is already set.
        totalAmount = fee + amount;

        binding.label8Text.setText(getString(R.string._usd, StringHelper.appendFormattedAmount(null, totalAmount)));
    }

    @Override
    public void bindListeners() {
        binding.secondEditText.addTextChangedListener(new CardTextWatcher());
        binding.btnPaySecure.setOnClickListener(this);
        binding.btnPaypal.setOnClickListener(this);

        binding.firstEditText.addTextChangedListener(new MyTextWatcher());
        binding.thirdEditText.addTextChangedListener(new MyTextWatcher());

        // Expiry is picked rather than typed: the bottom sheet opens at the current month and
        // year, and the choice is written back as MM/yy text.
        binding.headerText.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Calendar cal = Calendar.getInstance(TimeZone.getDefault());

                int year = cal.get(Calendar.YEAR);

                MonthYearBottomSheetFragment fragment =
                        MonthYearBottomSheetFragment.newInstance("Expiry Date",
                                cal.get(Calendar.MONTH), year);

                fragment.setListener(new MonthYearBottomSheetFragment.MonthYearBottomSheetListener() {
                    @Override
                    public void onMonthYearSelected(int month, int year) {
                        Calendar cal = Calendar.getInstance(TimeZone.getDefault());

                        // The picker's month is stored as the zero-based Calendar.MONTH, so a
                        // value of 6 is formatted as 07.
                        cal.set(Calendar.MONTH, month);
                        cal.set(Calendar.YEAR, year);

                        binding.headerText.setText(DateTimeHelper.formatCalendar(cal, "MM/yy"));

                        // headerText has no text watcher, so the pay button is re-evaluated here
                        // after the expiry changes.
                        binding.btnPaySecure.setEnabled(isCardFormValid());
                    }
                });
                fragment.show(getSupportFragmentManager(),
                        MonthYearBottomSheetFragment.TAG);
            }
        });

        // Returning false leaves every key event to the field's normal handling.
        binding.secondEditText.setOnKeyListener(new android.view.View.OnKeyListener() {
            @Override
            public boolean onKey(android.view.View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPaySecure:
                usePayPal = false;
                submitCardPayment();
                break;
            case R.id.btnPaypal:
                usePayPal = true;
                startPayPalPayment();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the setup calls, and readArguments must run before
        // setupContent, which computes the total from amount.
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_purchase);

        setupToolbar(true);
        readArguments();
        setupViews();
        setupContent();
        bindListeners();
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void loadData() {

    }

    /**
     * Attached to the name and CVV fields; each change re-evaluates the pay button.
     */
    private class MyTextWatcher implements TextWatcher {
        boolean isEdited = false;
        boolean wasEdited = false;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            isEdited = before != 0;

            binding.btnPaySecure.setEnabled(isCardFormValid());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Attached to the card number field; besides updating the pay button, it records whether the
     * last edit removed characters so afterTextChanged knows whether to add or drop a separator.
     */
    private class CardTextWatcher implements TextWatcher {

        boolean isDeleting = false;
        boolean isFormatted = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            isDeleting = before != 0;

            binding.btnPaySecure.setEnabled(isCardFormValid());
        }

        @Override
        public void afterTextChanged(Editable s) {
            String initial = s.toString();

            int count = initial.length();

            StringBuilder builder = new StringBuilder();
            builder.append(initial);

            // groups the card number in blocks of four digits
            if (count > 0 && count % 5 == 0) {
                // At a length that is a multiple of 5 the fifth slot is a separator: typing
                // "12345" inserts a space at index 4, giving "1234 5", while deleting "1234 5"
                // down to "1234 " removes the trailing space, leaving "1234".
                if (isDeleting) {
                    builder.deleteCharAt(count - 1);
                } else {
                    builder.insert(count - 1, " ");
                }

                // setText re-enters this watcher; the new length (6 or 4 in the example) is not a
                // multiple of 5, so the nested call changes nothing.
                binding.secondEditText.setText(builder);
                // Places the cursor after the reformatted text so typing continues at the end.
                binding.secondEditText.setSelection(binding.secondEditText.getText().length());
            }
        }
    }
}
