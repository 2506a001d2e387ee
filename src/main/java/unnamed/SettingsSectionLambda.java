/*
 * Composable settings-section content selected by the variant byte. Variants 0 and 1 each draw a
 * SketchPanel whose content is a remembered copy of this class with the same captured values and
 * variant 2 or 3. Variant 2 lists every LoadOptions entry as a switch row, and any other variant
 * lists every ColorMode entry as a PlanButton. Both read the current choice from paletteState and
 * show a prompt first when isLoggedIn is true. Both also attach to each entry a remembered
 * DeferredActionRunnable built from the coroutine scope, the session manager, the entry and
 * isLoggedIn.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingsSectionLambda implements Function3 {
    public final byte variant;
    /**
     * When true, variants 2 and 3 show a LoginPrompt above their list. The value is also passed to
     * every row and captured by every action.
     */
    public final boolean isLoggedIn;
    /**
     * Passed to LoginPrompt; when true, the prompt gets null in place of onClick.
     */
    public final boolean isPlusRequired;
    public final Function0 onClick;
    /**
     * Coroutine scope handed to each entry's DeferredActionRunnable. Its instance identity is part
     * of the remember check.
     */
    public final CoroutineScope themeState;
    public final AuthSessionManager onThemeChange;
    /**
     * Holds the selected entry: a LoadOptions in variant 2 and a ColorMode in the default variant.
     */
    public final WritableState paletteState;

    public SettingsSectionLambda(boolean loggedIn, boolean plusRequired, Function0 function, CoroutineScope themeScope, AuthSessionManager sessionManager, WritableState palette, byte b) {
        variant = b;
        this.isLoggedIn = loggedIn;
        isPlusRequired = plusRequired;
        this.onClick = function;
        themeState = themeScope;
        this.onThemeChange = sessionManager;
        paletteState = palette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        Object empty = ComposeDefaults.EMPTY;
        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
        ReadableState palette = paletteState;
        Function0 onClick = this.onClick;
        ContentSlot slot = ContentSlot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                ComposeScope scope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                // The second argument is false only when (changed & 17) equals 16. For example,
                // changed 16 gives false, while 0 or 17 gives true. When shouldExecute returns
                // false, the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The panel content is this same lambda rebuilt as variant 2 and remembered
                    // under a fixed key, so the LoadOptions section renders inside the panel.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberLambda(-1538899236, new SettingsSectionLambda(this.isLoggedIn, this.isPlusRequired, this.onClick, this.themeState, this.onThemeChange, this.paletteState, (byte) 2), composer), xm2.of(composer), 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeScope scope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Same as variant 0, but it nests variant 3, the ColorMode section.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberLambda(-1058943428, new SettingsSectionLambda(this.isLoggedIn, this.isPlusRequired, this.onClick, this.themeState, this.onThemeChange, this.paletteState, (byte) 3), composer), xm2.of(composer), 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                SectionScope scope = (SectionScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    boolean loggedIn = this.isLoggedIn;
                    if (loggedIn) {
                        // Both branches open and close a replace group with its own key, so the
                        // slot layout stays consistent whether or not the prompt is shown.
                        composer.startReplaceGroup(-866171330);
                        boolean plusRequired = this.isPlusRequired;
                        // onClick reaches the prompt only when isPlusRequired is false.
                        AppHelpers2.LoginPrompt(plusRequired, "Настройки оформления текста доступны на подписке Plus и выше.", "Войдите в аккаунт, чтобы менять палитру, фон и оформление.", !plusRequired ? onClick : null, null, null, xm2.of(composer), 432, 48);
                        Spacers.spacer(composer, ModifierFactory.height(slot, 10.0f));
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-865763866);
                        composer.endGroup(false);
                    }
                    SketchComponentsKt.drawLabelText("Источник текста песни", null, 0L, composer, 6, 6);
                    Spacers.spacer(composer, ModifierFactory.height(slot, 4.0f));
                    // Variant 3 builds the same policy with 6.0f in place of 4.0f.
                    ColumnLayoutPolicy measurePolicy = BoxPolicyFactory.create(new BorderParams(4.0f, true, new AlignLambda((byte) 19)), AlignmentTokens.START, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier2 modifier = SharedUiUtils.resolveModifier(composer, slot);
                    AppScope.INSTANCE.getClass();
                    // Emits the layout node: it is created while inserting and reused otherwise.
                    // The measure policy, locals, key hash, reuse callback and modifier are then
                    // pushed in this order before the children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(composer, measurePolicy, MusicAppHelper.setMeasurePolicy);
                    ComposeNodeUpdater.set(composer, locals, MusicAppHelper.setLocals);
                    ComposeNodeUpdater.set(composer, hashCode, MusicAppHelper.setKeyHash);
                    ComposeNodeUpdater.apply(composer, MusicAppHelper.onReuse);
                    ComposeNodeUpdater.set(composer, modifier, MusicAppHelper.setModifier);
                    composer.startReplaceGroup(388390611);
                    EnumEntries2 entries = LoadOptions.ENTRIES;
                    EnumIterator iterator = DiagFormatter.iterate(entries, entries);
                    while (iterator.hasNext()) {
                        LoadOptions option = (LoadOptions) iterator.next();
                        boolean selected;
                        // Selection compares the paletteState value with each entry by identity.
                        if (((LoadOptions) palette.getValue()) == option) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        String label = option.label;
                        boolean changedLoggedIn = composer.changed(loggedIn);
                        CoroutineScope themeScope = this.themeState;
                        boolean changedSoFar = changedLoggedIn | composer.changedInstance(themeScope);
                        AuthSessionManager sessionManager = this.onThemeChange;
                        // The action is rebuilt when isLoggedIn, the scope instance, the session
                        // manager instance or the entry's ordinal changed, or when nothing is
                        // stored yet and EMPTY comes back.
                        boolean invalid = changedSoFar | composer.changedInstance(sessionManager) | composer.changed(option.ordinal());
                        // Each iteration reads the next remembered slot, so slots line up with
                        // entries by their enum order.
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            action = new DeferredActionRunnable((byte) 2, themeScope, sessionManager, option, loggedIn);
                            composer.updateRememberedValue(action);
                        }
                        SketchComponentsKt.SketchSwitchRow(label, null, selected, loggedIn, false, false, false, (Function0) action, LyricsUiHelpers.rememberLambda(1691547095, new ToggleContent(option, selected, loggedIn), composer), null, null, xm2.of(composer), 100663296, 1650);
                    }
                    composer.endGroup(false);
                    // Closes the node opened by startReusableNode after the inner replace group,
                    // keeping the groups nested in order.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SectionScope scope = (SectionScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The palette label comes before the prompt here, whereas variant 2 draws its
                    // label after the prompt.
                    SketchComponentsKt.drawLabelText("Цветовая палитра", null, 0L, composer, 6, 6);
                    boolean loggedIn = this.isLoggedIn;
                    if (loggedIn) {
                        composer.startReplaceGroup(-448761245);
                        boolean plusRequired = this.isPlusRequired;
                        AppHelpers2.LoginPrompt(plusRequired, "Палитра, фон и оформление доступны на подписке Plus и выше.", "Войдите в аккаунт, чтобы менять палитру, фон и оформление.", !plusRequired ? onClick : null, null, null, xm2.of(composer), 432, 48);
                        Spacers.spacer(composer, ModifierFactory.height(slot, 8.0f));
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-448358586);
                        composer.endGroup(false);
                    }
                    ColumnLayoutPolicy measurePolicy = BoxPolicyFactory.create(new BorderParams(6.0f, true, new AlignLambda((byte) 19)), AlignmentTokens.START, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier2 modifier = SharedUiUtils.resolveModifier(composer, slot);
                    AppScope.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(composer, measurePolicy, MusicAppHelper.setMeasurePolicy);
                    ComposeNodeUpdater.set(composer, locals, MusicAppHelper.setLocals);
                    ComposeNodeUpdater.set(composer, hashCode, MusicAppHelper.setKeyHash);
                    ComposeNodeUpdater.apply(composer, MusicAppHelper.onReuse);
                    ComposeNodeUpdater.set(composer, modifier, MusicAppHelper.setModifier);
                    composer.startReplaceGroup(-2066918059);
                    EnumEntries2 entries = ColorMode.ENTRIES;
                    EnumIterator iterator = DiagFormatter.iterate(entries, entries);
                    while (iterator.hasNext()) {
                        ColorMode mode = (ColorMode) iterator.next();
                        // The current selection is read once per entry and passed to PlanButton
                        // along with the entry, so no selected flag is computed here.
                        ColorMode current = (ColorMode) palette.getValue();
                        boolean changedLoggedIn = composer.changed(loggedIn);
                        CoroutineScope themeScope = this.themeState;
                        boolean changedSoFar = changedLoggedIn | composer.changedInstance(themeScope);
                        AuthSessionManager sessionManager = this.onThemeChange;
                        boolean invalid = changedSoFar | composer.changedInstance(sessionManager) | composer.changed(mode.ordinal());
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            boolean captured;
                            // Kind 5 of DeferredActionRunnable is used for ColorMode entries,
                            // where LoadOptions rows use kind 2.
                            DeferredActionRunnable runnable = new DeferredActionRunnable((byte) 5, themeScope, sessionManager, mode, captured = loggedIn);
                            loggedIn = captured;
                            composer.updateRememberedValue(runnable);
                            action = runnable;
                        }
                        EqualizerScreensKt.PlanButton(mode, current, loggedIn, (Function0) action, composer, 0);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
