/*
 * Defines two fixed status strings for token outcomes and static entry points for reporting an
 * ID-token request and whether a valid or invalid token came back for a provider and mobile
 * number.
 */
package parent.vigilo.no.parentapplication.utils.logs;

import androidx.annotation.Nullable;

public class CustomEventsUtils {
    /**
     * Public constants so every user of these outcome messages shares the same text.
     */
    public static final String VALID_TOKEN = "Valid token returned";
    public static final String INVALID_TOKEN_RETURNED = "Invalid token returned";

    /**
     * nonce is the only parameter marked nullable.
     */
    public static void trackRequestIdTokenTask(String tokenId,
                                               String success,
                                               String oneTap,
                                               String filterByAuthorizedAccounts,
                                               String serverClientId,
                                               @Nullable String nonce) {
    }

    public static void validTokenReturned(String provider, String mobileNumber) {
    }

    public static void invalidTokenReturned(String provider, String mobileNumber) {
    }
}
