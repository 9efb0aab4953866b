package parent.vigilo.no.parentapplication.authenticator.activities;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorActivity;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.api.client.auth.openidconnect.IdTokenResponse;

import auth.AuthConfig;

import reporting.ErrorReporter;

import events.AccountCountAfterEvent;
import events.AccountCountBeforeEvent;
import events.ErrorEvent;
import events.ErrorMessageEvent;
import events.PageViewEvent;
import events.TokenRequestEvent;

import oauth.TokenClient;

import analytics.AnalyticsLogger;

import session.SessionManager;

import browser.CustomTabsLauncher;
import browser.CustomTabsLauncherImpl;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import parent.vigilo.no.parentapplication.ParentApplication;
import parent.vigilo.no.parentapplication.R;
import parent.vigilo.no.parentapplication.data.ApiConfig;
import parent.vigilo.no.parentapplication.ui.splash.SplashActivity;

@Deprecated
public class LoginWebActivity extends AccountAuthenticatorActivity {

    // Activity configuration
    private boolean firstResumeDone = false;
    private boolean redirectReceived = false;
    private boolean isNewAccount;
    private Account account;

    // Account manager for our Android account
    private AccountManager accountManager;
    // This is for logging in within the app/web view
    private WebView webView;
    // Or for logging in via the user's existing browser, depending on availability
    private CustomTabsLauncher browserLauncher = null;
    // The URL information
    private AuthConfig authConfig;
    // Session details
    private final SessionManager sessionManager;

    /**
     * The session manager comes from the application singleton and is fixed for the life of this
     * activity.
     */
    public LoginWebActivity() {
        sessionManager = ParentApplication.getInstance().getSessionManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_web);

        webView = (WebView) findViewById(R.id.webView);
        authConfig = new AuthConfig(ApiConfig.Environments.createProduction());
        accountManager = AccountManager.get(getApplicationContext());
        browserLauncher = new CustomTabsLauncherImpl(this);

        // Get data from intent
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras, because getExtras() is read here with no null
        // check.
        isNewAccount = bundle.getBoolean("no.vigilo.parent.api.KEY_IS_NEW_ACCOUNT", false);
        // This may be null when a new account is being created, since createAccount replaces it.
        // For an existing login it must be set, because token storage and the result intent use
        // it.
        account = bundle.getParcelable("no.vigilo.parent.api.OPT_ACCOUNT_OBJECT");
        Log.d("LoginWebActivity", account != null ? account.toString() : "account is null");
        String url = bundle.getString("no.vigilo.parent.api.KEY_AUTH_URL");

        new PageViewEvent().send();

        // With an active session the login opens in the external browser and the redirect comes
        // back through onNewIntent. Otherwise the embedded web view loads it and its client
        // catches the redirect.
        if (url != null) {
            // initialize() runs before isSessionActive() so that the check reads current session
            // state.
            sessionManager.initialize();
            if (sessionManager.isSessionActive()) {
                openInBrowser(url);
            } else {
                loadInWebView(url);
            }
        } else {
            // Without a URL nothing is loaded and the activity stays open until a later resume
            // finishes it.
            String message = "Url is null";
            ErrorReporter.report(new IllegalArgumentException(message));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("LoginWebActivity", "onNewIntent");
        // The external browser delivers the redirect URI as the data of this new intent.
        handleAuthRedirect(intent.getData());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Do not finish immediately; else the onNewIntent will not receive updates.
        // Only finish if we have returned to this activity but not during the initialization before
        // user is redirected to the browser.
        if (!firstResumeDone) {
            firstResumeDone = true;
        } else {
            if (!redirectReceived) {
                // We have returned to this activity without having received a redirect;
                // finish this activity
                finish();
            }
        }
    }

    /**
     * Asynchronously performs a token request for ID/access/refresh tokens.
     */
    private class TokenRequestTask extends AsyncTask<String, Void, Bundle> {

