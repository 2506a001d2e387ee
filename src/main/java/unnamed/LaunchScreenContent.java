/*
 * Draws the launch screen as a composable body, and each call takes a composer plus change-flag
 * bits. It lays out a full-screen column that holds a logo header and a bottom block with status
 * text, the action buttons and a footer of links. It then adds a loading overlay, an optional
 * login sheet and an optional update banner. All inputs come through the constructor as plain
 * values, callbacks and MutableState holders that the caller shares. Each click handler is cached
 * in the composer's remembered slots and is rebuilt only when one of its key values reports a
 * change. Node groups close with end(true) in reverse order of opening, and every conditional part
 * opens its own keyed replace group, even when it is empty.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import music.aoi.shared.api.AppVersionDto;
import music.aoi.shared.api.BackendApi;

/**
 * Acts as a two-argument function so the instance can be handed on as composable content. The
 * first argument is the composer and the second is an Integer of change flags.
 */
public final class LaunchScreenContent implements Function2 {
    /**
     * Boolean state that gates the login sheet near the end of invoke. It is also captured by the
     * secondary button's handler and by the sheet's own handlers.
     */
    public final MutableState loginSheetVisible;
    /**
     * Used together with connectionRestored. The connection text and the extra signed-in button
     * appear only when this is true and connectionRestored is false.
     */
    public final boolean hasConnectionIssue;
    public final boolean connectionRestored;
    /**
     * May be null. A null state takes the -1 switch case, which shows the same text as any
     * unmapped state, and it is keyed by the ordinal -1.
     */
    public final ConnectionState connectionState;
    public final String clientId;
    public final BackendApi backendApi;
    public final AuthSessionManager authManager;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState accountState;
    public final PermissionLauncher navigator; // the notification permission's launcher (Navigator is the app's NavController)
    public final MutableState sessionState;
    public final Function0 onLoggedIn;
    /**
     * Nullable. When it is null, no update banner or install handlers are created at all.
     */
    public final AppVersionDto availableUpdate;
    public final MutableState updateDialogState;
    public final Function0 onSkip;
    /**
     * Holds a nullable String. Null shows no error line, and any other value is drawn as
     * error-coloured text above the buttons.
     */
    public final MutableState statusMessage;
    /**
     * Boolean state that must never hold null, because invoke unboxes it. When true it disables
     * the primary and skip buttons and the secondary button, and it shows the fading overlay.
     */
    public final MutableState isLoading;
    /**
     * Boolean state that disables only the secondary button. It is also handed to the login
     * sheet's confirm handler.
     */
    public final MutableState secondaryLoading;
    public final MutableState tokenState;
    public final MutableState profileState;
    public final MutableState syncState;
    public final Options options;
    public final MutableState resultState;

