package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class serves many click handlers, and actionId picks the navigation. Most ids call
 * controller.d(), and so does any id the switch does not list.
 */
public final class NavigationActionLambda implements Function0 {
   public final byte actionId;
   public final wo4 navigator;

   public NavigationActionLambda(wo4 navigator, byte actionId) {
      this.actionId = actionId;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      byte action = this.actionId;
      Unit unit = Unit.INSTANCE;
      wo4 controller = this.navigator;
      switch (action) {
         case 0:
            controller.d();
            break;
         case 1:
            controller.d();
            break;
         case 2:
            // The byte given to NavOptionsLambda selects its variant. "auth" is reached from ids
            // 3, 16 and 19, each with a different builder.
            controller.b("profile-editor", new NavOptionsLambda((byte) 7));
            break;
         case 3:
            controller.b("auth", new NavOptionsLambda((byte) 24));
            break;
         case 4:
            controller.d();
            break;
         case 5:
            controller.d();
            break;
         case 6:
            controller.b("user-track-upload", new NavOptionsLambda((byte) 1));
            break;
         case 7:
            controller.d();
            break;
         case 8:
            controller.d();
            break;
         case 9:
            controller.b("subscription-settings", new NavOptionsLambda((byte) 9));
            break;
         case 10:
            controller.d();
            break;
         case 11:
            controller.d();
            break;
         case 12:
            controller.d();
            break;
         case 13:
            controller.d();
            break;
         case 14:
            controller.d();
            break;
         case 15:
            controller.d();
            break;
         case 16:
            controller.b("auth", new NavBuilderLambda((byte) 29));
            break;
         case 17:
            controller.d();
            break;
         case 18:
            // Navigation happens only when wo4.e returns false for the Playlists route. In that
            // case a(route) runs before b(route, ...).
            String route = AppTab.Playlists.route;
            if (!wo4.e(controller, route)) {
               controller.a(route);
               controller.b(route, new NavControllerLambda(controller, (byte) 8));
            }
            break;
         case 19:
            controller.b("auth", new NavOptionsLambda((byte) 10));
            break;
         case 20:
            controller.d();
            break;
         case 21:
            controller.b("subscription-settings", new NavOptionsLambda((byte) 20));
            break;
         case 22:
            controller.d();
            break;
         case 23:
            controller.d();
            break;
         case 24:
            controller.d();
            break;
         case 25:
            // The result of wo4.e is discarded here; the call is made only for its effect.
            wo4.e(controller, AppTab.Home.route);
            break;
         case 26:
            wo4.c(controller, "user-search");
            break;
         case 27:
            controller.d();
            break;
         case 28:
            controller.b("subscription-settings", new NavOptionsLambda((byte) 15));
            break;
         // The default covers ids above 28 and negative bytes.
         default:
            controller.d();
      }

      return unit;
   }
}
