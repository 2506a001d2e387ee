/*
 * A one-argument function with two kinds. Kind 0 adds accessibility actions to a semantics
 * receiver for a sheet held in an AnimatedValueState. Kind 1 builds a TransitionSpec for a
 * navigation change and keeps a z-index per destination key in a shared float map. Each kind reads
 * its captures from the same untyped fields, cast back in its own branch.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final byte kind;
    public final Object scope;
    public final Object animationState;
    public final boolean isVisible;
    public final Object transform;
    public final Object position;
    public final kotlin.Function offset;
    public final Object animationProvider;

    /**
     * In kind 0, scope holds the sheet state, the three string fields hold the dismiss, expand and
     * collapse labels, offset holds the dismiss callback and animationProvider holds the coroutine
     * scope.
     */
    public PlacementLambda(boolean visible, AnimatedValueState animatedValueState, String dismissLabel, String expandLabel, String collapseLabel, Function0 onDismiss, CoroutineScope coroutineScope3) {
        this.kind = (byte) 0;
        this.isVisible = visible;
        this.scope = animatedValueState;
        this.animationState = dismissLabel;
        this.transform = expandLabel;
        this.position = collapseLabel;
        this.offset = onDismiss;
        this.animationProvider = coroutineScope3;
    }

    /**
     * In kind 1, scope holds the z-index map, animationState holds the composer whose enabledState
     * is read, transform, position and offset hold the enter, exit and size factories, and
     * animationProvider holds the list of tracked states.
     */
    public PlacementLambda(androidx.collection.MutableObjectFloatMap readableState, Composer2 composer2, boolean visible, Function1 enterFor, Function1 exitFor, Function1 sizeFor, StateValue stateValue) {
        this.kind = (byte) 1;
        this.scope = readableState;
        this.animationState = composer2;
        this.isVisible = visible;
        this.transform = enterFor;
        this.position = exitFor;
        this.offset = sizeFor;
        this.animationProvider = stateValue;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kindValue = this.kind;
        Object provider = this.animationProvider;
        kotlin.Function delegate = this.offset;
        Object position = this.position;
        Object transform = this.transform;
        boolean visible = this.isVisible;
        Object state = this.animationState;
        Object scope = this.scope;
        switch (kindValue) {
            case 0:
                AnimatedValueState valueState = (AnimatedValueState) scope;
                AnimatedValueController controller = valueState.controller;
                String dismissLabel = (String) state;
                String expandLabel = (String) transform;
                String collapseLabel = (String) position;
                Function0 onDismiss = (Function0) delegate;
                CoroutineScope coroutineScope = (CoroutineScope) provider;
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                // Nothing is added while the sheet is hidden. When it is visible, dismiss is
                // always offered.
                if (visible) {
                    DeferredInvoker dismissInvoker = new DeferredInvoker(onDismiss, (byte) 3);
                    ColumnInfo[] columns = DbTableOps.columns;
                    receiver.set(ContextKeys.dismissAction, new LimitSupplier2(dismissLabel, dismissInvoker));
                    // Expand is offered only from PartiallyExpanded. From any other position,
                    // collapse is offered only if the anchors include PartiallyExpanded, so a
                    // sheet without that anchor gets neither action.
                    if (((SheetPosition) controller.currentValue.getValue()) == SheetPosition.PartiallyExpanded) {
                        DispatchLambda4 expandLambda = new DispatchLambda4(valueState, coroutineScope, valueState, (byte) 17);
                        receiver.set(ContextKeys.expandAction, new LimitSupplier2(expandLabel, expandLambda));
                    } else if (controller.getAnchors().positions.containsKey(SheetPosition.PartiallyExpanded)) {
                        LimitSupplier collapseLambda = new LimitSupplier(valueState, coroutineScope, (byte) 21);
                        receiver.set(ContextKeys.collapseAction, new LimitSupplier2(collapseLabel, collapseLambda));
                    }
                }
                return Unit.INSTANCE;
            default:
                androidx.collection.MutableObjectFloatMap scores = (androidx.collection.MutableObjectFloatMap) scope;
                Composer2 composer2 = (Composer2) state;
                Function1 enterFor = (Function1) transform;
                Function1 exitFor = (Function1) position;
                Function1 sizeFor = (Function1) delegate;
                StateValue tracked = (StateValue) provider;
                TransitionScopeBase transitionScope = (TransitionScope) arg;
                // When the initial state is not in the tracked list, the spec has no enter or exit
                // effect and only the computed size, and the z-index map is left untouched.
                if (!((List) tracked.getValue()).contains(transitionScope.getInitialState())) {
                    return new TransitionSpec(EnterEffect.none, PillTextStyle.none, (SizeSpec) sizeFor.invoke(transitionScope), 4);
                }
                String initialKey = ((NavArguments) transitionScope.getInitialState()).key;
                int index = scores.findKeyIndex(initialKey);
                float zIndex;
                // findKeyIndex is negative for an unseen key, which is then stored with z-index 0.
                if (index >= 0) {
                    zIndex = scores.values[index];
                } else {
                    scores.put(initialKey, 0.0f);
                    zIndex = 0.0f;
                }
                if (!((NavArguments) transitionScope.getTargetState()).key.equals(((NavArguments) transitionScope.getInitialState()).key)) {
                    // For example, starting from a stored z-index of 2 with different keys: if
                    // enabledState is false and visible is false the result is 3, and otherwise it
                    // is 1. When both keys are the same, it stays 2.
                    zIndex = !((Boolean) composer2.enabledState.getValue()).booleanValue() && !visible ? zIndex + 1.0f : zIndex - 1.0f;
                }
                // The target key keeps the result, so the next transition away from that
                // destination starts from this value.
                scores.put(((NavArguments) transitionScope.getTargetState()).key, zIndex);
                return new TransitionSpec((EnterEffect) enterFor.invoke(transitionScope), (PillTextStyle) exitFor.invoke(transitionScope), zIndex, (SizeSpec) sizeFor.invoke(transitionScope));
        }
    }
}
