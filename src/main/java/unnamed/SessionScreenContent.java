/*
 * Packs several Compose content lambdas and one HTTP retry predicate into a single three-argument
 * function. The kind byte picks the behaviour and the boolean flag picks between two variants
 * within it. The composable kinds receive a scope or a number, then a composer and a changed
 * bitmask. Each asks the composer whether it may skip, and otherwise emits text, icons, indicators
 * or spacers. Kind 1 instead forwards its arguments and the flag to the retry configuration and
 * returns that decision. The default kind nests a kind-9 instance with the same flag inside a
 * sketch panel.
 */
package unnamed;

import unnamed.ktor.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SessionScreenContent implements Function3 {
    /**
     * Kinds 0 to 9 have their own cases, and any other value takes the default branch.
     */
    public final byte kind;
    /**
     * In the composable kinds this flag picks the text or layout variant. In kind 1 it is passed
     * straight to the retry check.
     */
    public final boolean dark;

    public SessionScreenContent(byte kind, boolean dark) {
        this.kind = kind;
        this.dark = dark;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                k86 scope = (k86) p1;
                xm2 composer = (xm2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                // This is the skip test. Its second argument is false only when bit 16 is set and
                // bit 1 is clear: changed = 16 gives R(0, false) and changed = 17 gives R(1,
                // true). When R returns false, U is called and nothing is emitted.
                if (!composer.R(changed & 1, (changed & 17) != 16)) {
                    composer.U();
                    break;
                } else {
                    String str = this.dark ? "" : "";
                    // The text colour comes from field a of the colour scheme read through u81.a.
                    long color = ((s81) composer.j(u81.a)).a;
                    ud7.b(str, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    break;
                }
            }
            case 1:
                HttpRetryShouldRetryContext httpRetryShouldRetryContext = (HttpRetryShouldRetryContext) p1;
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) p2;
                Throwable th = (Throwable) p3;
                // This is the only kind that returns something other than Unit.
                return HttpRequestRetryConfig.e(this.dark, httpRetryShouldRetryContext, httpRequestBuilder, th);
            case 2: {
                k86 scope = (k86) p1;
                xm2 composer = (xm2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if (!composer.R(changed & 1, (changed & 17) != 16)) {
                    composer.U();
                    break;
                } else {
                    j13 imageVector = jm7.c0;
                    // Builds the exit icon on first use and caches it for later calls.
                    if (imageVector == null) {
                        // The builder uses a 24 by 24 size and viewport, with the auto-mirror flag
                        // set to true.
                        i13 builder = new i13("AutoMirrored.Rounded.ExitToApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int defaultValue = pq7.a;
                        k07 fill = new k07(h81.b);
                        // The path calls that follow, starting at (10.79, 16.29), trace the icon
                        // outline in viewport units. Changing any value changes the drawn shape.
                        db4 path = qk1.g(10.79f, 16.29f);
                        path.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.j(3.59f, -3.59f);
                        path.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.i(12.2f, 7.7f);
                        path.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.i(12.67f, 11.0f);
                        path.g(4.0f);
                        path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.m(0.45f, 1.0f, 1.0f, 1.0f);
                        path.h(8.67f);
                        path.j(-1.88f, 1.88f);
                        path.f(-0.39f, 0.39f, -0.38f, 1.03f, 0.0f, 1.41f);
                        path.d();
                        path.k(19.0f, 3.0f);
                        path.g(5.0f);
                        path.f(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.o(3.0f);
                        path.f(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.m(1.0f, -0.45f, 1.0f, -1.0f);
                        path.n(6.0f);
                        path.f(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        path.h(12.0f);
                        path.f(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.o(12.0f);
                        path.f(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.g(6.0f);
                        path.f(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.o(-2.0f);
                        path.f(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.m(-1.0f, 0.45f, -1.0f, 1.0f);
                        path.o(3.0f);
                        path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.h(14.0f);
                        path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.n(5.0f);
                        path.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.d();
                        // The path is added with a k07 fill and alpha 1.0f before the vector is
                        // built and stored.
                        i13.a(builder, path.a, 0, fill, 1.0f, 2, 1.0f);
                        imageVector = builder.b();
                        jm7.c0 = imageVector;
                    }
                    // The icon is drawn at 16 units, followed by a 6-unit spacer and a label. The
                    // label text is "Завершить сессию" only when the flag is set.
                    c03.a(imageVector, null, wv6.l(si4.a, 16.0f), 0L, composer, 432, 8);
                    s45.a(composer, wv6.p(si4.a, 6.0f));
                    String str = this.dark ? "Завершить сессию" : "";
                    se7 style = ((km7) composer.j(mm7.a)).m;
                    ud7.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
                    break;
                }
            }
            case 3: {
                e91 scope = (e91) p1;
                xm2 composer = (xm2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                // Kind 3 takes an e91 scope rather than k86, but it uses the same skip test.
                if (!composer.R(changed & 1, (changed & 17) != 16)) {
                    composer.U();
                    break;
                } else {
                    // Both branches share the colour from field s of the colour scheme, while the
                    // style and the alignment value depend on the flag.
                    long color = ((s81) composer.j(u81.a)).s;
                    se7 style;
                    int align;
                    if (this.dark) {
                        // Each branch is wrapped between a0, with its own distinct integer key,
                        // and a matching p(false). Without that pairing the two variants cannot be
                        // told apart between recompositions.
                        composer.a0(739577410);
                        style = t04.w(((km7) composer.j(mm7.a)).j);
                        composer.p(false);
                        // The flag picks 3 here and 5 in the other branch, and this value is
                        // wrapped in na7 for the text.
                        align = 3;
                    } else {
                        composer.a0(739671929);
                        style = ((km7) composer.j(mm7.a)).k;
                        composer.p(false);
                        align = 5;
                    }
                    ud7.b("Это инструментальный трек. Текст песни не нужен, только звук.", wv6.e(si4.a, 1.0f), color, 0L, null, null, 0L, new na7(align), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 130040);
                    break;
                }
            }
            case 4: {
                int number = ((Integer) p1).intValue();
                xm2 composer = (xm2) p2;
                int changed = ((Integer) p3).intValue();
                // If bits 2 and 4 of changed are both clear, the composer is asked whether the
                // number changed: yes ORs in 4, no ORs in 2. For example, changed = 0 with no
                // change becomes 2, and then 2 & 19 = 2 is not 18, so R is told it may not skip.
                if ((changed & 6) == 0) {
                    changed |= composer.d(number) ? 4 : 2;
                }
                if (!composer.R(changed & 1, (changed & 19) != 18)) {
                    composer.U();
                    break;
                } else {
                    // The number is shown as plain decimal text.
                    String num = String.valueOf(number);
                    long color = ((s81) composer.j(u81.a)).a;
                    se7 style;
                    if (this.dark) {
                        composer.a0(-1356840666);
                        // With the flag set, style e is passed through t04.w; otherwise it is used
                        // as is.
                        style = t04.w(((km7) composer.j(mm7.a)).e);
                        composer.p(false);
                    } else {
                        composer.a0(-1356725346);
                        style = ((km7) composer.j(mm7.a)).e;
                        composer.p(false);
                    }
                    ud7.b(num, null, color, 0L, rh2.D, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131002);
                    break;
                }
            }
            case 5: {
                k86 scope = (k86) p1;
                xm2 composer = (xm2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if (!composer.R(changed & 1, (changed & 17) != 16)) {
                    composer.U();
                    break;
                } else {
                    // When the flag is set, an rv5 of size 16 in colour b is drawn, followed by an
                    // 8-unit spacer, before the label. When it is clear, an empty group is still
                    // opened and closed so the group structure stays balanced.
                    if (this.dark) {
                        composer.a0(1993983117);
                        rv5.a(wv6.l(si4.a, 16.0f), ((s81) composer.j(u81.a)).b, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                        s45.a(composer, wv6.p(si4.a, 8.0f));
                        composer.p(false);
                    } else {
                        composer.a0(1994305052);
                        composer.p(false);
                    }
                    ud7.b("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    break;
                }
            }
            case 6: {
                k86 scope = (k86) p1;
                xm2 composer = (xm2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if (!composer.R(changed & 1, (changed & 17) != 16)) {
                    composer.U();
                    break;
                } else {
                    // With the flag set, this shows a 20-unit rv5, a 10-unit spacer and the
                    // "Создаём ссылку…" text. Otherwise it shows an 18-unit e45.f() icon, an
                    // 8-unit spacer and a label styled with h.
                    if (this.dark) {
                        composer.a0(1686926822);
                        rv5.a(wv6.l(si4.a, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                        s45.a(composer, wv6.p(si4.a, 10.0f));
                        ud7.b("Создаём ссылку…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                        composer.p(false);
                    } else {
                        composer.a0(1687161554);
                        c03.a(e45.f(), null, wv6.l(si4.a, 18.0f), 0L, composer, 432, 8);
                        s45.a(composer, wv6.p(si4.a, 8.0f));
                        se7 style = ((km7) composer.j(mm7.a)).h;
                        ud7.b("", null, 0L, 0L, rh2.C, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 1572870, 0, 131006);
                        composer.p(false);
                    }
                    break;
                }
            }
            case 7: {
                k86 scope = (k86) p1;
                xm2 composer = (xm2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if (!composer.R(changed & 1, (changed & 17) != 16)) {
                    composer.U();
                    break;
                } else {
                    // The flag switches the label between "Снять всё" and "Выбрать всё".
                    String str = this.dark ? "Снять всё" : "Выбрать всё";
                    ud7.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                }
            }
            case 8: {
                k86 scope = (k86) p1;
                xm2 composer = (xm2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if (!composer.R(changed & 1, (changed & 17) != 16)) {
                    composer.U();
                    break;
                } else {
                    // This follows the same pattern as kind 5, but the rv5 is size 18.
                    if (this.dark) {
                        composer.a0(-82100803);
                        rv5.a(wv6.l(si4.a, 18.0f), ((s81) composer.j(u81.a)).b, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                        s45.a(composer, wv6.p(si4.a, 8.0f));
                        composer.p(false);
                    } else {
                        composer.a0(-81805776);
                        composer.p(false);
                    }
                    ud7.b("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    break;
                }
            }
            case 9: {
                e91 scope = (e91) p1;
                xm2 composer = (xm2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if (!composer.R(changed & 1, (changed & 17) != 16)) {
                    composer.U();
                    break;
                } else if (!this.dark) {
                    composer.a0(-846786660);
                    j86 measurePolicy = i86.a(new vc0(10.0f, true, new a9((byte) 19)), t16.H, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    w95 localMap = composer.l();
                    vi4 modifier = s53.y(composer, si4.a);
                    hd1.f.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(vd3.p0);
                    } else {
                        composer.m0();
                    }
                    j05.t(composer, measurePolicy, m19.I);
                    j05.t(composer, localMap, m19.H);
                    j05.t(composer, compositeKeyHash, m19.J);
                    j05.r(composer, m19.K);
                    j05.t(composer, modifier, m19.G);
                    j13 lockIcon = m76.v();
                    v12 colorsKey = u81.a;
                    long iconColor = ((s81) composer.j(colorsKey)).s;
                    // An m76.v() icon at 20 units, tinted with colour s, is followed by the
                    // hidden-playlists message in the same colour.
                    c03.a(lockIcon, null, wv6.l(si4.a, 20.0f), iconColor, composer, 432, 0);
                    ud7.b("Плейлисты этого пользователя скрыты — все каталоги приватные.", null, ((s81) composer.j(colorsKey)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer.j(mm7.a)).k, composer, 6, 0, 131066);
                    // p(true) closes the node opened by d0, and p(false) then closes the group
                    // opened by a0. The order must stay as it is.
                    composer.p(true);
                    composer.p(false);
                    break;
                } else {
                    composer.a0(-845815275);
                    // When the flag is set, only the empty-catalog text is shown, in colour s.
                    ud7.b("Каталог пока пуст.", null, ((s81) composer.j(u81.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                    composer.p(false);
                    break;
                }
            }
            default: {
                nf3 scope = (nf3) p1;
                xm2 composer = (xm2) p2;
                int changed = ((Integer) p3).intValue();
                scope.getClass();
                if (!composer.R(changed & 1, (changed & 17) != 16)) {
                    composer.U();
                    break;
                } else {
                    // A kind-9 instance with this same flag is wrapped by im0.W under key
                    // 988544993 and passed as the panel content. The flag therefore chooses
                    // between the private-catalogue message and the empty-catalogue message.
                    SketchComponentsKt.SketchPanel(null, null, null, im0.W(988544993, new SessionScreenContent((byte) 9, this.dark), composer), composer, 3072, 7);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
