/*
 * Supplies the bodies for a playlist screen, one per kind value, each taking a composer and an
 * Integer of change bits and returning Unit. Bodies fall into a few shapes: plain text through
 * ud7.b with default arguments, styled text through ud7.b with rh2.B and a style read from the
 * composer, a single c03.a call, and, in cases 0 and 26 only, a node emitted with its children
 * between d0 and p(true). An instance keeps no state besides kind, so the same instance renders
 * the same body every time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content slots selected by kind; each one skips its content when the composer reports nothing changed.
public final class PlaylistContent implements Function2 {
    /**
     * Set once in the constructor and never changed; it alone selects the branch in invoke.
     */
    public final byte kind;

    public PlaylistContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Every branch uses the same guard: R gets flags & 1 and whether flags & 3 differs from 2.
        // For example flags 2 or 6 give (0, false), while 3 gives (1, true) and 0 gives (0, true).
        // When R returns false the branch calls U instead of emitting anything.
        switch (this.kind) {
            case 0:
                xm2 composer = (xm2) composerObject;
                if (composer.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    j86 rowPolicy = i86.a(new vc0(2.0f, true, new a9((byte) 19)), t16.G, composer, 6);
                    // Folds the 64-bit T into an int by XOR of its two halves; for example T of 5
                    // gives 5, and T of 2^32 + 1 gives 0.
                    int keyHash = Long.hashCode(composer.T);
                    w95 localMap = composer.l();
                    vi4 modifier = s53.y(composer, si4.a);
                    // The result is discarded; the call only throws NullPointerException if hd1.f
                    // is null.
                    hd1.f.getClass();
                    // d0 here and p(true) after the children are paired; keep both on the same
                    // path so neither runs without the other.
                    composer.d0();
                    // S chooses between k with vd3.p0 and m0; both paths then run the same writes
                    // below.
                    if (composer.S) {
                        composer.k(vd3.p0);
                    } else {
                        composer.m0();
                    }
                    // The five j05 calls use keys m19.I, H, J, K and G in that order, and case 26
                    // repeats the same order; keep the two in step when editing either.
                    j05.t(composer, rowPolicy, m19.I);
                    j05.t(composer, localMap, m19.H);
                    j05.t(composer, keyHash, m19.J);
                    j05.r(composer, m19.K);
                    j05.t(composer, modifier, m19.G);
                    // Two c03.a children, from y68.z() and w18.x(), with null second and third
                    // arguments, 0L and the same 48 and 12 flags.
                    c03.a(y68.z(), null, null, 0L, composer, 48, 12);
                    c03.a(w18.x(), null, null, 0L, composer, 48, 12);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                xm2 composer2 = (xm2) composerObject;
                if (composer2.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    // Styled text shape: rh2.B as fifth argument, the j field of the km7 read
                    // through composer2.j(mm7.a) as style, flags 1572870 and mask 131006. Cases 3,
                    // 13, 15, 17 and 19 share it; this text reads "Move selected".
                    ud7.b("Перенести выбранные", null, 0L, 0L, rh2.B, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer2.j(mm7.a)).j, composer2, 1572870, 0, 131006);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 2:
                xm2 composer3 = (xm2) composerObject;
                if (composer3.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    // Single c03.a shape, also used by cases 4, 6, 8, 10, 14, 16 and 18; only the
                    // source of the first argument differs between them.
                    c03.a(c98.t(), null, null, 0L, composer3, 48, 12);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            case 3:
                xm2 composer4 = (xm2) composerObject;
                if (composer4.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    // Empty text in the styled shape; case 17 is identical.
                    ud7.b("", null, 0L, 0L, rh2.B, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer4.j(mm7.a)).j, composer4, 1572870, 0, 131006);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
            case 4:
                xm2 composer5 = (xm2) composerObject;
                if (composer5.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    c03.a(jf0.z(), null, null, 0L, composer5, 48, 12);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
            case 5:
                xm2 composer6 = (xm2) composerObject;
                if (composer6.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    // Plain text shape: every optional argument null or zero, flags 6 and mask
                    // 262142. Cases 7, 9, 20, 22 and 24 pass the same empty text, so all six
                    // render alike.
                    ud7.b("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 262142);
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
            case 6:
                xm2 composer7 = (xm2) composerObject;
                if (composer7.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    c03.a(k5.F(), null, null, 0L, composer7, 48, 12);
                } else {
                    composer7.U();
                }
                return Unit.INSTANCE;
            case 7:
                xm2 composer8 = (xm2) composerObject;
                if (composer8.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    ud7.b("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 262142);
                } else {
                    composer8.U();
                }
                return Unit.INSTANCE;
            case 8:
                xm2 composer9 = (xm2) composerObject;
                if (composer9.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    c03.a(c98.s(), null, null, 0L, composer9, 48, 12);
                } else {
                    composer9.U();
                }
                return Unit.INSTANCE;
            case 9:
                xm2 composer10 = (xm2) composerObject;
                if (composer10.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    ud7.b("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 262142);
                } else {
                    composer10.U();
                }
                return Unit.INSTANCE;
            case 10:
                xm2 composer11 = (xm2) composerObject;
                if (composer11.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    c03.a(dj4.y(), null, null, 0L, composer11, 48, 12);
                } else {
                    composer11.U();
                }
                return Unit.INSTANCE;
            case 11:
                xm2 composer12 = (xm2) composerObject;
                if (composer12.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    // The only c03.a call with a non-null second argument, "Cancel selection", and
                    // a long taken from the s field of the s81 read through composer12.j(u81.a) in
                    // place of 0L; its last flag is 4 rather than 12.
                    c03.a(i54.B(), "Отменить выбор", null, ((s81) composer12.j(u81.a)).s, composer12, 48, 4);
                } else {
                    composer12.U();
                }
                return Unit.INSTANCE;
            case 12:
                xm2 composer13 = (xm2) composerObject;
                if (composer13.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    // Reads "Delete playlist?" in the plain shape; case 27 is identical.
                    ud7.b("Удалить плейлист?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                } else {
                    composer13.U();
                }
                return Unit.INSTANCE;
            case 13:
                xm2 composer14 = (xm2) composerObject;
                if (composer14.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    // Reads "Add tracks" in the styled shape.
                    ud7.b("Добавить треки", null, 0L, 0L, rh2.B, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer14.j(mm7.a)).j, composer14, 1572870, 0, 131006);
                } else {
                    composer14.U();
                }
                return Unit.INSTANCE;
            case 14:
                xm2 composer15 = (xm2) composerObject;
                if (composer15.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    c03.a(o05.m(), null, null, 0L, composer15, 48, 12);
                } else {
                    composer15.U();
                }
                return Unit.INSTANCE;
            case 15:
                xm2 composer16 = (xm2) composerObject;
                if (composer16.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    // Reads "Load track" in the styled shape.
                    ud7.b("Загрузить трек", null, 0L, 0L, rh2.B, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer16.j(mm7.a)).j, composer16, 1572870, 0, 131006);
                } else {
                    composer16.U();
                }
                return Unit.INSTANCE;
            case 16:
                xm2 composer17 = (xm2) composerObject;
                if (composer17.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    c03.a(a75.x(), null, null, 0L, composer17, 48, 12);
                } else {
                    composer17.U();
                }
                return Unit.INSTANCE;
            case 17:
                xm2 composer18 = (xm2) composerObject;
                if (composer18.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    ud7.b("", null, 0L, 0L, rh2.B, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer18.j(mm7.a)).j, composer18, 1572870, 0, 131006);
                } else {
                    composer18.U();
                }
                return Unit.INSTANCE;
            case 18:
                xm2 composer19 = (xm2) composerObject;
                if (composer19.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    c03.a(e45.f(), null, null, 0L, composer19, 48, 12);
                } else {
                    composer19.U();
                }
                return Unit.INSTANCE;
            case 19:
                xm2 composer20 = (xm2) composerObject;
                if (composer20.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    // Reads "Listen together" in the styled shape.
                    ud7.b("Слушать вместе", null, 0L, 0L, rh2.B, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer20.j(mm7.a)).j, composer20, 1572870, 0, 131006);
                } else {
                    composer20.U();
                }
                return Unit.INSTANCE;
            case 20:
                xm2 composer21 = (xm2) composerObject;
                if (composer21.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    ud7.b("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 262142);
                } else {
                    composer21.U();
                }
                return Unit.INSTANCE;
            case 21:
                xm2 composer22 = (xm2) composerObject;
                if (composer22.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    // Reads "My playlist" in the plain shape; case 23 repeats it exactly.
                    ud7.b("Мой плейлист", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 262142);
                } else {
                    composer22.U();
                }
                return Unit.INSTANCE;
            case 22:
                xm2 composer23 = (xm2) composerObject;
                if (composer23.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    ud7.b("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 262142);
                } else {
                    composer23.U();
                }
                return Unit.INSTANCE;
            case 23:
                xm2 composer24 = (xm2) composerObject;
                if (composer24.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    ud7.b("Мой плейлист", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262142);
                } else {
                    composer24.U();
                }
                return Unit.INSTANCE;
            case 24:
                xm2 composer25 = (xm2) composerObject;
                if (composer25.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    ud7.b("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 262142);
                } else {
                    composer25.U();
                }
                return Unit.INSTANCE;
            case 25:
                xm2 composer26 = (xm2) composerObject;
                if (composer26.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    // Example text for an input, reading "For example: Cosy playlist", in the
                    // plain shape.
                    ud7.b("Например: Уютный плейлист", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 262142);
                } else {
                    composer26.U();
                }
                return Unit.INSTANCE;
            case 26:
                xm2 composer27 = (xm2) composerObject;
                if (composer27.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    // Second node-emitting case; its sequence matches case 0 but uses yc0.d,
                    // t16.H, mask 54, and a modifier built from si4.a through wv6.e and w18.G
                    // instead of bare si4.a.
                    vi4 rowModifier = w18.G(wv6.e(si4.a, 1.0f), 16.0f, 12.0f);
                    j86 rowPolicy2 = i86.a(yc0.d, t16.H, composer27, 54);
                    int keyHash2 = Long.hashCode(composer27.T);
                    w95 localMap2 = composer27.l();
                    vi4 modifier2 = s53.y(composer27, rowModifier);
                    hd1.f.getClass();
                    composer27.d0();
                    if (composer27.S) {
                        composer27.k(vd3.p0);
                    } else {
                        composer27.m0();
                    }
                    j05.t(composer27, rowPolicy2, m19.I);
                    j05.t(composer27, localMap2, m19.H);
                    j05.t(composer27, keyHash2, m19.J);
                    j05.r(composer27, m19.K);
                    j05.t(composer27, modifier2, m19.G);
                    j13 icon = z63.u();
                    vi4 iconModifier = w18.J(si4.a, 0.0f, 0.0f, 8.0f, 0.0f, 11);
                    // appLogTag holds u81.a; both children below read the w field of its s81
                    // lookup, so the c03.a child and the text get one shared value.
                    v12 appLogTag = u81.a;
                    c03.a(icon, null, iconModifier, ((s81) composer27.j(appLogTag)).w, composer27, 432, 0);
                    // Reads "Delete playlist"; it takes the m field of the mm7.a lookup as style
                    // rather than j, uses mask 131066, and passes the shared w value as third
                    // argument.
                    ud7.b("Удалить плейлист", null, ((s81) composer27.j(appLogTag)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer27.j(mm7.a)).m, composer27, 6, 0, 131066);
                    composer27.p(true);
                } else {
                    composer27.U();
                }
                return Unit.INSTANCE;
            case 27:
                xm2 composer28 = (xm2) composerObject;
                if (composer28.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    ud7.b("Удалить плейлист?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 262142);
                } else {
                    composer28.U();
                }
                return Unit.INSTANCE;
            case 28:
                xm2 composer29 = (xm2) composerObject;
                if (composer29.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    // Reads "The playlist and the list of tracks in it will be deleted. This
                    // action cannot be undone."
                    ud7.b("Плейлист и список треков в нём будут удалены. Это действие нельзя отменить.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 262142);
                } else {
                    composer29.U();
                }
                return Unit.INSTANCE;
            // kind is a byte, so 29 through 127 and every negative value land here; the text reads
            // "Download already in progress".
            default:
                xm2 composer30 = (xm2) composerObject;
                if (composer30.R(((Integer) changedFlags).intValue() & 1, (((Integer) changedFlags).intValue() & 3) != 2)) {
                    ud7.b("Уже идёт скачивание", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 262142);
                } else {
                    composer30.U();
                }
                return Unit.INSTANCE;
        }
    }
}
