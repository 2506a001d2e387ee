package unnamed;

/** Material 3's ColorScheme under the name ColorPalette: a view of AppColors (see AppColors). */
public class ColorPalette extends AppColors {
    /** The plain typeface of the type-scale tokens (a member merged under this name). */
    public static final Color3 x = Color3.SANS_SERIF;

    public ColorPalette(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim) {
        super(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim);
        this.baseColor = surfaceVariant;
        this.outlineColor = outline;
        this.accent = primary;
        this.progressColor = primary;
        this.buttonContentColor = onPrimary;
        this.textPrimary = onSurface;
        this.primaryText = onSurface;
        this.textColor = onSurface;
        this.textSecondary = onSurfaceVariant;
        this.subtitleColor = onSurfaceVariant;
        this.secondaryText = onSurfaceVariant;
        this.secondaryTextColor = onSurfaceVariant;
        this.placeholderBackground = surfaceVariant;
        this.overlayColor = background;
        this.text = onSurface;
        this.subtext = onSurfaceVariant;
        this.subtleText = onSurfaceVariant;
        this.muted = onSurfaceVariant;
        this.labelColor = onSurfaceVariant;
        this.sheetBackground = surface;
        this.headerColor = onSurface;
        this.summaryColor = onSurfaceVariant;
        this.errorColor = error;
        this.caution = error;
        this.danger = error;
        this.highlight = primary;
        this.subtleColor = surfaceVariant;
        this.primaryColor = primary;
        this.secondaryColor = onSurfaceVariant;
        this.accentColor = primary;
        this.iconColor = onSurfaceVariant;
        this.warningColor = error;
        this.warningTextColor = onSurfaceVariant;
        this.surfaceColor = surface;
    }
    /** The playlist blocks' names: an accent (the primary colour), icons (onSurfaceVariant), the import warning's icon (error) and text (onSurfaceVariant), the surface. */
    public final long accentColor, iconColor, warningColor, warningTextColor, surfaceColor;
    /** The names the code gives some roles of the scheme: accents and progress are the primary colour, content on buttons onPrimary. */
    public final long accent, progressColor, buttonContentColor;
    /** Main text: onSurface; secondary text: onSurfaceVariant. */
    public final long textPrimary, primaryText, textColor, textSecondary, secondaryText, secondaryTextColor;
    /** A settings section's subtitle (AudioSettingsLambda): onSurfaceVariant. */
    public final long subtitleColor;
    /** The colour a fading overlay ends in: the background colour. */
    public final long overlayColor;
    /** The playlist sheets' names: text onSurface, secondary text onSurfaceVariant, the sheet's fill the surface colour. */
    public final long text, subtext, sheetBackground;
    /** The family and playlist sheets' secondary text: onSurfaceVariant. */
    public final long subtleText;
    /** Muted content (the search rows' quick actions at rest): onSurfaceVariant. */
    public final long muted;
    /** The import preview's search card: its header (onSurface), its summary line (onSurfaceVariant), its error message (error). */
    public final long headerColor, summaryColor, errorColor;
    /** Warnings (the import's notes): the error colour; a member's description: the primary colour. */
    public final long caution, highlight;
    /** A destructive action's label (sign out): the error colour. */
    public final long danger;
    /** The playback settings' panel: its fill the surface variant, its accents primary, its small labels onSurfaceVariant. */
    public final long subtleColor, primaryColor, secondaryColor;
    /** Small labels (the player's time labels): onSurfaceVariant. */
    public final long labelColor;
    /** The fill behind a missing cover: the surface-variant colour. */
    public final long placeholderBackground;

    /** The fill of placeholder shapes: the surface-variant colour. */
    public final long baseColor;

    /** The border colour of placeholder shapes: the outline colour. */
    public final long outlineColor;

    /** The main colour of the app's palette: the primary colour. */
    public final long getMainColor() {
        return primary;
    }
}
