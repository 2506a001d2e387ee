/*
 * A no-argument callback that reads the current value of the owner's resolutionState and returns
 * Unit. Both kind values run identical code.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontResolveAction implements Function0 {
    public final byte kind;
    public final FontFamilyResolver owner;

    public FontResolveAction(FontFamilyResolver fontFamilyResolverImpl, byte kind) {
        this.kind = kind;
        this.owner = fontFamilyResolverImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FontFamilyResolver fontFamilyResolverImpl = this.owner;
        switch (kind) {
            case 0:
                ReadableState readableState = fontFamilyResolverImpl.resolutionState;
                // resolutionState is read fresh on each call, so it may be assigned after this
                // action is created but must be set before invoke; otherwise the exception built
                // by HashUtils.illegalState is thrown.
                if (readableState == null) {
                    throw HashUtils.illegalState("Font resolution state is not set.");
                }
                // The value is fetched and then discarded.
                readableState.getValue();
                return unit;
            default:
                ReadableState readableState2 = fontFamilyResolverImpl.resolutionState;
                if (readableState2 == null) {
                    throw HashUtils.illegalState("Font resolution state is not set.");
                }
                readableState2.getValue();
                return unit;
        }
    }
}
