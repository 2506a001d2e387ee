/*
 * Runs one navigation step on a Navigator each time it is invoked, picking the step from the
 * stored variant byte. Besides navigating and popping, case 27 recomputes from the back stack
 * whether the navigator's back callback is enabled, and any unlisted byte builds an ep4 after
 * null-checking the navigator's context and callbacks. Handled cases return Unit; only the default
 * case returns a different object.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

/**
 * A single Function0 whose variant selects one action on navController. Most variants call navigate with
 * a route and a lambda built from a byte, and several only call popBackStackIfNeeded.
 */
public final class NavigationAction implements Function0 {
    /**
     * Chooses the case in invoke: 0 through 27 are handled, and any other byte, negatives
     * included, falls to the default branch.
     */
    public final byte variant;
    public final Navigator navController;

    public NavigationAction(Navigator navController, byte variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        byte selected = this.variant;
        // Starts false, so case 27 leaves the callback disabled unless its count exceeds one.
        boolean callbackEnabled = false;
        Unit unit = Unit.INSTANCE;
        Navigator controller = this.navController;
        switch (selected) {
            case 0:
                controller.navigate("stream-settings", new PlayerToggle((byte) 9));
                break;
            case 1:
                controller.navigate("new-releases", new PlayerToggle((byte) 14));
                break;
            case 2:
                controller.navigate("playlist-editor", new PlayerToggle((byte) 15));
                break;
            case 3:
                controller.navigate("recent-history", new PlayerToggle((byte) 11));
                break;
            case 4:
                controller.navigate("disliked-tracks", new PlayerToggle((byte) 12));
                break;
            case 5:
                // Cases 5, 7, 9, 18 to 23 and 26 all do this same pop, with no route.
                controller.popBackStackIfNeeded();
                break;
            case 6:
                // Cases 6 and 15 open the same playlists route and differ only in the byte given
                // to ItemClickHandler, which also gets the controller.
                controller.navigate(RouteNames.Playlists.route, new ItemClickHandler(controller, (byte) 13));
                break;
            case 7:
                controller.popBackStackIfNeeded();
                break;
            case 8:
                controller.navigate("auth", new PlayerControls((byte) 29));
                break;
            case 9:
                controller.popBackStackIfNeeded();
                break;
            case 10:
                // Case 17 opens this route too, but with a PlayerControls built from byte 0
                // instead of a NavigateOptionsLambda.
                controller.navigate("subscription-settings", new NavigateOptionsLambda((byte) 25));
                break;
            case 11:
                controller.navigate("app-background-settings", new NavigateOptionsLambda((byte) 27));
                break;
            case 12:
                // Settings is opened through the static pop rather than navigate.
                Navigator.pop(controller, "settings");
                break;
            case 13:
                controller.navigate("notifications", new PlayerControls((byte) 11));
                break;
            case 14:
                controller.navigate("profile-editor", new PlayerControls((byte) 28));
                break;
            case 15:
                controller.navigate(RouteNames.Playlists.route, new ItemClickHandler(controller, (byte) 11));
                break;
            case 16:
                controller.navigate("friends", new PlayerControls((byte) 12));
                break;
            case 17:
                controller.navigate("subscription-settings", new PlayerControls((byte) 0));
                break;
            case 18:
                controller.popBackStackIfNeeded();
                break;
            case 19:
                controller.popBackStackIfNeeded();
                break;
            case 20:
                controller.popBackStackIfNeeded();
                break;
            case 21:
                controller.popBackStackIfNeeded();
                break;
            case 22:
                controller.popBackStackIfNeeded();
                break;
            case 23:
                controller.popBackStackIfNeeded();
                break;
            case 24:
                controller.navigate("user-search", new PlayerControls((byte) 8));
                break;
            case 25:
                controller.navigate("friend-requests", new PlayerControls((byte) 18));
                break;
            case 26:
                controller.popBackStackIfNeeded();
                break;
            case 27:
                {
                    // the back callback is enabled only while more than one non-graph entry is on the back stack
                    BackCallback backCallback = controller.dispatchTask;
                    // When enableOnBackPressed is false the callback is disabled without looking at the back stack.
                    if (controller.enableOnBackPressed) {
                        ArrayDeque backStack = controller.backStackHolder.backQueue;
                        int count;
                        // An empty deque yields a count of zero without iterating.
                        if (backStack != null && backStack.isEmpty()) {
                            count = 0;
                        } else {
                            Iterator iterator = backStack.iterator();
                            count = 0;
                            while (iterator.hasNext()) {
                                // Counts entries whose x is not an so4; the ++count < 0 test is
                                // true only if count overflows past Integer.MAX_VALUE, and then
                                // jm7.a0() runs before null is thrown.
                                if (!(((eo4) iterator.next()).x instanceof so4) && ++count < 0) {
                                    jm7.a0();
                                    throw null;
                                }
                            }
                        }
                        // Example: a stack of three entries, one of them an so4, gives count 2 and
                        // enables the callback; a single plain entry gives 1 and leaves it off.
                        if (count > 1) {
                            callbackEnabled = true;
                        }
                    }
                    backCallback.setEnabled(callbackEnabled);
                    break;
                }
            default:
                {
                    // context and callbacks are read only to be null-checked by getClass(), which
                    // throws NullPointerException if either is null.
                    Context context = controller.context;
                    CallbackList provider = controller.backStackHolder.callbacks;
                    context.getClass();
                    provider.getClass();
                    // Returning here skips the Unit return below, so this is the only case with a
                    // non-Unit result.
                    return new ep4();
                }
        }
        return unit;
    }
}
