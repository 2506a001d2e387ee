/*
 * Builds the do-not-disturb schedule screen as a three-argument composable callback, with the byte
 * variant choosing the branch. Variant 0 wraps a copy of itself with variant 1 in a SketchPanel.
 * Variant 1 draws a title, a divider and an on/off row. While enabledState holds true, it also
 * draws a panel with start-hour chips 22, 23 and 0 and end-hour chips 6, 7 and 8. The three state
 * holders are only read here, to decide visibility and which chip is selected. The toggle and each
 * chip get a callback built from scope and sessionManager and remembered in the composer.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DndScheduleContent implements Function3 {
    public final CoroutineScope scope;
    public final AuthSessionManager sessionManager;
    /**
     * Read as a Boolean; it gives the on/off row its checked value and decides whether the hour
     * panel is emitted.
     */
    public final wm4 enabledState;
    /**
     * Read as a String whose hour part is parsed and matched against each start chip to pick the
     * selected one.
     */
    public final wm4 startState;
    /**
     * Read and matched the same way as startState, but against the end chips.
     */
    public final wm4 endState;
    /**
     * Selects the invoke branch: 0 gives the outer panel wrapper and any other value gives the
     * schedule body; the wrapper always builds its content with 1.
     */
    public final byte variant;

    public DndScheduleContent(CoroutineScope coroutineScope, AuthSessionManager authSessionManager, wm4 mutableState, wm4 mutableState2, wm4 mutableState3, byte variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.sessionManager = authSessionManager;
        this.enabledState = mutableState;
        this.startState = mutableState2;
        this.endState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                xm2 composer = (xm2) obj2;
                int intValue = ((Integer) obj3).intValue();
                composeScope.getClass();
                // Content is emitted only when the second argument to R is true, which holds
                // unless the bits under mask 17 equal exactly 16; for example 16 or 18 give false,
                // while 0, 1 or 17 give true. In the false case only U() is called.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // The inner content is a fresh instance with the same scope, session manager
                    // and states but variant 1, passed through im0.W with a fixed key as the
                    // panel's content callback.
                    SketchComponentsKt.SketchPanel(null, null, null, im0.W(1716445488, new DndScheduleContent(this.scope, this.sessionManager, this.enabledState, this.startState, this.endState, (byte) 1), composer), composer, 3072, 7);
                } else {
                    composer.U();
                }
                return unit;
            default:
                // These setters and the two alignments are fetched once and reused for all five
                // layout nodes emitted below: the panel, the start column and row, and the end
                // column and row.
                mc1 setModifier = m19.G;
                pu0 setKeyHash = m19.K;
                mc1 applyKeyHash = m19.J;
                mc1 setLocals = m19.H;
                mc1 setMeasurePolicy = m19.I;
                e91 boxScope = (e91) obj;
                xm2 composer2 = (xm2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                pp0 rowAlignment = t16.G;
                op0 columnAlignment = t16.J;
                boxScope.getClass();
                // Same mask test as in variant 0; when it fails, nothing but U() runs.
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    SketchComponentsKt.showTitleWithSubtitle("Не беспокоить", "Отключить уведомления в указанное время", null, composer2, 54);
                    s53.a(null, 0.0f, 0L, composer2, 0, 7);
                    r27 mutableState = this.enabledState;
                    boolean enabled = ((Boolean) mutableState.getValue()).booleanValue();
                    CoroutineScope coroutineScope = this.scope;
                    boolean scopeChanged = composer2.h(coroutineScope);
                    AuthSessionManager authSessionManager = this.sessionManager;
                    // The bitwise OR makes both h calls run on every pass instead of stopping at
                    // the first true one, so the composer checks both the scope and the session
                    // manager.
                    boolean changed = scopeChanged | composer2.h(authSessionManager);
                    Object onCheckedChange = composer2.O();
                    Object emptyMarker = nd1.a;
                    // A new toggle callback is built and stored with j0 only when a dependency
                    // changed or the slot read by O() holds the empty marker nd1.a; otherwise the
                    // stored instance is reused.
                    if (changed || onCheckedChange == emptyMarker) {
                        onCheckedChange = new ScopeLaunchLambda(coroutineScope, authSessionManager, (byte) 4);
                        composer2.j0(onCheckedChange);
                    }
                    EqualizerScreensKt.ValidatedTextField("Включить режим", "Уведомления не будут приходить в указанные часы", enabled, (Function1) onCheckedChange, false, null, null, null, 0, composer2, 54, 496);

                    // The group opened by a0 here is closed by the final p(false) after the end
                    // chips. The else branch opens and closes its own group, so both paths leave
                    // the composer balanced.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer2.a0(-1252484109);

                        si4 modifier = si4.a;
                        s45.a(composer2, wv6.g(modifier, 12.0f));

                        vi4 panelModifier = q73.s(wv6.e(modifier, 1.0f), z76.a(16.0f));
                        v12 colorSchemeLocal = u81.a;
                        // The panel colour is read from the colour-scheme local via j() and
                        // combined with alpha 0.28, so the panel follows whatever scheme is
                        // provided at this point.
                        vi4 paddedModifier = w18.G(jf0.u(panelModifier, h81.b(0.28f, ((s81) composer2.j(colorSchemeLocal)).r), s53.t), 20.0f, 16.0f);
                        // Children of the panel use a 14.0 gap with columnAlignment. The start and
                        // end blocks inside use the plain yc0.c arrangement, and the chip rows use
                        // an 8.0 gap.
                        d91 panelPolicy = b91.a(new vc0(14.0f, true, new a9((byte) 19)), columnAlignment, composer2, 6);
                        int panelKeyHash = Long.hashCode(composer2.T);
                        w95 panelLocals = composer2.l();
                        vi4 panelMaterialized = s53.y(composer2, paddedModifier);
                        hd1.f.getClass();
                        // Each layout node follows the same steps. d0 opens it; k creates it
                        // through nodeFactory when the composer is inserting (S true), and m0 is
                        // called otherwise. Then the measure policy, locals, key hash and modifier
                        // are applied, and a matching p(true) closes it later.
                        composer2.d0();
                        boolean inserting = composer2.S;
                        u93 nodeFactory = vd3.p0;
                        if (inserting) {
                            composer2.k(nodeFactory);
                        } else {
                            composer2.m0();
                        }
                        j05.t(composer2, panelPolicy, setMeasurePolicy);
                        j05.t(composer2, panelLocals, setLocals);
                        i05.s(panelKeyHash, composer2, applyKeyHash, composer2, setKeyHash);
                        j05.t(composer2, panelMaterialized, setModifier);

                        tc0 verticalArrangement = yc0.c;
                        d91 startPolicy = b91.a(verticalArrangement, columnAlignment, composer2, 0);
                        int startKeyHash = Long.hashCode(composer2.T);
                        w95 startLocals = composer2.l();
                        vi4 startMaterialized = s53.y(composer2, modifier);
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(nodeFactory);
                        } else {
                            composer2.m0();
                        }
                        j05.t(composer2, startPolicy, setMeasurePolicy);
                        j05.t(composer2, startLocals, setLocals);
                        i05.s(startKeyHash, composer2, applyKeyHash, composer2, setKeyHash);
                        j05.t(composer2, startMaterialized, setModifier);

                        SketchComponentsKt.drawLabelText("Начало", null, ((s81) composer2.j(colorSchemeLocal)).s, composer2, 6, 2);
                        s45.a(composer2, wv6.g(modifier, 6.0f));

                        vi4 startRowModifier = wv6.e(modifier, 1.0f);
                        j86 startRowPolicy = i86.a(new vc0(8.0f, true, new a9((byte) 19)), rowAlignment, composer2, 6);
                        int startRowKeyHash = Long.hashCode(composer2.T);
                        w95 startRowLocals = composer2.l();
                        vi4 startRowMaterialized = s53.y(composer2, startRowModifier);
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(nodeFactory);
                        } else {
                            composer2.m0();
                        }
                        j05.t(composer2, startRowPolicy, setMeasurePolicy);
                        j05.t(composer2, startRowLocals, setLocals);
                        i05.s(startRowKeyHash, composer2, applyKeyHash, composer2, setKeyHash);
                        j05.t(composer2, startRowMaterialized, setModifier);

                        composer2.a0(1209810864);
                        // This a0 group wraps only the chip loop and is closed by the p(false)
                        // right after it.
                        Iterator it = jm7.N(new Integer[]{22, 23, 0}).iterator();
                        while (it.hasNext()) {
                            int hour = ((Number) it.next()).intValue();
                            // The stored value is "HH:mm"; only the hour part is compared
                            Integer selectedHour = v47.d0(o47.P0((String) this.startState.getValue(), ":"));
                            // If the stored string yields no hour, selectedHour is null and no
                            // start chip is marked; with "23:30", only the 23 chip is selected.
                            boolean selected = selectedHour != null && selectedHour.intValue() == hour;
                            String label = kc4.i(o47.w0(2, String.valueOf(hour)), ":00");
                            // Each chip's callback depends on the scope, the session manager and
                            // its own hour (checked with d), so the instance remembered for that
                            // chip is rebuilt only when one of the three changes.
                            boolean hourChanged = composer2.h(coroutineScope) | composer2.h(authSessionManager) | composer2.d(hour);
                            Object onClick = composer2.O();
                            if (hourChanged || onClick == emptyMarker) {
                                // Byte 1 marks a start-hour callback; the end chips use byte 2
                                // with the same constructor.
                                onClick = new ScopeLaunchHourLambda(coroutineScope, authSessionManager, hour, (byte) 1);
                                composer2.j0(onClick);
                            }
                            // All chips get the same ke3(1.0, true) and z76.a(14.0) arguments, so
                            // the three in a row are laid out alike.
                            SketchComponentsKt.SketchFrame(label, selected, (Function0) onClick, new ke3(1.0f, true), z76.a(14.0f), composer2, 0, 0);
                        }
                        // Closes, in order, the chip-loop group, the start row and the start
                        // column.
                        composer2.p(false);
                        composer2.p(true);
                        composer2.p(true);
                        // Drawn between the start and end blocks, using the scheme's B colour at
                        // alpha 0.25.
                        s53.a(null, 0.0f, h81.b(0.25f, ((s81) composer2.j(colorSchemeLocal)).B), composer2, 0, 3);

                        d91 endPolicy = b91.a(verticalArrangement, columnAlignment, composer2, 0);
                        int endKeyHash = Long.hashCode(composer2.T);
                        w95 endLocals = composer2.l();
                        vi4 endMaterialized = s53.y(composer2, modifier);
                        hd1.f.getClass();
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(nodeFactory);
                        } else {
                            composer2.m0();
                        }
                        j05.t(composer2, endPolicy, setMeasurePolicy);
                        j05.t(composer2, endLocals, setLocals);
                        i05.s(endKeyHash, composer2, applyKeyHash, composer2, setKeyHash);
                        j05.t(composer2, endMaterialized, setModifier);
                        SketchComponentsKt.drawLabelText("Конец", null, ((s81) composer2.j(colorSchemeLocal)).s, composer2, 6, 2);
                        s45.a(composer2, wv6.g(modifier, 6.0f));

                        vi4 endRowModifier = wv6.e(modifier, 1.0f);
                        j86 endRowPolicy = i86.a(new vc0(8.0f, true, new a9((byte) 19)), rowAlignment, composer2, 6);
                        int endRowKeyHash = Long.hashCode(composer2.T);
                        w95 endRowLocals = composer2.l();
                        vi4 endRowMaterialized = s53.y(composer2, endRowModifier);
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(nodeFactory);
                        } else {
                            composer2.m0();
                        }
                        j05.t(composer2, endRowPolicy, setMeasurePolicy);
                        j05.t(composer2, endRowLocals, setLocals);
                        i05.s(endRowKeyHash, composer2, applyKeyHash, composer2, setKeyHash);
                        j05.t(composer2, endRowMaterialized, setModifier);

                        composer2.a0(1116280547);
                        // The end block repeats the start block's structure, but with these hours
                        // and endState.
                        Iterator it2 = jm7.N(new Integer[]{6, 7, 8}).iterator();
                        while (it2.hasNext()) {
                            int hour2 = ((Number) it2.next()).intValue();
                            Integer selectedHour2 = v47.d0(o47.P0((String) this.endState.getValue(), ":"));
                            boolean selected2 = selectedHour2 != null && selectedHour2.intValue() == hour2;
                            String label2 = kc4.i(o47.w0(2, String.valueOf(hour2)), ":00");
                            boolean hourChanged2 = composer2.h(coroutineScope) | composer2.h(authSessionManager) | composer2.d(hour2);
                            Object onClick2 = composer2.O();
                            if (hourChanged2 || onClick2 == emptyMarker) {
                                // Byte 2 marks an end-hour callback.
                                onClick2 = new ScopeLaunchHourLambda(coroutineScope, authSessionManager, hour2, (byte) 2);
                                composer2.j0(onClick2);
                            }
                            SketchComponentsKt.SketchFrame(label2, selected2, (Function0) onClick2, new ke3(1.0f, true), z76.a(14.0f), composer2, 0, 0);
                        }
                        // Closes the end chip group, the end row, the end column and the panel,
                        // then the group opened by a0(-1252484109).
                        composer2.p(false);
                        composer2.p(true);
                        composer2.p(true);
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        // Even when hidden, a group is opened and closed at this position,
                        // matching the shape of the visible branch.
                        composer2.a0(-1249010094);
                        composer2.p(false);
                    }
                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
