package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dravaria.BaseApiListener;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.Apis;
import com.dravaria.callers.GetLinkedInAccessTokenCaller;
import com.dravaria.callers.LoginCaller;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.SocialLoginCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityLoginBinding;
import com.dravaria.models.InstaTokenModel;
import com.dravaria.models.UserData;
import com.dravaria.utils.StringHelper;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;

import java.util.Arrays;

/**
 * Sign-in screen: username and password, or a social account. A signed-in user is saved (the
 * session cookies are kept by AppController's cookie jar) and then routed to set a username, to
 * complete the profile or to the dashboard.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_INSTAGRAM = 11;
    private static final int REQUEST_LINKEDIN = 12;
    private static final int REQUEST_TWITTER = 13;

    ActivityLoginBinding binding;
    private CallbackManager callbackManager;

    /**
     * Opened from the splash, deep links and logout, often with the application context, so it
     * starts a new task that replaces whatever was open.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setupViews() {
        SetGradientBackground(binding.imgTop);
    }

    @Override
    public void loadContent() {

    }

    @Override
    public void initData() {
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void setListeners() {
        binding.btnSignIn.setOnClickListener(this);
        binding.txtForgotPwd.setOnClickListener(this);
        binding.txtSignUp.setOnClickListener(this);
        binding.btnFb.setOnClickListener(this);
        binding.btnInsta.setOnClickListener(this);
        binding.btnLinkedIn.setOnClickListener(this);
        binding.btnTwitter.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        readIntentExtras();
        setupViews();
        loadContent();
        setListeners();
        initData();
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSignIn:
                submitLogin();
                break;
            case R.id.txtForgotPwd:
                RecoverPasswordActivity.start(getActivityContext());
                break;
            case R.id.txtSignUp:
                CreateUsernameActivity.start(getActivityContext());
                break;
            case R.id.btnFb:
                loginWithFacebook();
                break;
            case R.id.btnInsta:
                openWebViewLogin("instagram", REQUEST_INSTAGRAM);
                break;
            case R.id.btnLinkedIn:
                openWebViewLogin("linkedin", REQUEST_LINKEDIN);
                break;
            case R.id.btnTwitter:
                // The app holds no X keys, so its backend runs X's sign-in: the social-info page ends
                // on a URL that carries the access token, its secret and the user id.
                startActivityForResult(XWebViewLoginActivity.newIntent(getActivityContext(), Apis.socialInfoUrl), REQUEST_TWITTER);
                break;
        }
    }

    /**
     * Both fields must be filled in; the first blank one is reported and nothing is sent.
     */
    private void submitLogin() {
        String username = binding.etUsername.getText().toString().trim();
        String password = binding.etPassword.getText().toString();
        if (StringHelper.isBlank(username)) {
            showError(getString(R.string.blank_username));
            return;
        }
        if (StringHelper.isBlank(password)) {
            showError(getString(R.string.password_blank));
            return;
        }

        showProgress();
        new LoginCaller(getAppContext(), new LoginCaller.LoginListener() {
            @Override
            public void onSuccess(UserData userModel) {
                hideProgress();
                onLoggedIn(userModel);
            }

            @Override
            public void onError(int statusCode, String message) {
                hideProgress();
                showError(message);
            }
        }).login(username, password);
    }

    private void openWebViewLogin(String loginType, int requestCode) {
        Intent intent = new Intent(getActivityContext(), WebViewLoginActivity.class);
        intent.putExtra(WebViewLoginActivity.LOGIN_TYPE_KEY, loginType);
        startActivityForResult(intent, requestCode);
    }

    private void loginWithFacebook() {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                socialLogin("facebook", loginResult.getAccessToken().getToken(), null, loginResult.getAccessToken().getUserId());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                showError(error.getMessage());
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null)
            return;

        switch (requestCode) {
            case REQUEST_INSTAGRAM:
                // The web view hands back the authorization code, which is exchanged for a token
                // before the app's own sign-in.
                showProgress();
                new SocialLoginCaller(getAppContext(), LoginActivity.class, new BaseApiListener() {
                    @Override
                    public void onSuccess(Object response) {
                        hideProgress();
                        socialLogin("instagram", ((InstaTokenModel) response).getAccessToken(), null, null);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideProgress();
                        showError(msg);
                    }
                }).getInstaAccessToken(data.getStringExtra("access_token"), getString(R.string.instagram_client_id),
                        getString(R.string.instagram_client_secret_key), getString(R.string.instagram_redirect_url));
                break;
            case REQUEST_LINKEDIN:
                showProgress();
                new GetLinkedInAccessTokenCaller(getAppContext(), data.getStringExtra("access_token"), new GetLinkedInAccessTokenCaller.GetLinkedInAccessTokenInterface() {
                    @Override
                    public void onSuccess(String accessToken) {
                        hideProgress();
                        socialLogin("linkedin", accessToken, null, null);
                    }

                    @Override
                    public void onError(Long errorCode, String errorMessage) {
                        hideProgress();
                        // A failure without an error body (no connection) has no message of its own.
                        showError(errorMessage != null ? errorMessage : getString(R.string.no_internet_connection));
                    }
                });
                break;
            case REQUEST_TWITTER:
                socialLogin("twitter", data.getStringExtra("oauth_token"), data.getStringExtra("oauth_token_secret"), data.getStringExtra("user_id"));
                break;
        }
    }

    /**
     * The login screen has no location field, so an empty public location is sent; it is asked for
     * later on the incomplete-profile screen.
     */
    private void socialLogin(String social, String token, String tokenSecret, String id) {
        showProgress();
        new SocialLoginCaller(getAppContext(), LoginActivity.class, new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                hideProgress();
                BaseApiModel baseApiModel = (BaseApiModel) response;
                onLoggedIn(new Gson().fromJson(baseApiModel.getData(), UserData.class));
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                showError(msg);
            }
        }).socialLogin(social, token, tokenSecret, id, "");
    }

    private void onLoggedIn(UserData user) {
        saveUser(user);

        // A social account may still need a username; a profile without both images or an email
        // is sent to be completed, as after choosing a username.
        if (user.getHasUserName() == 0) {
            SetUsernameActivity.start(getActivityContext());
        } else if (AppDelegate.isEmpty(user.getLogo()) || AppDelegate.isEmpty(user.getBackground())
                || StringHelper.isBlank(user.getEmail())) {
            IncompleteProfileInfoActivity.start2(getActivityContext());
        } else {
            DashboardActivity.start(getAppContext());
        }
    }
}
