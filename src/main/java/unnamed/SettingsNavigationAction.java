/*
 * Performs one navigation step on a Navigator, chosen by the byte variant: a plain back pop, a pop
 * to a named settings route, a navigate to a route with an options lambda, or a conditional return
 * to the playlists route. Each branch returns Unit, so the object serves as a no-argument
 * callback. Several variants share the same action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsNavigationAction implements Function0 {
    public final Navigator navigator;
    /**
     * Values 0 to 28 have their own cases; every other byte value takes the default branch.
     */
    public final byte variant;

    public SettingsNavigationAction(Navigator navigator, byte b) {
        this.variant = b;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Navigator navigator = this.navigator;
        switch (b) {
            // Cases 0, 1, 15 to 18, 20, 22 to 24, 26 and 27 all just call popBackStackIfNeeded.
            case 0:
                navigator.popBackStackIfNeeded();
                return unit;
            case 1:
                navigator.popBackStackIfNeeded();
                return unit;
            case 2:
                // Cases 2 to 14 each pop through the static Navigator.pop with one route string.
                Navigator.pop(navigator, "account-settings");
                return unit;
            case 3:
                Navigator.pop(navigator, "lyrics-sync-settings");
                return unit;
            case 4:
                Navigator.pop(navigator, "lyrics-appearance-settings");
                return unit;
            case 5:
                Navigator.pop(navigator, "privacy-settings");
                return unit;
            case 6:
                Navigator.pop(navigator, "subscription-settings");
                return unit;
            case 7:
                Navigator.pop(navigator, "referral-settings");
                return unit;
            case 8:
                Navigator.pop(navigator, "family-access");
                return unit;
            case 9:
                Navigator.pop(navigator, "equalizer-settings");
                return unit;
            case 10:
                Navigator.pop(navigator, "session-management");
                return unit;
            case 11:
                Navigator.pop(navigator, "about-app");
                return unit;
            case 12:
                Navigator.pop(navigator, "appearance-settings");
                return unit;
            case 13:
                Navigator.pop(navigator, "notifications-settings");
                return unit;
            case 14:
                Navigator.pop(navigator, "offline-settings");
                return unit;
            case 15:
                navigator.popBackStackIfNeeded();
                return unit;
            case 16:
                navigator.popBackStackIfNeeded();
                return unit;
            case 17:
                navigator.popBackStackIfNeeded();
                return unit;
            case 18:
                navigator.popBackStackIfNeeded();
                return unit;
            case 19:
                // Cases 19 and 21 both open subscription-settings and differ only in the
                // NavAction2 variant passed, 14 or 27.
                navigator.navigate("subscription-settings", new NavAction2((byte) 14));
                return unit;
            case 20:
                navigator.popBackStackIfNeeded();
                return unit;
            case 21:
                navigator.navigate("subscription-settings", new NavAction2((byte) 27));
                return unit;
            case 22:
                navigator.popBackStackIfNeeded();
                return unit;
            case 23:
                navigator.popBackStackIfNeeded();
                return unit;
            case 24:
                navigator.popBackStackIfNeeded();
                return unit;
            case 25:
                // Opens logs-viewer with NavOptionsLambda variant 26.
                navigator.navigate("logs-viewer", new NavOptionsLambda((byte) 26));
                return unit;
            case 26:
                navigator.popBackStackIfNeeded();
                return unit;
            case 27:
                navigator.popBackStackIfNeeded();
                return unit;
            case 28:
                // Only navigates when popping back to playlists fails (not on the stack, or already on top), so repeating the action
                // stacks no duplicate. restoreState runs before navigate.
                String str = RouteNames.Playlists.route;
                if (!Navigator.popIfPresent(navigator, str)) {
                    navigator.restoreState(str);
                    // The RouteLinkHandler passed to navigate gets this navigator and variant 12.
                    navigator.navigate(str, new RouteLinkHandler(navigator, (byte) 12));
                }
                return unit;
            default:
                // Any variant outside 0 to 28 opens user-tracks with DispatchLambda variant 3.
                navigator.navigate("user-tracks", new DispatchLambda((byte) 3));
                return unit;
        }
    }
}
