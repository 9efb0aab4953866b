package parent.vigilo.no.parentapplication.authenticator;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * This service is run when an account is requested by any {@code AccountManager}.
 * It basically only instantiates an {@link AuthenticatorBinder} and returns its
 * iBinder.
 */
@Deprecated
public class AuthenticatorService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("AuthenticatorService", "Binding Authenticator.");
        // A new authenticator is built on every bind; AccountManager talks to it through the
        // returned binder, and it keeps this service as its context.
        AbstractAccountAuthenticator authenticator = new AuthenticatorBinder(this);
        return authenticator.getIBinder();
    }

}
