// Stands in for credentials-play-services' HiddenActivity (not served): the invisible activity a
// sign-in controller starts to run Play services' sign-in intent. Play services are not present,
// so it answers the result receiver it was handed with a cancelled result (code 0) and finishes.
package androidx.credentials.playservices.controllers.identityauth

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver
import unnamed.SignInFlow

class HiddenActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val receiver = intent.getParcelableExtra<ResultReceiver>(SignInFlow.EXTRA_RESULT_RECEIVER)
        receiver?.send(0, Bundle().apply { putString(SignInFlow.EXTRA_TYPE, intent.getStringExtra(SignInFlow.EXTRA_TYPE)) })
        finish()
    }
}
