/*
 * Maps each action id to one navigator call and returns Unit for every id. Ids that open a route
 * also pass a small lambda whose byte selects its variant. Two ids that reach the same route, such
 * as "auth", can therefore still differ in the lambda they hand over.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class serves many click handlers, and actionId picks the navigation. Most ids call
 * controller.popBackStackIfNeeded(), and so does any id the switch does not list.
 */
public final class NavigationActionLambda implements Function0 {
   public final byte actionId;
   public final Navigator navigator;

   public NavigationActionLambda(Navigator navigator, byte actionId) {
      this.actionId = actionId;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      byte action = this.actionId;
      Unit unit = Unit.INSTANCE;
      Navigator controller = this.navigator;
      switch (action) {
         case 0:
            controller.popBackStackIfNeeded();
            break;
         case 1:
            controller.popBackStackIfNeeded();
            break;
         case 2:
            // The id and the variant byte are separate numbers; here id 2 passes NavOptionsLambda
            // variant 7.
            controller.navigate("profile-editor", new NavOptionsLambda((byte) 7));
            break;
         case 3:
            // "auth" is reached from ids 3, 16 and 19, each with a different second argument
            // (variant 24, NavBuilderLambda 29, variant 10), so those ids are not interchangeable.
            controller.navigate("auth", new NavOptionsLambda((byte) 24));
            break;
         case 4:
            controller.popBackStackIfNeeded();
            break;
         case 5:
            controller.popBackStackIfNeeded();
            break;
         case 6:
            controller.navigate("user-track-upload", new NavOptionsLambda((byte) 1));
            break;
         case 7:
            controller.popBackStackIfNeeded();
            break;
         case 8:
            controller.popBackStackIfNeeded();
            break;
         case 9:
            // "subscription-settings" is reached from ids 9, 21 and 28, with NavOptionsLambda
            // variants 9, 20 and 15 respectively.
            controller.navigate("subscription-settings", new NavOptionsLambda((byte) 9));
            break;
         case 10:
            controller.popBackStackIfNeeded();
            break;
         case 11:
            controller.popBackStackIfNeeded();
            break;
         case 12:
            controller.popBackStackIfNeeded();
            break;
         case 13:
            controller.popBackStackIfNeeded();
            break;
         case 14:
            controller.popBackStackIfNeeded();
            break;
         case 15:
            controller.popBackStackIfNeeded();
            break;
         case 16:
            // Unlike the other "auth" cases, this one passes a NavBuilderLambda rather than a
            // NavOptionsLambda.
            controller.navigate("auth", new NavBuilderLambda((byte) 29));
            break;
         case 17:
            controller.popBackStackIfNeeded();
            break;
         case 18:
            // Navigation happens only when Navigator.popIfPresent returns false for the Playlists route. In that
            // case restoreState(route) runs before navigate(route, ...).
            String route = RouteNames.Playlists.route;
            if (!Navigator.popIfPresent(controller, route)) {
               controller.restoreState(route);
               // RouteLinkHandler is given the controller itself as well as variant 8.
               controller.navigate(route, new RouteLinkHandler(controller, (byte) 8));
            }
            break;
         case 19:
            controller.navigate("auth", new NavOptionsLambda((byte) 10));
            break;
         case 20:
            controller.popBackStackIfNeeded();
            break;
         case 21:
            controller.navigate("subscription-settings", new NavOptionsLambda((byte) 20));
            break;
         case 22:
            controller.popBackStackIfNeeded();
            break;
         case 23:
            controller.popBackStackIfNeeded();
            break;
         case 24:
            controller.popBackStackIfNeeded();
            break;
         case 25:
            // The result of Navigator.popIfPresent is discarded here; the call is made only for its effect.
            Navigator.popIfPresent(controller, RouteNames.Home.route);
            break;
         case 26:
            // Uses Navigator.pop rather than popIfPresent, with the "user-search" route.
            Navigator.pop(controller, "user-search");
            break;
         case 27:
            controller.popBackStackIfNeeded();
            break;
         case 28:
            controller.navigate("subscription-settings", new NavOptionsLambda((byte) 15));
            break;
         default:
            // Ids above 28, and negative ids, end here.
            controller.popBackStackIfNeeded();
      }

      // The same Unit is returned whether or not any navigation happened.
      return unit;
   }
}
