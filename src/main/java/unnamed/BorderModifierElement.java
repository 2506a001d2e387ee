/*
 * Holds a color, an optional tr6 and a yr6 for an mm0 node. g() builds a new node from them, h()
 * copies them onto an existing node, and equals and hashCode compare the same three values plus
 * the fixed 1.0f written to M.
 */
package unnamed;

final class BorderModifierElement extends aj4 {
    public final dt0 shadow;
    public final long color;
    public final yr6 border;

    public BorderModifierElement(long j, tr6 shape, yr6 border, int mask) {
        super();
        // Bit 1 of mask chooses the default color h81.g over j, and bit 2 drops the shape to null.
        // For example, mask 3 ignores both arguments.
        long color = (mask & 1) != 0 ? h81.g : j;
        tr6 brush = (mask & 2) != 0 ? null : shape;
        this.color = color;
        this.shadow = brush;
        this.border = border;
    }

    @Override
    public final boolean equals(Object other) {
        BorderModifierElement borderModifierElement = other instanceof BorderModifierElement ? (BorderModifierElement) other : null;
        if (borderModifierElement == null) {
            return false;
        }
        int h = h81.h;
        if (tm7.a(this.color, borderModifierElement.color) && hu1.e(this.shadow, borderModifierElement.shadow) && hu1.e(this.border, borderModifierElement.border)) {
            return true;
        }
        return false;
    }

    @Override
    public final ui4 g() {
        mm0 painterNode = new mm0();
        painterNode.K = this.color;
        painterNode.L = this.shadow;
        painterNode.M = 1.0f;
        painterNode.N = this.border;
        painterNode.O = 9205357640488583168L;
        return painterNode;
    }

    @Override
    public final void h(ui4 modifierNode) {
        mm0 painterNode = (mm0) modifierNode;
        painterNode.K = this.color;
        painterNode.L = this.shadow;
        painterNode.M = 1.0f;
        yr6 painter = painterNode.N;
        yr6 gradient = this.border;
        // a95.i runs only when the yr6 differs from the node's current one, so reapplying an equal
        // border skips that call; y68.A runs on every update.
        if (!hu1.e(painter, gradient)) {
            painterNode.N = gradient;
            a95.i(painterNode);
        }
        y68.A(painterNode);
    }

    @Override
    public final int hashCode() {
        int h = h81.h;
        // Combines the same fields that equals compares with factor 31, including the constant
        // 1.0f written to M, so equal elements hash equally.
        return this.border.hashCode() + ((((Long.hashCode(this.color) * 31) + (this.shadow != null ? this.shadow.hashCode() : 0)) * 31 + Float.hashCode(1.0f)) * 31);
    }
}
