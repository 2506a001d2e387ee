/*
 * Maps each ColorRole to a TextStyle read from the SessionState that composer.consume returns for
 * LocalColors. The lookup uses the enum ordinal. Ordinals 0 to 14 select the base styles in the
 * order body, display, headline, label and title, each in large, medium and small. Ordinals 15 to
 * 29 select the emphasized variants in that same order.
 */
package unnamed;

public abstract class ThemeColors {
    public static final AppLogTag LocalColors = new AppLogTag(new DefaultValueFactory((byte) 28), (byte) 1);

    public static final TextStyle colorFor(ColorRole colorRole, Composer composer) {
        SessionState a = (SessionState) composer.consume(LocalColors);
        // The mapping depends on ColorRole's declaration order, so reordering its constants
        // changes the style each role gets. For example, ordinal 1 gives bodyMedium and ordinal 16
        // gives bodyMediumEmphasized.
        switch (colorRole.ordinal()) {
            case 0:
                return a.bodyLarge;
            case 1:
                return a.bodyMedium;
            case 2:
                return a.bodySmall;
            case 3:
                return a.displayLarge;
            case 4:
                return a.displayMedium;
            case 5:
                return a.displaySmall;
            case 6:
                return a.headlineLarge;
            case 7:
                return a.headlineMedium;
            case 8:
                return a.headlineSmall;
            case 9:
                return a.labelLarge;
            case 10:
                return a.labelMedium;
            case 11:
                return a.labelSmall;
            case 12:
                return a.titleLarge;
            case 13:
                return a.titleMedium;
            case 14:
                return a.titleSmall;
            case 15:
                return a.bodyLargeEmphasized;
            case 16:
                return a.bodyMediumEmphasized;
            case 17:
                return a.bodySmallEmphasized;
            case 18:
                return a.displayLargeEmphasized;
            case 19:
                return a.displayMediumEmphasized;
            case 20:
                return a.displaySmallEmphasized;
            case 21:
                return a.headlineLargeEmphasized;
            case 22:
                return a.headlineMediumEmphasized;
            case 23:
                return a.headlineSmallEmphasized;
            case 24:
                return a.labelLargeEmphasized;
            case 25:
                return a.labelMediumEmphasized;
            case 26:
                return a.labelSmallEmphasized;
            case 27:
                return a.titleLargeEmphasized;
            case 28:
                return a.titleMediumEmphasized;
            case 29:
                return a.titleSmallEmphasized;
            default:
                // An ordinal above 29 reaches unreachable(); null is returned only if that call
                // returns.
                CoroutineErrors.unreachable();
                return null;
        }
    }
}
