/*
 * Draws one of four composable fragments, picked by switchId: a list section header (0), an action
 * bar with two selection actions (1), a media picker form (2), and an error panel with a retry
 * action (any other value). The constructors pack their arguments into the seven shared arg slots,
 * and each case of invoke casts them back using the same slot layout. A constructor and the case
 * it feeds must therefore agree on which slot holds which value. Each case first passes two values
 * derived from the flags argument to R; it then either emits its content or calls U. Each click
 * handler is rebuilt and passed to j0 only when a checked input reports a change or the stored
 * object is the EmptyMarker.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;

public final class ComposeBlock2 implements Function3 {
    /**
     * Chooses the branch in invoke. The two typed constructors fix it to 0 or 1; the generic
     * constructor takes it from the caller, so 2 gives the picker form and 3 or more gives the
     * error panel.
     */
    public final byte switchId;
    /**
     * The slots have no fixed meaning of their own. arg0, for example, is the SortOrder in case 0,
     * the result callback in case 1, the e24 picker in case 2 and the SearchError in the default
     * case.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    /**
     * Header variant. The display mode goes to arg5 and the browser state to arg6, which is where
     * case 0 reads them.
     */
    public ComposeBlock2(SortOrder order, List list, DisplayMode mode, MutableState state, MutableState state2, CoroutineScope scope, MediaBrowserState state3) {
        this.switchId = (byte) 0;
        this.arg0 = order;
        this.arg1 = list;
        this.arg5 = mode;
        this.arg2 = state;
        this.arg3 = state2;
        this.arg4 = scope;
        this.arg6 = state3;
    }

    /**
     * Shared form for case 2 and the error panel. The parameter order differs from the slot order:
     * state3 lands in arg1, state4 in arg5 and state5 in arg4. The casts in both cases follow that
     * mapping.
     */
    public ComposeBlock2(Object obj, MutableState state, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, byte switchId) {
        this.switchId = switchId;
        this.arg0 = obj;
        this.arg2 = state;
        this.arg3 = state2;
        this.arg1 = state3;
        this.arg5 = state4;
        this.arg4 = state5;
        this.arg6 = state6;
    }

    /**
     * Action-bar variant with switchId 1. The result callback sits in arg0, the list in arg1 and
     * the text in arg5.
     */
    public ComposeBlock2(List list, Function1 function1, CoroutineScope scope, String str, BackendApi api, PlaybackController controller, Function0 function0) {
        this.switchId = (byte) 1;
        this.arg1 = list;
        this.arg0 = function1;
        this.arg4 = scope;
        this.arg5 = str;
        this.arg2 = api;
        this.arg3 = controller;
        this.arg6 = function0;
    }

    /**
     * The first argument is ignored. The second must be the xm2 and the third an Integer of flags.
     * Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object empty = EmptyMarker.INSTANCE;
        xm2 xm = (xm2) obj2;
        int flags = (Integer) obj3;
        switch (this.switchId) {
            case 0: {
                SortOrder order = (SortOrder) this.arg0;
                List list = (List) this.arg1;
                DisplayMode mode = (DisplayMode) this.arg5;
                MutableState toggleState = (MutableState) this.arg2;
                MutableState selectionState = (MutableState) this.arg3;
                CoroutineScope coroutineScope = (CoroutineScope) this.arg4;
                MediaBrowserState browserState = (MediaBrowserState) this.arg6;
                // R receives bit 0 of flags and whether the 0x11 bits differ from 16. For flags 16
                // it gets 0 and false; for flags 17 it gets 1 and true.
                if (xm.R(flags & 1, (flags & 0x11) != 16)) {
                    String title = order.label;
                    // The subtitle starts with the item count. For 12 items it is "12 " followed
                    // by the plural helper's result for 12.
                    String subtitle = list.size() + " " + ScreenHelpers.plural(list.size(), "",
                            "",
                            "");
                    boolean isGrid = mode == DisplayMode.Grid;
                    boolean toggleChanged = xm.f(toggleState);
                    Object toggle = xm.O();
                    // The toggle action is rebuilt only when the toggle state reports a change or
                    // no object is stored yet. Otherwise the object returned by O is used as is.
                    if (toggleChanged || toggle == empty) {
                        toggle = new StateClickAction(toggleState, (byte) 0);
                        xm.j0(toggle);
                    }
                    Function0 onToggle = (Function0) toggle;
                    // Uses | rather than ||, so every input check runs on each pass even after one
                    // has reported a change. The mode is checked through its ordinal.
                    boolean modeChanged = xm.d(mode.ordinal()) | xm.f(selectionState) | xm.h(coroutineScope) | xm.h(browserState);
                    Object modeClick = xm.O();
                    if (modeChanged || modeClick == empty) {
                        ModeSwitchAction action = new ModeSwitchAction(mode, coroutineScope, selectionState, browserState, (byte) 9);
                        xm.j0(action);
                        modeClick = action;
                    }
                    // Header arguments in order: title, subtitle, a fixed true, whether the mode
                    // is Grid, the toggle handler, the mode handler, then xm.
                    SectionHeaders.header(title, subtitle, true, isGrid, onToggle, (Function0) modeClick, xm, 384);
                } else {
                    xm.U();
                }
                return unit;
            }
            case 1: {
                List list = (List) this.arg1;
                Function1 onResult = (Function1) this.arg0;
                CoroutineScope coroutineScope = (CoroutineScope) this.arg4;
                String text = (String) this.arg5;
                BackendApi api = (BackendApi) this.arg2;
                PlaybackController controller = (PlaybackController) this.arg3;
                Function0 onDone = (Function0) this.arg6;
                if (xm.R(flags & 1, (flags & 0x11) != 16)) {
                    // Passed to the action bar as its fourth argument, so an empty list sends
                    // false.
                    boolean hasItems = !list.isEmpty();
                    // Both actions depend on the same seven inputs. Each input goes through the
                    // check so that any of them changing rebuilds the action.
                    boolean firstChanged = xm.h(coroutineScope) | xm.h(list) | xm.f(text) | xm.h(api) | xm.h(controller) | xm.f(onDone)
                            | xm.f(onResult);
                    Object first = xm.O();
                    if (firstChanged || first == empty) {
                        // The two SelectionAction objects are built from identical inputs and
                        // differ only in the trailing byte: 1 for the first action, 0 for the
                        // second.
                        SelectionAction action = new SelectionAction(coroutineScope, list, text, api, controller, onDone, onResult,
                                (byte) 1);
                        xm.j0(action);
                        first = action;
                    }
                    Function0 firstAction = (Function0) first;
                    boolean secondChanged = xm.h(coroutineScope) | xm.h(list) | xm.f(text) | xm.h(api) | xm.h(controller) | xm.f(onDone)
                            | xm.f(onResult);
                    Object second = xm.O();
                    if (secondChanged || second == empty) {
                        SelectionAction action = new SelectionAction(coroutineScope, list, text, api, controller, onDone, onResult, (byte) 0);
                        xm.j0(action);
                        second = action;
                    }
                    // The byte-1 action goes in the second parameter and the byte-0 action in the
                    // third. The leading argument is null.
                    ScreenHelpers.actionBar(null, firstAction, (Function0) second, hasItems, xm, 0);
                } else {
                    xm.U();
                }
                return unit;
            }
            case 2: {
                e24 picker = (e24) this.arg0;
                MutableState cropState = (MutableState) this.arg2;
                MutableState selectedState = (MutableState) this.arg3;
                MutableState pendingState = (MutableState) this.arg1;
                MutableState resultState = (MutableState) this.arg5;
                MutableState uploadState = (MutableState) this.arg4;
                MutableState messageState = (MutableState) this.arg6;
                if (xm.R(flags & 1, (flags & 0x11) != 16)) {
                    // The column policy is built from a BorderParams with 8.0 and true plus
                    // FORM_COLUMN. It is the first of the values set on the node below.
                    d91 policy = BoxPolicyFactory.columnPolicy(new BorderParams(8.0F, true, new a9((byte) 19)), AlignmentTokens.FORM_COLUMN, xm, 6);
                    // The node is emitted in a fixed order. First the policy, key hash, locals and
                    // resolved modifier are computed. Then d0 is called, followed by k with vd3.p0
                    // when S is true and m0 otherwise. Last come the setters: policy, locals, key
                    // hash, the attach initializer, then the modifier.
                    int keyHash = Long.hashCode(xm.T);
                    w95 locals = xm.l();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier2 modifier = SharedUiUtils.resolveModifier(xm, companion);
                    xm.d0();
                    if (xm.S) {
                        xm.k(vd3.p0);
                    } else {
                        xm.m0();
                    }
                    ComposeNodeUpdater.set(xm, policy, AppTheme.SET_POLICY);
                    ComposeNodeUpdater.set(xm, locals, AppTheme.SET_LOCALS);
                    ComposeNodeUpdater.set(xm, keyHash, AppTheme.SET_KEY_HASH);
                    ComposeNodeUpdater.init(xm, AppTheme.ON_ATTACH);
                    ComposeNodeUpdater.set(xm, modifier, AppTheme.SET_MODIFIER);
                    String[] strings = ScreenHelpers.STRINGS;
                    se7 labelStyle = AppTheme.typography(xm).labelStyle;
                    TextComposable.text("\u0424\u043e\u0440\u043c\u0430\u0442 \u0444\u0430\u0439\u043b\u0430:\nJPG, PNG, GIF \u0438\u043b\u0438 MP4 (\u0431\u0435\u0437 \u0437\u0432\u0443\u043a\u0430), \u0434\u043e 10 \u041c\u0411",
                            null, AppTheme.colors(xm).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, xm, 0, 0,
                            131066);
                    String message = (String) messageState.getValue();
                    // The message line is drawn only when the value is non-null and
                    // StringChecks.isBlankText rejects it. A null or blank message skips the line.
                    if (message != null && !StringChecks.isBlankText(message)) {
                        // Both branches call a0 with a distinct constant and then p(false), even
                        // the branch that draws nothing. The same pair of calls therefore happens
                        // whichever way the test goes.
                        xm.a0(-1531830358);
                        String shown = (String) messageState.getValue();
                        // The value is read a second time, and a null read becomes an empty string
                        // before it reaches the text call.
                        TextComposable.text(shown == null ? "" : shown, null, AppTheme.colors(xm).w, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, AppTheme.typography(xm).hintStyle, xm, 0, 0, 131066);
                        xm.p(false);
                    } else {
                        xm.a0(-1531587225);
                        xm.p(false);
                    }
                    boolean pickerChanged = xm.h(picker);
                    Object pick = xm.O();
                    // The pick action depends only on the picker, so it is rebuilt only when the
                    // picker changes.
                    if (pickerChanged || pick == empty) {
                        pick = new PickAction(picker, (byte) 1);
                        xm.j0(pick);
                    }
                    Function0 onPick = (Function0) pick;
                    Modifier2 pickWidth = SizeModifiers.fillWidth(companion, 1.0F);
                    ButtonStyleDefaults defaults = ButtonStyles.DEFAULTS;
                    // The button label comes from a LabelContent over the selected state, wrapped
                    // by rememberLambda under a fixed key.
                    WidgetHelpers.filledButton(onPick, pickWidth, false, null, ButtonStyles.colors(AppTheme.colors(xm).a, AppTheme.colors(xm).b, 0L, 0L, xm, 12), null,
                            ComposableLambdas.rememberLambda(-2035016183, new LabelContent(selectedState, (byte) 21), xm), xm, 100663344, 236);
                    // The crop, hint and confirm controls appear only after the selected state
                    // holds a non-null string.
                    if ((String) selectedState.getValue() != null) {
                        xm.a0(-1530515121);
                        // Crop is offered only for values that MediaTypes.isAnimatedFormat
                        // rejects. Values it accepts get a hint text instead of the crop button.
                        if (!MediaTypes.isAnimatedFormat((String) selectedState.getValue())) {
                            xm.a0(-1530466544);
                            Modifier2 cropWidth = SizeModifiers.fillWidth(companion, 1.0F);
                            BorderSpec cropBorder = OutlinedStyles.border(true, xm);
                            OutlinedColors cropColors = OutlinedStyles.colors(xm);
                            boolean cropChanged = xm.f(cropState);
                            Object crop = xm.O();
                            if (cropChanged || crop == empty) {
                                crop = new OpenStateAction(cropState, (byte) 6);
                                xm.j0(crop);
                            }
                            WidgetHelpers.outlinedButton((Function0) crop, cropWidth, false, null, cropColors, cropBorder, null, CollectionWaiter.CROP_BUTTON_CONTENT, xm, 12582960, 76);
                            xm.p(false);
                        } else {
                            xm.a0(-1529582920);
                            se7 hintStyle = AppTheme.typography(xm).hintStyle;
                            TextComposable.text("GIF \u0438 MP4 \u0441\u043e\u0445\u0440\u0430\u043d\u044f\u044e\u0442\u0441\u044f \u043a\u0430\u043a \u0435\u0441\u0442\u044c, \u0431\u0435\u0437 \u043a\u0430\u0434\u0440\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f.",
                                    null, AppTheme.colors(xm).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, xm, 6,
                                    0, 131066);
                            xm.p(false);
                        }
                        Modifier2 confirmWidth = SizeModifiers.fillWidth(companion, 1.0F);
                        BorderSpec confirmBorder = OutlinedStyles.border(true, xm);
                        OutlinedColors confirmColors = OutlinedStyles.colors(xm);
                        // The confirm action depends on five states and is rebuilt when any one of
                        // them reports a change.
                        boolean confirmChanged = xm.f(selectedState) | xm.f(pendingState) | xm.f(resultState) | xm.f(uploadState) | xm.f(messageState);
                        Object confirm = xm.O();
                        if (confirmChanged || confirm == empty) {
                            ConfirmAction action = new ConfirmAction(selectedState, pendingState, resultState, uploadState, messageState, (byte) 0);
                            xm.j0(action);
                            confirm = action;
                        }
                        WidgetHelpers.outlinedButton((Function0) confirm, confirmWidth, false, null, confirmColors, confirmBorder, null, CollectionWaiter.CONFIRM_BUTTON_CONTENT, xm, 12582960, 76);
                        xm.p(false);
                    } else {
                        xm.a0(-1528400921);
                        xm.p(false);
                    }
                    xm.p(true);
                } else {
                    xm.U();
                }
                return unit;
            }
            default: {
                SearchError error = (SearchError) this.arg0;
                MutableState errorState = (MutableState) this.arg2;
                MutableState queryState = (MutableState) this.arg3;
                MutableState resultsState = (MutableState) this.arg1;
                MutableState loadingState = (MutableState) this.arg5;
                MutableState pageState = (MutableState) this.arg4;
                MutableState filterState = (MutableState) this.arg6;
                if (xm.R(flags & 1, (flags & 0x11) != 16)) {
                    String title = error.title;
                    String message = error.subtitle;
                    // Only the error, query and results states are checked here. The loading, page
                    // and filter states are also passed into RetryAction, but a change to those
                    // alone does not rebuild it.
                    boolean statesChanged = xm.f(errorState) | xm.f(queryState) | xm.f(resultsState);
                    Object retry = xm.O();
                    if (statesChanged || retry == empty) {
                        RetryAction action = new RetryAction(loadingState, pageState, filterState, errorState, queryState, resultsState, (byte) 2);
                        xm.j0(action);
                        retry = action;
                    }
                    // The error panel shows the SearchError title and subtitle with a fixed false
                    // and the retry action.
                    ErrorViews.errorPanel(title, message, false, (Function0) retry, xm, 384, 0);
                } else {
                    xm.U();
                }
                return unit;
            }
        }
    }
}
