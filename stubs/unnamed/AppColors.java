package unnamed;

/**
 * Stands in for Material 3's ColorScheme (not served for Android): its 36 colours, packed, in
 * declaration order. The code reads the one scheme under four names (AppColors, ColorPalette,
 * AppColorScheme, ColorScheme) and under the short name s81; each of those is this class.
 */
public class AppColors {
    /** Color.Unspecified, packed (the tint an icon's path leaves to its brush). */
    public static final long Unspecified = h81.g;

    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceTint;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long outline;
    public final long outlineVariant;
    public final long scrim;
    public final long surfaceBright;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceContainerLow;
    public final long surfaceContainerLowest;
    public final long surfaceDim;
    /** Further names: icons at rest (onSurfaceVariant), text on the surface (onSurface), borders (outline). */
    public final long iconTint, onSurfaceColor, borderColor;
    /** Names the code gives some of the roles: text on the surface, secondary text, muted lines, errors. */
    public final long textPrimary;
    public final long content;
    public final long textSecondary;
    public final long secondaryText;
    public final long mutedColor;
    public final long errorText;
    /** The text colour a value label is drawn in (SizeLabelRenderer): onSurface, as textPrimary. */
    public final long color;
    /** The family members panel's icon and title colour: onSurface. */
    public final long contentColor;
    /** The lyrics report's colours: its notices (primary), its errors (error), its submit and report panels' fills. */
    public final long accentColor, errorColor, panelColor, reportPanelColor;
    /** The checkbox colours made from this scheme, kept once made (Material 3 caches them on the scheme). */
    public CheckboxColorSet checkboxColorsCache;

    public AppColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.inversePrimary = inversePrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surfaceTint = surfaceTint;
        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.scrim = scrim;
        this.surfaceBright = surfaceBright;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.surfaceContainerLow = surfaceContainerLow;
        this.surfaceContainerLowest = surfaceContainerLowest;
        this.surfaceDim = surfaceDim;
        this.iconTint = onSurfaceVariant;
        this.onSurfaceColor = onSurface;
        this.borderColor = outline;
        this.textPrimary = onSurface;
        this.content = onSurface;
        this.textSecondary = onSurfaceVariant;
        this.secondaryText = onSurfaceVariant;
        this.mutedColor = outline;
        this.errorText = error;
        this.color = onSurface;
        this.contentColor = onSurface;
        this.accentColor = primary;
        this.errorColor = error;
        this.panelColor = surfaceVariant;
        this.reportPanelColor = secondaryContainer;
    }
}