    /**
     * Stores each of the 24 references exactly as given, with no checks. A null for a state or
     * Context field would surface only inside invoke.
     */
    public LaunchScreenContent(MutableState loginSheetVisible, boolean hasConnectionIssue, boolean connectionRestored,
            ConnectionState connectionState, String clientId, BackendApi backendApi, AuthSessionManager authManager,
            Context context, CoroutineScope scope, MutableState accountState, PermissionLauncher navigator,
            MutableState sessionState, Function0 onLoggedIn, AppVersionDto availableUpdate,
            MutableState updateDialogState, Function0 onSkip, MutableState statusMessage, MutableState isLoading,
            MutableState secondaryLoading, MutableState tokenState, MutableState profileState, MutableState syncState,
            Options options, MutableState resultState) {
        this.loginSheetVisible = loginSheetVisible;
        this.hasConnectionIssue = hasConnectionIssue;
        this.connectionRestored = connectionRestored;
        this.connectionState = connectionState;
        this.clientId = clientId;
        this.backendApi = backendApi;
        this.authManager = authManager;
        this.context = context;
        this.scope = scope;
        this.accountState = accountState;
        this.navigator = navigator;
        this.sessionState = sessionState;
        this.onLoggedIn = onLoggedIn;
        this.availableUpdate = availableUpdate;
        this.updateDialogState = updateDialogState;
        this.onSkip = onSkip;
        this.statusMessage = statusMessage;
        this.isLoading = isLoading;
        this.secondaryLoading = secondaryLoading;
        this.tokenState = tokenState;
        this.profileState = profileState;
        this.syncState = syncState;
        this.options = options;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changedFlags = (Integer) p1;
        // If the flags say nothing changed, shouldExecute lets the composer skip this body. In
        // that case the else branch calls skipToGroupEnd and the previously emitted nodes stay as
        // they are.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Padding is applied inside out. The column first fills the screen, then avoids the
            // status bar and the navigation bar, and finally gets 32 units of horizontal padding.
            Modifier rootModifier = PaddingModifiers.symmetricPadding(
                    ComposeUtils.navigationBarsPadding(
                            ComposeUtils.statusBarsPadding(SizeModifiers.fillMaxSize(modifier, 1.0F))),
                    32.0F, 0.0F, 2);
            HorizontalAlignment centerAlignment = Alignments.CENTER_HORIZONTALLY;
            // SPACE_BETWEEN spreads the three direct children, which are the 48-unit spacer, the
            // header column and the actions column. The actions block ends up against the bottom
            // edge and the header floats between the two.
            ColumnMeasurePolicy rootPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.SPACE_BETWEEN,
                    centerAlignment, composer, 54);
            // The composer's compound key hash is a long and is folded to an int before it is
            // stored on the node. The header, actions and footer repeat the same step with their
            // own hash.
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifiers.materializeModifier(composer, rootModifier);
            // Emits the root column node and applies its policy, locals, key hash and modifier.
            composer.startReusableNode();
            // Inserting is true on the first composition of this group, which creates a fresh
            // layout node. On later passes useNode reuses the existing node, and only the setters
            // below update it.
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeSupport.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, rootPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeSupport.SET_LOCALS;
            NodeUpdater.set(composer, rootLocals, setLocals);
            // The key hash is boxed here so it can go through the generic setter, which is
            // followed by an explicit apply. The nested columns do the same two steps through the
            // single NodeKeyHashes.setKeyHash call.
            Integer rootKeyHashValue = rootKeyHash;
            NodeSetter setKeyHash = ComposeSupport.SET_KEY_HASH;
            NodeUpdater.set(composer, rootKeyHashValue, setKeyHash);
            NodeApplier keyHashApplier = ComposeSupport.KEY_HASH_APPLIER;
            NodeUpdater.apply(composer, keyHashApplier);
            NodeSetter setModifier = ComposeSupport.SET_MODIFIER;
            NodeUpdater.set(composer, rootMaterialized, setModifier);
            // The colour scheme is read once and shared by the title, the subtitle, the skip and
            // resume button content, and the link styles.
            ColorScheme colors = ComposeSupport.colorScheme(composer);
            // Pushes the header down from the top. It also serves as the first child that
            // SPACE_BETWEEN places at the top edge.
            Spacers.spacer(composer, SizeModifiers.height(modifier, 48.0F));