        /**
         * Performs the token request.
         *
         * @param params Auth code, client ID, and optional tenant ID.
         * @return Arbitrary {@link Bundle} with either an error message (and so on), or just a
         * successful indicator.
         * The return {@link Bundle}'s content should be interpreted in
         * {@link #onPostExecute(Bundle)}.
         */
        @Override
        protected Bundle doInBackground(String... params) {

            // The result carries "successful" and, on failure, "error_message" as a string
            // resource ID. onPostExecute reads both.
            Bundle resultBundle = new Bundle();
            String authCode = params[0];
            String clientId = params[1];
            // This is null when the launching intent had no tenant ID.
            String tenantId = params[2];

            new TokenRequestEvent(tenantId).send();

            Log.d("LoginWebActivity", "Requesting ID token.");
            // Get access/refresh/ID token
            IdTokenResponse response;
            try {
                // This runs on the background thread. Any exception from here on becomes a
                // could-not-get-response result, and no account data is changed.
                response = TokenClient.exchangeAuthCode(
                        authConfig.getClientId(),
                        authConfig.getApiConfig().getLoginRedirectUrl(),
                        clientId,
                        authConfig.getApiConfig().getClientSecret(),
                        authCode,
                        tenantId
                );
                Map<String, String> logParameters = new HashMap<>();
                logParameters.put("Event", "isTrue");
                AnalyticsLogger.logTokenRequest(authConfig.getClientId(),
                        authConfig.getApiConfig().getLoginRedirectUrl(),
                        clientId,
                        tenantId);
            } catch (Exception e) {
                Log.e("LoginWebActivity", "Could not get response.");
                e.printStackTrace();
                ErrorReporter.report(e);
                new ErrorEvent(e.getMessage()).send();
                Map<String, String> logParameters = new HashMap<>();
                logParameters.put("message", e.getMessage());
                logParameters.put("stack", e.getStackTrace().toString());
                resultBundle.putBoolean("successful", false);
                resultBundle.putInt("error_message", R.string.authenticator_error_could_not_get_response);
                return resultBundle;
            }

            // A new account replaces every existing account of this type. An existing login only
            // overwrites tokens after the user check passes.
            if (isNewAccount) {
                // Create new account on the phone
                createAccount(response);

            } else {
                // Login of existing account.
                // First check that user is the same as the old user, then overwrite tokens.
                if (isSameUser(response)) {
                    storeAccessToken(response);
                    storeUserData(response);
                    storeUserId(response);
                } else {
                    // For a different user the stored tokens and user data are left untouched.
                    resultBundle.putBoolean("successful", false);
                    resultBundle.putInt(
                            "error_message",
                            R.string.authenticator_error_wrong_credentials);
                    return resultBundle;
                }
            }

            resultBundle.putBoolean("successful", true);
            return resultBundle;
        }

