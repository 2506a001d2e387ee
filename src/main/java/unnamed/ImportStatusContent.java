/*
 * Builds the import card body through the composer, as a Function2 that takes the composer and an
 * Integer of change flags. An outer padded column holds a row, and the row's weighted inner column
 * shows a bold header, a subtitle and then either a notice with a text button or a tap hint. When
 * expanded is false, the row also gets a toggle icon. A details column then follows with a
 * divider, two source buttons, an animated details section and, if a job exists, its status. Each
 * layout node is set up by the same sequence: key hash, local map, materialized modifier, then
 * setters in a fixed order.
 */
package unnamed;

import android.content.res.Configuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.ImportJobDto;

public final class ImportStatusContent implements Function2 {

    /**
     * When true, the subtitle is dimmed and the notice and text button replace the hint; neither
     * the toggle icon nor the details column is emitted.
     */
    public final boolean expanded;
    /**
     * Picks the hint text and the toggle icon, and is the visibility flag of the animated details
     * section.
     */
    public final boolean showingDetails;
    public final ColorScheme palette;
    /**
     * Used only as the click action of the text button in the expanded branch.
     */
    public final Function0 onCardClick;

    /**
     * May be null; the job status block, which also receives step, is emitted only for a non-null
     * job.
     */
    public final ImportJobDto job;
    public final int step;
    /**
     * Click actions of the link and file source buttons, used in both the narrow and wide button
     * layouts.
     */
    public final Function0 onLinkClick;
    public final Function0 onFileClick;

