/*
 * Composable content for an invite-a-member form, split into two stages by type. Type 0 receives a
 * BoxScope2 and renders a SketchPanel whose content is a copy of this lambda with type 1, carrying
 * the same captured states and services. Any other type receives the panel's column and emits a
 * padded box with a title, an inner box with an explanation and a dimmer caption, a text field
 * bound to inputState that shows an error from errorState, and a submit button whose action is an
 * ActionRunner2 built from the scope, states, store, session manager and callback. Both stages
 * skip their work when the composer reports no need to recompose.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProfileInviteLambda implements Function3 {
    public final MutableState inputState;
    public final CoroutineScope coroutineScope;
    public final MutableState state;
    public final LibraryStore libraryStore;
    public final AuthSessionManager authSessionManager;
    public final Function1 callback;
    public final MutableState errorState;
    public final MutableState busyState;
    /**
     * Chooses the stage: 0 builds the outer panel, and every other value, including the 1 this
     * class gives its nested copy, builds the form.
     */
    public final byte type;

    public ProfileInviteLambda(MutableState inputState, CoroutineScope coroutineScope, MutableState state, LibraryStore libraryStore, AuthSessionManager authSessionManager, Function1 callback, MutableState errorState, MutableState busyState, byte b) {
        this.type = b;
        this.inputState = inputState;
        this.coroutineScope = coroutineScope;
        this.state = state;
        this.libraryStore = libraryStore;
        this.authSessionManager = authSessionManager;
        this.callback = callback;
        this.errorState = errorState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0:
                BoxScope2 boxScope2 = (BoxScope2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                boxScope2.getClass();
                // Same change-mask test as in the form stage; a mask of 16 makes the second
                // argument false, while 0 or 17 make it true.
                if (composer.shouldRecompose(intValue & 1, (intValue & 17) != 16)) {
                    // The nested type-1 copy becomes the panel's content through
                    // rememberValueHolder, which also receives a fixed integer key and the
                    // composer.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-1399635699, new ProfileInviteLambda(this.inputState, this.coroutineScope, this.state, this.libraryStore, this.authSessionManager, this.callback, this.errorState, this.busyState, (byte) 1), composer), xm2.of(composer), 3072, 7);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope boxScope = (ColumnScope) obj; // the sketch panel's column receiver
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boxScope.getClass();
                if (composer2.shouldRecompose(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ContentSlot contentSlot = ContentSlot.Companion;
                    // Modifier for the outer box: the ContentSlot companion with padding 16.
                    Modifier2 modifierPadding = EnumNames.padding(contentSlot, 16.0f);
                    CardShape cardShape = new CardShape(12.0f, true, new BorderStroke((byte) 19));
                    Alignment2 alignment3 = Alignment2.title;
                    AxisAlignment shapeSpec = AlignmentTokens.defaultSpec;
                    // Measure policy from the 12 card shape and the default axis spec; the inner
                    // box below builds its own policy the same way from a 4 card shape.
                    MeasurePolicy measurePolicy = BoxPolicyFactory.create(cardShape, shapeSpec, composer2, 6);
                    // The key hash, the composition context and the resolved modifier are read
                    // before the node group opens, then written into the node by the setters
                    // below.
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext compositionContext = composer2.compositionContext();
                    Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer2, modifierPadding);
                    AppScope.instance.getClass();
                    composer2.startNodeGroup();
                    // A new node is created from ScopeSupervisor.nodeFactory only while the
                    // composer is inserting; otherwise the existing node is used, and the same
                    // setters run in both cases.
                    if (composer2.inserting) {
                        composer2.createNode(ScopeSupervisor.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter composeNodeSetter = MusicAppHelper.measurePolicySetter;
                    // Setter order is measure policy, composition context, key hash, the
                    // nodeUpdater step, then the modifier; the inner box keeps this order but
                    // passes the hash setter and the updater to ComposeNodeHelper.setHashCode in
                    // place of the separate calls.
                    ItemFilter.set(composer2, measurePolicy, composeNodeSetter);
                    ComposeNodeSetter composeNodeSetter2 = MusicAppHelper.contextSetter;
                    ItemFilter.set(composer2, compositionContext, composeNodeSetter2);
                    ComposeNodeSetter composeNodeSetter3 = MusicAppHelper.hashSetter;
                    ItemFilter.set(composer2, Integer.valueOf(hashCode), composeNodeSetter3);
                    ActionDispatcher3 actionDispatcher3 = MusicAppHelper.nodeUpdater;
                    ItemFilter.apply(composer2, actionDispatcher3);
                    ComposeNodeSetter composeNodeSetter4 = MusicAppHelper.modifierSetter;
                    ItemFilter.set(composer2, resolvedModifier, composeNodeSetter4);
                    // Title style comes from the SessionState that composer.consume reads under
                    // ThemeColors.LocalColors.
                    TextStyle textStyle = ((SessionState) composer2.consume(ThemeColors.LocalColors)).titleStyle;
                    // Title line, aligned by Alignment2.title and drawn in that title style.
                    TextComposable.Text("Пригласить участника", null, 0L, 0L, alignment3, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 1572870, 0, 131006);
                    MeasurePolicy measurePolicy2 = BoxPolicyFactory.create(new CardShape(4.0f, true, new BorderStroke((byte) 19)), shapeSpec, composer2, 6);
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext compositionContext2 = composer2.compositionContext();
                    Modifier2 resolvedModifier2 = SharedUiUtils.resolveModifier(composer2, contentSlot);
                    composer2.startNodeGroup();
                    if (composer2.inserting) {
                        composer2.createNode(ScopeSupervisor.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ItemFilter.set(composer2, measurePolicy2, composeNodeSetter);
                    ItemFilter.set(composer2, compositionContext2, composeNodeSetter2);
                    ComposeNodeHelper.setHashCode(hashCode2, composer2, composeNodeSetter3, composer2, actionDispatcher3);
                    ItemFilter.set(composer2, resolvedModifier2, composeNodeSetter4);
                    TextStyle style = ((SessionState) composer2.consume(ThemeColors.LocalColors)).bodyStyle;
                    AppLogTag appLogTag = ColorSchemeLocal.localColorScheme;
                    // Body text uses the color scheme's content color; the caption below uses the
                    // same color at 0.72 alpha through HashSeed.withAlpha, so it shows dimmer than
                    // the body.
                    TextComposable.Text("Укажите идентификатор пользователя, которого хотите добавить в семейный доступ.", null, ((ColorScheme) composer2.consume(appLogTag)).contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer2, 6, 0, 131066);
                    TextStyle captionStyle = ((SessionState) composer2.consume(ThemeColors.LocalColors)).captionStyle;
                    TextComposable.Text("Приглашение нужно принять в течение 1 часа. Если у участника есть подписка Plus, вступление будет отложено до её окончания.", null, HashSeed.withAlpha(0.72f, ((ColorScheme) composer2.consume(appLogTag)).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer2, 6, 0, 131066);
                    // Closes the inner box's node group; the outer box stays open until the final
                    // endGroup(true) after the button.
                    composer2.endGroup(true);
                    MutableState mutableState = this.inputState;
                    // Current field text, read from inputState on every pass.
                    String str = (String) mutableState.getValue();
                    Modifier2 modifierFillFraction = ModifierFactory.fillFraction(contentSlot, 1.0f);
                    yr6 composeStateDp = Dp2.dp(12.0f);
                    MutableState mutableState2 = this.errorState;
                    // Both the error flag and the error content come from errorState: a null
                    // message gives false and no error slot, and a non-null message sets the flag
                    // and is shown through a CaptionLambda.
                    boolean z = ((String) mutableState2.getValue()) != null;
                    String str2 = (String) mutableState2.getValue();
                    rb1 errorContent;
                    // Each branch wraps its work in its own keyed group, and the group stays empty
                    // when there is no message.
                    if (str2 == null) {
                        composer2.startGroup(1644321505);
                        composer2.endGroup(false);
                        errorContent = null;
                    } else {
                        composer2.startGroup(1644321506);
                        errorContent = LyricsUiHelpers.rememberValueHolder(-1143868961, new CaptionLambda(str2, (byte) 13), composer2);
                        composer2.endGroup(false);
                    }
                    // The change handler is rebuilt only when the inputState check reports a
                    // change or nothing is stored yet.
                    boolean changedState2 = composer2.changedState(mutableState);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedState2 || rememberedValue == EmptyMarker.value) {
                        rememberedValue = new InviteNameAction(mutableState, mutableState2, (byte) 15);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    // The field gets the current text, the remembered handler, full width, the
                    // shared label and hint texts, the error content and flag, and a 12 dp value.
                    SketchComponentsKt.SketchScaffold(str, function1, modifierFillFraction, false, false, null, InviteFieldTexts.fieldLabel, InviteFieldTexts.fieldHint, null, null, errorContent, z, null, null, null, true, 0, 0, composeStateDp, xm2.of(composer2), 14156160, 12582912, 6147896);
                    MutableState mutableState3 = this.busyState;
                    // Submit is enabled only when not busy and the input is neither null nor
                    // blank; with busy false and input "  ", isNullOrBlank is true, so z2 is
                    // false, and busy true disables it whatever the text.
                    boolean z2 = (((Boolean) mutableState3.getValue()).booleanValue() || StringUtils.isNullOrBlank((String) mutableState.getValue())) ? false : true;
                    Modifier2 modifierFillFraction2 = ModifierFactory.fillFraction(contentSlot, 1.0f);
                    yr6 composeStateDp2 = Dp2.dp(12.0f);
                    boolean changedState3 = composer2.changedState(mutableState);
                    CoroutineScope coroutineScope = this.coroutineScope;
                    // Non-short-circuit | makes all six checks run on every pass, and a change in
                    // any of inputState, scope, state, store, session manager or callback rebuilds
                    // the ActionRunner2.
                    boolean changedRef = changedState3 | composer2.changedRef(coroutineScope);
                    MutableState mutableState4 = this.state;
                    boolean changedState4 = changedRef | composer2.changedState(mutableState4);
                    LibraryStore libraryStore = this.libraryStore;
                    boolean changedRef2 = changedState4 | composer2.changedRef(libraryStore);
                    AuthSessionManager authSessionManager = this.authSessionManager;
                    boolean changedRef3 = changedRef2 | composer2.changedRef(authSessionManager);
                    Function1 function12 = this.callback;
                    boolean changedState5 = changedRef3 | composer2.changedState(function12);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedState5 || rememberedValue2 == EmptyMarker.value) {
                        // ActionRunner2 also receives errorState and busyState, the same states
                        // that drive the field error and the button's enabled flag above.
                        rememberedValue2 = new ActionRunner2(coroutineScope, mutableState, mutableState2, mutableState3, function12, libraryStore, authSessionManager, mutableState4);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // The button's content is a remembered StateLambda over busyState, and the
                    // remembered action is cast to Function0.
                    BaseListScope.show((Function0) rememberedValue2, modifierFillFraction2, z2, composeStateDp2, null, null, LyricsUiHelpers.rememberValueHolder(-304705483, new StateLambda(mutableState3, (byte) 6), composer2), composer2, 100663344, 240);
                    // Closes the outer box node that was opened before the title.
                    composer2.endGroup(true);
                } else {
                    composer2.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
