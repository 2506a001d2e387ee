/*
 * Turns a click carrying a string id into a background coroutine. The kind byte fixed at
 * construction selects which RetryAction variant to launch on the held scope, together with the
 * SessionLock and the clicked id. invoke only starts the coroutine and returns Unit at once, so
 * the caller never waits for the action to finish.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionClickHandler implements Function1 {

    /**
     * Chooses the RetryAction variant in invoke but is not itself the variant number: kind 0
     * launches variant 2 and kind 4 launches variant 0.
     */
    public final byte kind;

    public final CoroutineScope scope;

    public final SessionLock handler;

    public ActionClickHandler(CoroutineScope sessionGuard, SessionLock onShowVoiceLobby, byte providerId) {
        this.kind = providerId;
        this.scope = sessionGuard;
        this.handler = onShowVoiceLobby;
    }

    @Override
    public final Object invoke(Object id) {
        final byte i = this.kind;
        final Unit unit = Unit.INSTANCE;
        final int i3 = 3;
        // The argument must be a String or null; any other type fails this cast before anything is
        // launched.
        String value = (String) id;
        SessionLock onShowVoiceLobby = this.handler;
        CoroutineScope sessionGuard = this.scope;
        // Every branch differs only in the variant byte. Any kind outside 0 to 8, negatives
        // included, falls to the default and launches variant 4.
        switch (i) {
            case 0:
                Coroutines36.launch(sessionGuard, null, null, new RetryAction(onShowVoiceLobby, value, null, (byte) 2), i3);
                return unit;
            case 1:
                Coroutines36.launch(sessionGuard, null, null, new RetryAction(onShowVoiceLobby, value, null, (byte) 3), i3);
                return unit;
            case 2:
                Coroutines36.launch(sessionGuard, null, null, new RetryAction(onShowVoiceLobby, value, null, (byte) 7), i3);
                return unit;
            case 3:
                Coroutines36.launch(sessionGuard, null, null, new RetryAction(onShowVoiceLobby, value, null, (byte) 6), i3);
                return unit;
            case 4:
                Coroutines36.launch(sessionGuard, null, null, new RetryAction(onShowVoiceLobby, value, null, (byte) 1), i3);
                return unit;
            case 5:
                Coroutines36.launch(sessionGuard, null, null, new RetryAction(onShowVoiceLobby, value, null, (byte) 0), i3);
                return unit;
            case 6:
                Coroutines36.launch(sessionGuard, null, null, new RetryAction(onShowVoiceLobby, value, null, (byte) 9), i3);
                return unit;
            case 7:
                Coroutines36.launch(sessionGuard, null, null, new RetryAction(onShowVoiceLobby, value, null, (byte) 8), i3);
                return unit;
            case 8:
                Coroutines36.launch(sessionGuard, null, null, new RetryAction(onShowVoiceLobby, value, null, (byte) 5), i3);
                return unit;
            default:
                Coroutines36.launch(sessionGuard, null, null, new RetryAction(onShowVoiceLobby, value, null, (byte) 4), i3);
                return unit;
        }
    }
}
