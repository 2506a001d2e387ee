/*
 * Renders three storage and playback settings cards in Compose through one Function3, whose
 * variant byte picks the body that invoke runs. Variants 0, 1 and 4 each wrap a settings card
 * around a composable lambda built from a copy of this object with variant 2, 3 or 5. Those copies
 * then draw the auto-download toggle, the storage limit choices or the Wi-Fi and mobile quality
 * badges. Every copy shares the same access flag, coroutine scope, session manager and settings
 * state. Each click handler is kept in the composer's remembered slot and rebuilt only when an
 * input it captures changes.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * As a raw Function3, one instance serves either as a card body taking a ComposeScope or as card
 * content taking a BoxScope, the receiver type depending on variant.
 */
public final class StorageSettingsContent implements Function3 {
    /**
     * When false, the auto-download toggle is shown locked, storage limit rows are disabled and
     * the Lossless and HiRes badges are locked; it is also handed to the toggle and storage limit
     * handlers.
     */
    public final boolean hasFullAccess;
    public final CoroutineScope scope;
    public final AuthSessionManager sessionManager;
    /**
     * Read with getValue on every run; variants 2 and 3 cast its value to OfflineDownloadSettings
     * and variant 5 to ClientConfig, so the caller must pass a state whose value type matches the
     * variant.
     */
    public final MutableState settingsState;
    /**
     * Selects the body invoke runs: 0 to 4 each map to one method, and any other value falls
     * through to the quality content.
     */
    public final byte variant;

    public StorageSettingsContent(boolean hasFullAccess, CoroutineScope coroutineScope, AuthSessionManager authSessionManager, MutableState mutableState, byte variant) {
        this.variant = variant;
        this.hasFullAccess = hasFullAccess;
        this.scope = coroutineScope;
        this.sessionManager = authSessionManager;
        this.settingsState = mutableState;
    }

