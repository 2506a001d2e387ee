/*
 * Draws one of two composable bodies, chosen by constructor. Variant 0 lays out a row of two
 * SearchScreenCard tabs, and variant 1 draws a CountBadgeButton. Each body runs only when
 * composer.R returns true for the changed flags; otherwise composer.U is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SearchPanelLambda implements Function3 {
    public final byte variant;
    public final Function0 block;
    public final Object state;
    public final int index;

    /**
     * Variant 0: block drives the first card, and the Function0 kept in state drives the second
     * card, which also receives index.
     */
    public SearchPanelLambda(Function0 block, Function0 state, int i) {
        variant = 0;
        this.block = block;
        this.state = state;
        this.index = i;
    }

    /**
     * Variant 1: state holds a MutableState of Boolean, and index is passed as the first argument
     * of CountBadgeButton.
     */
    public SearchPanelLambda(int i, Function0 block, MutableState needsPlayer) {
        variant = 1;
        this.index = i;
        this.block = block;
        this.state = needsPlayer;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte variant = this.variant;
        Unit res = Unit.INSTANCE;
        boolean flag = true;
        boolean z = false;
        Object obj2 = this.state;
        switch (variant) {
            case 0: {
                Function0 state = (Function0) obj2;
                nf3 scope = (nf3) arg0;
                xm2 composer = (xm2) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                // R receives the lowest bit of changed and whether the bits masked by 0x11 differ
                // from 16. For example, changed 16 passes false, while 17 or 0 passes true.
                if (composer.R(changed & 1, (changed & 0x11) != 16 ? flag : z)) {
                    si4 companion = si4.a;
                    float weight = 1.0F;
                    vi4 modifier2 = wv6.e(companion, 1.0F);
                    j86 rowPolicy = i86.a(new vc0(10.0F, true, new a9((byte) 19)), t16.G, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    w95 context1 = composer.l();
                    vi4 modifier3 = s53.y(composer, modifier2);
                    hd1.f.getClass();
                    composer.d0();
                    // composer.S chooses between composer.k with vd3.p0 and composer.m0. The row
                    // policy, context, key hash and modifier are then written with j05.t.
                    if (composer.S) {
                        composer.k(vd3.p0);
                    } else {
                        composer.m0();
                    }
                    j05.t(composer, rowPolicy, m19.I);
                    j05.t(composer, context1, m19.H);
                    j05.t(composer, keyHash, m19.J);
                    j05.r(composer, m19.K);
                    j05.t(composer, modifier3, m19.G);
                    // Two tabs of equal weight: search and requests
                    if (!(1.0F > 0.0)) {
                        j43.a("invalid weight; must be greater than zero");
                    }
                    // The clamp at Float.MAX_VALUE does not change 1.0, so ke3 receives exactly
                    // 1.0 together with true.
                    ke3 modifier4 = new ke3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    SearchScreenCardKt.SearchScreenCard("\u041f\u043e\u0438\u0441\u043a", ComposableSingletons$MusicAppKt.searchIcon, block, modifier4, 0, composer, 54, 16);
                    if (!(1.0F > 0.0)) {
                        j43.a("invalid weight; must be greater than zero");
                    }
                    ke3 modifier5 = new ke3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    // Only this second card receives index, while the first gets 0, and the last
                    // argument is 0 here versus 16 for the first card.
                    SearchScreenCardKt.SearchScreenCard("\u0417\u0430\u043f\u0440\u043e\u0441\u044b", ComposableSingletons$MusicAppKt.requestsIcon, state, modifier5, this.index, composer, 54, 0);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return res;
            }
            default: {
                r27 needsPlayer = (MutableState) obj2;
                nf3 scope = (nf3) arg0;
                xm2 composer = (xm2) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    boolean needsPlayerValue = (Boolean) needsPlayer.getValue();
                    int index = this.index;
                    // The button is enabled only when needsPlayer holds true and index is above 0.
                    // For example, true with index 3 enables it, while false, or index 0, disables
                    // it.
                    boolean enabled = !needsPlayerValue || index <= 0 ? false : flag;
                    MusicUiHelpers.CountBadgeButton(index, 0, composer, block, enabled);
                } else {
                    composer.U();
                }
                return res;
            }
        }
    }
}
