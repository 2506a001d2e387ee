/*
 * Defines text style tokens as static constants, five per style: a color, a line height, a font
 * size, a letter spacing and a text style object. All values are computed once in the static
 * initializer when the class is first initialized, and nothing else writes them. Line heights and
 * most letter spacings pass doubles through MetadataParserBase.j, font sizes pass ints through
 * MetadataParserBase.k, and every result is kept as a long. The later extended groups repeat the
 * sizes of earlier groups with separate literals and different text style constants.
 */
package unnamed;

public abstract class Typography {
    /**
     * Every Color field is assigned the same textColor reference, read once from ColorPalette.x,
     * so all thirty styles share one color. Giving one style its own color means replacing its
     * assignment, not changing ColorPalette.x.
     */
    public static final Color3 bodyLargeColor;
    /**
     * Line heights come from j with a double and font sizes from k with an int. Both are stored as
     * long, so swapping the two helpers between fields would still compile.
     */
    public static final long bodyLargeLineHeight;
    public static final long bodyLargeFontSize;
    /**
     * Most letter spacings go through j with a double, like the line heights. displayHero,
     * displayTitle, displayCompact, the three heading styles and titleStrong instead pass int 0 to
     * k. displayLargeLetterSpacing is derived separately in the static block.
     */
    public static final long bodyLargeLetterSpacing;
    /**
     * Each text style refers to one of three shared FontDefaults constants: a, b or c. Styles
     * pointing at the same constant share that one object, so it cannot be adjusted for a single
     * style from here.
     */
    public static final Alignment2 bodyLargeTextStyle;
    public static final Color3 bodyMediumColor;
    public static final long bodyMediumLineHeight;
    public static final long bodyMediumFontSize;
    public static final long bodyMediumLetterSpacing;
    public static final Alignment2 bodyMediumTextStyle;
    public static final Color3 bodySmallColor;
    public static final long bodySmallLineHeight;
    public static final long bodySmallFontSize;
    public static final long bodySmallLetterSpacing;
    public static final Alignment2 bodySmallTextStyle;
    public static final Color3 displayLargeColor;
    public static final long displayLargeLineHeight;
    public static final long displayLargeFontSize;
    public static final long displayLargeLetterSpacing;
    public static final Alignment2 displayLargeTextStyle;
    public static final Color3 displayMediumColor;
    public static final long displayMediumLineHeight;
    public static final long displayMediumFontSize;
    public static final long displayMediumLetterSpacing;
    public static final Alignment2 displayMediumTextStyle;
    public static final Color3 displaySmallColor;
    public static final long displaySmallLineHeight;
    public static final long displaySmallFontSize;
    public static final long displaySmallLetterSpacing;
    public static final Alignment2 displaySmallTextStyle;
    public static final Color3 headlineLargeColor;
    public static final long headlineLargeLineHeight;
    public static final long headlineLargeFontSize;
    public static final long headlineLargeLetterSpacing;
    public static final Alignment2 headlineLargeTextStyle;
    public static final Color3 headlineMediumColor;
    public static final long headlineMediumLineHeight;
    public static final long headlineMediumFontSize;
    public static final long headlineMediumLetterSpacing;
    public static final Alignment2 headlineMediumTextStyle;
    public static final Color3 headlineSmallColor;
    public static final long headlineSmallLineHeight;
    public static final long headlineSmallFontSize;
    public static final long headlineSmallLetterSpacing;
    public static final Alignment2 headlineSmallTextStyle;
    public static final Color3 titleSmallColor;
    public static final long titleSmallLineHeight;
    public static final long titleSmallFontSize;
    public static final long titleSmallLetterSpacing;
    public static final Alignment2 titleSmallTextStyle;
    public static final Color3 labelLargeColor;
    public static final long labelLargeLineHeight;
    public static final long labelLargeFontSize;
    public static final long labelLargeLetterSpacing;
    public static final Alignment2 labelLargeTextStyle;
    public static final Color3 labelSmallColor;
    public static final long labelSmallLineHeight;
    public static final long labelSmallFontSize;
    public static final long labelSmallLetterSpacing;
    public static final Alignment2 labelSmallTextStyle;
    public static final Color3 titleLargeColor;
    public static final long titleLargeLineHeight;
    public static final long titleLargeFontSize;
    public static final long titleLargeLetterSpacing;
    public static final Alignment2 titleLargeTextStyle;
    public static final Color3 subtitleColor;
    public static final long subtitleLineHeight;
    public static final long subtitleFontSize;
    public static final long subtitleLetterSpacing;
    public static final Alignment2 subtitleTextStyle;
    public static final Color3 overlineColor;
    public static final long overlineLineHeight;
    public static final long overlineFontSize;
    public static final long overlineLetterSpacing;
    public static final Alignment2 overlineTextStyle;
    public static final Color3 captionColor;
    public static final long captionLineHeight;
    public static final long captionFontSize;
    public static final long captionLetterSpacing;
    public static final Alignment2 captionTextStyle;
    public static final Color3 captionSmallColor;
    public static final long captionSmallLineHeight;
    public static final long captionSmallFontSize;
    public static final long captionSmallLetterSpacing;
    public static final Alignment2 captionSmallTextStyle;
    public static final Color3 footnoteColor;
    public static final long footnoteLineHeight;
    public static final long footnoteFontSize;
    public static final long footnoteLetterSpacing;
    public static final Alignment2 footnoteTextStyle;
    public static final Color3 displayHeroColor;
    public static final long displayHeroLineHeight;
    public static final long displayHeroFontSize;
    public static final long displayHeroLetterSpacing;
    public static final Alignment2 displayHeroTextStyle;
    public static final Color3 displayTitleColor;
    public static final long displayTitleLineHeight;
    public static final long displayTitleFontSize;
    public static final long displayTitleLetterSpacing;
    public static final Alignment2 displayTitleTextStyle;
    public static final Color3 displayCompactColor;
    public static final long displayCompactLineHeight;
    public static final long displayCompactFontSize;
    public static final long displayCompactLetterSpacing;
    public static final Alignment2 displayCompactTextStyle;
    public static final Color3 headingLargeColor;
    public static final long headingLargeLineHeight;
    public static final long headingLargeFontSize;
    public static final long headingLargeLetterSpacing;
    public static final Alignment2 headingLargeTextStyle;
    public static final Color3 headingMediumColor;
    public static final long headingMediumLineHeight;
    public static final long headingMediumFontSize;
    public static final long headingMediumLetterSpacing;
    public static final Alignment2 headingMediumTextStyle;
    public static final Color3 headingSmallColor;
    public static final long headingSmallLineHeight;
    public static final long headingSmallFontSize;
    public static final long headingSmallLetterSpacing;
    public static final Alignment2 headingSmallTextStyle;
    public static final Color3 labelStrongColor;
    public static final long labelStrongLineHeight;
    public static final long labelStrongFontSize;
    public static final long labelStrongLetterSpacing;
    public static final Alignment2 labelStrongTextStyle;
    public static final Color3 labelMutedColor;
    public static final long labelMutedLineHeight;
    public static final long labelMutedFontSize;
    public static final long labelMutedLetterSpacing;
    public static final Alignment2 labelMutedTextStyle;
    public static final Color3 labelTinyColor;
    public static final long labelTinyLineHeight;
    public static final long labelTinyFontSize;
    public static final long labelTinyLetterSpacing;
    public static final Alignment2 labelTinyTextStyle;
    public static final Color3 titleStrongColor;
    public static final long titleStrongLineHeight;
    public static final long titleStrongFontSize;
    public static final long titleStrongLetterSpacing;
    public static final Alignment2 titleStrongTextStyle;
    public static final Color3 bodyStrongColor;
    public static final long bodyStrongLineHeight;
    public static final long bodyStrongFontSize;
    public static final long bodyStrongLetterSpacing;
    public static final Alignment2 bodyStrongTextStyle;
    public static final Color3 bodyAccentColor;
    public static final long bodyAccentLineHeight;
    public static final long bodyAccentFontSize;
    public static final long bodyAccentLetterSpacing;
    public static final Alignment2 bodyAccentTextStyle;

