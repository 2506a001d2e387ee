// Stands in for Play services' GoogleSignInOptions (not served) as the sign-in store reads it back:
// options kept as JSON, parsed by b (its fromJsonString).
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInOptions {
    public final JSONObject json;

    private GoogleSignInOptions(JSONObject json) {
        this.json = json;
    }

    /** The options stored as a JSON string; a string that is not JSON throws JSONException. */
    public static GoogleSignInOptions b(String json) throws JSONException {
        return new GoogleSignInOptions(new JSONObject(json));
    }
}
