package unnamed;

/** Material 3's ColorScheme under the name AppColorScheme: a view of ColorPalette (see AppColors). */
public class AppColorScheme extends ColorPalette {
    public AppColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim) {
        super(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim);
        this.surfaceTone = surfaceVariant;
        this.outlineTone = outline;
        this.accentTone = primary;
        this.mutedText = onSurfaceVariant;
        this.borderColor = outline;
    }

    /** The names ImportJobUiKt gives some roles: chips on the surface-variant colour, borders in the outline colour, accents in the primary one. */
    public final long surfaceTone, outlineTone, accentTone;

    /** The import screens' names: a muted text in the on-surface-variant colour, a border in the outline one. */
    public final long mutedText, borderColor;
}
