package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Stands in for Material 3's Typography (not served for Android) under the name the lowered code
 * uses: the baseline type scale, fifteen styles and their emphasized forms (one weight step
 * heavier). ThemeColors.LocalColors gives it (as km7, its short view) where no theme provides
 * another.
 */
public class SessionState {
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLargeEmphasized;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle displayLargeEmphasized;
    public final TextStyle displayMediumEmphasized;
    public final TextStyle displaySmallEmphasized;
    public final TextStyle headlineLargeEmphasized;
    public final TextStyle headlineMediumEmphasized;
    public final TextStyle headlineSmallEmphasized;
    public final TextStyle labelLargeEmphasized;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmallEmphasized;
    public final TextStyle titleLargeEmphasized;
    public final TextStyle titleMediumEmphasized;
    public final TextStyle titleSmallEmphasized;

    /** Names the code gives some of the styles: Text's default (bodyLarge), body, title, label, headline, caption, heading. */
    public final TextStyle typography;
    public final TextStyle textStyle;
    public final TextStyle bodyStyle;
    public final TextStyle titleStyle;
    public final TextStyle labelStyle;
    public final TextStyle headline;
    public final TextStyle caption;
    public final TextStyle heading;
    /** A selected card's label (titleMediumEmphasized), a card's label (titleMedium), its supporting line (bodyMedium), small print (bodySmall), a screen's headline (headlineSmall). */
    public final TextStyle selectedTitleText;
    public final TextStyle titleText;
    public final TextStyle supportingText;
    public final TextStyle smallStyle;
    public final TextStyle headlineStyle;
    /** The import preview's search card: its one-line summary (bodyMedium) and its error message (bodySmall). */
    public final TextStyle summaryStyle;
    /** A header's title (titleMedium): a detail page's header and the storage settings' section names read it. */
    public final TextStyle headerStyle;
    /** The centred lyrics lines' style: displaySmall (their size is the setting's). */
    public final TextStyle displayStyle;
    public final TextStyle messageStyle;
    /** The family and playlist sheets' names: body text (bodyMedium), small print (bodySmall), a label (labelMedium). */
    public final TextStyle bodyText, smallText, labelText;
    /** The playback settings' small range labels start from bodySmall. */
    public final TextStyle subtitleStyle;
    /** Further names: a hint or caption (bodySmall), a large and a plain title (titleLarge, titleMedium), Text's default (bodyLarge), a body text with and without emphasis (bodyLargeEmphasized, bodyLarge). */
    public final TextStyle captionStyle;
    /** A row's caption beside its icon (bodySmall), as ContentLambda2 reads it. */
    public final TextStyle captionText;
    public final TextStyle largeTitle;
    public final TextStyle title;
    public final TextStyle style;
    public final TextStyle emphasisStyle;
    public final TextStyle plainStyle;
    /** A menu item's label and a text button's label (labelLarge). */
    public final TextStyle menuText;
    public final TextStyle buttonText;
    /** The plan-change rows' title (titleMedium) and their subtitle and note (bodyMedium), as PlanChangeDialogContent reads them. */
    public final TextStyle primaryStyle, secondaryStyle;
    /** The track list header's hint (bodyMedium) and its action's label (labelLarge), as SelectionBarLambda reads them. */
    public final TextStyle body, label;
    /** A family member's row: the name (titleMedium), the handle and the id line (bodySmall), the notice below the card (bodySmall). */
    public final TextStyle nameStyle, handleStyle, detailStyle, noticeStyle;
    /** A warning's body under the session-leave and delete dialogs (bodyMedium), as OfflineDialogLambda reads it. */
    public final TextStyle dangerStyle;
    /** The lyrics report's panel heading. */
    public final TextStyle headingStyle;
    /** The import card's subtitle in the dark theme (titleMedium, as titleStyle). */
    public final TextStyle titleStyleDark;