    public ImportStatusContent(boolean expanded, boolean showingDetails, ColorScheme palette, Function0 onCardClick, ImportJobDto job, int step, Function0 onLinkClick, Function0 onFileClick) {
        this.expanded = expanded;
        this.showingDetails = showingDetails;
        this.palette = palette;
        this.onCardClick = onCardClick;
        this.job = job;
        this.step = step;
        this.onLinkClick = onLinkClick;
        this.onFileClick = onFileClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int number = ((Integer) changedObject).intValue();
        // R receives bit 0 of the flags and whether the low two bits differ from 2; flags 2 give
        // (0, false) and flags 3 give (1, true). When R returns false, only U runs below.
        if (composer.R(number & 1, (number & 3) != 2)) {
            boolean expanded = this.expanded;
            boolean showingDetails = this.showingDetails;
            // The palette is read through its s81 type, and its fields a, q, s and B supply the
            // text, icon, button and divider colors below.
            s81 colorScheme = (s81) this.palette;
            Function0 onCardClick = this.onCardClick;
            ImportJobDto importJobDto = this.job;
            int step = this.step;
            Function0 onLinkClick = this.onLinkClick;
            Function0 onFileClick = this.onFileClick;
            ContentSlot contentSlot = ContentSlot.INSTANCE;
            // The outer column fills the width first and is then padded by 20, so the padding lies
            // inside the full width.
            Modifier2 fullWidth = ModifierFactory.fillMaxWidth(contentSlot, 1.0f);
            Modifier2 paddingValues = EnumNames.padding(fullWidth, 20.0f);
            float spacing = 16.0f;
            // Each column and the wide-screen button row use this CardShape form, changing only
            // its first value: 16 here, 4 for the inner column, 14 for details and 10 for the
            // buttons.
            CardShape cardShape = new CardShape(spacing, true, new BorderStroke((byte) 19));

            AxisAlignment horizontalAlignment = AlignmentTokens.columnAlignment;
            MeasurePolicy columnPolicy = BoxPolicyFactory.columnPolicy(cardShape, horizontalAlignment, composer, 6);
            // The key hash is read from composer.T before the local map and the materialized
            // modifier, and every node below keeps this order.
            int keyHash = Long.hashCode(composer.T);
            CompositionContext localMap = composer.l();
            Modifier2 columnModifier = SharedUiUtils.materialize(composer, paddingValues);
            AppScope.factory.getClass();
            composer.d0();
            // S decides between k with the shared node factory and m0; each node below repeats
            // this choice before its setters.
            if (composer.S) {
                composer.k(Alignment3.nodeFactory);
            } else {
                composer.m0();
            }

            // The setters run in a fixed order: measure policy, local map, key hash, the onAttach
            // action, then the modifier.
            ItemFilter.set(composer, columnPolicy, MusicAppHelper.setMeasurePolicy);

            ItemFilter.set(composer, localMap, MusicAppHelper.setLocalMap);

            Integer boxedKeyHash = Integer.valueOf(keyHash);
            ComposeNodeSetter setKeyHash = MusicAppHelper.setKeyHash;

            ItemFilter.set(composer, boxedKeyHash, setKeyHash);

            ActionDispatcher3 onAttach = MusicAppHelper.onAttach;

            ItemFilter.apply(composer, onAttach);
            ItemFilter.set(composer, columnModifier, MusicAppHelper.setModifier);

            // The row uses the default arrangement and the row alignment and spans the full width;
            // it holds the inner column and the toggle icon.
            BoxMeasurePolicy rowPolicy = BoxKt.a(BoxScope3.defaultArrangement, AlignmentTokens.rowAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            CompositionContext rowLocalMap = composer.l();
            Modifier2 rowModifier = SharedUiUtils.materialize(composer, ModifierFactory.fillMaxWidth(contentSlot, 1.0f));
            composer.d0();
            if (composer.S) {
                composer.k(Alignment3.nodeFactory);
            } else {
                composer.m0();
            }

            ItemFilter.set(composer, rowPolicy, MusicAppHelper.setMeasurePolicy);

            ItemFilter.set(composer, rowLocalMap, MusicAppHelper.setLocalMap);

            // updateKeyHash takes the key hash together with setKeyHash and onAttach, replacing
            // the separate set and apply calls used for the outer column.
            DiagFormatter.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach);
            ItemFilter.set(composer, rowModifier, MusicAppHelper.setModifier);

            float innerSpacing = 4.0f;

            Modifier2 weighted = WeightScope.INSTANCE.weight(contentSlot, 1.0f);

            CardShape innerShape = new CardShape(innerSpacing, true, new BorderStroke((byte) 19));
            // The value 6 is also passed as the policy flags of both button layouts in the details
            // column.
            int policyFlags = 6;
            MeasurePolicy innerPolicy = BoxPolicyFactory.columnPolicy(innerShape, horizontalAlignment, composer, 6);

            int innerKeyHash = Long.hashCode(composer.T);
            CompositionContext innerLocalMap = composer.l();

            Modifier2 innerModifier = SharedUiUtils.materialize(composer, weighted);
            composer.d0();
            if (composer.S) {
                composer.k(Alignment3.nodeFactory);
            } else {
                composer.m0();
            }
            ItemFilter.set(composer, innerPolicy, MusicAppHelper.setMeasurePolicy);
            ItemFilter.set(composer, innerLocalMap, MusicAppHelper.setLocalMap);
            DiagFormatter.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, onAttach);
            ItemFilter.set(composer, innerModifier, MusicAppHelper.setModifier);
            AppLogTag appLogTag = ThemeColors.LocalColors;

            // This SessionState read under ThemeColors.LocalColors supplies the header style;
            // later reads of the same key supply the title, body and caption styles.
            SessionState typography = (SessionState) composer.j(appLogTag);
            long titleColor = colorScheme.a;

            double letterSpacing = 0.06;
            Modifier2 headerModifier = null;
            // The header is bold, colored by field a, with 0.06 em letter spacing.
            TextComposable.text("ИМПОРТ", headerModifier, titleColor, 0L, Alignment2.bold, null, TextUnits.em(letterSpacing), null, 0L, 0, false, 0, 0, null, typography.headerStyle, composer, 102236166, 0, 130746);
            TextStyle subtitleStyle;
            // The dark-theme flag picks titleStyleDark or titleStyle for the subtitle, and each
            // branch brackets its read between a0 with its own key and p(false).
            if (((Boolean) composer.j(DimensionKeys.darkTheme)).booleanValue()) {

                composer.a0(-1756481295);

                subtitleStyle = ((SessionState) composer.j(appLogTag)).titleStyleDark;
                composer.p(false);
            } else {
                composer.a0(-1756377104);

                subtitleStyle = ((SessionState) composer.j(appLogTag)).titleStyle;
                composer.p(false);
            }
            long subtitleColor = colorScheme.q;

            Modifier2 subtitleModifier = null;
            // When expanded, the subtitle color is passed through Color2.withAlpha with 0.5 before
            // drawing.
            if (expanded) {

                subtitleColor = Color2.withAlpha(0.5f, subtitleColor);
            }

            TextComposable.text("Tidal, Spotify, Deezer, SoundCloud, YouTube Music, Yandex Music и VK Music", subtitleModifier, subtitleColor, 0L, Alignment2.medium, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 1572870, 0, 131002);
            // Expanded branch: DividerKt.a with height 2, the notice in the body style,
            // DividerKt.a with height 4, then a text button with zero padding that calls
            // onCardClick.
            if (expanded) {
                composer.a0(-1756026742);

                String lockedNotice = "Доступно только для авторизованных пользователей";

                DividerKt.a(composer, ModifierFactory.height(contentSlot, 2.0f));

                TextStyle noticeStyle = ((SessionState) composer.j(appLogTag)).bodyStyle;
                TextComposable.text(lockedNotice, null, colorScheme.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 6, 0, 131066);

                DividerKt.a(composer, ModifierFactory.height(contentSlot, 4.0f));
                Modifier2 buttonModifier = null;
                EdgeInsets buttonPadding = new EdgeInsets(0.0f, 0.0f, 0.0f, 0.0f);
                ComposableLambda2 buttonContent = LyricsUiHelpers.getLoginButtonContent();
                AppHelpers3.textButton(onCardClick, buttonModifier, false, null, null, buttonPadding, buttonContent, composer, 817889280, 382);
                composer.p(false);
            } else {
                composer.a0(-1755259833);

                // The hint text switches on showingDetails; both variants use the caption style
                // and color s.
                String hint = showingDetails ? "Нажми ещё раз, чтобы скрыть" : "Нажми на карточку, чтобы раскрыть детали импорта.";
                Modifier2 hintModifier = null;
                TextStyle hintStyle = ((SessionState) composer.j(appLogTag)).captionStyle;
                TextComposable.text(hint, hintModifier, colorScheme.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                composer.p(false);
            }
            // This p(true) pairs with the inner column opened above; the one after the icon block
            // pairs with the row, and the last one in the method pairs with the outer column.
            composer.p(true);

            // The expanded case still brackets an empty a0 and p(false), so each path runs one a0
            // and one p(false) here.
            if (!expanded) {

                composer.a0(1244799039);
                ImageVector toggleIcon;
                // The expand-less icon is cached in the static field
                // BatchFileParser.expandLessIcon, so every call of this method shares one vector;
                // otherwise EnumNames supplies the expand-more icon.
                if (showingDetails) {
                    toggleIcon = BatchFileParser.expandLessIcon;
                    if (toggleIcon == null) {
                        // The expand-less icon is built on first use and cached afterwards.
                        IconVectorBuilder builder = new IconVectorBuilder("Rounded.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        GlowPalette fill = new GlowPalette(Color2.BLACK);
                        VectorPath path = PathFactory.startPath(11.29f, 8.71f, 6.7f, 13.3f);
                        path.relativeCurveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.relativeCurveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.lineTo(12.0f, 10.83f);
                        path.relativeLineTo(3.88f, 3.88f);
                        path.relativeCurveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.relativeCurveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.lineTo(12.7f, 8.71f);
                        path.relativeCurveTo(-0.38f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.close();
                        IconVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
                        toggleIcon = builder.build();
                        BatchFileParser.expandLessIcon = toggleIcon;
                    }
                } else {
                    toggleIcon = EnumNames.expandMoreIcon();
                }
                long iconTint = colorScheme.s;

                // The icon has size 20 and is tinted with field s.
                ActionButton.icon(toggleIcon, null, ModifierFactory.size(contentSlot, 20.0f), iconTint, composer, 432, 0);
                composer.p(false);
            } else {
                composer.a0(1245127422);

                composer.p(false);
            }
            composer.p(true);

            // The details column, with value 14, is emitted only when expanded is false.
            if (!expanded) {
                composer.a0(-1161285037);

                MeasurePolicy detailsPolicy = BoxPolicyFactory.columnPolicy(new CardShape(14.0f, true, new BorderStroke((byte) 19)), horizontalAlignment, composer, 6);
                int detailsKeyHash = Long.hashCode(composer.T);
                CompositionContext detailsLocalMap = composer.l();
                Modifier2 detailsModifier = SharedUiUtils.materialize(composer, contentSlot);
                composer.d0();
                if (composer.S) {
                    composer.k(Alignment3.nodeFactory);
                } else {
                    composer.m0();
                }

                ItemFilter.set(composer, detailsPolicy, MusicAppHelper.setMeasurePolicy);

                ItemFilter.set(composer, detailsLocalMap, MusicAppHelper.setLocalMap);

                DiagFormatter.updateKeyHash(detailsKeyHash, composer, setKeyHash, composer, onAttach);

                ItemFilter.set(composer, detailsModifier, MusicAppHelper.setModifier);

                // The divider uses field B at 0.18 alpha.
                SharedUiUtils.divider(null, 0.0f, Color2.withAlpha(0.18f, colorScheme.B), composer, 0, 3);
                // Under 360 dp the two source buttons stack in a column, each full width; at 360
                // dp or more they share a row with weight 1.0 each. A 320 dp screen takes the
                // first path and a 411 dp screen the second.
                if (((Configuration) composer.j(CompositionLocals.localConfiguration)).screenWidthDp < 360) {

                    composer.a0(211434596);

                    Modifier2 buttonsModifier = ModifierFactory.fillMaxWidth(contentSlot, 1.0f);
                    MeasurePolicy buttonsPolicy = BoxPolicyFactory.columnPolicy(new CardShape(10.0f, true, new BorderStroke((byte) 19)), horizontalAlignment, composer, policyFlags);

                    int buttonsKeyHash = Long.hashCode(composer.T);
                    CompositionContext buttonsLocalMap = composer.l();
                    Modifier2 buttonsMaterialized = SharedUiUtils.materialize(composer, buttonsModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(Alignment3.nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ItemFilter.set(composer, buttonsPolicy, MusicAppHelper.setMeasurePolicy);
                    ItemFilter.set(composer, buttonsLocalMap, MusicAppHelper.setLocalMap);
                    DiagFormatter.updateKeyHash(buttonsKeyHash, composer, setKeyHash, composer, onAttach);
                    ItemFilter.set(composer, buttonsMaterialized, MusicAppHelper.setModifier);

                    ImageVector linkIcon = MapUtils.linkIcon();
                    Modifier2 linkModifier = ModifierFactory.fillMaxWidth(contentSlot, 1.0f);
                    long linkColor = colorScheme.a;
                    // Both narrow-layout buttons pass 3456 as flags and use field a for both color
                    // arguments.
                    ImportPreviewKt.sourceButton(onLinkClick, linkIcon, "По ссылке", linkModifier, linkColor, linkColor, composer, 3456);
                    ImageVector fileIcon = LyricsUiHelpers.getFileDownloadIcon();
                    Modifier2 fileModifier = ModifierFactory.fillMaxWidth(contentSlot, 1.0f);
                    long fileColor = colorScheme.a;
                    ImportPreviewKt.sourceButton(onFileClick, fileIcon, "Из файла", fileModifier, fileColor, fileColor, composer, 3456);

                    // p(true) pairs with the buttons node opened above, and p(false) pairs with
                    // this branch's a0 call.
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.a0(212748717);

                    // The wide layout passes 384 as the flags of both buttons instead of 3456.
                    int buttonFlags = 384;

                    Modifier2 buttonsModifier = ModifierFactory.fillMaxWidth(contentSlot, 1.0f);
                    BoxMeasurePolicy buttonsPolicy = BoxKt.a(new CardShape(10.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.rowAlignment, composer, policyFlags);
                    int buttonsKeyHash = Long.hashCode(composer.T);
                    CompositionContext buttonsLocalMap = composer.l();
                    Modifier2 buttonsMaterialized = SharedUiUtils.materialize(composer, buttonsModifier);

                    composer.d0();
                    if (composer.S) {
                        composer.k(Alignment3.nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ItemFilter.set(composer, buttonsPolicy, MusicAppHelper.setMeasurePolicy);
                    ItemFilter.set(composer, buttonsLocalMap, MusicAppHelper.setLocalMap);
                    DiagFormatter.updateKeyHash(buttonsKeyHash, composer, setKeyHash, composer, onAttach);
                    ItemFilter.set(composer, buttonsMaterialized, MusicAppHelper.setModifier);

                    ImageVector linkIcon = MapUtils.linkIcon();
                    Modifier2 linkModifier = WeightScope.INSTANCE.weight(contentSlot, 1.0f);
                    long linkColor = colorScheme.a;
                    ImportPreviewKt.sourceButton(onLinkClick, linkIcon, "По ссылке", linkModifier, linkColor, linkColor, composer, buttonFlags);
                    ImageVector fileIcon = LyricsUiHelpers.getFileDownloadIcon();

                    Modifier2 fileModifier = WeightScope.INSTANCE.weight(contentSlot, 1.0f);
                    long fileColor = colorScheme.a;
                    ImportPreviewKt.sourceButton(onFileClick, fileIcon, "Из файла", fileModifier, fileColor, fileColor, composer, buttonFlags);

                    composer.p(true);
                    composer.p(false);
                }
                Modifier2 visibilityModifier = null;
                // The details section's visibility follows showingDetails; its enter and exit
                // transitions come from ImportPreviewKt and its content from LyricsUiHelpers.
                BuildAlbumKey.animatedVisibility(showingDetails, visibilityModifier, ImportPreviewKt.getEnterTransition(), ImportPreviewKt.getExitTransition(), null, LyricsUiHelpers.getDetailsContent(), composer, 1600518);
                if (importJobDto != null) {

                    composer.a0(217114075);

                    // The status block gets the current step along with the job; a null job only
                    // brackets an empty a0 and p(false).
                    ImportPreviewKt.importJobStatus(importJobDto, step, composer, 0);

                    composer.p(false);
                } else {
                    composer.a0(217344715);

                    composer.p(false);
                }

                // These pair with the details column node and with the a0 call that opened the
                // details branch.
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-1154605126);

                composer.p(false);
            }

            composer.p(true);
        } else {
            // Reached when R returns false for the flags; nothing else runs before Unit is
            // returned.
            composer.U();

        }
        return Unit.INSTANCE;
    }
}
