package unnamed;

import kotlin.jvm.functions.Function3;

/** Kind 0: the header's dropdown menu content, the menu content the header was given. */
public final class nf5 implements Function3 {
    public final Function3 menuContent;
    public final byte kind;

    public nf5(Function3 menuContent, byte kind) {
        this.menuContent = menuContent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        return this.menuContent.invoke(columnScope, composer, changed);
    }
}