        /**
         * Performs necessary changes on the UI thread after the AsyncTask has completed.
         *
         * @param responseBundle Bundle created in {@link #doInBackground(String...)}
         */
        @Override
        protected void onPostExecute(Bundle responseBundle) {

            if (responseBundle.getBoolean("successful")) {
                // Return to the caller with LOGIN successful
                Intent i = new Intent();
                // The account must be non-null here. For an existing login it comes from the
                // launching intent.
                i.putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name);
                i.putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type);
                // AccountAuthenticatorActivity hands this bundle back to the AccountManager caller
                // when the activity finishes.
                setAccountAuthenticatorResult(i.getExtras());
                setResult(RESULT_OK, i);
                finish();
            } else {
                // Return to the caller with an error
                final String errorMessage = getString(
                        responseBundle.getInt("error_message"));
                new ErrorMessageEvent(errorMessage).send();
                // The dialog's close button finishes the activity, so the error path ends there
                // rather than here.
                showErrorDialog(errorMessage);
            }
        }
    }

    /**
     * Stores a new user for the app. If the user already exists on the device, removes and
     * replaces that user.
     *
     * @param response the token response
     */
    private void createAccount(IdTokenResponse response) {

        Log.d("LoginWebActivity", "Creating account.");
        // Delete any old accounts of this type
        String accountType = getString(R.string.authenticator_account_type);
        final String accountName = getString(R.string.authenticator_label);

        // If parsing fails this stays null, and the account name becomes e.g. "label (null)"
        // instead of "label (abc123)".
        String subjectName = null;
        try {
            // Get user ID
            subjectName = response.parseIdToken().getPayload().getSubject();
        } catch (IOException e) {
            ErrorReporter.report(e);
            Log.e("LoginWebActivity", "Could not get ID Token subject.");
            e.printStackTrace();
        }

        // Check if any accounts on the phone already have a user, and remove it/them
        for (Account existingAccount : accountManager.getAccountsByType(accountType)) {
            // Only one account of this type is kept. From API 22 removal is immediate. Below that
            // it finishes later through the callback, which only reports errors.
            if (Build.VERSION.SDK_INT >= 22) {
                accountManager.removeAccountExplicitly(existingAccount);
            } else {
                accountManager.removeAccount(
                        existingAccount,
                        LoginWebActivity::checkFutureResult,
                        new Handler());
            }
        }

        // Report the account count before adding
        new AccountCountBeforeEvent(accountManager.getAccountsByType(accountType).length).send();

        // Store the account on the device
        account = new Account(
                String.format("%s (%s)", accountName, subjectName),
                accountType);
        // No password or initial user data is given; tokens and user data are set afterwards on
        // the new account.
        accountManager.addAccountExplicitly(account, null, null);

        // Report the account count after adding
        new AccountCountAfterEvent(accountManager.getAccountsByType(accountType).length).send();

        // Store tokens and user data on the account
        storeAccessToken(response);
        storeUserData(response);
        storeUserId(response);
        Log.d("LoginWebActivity", "Account created.");
    }

    /**
     * Consumes the result of an {@link AccountManagerFuture} and reports any error it throws.
     */
    private static void checkFutureResult(AccountManagerFuture future) {
        try {
            // getResult() blocks until the operation ends. Any failure, including cancellation, is
            // reported and not rethrown.
            future.getResult();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    private void onDialogDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Close the login activity
        finish();
    }

    /**
     * Receives the response from the authentication server and shows an error or exchanges the
     * auth code depending on the outcome.
     *
     * @param response the redirect URI
     */
    private void handleAuthRedirect(Uri response) {

        // Mark that a redirect has been received
        redirectReceived = true;

        // getIntent() still returns the original launching intent, because onNewIntent does not
        // replace it. Client and tenant IDs therefore come from the first launch, not from the
        // redirect. Setting redirectReceived above keeps onResume from finishing the activity.
        Bundle bundle = getIntent().getExtras();
        String clientId = bundle.getString("no.vigilo.parent.api.CLIENT_ID");
        String tenantId = bundle.getString("no.vigilo.parent.api.TENANT_ID");

        // Log without the query, which may contain the authorization code
        Log.d("LoginWebActivity", String.format("Response URI: %s", response.buildUpon().clearQuery().build()));

        // Check for errors
        Set<String> queryParameterNames = response.getQueryParameterNames();
        // Errors are checked before the redirect prefix, so an error reply on any URL is handled.
        if (queryParameterNames.contains("error")) {
            String errorTag = response.getQueryParameter("error");
            String errorDescription = response.getQueryParameter("error_description");
            // For access_denied no dialog is shown, so nothing here finishes the activity.
            if (!errorTag.equals("access_denied")) { // access_denied shows no dialog
                String detailedMessage = String.format("Error code: %s\n\n%s", errorTag, errorDescription);
                showErrorDialog(detailedMessage);
            }

        // Authentication came alright, exchange the code to tokens
        } else if (response.toString().startsWith(authConfig.getApiConfig().getLoginRedirectUrl())) {
            if (queryParameterNames.contains("code")) {
                Log.i("LoginWebActivity", "AUTHORIZATION_CODE URL: " + response.buildUpon().clearQuery().build().toString());
                String code = response.getQueryParameter("code"); // Authorization code
                // Make an async call that performs a POST request to exchange the authorization
                // code for tokens
                TokenRequestTask tokenTask = new TokenRequestTask();
                Log.d("LoginWebActivity", clientId);
                // Run the tokenTask.doInBackground method
                if (tenantId != null) {
                    // A null tenant ID is passed through unchanged to the token request.
                    tokenTask.execute(code, clientId, tenantId);
                } else {
                    tokenTask.execute(code, clientId, null);
                }

            } else {
                Log.e("LoginWebActivity", String.format("urlString '%1$s' doesn't contain code param; can't extract authCode", response.toString()));
            }
        }
    }

    /**
     * Fetches the ID for the currently logged in user, and stores it as userdata on the authenticator account.
     *
     * @param response the token response
     */
    private void storeUserId(IdTokenResponse response) {

        // Try to get userId from the API.
        String userId = null;
        try {
            JSONObject userInfo = TokenClient.fetchUserInfo(
                    authConfig.getUserInfoUrl(),
                    response.getAccessToken());
            // A missing "userId" key throws JSONException, which is treated the same as a failed
            // fetch.
            userId = userInfo.getString("userId");
        } catch (IOException | JSONException e) {
            Log.e("LoginWebActivity", "Could not get UserInfo.");
            e.printStackTrace();
        }

        // A failed fetch leaves any previously stored USER_ID in place.
        if (userId != null) {
            accountManager.setUserData(account, "no.vigilo.parent.api.authenticator.USER_ID", userId);
        }
    }

    private void storeAccessToken(IdTokenResponse response) {

        Log.d("LoginWebActivity", "Setting tokens.");

        // Store the access token on the device
        accountManager.setAuthToken(
                account,
                "no.vigilo.parent.api.VIGILO_API_ACCESS",
                response.getAccessToken());
    }

    /**
     * Stores the required metadata and other values in the {@link AccountManager} related to specific
     * users.
     * @param response the token response
     */
    private void storeUserData(IdTokenResponse response) {

        Log.d("LoginWebActivity", "Setting user data.");

        // Store configurations in the account manager
        accountManager.setUserData(account, "no.vigilo.parent.api.authenticator.ID_TOKEN", response.getIdToken());
        accountManager.setUserData(account, "no.vigilo.parent.api.authenticator.REFRESH_TOKEN", response.getRefreshToken());
        accountManager.setUserData(account, "no.vigilo.parent.api.authenticator.TOKEN_TYPE", response.getTokenType());
        // The lifetime is stored as a string, e.g. 3600 becomes "3600". A null value becomes
        // "null".
        accountManager.setUserData(account, "no.vigilo.parent.api.authenticator.EXPIRES_IN", String.valueOf(response.getExpiresInSeconds()));
    }


    private void showErrorDialog(final String errorMessage) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.text_error)
                .setMessage(errorMessage)
                .setCancelable(true)
                .setNeutralButton(R.string.close, this::onDialogDismissed)
                .create()
                .show();
    }



    /**
     * Triggered when Android's back button is pressed.
     *
     * Web view: Returns one page back if there is page history. If not, or if the web view does
     * not have focus, starts the {@link SplashActivity} and closes this one.
     */
    @Override
    public void onBackPressed() {
        // Handle a 'back' as if it released the web view
        if(webView.isFocused() && webView.canGoBack()) {
            webView.goBack();
        } else {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }

    /**
     * Opens a URL with the browser launcher.
     *
     * @param url the URL to open
     */
    private void openInBrowser(String url) {
        try {
            // If no browser can open the URL, only a toast is shown and the activity stays open.
            browserLauncher.launchUrl(url);
        } catch (Throwable e) {
            //noinspection ResourceType
            Toast.makeText(this, R.string.err_no_browser_installed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads a URL in the app's embedded webview, and listens for the redirect.
     *
     * @param url the URL to load
     */
    private void loadInWebView(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies and cache are cleared so that the web login does not reuse an earlier session.
        // Cookie removal completes asynchronously.
        cookieManager.removeAllCookies(null);
        webView.clearCache(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                final Uri redirectUri = Uri.parse(url);
                // Mark that a page has been reached in the login web view
                redirectReceived = true;
                // Loading stops on the redirect or error URL so that it is handled here and not
                // fetched. Every page start sets redirectReceived, so leaving and returning after
                // any page has loaded does not finish the activity.
                if (redirectUri.getQueryParameterNames().contains("error") || url.startsWith(authConfig.getApiConfig().getLoginRedirectUrl())) {
                    view.stopLoading();
                    handleAuthRedirect(redirectUri);
                }
            }
        });
    }

    /**
     * Checks if the current session refers to the same user as the previous one, by comparing the
     * stored ID with the one received by querying the API.
     *
     * @param response the token response
     * @return {@code true} if no user ID is stored or the stored and API user IDs are equal; else {@code false}.
     */
    private boolean isSameUser(IdTokenResponse response) {
        try {
            // Get userId from the API
            JSONObject userInfo = TokenClient.fetchUserInfo(
                    authConfig.getUserInfoUrl(),
                    response.getAccessToken());
            String userId = userInfo.getString("userId");
            // No stored user ID; treat as the same user
            String storedUserId = accountManager.getUserData(account, "no.vigilo.parent.api.authenticator.USER_ID");
            // A missing or empty stored ID counts as the same user. A failed user info fetch
            // counts as a different user, which leads to the wrong-credentials error.
            if (!TextUtils.isEmpty(storedUserId)) {
                return storedUserId.equals(userId);
            } else {
                return true;
            }
        } catch (IOException | JSONException e) {
            Log.e("LoginWebActivity", "Could not get UserInfo.");
            e.printStackTrace();
            return false;
        }
    }
}
