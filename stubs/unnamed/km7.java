package unnamed;

/**
 * Material 3's Typography under its short name: the styles in declaration order as letters (e
 * headlineMedium ... o labelSmall), a view of SessionState.
 */
public final class km7 extends SessionState {
    public final TextStyle e = headlineMedium;
    public final TextStyle g = titleLarge;
    public final TextStyle h = titleMedium;
    public final TextStyle i = titleSmall;
    public final TextStyle j = bodyLarge;
    public final TextStyle k = bodyMedium;
    public final TextStyle l = bodySmall;
    public final TextStyle m = labelLarge;
    public final TextStyle n = labelMedium;
    public final TextStyle o = labelSmall;
    /** The family subscription card's expiry line and its hint (SubscriptionStatusContent): small print, bodySmall. */
    public final TextStyle expiryStyle = bodySmall;
    public final TextStyle hintStyle = bodySmall;
}
