// Stands in for com.google.firebase.messaging.FirebaseMessaging (Firebase messaging, not served):
// register() starts the installation's push registration; no Firebase server is reached, so it ends
// at once with the installation's id (FirebaseInstallations). a is Play services' Task
// addOnCompleteListener as the merged code calls it: the finished registration goes to the listener.
package com.google.firebase.messaging;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Registration register() {
        return new Registration(FirebaseInstallations.getInstance().getId());
    }

    /** A finished registration: the installation id it registered. */
    public static final class Registration {
        public final String installationId;

        Registration(String installationId) {
            this.installationId = installationId;
        }

        public Registration a(OnCompleteListener listener) {
            listener.onComplete(this);
            return this;
        }
    }

    public interface OnCompleteListener {
        void onComplete(Registration registration);
    }
}
