/*
 * Packs many small one-argument callbacks into one Function1. The kind byte is fixed at
 * construction and picks a switch branch. Each branch casts the argument to that branch's own
 * type, then either edits it in place and returns Unit or returns a value derived from it. The
 * branches cover navigation option setup, screen enter and exit transitions, integer halving,
 * stack-frame filtering and formatting, and labels for devices, command buttons and tracks. The
 * PlaybackController constructor ignores its argument and always selects kind 26.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.AuthLinkedProviderDto;

public final class ActionLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value falls
     * to the default, which reads a TrackItem title.
     */
    public final byte kind;

    public ActionLambda(PlaybackController pc) {
        kind = 26;
    }

    public ActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                // getClass() throws NullPointerException for a null argument, so this branch and
                // every other branch that calls it rejects null before touching the object.
                builder.getClass();
                builder.launchSingleTop = true;
                return unit;
            }
            case 1: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.getClass();
                builder.launchSingleTop = true;
                return unit;
            }
            case 2: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.getClass();
                builder.launchSingleTop = true;
                return unit;
            }
            case 3: {
                TransitionScope scope = (TransitionScope) obj;
                scope.getClass();
                // Fades in when isAllowedUrlPair accepts the scope, otherwise returns the default
                // spec from AuthSessionUtils.
                return AuthSessionUtils.isAllowedUrlPair(scope) ? TextStyles.fadeIn(Objects2.tween(150, 0, null, 6), 2) : AuthSessionUtils.createDefaultSpec();
            }
            case 4: {
                TransitionScope scope = (TransitionScope) obj;
                scope.getClass();
                // Leaving for the route named player holds the exit instead of fading. Other
                // targets fade out with a tween of 150 when isAllowedUrlPair passes, and 90
                // otherwise.
                if (Objects2.areEqual((String) ((RouteDestination) ((BackStackEntry) scope.targetState()).destination).node.route, "player")) {
                    l62 none = l62.b;
                    return scope.holdExit();
                } else if (AuthSessionUtils.isAllowedUrlPair(scope)) {
                    return TextStyles.fadeOut(Objects2.tween(150, 0, null, 6), 2);
                } else {
                    return TextStyles.fadeOut(Objects2.tween(90, 0, null, 6), 2);
                }
            }
            case 5: {
                TransitionScope scope = (TransitionScope) obj;
                scope.getClass();
                // The entering counterpart of case 4: coming back from the player route returns
                // r42.NONE, otherwise it makes the same choice as case 3.
                return Objects2.areEqual((String) ((RouteDestination) ((BackStackEntry) scope.initialState()).destination).node.route, "player") ? r42.NONE : AuthSessionUtils.isAllowedUrlPair(scope) ? TextStyles.fadeIn(Objects2.tween(150, 0, null, 6), 2) : AuthSessionUtils.createDefaultSpec();
            }
            case 6: {
                TransitionScope scope = (TransitionScope) obj;
                scope.getClass();
                return AuthSessionUtils.isAllowedUrlPair(scope) ? TextStyles.fadeOut(Objects2.tween(150, 0, null, 6), 2) : TextStyles.fadeOut(Objects2.tween(90, 0, null, 6), 2);
            }
            case 7:
                ((Long) obj).getClass();
                // Only checks the Long for null; its value is not used.
                return unit;
            case 8:
                return ((AuthLinkedProviderDto) obj).getProvider();
            case 9: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.getClass();
                // Pops up to id 0 inclusive, with saveState off for the popped entries.
                builder.popUpToId(0);
                builder.inclusive = true;
                builder.saveState = false;
                return unit;
            }
            case 10: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.getClass();
                builder.popUpToId(0);
                builder.inclusive = true;
                builder.saveState = false;
                return unit;
            }
            case 11: {
                Long l = (Long) obj;
                l.longValue();
                // Returns the same Long; longValue() only forces the unboxing null check.
                return l;
            }
            case 12: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.launchSingleTop = true;
                return unit;
            }
            case 13: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.launchSingleTop = true;
                return unit;
            }
            case 14: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.launchSingleTop = true;
                return unit;
            }
            case 15: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.launchSingleTop = true;
                return unit;
            }
            case 16: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.launchSingleTop = true;
                return unit;
            }
            case 17: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.launchSingleTop = true;
                // Single-top launch that pops back to the listen-together-join route inclusive
                // without saving state; popUpToId(-1) is applied after popUpTo in this order.
                builder.popUpTo("listen-together-join");
                builder.popUpToId(-1);
                builder.inclusive = true;
                builder.saveState = false;
                return unit;
            }
            case 18: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.launchSingleTop = true;
                builder.popUpTo("listen-together-join");
                builder.popUpToId(-1);
                builder.inclusive = true;
                builder.saveState = false;
                return unit;
            }
            case 19:
                // Negates, then halves with Java's truncating integer division: 7 gives -3, -7
                // gives 3 and 1 gives 0.
                return Integer.valueOf((-((Integer) obj).intValue()) / 2);
            case 20:
                return Integer.valueOf((-((Integer) obj).intValue()) / 2);
            case 21: {
                DbWriter writer = (DbWriter) obj;
                writer.getClass();
                // Writes a fixed Russian description through DbTableOps.
                DbTableOps.setDescription(writer, "Нецензурная лексика");
                return unit;
            }
            case 22: {
                Object[] args = new Object[1];
                Byte value = (Byte) obj;
                args[0] = value;
                value.byteValue();
                // Formats the byte as two lowercase hex digits. Formatter treats a negative Byte
                // as unsigned, so 10 gives 0a and -1 gives ff.
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 23: {
                String className = ((StackTraceElement) obj).getClassName();
                className.getClass();
                // True only for frames whose class name starts with a fixed package prefix.
                return StringUtils2.startsWith(className, "com.talvador.music.", false);
            }
            case 24: {
                StackTraceElement element = (StackTraceElement) obj;
                // True when the frame's method name is one of the three listed names.
                return ArrayHelpers.setOf(new String[]{"traceAudioFocus", "playWithFocusTrace", "setPlayWhenReadyWithFocusTrace"}).contains(element.getMethodName());
            }
            case 25: {
                StackTraceElement element = (StackTraceElement) obj;
                String className = element.getClassName();
                className.getClass();
                String simpleName = StringUtils.substringAfterLast('.', className, className);
                String methodName = element.getMethodName();
                int lineNumber = element.getLineNumber();
                return new StringBuilder(simpleName).append(".").append(methodName).append(":").append(lineNumber).toString();
            }
            case 26: {
                AudioDeviceInfo info = (AudioDeviceInfo) obj;
                info.getClass();
                return PlaybackController.describeDevice(info);
            }
            case 27: {
                CommandButton entry = (CommandButton) obj;
                entry.getClass();
                SessionCommand command = entry.command;
                if (command != null) {
                    String customAction = command.customAction;
                    if (customAction != null) {
                        return customAction;
                    }
                }
                // Falls back to ? when the button has no command or the command has no custom
                // action.
                return "?";
            }
            case 28:
                ((DrawScope2) obj).getClass();
                return unit;
            default:
                // Any kind outside 0 to 28 lands here and returns the track's title.
                return ((TrackItem) obj).title;
        }
    }
}
