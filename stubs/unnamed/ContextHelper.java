package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for Kotlin's coroutine context sum (CoroutineContext.plus), a channel's undelivered-element call (dispatch), a state's read-only view and kotlinx-io's ByteBuffer transfer under the name the code uses; the history list's clear-button icon (the pill button's default, CoroutineAwaiter.defaultStyle) and the create-playlist sheet's remembered focus handle and input state. */
public final class ContextHelper {
    private ContextHelper() {}

    /**
     * A toggle row (its restart block is ComposeContentLambda2 case 2), worked out from its
     * parameters: the content it is handed and a switch showing checked, in one row that a tap
     * turns over through onChange.
     */
    public static void toggleContent(boolean checked, kotlin.jvm.functions.Function1 onChange, Modifier2 modifier, ComposableLambda2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Modifier clickable = ModifierFactory.clickable(modifier != null ? modifier : androidx.compose.ui.Modifier.Companion, true, null, null,
                () -> { onChange.invoke(!checked); return kotlin.Unit.INSTANCE; }, 0);
        HomeUiContent.row(composer, clickable, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            if (content != null) content.invoke(c, 1);
            androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) c, "Switch", null, checked ? "on" : "off");
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A slider's value put into its range and, with a step above 0, onto the nearest step from the range's start. */
    public static float snapValue(float value, h71 range, float step) {
        float start = range.getStart(), end = range.getEndInclusive();
        float v = Math.max(start, Math.min(end, value));
        if (step > 0f) v = Math.max(start, Math.min(end, start + Math.round((v - start) / step) * step));
        return v;
    }

    /** A channel's undelivered element handed to its onUndeliveredElement (kotlinx's callUndeliveredElement; see ScopeRef). */
    public static void dispatch(ScopeRef channel, Object element, CoroutineContext context) {
        if (channel.onUndeliveredElement != null) channel.onUndeliveredElement.invoke(element);
    }

    /** context with other's elements added, other's winning on a clash. */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) { return context.plus(other); }
    /** A read-only view of state (MutableStateFlow.asStateFlow). */
    public static <T> ReadOnlyState<T> asReadOnly(kotlinx.coroutines.flow.MutableStateFlow<T> state) { return new ReadOnlyState<>(state); }
    public static CoroutineContext withDispatcher(CoroutineContext context, CoroutineContext dispatcher) { return context.plus(dispatcher); }
    /** kotlinx-io's Buffer.transferFrom: the bytes left in source appended to buffer. */
    public static void writeByteBuffer(kotlinx.io.Buffer buffer, java.nio.ByteBuffer source) { kotlinx.io.BuffersJvmKt.transferFrom(buffer, source); }

    /** The create-playlist sheet's focus handle (DismissState), kept across recompositions. */
    public static DismissState rememberFocusHandle(androidx.compose.runtime.Composer composer) {
        Object handle = composer.rememberedValue();
        if (handle == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            handle = new DismissState();
            composer.updateRememberedValue(handle);
        }
        return (DismissState) handle;
    }

    /** The create-playlist sheet's input state, kept across recompositions: a state holding nothing until set. */
    public static MutableState<Object> rememberInputState(androidx.compose.runtime.Composer composer) {
        Object state = composer.rememberedValue();
        if (state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = States.mutableStateOf(null);
            composer.updateRememberedValue(state);
        }
        return (MutableState<Object>) state;
    }

    /** The history list's clear-button icon: the pill button's default one. */
    public static LabelStyle buttonColors() {
        return CoroutineAwaiter.defaultStyle();
    }

    /** kotlinx.coroutines' combineInternal of the flows into collector (combine's lowered call). */
    public static Object collectMerged(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation,
            kotlin.jvm.functions.Function0 arrayFactory, kotlin.jvm.functions.Function3 transform, kotlinx.coroutines.flow.Flow[] flows) {
        return kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
