// Stands in for Firebase messaging's component registrar (not served): its factory step builds the
// messaging component, here the one FirebaseMessaging stand-in.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class FirebaseMessagingRegistrar {
    public static FirebaseMessaging a(Qualified qualified, ComponentContainer container) {
        return FirebaseMessaging.getInstance();
    }
}
