/*
 * Describes a clickable modifier by four values, which are the enabled flag, click function,
 * interaction source and radius, and maps them onto an OverscrollStretchNode. g creates a fresh
 * node from them. h pushes the same values into an existing node and, only when the enabled flag
 * changes, launches a ReconcileLoopBlock on the node's coroutine scope. equals and hashCode cover
 * the same four values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickableNodeElement extends aj4 {
    public final boolean enabled;
    public final Function0 onClick;
    public final ey5 interactionSource;
    public final float radius;

    public ClickableNodeElement(boolean enabled, Function0 onClick, ey5 interactionSource, float radius) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableNodeElement)) {
            return false;
        }
        ClickableNodeElement clickableNodeElement = (ClickableNodeElement) obj;
        // onClick is compared by reference, so a new function instance with the same body makes
        // the elements unequal; radius uses Dp.b, an exact Float.compare match.
        if (this.enabled != clickableNodeElement.enabled || this.onClick != clickableNodeElement.onClick || !EqualityUtils.areEqual(this.interactionSource, clickableNodeElement.interactionSource) || !Dp.b(this.radius, clickableNodeElement.radius)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode g() {
        ey5 mutableInteractionSource = this.interactionSource;
        float radiusDp = this.radius;
        boolean enabled = this.enabled;
        Function0 onPressedChange = this.onClick;
        OverscrollStretchNode pulseClickableNode = new OverscrollStretchNode(enabled, onPressedChange, mutableInteractionSource, radiusDp);
        return pulseClickableNode;
    }

    @Override
    public final void h(ModifierNode modifierNode) {
        OverscrollStretchNode pulseClickableNode = (OverscrollStretchNode) modifierNode;
        pulseClickableNode.onStretchStart = this.onClick;
        // canStretch is set back to true on every update, whatever the node held before.
        pulseClickableNode.canStretch = true;
        pulseClickableNode.stretchAnimation = this.interactionSource;
        pulseClickableNode.maxStretchDp = this.radius;
        boolean enabled = pulseClickableNode.enabled;
        boolean arg2 = this.enabled;
        // Comparing before assigning means an unchanged flag launches no coroutine.
        if (enabled != arg2) {
            pulseClickableNode.enabled = arg2;
            CoroutineLauncher.launch(pulseClickableNode.getCoroutineScope(), null, null, new ReconcileLoopBlock(pulseClickableNode, null, (byte) 6), 3);
        }
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true) and is the same for every instance.
        int hash = (Boolean.hashCode(this.enabled) * 31 + 1231) * 31;
        int hash1 = (this.onClick.hashCode() + hash) * 31;
        int hash2 = (this.interactionSource.hashCode() + hash1) * 31;
        return Float.hashCode(this.radius) + hash2;
    }
}