    private final Unit autoDownloadCard(ComposeScope composeScope, Composer composer, int flags) {
        // The body runs only when shouldExecute, given bit 0 of flags and whether bits 0 and 4
        // together differ from the pattern 16, says it must; otherwise skipToGroupEnd keeps what
        // this group emitted before.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // The content lambda is a new instance with variant 2 carrying the same four captured
            // values, keyed by the fixed integer given to composableLambda.
            CardDefaults.SettingsCard(null, null, null, InterceptSwipe.composableLambda(1376571061, new StorageSettingsContent(this.hasFullAccess, this.scope, this.sessionManager, this.settingsState, (byte) 2), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit storageLimitCard(ComposeScope composeScope, Composer composer, int flags) {
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Same shape as autoDownloadCard, but the wrapped copy uses variant 3 and its own
            // lambda key.
            CardDefaults.SettingsCard(null, null, null, InterceptSwipe.composableLambda(2138452372, new StorageSettingsContent(this.hasFullAccess, this.scope, this.sessionManager, this.settingsState, (byte) 3), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit autoDownloadContent(BoxScope boxScope, Composer composer, int flags) {
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            CardDefaults.SectionTitle("\u0410\u0432\u0442\u043e\u0441\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u0435", null, 0L, composer, 6, 6);
            // Reads the state on each run so the toggle shows the current autoDownloadFavorites
            // value.
            boolean autoDownload = ((OfflineDownloadSettings) settingsState.getValue()).autoDownloadFavorites;
            boolean locked = !hasFullAccess;
            // The non-short-circuit | makes all three changed checks run every time, so each
            // comparison records its current value in the composer even when an earlier one
            // already reported a change.
            boolean invalid = composer.changed(hasFullAccess) | composer.changedInstance(scope) | composer.changedInstance(sessionManager);
            Object onToggle = composer.rememberedValue();
            // EMPTY means nothing has been remembered yet at this slot, as on the first pass;
            // then, or when any captured input changed, a new handler replaces the old one so it
            // never holds a stale scope, session manager or access flag.
            if (invalid || onToggle == ComposerMarkers.EMPTY) {
                CoroutineScope coroutineScope = scope;
                AuthSessionManager authSessionManager = sessionManager;
                boolean fullAccess = hasFullAccess;
                // Byte 5 selects the handler's behaviour; it captures the access flag, scope and
                // session manager but not settingsState.
                onToggle = new SettingsToggleHandler(fullAccess, coroutineScope, authSessionManager, (byte) 5);
                composer.updateRememberedValue(onToggle);
            }
            EqualizerScreensKt.ValidatedTextField("\u0418\u0437\u0431\u0440\u0430\u043d\u043d\u044b\u0435 \u0442\u0440\u0435\u043a\u0438", "\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u0441\u043a\u0430\u0447\u0438\u0432\u0430\u0442\u044c \u0442\u0440\u0435\u043a\u0438, \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u043d\u044b\u0435 \u0432 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435", autoDownload, (Function1) onToggle, locked, null, null, null, 0, composer, 54, 480);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit storageLimitContent(BoxScope boxScope, Composer composer, int flags) {
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            CardDefaults.SectionTitle("\u041b\u0438\u043c\u0438\u0442 \u0445\u0440\u0430\u043d\u0438\u043b\u0438\u0449\u0430", null, 0L, composer, 6, 6);
            // column node holding one row per storage limit step
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0f, true, new ArrangementAlignment((byte) 19)), AlignmentTokens.COLUMN_ALIGNMENT, composer, 6);
            // The compound key hash identifies this position in the composition and is stored on
            // the column node below.
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.currentCompositionLocalMap();
            Modifier2 resolveModifier = SharedUiUtils.resolveModifier(composer, ContentSlot.INSTANCE);
            // startReusableNode opens the node group that end(true) later closes; inside it a node
            // is created on first insertion and reused on later passes, and the setters must
            // follow so they apply to whichever node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            // Each set stores one value on the current node through the helper policy passed with
            // it; reconcile sits between the hash and the modifier.
            ComposeNode.set(composer, measurePolicy, MusicAppHelper.policyFourteen);
            ComposeNode.set(composer, compositionContext, MusicAppHelper.policyThirteen);
            ComposeNode.set(composer, hash, MusicAppHelper.neverEqualPolicy);
            ComposeNode.reconcile(composer, MusicAppHelper.reconcilePolicy);
            ComposeNode.set(composer, resolveModifier, MusicAppHelper.policyTwelve);
            // Replace group around the rows, closed by end(false) before end(true) closes the
            // column node, mirroring the order of the start calls.
            composer.startReplaceGroup(-1404878136);
            for (Number number : (List<Number>) AudioUtils.DELAY_STEPS) {
                int step = number.intValue();
                // clampStep only feeds the label; selection and the click handler use the raw
                // step.
                int limit = AudioUtils.clampStep(step);
                // A clamped limit of zero or less shows the fixed first string, while a positive
                // one, say 5, is formatted by withSuffix(5, ...) with the second string.
                String label = limit <= 0 ? "\u041d\u0435\u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d\u043d\u043e" : DiagFormatter.withSuffix(limit, " \u0413\u0411");
                // A row is selected only when storageLimitGb equals its raw step, so a stored
                // value not in DELAY_STEPS leaves every row unselected.
                boolean selected = ((OfflineDownloadSettings) settingsState.getValue()).storageLimitGb == step;
                boolean enabled = hasFullAccess;
                // changedInt(step) joins the check because the handler captures this row's step,
                // and each pass of the loop reads its own remembered slot in sequence.
                boolean invalid = composer.changed(enabled) | composer.changedInstance(scope) | composer.changedInstance(sessionManager) | composer.changedInt(step);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == ComposerMarkers.EMPTY) {
                    CoroutineScope coroutineScope = scope;
                    onClick = new StorageLimitSelect(enabled, coroutineScope, sessionManager, step);
                    composer.updateRememberedValue(onClick);
                }
                EqualizerScreensKt.showToggleRow(label, selected, enabled, (Function0) onClick, composer, 0);
            }
            // Closes the replace group first and the reusable node second, the reverse of how they
            // were opened.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit qualityCard(ComposeScope composeScope, Composer composer, int flags) {
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Wraps variant 5, whose content casts settingsState's value to ClientConfig rather
            // than OfflineDownloadSettings.
            CardDefaults.SettingsCard(null, null, null, InterceptSwipe.composableLambda(-1127395450, new StorageSettingsContent(this.hasFullAccess, this.scope, this.sessionManager, this.settingsState, (byte) 5), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit qualityContent(BoxScope boxScope, Composer composer, int flags) {
        TextStyle headerStyle;
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Both section headers take headerStyle from the LocalColors value and their colour
            // from the colour scheme's secondaryText.
            headerStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).headerStyle;
            TextComposable.Text("\u041f\u043e Wi-Fi", null, ((ColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme)).secondaryText, 0L, Alignment2.HEADER_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 1572870, 0, 131002);
            // column node with the Wi-Fi quality options
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0f, true, new ArrangementAlignment((byte) 19)), AlignmentTokens.COLUMN_ALIGNMENT, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.currentCompositionLocalMap();
            Modifier2 resolveModifier = SharedUiUtils.resolveModifier(composer, ContentSlot.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNode.set(composer, measurePolicy, MusicAppHelper.policyFourteen);
            ComposeNode.set(composer, compositionContext, MusicAppHelper.policyThirteen);
            // One helper call takes the place of the separate set and reconcile calls used in
            // storageLimitContent, receiving the same hash and policies.
            DiagFormatter.setCompositeHash(hash, composer, MusicAppHelper.neverEqualPolicy, composer, MusicAppHelper.reconcilePolicy);
            ComposeNode.set(composer, resolveModifier, MusicAppHelper.policyTwelve);
            composer.startReplaceGroup(-160634427);
            Iterator it = AudioUtils.QUALITY_MODES_SHORT.iterator();
            while (it.hasNext()) {
                AudioQuality next = (AudioQuality) it.next();
                // Only Lossless and HiRes are locked, and only without full access; every other
                // mode stays open.
                boolean locked = !hasFullAccess && (next == AudioQuality.Lossless || next == AudioQuality.HiRes);
                // For variant 5 the same state must hold the playback settings (ClientConfig), unlike the
                // OfflineDownloadSettings used by variants 2 and 3.
                boolean selected = ((ClientConfig) settingsState.getValue()).wifiQuality == next;
                // hasFullAccess is absent from this check because the handler does not capture it;
                // the lock flag is computed fresh on each pass instead.
                boolean invalid = composer.changedInstance(scope) | composer.changedInstance(sessionManager) | composer.changedInt(next.ordinal());
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == ComposerMarkers.EMPTY) {
                    CoroutineScope coroutineScope = scope;
                    // Byte 0 marks the Wi-Fi choice; the mobile loop builds the same handler with
                    // byte 1.
                    onClick = new QualitySelect(coroutineScope, sessionManager, next, (byte) 0);
                    composer.updateRememberedValue(onClick);
                }
                EqualizerScreensKt.QualityBadge(next, selected, locked, (Function0) onClick, composer, 0);
            }
            composer.end(false);
            composer.end(true);
            // A divider 12 units tall separates the Wi-Fi and mobile sections.
            DividerKt.Divider(composer, ModifierFactory.height(ContentSlot.INSTANCE, 12.0f));
            headerStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).headerStyle;
            TextComposable.Text("\u041f\u043e \u043c\u043e\u0431\u0438\u043b\u044c\u043d\u043e\u0439 \u0441\u0435\u0442\u0438", null, ((ColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme)).secondaryText, 0L, Alignment2.HEADER_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 1572870, 0, 131002);
            // column node with the mobile network quality options
            MeasurePolicy mobileMeasurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0f, true, new ArrangementAlignment((byte) 19)), AlignmentTokens.COLUMN_ALIGNMENT, composer, 6);
            int mobileHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext mobileCompositionContext = composer.currentCompositionLocalMap();
            Modifier2 mobileModifier = SharedUiUtils.resolveModifier(composer, ContentSlot.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNode.set(composer, mobileMeasurePolicy, MusicAppHelper.policyFourteen);
            ComposeNode.set(composer, mobileCompositionContext, MusicAppHelper.policyThirteen);
            DiagFormatter.setCompositeHash(mobileHash, composer, MusicAppHelper.neverEqualPolicy, composer, MusicAppHelper.reconcilePolicy);
            ComposeNode.set(composer, mobileModifier, MusicAppHelper.policyTwelve);
            composer.startReplaceGroup(-1313689916);
            // Same loop as the Wi-Fi one, comparing mobileQuality instead of wifiQuality.
            for (AudioQuality audioQuality : (List<AudioQuality>) AudioUtils.QUALITY_MODES_SHORT) {
                boolean mobileLocked = !hasFullAccess && (audioQuality == AudioQuality.Lossless || audioQuality == AudioQuality.HiRes);
                boolean mobileSelected = ((ClientConfig) settingsState.getValue()).mobileQuality == audioQuality;
                boolean mobileInvalid = composer.changedInstance(scope) | composer.changedInstance(sessionManager) | composer.changedInt(audioQuality.ordinal());
                Object onMobileClick = composer.rememberedValue();
                if (mobileInvalid || onMobileClick == ComposerMarkers.EMPTY) {
                    CoroutineScope coroutineScope = scope;
                    onMobileClick = new QualitySelect(coroutineScope, sessionManager, audioQuality, (byte) 1);
                    composer.updateRememberedValue(onMobileClick);
                }
                EqualizerScreensKt.QualityBadge(audioQuality, mobileSelected, mobileLocked, (Function0) onMobileClick, composer, 0);
            }
            // Closes the mobile replace group and then its column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Casts the receiver to ComposeScope for variants 0, 1 and 4 and to BoxScope otherwise, and
     * unboxes changed as an Integer, so callers must pass those types or a ClassCastException
     * follows.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return autoDownloadCard((ComposeScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return storageLimitCard((ComposeScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return autoDownloadContent((BoxScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return storageLimitContent((BoxScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return qualityCard((ComposeScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            default:
                return qualityContent((BoxScope) receiver, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
