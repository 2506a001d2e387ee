/*
 * Builds the Compose UI pieces for playlists: two sign-in-or-create prompts (a column with a
 * square cover and a row with a fixed cover), the same two layouts for real entries, a live
 * preview tile, a subtitle that joins a title with a track count, and a scrim-with-spinner
 * overlay. Each composable follows the same sequence. It computes change bits from its arguments
 * and asks the composer whether to run. It then nests layout nodes by pairing startReusableNode
 * and createNode or useNode with a closing composer.end(true), and finally stores a block that
 * re-invokes it with the same arguments. PlaylistRow and PlaylistCard remember a token object and
 * a click lambda keyed on "playlist:" plus the entry id, and they place LoadingIndicator over the
 * cover while their busy flag is set. Several composables read the static size and padding values,
 * which the static initializer sets once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class PlaylistComposablesKt {

    /**
     * Passed as the second argument of DimensionKeys2.clip for the square covers in AuthPrompt,
     * PlaylistRow and PlaylistPreviewCard.
     */
    public static final ComposeState paddingSmall;

    /**
     * Used as the side of the fixed square cover box in the row layouts CreatePlaylistPrompt and
     * PlaylistCard.
     */
    public static final float cardWidth;

    /**
     * The clip value for the 84-unit covers of the row layouts, always paired with cardWidth.
     */
    public static final ComposeState paddingMedium;

    /**
     * Serves as the horizontal gap of the SpacedArrangement between cover and text column in both
     * row layouts; no icon here is sized by it.
     */
    public static final float iconSize;

    /**
     * Used as the vertical padding argument of paddedBy around both row layouts.
     */
    public static final float spacingSmall;

    static {
        // Reading a non-constant static field of PlaylistComponents makes the JVM initialize that
        // class before the fields below are assigned; the local itself is not read.
        String[] componentStrings = PlaylistComponents.MIME_TYPES;
        // Dp2.of wraps 6 and 8 in a ComposeState, while the three other values stay plain floats.
        paddingSmall = Dp2.of(6.0F);
        cardWidth = 84.0F;
        paddingMedium = Dp2.of(8.0F);
        iconSize = 18.0F;
        spacingSmall = 6.0F;
    }

    /**
     * The bodies of the full-screen empty state and the centred sync feed column (ComposeScreenLambda
     * kinds 5 and 6; the first commit lacks them): what they show is not told, so each is a plain
     * box running the action when tapped while the flag is off.
     */
    public static final void fullScreenEmptyBody(int changed, Composer composer, Modifier2 modifier, Function0 action, boolean flag) {
        // Passes straight through to AppearancePanelsKt.plainActionBody; the bits in changed are
        // not forwarded.
        AppearancePanelsKt.plainActionBody(composer, modifier, action, flag);
    }

    /**
     * Same delegation and argument order as fullScreenEmptyBody, so both bodies render alike.
     */
    public static final void centeredFeedBody(int changed, Composer composer, Modifier2 modifier, Function0 action, boolean flag) {
        AppearancePanelsKt.plainActionBody(composer, modifier, action, flag);
    }

    /**
     * Column with a square placeholder cover overlaid by a centred icon and label, followed by a
     * divider, with function0 attached as the click action of the whole column. With z true it
     * shows the lock icon and "Войти"; with z false it shows the add icon, "Создать" and a second
     * line "Плейлист".
     */
    public static final void AuthPrompt(int i, Composer composer, Modifier2 modifier2, Function0 function0, boolean z) {
        // getClass() throws NullPointerException for a null function0 before any group is opened,
        // so the composer is not left mid-group on that failure.
        function0.getClass();
        composer.startRestartGroup(653946735);
        // function0 adds 4 if changed or 2 if not, z adds 32 or 16, and 0x180 marks the modifier
        // slot static. Example: i = 0 with nothing changed gives 0x192, and 0x192 & 0x93 = 0x92 =
        // 146, so shouldExecute receives false as its second argument.
        int dirty = i | (composer.changedInstance(function0) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | 0x180;
        Modifier2 modifier22;
        // When shouldExecute returns false, the else branch calls skipToGroupEnd and the nodes
        // from the previous run stay as they were.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ContentSlot contentSlot = ContentSlot.INSTANCE;
            Modifier2 clickableModifier = ModifierFactory.clickable(ModifierFactory.fillWidth(contentSlot, 1.0F), false, null, null, function0, 15);
            // Outer column with 8 units between children, aligned to the start.
            ColumnPolicy columnPolicy = BoxPolicyFactory.create(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 19)), AlignmentTokens.START, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer, clickableModifier);
            ScopeSupervisor.INSTANCE.getClass();
            // On first composition composer.inserting is true and a new layout node is created; on
            // later runs useNode moves onto the existing one and the setters below update it. This
            // node is closed by the end(true) after the divider.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor layoutNode = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeNodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeUpdater.set(composer, keyHashValue, setKeyHash);
            NodeCallback keyHashCallback = NodeSetters.KEY_HASH_CALLBACK;
            ComposeNodeUpdater.run(composer, keyHashCallback);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeUpdater.set(composer, resolvedModifier, setModifier);
            // Square cover (aspect ratio 1) across the full width, clipped with paddingSmall; it
            // is the second nested node and is closed by the second of the two consecutive
            // end(true) calls.
            Modifier2 coverModifier = DimensionKeys2.clip(AspectRatioModifiers.aspectRatio(ModifierFactory.fillWidth(contentSlot, 1.0F), 1.0F), paddingSmall);
            BoxPolicy boxPolicy = BoxLayouts.boxAlign(AlignmentTokens.TOP_START, false);
            int keyHash2 = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier2 = SharedUiUtils.resolveModifier(composer, coverModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, localMap2, setLocalMap);
            KeyHashUpdater.update(keyHash2, composer, setKeyHash, composer, keyHashCallback);
            ComposeNodeUpdater.set(composer, resolvedModifier2, setModifier);
            Modifier2 fullSize = ModifierFactory.fillSize(contentSlot, 1.0F);
            LocalKey colorLocal = ColorSchemeLocal.current;
            // Fills the cover box with placeholderBackground at 85% alpha on a rectangle shape,
            // beneath the icon column added next.
            PlaylistComponents.actionButton(BackgroundModifiers.backgroundWithColor(fullSize, ColorUtils.withAlpha(0.85F, ((ColorScheme) composer.consume(colorLocal)).placeholderBackground), SharedUiUtils.rectangleShape), true, false, xm2.of(composer), 432, 0);
            BoxAlignment center = AlignmentTokens.CENTER;
            Modifier2 centeredModifier = AlignmentHolder.instance.align(contentSlot, center);
            HorizontalAlignment centerHorizontally = AlignmentTokens.CENTER_HORIZONTALLY;
            // Inner column with 2 units between icon and text lines, centred horizontally and
            // aligned to the box centre; it is closed by the first of the two consecutive
            // end(true) calls.
            ColumnPolicy columnPolicy2 = BoxPolicyFactory.create(new SpacedArrangement(2.0F, true, new SpacingAlignment((byte) 19)), centerHorizontally, composer, 54);
            int keyHash3 = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier3 = SharedUiUtils.resolveModifier(composer, centeredModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, columnPolicy2, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, localMap3, setLocalMap);
            KeyHashUpdater.update(keyHash3, composer, setKeyHash, composer, keyHashCallback);
            ComposeNodeUpdater.set(composer, resolvedModifier3, setModifier);
            // Icon is 28 units square, tinted textPrimary at 88% alpha.
            ActionButton.show(z ? CommonUtils.getLockIcon() : EmptyContent.getAddIcon(), null, ModifierFactory.size(contentSlot, 28.0F), ColorUtils.withAlpha(0.88F, ((ColorScheme) composer.consume(colorLocal)).textPrimary), composer, 432, 0);
            String str = z ? "Войти" : "Создать";
            LocalKey typographyLocal = TypographyLocal.current;
            TextStyle titleStyle = ((SessionState) composer.consume(typographyLocal)).titleStyle;
            TextWeight semiBold = TextWeight.SEMI_BOLD;
            // Title line uses the theme titleStyle in semibold, coloured textPrimary at 92% alpha.
            TextComposable.text(str, null, ColorUtils.withAlpha(0.92F, ((ColorScheme) composer.consume(colorLocal)).textPrimary), 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    1572864, 0, 131002);
            // Each branch opens a replace group with its own key, so flipping z swaps the
            // "Плейлист" line in or out as a whole; the z branch is an empty group.
            if (!z) {
                composer.startReplaceGroup(-1980708190);
                TextStyle titleStyle2 = ((SessionState) composer.consume(typographyLocal)).titleStyle;
                TextComposable.text("Плейлист", null, ColorUtils.withAlpha(0.92F, ((ColorScheme) composer.consume(colorLocal)).textPrimary), 0L,
                        semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle2, composer, 1572870, 0, 131002);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1980414527);
                composer.end(false);
            }
            // Closes the inner column and then the cover box; the order must mirror the starts or
            // later nodes attach to the wrong parent.
            composer.end(true);
            composer.end(true);
            // The executed branch lays out from ContentSlot.INSTANCE and hands that value, not
            // modifier2, to the restart block.
            modifier22 = contentSlot;
            // Divider below the cover inside the outer column, full width with 2-unit padding from
            // paddedBy, fixed at 36 units high.
            DividerKt.divider(composer, ModifierFactory.height(PaddingModifiers.paddedBy(ModifierFactory.fillWidth(modifier22, 1.0F), 2.0F, 0.0F, 2), 36.0F));
            // Closes the outer column opened first.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip the incoming modifier2 is passed on unchanged.
            modifier22 = modifier2;
        }
        // Re-invokes this composable when its scope is recomposed
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The block holds function0, z, the modifier and i so the same call can be replayed;
            // its tag 3 differs from the 2 used by CreatePlaylistPrompt.
            scope.block = new PromptBlock(function0, z, modifier22, i, (byte) 3);
        }
    }

    /**
     * Row form of the prompt: an 84-unit clipped cover with a centred icon, then a weighted text
     * column, with function0 attached as the click action of the row. z picks the lock icon with
     * "Войти" alone; otherwise the add icon, "Создать плейлист" and a secondary line "Новая
     * коллекция".
     */
    public static final void CreatePlaylistPrompt(int i, Composer composer, Modifier2 modifier2, Function0 function0, boolean z) {
        function0.getClass();
        composer.startRestartGroup(1813819159);
        // Same change-bit scheme and skip test as AuthPrompt: 0x93 masks bit 0 and the low
        // "unchanged" bit of each slot, and 146 is the pattern when function0 and z are both
        // reported unchanged with i = 0.
        int dirty = i | (composer.changedInstance(function0) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | 0x180;
        Modifier2 modifier22;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ContentSlot contentSlot = ContentSlot.INSTANCE;
            // The row is full width and is padded vertically by spacingSmall (6).
            Modifier2 rowModifier = PaddingModifiers.paddedBy(ModifierFactory.clickable(ModifierFactory.fillWidth(contentSlot, 1.0F), false, null, null, function0, 15), 0.0F, spacingSmall, 1);
            SpacingAlignment spacingAlignment = new SpacingAlignment((byte) 19);
            float rowSpacing = iconSize;
            // Cover and text column are spaced iconSize (18) apart and centred vertically.
            RowPolicy rowPolicy = RowPolicyFactory.create(new SpacedArrangement(rowSpacing, true, spacingAlignment), AlignmentTokens.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer, rowModifier);
            ScopeSupervisor.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor layoutNode = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeNodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeUpdater.set(composer, keyHashValue, setKeyHash);
            NodeCallback keyHashCallback = NodeSetters.KEY_HASH_CALLBACK;
            ComposeNodeUpdater.run(composer, keyHashCallback);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeUpdater.set(composer, resolvedModifier, setModifier);
            // The cover is a cardWidth (84) square clipped with paddingMedium.
            Modifier2 coverModifier = DimensionKeys2.clip(ModifierFactory.size(contentSlot, cardWidth), paddingMedium);
            BoxPolicy boxPolicy = BoxLayouts.boxAlign(AlignmentTokens.TOP_START, false);
            int keyHash2 = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier2 = SharedUiUtils.resolveModifier(composer, coverModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, localMap2, setLocalMap);
            KeyHashUpdater.update(keyHash2, composer, setKeyHash, composer, keyHashCallback);
            ComposeNodeUpdater.set(composer, resolvedModifier2, setModifier);
            Modifier2 fullSize = ModifierFactory.fillSize(contentSlot, 1.0F);
            LocalKey colorLocal = ColorSchemeLocal.current;
            PlaylistComponents.actionButton(BackgroundModifiers.backgroundWithColor(fullSize, ColorUtils.withAlpha(0.85F, ((ColorScheme) composer.consume(colorLocal)).placeholderBackground), SharedUiUtils.rectangleShape), true, false, xm2.of(composer), 432, 0);
            LabelStyle icon = z ? CommonUtils.getLockIcon() : EmptyContent.getAddIcon();
            BoxAlignment center = AlignmentTokens.CENTER;
            // The icon is aligned to the box centre through its own modifier, without an inner
            // column.
            Modifier2 iconModifier = ModifierFactory.size(AlignmentHolder.instance.align(contentSlot, center), 28.0F);
            long iconColor = ColorUtils.withAlpha(0.88F, ((ColorScheme) composer.consume(colorLocal)).textPrimary);
            // Set before the icon call; in this branch the value kept is ContentSlot.INSTANCE in
            // every case.
            modifier22 = contentSlot;
            ActionButton.show(icon, null, iconModifier, iconColor, composer, 48, 0);
            // Closes the cover box so that the text column that follows becomes the row's second
            // child.
            composer.end(true);
            // Weight 1 lets the text column take the row width left after the 84-unit cover and
            // the 18-unit gap.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            SpacingAlignment spacingAlignment2 = new SpacingAlignment((byte) 19);
            ColumnPolicy columnPolicy = BoxPolicyFactory.create(new SpacedArrangement(3.0F, true, spacingAlignment2), AlignmentTokens.START, composer, 6);
            int keyHash3 = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier3 = SharedUiUtils.resolveModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, localMap3, setLocalMap);
            KeyHashUpdater.update(keyHash3, composer, setKeyHash, composer, keyHashCallback);
            ComposeNodeUpdater.set(composer, resolvedModifier3, setModifier);
            String str = z ? "Войти" : "Создать плейлист";
            LocalKey typographyLocal = TypographyLocal.current;
            // Mask 16777213 is 0xFFFFFD, with every bit but bit 1 set, so only the sp(24) size
            // argument is taken as given and the rest come from the theme titleStyle.
            TextStyle titleStyle = TextStyle.copy(((SessionState) composer.consume(typographyLocal)).titleStyle, 0L, TextUnits.sp(24), null, null, null, 0L, 0L, null, null, 0, 16777213);
            TextWeight semiBold = TextWeight.SEMI_BOLD;
            TextComposable.text(str, null, ((ColorScheme) composer.consume(colorLocal)).textPrimary, 0L, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572864, 24960,
                    110522);
            // z true gives an empty replace group, so the secondary line exists only when z is
            // false.
            if (!z) {
                composer.startReplaceGroup(-100130731);
                // Body text uses the same copy mask with an 18 sp size and textSecondary colour.
                TextStyle bodyStyle = TextStyle.copy(((SessionState) composer.consume(typographyLocal)).bodyStyle, 0L, TextUnits.sp(18), null, null, null, 0L, 0L, null, null, 0, 16777213);
                TextComposable.text("Новая коллекция", null,
                        ((ColorScheme) composer.consume(colorLocal)).textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 6, 24960,
                        110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-99813167);
                composer.end(false);
            }
            // Closes the text column and then the row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            modifier22 = modifier2;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PromptBlock(function0, z, modifier22, i, (byte) 2);
        }
    }

    /**
     * Full-size box whose background is the palette scrim at 45% alpha, with a 28-unit circular
     * progress in the accent colour at its centre. PlaylistRow and PlaylistCard place it inside
     * their cover box, so fillSize makes the scrim cover just that box.
     */
    public static final void LoadingIndicator(int i, Composer composer) {
        composer.startRestartGroup(379449439);
        // Both callers here pass 0, which makes the call shouldExecute(0, false); there are no
        // other argument slots to test.
        if (composer.shouldExecute(i & 1, i != 0)) {
            s81 palette = m19.f(composer);
            ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeLocal.current);
            ContentSlot contentSlot = ContentSlot.INSTANCE;
            Modifier2 scrimModifier = BackgroundModifiers.backgroundWithColor(ModifierFactory.fillSize(contentSlot, 1.0F), ColorUtils.withAlpha(0.45F, palette.scrim), SharedUiUtils.rectangleShape);
            BoxPolicy boxPolicy = BoxLayouts.boxAlign(AlignmentTokens.CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer, scrimModifier);
            ScopeSupervisor.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeNodeUpdater.set(composer, localMap, NodeSetters.SET_LOCAL_MAP);
            // keyHash is autoboxed to Integer at this call, as the other composables do through a
            // named local.
            ComposeNodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
            ComposeNodeUpdater.run(composer, NodeSetters.KEY_HASH_CALLBACK);
            ComposeNodeUpdater.set(composer, resolvedModifier, NodeSetters.SET_MODIFIER);
            CircularProgress.show(ModifierFactory.size(contentSlot, 28.0F), colorScheme.accent, 2.5F, 0L, 0, 0.0F, composer, 390, 56);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Only i is captured because the composable takes no other arguments.
            scope.block = new LoadingBlock(i, (byte) 0);
        }
    }

    /**
     * Column for one entry: a square cover with the entry image, a busy overlay when z is true, a
     * visibility badge for some entries, then a subtitle with the title and track count i. Taps go
     * through a remembered DeferredBlock2 built from the key, the token and function0.
     */
    public static final void PlaylistRow(PlaylistEntry playlistEntry, int i, Function0 function0, Modifier2 modifier2, boolean z, Composer composer, int i2) {
        function0.getClass();
        composer.startRestartGroup(534305583);
        // Five slots: entry 4/2, i 32/16, function0 256/128, 0xc00 for the static modifier, z
        // 16384/8192. With i2 = 0 and nothing changed, dirty is 0x2C92; masked by 0x2493 that
        // gives 0x2492 = 9362, so shouldExecute receives false.
        int dirty = i2 | (composer.changed(playlistEntry) ? 4 : 2) | (composer.changed(i) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128) | 0xc00
                | (composer.changed(z) ? 16384 : 8192);
        Modifier2 modifier22;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The first remembered slot holds a plain Object created once; its identity then stays
            // stable across recompositions and is fed to the click lambda.
            Object transitionToken = composer.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (transitionToken == empty) {
                transitionToken = new Object();
                composer.updateRememberedValue(transitionToken);
            }
            String id = playlistEntry.id;
            LocalKey transitionLocal = SharedTransitions.LOCAL;
            // id.getClass() throws NullPointerException on a null id before the key is built.
            id.getClass();
            // Example: id "42" yields the key "playlist:42".
            String key = "playlist:".concat(id);
            ContentSlot contentSlot = ContentSlot.INSTANCE;
            Modifier2 fullWidth = ModifierFactory.fillWidth(contentSlot, 1.0F);
            boolean enabled = !z;
            // (dirty & 0x380) == 256 holds only when function0 was reported changed. The
            // non-short-circuit | makes both composer.changed calls run on every pass, keeping the
            // composer's slot reads in the same order each time.
            boolean clickChanged = composer.changed(key) | composer.changedInstance(transitionToken) | (dirty & 0x380) == 256;
            Object onClick = composer.rememberedValue();
            // The lambda is rebuilt when the key, token or function0 changes, or on first
            // composition while the slot is still EMPTY; otherwise the stored instance is reused,
            // so clickable receives the same object.
            if (clickChanged || onClick == empty) {
                onClick = new DeferredBlock2(key, transitionToken, function0, (byte) 3);
                composer.updateRememberedValue(onClick);
            }
            // !z goes where AuthPrompt passes false, with mask 14 in place of 15.
            Modifier2 clickableModifier = ModifierFactory.clickable(fullWidth, enabled, null, null, (Function0) onClick, 14);
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 19));
            HorizontalAlignment start = AlignmentTokens.START;
            ColumnPolicy columnPolicy = BoxPolicyFactory.create(arrangement, start, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer, clickableModifier);
            ScopeSupervisor.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor layoutNode = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeNodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeUpdater.set(composer, keyHashValue, setKeyHash);
            NodeCallback keyHashCallback = NodeSetters.KEY_HASH_CALLBACK;
            ComposeNodeUpdater.run(composer, keyHashCallback);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeUpdater.set(composer, resolvedModifier, setModifier);
            Modifier2 squareModifier = AspectRatioModifiers.aspectRatio(ModifierFactory.fillWidth(contentSlot, 1.0F), 1.0F);
            String[] componentStrings = PlaylistComponents.MIME_TYPES;
            SharedTransitions.register(composer, squareModifier);
            Modifier2 coverModifier = DimensionKeys2.clip(squareModifier, paddingSmall);
            BoxPolicy boxPolicy = BoxLayouts.boxAlign(AlignmentTokens.TOP_START, false);
            int keyHash2 = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier2 = SharedUiUtils.resolveModifier(composer, coverModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, localMap2, setLocalMap);
            KeyHashUpdater.update(keyHash2, composer, setKeyHash, composer, keyHashCallback);
            ComposeNodeUpdater.set(composer, resolvedModifier2, setModifier);
            // 0x30 | dirty & 0xe passes the entry's own change bits in playlistItem's first slot and
            // marks the modifier slot as static.
            PlaylistComponents.playlistItem(playlistEntry, ModifierFactory.fillSize(contentSlot, 1.0F), 0.0F, xm2.of(composer), 0x30 | dirty & 0xe, 4);
            // While z is true, LoadingIndicator is a later child of the cover box and is drawn
            // above the image; the empty group keeps the slot layout the same when z is false.
            if (z) {
                composer.startReplaceGroup(-1702168751);
                LoadingIndicator(0, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1702109169);
                composer.end(false);
            }
            // The visibility badge is drawn only for entries that PlaylistEntryKt.isFavorites
            // rejects. visibilityLabel likewise adds the visibility word only for those entries.
            if (!PlaylistEntryKt.isFavorites(playlistEntry)) {
                composer.startReplaceGroup(-1702037559);
                boolean isPublic = playlistEntry.isPublic;
                BoxAlignment topEnd = AlignmentTokens.TOP_END;
                // The badge takes isPublic, sits at the top end at 40 by 20, and uses labelStyle
                // copied down to 7 sp.
                PlaylistComponents.roundedPanel(isPublic, BadgeModifiers.badgeSize(AlignmentHolder.instance.align(contentSlot, topEnd), 40.0F, 20.0F), 148.0F, 20.0F, 8.0F,
                        TextStyle.copy(((SessionState) composer.consume(TypographyLocal.current)).labelStyle, 0L, TextUnits.sp(7), null, null, null, 0L, 0L, null, null, 0, 16777213),
                        composer, 224640);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1701386001);
                composer.end(false);
            }
            // Closes the cover box, so the subtitle column below becomes the outer column's second
            // child.
            composer.end(true);
            // The subtitle column is full width with 2-unit padding from paddedBy, and its
            // children are aligned to the start.
            Modifier2 subtitleModifier = PaddingModifiers.paddedBy(ModifierFactory.fillWidth(contentSlot, 1.0F), 2.0F, 0.0F, 2);
            ColumnPolicy columnPolicy2 = BoxPolicyFactory.create(Arrangements.TOP, start, composer, 0);
            int keyHash3 = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier3 = SharedUiUtils.resolveModifier(composer, subtitleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, columnPolicy2, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, localMap3, setLocalMap);
            KeyHashUpdater.update(keyHash3, composer, setKeyHash, composer, keyHashCallback);
            ComposeNodeUpdater.set(composer, resolvedModifier3, setModifier);
            // Passes 0 in the title slot, so PlaylistSubtitle checks the title itself with
            // composer.changed; dirty & 0x70 forwards i's change bits into the matching second
            // slot.
            PlaylistSubtitle(playlistEntry.title, i, null, null, composer, dirty & 0x70);
            composer.end(true);
            composer.end(true);
            // As in AuthPrompt, the executed branch does not apply modifier2, and
            // ContentSlot.INSTANCE is what the restart block receives.
            modifier22 = contentSlot;
        } else {
            composer.skipToGroupEnd();
            modifier22 = modifier2;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlaylistRowBlock(playlistEntry, i, function0, modifier22, z, i2);
        }
    }

    /**
     * Shows how an entry would look as a tile before it exists. The arguments become a remembered
     * PlaylistEntry, drawn as a square cover with a badge for z and a centred subtitle for str and
     * count i. Unlike PlaylistRow, it applies modifier2, has no click handling, and draws the
     * badge on every run.
     */
    public static final void PlaylistPreviewCard(String str, String str2, float f, float f2, boolean z, int i, Modifier2 modifier2, float f3, Composer composer,
            int i2) {
        composer.startRestartGroup(823736356);
        // Seven slots of three bits each, with modifier2 not tested. Its 0x80000 bit can only come
        // from i2: with i2 = 0 and everything unchanged the masked value is 4269202, not 4793490,
        // so shouldExecute receives true as its second argument.
        int dirty = i2 | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(f) ? 256 : 128) | (composer.changed(f2) ? 2048 : 1024)
                | (composer.changed(z) ? 16384 : 8192) | (composer.changed(i) ? 131072 : 65536) | (composer.changed(f3) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // titleDirty keeps str's three bits; it feeds both the remember test and the subtitle
            // call.
            int titleDirty = dirty & 0xe;
            // Non-zero when any input of the preview entry changed
            int inputsChanged = (titleDirty == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0);
            // i and modifier2 are left out of the test above because the entry is built without
            // them, so a change in i alone keeps the old entry.
            Object remembered = composer.rememberedValue();
            if (inputsChanged != 0 || remembered == ComposeDefaults.EMPTY) {
                // Every argument that reaches the entry is one of those tested above; "preview" is
                // passed as a literal first value.
                PlaylistEntry previewEntry = new PlaylistEntry("preview", str, z, false, 0, null, str2, false, null, f, f2);
                composer.updateRememberedValue(previewEntry);
                remembered = previewEntry;
            }
            PlaylistEntry playlistEntry = (PlaylistEntry) remembered;
            Modifier2 columnModifier = ModifierFactory.fillWidth(modifier2, 1.0F);
            HorizontalAlignment centerHorizontally = AlignmentTokens.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = BoxPolicyFactory.create(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 19)), centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer, columnModifier);
            ScopeSupervisor.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor layoutNode = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeNodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeUpdater.set(composer, keyHashValue, setKeyHash);
            NodeCallback keyHashCallback = NodeSetters.KEY_HASH_CALLBACK;
            ComposeNodeUpdater.run(composer, keyHashCallback);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeUpdater.set(composer, resolvedModifier, setModifier);
            ContentSlot contentSlot = ContentSlot.INSTANCE;
            Modifier2 coverModifier = DimensionKeys2.clip(AspectRatioModifiers.aspectRatio(ModifierFactory.fillWidth(contentSlot, 1.0F), 1.0F), paddingSmall);
            BoxPolicy boxPolicy = BoxLayouts.boxAlign(AlignmentTokens.TOP_START, false);
            int keyHash2 = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier2 = SharedUiUtils.resolveModifier(composer, coverModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, localMap2, setLocalMap);
            KeyHashUpdater.update(keyHash2, composer, setKeyHash, composer, keyHashCallback);
            ComposeNodeUpdater.set(composer, resolvedModifier2, setModifier);
            // dirty >> 15 & 0x380 moves f3's bits from 0x1C00000 down to 0x380, the third slot of
            // playlistItem, where f3 is passed; 0x30 marks the modifier slot static.
            PlaylistComponents.playlistItem(playlistEntry, ModifierFactory.fillSize(contentSlot, 1.0F), f3, xm2.of(composer), dirty >> 15 & 0x380 | 0x30, 0);
            BoxAlignment topEnd = AlignmentTokens.TOP_END;
            Modifier2 badgeModifier = BadgeModifiers.badgeSize(AlignmentHolder.instance.align(contentSlot, topEnd), 40.0F, 20.0F);
            TextStyle badgeStyle = TextStyle.copy(((SessionState) composer.consume(TypographyLocal.current)).labelStyle, 0L, TextUnits.sp(7), null, null, null, 0L, 0L, null, null, 0, 16777213);
            // Shifting by 12 lines up z's bits (0xE000) with 0xE and i's bits (0x70000) with 0x70.
            int shiftedDirty = dirty >> 12;
            // z's bits go into roundedPanel's first slot, and 0x36d80 fills the other slots as
            // static.
            PlaylistComponents.roundedPanel(z, badgeModifier, 148.0F, 20.0F, 8.0F, badgeStyle, composer, shiftedDirty & 0xe | 0x36d80);
            composer.end(true);
            Modifier2 subtitleModifier = ModifierFactory.fillWidth(contentSlot, 1.0F);
            // A centred subtitle column, unlike the start-aligned one in PlaylistRow.
            ColumnPolicy columnPolicy2 = BoxPolicyFactory.create(Arrangements.TOP, centerHorizontally, composer, 48);
            int keyHash3 = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier3 = SharedUiUtils.resolveModifier(composer, subtitleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, columnPolicy2, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, localMap3, setLocalMap);
            KeyHashUpdater.update(keyHash3, composer, setKeyHash, composer, keyHashCallback);
            ComposeNodeUpdater.set(composer, resolvedModifier3, setModifier);
            // Both slots are filled here. titleDirty is 2 or 4 and never 0, so the (i2 & 6) == 0
            // test in PlaylistSubtitle is false and it does not re-check str; the same holds for
            // i's 16 or 32.
            PlaylistSubtitle(str, i, null, null, composer, titleDirty | shiftedDirty & 0x70);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures every argument, including the raw i2, for the replay.
            scope.block = new PlaylistPreviewCardBlock(str, str2, f, f2, z, i, modifier2, f3, i2);
        }
    }

    /**
     * Row for one entry: an 84-unit cover with the image from coverUrl, a busy overlay, a weighted
     * column with the title and visibilityLabel text, and an optional trailing composable. i3 is a
     * default mask: bit 0x8 marks modifier2 as omitted and bit 0x10 marks composableLambda2 as
     * omitted.
     */
    public static final void PlaylistCard(PlaylistEntry playlistEntry, int i, Function0 function0, Modifier2 modifier2, ComposableLambda2 composableLambda2, boolean z, Composer composer, int i2, int i3) {
        // getClass on both required arguments throws NullPointerException before any group opens.
        playlistEntry.getClass();
        function0.getClass();
        composer.startRestartGroup(-284893434);
        // Base bits: entry 4/2, i 32/16, function0 256/128.
        int dirty = (composer.changed(playlistEntry) ? 4 : 2) | i2 | (composer.changed(i) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        int modifierDefault = i3 & 8;
        int dirty2;
        Modifier2 modifier22;
        // A defaulted modifier is marked static (0xc00) and is replaced by ContentSlot.INSTANCE
        // only once the body runs.
        if (modifierDefault != 0) {
            dirty2 = dirty | 0xc00;
            modifier22 = modifier2;
        } else {
            modifier22 = modifier2;
            dirty2 = dirty | (composer.changed(modifier2) ? 2048 : 1024);
        }
        int trailingDefault = i3 & 0x10;
        ComposableLambda2 trailing;
        // A defaulted trailing lambda is marked static and becomes null in the body. Otherwise it
        // is compared only when i2 carries no bits for it, so a caller that already knows its
        // state spares the changedInstance call.
        if (trailingDefault != 0) {
            dirty2 |= 0x6000;
            trailing = composableLambda2;
        } else if ((i2 & 0x6000) == 0) {
            trailing = composableLambda2;
            dirty2 |= composer.changedInstance(composableLambda2) ? 16384 : 8192;
        } else {
            trailing = composableLambda2;
        }
        // z adds 131072 or 65536. With i2 = 0 and nothing changed, dirty3 is
        // 2|16|128|1024|8192|65536 = 74898, which equals the 0x12492 pattern, so the body is
        // skipped.
        int dirty3 = dirty2 | (composer.changed(z) ? 131072 : 65536);
        if (composer.shouldExecute(dirty3 & 1, (0x12493 & dirty3) != 74898)) {
            ContentSlot contentSlot = ContentSlot.INSTANCE;
            // The replacement happens inside the executing branch, so the skip path keeps the
            // caller's value for the restart block.
            if (modifierDefault != 0) {
                modifier22 = contentSlot;
            }
            trailing = trailingDefault != 0 ? null : trailing;
            Object transitionToken = composer.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (transitionToken == empty) {
                transitionToken = new Object();
                composer.updateRememberedValue(transitionToken);
            }
            String id = playlistEntry.id;
            LocalKey transitionLocal = SharedTransitions.LOCAL;
            id.getClass();
            String key = "playlist:".concat(id);
            // Unlike PlaylistRow, the caller's modifier is the base of the row here.
            Modifier2 fullWidth = ModifierFactory.fillWidth(modifier22, 1.0F);
            boolean enabled = !z;
            // Same token and key scheme as PlaylistRow, with dirty3 & 0x380 checking function0;
            // the DeferredBlock2 tag is 2 here and 3 there.
            boolean clickChanged = composer.changed(key) | composer.changedInstance(transitionToken) | (dirty3 & 0x380) == 256;
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new DeferredBlock2(key, transitionToken, function0, (byte) 2);
                composer.updateRememberedValue(onClick);
            }
            // The row is padded vertically by spacingSmall; !z is passed to clickable as in
            // PlaylistRow.
            Modifier2 rowModifier = PaddingModifiers.paddedBy(ModifierFactory.clickable(fullWidth, enabled, null, null, (Function0) onClick, 14), 0.0F, spacingSmall, 1);
            SpacingAlignment spacingAlignment = new SpacingAlignment((byte) 19);
            float rowSpacing = iconSize;
            RowPolicy rowPolicy = RowPolicyFactory.create(new SpacedArrangement(rowSpacing, true, spacingAlignment), AlignmentTokens.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer, rowModifier);
            ScopeSupervisor.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor layoutNode = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeNodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeUpdater.set(composer, keyHashValue, setKeyHash);
            NodeCallback keyHashCallback = NodeSetters.KEY_HASH_CALLBACK;
            ComposeNodeUpdater.run(composer, keyHashCallback);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeUpdater.set(composer, resolvedModifier, setModifier);
            Modifier2 coverSizeModifier = ModifierFactory.size(contentSlot, cardWidth);
            String[] componentStrings = PlaylistComponents.MIME_TYPES;
            SharedTransitions.register(composer, coverSizeModifier);
            Modifier2 coverModifier = DimensionKeys2.clip(coverSizeModifier, paddingMedium);
            BoxPolicy boxPolicy = BoxLayouts.boxAlign(AlignmentTokens.TOP_START, false);
            int keyHash2 = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier2 = SharedUiUtils.resolveModifier(composer, coverModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, localMap2, setLocalMap);
            KeyHashUpdater.update(keyHash2, composer, setKeyHash, composer, keyHashCallback);
            ComposeNodeUpdater.set(composer, resolvedModifier2, setModifier);
            // 0x30 | dirty3 & 0xe forwards the entry's change bits, while the value passed is
            // playlistEntry.coverUrl.
            PlaylistComponents.imageOrPlaceholder(0x30 | dirty3 & 0xe, composer, ModifierFactory.fillSize(contentSlot, 1.0F), playlistEntry.coverUrl);
            // LoadingIndicator draws above the image when z is true; the empty group keeps the
            // slot layout the same otherwise.
            if (z) {
                composer.startReplaceGroup(-760384280);
                LoadingIndicator(0, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-760324698);
                composer.end(false);
            }
            composer.end(true);
            // The text column takes the width left after the cover, the 18-unit gap and any
            // trailing content.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            SpacingAlignment spacingAlignment2 = new SpacingAlignment((byte) 19);
            ColumnPolicy columnPolicy = BoxPolicyFactory.create(new SpacedArrangement(3.0F, true, spacingAlignment2), AlignmentTokens.START, composer, 6);
            int keyHash3 = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            Modifier2 resolvedModifier3 = SharedUiUtils.resolveModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, localMap3, setLocalMap);
            KeyHashUpdater.update(keyHash3, composer, setKeyHash, composer, keyHashCallback);
            ComposeNodeUpdater.set(composer, resolvedModifier3, setModifier);
            String title = playlistEntry.title;
            LocalKey typographyLocal = TypographyLocal.current;
            TextStyle titleStyle = TextStyle.copy(((SessionState) composer.consume(typographyLocal)).titleStyle, 0L, TextUnits.sp(24), null, null, null, 0L, 0L, null, null, 0, 16777213);
            TextWeight semiBold = TextWeight.SEMI_BOLD;
            LocalKey colorLocal = ColorSchemeLocal.current;
            TextComposable.text(title, null, ((ColorScheme) composer.consume(colorLocal)).textPrimary, 0L, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572864,
                    24960, 110522);
            // Example: a public entry that isFavorites rejects gets "Публичный", " • " and its
            // count text joined as the second line.
            String label = visibilityLabel(playlistEntry, i);
            TextStyle bodyStyle = TextStyle.copy(((SessionState) composer.consume(typographyLocal)).bodyStyle, 0L, TextUnits.sp(18), null, null, null, 0L, 0L, null, null, 0, 16777213);
            TextComposable.text(label, null, ((ColorScheme) composer.consume(colorLocal)).textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 24960,
                    110586);
            composer.end(true);
            // A null trailing lambda, including a defaulted one, leaves an empty group. Otherwise
            // renderContent draws it as the row's last child, with change bits from dirty3 >> 12 &
            // 0xe (0xE000 shifted to 0xE).
            if (trailing == null) {
                composer.startReplaceGroup(-1445199689);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1293545334);
                ContentUtils.renderContent(dirty3 >> 12 & 0xe, trailing, composer, false);
            }
            // Closes the row opened first.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Receives the resolved modifier and trailing lambda plus the raw i2 and i3; on a skip
            // both still hold the caller's values.
            scope.block = new PlaylistCardBlock(playlistEntry, i, function0, modifier22, trailing, z, i2, i3);
        }
    }

    /**
     * Builds one annotated string of title, separator and track count and draws it at full width.
     * The modifier2 and layoutMode arguments are not read when the body runs; the style branch
     * comes from LayoutMode.Grid.
     */
    public static final void PlaylistSubtitle(String str, int i, Modifier2 modifier2, LayoutMode layoutMode, Composer composer, int i2) {
        str.getClass();
        composer.startRestartGroup(-1620948864);
        String title;
        int dirty;
        // The title's bits are computed only when the caller left slot 6 empty; PlaylistRow passes
        // 0 there and PlaylistPreviewCard passes 2 or 4.
        if ((i2 & 6) == 0) {
            title = str;
            dirty = i2 | (composer.changed(str) ? 4 : 2);
        } else {
            title = str;
            dirty = i2;
        }
        // The same rule applies to i in slot 0x30; 0xd80 marks modifier2 and layoutMode static,
        // and 0x492 = 1170 is the all-unchanged pattern.
        int dirty2 = ((i2 & 0x30) == 0 ? dirty | (composer.changed(i) ? 32 : 16) : dirty) | 0xd80;
        int minCount = 0;
        Modifier2 modifier22;
        LayoutMode layoutMode2;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // A title that StringUtils.isBlank accepts is shown as "Новый плейлист"; the original
            // str still goes to the restart block.
            String displayTitle = StringUtils.isBlank(str) ? "Новый плейлист"
                    : title;
            // This is Grid whatever layoutMode was passed, so the same branch below is taken on
            // every run.
            layoutMode2 = LayoutMode.Grid;
            int ordinal = layoutMode2.ordinal();
            SubtitleStyle style;
            // Grid's ordinal picks the style branch. Any ordinal other than 0 or 1 closes its
            // group before CoroutineErrors.unreachable.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceGroup(1341279055);
                    composer.end(false);
                    CoroutineErrors.unreachable();
                    return;
                }
                // Ordinal 1 styles from the accent colour: sizes of 6 and 5 sp, the accent at 92%,
                // 58% and 78% alpha, and semibold.
                composer.startReplaceGroup(-1369390101);
                long accent = ((ColorScheme) composer.consume(ColorSchemeLocal.current)).accent;
                style = new SubtitleStyle(TextUnits.sp(6), TextUnits.sp(5), ColorUtils.withAlpha(0.92F, accent), ColorUtils.withAlpha(0.58F, accent), ColorUtils.withAlpha(0.78F, accent), TextWeight.SEMI_BOLD);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1369984619);
                // Ordinal 0 derives sizes from the caption font size, so a 12 sp caption gives 10
                // and 9 sp, with textPrimary at 90%, textSecondary at 72% and 82%, and medium
                // weight.
                long baseSize = ((SessionState) composer.consume(TypographyLocal.current)).caption.spanStyle.fontSize;
                LocalKey colorLocal;
                // 4294967296L is 2^32, the same constant used in every pack call in this file.
                style = new SubtitleStyle(TextUnits.pack(PackedFloat.value(baseSize) - 2.0F, 4294967296L), TextUnits.pack(PackedFloat.value(baseSize) - 3.0F, 4294967296L),
                        ColorUtils.withAlpha(0.9F, ((ColorScheme) composer.consume(colorLocal = ColorSchemeLocal.current)).textPrimary), ColorUtils.withAlpha(0.72F, ((ColorScheme) composer.consume(colorLocal)).textSecondary),
                        ColorUtils.withAlpha(0.82F, ((ColorScheme) composer.consume(colorLocal)).textSecondary), TextWeight.MEDIUM);
                composer.end(false);
            }
            AnnotatedBuilder builder = new AnnotatedBuilder();
            // Each span is pushed, appended and popped in try/finally, so the builder's style
            // stack stays balanced even if append throws.
            int titleStyleIndex = builder.pushStyle(new StyledSpan(style.titleColor, style.titleSize, style.titleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
            try {
                builder.append(displayTitle);
            } finally {
                builder.pop(titleStyleIndex);
            }
            TextWeight semiBold = TextWeight.SEMI_BOLD;
            // The separator uses style.titleSize and semibold, so it matches the title's height
            // rather than the count's.
            int separatorStyleIndex = builder.pushStyle(new StyledSpan(style.separatorColor, style.titleSize, semiBold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
            try {
                builder.append(" • ");
            } finally {
                builder.pop(separatorStyleIndex);
            }
            TextWeight medium = TextWeight.MEDIUM;
            int countStyleIndex = builder.pushStyle(new StyledSpan(style.countColor, style.countSize, medium, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
            // A negative count is clamped to 0 (minCount); for example, i = -3 shows
            // trackCountText(0).
            int count = i >= 0 ? i : minCount;
            try {
                builder.append(PlaylistComponents.trackCountText(count));
            } finally {
                builder.pop(countStyleIndex);
            }
            AnnotatedText annotatedText = builder.toAnnotated();
            ContentSlot contentSlot = ContentSlot.INSTANCE;
            // The line height is the title size plus 2 in the same packed form, so a 10 sp title
            // gives 12.
            TextComposable.annotatedText(annotatedText, ModifierFactory.fillWidth(contentSlot, 1.0F), 0L, 0L, 0L, TextUnits.pack(PackedFloat.value(style.titleSize) + 2.0F, 4294967296L), 2, false, 2, 0, null, null,
                    null, composer, 0, 24960, 501756);
            // The executed branch stores ContentSlot.INSTANCE and Grid for the restart block.
            modifier22 = contentSlot;
        } else {
            composer.skipToGroupEnd();
            modifier22 = modifier2;
            layoutMode2 = layoutMode;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Receives the original str rather than displayTitle, along with the raw i2.
            scope.block = new PlaylistSubtitleBlock(str, i, modifier22, layoutMode2, i2);
        }
    }

    /**
     * Second line for PlaylistCard. Entries that PlaylistEntryKt.isFavorites accepts get the count
     * text alone. Others pass "Публичный" or "Приватный" (chosen by isPublic), " • " and the count
     * text, in that order, to ContentUtils.join. Unlike PlaylistSubtitle, i is not clamped here.
     */
    public static final String visibilityLabel(PlaylistEntry playlistEntry, int i) {
        // A null entry throws NullPointerException before trackCountText is called.
        playlistEntry.getClass();
        String trackCountText = PlaylistComponents.trackCountText(i);
        if (PlaylistEntryKt.isFavorites(playlistEntry)) {
            return trackCountText;
        }
        return ContentUtils.join(playlistEntry.isPublic ? "Публичный" : "Приватный", " • ", trackCountText);
    }
}
