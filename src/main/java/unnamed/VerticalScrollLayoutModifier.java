/*
 * Measure policy that measures its one child, reports a height clipped to the incoming maximum and
 * hands placement to a CapturedLambda holding itself, the placeable and that height. Equality and
 * hashing cover all four fields, with the scroll state compared by identity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class VerticalScrollLayoutModifier implements MeasurePolicy {
    public final ScrollState2 scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Function0 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(
            ScrollState2 scrollerPosition,
            int cursorOffset,
            TransformedText transformedText,
            Function0 textLayoutResultProvider
    ) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureResult measure(LayoutScope measureScope, Measurable measurable, long constraints) {
        // The child is measured against a copy of the constraints built with Integer.MAX_VALUE as
        // one bound, so it may come back taller than the incoming constraints allow.
        Placeable placeable = measurable.measure(ConstraintsUtils.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Example: a 900 px child under a max height of 600 gives a 600 px layout, while a 400 px
        // child keeps 400; the width is the child's own.
        int heightConstraints = Math.min(placeable.height, ConstraintsUtils.maxHeight(constraints));
        int widthConstraints = placeable.width;
        CapturedLambda layoutBlock = new CapturedLambda(this, placeable, heightConstraints, (byte) 4);
        return measureScope.layout(widthConstraints, heightConstraints, EmptyValues.EMPTY, layoutBlock);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier that = (VerticalScrollLayoutModifier) other;
        // scrollerPosition must be the same instance; an equal but separate state object makes the
        // modifiers unequal.
        if (this.scrollerPosition != that.scrollerPosition) {
            return false;
        } else if (this.cursorOffset != that.cursorOffset) {
            return false;
        } else if (!this.transformedText.equals(that.transformedText)) {
            return false;
        } else {
            return Objects2.areEqual(this.textLayoutResultProvider, that.textLayoutResultProvider);
        }
    }

    @Override
    public final int hashCode() {
        // scrollerPosition.hashCode() agrees with the identity test in equals, since the same
        // instance always yields the same hash.
        int hash = this.scrollerPosition.hashCode() * 31;
        int result = (HashUtils.hashInt(this.cursorOffset, hash, 31) + this.transformedText.hashCode()) * 31
                + this.textLayoutResultProvider.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("VerticalScrollLayoutModifier(scrollerPosition=");
        stringBuilder.append(this.scrollerPosition);
        stringBuilder.append(", cursorOffset=");
        stringBuilder.append(this.cursorOffset);
        stringBuilder.append(", transformedText=");
        stringBuilder.append(this.transformedText);
        stringBuilder.append(", textLayoutResultProvider=");
        stringBuilder.append(this.textLayoutResultProvider);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
