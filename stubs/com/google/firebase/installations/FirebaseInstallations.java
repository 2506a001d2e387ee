// Stands in for com.google.firebase.installations.FirebaseInstallations (Firebase, not served): the app
// installation's id, made on this device when first registered (no Firebase server is reached); d is the
// library's registration step as the merged code calls it.
package com.google.firebase.installations;

import java.util.UUID;

public final class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private String id;

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    /** The registration (or refresh) step: makes the installation's id when it has none. */
    public static void d(FirebaseInstallations installations) {
        installations.ensureId();
    }

    private synchronized String ensureId() {
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        return id;
    }

    public String getId() {
        return ensureId();
    }
}
