/*
 * Composable lambda that draws a playlist preview screen from a layout scope, a composer and
 * change flags. An outer column holds a header row with a navigation button and a fixed title, a
 * scrollable body column, and a row of two buttons. The body shows a details block only when xx1.a
 * ranks scope.b() below 680; it then shows preview tiles whose width depends on the same measure.
 * The three wm4 states supply offsets and alpha. Each tile or button callback is cached in the
 * composer and rebuilt only when those states change, or, for the primary button, when the content
 * function changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PlaylistPreviewItem implements Function3 {
    /**
     * Passed to the header's navigation button.
     */
    public final Function0 onAction;
    public final String title;
    /**
     * Animated offsets and alpha. Their current values feed both the details block and the tiles,
     * and the state objects themselves key the cached callbacks.
     */
    public final wm4 offsetStart;
    public final wm4 offsetEnd;
    public final wm4 alpha;
    public final String subtitle;
    public final int maxLines;
    public final boolean enabled;
    public final Function3 content;

    public PlaylistPreviewItem(Function0 onAction, String title, wm4 offsetStart, wm4 offsetEnd, wm4 alpha, String subtitle, int maxLines, boolean enabled, Function3 content) {
        this.onAction = onAction;
        this.title = title;
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
        this.alpha = alpha;
        this.subtitle = subtitle;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ls0 scope = (ls0) scopeArg;
        xm2 composer = (xm2) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        // Bits 1–2 of the flags describe the scope. When they are 0 the caller left this unknown,
        // so the code sets 4 if composer.f reports the scope changed and 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(scope) ? 4 : 2;
        }
        // R receives bit 0 and whether the masked flags differ from 18; flags of 18 give false
        // there. When R returns false the whole body is skipped and U() is called instead.
        if (composer.R(intValue & 1, (intValue & 19) != 18)) {
            // The thresholds nest: anything below 680 is both compact and medium. Compact decides
            // whether details appear, and both flags choose the tile width.
            boolean compact = xx1.a(scope.b(), 680.0f) < 0;
            boolean medium = xx1.a(scope.b(), 760.0f) < 0;
            kc6 scrollState = dj4.P(composer);
            si4 companion = si4.a;
            vi4 fillWidth = wv6.c(companion, 1.0f);
            vc0 columnArrangement = new vc0(14.0f, true, new a9((byte) 19));
            op0 startAlignment = t16.J;
            d91 columnPolicy = b91.a(columnArrangement, startAlignment, composer, 6);
            // Each node is emitted in the same order: take a key from composer.T, the current
            // locals and the resolved modifier, then call d0. Next, create the node from the
            // factory when S is set, or call m0 otherwise. Finally set policy, locals, key and
            // modifier through j05. Every later node repeats this sequence.
            int columnKey = Long.hashCode(composer.T);
            w95 columnLocals = composer.l();
            vi4 columnModifier = s53.y(composer, fillWidth);
            hd1.f.getClass();
            composer.d0();
            boolean inserting = composer.S;
            u93 nodeFactory = vd3.p0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            mc1 setPolicy = m19.I;
            j05.t(composer, columnPolicy, setPolicy);
            mc1 setLocals = m19.H;
            j05.t(composer, columnLocals, setLocals);
            Integer columnKeyValue = Integer.valueOf(columnKey);
            mc1 setKey = m19.J;
            j05.t(composer, columnKeyValue, setKey);
            pu0 applyKey = m19.K;
            j05.r(composer, applyKey);
            mc1 setModifier = m19.G;
            j05.t(composer, columnModifier, setModifier);
            vi4 headerFill = wv6.e(companion, 1.0f);
            j86 headerPolicy = i86.a(new vc0(12.0f, true, new a9((byte) 19)), t16.H, composer, 54);
            int headerKey = Long.hashCode(composer.T);
            w95 headerLocals = composer.l();
            vi4 headerModifier = s53.y(composer, headerFill);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, headerPolicy, setPolicy);
            j05.t(composer, headerLocals, setLocals);
            i05.s(headerKey, composer, setKey, composer, applyKey);
            j05.t(composer, headerModifier, setModifier);
            // The navigation button comes first in the header row, and the title column follows
            // with rowScope.a(companion, 1.0f).
            AppUiHelpers.navigationButton(this.onAction, null, composer, 0);
            l86 rowScope = l86.a;
            vi4 titleWeight = rowScope.a(companion, 1.0f);
            d91 titlePolicy = b91.a(new vc0(0.0f, true, new a9((byte) 19)), startAlignment, composer, 6);
            int titleKey = Long.hashCode(composer.T);
            w95 titleLocals = composer.l();
            vi4 titleModifier = s53.y(composer, titleWeight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, titlePolicy, setPolicy);
            j05.t(composer, titleLocals, setLocals);
            i05.s(titleKey, composer, setKey, composer, applyKey);
            j05.t(composer, titleModifier, setModifier);
            se7 titleStyle = ((km7) composer.j(mm7.a)).g;
            ud7.b("Превью плейлиста", null, ((s81) composer.j(u81.a)).a, 0L, rh2.D, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131002);
            // These calls close the title column and then the header row, in the reverse of the
            // order they were opened.
            composer.p(true);
            composer.p(true);
            // The body modifier carries the scroll state from dj4.P, so the details and tiles
            // scroll together inside it.
            vi4 scrollFill = dj4.S(wv6.e(new ke3(1.0f, true), 1.0f), scrollState, true);
            vc0 bodyArrangement = new vc0(14.0f, true, new a9((byte) 19));
            op0 centerAlignment = t16.K;
            d91 bodyPolicy = b91.a(bodyArrangement, centerAlignment, composer, 54);
            int bodyKey = Long.hashCode(composer.T);
            w95 bodyLocals = composer.l();
            vi4 bodyModifier = s53.y(composer, scrollFill);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, bodyPolicy, setPolicy);
            j05.t(composer, bodyLocals, setLocals);
            Integer bodyKeyValue = Integer.valueOf(bodyKey);
            j05.t(composer, bodyKeyValue, setKey);
            j05.r(composer, applyKey);
            j05.t(composer, bodyModifier, setModifier);
            // Each branch opens its own group key with a0 and closes it with p(false). Groups stay
            // balanced whether or not the details block is emitted.
            if (compact) {
                composer.a0(1033607233);
                vi4 detailsFill = wv6.e(companion, 1.0f);
                d91 detailsPolicy = b91.a(yc0.c, centerAlignment, composer, 48);
                int detailsKey = Long.hashCode(composer.T);
                w95 detailsLocals = composer.l();
                vi4 detailsModifier = s53.y(composer, detailsFill);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                j05.t(composer, detailsPolicy, setPolicy);
                j05.t(composer, detailsLocals, setLocals);
                i05.s(detailsKey, composer, setKey, composer, applyKey);
                j05.t(composer, detailsModifier, setModifier);
                float start = ((Number) this.offsetStart.getValue()).floatValue();
                float end = ((Number) this.offsetEnd.getValue()).floatValue();
                float alphaValue = ((Number) this.alpha.getValue()).floatValue();
                // The details block takes 0.55 of the width through wv6.e.
                PlaylistComposablesKt.previewDetails(this.subtitle, this.title, start, end, this.enabled, this.maxLines, wv6.e(companion, 0.55f), alphaValue, composer, 1572864);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(1034434654);
                composer.p(false);
            }
            // Tile width fraction: a measure of 650 gives 0.94, 700 gives 0.88 (medium but not
            // compact), and 800 gives 1.0.
            float widthFraction = compact ? 0.94f : medium ? 0.88f : 1.0f;
            float tileStart = ((Number) this.offsetStart.getValue()).floatValue();
            float tileEnd = ((Number) this.offsetEnd.getValue()).floatValue();
            float tileAlpha = ((Number) this.alpha.getValue()).floatValue();
            vi4 tilesModifier = wv6.e(companion, widthFraction);
            // Caching pattern: O() reads the stored slot and nd1.a marks an empty one. A new
            // lambda is built and stored with j0 only when a state reference changed or nothing
            // was stored yet. Bitwise | makes every f call run on each pass.
            boolean statesChanged = composer.f(this.offsetStart) | composer.f(this.offsetEnd) | composer.f(this.alpha);
            Object tileCallback = composer.O();
            Object empty = nd1.a;
            if (statesChanged || tileCallback == empty) {
                tileCallback = new StatesLambda(this.offsetStart, this.offsetEnd, this.alpha, (byte) 6);
                composer.j0(tileCallback);
            }
            PlaylistComponents.previewTiles(this.title, tileStart, tileEnd, tileAlpha, (Function3) tileCallback, this.subtitle, this.maxLines, this.enabled, tilesModifier, composer, 1572864);
            // Closes the body column.
            composer.p(true);
            vi4 actionsFill = wv6.e(companion, 1.0f);
            j86 actionsPolicy = i86.a(new vc0(8.0f, true, new a9((byte) 19)), t16.G, composer, 6);
            int actionsKey = Long.hashCode(composer.T);
            w95 actionsLocals = composer.l();
            vi4 actionsModifier = s53.y(composer, actionsFill);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, actionsPolicy, setPolicy);
            j05.t(composer, actionsLocals, setLocals);
            i05.s(actionsKey, composer, setKey, composer, applyKey);
            j05.t(composer, actionsModifier, setModifier);
            vi4 buttonWeight = rowScope.a(companion, 1.0f);
            fr0 buttonColors = d65.L(true, composer);
            yu0 buttonBorder = d65.M(composer);
            // Same caching pattern as the tile callback, using the next slot.
            boolean secondaryChanged = composer.f(this.offsetStart) | composer.f(this.offsetEnd) | composer.f(this.alpha);
            Object secondaryAction = composer.O();
            if (secondaryChanged || secondaryAction == empty) {
                secondaryAction = new PreviewLambda(this.offsetStart, this.offsetEnd, this.alpha, (byte) 2);
                composer.j0(secondaryAction);
            }
            at4.b((Function0) secondaryAction, buttonWeight, false, null, buttonBorder, buttonColors, null, EnumNames.secondaryActionContent, composer, 12582912, 76);
            Function3 content = this.content;
            // The primary action also depends on content, so a new content function rebuilds it as
            // well.
            boolean primaryChanged = composer.f(content) | composer.f(this.offsetStart) | composer.f(this.offsetEnd) | composer.f(this.alpha);
            Object primaryAction = composer.O();
            if (primaryChanged || primaryAction == empty) {
                primaryAction = new DispatchLambda3(content, this.offsetStart, this.offsetEnd, this.alpha, (byte) 16);
                composer.j0(primaryAction);
            }
            at4.a((Function0) primaryAction, rowScope.a(companion, 1.0f), false, null, null, null, EnumNames.primaryActionContent, composer, 100663296, 252);
            // Closes the actions row and then the outer column.
            composer.p(true);
            composer.p(true);
        } else {
            // Skipped composition: nothing is emitted.
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