            // Header: logo, title and subtitle.
            ColumnMeasurePolicy headerPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(16.0F, true, new AlignLambda((byte) 19)), centerAlignment, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifiers.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerLocals, setLocals);
            // Combines the set and apply steps that the root column performs separately for its
            // key hash.
            NodeKeyHashes.setKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashApplier);
            NodeUpdater.set(composer, headerMaterialized, setModifier);
            // The logo is drawn at a fixed size of 210 units and scaled to fit.
            Images.image(PainterResources.painterResource(com.talvador.music.R.drawable.logo, composer), "Nova Player Logo",
                    SizeModifiers.size(modifier, 210.0F), null, ContentScales.FIT, 0.0F, composer, 25016, 104);
            TextStyle titleBase = ComposeSupport.typography(composer).displaySmall;
            FontWeight bold = FontWeight.BOLD;
            int noOrdinal = -1;
            long letterSpacing = TextUnits.sp(-1);
            // Copies displaySmall with bold weight, a sans-serif family and a letter spacing of -1
            // sp. The trailing int is a mask that marks which arguments are defaults, so only the
            // passed overrides replace fields of the base style.
            TextStyle titleStyle = TextStyle.copy(titleBase, 0L, 0L, bold, null, FontFamilies.SANS_SERIF,
                    letterSpacing, 0L, null, null, 0, 16777051);
            long titleColor = colors.onBackground;
            long onSurface = colors.onSurface;
            Texts.text("Nova Player", null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 6, 0, 131066);
            // Builds the subtitle from bodyLarge with FontStyle(1) and a 24 sp text unit. It is
            // then drawn with 24 units of horizontal padding in the onSurfaceVariant colour.
            TextStyle subtitleStyle = TextStyle.copy(ComposeSupport.typography(composer).bodyLarge, 0L, 0L, null,
                    new FontStyle(1), null, 0L, TextUnits.sp(24), null, null, 0, 16646135);
            long subtitleColor = colors.onSurfaceVariant;
            Texts.text("\u0422\u0432\u043e\u044f \u043c\u0443\u0437\u044b\u043a\u0430. \u0422\u0432\u043e\u0438 \u043f\u0440\u0430\u0432\u0438\u043b\u0430.",
                    PaddingModifiers.symmetricPadding(modifier, 24.0F, 0.0F, 2), subtitleColor, 0L, null, null, 0L,
                    new TextAlignValue(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 54, 0, 130040);
            // Closes the header node. After this the composer is back inside the root column, so
            // the actions column becomes the root's third child.
            composer.end(true);

            // Status messages and login buttons.
            Modifier actionsModifier = PaddingModifiers.sidePadding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F,
                    0.0F, 0.0F, 24.0F, 7);
            ColumnMeasurePolicy actionsPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(14.0F, true, new AlignLambda((byte) 19)), Alignments.START, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap actionsLocals = composer.currentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifiers.materializeModifier(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, actionsPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, actionsLocals, setLocals);
            NodeKeyHashes.setKeyHash(actionsKeyHash, composer, setKeyHash, composer, keyHashApplier);
            NodeUpdater.set(composer, actionsMaterialized, setModifier);
            MutableState message = statusMessage;
            // The value is read once per pass, and the same state holder is later captured by
            // several handlers so they can write messages back.
            String messageText = (String) message.getValue();
            // Both branches open a replace group with a different key, even the empty one. This
            // keeps the slots after it aligned when the message switches between null and text.
            if (messageText == null) {
                composer.startReplaceGroup(-1124807369);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1124807368);
                long errorColor = ComposeSupport.colorScheme(composer).error;
                TextStyle messageStyle = ComposeSupport.typography(composer).bodySmall;
                Texts.text(messageText,
                        PaddingModifiers.sidePadding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F,
                                8.0F, 7),
                        errorColor, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, messageStyle,
                        composer, 48, 0, 130040);
                composer.end(false);
            }
            boolean hasIssue = this.hasConnectionIssue;
            boolean restored = this.connectionRestored;
            ConnectionState state = this.connectionState;
            // When the issue is unresolved, the ordinal is mapped through the switch table and one
            // of three texts is picked. For example, a state mapped to case 1 gives the last
            // literal, case 2 gives the middle one, and -1 or any other case gives the first.
            if (hasIssue && !restored) {
                composer.startReplaceGroup(-1124338741);
                int stateCase;
                if (state == null) {
                    stateCase = -1;
                } else {
                    // Reads the switch table by ordinal, so the mapping follows the enum's
                    // declared order rather than the order of names.
                    stateCase = ConnectionStateSwitchMap.$SwitchMap$unnamed$ConnectionState[state.ordinal()];
                }
                String connectionText = stateCase != 1
                        ? stateCase != 2
                        ? "\u0421\u0435\u0440\u0432\u0435\u0440 \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d"
                        : "\u041d\u0435\u0441\u0442\u0430\u0431\u0438\u043b\u044c\u043d\u043e\u0435 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435"
                        : "\u041d\u0435\u0442 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443";
                long errorColor = ComposeSupport.colorScheme(composer).error;
                TextStyle connectionStyle = TextStyle.copy(ComposeSupport.typography(composer).bodyMedium, 0L, 0L,
                        FontWeight.MEDIUM, null, null, 0L, 0L, null, null, 0, 16777211);
                Texts.text(connectionText,
                        PaddingModifiers.sidePadding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F,
                                12.0F, 7),
                        errorColor, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, connectionStyle,
                        composer, 48, 0, 130040);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1123549760);
                composer.end(false);
            }

            MutableState loading = isLoading;
            // Casting to Boolean unboxes the value, so this throws if the loading state ever holds
            // null.
            boolean primaryEnabled = !(Boolean) loading.getValue();
            Modifier primaryModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F);
            RoundedCornerShape primaryShape = RoundedShapes.rounded(16.0F);
            PaddingValues contentPadding = ButtonDefaults.CONTENT_PADDING;
            ButtonColors primaryColors = ButtonDefaults.buttonColors(ColorUtils.WHITE,
                    ComposeUtils.color(4280229663L), 0L, 0L, composer, 12);
            ButtonElevation primaryElevation = ButtonDefaults.elevation(30, 2.0F);
            // Uses the non-short-circuit | so that every changed call runs on every pass. Each
            // call compares against and stores into its own slot, and skipping one would shift
            // every later slot. A null state is keyed as -1, which no ordinal can equal.
            boolean primaryChanged = composer.changed(hasIssue) | composer.changed(restored)
                    | composer.changed(state == null ? -1 : state.ordinal());
            CoroutineScope launchScope = scope;
            primaryChanged = primaryChanged | composer.changedInstance(launchScope);
            Context appContext = context;
            primaryChanged = primaryChanged | composer.changedInstance(appContext);
            AuthSessionManager auth = authManager;
            primaryChanged = primaryChanged | composer.changedInstance(auth);
            BackendApi api = backendApi;
            primaryChanged = primaryChanged | composer.changedInstance(api);
            String client = clientId;
            primaryChanged = primaryChanged | composer.changed(client);
            Function0 loggedIn = onLoggedIn;
            primaryChanged = primaryChanged | composer.changed(loggedIn);
            // The handler is reused from the slot unless a key changed or the slot is still empty
            // on the first pass. A new handler is built when the scope, context, auth manager,
            // API, client id, login callback or connection inputs differ.
            Object primaryAction = composer.rememberedValue();
            Object empty = Composition.EMPTY;
            // The handler captures the message and loading holders but does not key on them. Only
            // the holder references are captured, so their values are read whenever the handler
            // runs.
            if (primaryChanged || primaryAction == empty) {
                primaryAction = new StartupAction(hasIssue, restored, launchScope, state, message, appContext,
                        auth, api, client, loggedIn, loading);
                composer.updateRememberedValue(primaryAction);
            }
            Buttons.button((Function0) primaryAction, primaryModifier, primaryEnabled, primaryShape, primaryColors,
                    primaryElevation, null, null, LaunchComposables.PRIMARY_BUTTON_CONTENT, composer, 805306416, 448);

            boolean loadingValue = (Boolean) loading.getValue();
            MutableState secondary = secondaryLoading;
            // Enabled only while both loading states are false. For example, with isLoading false
            // and secondaryLoading true the button stays disabled.
            boolean secondaryEnabled = !loadingValue && !(Boolean) secondary.getValue();
            Modifier secondaryModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F);
            RoundedCornerShape secondaryShape = RoundedShapes.rounded(16.0F);
            ButtonColors secondaryColors = ButtonDefaults.outlinedButtonColors(0L, ComposeUtils.color(4280458969L), 0L,
                    0L, composer, 13);
            // The border uses the same colour value as the content colour passed to
            // outlinedButtonColors just above.
            androidx.compose.foundation.BorderStroke secondaryBorder = ComposeUtils.borderStroke(1.0F, ComposeUtils.color(4280458969L));
            // Same connection keys as the primary handler, plus the sheet-visibility holder that
            // this handler captures.
            boolean secondaryChanged = composer.changed(hasIssue) | composer.changed(restored)
                    | composer.changed(state == null ? -1 : state.ordinal());
            MutableState sheetVisible = this.loginSheetVisible;
            secondaryChanged = secondaryChanged | composer.changed(sheetVisible);
            Object secondaryAction = composer.rememberedValue();
            if (secondaryChanged || secondaryAction == empty) {
                secondaryAction = new ConnectionAwareLambda(hasIssue, restored, state, message, sheetVisible, (byte) 2);
                composer.updateRememberedValue(secondaryAction);
            }
            Buttons.outlinedButton((Function0) secondaryAction, secondaryModifier, secondaryEnabled, secondaryShape,
                    secondaryColors, secondaryBorder, null, LaunchComposables.SECONDARY_BUTTON_CONTENT, composer,
                    806879280, 416);

            // The skip button ignores secondaryLoading and is disabled only by isLoading.
            boolean skipEnabled = !(Boolean) loading.getValue();
            Modifier skipModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F);
            RoundedCornerShape skipShape = RoundedShapes.rounded(16.0F);
            ButtonColors skipColors = ButtonDefaults.outlinedButtonColors(0L, colors.onSurface, 0L, 0L, composer, 13);
            // Draws the border in onSurface at 55% alpha. The resume button below repeats the same
            // colour and border.
            androidx.compose.foundation.BorderStroke skipBorder = ComposeUtils.borderStroke(1.0F, ColorUtils.withAlpha(0.55F, onSurface));
            boolean skipChanged = composer.changed(hasIssue) | composer.changed(restored)
                    | composer.changed(state == null ? -1 : state.ordinal());
            Function0 skip = onSkip;
            skipChanged = skipChanged | composer.changed(skip);
            Object skipAction = composer.rememberedValue();
            if (skipChanged || skipAction == empty) {
                ConnectionAwareLambda action = new ConnectionAwareLambda(hasIssue, restored, skip, state, message,
                        (byte) 3);
                composer.updateRememberedValue(action);
                skipAction = action;
            }
            // The button content is a remembered composable lambda with its own fixed key. It
            // draws using the colour scheme read at the top of invoke.
            Buttons.outlinedButton((Function0) skipAction, skipModifier, skipEnabled, skipShape, skipColors,
                    skipBorder, null,
                    ComposableLambdas.rememberComposableLambda(-409059783, new ColorSchemeLambda(colors, (byte) 2),
                            composer),
                    composer, 805306416, 416);
            // The extra button appears only when the connection issue is unresolved and the auth
            // manager reports a session. isSignedIn is called on every pass of this branch.
            if (hasIssue && !restored && auth.isSignedIn()) {
                composer.startReplaceGroup(-1116181680);
                // Keyed only on the auth manager and scope that the resume handler captures.
                boolean resumeChanged = composer.changedInstance(auth) | composer.changedInstance(launchScope);
                Object resumeAction = composer.rememberedValue();
                if (resumeChanged || resumeAction == empty) {
                    resumeAction = new LaunchAction(auth, launchScope);
                    composer.updateRememberedValue(resumeAction);
                }
                Buttons.outlinedButton((Function0) resumeAction,
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F), false,
                        RoundedShapes.rounded(16.0F),
                        ButtonDefaults.outlinedButtonColors(0L, colors.onSurface, 0L, 0L, composer, 13),
                        ComposeUtils.borderStroke(1.0F, ColorUtils.withAlpha(0.55F, onSurface)), null,
                        ComposableLambdas.rememberComposableLambda(163468606, new ColorSchemeLambda(colors, (byte) 3),
                                composer),
                        composer, 805306416, 420);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1114966976);
                composer.end(false);
            }

            // Footer with the legal document links.
            Modifier footerModifier = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.sidePadding(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F);
            // The footer lives inside the actions column, and its modifier adds side padding
            // before filling the width. Its link lines are centred and set 4 units apart.
            ColumnMeasurePolicy footerPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new AlignLambda((byte) 19)), centerAlignment, composer, 54);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap footerLocals = composer.currentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifiers.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, footerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, footerLocals, setLocals);
            NodeKeyHashes.setKeyHash(footerKeyHash, composer, setKeyHash, composer, keyHashApplier);
            NodeUpdater.set(composer, footerMaterialized, setModifier);
            TextStyle footnoteStyle = ComposeSupport.typography(composer).bodySmall;
            Texts.text("\u0412\u0445\u043e\u0434\u044f \u0432 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435, \u0432\u044b \u043f\u0440\u0438\u043d\u0438\u043c\u0430\u0435\u0442\u0435",
                    null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, footnoteStyle,
                    composer, 6, 0, 131066);
            TextStyle linkBase = ComposeSupport.typography(composer).bodySmall;
            FontWeight semiBold = FontWeight.SEMI_BOLD;
            TextStyle termsStyle = TextStyle.copy(linkBase, colors.primary, 0L, semiBold, null, null, 0L, 0L, null,
                    null, 0, 16777210);
            // Each of the three link handlers shares the Context key and differs only by the byte
            // tag 5, 6 or 7. A new Context rebuilds all three on the next pass.
            boolean termsChanged = composer.changedInstance(appContext);
            Object openTerms = composer.rememberedValue();
            if (termsChanged || openTerms == empty) {
                openTerms = new BackgroundTaskRunner(appContext, (byte) 5);
                composer.updateRememberedValue(openTerms);
            }
            // The link text is made clickable through its modifier and styled from bodySmall in
            // the primary colour with semi-bold weight.
            Texts.text("\u0423\u0441\u043b\u043e\u0432\u0438\u044f \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u044f",
                    Clickables.clickable(modifier, false, null, null, (Function0) openTerms, 15), 0L, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, termsStyle, composer, 6, 0, 131068);
            TextStyle privacyStyle = TextStyle.copy(ComposeSupport.typography(composer).bodySmall, colors.primary, 0L,
                    semiBold, null, null, 0L, 0L, null, null, 0, 16777210);
            boolean privacyChanged = composer.changedInstance(appContext);
            Object openPrivacy = composer.rememberedValue();
            if (privacyChanged || openPrivacy == empty) {
                openPrivacy = new BackgroundTaskRunner(appContext, (byte) 6);
                composer.updateRememberedValue(openPrivacy);
            }
            Texts.text("\u041f\u043e\u043b\u0438\u0442\u0438\u043a\u0443 \u043f\u0440\u0438\u0432\u0430\u0442\u043d\u043e\u0441\u0442\u0438",
                    Clickables.clickable(modifier, false, null, null, (Function0) openPrivacy, 15), 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, privacyStyle, composer, 6, 0, 131068);
            TextStyle eulaStyle = TextStyle.copy(ComposeSupport.typography(composer).bodySmall, colors.primary, 0L,
                    semiBold, null, null, 0L, 0L, null, null, 0, 16777210);
            boolean eulaChanged = composer.changedInstance(appContext);
            Object openEula = composer.rememberedValue();
            if (eulaChanged || openEula == empty) {
                openEula = new BackgroundTaskRunner(appContext, (byte) 7);
                composer.updateRememberedValue(openEula);
            }
            Texts.text("\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u043e\u043d\u043d\u043e\u0435 \u0441\u043e\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u0435 (EULA)",
                    Clickables.clickable(modifier, false, null, null, (Function0) openEula, 15), 0L, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, eulaStyle, composer, 6, 0, 131068);
            // Closes three groups in reverse order: the footer, then the actions column, then the
            // root column. Anything emitted after this sits beside the root column in its parent
            // rather than inside it.
            composer.end(true);
            composer.end(true);
            composer.end(true);

            // The overlay's visibility follows isLoading on every pass, and the fade-in and
            // fade-out transitions animate the change.
            boolean overlayVisible = (Boolean) loading.getValue();
            EnterTransition enter = Transitions.fadeIn(null, 3);
            ExitTransition exit = Transitions.fadeOut(null, 3);
            // The overlay fills its parent and is emitted after the main column.
            AnimatedVisibilities.animatedVisibility(overlayVisible, SizeModifiers.fillMaxSize(modifier, 1.0F), enter,
                    exit, null, LaunchComposables.LOADING_OVERLAY, composer, 200112, 16);

            // The sheet and all its handlers exist only while the visibility state is true. When
            // the sheet is hidden its slots are dropped with its replace group, so they are
            // rebuilt when it opens again.
            if ((Boolean) sheetVisible.getValue()) {
                composer.startReplaceGroup(1303011890);
                boolean dismissChanged = composer.changed(sheetVisible);
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    // The dismiss handler captures only the visibility holder.
                    dismissAction = new StateLambda(sheetVisible, (byte) 2);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                boolean stateChanged = composer.changed(state == null ? -1 : state.ordinal());
                Object stateReference = composer.rememberedValue();
                if (stateChanged || stateReference == empty) {
                    // Wraps the current state in a function reference that the sheet can call to
                    // read it. It is rebuilt when the ordinal key changes, including a change to
                    // or from null, which is keyed as -1.
                    stateReference = new ConnectionStateReference(state);
                    composer.updateRememberedValue(stateReference);
                }
                // The remembered object is cast to KFunction and then to Function0, so
                // ConnectionStateReference must implement both types.
                Function0 connectionStateProvider = (Function0) (KFunction) stateReference;
                // The confirm handler captures 18 values. Its keys are the sheet holder, the
                // connection inputs, the context, the scope, the account and session holders, the
                // launcher and the API.
                boolean confirmChanged = composer.changed(sheetVisible) | composer.changed(hasIssue)
                        | composer.changed(restored) | composer.changed(state != null ? state.ordinal() : noOrdinal)
                        | composer.changedInstance(appContext) | composer.changedInstance(launchScope);
                MutableState account = accountState;
                confirmChanged = confirmChanged | composer.changed(account);
                PermissionLauncher nav = navigator;
                confirmChanged = confirmChanged | composer.changedInstance(nav) | composer.changedInstance(api);
                MutableState session = sessionState;
                confirmChanged = confirmChanged | composer.changed(session);
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new StartLinkLambda(sheetVisible, hasIssue, restored, appContext, launchScope,
                            state, message, secondary, loading, tokenState, profileState, syncState, options, account,
                            nav, resultState, api, session);
                    composer.updateRememberedValue(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                boolean closeChanged = composer.changed(sheetVisible) | composer.changed(loggedIn);
                Object closeAction = composer.rememberedValue();
                if (closeChanged || closeAction == empty) {
                    // The close handler pairs the logged-in callback with the sheet's visibility
                    // holder, and it is keyed on both.
                    closeAction = new CallbackStateLambda(loggedIn, sheetVisible, (byte) 21);
                    composer.updateRememberedValue(closeAction);
                }
                // The sheet receives the raw connection flags together with the state provider,
                // and the same client id, API and auth manager used by the primary button.
                LoginSheets.loginSheet(onDismiss, hasIssue, restored, connectionStateProvider, client, api, auth,
                        onConfirm, (Function0) closeAction, composer, 2097152);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1303699005);
                composer.end(false);
            }

            AppVersionDto update = availableUpdate;
            // The update banner is shown only when an update is offered. Otherwise an empty keyed
            // group keeps the slot layout stable.
            if (update != null) {
                composer.startReplaceGroup(1303783790);
                // Collecting the updater's flow as state gives a holder whose value is read once
                // per pass. The holder is also passed to the install handler, so that handler can
                // read later values.
                wm4 downloadState = FlowStates.collectAsState(AppUpdater.updateStateView, composer);
                LoadState downloadStatus = (LoadState) downloadState.getValue();
                // The install handler is rebuilt when the update object, the collected holder, the
                // context or the dialog state changes.
                boolean installChanged = composer.changedInstance(update) | composer.changed(downloadState)
                        | composer.changedInstance(appContext);
                MutableState dialogState = updateDialogState;
                installChanged = installChanged | composer.changed(dialogState);
                Object installAction = composer.rememberedValue();
                if (installChanged || installAction == empty) {
                    installAction = new UpdateInstallLambda(update, appContext, downloadState, dialogState,
                            (byte) 21);
                    composer.updateRememberedValue(installAction);
                }
                Function0 onInstall = (Function0) installAction;
                // Forced updates cannot be dismissed.
                AppVersionDto optionalUpdate;
                // A forced update maps to a null optional update. That null leads to a null
                // dismiss callback, so the banner gets no way to dismiss it.
                if (!update.getForce()) {
                    optionalUpdate = update;
                } else {
                    optionalUpdate = null;
                }
                Function0 onUpdateDismiss;
                // The two branches use adjacent group keys so the dismiss handler's slot stays
                // separate from the forced case.
                if (optionalUpdate == null) {
                    composer.startReplaceGroup(1305097693);
                    composer.end(false);
                    onUpdateDismiss = null;
                } else {
                    composer.startReplaceGroup(1305097694);
                    boolean updateDismissChanged = composer.changed(dialogState)
                            | composer.changedInstance(optionalUpdate);
                    Object updateDismissAction = composer.rememberedValue();
                    if (updateDismissChanged || updateDismissAction == empty) {
                        updateDismissAction = new UpdateDismissLambda(optionalUpdate, dialogState, (byte) 20);
                        composer.updateRememberedValue(updateDismissAction);
                    }
                    onUpdateDismiss = (Function0) updateDismissAction;
                    composer.end(false);
                }
                // Receives both the offered update and the latest load state, so the banner
                // redraws whenever the collected state emits.
                MusicUiHelpers.UpdateStatusBanner(update, downloadStatus, onInstall, onUpdateDismiss, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1305182045);
                composer.end(false);
            }
        } else {
            // Keeps everything emitted in the previous pass without running any of the code above.
            composer.skipToGroupEnd();
        }
        // Returns Unit because the composable body is typed as a Function2 that returns a value.
        return Unit.INSTANCE;
    }
}
