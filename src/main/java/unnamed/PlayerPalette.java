package unnamed;

/**
 * The app's extra colours over its colour scheme: the accent, the base of card gradients, the dark
 * shade at their foot, the glow behind tiles and the border of cards.
 */
public final class PlayerPalette {
    public final long accent, gradientBase, shadeDark, glow, cardBorder;

    public PlayerPalette(long accent, long gradientBase, long shadeDark, long glow, long cardBorder) {
        this.accent = accent;
        this.gradientBase = gradientBase;
        this.shadeDark = shadeDark;
        this.glow = glow;
        this.cardBorder = cardBorder;
    }

    /** The extra colours of a scheme: accent the primary, gradients from the primary container into the background, glow the tertiary, borders the outline variant. */
    public static PlayerPalette of(AppColorScheme colors) {
        return new PlayerPalette(colors.primary, colors.primaryContainer, colors.background, colors.tertiary, colors.outlineVariant);
    }
}
