/*
 * Each instance acts as a three-argument Kotlin function that draws one fixed piece of UI through
 * the xm2 passed second, with the third argument as an Integer of change bits. The constructor
 * byte picks the piece: short text items, icon-spacer-label rows, arrow icons built on first use
 * and kept in static slots, spacers, panels, action buttons, and two branches that create a layout
 * node directly. Every branch first asks composer.R whether to emit and calls composer.U instead
 * when R returns false. Only variants 4, 5 and 25 read the first argument; the others just cast
 * it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Renders one of many fixed content blocks, chosen by variant in invoke. Each branch casts arg to
 * its own type, so the wrong argument type for a variant throws ClassCastException. Every branch
 * returns Unit.INSTANCE.
 */
public final class MenuItemContent implements Function3 {
    /**
     * Set once at construction and read on every invoke; values 0 to 28 have their own branch, and
     * every other byte, negatives included, falls to the default branch.
     */
    public final byte variant;

    public MenuItemContent(byte b) {
        this.variant = b;
    }

    /**
     * Casts the first two arguments to the branch's types, unboxes the third as an Integer and
     * returns Unit.INSTANCE whether it emitted or skipped; a null third argument fails on unboxing
     * before any output.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        // Change bits used when the argument did not change
        int unchanged = 2;
        // Used only by variants 25 and 26, which pass it to composer.k when composer.S is true.
        u93 nodeConstructor = vd3.p0;
        Unit unit = Unit.INSTANCE;
        // Base value passed into every wv6 call in the branches below.
        si4 modifier = si4.a;
        switch (this.variant) {
            case 0:
                k86 MenuItem = (k86) arg;
                xm2 composer = (xm2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // R gets bit 0 of the change bits and a flag that is false only when bit 4 is set
                // and bit 0 is clear: 16 & 17 is 16, so 16 gives false, while 17 or 0 gives true.
                // Most branches repeat this test.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Rows 0 to 3 share this shape: a c03.a icon from a per-row source, then s45.a
                    // with a wv6.p value, then ud7.b with the label.
                    c03.a(na5.k(), null, wv6.l(modifier, 18.0f), 0L, composer, 432, 8);
                    // Row 0 passes 8f here, while rows 1 to 3 pass 6f.
                    s45.a(composer, wv6.p(modifier, 8.0f));
                    ud7.b("Добавить участников", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                k86 MenuItem2 = (k86) arg;
                xm2 composer2 = (xm2) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    c03.a(at4.x(), null, wv6.l(modifier, 18.0f), 0L, composer2, 432, 8);
                    s45.a(composer2, wv6.p(modifier, 6.0f));
                    // Differs from row 0 in the tenth and twelfth arguments (2 and 1 instead of 0
                    // and 0) and in the last two masks, 28032 and 233470.
                    ud7.b("Копировать всё", null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer2, 6, 28032, 233470);
                } else {
                    composer2.U();
                }
                return unit;
            case 2:
                k86 MenuItem3 = (k86) arg;
                xm2 composer3 = (xm2) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if (composer3.R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    c03.a(at4.x(), null, wv6.l(modifier, 18.0f), 0L, composer3, 432, 8);
                    s45.a(composer3, wv6.p(modifier, 6.0f));
                    // Same at4.x() icon and the same arguments as row 1; only the label text
                    // differs.
                    ud7.b("Последние 50", null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer3, 6, 28032, 233470);
                } else {
                    composer3.U();
                }
                return unit;
            case 3:
                k86 MenuItem4 = (k86) arg;
                xm2 composer4 = (xm2) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if (composer4.R(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Row 3 takes its icon from lu8.B(), and its ud7.b arguments match row 0's.
                    c03.a(lu8.B(), null, wv6.l(modifier, 18.0f), 0L, composer4, 432, 8);
                    s45.a(composer4, wv6.p(modifier, 6.0f));
                    ud7.b("Очистить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                } else {
                    composer4.U();
                }
                return unit;
            case 4:
                j13 MenuButton2 = (j13) arg;
                xm2 composer5 = (xm2) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                // When bits 1 and 2 are both clear, one of them is filled in from composer.f: 4 if
                // f returns true, 2 otherwise. Values that already carry either bit are left as
                // they are.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.f(MenuButton2) ? 4 : unchanged;
                }
                // The mask widens to 19 and compares with 18, so bit 1 now counts. From 16 with f
                // false the bits become 18, 18 & 19 is 18, and R gets false; with f true they
                // become 20, 20 & 19 is 16, and R gets true.
                if (composer5.R(intValue5 & 1, (intValue5 & 19) != 18)) {
                    // Reads the s81 from composer.j(u81.a) and passes its q field with 0.9f to
                    // h81.b; the result becomes the fourth c03.a argument.
                    long withAlpha = h81.b(0.9f, ((s81) composer5.j(u81.a)).q);
                    // Keeps bits 1 to 3 of the change bits (mask 14) and adds the fixed 432, so
                    // the bit worked out above reaches c03.a; the last argument is 0 here, not 8
                    // as in rows 0 to 3.
                    c03.a(MenuButton2, null, wv6.l(modifier, 20.0f), withAlpha, composer5, (intValue5 & 14) | 432, 0);
                } else {
                    composer5.U();
                }
                return unit;
            case 5:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                xm2 composer6 = (xm2) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                if ((intValue6 & 6) == 0) {
                    // Same fill-in as variant 4, with composer.g testing the Boolean instead of
                    // composer.f.
                    intValue6 |= composer6.g(booleanValue) ? 4 : unchanged;
                }
                if (composer6.R(intValue6 & 1, (intValue6 & 19) != 18)) {
                    // true reads s53.B and false reads x34.s; each slot stays null until its icon
                    // is first built below.
                    j13 labelStyle = booleanValue ? s53.B : x34.s;
                    // Build the arrow icon once and cache it
                    if (labelStyle == null) {
                        // The builder's name follows the same Boolean, so the two cached icons
                        // carry different names.
                        i13 imageVectorBuilder = new i13(booleanValue ? "Rounded.ArrowUpward" : "Rounded.ArrowDownward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFill = pq7.a;
                        k07 solidColor = new k07(h81.b);
                        db4 pathBuilder = new db4();
                        // The coordinates given to k and i in the false path are 24 minus those
                        // here (13,19 becomes 11,5; 11,7.83 becomes 13,16.17), and most offsets
                        // given to j, f and m change sign.
                        if (booleanValue) {
                            pathBuilder.k(13.0f, 19.0f);
                            pathBuilder.n(7.83f);
                            pathBuilder.j(4.88f, 4.88f);
                            pathBuilder.f(0.39f, 0.39f, 1.03f, 0.39f, 1.42f, 0.0f);
                            pathBuilder.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            pathBuilder.j(-6.59f, -6.59f);
                            pathBuilder.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            pathBuilder.j(-6.6f, 6.58f);
                            pathBuilder.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                            pathBuilder.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            pathBuilder.i(11.0f, 7.83f);
                            pathBuilder.n(19.0f);
                            pathBuilder.f(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder.m(1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder.d();
                        } else {
                            pathBuilder.k(11.0f, 5.0f);
                            pathBuilder.o(11.17f);
                            pathBuilder.j(-4.88f, -4.88f);
                            pathBuilder.f(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0.0f);
                            pathBuilder.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                            pathBuilder.j(6.59f, 6.59f);
                            pathBuilder.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            pathBuilder.j(6.59f, -6.59f);
                            pathBuilder.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            pathBuilder.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            pathBuilder.i(13.0f, 16.17f);
                            pathBuilder.n(5.0f);
                            pathBuilder.f(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            pathBuilder.m(-1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder.d();
                        }
                        // Adds the finished path with the k07 fill to the builder; b() then
                        // produces the j13 that is drawn and cached.
                        i13.a(imageVectorBuilder, pathBuilder.a, 0, solidColor, 1.0f, 2, 1.0f);
                        labelStyle = imageVectorBuilder.b();
                        // Written back to the slot it was read from, so later calls with the same
                        // Boolean reuse this j13 and skip building the path.
                        if (booleanValue) {
                            s53.B = labelStyle;
                        } else {
                            x34.s = labelStyle;
                        }
                    }
                    // Same h81.b call as in variant 4, but with 0.92f.
                    long withAlpha2 = h81.b(0.92f, ((s81) composer6.j(u81.a)).q);
                    // Unlike variant 4, this passes a fixed text as the second argument, gives
                    // wv6.l 24f and uses the plain 432 without folding in the change bits.
                    c03.a(labelStyle, "К активной строке", wv6.l(modifier, 24.0f), withAlpha2, composer6, 432, 0);
                } else {
                    composer6.U();
                }
                return unit;
            case 6:
                k86 MenuItem5 = (k86) arg;
                xm2 composer7 = (xm2) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                if (composer7.R(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Variants 6, 28 and the default branch make this exact call and show only the
                    // label, with no icon or spacer.
                    ud7.b("Отмена", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 262142);
                } else {
                    composer7.U();
                }
                return unit;
            case 7:
                k86 ListItem = (k86) arg;
                xm2 composer8 = (xm2) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                if (composer8.R(intValue8 & 1, (intValue8 & 17) != 16)) {
                    ud7.b("Загрузить файл", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 262142);
                } else {
                    composer8.U();
                }
                return unit;
            case 8:
                k86 MenuItem6 = (k86) arg;
                xm2 composer9 = (xm2) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                if (composer9.R(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Variants 8 and 9 differ only in their label; both set the twelfth argument
                    // to 1 and use masks 24576 and 245758.
                    ud7.b("Подставить synced", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer9, 6, 24576, 245758);
                } else {
                    composer9.U();
                }
                return unit;
            case 9:
                k86 MenuItem7 = (k86) arg;
                xm2 composer10 = (xm2) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                if (composer10.R(intValue10 & 1, (intValue10 & 17) != 16)) {
                    ud7.b("Подставить plain", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer10, 6, 24576, 245758);
                } else {
                    composer10.U();
                }
                return unit;
            case 10:
                ue3 MenuItem8 = (ue3) arg;
                xm2 composer11 = (xm2) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                if (composer11.R(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Variants 10 and 11 make the same call and differ only in the type the first
                    // argument is cast to.
                    AppHelpers3.VerticalSpacer(0, 0, 1, composer11);
                } else {
                    composer11.U();
                }
                return unit;
            case 11:
                nf3 CloseButton = (nf3) arg;
                xm2 composer12 = (xm2) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                if (composer12.R(intValue12 & 1, (intValue12 & 17) != 16)) {
                    AppHelpers3.VerticalSpacer(0, 0, 1, composer12);
                } else {
                    composer12.U();
                }
                return unit;
            case 12:
                nf3 CloseButton2 = (nf3) arg;
                xm2 composer13 = (xm2) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                if (composer13.R(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Passes 48 and 6 where variants 10 and 11 pass 0 and 0, and 0 as the third
                    // value instead of 1.
                    AppHelpers3.VerticalSpacer(48, 6, 0, composer13);
                } else {
                    composer13.U();
                }
                return unit;
            case 13:
                ue3 ActionButton = (ue3) arg;
                xm2 composer14 = (xm2) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                if (composer14.R(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Variants 13 to 16 only call s45.a with wv6.g: 13 and 15 pass 14f, 14 and 16
                    // pass 4f, and each pair differs only in the first-argument cast.
                    s45.a(composer14, wv6.g(modifier, 14.0f));
                } else {
                    composer14.U();
                }
                return unit;
            case 14:
                ue3 ActionButton2 = (ue3) arg;
                xm2 composer15 = (xm2) composerArg;
                int intValue15 = ((Integer) changedArg).intValue();
                if (composer15.R(intValue15 & 1, (intValue15 & 17) != 16)) {
                    s45.a(composer15, wv6.g(modifier, 4.0f));
                } else {
                    composer15.U();
                }
                return unit;
            case 15:
                nf3 FastForwardButton = (nf3) arg;
                xm2 composer16 = (xm2) composerArg;
                int intValue16 = ((Integer) changedArg).intValue();
                if (composer16.R(intValue16 & 1, (intValue16 & 17) != 16)) {
                    s45.a(composer16, wv6.g(modifier, 14.0f));
                } else {
                    composer16.U();
                }
                return unit;
            case 16:
                nf3 FastForwardButton2 = (nf3) arg;
                xm2 composer17 = (xm2) composerArg;
                int intValue17 = ((Integer) changedArg).intValue();
                if (composer17.R(intValue17 & 1, (intValue17 & 17) != 16)) {
                    s45.a(composer17, wv6.g(modifier, 4.0f));
                } else {
                    composer17.U();
                }
                return unit;
            case 17:
                e91 EmptyState = (e91) arg;
                xm2 composer18 = (xm2) composerArg;
                int intValue18 = ((Integer) changedArg).intValue();
                if (composer18.R(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // The third argument is the s field of the s81 from composer.j(u81.a), and the
                    // last mask is 262138 rather than the 262142 used by the calls that leave it
                    // at 0L.
                    ud7.b("Пока уведомлений нет.", null, ((s81) composer18.j(u81.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 262138);
                } else {
                    composer18.U();
                }
                return unit;
            case 18:
                nf3 SourceLabel = (nf3) arg;
                xm2 composer19 = (xm2) composerArg;
                int intValue19 = ((Integer) changedArg).intValue();
                if (composer19.R(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Variants 18 and 24 differ only in the fourth argument:
                    // PlaylistItemMapper.emptyContent here and ContentLambdas.emptyLambda there.
                    SketchComponentsKt.SketchPanel(null, null, null, PlaylistItemMapper.emptyContent, composer19, 3072, 7);
                } else {
                    composer19.U();
                }
                return unit;
            case 19:
                js0 TrackItem = (js0) arg;
                xm2 composer20 = (xm2) composerArg;
                int intValue20 = ((Integer) changedArg).intValue();
                if (composer20.R(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Variants 19 and 20 differ only in the second argument, false here and true
                    // in 20.
                    PlaylistComponents.actionButton(wv6.c(modifier, 1.0f), false, false, composer20, 54, 4);
                } else {
                    composer20.U();
                }
                return unit;
            case 20:
                js0 TrackItem2 = (js0) arg;
                xm2 composer21 = (xm2) composerArg;
                int intValue21 = ((Integer) changedArg).intValue();
                if (composer21.R(intValue21 & 1, (intValue21 & 17) != 16)) {
                    PlaylistComponents.actionButton(wv6.c(modifier, 1.0f), true, false, composer21, 54, 4);
                } else {
                    composer21.U();
                }
                return unit;
            case 21:
                e91 EmptyState2 = (e91) arg;
                xm2 composer22 = (xm2) composerArg;
                int intValue22 = ((Integer) changedArg).intValue();
                if (composer22.R(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Adds rh2.D as the fifth argument and the g field of the km7 from
                    // composer.j(mm7.a) as the fifteenth, with a first mask of 1572870.
                    ud7.b("Плейлист не найден", null, 0L, 0L, rh2.D, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer22.j(mm7.a)).g, composer22, 1572870, 0, 131006);
                } else {
                    composer22.U();
                }
                return unit;
            case 22:
                e91 EmptyState3 = (e91) arg;
                xm2 composer23 = (xm2) composerArg;
                int intValue23 = ((Integer) changedArg).intValue();
                if (composer23.R(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Takes the s field of the s81 as the third argument and the k field of the
                    // km7 as the fifteenth.
                    ud7.b("Ничего не найдено в этом плейлисте.", null, ((s81) composer23.j(u81.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer23.j(mm7.a)).k, composer23, 6, 0, 131066);
                } else {
                    composer23.U();
                }
                return unit;
            case 23:
                k86 MenuItem9 = (k86) arg;
                xm2 composer24 = (xm2) composerArg;
                int intValue24 = ((Integer) changedArg).intValue();
                if (composer24.R(intValue24 & 1, (intValue24 & 17) != 16)) {
                    ud7.b("Удалить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262142);
                } else {
                    composer24.U();
                }
                return unit;
            case 24:
                nf3 DiagnosticsSection = (nf3) arg;
                xm2 composer25 = (xm2) composerArg;
                int intValue25 = ((Integer) changedArg).intValue();
                if (composer25.R(intValue25 & 1, (intValue25 & 17) != 16)) {
                    SketchComponentsKt.SketchPanel(null, null, null, ContentLambdas.emptyLambda, composer25, 3072, 7);
                } else {
                    composer25.U();
                }
                return unit;
            case 25:
                nf3 DiagnosticRow = (nf3) arg;
                xm2 composer26 = (xm2) composerArg;
                int intValue26 = ((Integer) changedArg).intValue();
                // Same fill-in as variant 4, with composer.f applied to the nf3.
                if ((intValue26 & 6) == 0) {
                    intValue26 |= composer26.f(DiagnosticRow) ? 4 : 2;
                }
                if (composer26.R(intValue26 & 1, (intValue26 & 19) != 18)) {
                    c75 options = DiagnosticRow.a;
                    // Chains two k75 values with d: the first carries the nf3's a field, the
                    // second its b field.
                    vi4 combined = new k75(options, null, 4).d(new k75(null, DiagnosticRow.b, 2));
                    a54 measurePolicy = zr0.c(t16.B, false);
                    // Hash of composer.T, stored through m19.J below.
                    int hashCode = Long.hashCode(composer26.T);
                    w95 localMap = composer26.l();
                    // Extends the chain with w18.H at 24f and hands it to s53.y with the composer;
                    // the result is stored through m19.G.
                    vi4 materialized = s53.y(composer26, w18.H(combined, 0.0f, 24.0f, 1));
                    hd1.f.getClass();
                    // From here to p(true) the steps run in a fixed order: d0, then node creation
                    // or m0, then the j05 calls, then the single rv5.a child, then p(true).
                    composer26.d0();
                    // When composer.S is true, a node is created from vd3.p0 through k; otherwise
                    // m0 is called.
                    if (composer26.S) {
                        composer26.k(nodeConstructor);
                    } else {
                        composer26.m0();
                    }
                    // Each of the four j05.t calls pairs a value with an m19 field, and j05.r
                    // takes only m19.K; variant 26 repeats them in the same order.
                    j05.t(composer26, measurePolicy, m19.I);
                    j05.t(composer26, localMap, m19.H);
                    j05.t(composer26, Integer.valueOf(hashCode), m19.J);
                    j05.r(composer26, m19.K);
                    j05.t(composer26, materialized, m19.G);
                    // The only child: rv5.a with all default values and mask 63.
                    rv5.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer26, 0, 63);
                    composer26.p(true);
                } else {
                    composer26.U();
                }
                return unit;
            case 26:
                nf3 TextButton = (nf3) arg;
                xm2 composer27 = (xm2) composerArg;
                int intValue27 = ((Integer) changedArg).intValue();
                if (composer27.R(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // Repeats variant 25's node sequence, but starts from wv6.e on the base
                    // modifier, passes 18f to w18.H instead of 24f, and keeps the plain 17/16 test
                    // without reading its argument.
                    vi4 baseModifier = wv6.e(modifier, 1.0f);
                    a54 measurePolicy2 = zr0.c(t16.B, false);
                    int hashCode2 = Long.hashCode(composer27.T);
                    w95 localMap2 = composer27.l();
                    vi4 materialized2 = s53.y(composer27, w18.H(baseModifier, 0.0f, 18.0f, 1));
                    hd1.f.getClass();
                    composer27.d0();
                    if (composer27.S) {
                        composer27.k(nodeConstructor);
                    } else {
                        composer27.m0();
                    }
                    j05.t(composer27, measurePolicy2, m19.I);
                    j05.t(composer27, localMap2, m19.H);
                    j05.t(composer27, Integer.valueOf(hashCode2), m19.J);
                    j05.r(composer27, m19.K);
                    j05.t(composer27, materialized2, m19.G);
                    rv5.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer27, 0, 63);
                    composer27.p(true);
                } else {
                    composer27.U();
                }
                return unit;
            case 27:
                k86 MenuItem10 = (k86) arg;
                xm2 composer28 = (xm2) composerArg;
                int intValue28 = ((Integer) changedArg).intValue();
                if (composer28.R(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // Shows only its label, with the same ud7.b arguments as variant 6.
                    ud7.b("Повторить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 262142);
                } else {
                    composer28.U();
                }
                return unit;
            case 28:
                k86 MenuItem11 = (k86) arg;
                xm2 composer29 = (xm2) composerArg;
                int intValue29 = ((Integer) changedArg).intValue();
                if (composer29.R(intValue29 & 1, (intValue29 & 17) != 16)) {
                    ud7.b("Отмена", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 262142);
                } else {
                    composer29.U();
                }
                return unit;
            default:
                k86 MenuItem12 = (k86) arg;
                xm2 composer30 = (xm2) composerArg;
                int intValue30 = ((Integer) changedArg).intValue();
                if (composer30.R(intValue30 & 1, (intValue30 & 17) != 16)) {
                    ud7.b("Отмена", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 262142);
                } else {
                    composer30.U();
                }
                return unit;
        }
    }
}
