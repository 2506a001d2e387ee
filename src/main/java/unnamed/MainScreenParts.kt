package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi

/*
 * The root screen's callbacks and card contents whose bodies the first commit does not hold
 * (MainScreenContent builds them); each is worked out from what it captures and where it is handed.
 */

/** The flagged dialog's close: the flag is cleared (what the session is told no line shows). */
class StatusLambda(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope, private val dialogState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") session: AuthSessionManager,
) : Function0<Unit> {
    override fun invoke() {
        dialogState.value = false
    }
}

/**
 * Kind 4: the provider offer confirmed (AppHelpers.PlanSelector hands the provider's id): the offer
 * is cleared; what it then starts with the backend and the listen controller no line shows.
 */
class SessionLambda(
    @Suppress("UNUSED_PARAMETER") api: BackendApi, @Suppress("UNUSED_PARAMETER") listenController: ListenTogetherController,
    @Suppress("UNUSED_PARAMETER") navigator: Navigator, private val pendingProvider: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(id: Any?) {
        pendingProvider.value = null
    }
}

/**
 * Kind 2: a family invite accepted (EqualizerScreensKt.showConfirmation): the family subscription
 * is fetched again for the session. Kind 3: the welcome card's third action: the card is closed.
 */
class MapLambda private constructor(private val kind: Int, private val scope: CoroutineScope, private val store: LibraryStore?,
                                    private val session: AuthSessionManager?, private val welcome: MutableState<Any?>?) : Function0<Unit> {
    constructor(scope: CoroutineScope, store: LibraryStore, session: AuthSessionManager, @Suppress("UNUSED_PARAMETER") api: BackendApi, kind: Byte) :
        this(kind.toInt(), scope, store, session, null)
    constructor(scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") offlineStore: OfflineStore, @Suppress("UNUSED_PARAMETER") snackbar: SessionLock,
                welcome: MutableState<Any?>, kind: Byte) : this(kind.toInt(), scope, null, null, welcome)

    override fun invoke() {
        if (kind == 2) scope.launch { store!!.refreshFamilySubscription(session!!) } else welcome!!.value = false
    }
}

/** Kind 0: the family card's content (shown while the user is in a family): its label. */
class SessionContentLambda(@Suppress("UNUSED_PARAMETER") session: AuthSessionManager, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeIn(composer) { Text("Семейный доступ") }
}

/**
 * Kind 0: the offline card's content (shown while offline): its label. Kind 12: the library list's
 * fifth item (ImportJobLambda, while loading), from the count and action handed with it: the count,
 * a tap running the action.
 */
class PlatformHintTextLambda private constructor(private val kind: Int, private val count: Int?, private val onClick: Function0<*>?) :
    Function3<Any?, Any?, Any?, Any?> {
    constructor(
        @Suppress("UNUSED_PARAMETER") subscription: SubscriptionState, @Suppress("UNUSED_PARAMETER") navigator: Navigator, kind: Byte,
    ) : this(kind.toInt(), null, null)
    constructor(count: Int?, onClick: Function0<*>, kind: Byte) : this(kind.toInt(), count, onClick)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeIn(composer) {
        if (kind == 12) Text(count.toString(), modifier = androidx.compose.ui.Modifier.clickable { onClick!!.invoke() }) else Text("Офлайн-режим")
    }
}
