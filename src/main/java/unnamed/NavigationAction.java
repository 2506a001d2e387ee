package unnamed;

import android.content.Context;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

/**
 * A single Function0 whose variant selects one action on navController. Most variants call b with
 * a route and a lambda built from a byte, and several only call d.
 */
public final class NavigationAction implements Function0 {
    public final byte variant;
    public final wo4 navController;

    /**
     * Variants 0 to 27 return Unit. Any other value reaches the default case, which returns a new
     * ep4.
     */
    public NavigationAction(wo4 navController, byte variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        byte selected = this.variant;
        boolean callbackEnabled = false;
        Unit unit = Unit.INSTANCE;
        wo4 controller = this.navController;
        switch (selected) {
            case 0:
                controller.b("stream-settings", new PlayerToggle((byte) 9));
                break;
            case 1:
                controller.b("new-releases", new PlayerToggle((byte) 14));
                break;
            case 2:
                controller.b("playlist-editor", new PlayerToggle((byte) 15));
                break;
            case 3:
                controller.b("recent-history", new PlayerToggle((byte) 11));
                break;
            case 4:
                controller.b("disliked-tracks", new PlayerToggle((byte) 12));
                break;
            case 5:
                controller.d();
                break;
            case 6:
                // Same route as variant 15, but with byte 13 in place of 11.
                controller.b(RouteNames.Playlists.route, new ItemClickHandler(controller, (byte) 13));
                break;
            case 7:
                controller.d();
                break;
            case 8:
                controller.b("auth", new PlayerControls((byte) 29));
                break;
            case 9:
                controller.d();
                break;
            case 10:
                // Same route as variant 17, built with a different options lambda.
                controller.b("subscription-settings", new NavigateOptionsLambda((byte) 25));
                break;
            case 11:
                controller.b("app-background-settings", new NavigateOptionsLambda((byte) 27));
                break;
            case 12:
                // Settings is opened through the static c rather than b.
                wo4.c(controller, "settings");
                break;
            case 13:
                controller.b("notifications", new PlayerControls((byte) 11));
                break;
            case 14:
                controller.b("profile-editor", new PlayerControls((byte) 28));
                break;
            case 15:
                controller.b(RouteNames.Playlists.route, new ItemClickHandler(controller, (byte) 11));
                break;
            case 16:
                controller.b("friends", new PlayerControls((byte) 12));
                break;
            case 17:
                controller.b("subscription-settings", new PlayerControls((byte) 0));
                break;
            case 18:
                controller.d();
                break;
            case 19:
                controller.d();
                break;
            case 20:
                controller.d();
                break;
            case 21:
                controller.d();
                break;
            case 22:
                controller.d();
                break;
            case 23:
                controller.d();
                break;
            case 24:
                controller.b("user-search", new PlayerControls((byte) 8));
                break;
            case 25:
                controller.b("friend-requests", new PlayerControls((byte) 18));
                break;
            case 26:
                controller.d();
                break;
            case 27:
                {
                    // the back callback is enabled only while more than one non-graph entry is on the back stack
                    ay4 backCallback = controller.f;
                    // When g is false the callback is disabled without looking at the back stack.
                    if (controller.g) {
                        ArrayDeque backStack = controller.b.f;
                        int count;
                        if (backStack != null && backStack.isEmpty()) {
                            count = 0;
                        } else {
                            Iterator iterator = backStack.iterator();
                            count = 0;
                            while (iterator.hasNext()) {
                                // count can turn negative only by int overflow, and that path ends
                                // in jm7.a0 and a throw.
                                if (!(((eo4) iterator.next()).x instanceof so4) && ++count < 0) {
                                    jm7.a0();
                                    throw null;
                                }
                            }
                        }
                        // For example, two non-so4 entries enable the callback, while one or none
                        // disable it.
                        if (count > 1) {
                            callbackEnabled = true;
                        }
                    }
                    backCallback.f(callbackEnabled);
                    break;
                }
            default:
                {
                    Context context = controller.a;
                    cq4 provider = controller.b.s;
                    // These getClass calls throw on a null context or provider before any ep4 is
                    // created.
                    context.getClass();
                    provider.getClass();
                    return new ep4();
                }
        }
        return unit;
    }
}
