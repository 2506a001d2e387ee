package unnamed;

import com.talvador.music.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MainActivity's nine callbacks to the root screen (LambdaDispatcher4 case 21): each clears pending
 * values that handleIntent or the login callbacks left for the screen, once the screen has taken
 * them, so a recomposition does not act on them twice.
 *
 * Which kind clears which value is a guess: nothing in the first commit clears them elsewhere. It
 * follows the order in which case 21 hands callbacks and values to AuthSessionUtils.screen: kind 7
 * comes before the sign-in values; kinds 8 and 0-3 follow the values in the order they were given;
 * kinds 4, 5 and 6 each follow the value (or the three family values) they clear.
 */
public final class ActivityAction implements Function0<Unit> {
    public final MainActivity activity;
    public final int kind;

    public ActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        MainActivity x = this.activity;
        switch (this.kind) {
            case 7:
                x.pendingAuth.setValue(null);
                x.authRequestId.setValue(null);
                x.pendingDeeplink.setValue(null);
                x.authCode.setValue(null);
                break;
            case 8:
                x.playlistId.setValue(null);
                x.playlistToken.setValue(null);
                break;
            case 0:
                x.listenSessionCode.setValue(null);
                break;
            case 1:
                x.referralCode.setValue(null);
                break;
            case 2:
                x.listenInvite.setValue(null);
                x.inviteAction.setValue(null);
                break;
            case 3:
                x.pendingInvite.setValue(null);
                break;
            case 4:
                x.familyInviteId.setValue(null);
                x.familyOwnerName.setValue(null);
                x.familyOwnerHandle.setValue(null);
                break;
            case 5:
                x.friendRequest.setValue(null);
                break;
            default:
                x.newRelease.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