    public SessionState() {
        bodyLarge = new TextStyle(16f, 24f, new FontWeight(400));
        bodyMedium = new TextStyle(14f, 20f, new FontWeight(400));
        bodySmall = new TextStyle(12f, 16f, new FontWeight(400));
        displayLarge = new TextStyle(57f, 64f, new FontWeight(400));
        displayMedium = new TextStyle(45f, 52f, new FontWeight(400));
        displaySmall = new TextStyle(36f, 44f, new FontWeight(400));
        headlineLarge = new TextStyle(32f, 40f, new FontWeight(400));
        headlineMedium = new TextStyle(28f, 36f, new FontWeight(400));
        headlineSmall = new TextStyle(24f, 32f, new FontWeight(400));
        labelLarge = new TextStyle(14f, 20f, new FontWeight(500));
        labelMedium = new TextStyle(12f, 16f, new FontWeight(500));
        labelSmall = new TextStyle(11f, 16f, new FontWeight(500));
        titleLarge = new TextStyle(22f, 28f, new FontWeight(400));
        titleMedium = new TextStyle(16f, 24f, new FontWeight(500));
        titleSmall = new TextStyle(14f, 20f, new FontWeight(500));
        bodyLargeEmphasized = new TextStyle(16f, 24f, new FontWeight(500));
        bodyMediumEmphasized = new TextStyle(14f, 20f, new FontWeight(500));
        bodySmallEmphasized = new TextStyle(12f, 16f, new FontWeight(500));
        displayLargeEmphasized = new TextStyle(57f, 64f, new FontWeight(500));
        displayMediumEmphasized = new TextStyle(45f, 52f, new FontWeight(500));
        displaySmallEmphasized = new TextStyle(36f, 44f, new FontWeight(500));
        headlineLargeEmphasized = new TextStyle(32f, 40f, new FontWeight(500));
        headlineMediumEmphasized = new TextStyle(28f, 36f, new FontWeight(500));
        headlineSmallEmphasized = new TextStyle(24f, 32f, new FontWeight(500));
        labelLargeEmphasized = new TextStyle(14f, 20f, new FontWeight(600));
        labelMediumEmphasized = new TextStyle(12f, 16f, new FontWeight(600));
        labelSmallEmphasized = new TextStyle(11f, 16f, new FontWeight(600));
        titleLargeEmphasized = new TextStyle(22f, 28f, new FontWeight(500));
        titleMediumEmphasized = new TextStyle(16f, 24f, new FontWeight(600));
        titleSmallEmphasized = new TextStyle(14f, 20f, new FontWeight(600));
        typography = bodyLarge;
        textStyle = bodyLarge;
        bodyStyle = bodyMedium;
        titleStyle = titleMedium;
        labelStyle = labelLarge;
        headline = headlineSmall;
        caption = bodySmall;
        heading = titleMedium;
        selectedTitleText = titleMediumEmphasized;
        titleText = titleMedium;
        headerStyle = titleMedium;
        displayStyle = displaySmall;
        supportingText = bodyMedium;
        smallStyle = bodySmall;
        headlineStyle = headlineSmall;
        summaryStyle = bodyMedium;
        messageStyle = bodySmall;
        bodyText = bodyMedium;
        smallText = bodySmall;
        labelText = labelMedium;
        subtitleStyle = bodySmall;
        captionStyle = bodySmall;
        captionText = bodySmall;
        largeTitle = titleLarge;
        title = titleMedium;
        style = bodyLarge;
        emphasisStyle = bodyLargeEmphasized;
        plainStyle = bodyLarge;
        menuText = labelLarge;
        nameStyle = titleMedium;
        handleStyle = bodySmall;
        detailStyle = bodySmall;
        noticeStyle = bodySmall;
        dangerStyle = bodyMedium;
        headingStyle = titleSmall;
        titleStyleDark = titleMedium;
        primaryStyle = titleMedium;
        secondaryStyle = bodyMedium;
        buttonText = labelLarge;
        body = bodyMedium;
        label = labelLarge;
    }
}