    static {
        // Java requires each blank static final field above to be assigned exactly once in this
        // block; dropping or duplicating an assignment is a compile error.
        Alignment2 defaultFamily = FontDefaults.a;
        // Read once, so every color assignment below takes this same reference.
        Color3 textColor = ColorPalette.x;

        // Body styles
        bodyLargeColor = textColor;
        // Body line height is font size plus 8 for large (24 over 16), plus 6 for medium (20 over
        // 14) and plus 4 for small (16 over 12).
        bodyLargeLineHeight = MetadataParserBase.j(24.0);
        bodyLargeFontSize = MetadataParserBase.k(16);
        bodyLargeLetterSpacing = MetadataParserBase.j(0.5);
        // All three body styles use FontDefaults.c, so they differ only in line height, size and
        // letter spacing.
        bodyLargeTextStyle = FontDefaults.c;

        bodyMediumColor = textColor;
        bodyMediumLineHeight = MetadataParserBase.j(20.0);
        bodyMediumFontSize = MetadataParserBase.k(14);
        bodyMediumLetterSpacing = MetadataParserBase.j(0.2);
        bodyMediumTextStyle = FontDefaults.c;

        bodySmallColor = textColor;
        bodySmallLineHeight = MetadataParserBase.j(16.0);
        bodySmallFontSize = MetadataParserBase.k(12);
        bodySmallLetterSpacing = MetadataParserBase.j(0.4);
        bodySmallTextStyle = FontDefaults.c;

        // Display styles
        displayLargeColor = textColor;
        // Display sizes are 57, 45 and 36, with line heights 64, 52 and 44. That puts line height
        // 7, 7 and 8 above the size.
        displayLargeLineHeight = MetadataParserBase.j(64.0);
        displayLargeFontSize = MetadataParserBase.k(57);
        // Made with the same j(0.2) call as bodyMediumLetterSpacing and subtitleLetterSpacing, but
        // not stored directly; it only feeds the value built below.
        long baseSpacing = MetadataParserBase.j(0.2);
        MetadataParserBase.d(baseSpacing);
        // Negated value, unit bits kept
        displayLargeLetterSpacing = MetadataParserBase.o(-PackedFloat.c(baseSpacing),
                baseSpacing & 0xff00000000L);
        // Display styles share FontDefaults.c with the body group. The medium and small display
        // spacings pass 0.0 through j, unlike the int 0 their extended counterparts pass to k.
        displayLargeTextStyle = FontDefaults.c;

        displayMediumColor = textColor;
        displayMediumLineHeight = MetadataParserBase.j(52.0);
        displayMediumFontSize = MetadataParserBase.k(45);
        displayMediumLetterSpacing = MetadataParserBase.j(0.0);
        displayMediumTextStyle = FontDefaults.c;

        displaySmallColor = textColor;
        displaySmallLineHeight = MetadataParserBase.j(44.0);
        displaySmallFontSize = MetadataParserBase.k(36);
        displaySmallLetterSpacing = MetadataParserBase.j(0.0);
        displaySmallTextStyle = FontDefaults.c;

        // Headline styles
        headlineLargeColor = textColor;
        // Each headline line height is exactly 8 above its size: 40 over 32, 36 over 28, and 32
        // over 24.
        headlineLargeLineHeight = MetadataParserBase.j(40.0);
        headlineLargeFontSize = MetadataParserBase.k(32);
        headlineLargeLetterSpacing = MetadataParserBase.j(0.0);
        headlineLargeTextStyle = FontDefaults.c;

        headlineMediumColor = textColor;
        headlineMediumLineHeight = MetadataParserBase.j(36.0);
        headlineMediumFontSize = MetadataParserBase.k(28);
        headlineMediumLetterSpacing = MetadataParserBase.j(0.0);
        headlineMediumTextStyle = FontDefaults.c;

        headlineSmallColor = textColor;
        headlineSmallLineHeight = MetadataParserBase.j(32.0);
        headlineSmallFontSize = MetadataParserBase.k(24);
        headlineSmallLetterSpacing = MetadataParserBase.j(0.0);
        headlineSmallTextStyle = FontDefaults.c;

        // Title styles
        titleSmallColor = textColor;
        // overline below carries the same 20, 14 and 0.1 and the same FontDefaults.b as
        // titleSmall. They are separate literals, so editing one leaves the other unchanged.
        titleSmallLineHeight = MetadataParserBase.j(20.0);
        titleSmallFontSize = MetadataParserBase.k(14);
        titleSmallLetterSpacing = MetadataParserBase.j(0.1);
        // From here on, every regular style except titleLarge uses FontDefaults.b rather than c.
        titleSmallTextStyle = FontDefaults.b;

        // Label styles
        labelLargeColor = textColor;
        // labelLarge and labelSmall differ only in font size, 12 against 11; both use line height
        // 16 and spacing 0.5.
        labelLargeLineHeight = MetadataParserBase.j(16.0);
        labelLargeFontSize = MetadataParserBase.k(12);
        labelLargeLetterSpacing = MetadataParserBase.j(0.5);
        labelLargeTextStyle = FontDefaults.b;

        labelSmallColor = textColor;
        labelSmallLineHeight = MetadataParserBase.j(16.0);
        labelSmallFontSize = MetadataParserBase.k(11);
        labelSmallLetterSpacing = MetadataParserBase.j(0.5);
        labelSmallTextStyle = FontDefaults.b;

        // Other variants
        titleLargeColor = textColor;
        // The only title style on FontDefaults.c; titleSmall and titleStrong use b.
        titleLargeLineHeight = MetadataParserBase.j(28.0);
        titleLargeFontSize = MetadataParserBase.k(22);
        titleLargeLetterSpacing = MetadataParserBase.j(0.0);
        titleLargeTextStyle = FontDefaults.c;

        subtitleColor = textColor;
        // Same line height and size as bodyLarge (24 and 16), but spacing 0.2 instead of 0.5 and
        // FontDefaults.b instead of c.
        subtitleLineHeight = MetadataParserBase.j(24.0);
        subtitleFontSize = MetadataParserBase.k(16);
        subtitleLetterSpacing = MetadataParserBase.j(0.2);
        subtitleTextStyle = FontDefaults.b;

        overlineColor = textColor;
        overlineLineHeight = MetadataParserBase.j(20.0);
        overlineFontSize = MetadataParserBase.k(14);
        overlineLetterSpacing = MetadataParserBase.j(0.1);
        overlineTextStyle = FontDefaults.b;

        captionColor = textColor;
        // bodyStrong repeats these numbers (24, 16, 0.15) and differs only in using
        // FontDefaults.a.
        captionLineHeight = MetadataParserBase.j(24.0);
        captionFontSize = MetadataParserBase.k(16);
        captionLetterSpacing = MetadataParserBase.j(0.15);
        captionTextStyle = FontDefaults.b;

        captionSmallColor = textColor;
        // 0.25 appears only here; every other spacing is 0.0, 0.1, 0.15, 0.2, 0.4, 0.5 or the
        // derived displayLarge value.
        captionSmallLineHeight = MetadataParserBase.j(20.0);
        captionSmallFontSize = MetadataParserBase.k(14);
        captionSmallLetterSpacing = MetadataParserBase.j(0.25);
        captionSmallTextStyle = FontDefaults.b;

        footnoteColor = textColor;
        // Same 16, 12 and 0.4 as bodySmall, but with FontDefaults.b instead of c.
        footnoteLineHeight = MetadataParserBase.j(16.0);
        footnoteFontSize = MetadataParserBase.k(12);
        footnoteLetterSpacing = MetadataParserBase.j(0.4);
        footnoteTextStyle = FontDefaults.b;

        // Extended typography - Display variants
        displayHeroColor = textColor;
        // Repeats displayLarge's 64 and 57, but takes its spacing from k(0) rather than the
        // derived negative value, and uses FontDefaults.b instead of c.
        displayHeroLineHeight = MetadataParserBase.j(64.0);
        displayHeroFontSize = MetadataParserBase.k(57);
        displayHeroLetterSpacing = MetadataParserBase.k(0);
        displayHeroTextStyle = FontDefaults.b;

        displayTitleColor = textColor;
        displayTitleLineHeight = MetadataParserBase.j(52.0);
        displayTitleFontSize = MetadataParserBase.k(45);
        displayTitleLetterSpacing = MetadataParserBase.k(0);
        displayTitleTextStyle = FontDefaults.b;

        displayCompactColor = textColor;
        displayCompactLineHeight = MetadataParserBase.j(44.0);
        displayCompactFontSize = MetadataParserBase.k(36);
        displayCompactLetterSpacing = MetadataParserBase.k(0);
        displayCompactTextStyle = FontDefaults.b;

        // Extended typography - Heading variants
        headingLargeColor = textColor;
        // The heading styles repeat the headline numbers (40/32, 36/28, 32/24) with FontDefaults.b
        // in place of c. Changing a headline size does not carry over here.
        headingLargeLineHeight = MetadataParserBase.j(40.0);
        headingLargeFontSize = MetadataParserBase.k(32);
        headingLargeLetterSpacing = MetadataParserBase.k(0);
        headingLargeTextStyle = FontDefaults.b;

        headingMediumColor = textColor;
        headingMediumLineHeight = MetadataParserBase.j(36.0);
        headingMediumFontSize = MetadataParserBase.k(28);
        headingMediumLetterSpacing = MetadataParserBase.k(0);
        headingMediumTextStyle = FontDefaults.b;

        headingSmallColor = textColor;
        headingSmallLineHeight = MetadataParserBase.j(32.0);
        headingSmallFontSize = MetadataParserBase.k(24);
        headingSmallLetterSpacing = MetadataParserBase.k(0);
        headingSmallTextStyle = FontDefaults.b;

        // Extended typography - Label variants
        labelStrongColor = textColor;
        // First of the five styles on FontDefaults.a: labelStrong, labelMuted, labelTiny,
        // bodyStrong and bodyAccent. Its numbers match titleSmall (20, 14, 0.1).
        labelStrongLineHeight = MetadataParserBase.j(20.0);
        labelStrongFontSize = MetadataParserBase.k(14);
        labelStrongLetterSpacing = MetadataParserBase.j(0.1);
        labelStrongTextStyle = FontDefaults.a;

        labelMutedColor = textColor;
        // Same 16, 12 and 0.5 as labelLarge; only the text style constant differs.
        labelMutedLineHeight = MetadataParserBase.j(16.0);
        labelMutedFontSize = MetadataParserBase.k(12);
        labelMutedLetterSpacing = MetadataParserBase.j(0.5);
        labelMutedTextStyle = FontDefaults.a;

        labelTinyColor = textColor;
        // Same 16, 11 and 0.5 as labelSmall, with FontDefaults.a instead of b.
        labelTinyLineHeight = MetadataParserBase.j(16.0);
        labelTinyFontSize = MetadataParserBase.k(11);
        labelTinyLetterSpacing = MetadataParserBase.j(0.5);
        labelTinyTextStyle = FontDefaults.a;

        // Extended typography - Title variants
        titleStrongColor = textColor;
        // Same 28 and 22 as titleLarge, but with k(0) spacing and FontDefaults.b.
        titleStrongLineHeight = MetadataParserBase.j(28.0);
        titleStrongFontSize = MetadataParserBase.k(22);
        titleStrongLetterSpacing = MetadataParserBase.k(0);
        titleStrongTextStyle = FontDefaults.b;

        // Extended typography - Body variants
        bodyStrongColor = textColor;
        // Matches caption's 24, 16 and 0.15; FontDefaults.a is the only difference.
        bodyStrongLineHeight = MetadataParserBase.j(24.0);
        bodyStrongFontSize = MetadataParserBase.k(16);
        bodyStrongLetterSpacing = MetadataParserBase.j(0.15);
        bodyStrongTextStyle = FontDefaults.a;

        bodyAccentColor = textColor;
        // Shares 20, 14 and 0.1 with titleSmall, overline and labelStrong. Of these, only
        // labelStrong also uses FontDefaults.a.
        bodyAccentLineHeight = MetadataParserBase.j(20.0);
        bodyAccentFontSize = MetadataParserBase.k(14);
        bodyAccentLetterSpacing = MetadataParserBase.j(0.1);
        bodyAccentTextStyle = FontDefaults.a;
    }
}
