/*
 * Builds the Jetpack Compose UI pieces for playlist screens: covers placed in rounded cards, an
 * action button with a three-color background, a play and shuffle row, a card for positioning a
 * cover by gesture, a bordered panel, and Russian count labels. Covers pass from playlistSection
 * to playlistItem to roundedCover, which gets a bitmap from loadCover and hands it, with the url,
 * to a CoverLambda content block. Each function that calls composer.b0 packs one 3-bit slot per
 * parameter into an int built from its changed flags, and runs its body only when composer.R
 * returns true. At the end it stores a lambda built from its own arguments into the scope returned
 * by composer.t(). Each composer.d0 node is closed by a later composer.p(true), and each
 * composer.a0 branch group by composer.p(false), so edits must keep these pairs balanced.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* ================= UI элементы ================= */

public abstract class PlaylistComponents {

    /**
     * Public list of four MIME types: three image formats and mp4 video.
     */
    public static final String[] MIME_TYPES = {"image/jpeg", "image/png", "image/gif", "video/mp4"};

    /**
     * Read once from h81.c when the class initializes; roundedPanel passes it into its SeekLambda
     * content.
     */
    public static final long PANEL_COLOR = h81.c;

    /** The home feed holder's default content (MusicUiHelpers.HomeFeedContainer keeps it in its holder; nothing shows it). */
    public static final ComposableLambda2 DEFAULT_CONTENT = new ComposableLambda2(false, -714464400, (Function2) (composer, changed) -> kotlin.Unit.INSTANCE);

    /**
     * Passes the entry's cover url and its positionX/positionY to roundedCover, with an 8-unit
     * z76.a shape and the item placeholder. Slots in dirty are entry (bits 1-3), modifier (4-6)
     * and scale (7-9). The entry must be non-null, because its fields are read directly.
     */
    public static final void playlistItem(PlaylistEntry entry, vi4 modifier, float scale, xm2 composer, int changed,
            int defaults) {
        composer.b0(1851115041);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses composer.h over composer.f for the entry check; a true
            // result writes 4 into the slot and a false one writes 2, then the caller's bits are
            // ORed back in.
            dirty = (((changed & 8) == 0 ? composer.f(entry) : composer.h(entry)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        int scaleDefault = defaults & 4;
        // Bit 4 of defaults marks scale as defaulted: its slot is forced to 0x180 without asking
        // the composer, and inside the body scale becomes 1.0. A caller passing 0.0F with defaults
        // 4, as playlistSection does, therefore still gets 1.0.
        if (scaleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(scale) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 plus the low "2" bit of each of the three slots. With dirty =
        // 2|16|128 = 146, the second argument is false. If the entry check had returned true (slot
        // 4), dirty & 0x93 would be 144 and the argument true.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            scale = scaleDefault != 0 ? 1.0F : scale;
            // Remaps this function's slots onto roundedCover's layout: modifier 0x70 shifted left
            // 6 lands on 0x1c00, scale 0x380 shifted left 9 lands on 0x70000, and 0x180000 marks
            // the placeholder slot with the value 6.
            roundedCover(entry.coverUrl, entry.positionX, entry.positionY, modifier, z76.a(8.0F), scale,
                    CoverPlaceholders.itemPlaceholder, composer,
                    dirty << 6 & 0x1c00 | 0x180000 | dirty << 9 & 0x70000, 0);
        } else {
            composer.U();
        }
        // When composer.t() returns a scope, it receives a PlaylistItemRestart built from the
        // original arguments, including the undefaulted scale and the raw changed and defaults.
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new PlaylistItemRestart(entry, modifier, scale, changed, defaults);
        }
    }

    /**
     * Fills the whole area with one of three things, checked in order. An animated cover url goes
     * to AnimatedCoverMedia, with a color overlay on top. A present bitmap and non-blank url go to
     * CoverRenderer.drawBitmap, with the same overlay. Anything else runs placeholder in a box
     * scope.
     */
    public static final void coverImage(ig bitmap, String coverUri, float offsetX, float offsetY, float scale,
            rb1 placeholder, xm2 composer, int changed) {
        composer.b0(1857579768);
        // Unlike the other functions, every slot is ORed onto changed unconditionally. The slots
        // are bitmap, url, offsetX, offsetY, scale and placeholder at 4, 32, 256, 2048, 16384 and
        // 131072 when the check is true.
        int dirty = changed | (composer.f(bitmap) ? 4 : 2) | (composer.f(coverUri) ? 32 : 16)
                | (composer.c(offsetX) ? 256 : 128) | (composer.c(offsetY) ? 2048 : 1024)
                | (composer.c(scale) ? 16384 : 8192) | (composer.h(placeholder) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low "2" bit of all six slots; 74898 is 0x12492, the value
        // when every slot holds 2 and bit 0 is clear.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Read once, before branching, so both overlay branches derive their shades from the
            // same background color.
            long backgroundColor = ArrowStates.current(composer).backgroundColor;
            si4 companion = si4.a;
            vi4 boxModifier = q73.t(wv6.c(companion, 1.0F));
            a54 boxPolicy = zr0.c(t16.x, false);
            int keyHash = Long.hashCode(composer.T);
            w95 locals = composer.l();
            vi4 materialized = s53.y(composer, boxModifier);
            // Opens the box node. composer.S selects composer.k with vd3.p0 or composer.m0, then
            // the j05 calls store policy, locals, key hash and modifier. The matching
            // composer.p(true) comes after the branches.
            composer.d0();
            if (composer.S) {
                composer.k(vd3.p0);
            } else {
                composer.m0();
            }
            j05.t(composer, boxPolicy, m19.I);
            j05.t(composer, locals, m19.H);
            j05.t(composer, keyHash, m19.J);
            j05.r(composer, m19.K);
            j05.t(composer, materialized, m19.G);
            // The animated check comes first, so an animated url wins even when a static bitmap is
            // also available. A null url, or one that o47.q0 accepts, skips both cover branches.
            if (coverUri != null && !o47.q0(coverUri) && AnimatedCoverMedia.isAnimatedUrl(coverUri)) {
                composer.a0(850673880);
                // dirty >> 3 & 0xe moves the coverUri slot (bits 4-6) into slot 0, and 0x1b0 sets
                // slots 1 and 2 to the value 6 for the fixed modifier and content arguments.
                AnimatedCoverMedia.AnimatedCover(coverUri, wv6.c(companion, 1.0F),
                        im0.W(-14976987, new CoverContentLambda(bitmap, offsetX, offsetY, scale, placeholder, (byte) 0),
                                composer),
                        composer, dirty >> 3 & 0xe | 0x1b0);
                vi4 gradientModifier = wv6.c(companion, 1.0F);
                // Three color stops: h81.f, then h81.b applied to the background color with 0.12
                // and with 0.34. They are wrapped by jm7.N and applied through eq3 over the full
                // area via zr0.a.
                h81[] colors = new h81[3];
                long baseColor = h81.f;
                colors[0] = new h81(baseColor);
                long lightShade = h81.b(0.12F, backgroundColor);
                colors[1] = new h81(lightShade);
                long darkShade = h81.b(0.34F, backgroundColor);
                colors[2] = new h81(darkShade);
                List gradientColors = jm7.N(colors);
                zr0.a(jf0.t(gradientModifier, new eq3(gradientColors, null, 0L, 2139095040L), null, 6), composer, 0);
                composer.p(false);
            } else if (bitmap != null && coverUri != null && !o47.q0(coverUri)) {
                composer.a0(851981584);
                vi4 drawModifier = wv6.c(companion, 1.0F);
                int shifted = dirty >> 3;
                // With shifted = dirty >> 3, the slots move down one place: offsetX to 0x70,
                // offsetY to 0x380 and scale to 0x1c00. Bitmap keeps slot 0, and 0x6000 marks the
                // fixed drawModifier.
                CoverRenderer.drawBitmap(bitmap, offsetX, offsetY, scale, drawModifier, composer,
                        dirty & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                vi4 gradientModifier = wv6.c(companion, 1.0F);
                h81[] colors = new h81[3];
                long baseColor = h81.f;
                colors[0] = new h81(baseColor);
                long lightShade = h81.b(0.12F, backgroundColor);
                colors[1] = new h81(lightShade);
                long darkShade = h81.b(0.34F, backgroundColor);
                colors[2] = new h81(darkShade);
                List gradientColors = jm7.N(colors);
                zr0.a(jf0.t(gradientModifier, new eq3(gradientColors, null, 0L, 2139095040L), null, 6), composer, 0);
                composer.p(false);
            } else {
                composer.a0(1274435743);
                // 6 marks the box-scope argument, and dirty >> 12 & 0x70 moves the placeholder
                // slot (0x70000) into slot 1 of the invoke call.
                Integer placeholderChanged = 6 | dirty >> 12 & 0x70;
                placeholder.invoke(ks0.a, composer, placeholderChanged);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            // Here CoverLambda gets the seven-argument form ending in changed, distinct from the
            // six-argument content form used in roundedCover.
            scope.d = new CoverLambda(bitmap, coverUri, offsetX, offsetY, scale, placeholder, changed);
        }
    }

    /**
     * Wraps a cover in a bordered container from s77.a using the given shape. The container color
     * and border are derived from the color scheme's r and B fields. The content is a CoverLambda
     * that holds the bitmap loaded here, the url, offsets, scale and placeholder.
     */
    public static final void roundedCover(String coverUri, float offsetX, float offsetY, vi4 modifier, y76 shape,
            float scale, rb1 placeholder, xm2 composer, int changed, int defaults) {
        composer.b0(-192385425);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(coverUri) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(offsetX) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(offsetY) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(shape) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults is scale's default flag; with it set the slot is forced to 0x30000
        // and scale is replaced by 1.0 in the body.
        int scaleDefault = defaults & 0x20;
        if (scaleDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.c(scale) ? 131072 : 65536;
        }
        // The placeholder slot (0x180000) is filled from composer.h only when the caller left it
        // empty; playlistItem and nullablePlaylistCover both pre-set it.
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.h(placeholder) ? 1048576 : 524288) : dirty;
        // 599186 is 0x92492: every one of the seven slots holds its "2" bit and bit 0 is clear.
        if (composer.R(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            if (scaleDefault != 0) {
                scale = 1.0F;
            }
            // Only the coverUri slot (dirtyAll & 0xe) is forwarded, matching loadCover's
            // expectation that the url sits in slot 0.
            ig bitmap = loadCover(coverUri, (Context) composer.j(ve.b), composer, dirtyAll & 0xe);
            v12 colorSchemeLocal = u81.a;
            long containerColor = h81.b(0.72F, ((s81) composer.j(colorSchemeLocal)).r);
            fr0 border = dz7.f(1.0F, h81.b(0.8F, ((s81) composer.j(colorSchemeLocal)).B));
            // The bitmap captured here is the value loadCover returned on this pass; a later pass
            // rebuilds the lambda with whatever loadCover returns then.
            rb1 content = im0.W(-707817526, new CoverLambda(bitmap, coverUri, offsetX, offsetY, scale, placeholder),
                    composer);
            // dirtyAll >> 9 moves modifier (0x1c00) to slot 0 and shape (0xe000) to slot 1 for
            // s77.a; 0xc00000 marks the content slot and 56 is the defaults mask.
            int shifted = dirtyAll >> 9;
            s77.a(modifier, shape, containerColor, 0L, 0.0F, 0.0F, border, content, composer,
                    shifted & 0xe | 0xc00000 | shifted & 0x70, 56);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new RoundedCoverLambda(coverUri, offsetX, offsetY, modifier, shape, scale, placeholder, changed,
                    defaults);
        }
    }

    /**
     * Fills modifier with a three-stop background from the color scheme, layers a remembered
     * SelectionLambda over it via lu8.v, and optionally centers a rounded badge with an icon.
     * compact switches sizes: badge 30 or 52, corner 12 or 16, icon 16 or 26.
     */
    public static final void actionButton(vi4 modifier, boolean compact, boolean showIcon, xm2 composer, int changed,
            int defaults) {
        composer.b0(1417285519);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int showIconDefault = defaults & 4;
        // Bit 4 of defaults forces the showIcon slot to 0x180 and, in the body, showIcon to true.
        // imageOrPlaceholder passes false with defaults 4, so it still gets the icon.
        if (showIconDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(showIcon) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            if (showIconDefault != 0) {
                showIcon = true;
            }
            // Each stop is h81.b of a scheme color with its own factor: a with 0.34, f with 0.18,
            // j with 0.3.
            h81[] colors = new h81[3];
            s81 scheme = (s81) composer.j(u81.a);
            long firstColor = h81.b(0.34F, scheme.a);
            colors[0] = new h81(firstColor);
            long secondColor = h81.b(0.18F, scheme.f);
            colors[1] = new h81(secondColor);
            long thirdColor = h81.b(0.3F, scheme.j);
            colors[2] = new h81(thirdColor);
            List gradientColors = jm7.N(colors);
            vi4 background = jf0.t(modifier, new eq3(gradientColors, null, 0L, 9187343241974906880L), null, 6);
            boolean schemeChanged = composer.f(scheme);
            Object remembered = composer.O();
            // The stored SelectionLambda is rebuilt only when composer.f(scheme) is true or
            // nothing is stored yet (nd1.a); otherwise the one from an earlier pass, with the
            // compact value it captured, is reused.
            if (schemeChanged || remembered == nd1.a) {
                remembered = new SelectionLambda(scheme, compact, (byte) 7);
                composer.j0(remembered);
            }
            vi4 layered = lu8.v(background, (Function1) remembered);
            a54 boxPolicy = zr0.c(t16.x, false);
            int keyHash = Long.hashCode(composer.T);
            w95 locals = composer.l();
            vi4 materialized = s53.y(composer, layered);
            composer.d0();
            boolean inserting = composer.S;
            u93 nodeFactory = vd3.p0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            mc1 setMeasurePolicy = m19.I;
            j05.t(composer, boxPolicy, setMeasurePolicy);
            mc1 setLocals = m19.H;
            j05.t(composer, locals, setLocals);
            Integer boxedHash = keyHash;
            mc1 setKeyHash = m19.J;
            j05.t(composer, boxedHash, setKeyHash);
            pu0 keyHashReuse = m19.K;
            j05.r(composer, keyHashReuse);
            mc1 setModifier = m19.G;
            j05.t(composer, materialized, setModifier);
            // Both branches open an a0 group so the group structure stays aligned when showIcon
            // flips between passes.
            if (showIcon) {
                composer.a0(-1062032204);
                qp0 center = t16.B;
                ks0 boxScope = ks0.a;
                si4 companion = si4.a;
                // The badge is aligned to center inside the outer box, sized by wv6.l, clipped by
                // q73.s to the rounded shape, then given a background from scheme.p with h81.b at
                // 0.3 and s53.t.
                vi4 badgeModifier = jf0.u(
                        q73.s(wv6.l(boxScope.a(companion, center), compact ? 30.0F : 52.0F),
                                z76.a(compact ? 12.0F : 16.0F)),
                        h81.b(0.3F, scheme.p), s53.t);
                a54 badgePolicy = zr0.c(center, false);
                int badgeHash = Long.hashCode(composer.T);
                w95 badgeLocals = composer.l();
                vi4 badgeMaterialized = s53.y(composer, badgeModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                j05.t(composer, badgePolicy, setMeasurePolicy);
                j05.t(composer, badgeLocals, setLocals);
                i05.s(badgeHash, composer, setKeyHash, composer, keyHashReuse);
                j05.t(composer, badgeMaterialized, setModifier);
                j13 icon = o05.m();
                long iconTint = h81.b(0.8F, scheme.q);
                // Tinted from scheme.q with h81.b at 0.8; 48 marks the null content-description
                // slot.
                c03.a(icon, null, wv6.l(companion, compact ? 16.0F : 26.0F), iconTint, composer, 48, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-1061362387);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionButtonLambda(modifier, compact, showIcon, changed, defaults);
        }
    }

    /**
     * Lets a null entry still get a cover frame: the url becomes null and both offsets 0.0, so
     * roundedCover shows the compact placeholder. Otherwise the entry's url and position are used.
     */
    public static final void nullablePlaylistCover(PlaylistEntry entry, vi4 modifier, xm2 composer, int changed) {
        composer.b0(674918943);
        int dirty;
        if ((changed & 6) == 0) {
            // Same entry check as playlistItem: bit 8 of changed selects composer.h over
            // composer.f.
            dirty = (((changed & 8) == 0 ? composer.f(entry) : composer.h(entry)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // Mask 0x13 covers bit 0 and the entry and modifier slots; 18 is 0x12, both slots at 2
        // with bit 0 clear.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            String entryCoverUri;
            float entryOffsetX;
            float entryOffsetY;
            if (entry != null) {
                entryCoverUri = entry.coverUrl;
                entryOffsetX = entry.positionX;
                entryOffsetY = entry.positionY;
            } else {
                entryOffsetX = 0.0F;
                entryCoverUri = null;
                entryOffsetY = 0.0F;
            }
            // Defaults 32 sets roundedCover's scale-default bit, so the 0.0F passed here is
            // replaced by 1.0. 0x180000 marks the placeholder slot, and dirty << 6 & 0x1c00 moves
            // this modifier slot into roundedCover's modifier slot.
            roundedCover(entryCoverUri, entryOffsetX, entryOffsetY, modifier, z76.a(8.0F), 0.0F,
                    CoverPlaceholders.compactPlaceholder, composer, 0x180000 | dirty << 6 & 0x1c00, 32);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new PlaylistAnchorLambda(entry, modifier, changed, (byte) 12);
        }
    }

    /**
     * Shows a cover card whose GestureHintContentLambda receives onGesture together with the
     * remembered size state, above a centered hint text. Two effects are attached: one keyed on
     * coverUri and bitmap that runs CoverEffect, and one keyed on six values that runs
     * ArtworkCoverLambda.
     */
    public static final void gestureHint(String coverUri, float offsetX, float offsetY, float scale,
            Function3 onGesture, String label, int hintPadding, boolean hideTitle, vi4 modifier, xm2 composer,
            int changed) {
        composer.b0(-1075890945);
        // Slots are ORed unconditionally for coverUri, offsetX, offsetY, scale, onGesture and
        // modifier. Label, hintPadding and hideTitle get no slot and are passed through only to
        // GestureHintLambda.
        int dirty = changed | (composer.f(coverUri) ? 4 : 2) | (composer.c(offsetX) ? 32 : 16)
                | (composer.c(offsetY) ? 256 : 128) | (composer.c(scale) ? 2048 : 1024)
                | (composer.h(onGesture) ? 16384 : 8192) | (composer.f(modifier) ? 536870912 : 268435456);
        boolean invalid = false;
        if (composer.R(dirty & 1, (0x10002493 & dirty) != 268444818)) {
            Context context = (Context) composer.j(ve.b);
            int uriDirty = dirty & 0xe;
            ig bitmap = loadCover(coverUri, context, composer, uriDirty);
            // The hint text depends only on whether coverUri is non-null and passes the o47.q0
            // check: the gesture hint when a cover is set, the "choose a cover first" prompt
            // otherwise.
            String hint = coverUri != null && !o47.q0(coverUri)
                    ? "Двумя пальцами — масштаб\nПеретаскивание — позиция"
                    : "Сначала выберите обложку";
            ArrowState palette = ArrowStates.current(composer);
            long secondaryColor = palette.secondaryColor;
            Object rememberedSize = composer.O();
            Object empty = nd1.a;
            // Remembered once, starting at k63(0L), and kept across passes. It is shared by the
            // transform effect, which receives it, and the card content, which reads it.
            if (rememberedSize == empty) {
                rememberedSize = e15.H(new k63(0L));
                composer.j0(rememberedSize);
            }
            wm4 sizeState = (wm4) rememberedSize;
            Object rememberedMarker = composer.O();
            // Integer.MIN_VALUE is the starting marker. Its current value is one of the transform
            // effect's keys, so any change to markerState restarts that effect.
            if (rememberedMarker == empty) {
                rememberedMarker = e15.H(Integer.MIN_VALUE);
                composer.j0(rememberedMarker);
            }
            wm4 markerState = (wm4) rememberedMarker;
            // Non-short-circuit |, so composer.h runs for both bitmap and context on every pass;
            // uriDirty == 4 covers a url the composer reported as different.
            boolean loadKeysChanged = uriDirty == 4 | composer.h(bitmap) | composer.h(context);
            Object loadEffect = composer.O();
            if (loadKeysChanged || loadEffect == empty) {
                loadEffect = new CoverEffect(coverUri, bitmap, context, markerState, null, (byte) 16);
                composer.j0(loadEffect);
            }
            n59.n(coverUri, bitmap, (Function2) loadEffect, composer);
            Object[] keys = new Object[6];
            // Offsets are multiplied by 4 and rounded before becoming keys. offsetX 0.3 gives
            // round(1.2)=1 and 0.35 gives round(1.4)=1, so these two produce the same key; 0.4
            // gives 2.
            int roundedX = Math.round(offsetX * 4.0F);
            int roundedY = Math.round(4.0F * offsetY);
            Float boxedScale = scale;
            k63 size = (k63) sizeState.getValue();
            long sizeValue = size.a;
            Integer boxedX = roundedX;
            Integer boxedY = roundedY;
            Integer boxedMarker = ((Number) markerState.getValue()).intValue();
            keys[0] = bitmap;
            keys[1] = boxedScale;
            keys[2] = size;
            keys[3] = boxedX;
            keys[4] = boxedY;
            keys[5] = boxedMarker;
            // invalid is never set after its false start, so this term contributes only when the
            // offsetY slot equals 256. The scale, offsetX and offsetY terms compare their slots
            // with 2048, 32 and 256, the values a true composer check writes.
            boolean transformKeysChanged = composer.h(bitmap) | (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32
                    | ((dirty & 0x380) == 256 ? true : invalid);
            Object transformEffect = composer.O();
            if (transformKeysChanged || transformEffect == empty) {
                ArtworkCoverLambda effect = new ArtworkCoverLambda(bitmap, scale, offsetX, offsetY, sizeState,
                        markerState, null);
                composer.j0(effect);
                transformEffect = effect;
            }
            // Keys are bitmap, scale, size, rounded x, rounded y and the marker, in that order.
            n59.o(keys, (Function2) transformEffect, composer);
            vi4 columnModifier = wv6.e(modifier, 1.0F);
            // A column with 10 units of spacing, aligned by t16.K; flags 54 mark the two fixed
            // arguments.
            d91 columnPolicy = b91.a(new vc0(10.0F, true, new ArrangementAlignLambda((byte) 19)), t16.K, composer,
                    54);
            int keyHash = Long.hashCode(composer.T);
            w95 locals = composer.l();
            vi4 materialized = s53.y(composer, columnModifier);
            composer.d0();
            if (composer.S) {
                composer.k(vd3.p0);
            } else {
                composer.m0();
            }
            j05.t(composer, columnPolicy, m19.I);
            j05.t(composer, locals, m19.H);
            j05.t(composer, keyHash, m19.J);
            j05.r(composer, m19.K);
            j05.t(composer, materialized, m19.G);
            si4 companion = si4.a;
            vi4 boxFill = wv6.e(companion, 1.0F);
            y76 radius = z76.a(14.0F);
            v12 colorSchemeLocal = u81.a;
            // A 14-unit rounded card whose fill uses h81.b on scheme r at 0.68 and whose 1-unit
            // border uses scheme B at 0.72. 12582918 (0xc00006) marks the modifier and content
            // slots.
            s77.a(boxFill, radius, h81.b(0.68F, ((s81) composer.j(colorSchemeLocal)).r), 0L, 0.0F, 0.0F,
                    dz7.f(1.0F, h81.b(0.72F, ((s81) composer.j(colorSchemeLocal)).B)),
                    im0.W(919713808, new GestureHintContentLambda(sizeState, bitmap, coverUri, offsetX, offsetY,
                            scale, palette, secondaryColor, onGesture), composer),
                    composer, 12582918, 56);
            // Текст подсказки
            vi4 textModifier = wv6.e(companion, 1.0F);
            se7 textStyle = ((km7) composer.j(mm7.a)).l;
            // Text color is scheme s; na7(3) is passed in the text-alignment position, and 130040
            // is the defaults mask for the unset parameters.
            ud7.b(hint, textModifier, ((s81) composer.j(colorSchemeLocal)).s, 0L, null, null, 0L, new na7(3), 0L,
                    0, false, 0, 0, null, textStyle, composer, 48, 0, 130040);
            composer.p(true);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new GestureHintLambda(coverUri, offsetX, offsetY, scale, onGesture, label, hintPadding,
                    hideTitle, modifier, changed);
        }
    }

    /** A cover from its artwork reference (ComposeLambda3 kind 19's playlist row): the picture at its url, or the placeholder. */
    public static final void cover(ArtworkRef artwork, vi4 modifier, xm2 composer, int changed) {
        // Reads artwork.url directly, so artwork must be non-null; the modifier and changed flags
        // are forwarded unchanged.
        imageOrPlaceholder(changed, composer, modifier, artwork.url);
    }

    /**
     * Fills a box with the cover for coverUri, checking in order: an animated url goes to
     * AnimatedCoverMedia with a CoverFallbackLambda, a loaded bitmap goes to a75.n, and anything
     * else shows a compact actionButton without its own modifier.
     */
    public static final void imageOrPlaceholder(int changed, Composer composer, vi4 modifier, String coverUri) {
        composer.b0(2146236416);
        // Only the coverUri slot is computed; the modifier slot comes from changed as the caller
        // set it.
        int dirty = (composer.f(coverUri) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(ve.b);
            int uriDirty = dirty & 0xe;
            ig bitmap = loadCover(coverUri, context, composer, uriDirty);
            a54 boxPolicy = zr0.c(t16.x, false);
            int keyHash = Long.hashCode(composer.T);
            w95 locals = composer.l();
            vi4 materialized = s53.y(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(vd3.p0);
            } else {
                composer.m0();
            }
            j05.t(composer, boxPolicy, m19.I);
            j05.t(composer, locals, m19.H);
            j05.t(composer, keyHash, m19.J);
            j05.r(composer, m19.K);
            j05.t(composer, materialized, m19.G);
            si4 companion = si4.a;
            // Checked before the bitmap, so an animated url is played even when loadCover has
            // already returned a bitmap.
            if (coverUri != null && !o47.q0(coverUri) && AnimatedCoverMedia.isAnimatedUrl(coverUri)) {
                composer.a0(-1912259452);
                AnimatedCoverMedia.AnimatedCover(coverUri, wv6.c(companion, 1.0F),
                        im0.W(-103818259, new CoverFallbackLambda(bitmap, (byte) 28), composer), xm2.of(composer),
                        uriDirty | 0x1b0);
                composer.p(false);
            } else if (bitmap != null) {
                composer.a0(-1911417585);
                a75.n(bitmap, null, wv6.c(companion, 1.0F), composer, 25008);
                composer.p(false);
            } else {
                composer.a0(-1911152256);
                // Flags 54 (0x36) set slots 0 and 1 to 6, for modifier and compact. Defaults 4
                // then makes actionButton treat showIcon as defaulted, so it becomes true despite
                // false here.
                actionButton(wv6.c(companion, 1.0F), true, false, xm2.of(composer), 54, 4);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new ImageLambda(coverUri, modifier, changed, (byte) 2);
        }
    }

    /**
     * Lays out, in a column with 14 units of spacing, a square cover clipped to 22-unit corners
     * with an overlay of color stops, then the play and shuffle row, then an empty-state message
     * when showEmpty is true. entry must be non-null, because entry.id is read inside the body.
     */
    public static final void playlistSection(PlaylistEntry entry, int appState, Function0 onPlay,
            Function0 onShuffle, boolean enabled, vi4 modifier, boolean showEmpty, Composer composer, int changed,
            int defaults) {
        composer.b0(725764352);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(entry) : composer.h(entry)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onPlay) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onShuffle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        // The modifier slot is set to 0x30000 (value 3) without a composer check; the appState
        // slot (0x70) is never filled.
        int dirtyAll = 0x30000 | dirty;
        int showEmptyDefault = defaults & 0x40;
        // With the showEmpty default bit 0x40, slot 6 is also forced (0x180000), giving 0x1b0000,
        // and showEmpty becomes false in the body.
        if (showEmptyDefault != 0) {
            dirtyAll = 0x1b0000 | dirty;
        } else if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.g(showEmpty) ? 1048576 : 524288;
        }
        vi4 usedModifier;
        // 599170 is 0x92482, with every checked slot at its "2" bit and bit 0 clear; the appState
        // slot is not part of the mask.
        if (composer.R(dirtyAll & 1, (0x92483 & dirtyAll) != 599170)) {
            if (showEmptyDefault != 0) {
                showEmpty = false;
            }
            si4 companion = si4.a;
            vi4 columnModifier = wv6.e(companion, 1.0F);
            d91 columnPolicy = b91.a(new vc0(14.0F, true, new ArrangementAlignLambda((byte) 19)), t16.J, composer,
                    6);
            int keyHash = Long.hashCode(composer.T);
            w95 locals = composer.l();
            vi4 materialized = s53.y(composer, columnModifier);
            composer.d0();
            boolean inserting = composer.S;
            u93 nodeFactory = vd3.p0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            mc1 setMeasurePolicy = m19.I;
            j05.t(composer, columnPolicy, setMeasurePolicy);
            mc1 setLocals = m19.H;
            j05.t(composer, locals, setLocals);
            Integer boxedHash = keyHash;
            mc1 setKeyHash = m19.J;
            j05.t(composer, boxedHash, setKeyHash);
            pu0 keyHashReuse = m19.K;
            j05.r(composer, keyHashReuse);
            mc1 setModifier = m19.G;
            j05.t(composer, materialized, setModifier);

            // ---------- Cover box with gradient ----------
            vi4 coverModifier = n59.s(wv6.e(companion, 1.0F), 1.0F);
            String playlistId = entry.id;
            v12 transitionLocal = CoverTransitions.local;
            "playlist:".concat(playlistId);
            // The square cover modifier, built by n59.s with ratio 1.0 over a full-width base,
            // goes through CoverTransitions.apply before it is clipped to the 22-unit shape.
            CoverTransitions.apply(composer, coverModifier);
            vi4 clipped = q73.s(coverModifier, z76.a(22.0F));
            a54 boxPolicy = zr0.c(t16.x, false);
            int coverHash = Long.hashCode(composer.T);
            w95 coverLocals = composer.l();
            vi4 coverMaterialized = s53.y(composer, clipped);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, boxPolicy, setMeasurePolicy);
            j05.t(composer, coverLocals, setLocals);
            i05.s(coverHash, composer, setKeyHash, composer, keyHashReuse);
            j05.t(composer, coverMaterialized, setModifier);
            // Flags 0x30 mark the modifier slot and dirtyAll & 0xe copies the entry slot. Defaults
            // 4 makes playlistItem replace the 0.0F scale with 1.0.
            playlistItem(entry, wv6.c(companion, 1.0F), 0.0F, xm2.of(composer), 0x30 | dirtyAll & 0xe, 4);
            vi4 overlayModifier = ks0.a.b(companion);
            // The stops sit at 0, 0.55 and 1. The first two use h81.f, and the last uses h81.b of
            // the palette primaryColor at 0.42. sm0.d0 builds the brush, which is applied to a box
            // that ks0.a.b sizes to the cover.
            Pair[] stops = new Pair[3];
            Float startStop = 0.0F;
            long baseColor = h81.f;
            h81 startColor = new h81(baseColor);
            stops[0] = new Pair(startStop, startColor);
            Float middleStop = 0.55F;
            h81 middleColor = new h81(baseColor);
            stops[1] = new Pair(middleStop, middleColor);
            Float endStop = 1.0F;
            long shade = h81.b(0.42F, ArrowStates.current(composer).primaryColor);
            h81 endColor = new h81(shade);
            stops[2] = new Pair(endStop, endColor);
            zr0.a(jf0.t(overlayModifier, sm0.d0(stops), null, 6), composer, 0);
            // Closes the cover box before the actions row. playActions receives dirtyAll >> 3 &
            // 0x1ff0, which moves the onPlay, onShuffle and enabled slots down one place to slots
            // 1-3.
            composer.p(true);

            // ---------- Actions row ----------
            playActions(null, onPlay, onShuffle, enabled, composer, dirtyAll >> 3 & 0x1ff0);
            // Both branches open an a0 group so toggling showEmpty keeps the group structure
            // aligned.
            if (showEmpty) {
                composer.a0(859220049);
                vi4 emptyModifier = wv6.e(companion, 1.0F);
                a54 emptyPolicy = zr0.c(t16.B, false);
                int emptyHash = Long.hashCode(composer.T);
                w95 emptyLocals = composer.l();
                vi4 emptyMaterialized = s53.y(composer, emptyModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                j05.t(composer, emptyPolicy, setMeasurePolicy);
                j05.t(composer, emptyLocals, setLocals);
                i05.s(emptyHash, composer, setKeyHash, composer, keyHashReuse);
                j05.t(composer, emptyMaterialized, setModifier);
                SketchDefaults.emptyMessage("В этом плейлисте пока нет треков", null, null, false, composer, 6, 14);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(859442040);
                composer.p(false);
            }
            composer.p(true);
            // When the body ran, the lambda stored for composer.t() gets si4.a as its modifier;
            // when it did not, it gets the caller's modifier.
            usedModifier = companion;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new PlaylistSectionLambda(entry, appState, onPlay, onShuffle, enabled, usedModifier, showEmpty,
                    changed, defaults);
        }
    }

    /**
     * Builds a row with 10 units of spacing holding a "listen to all" primary pill with weight
     * 1.35 when onPlay is set, and a neutral "mix" pill with weight 1.0 when onShuffle is set. The
     * caller's modifier is not applied to the row.
     */
    public static final void playActions(vi4 modifier, Function0 onPlay, Function0 onShuffle, boolean enabled,
            Composer composer, int changed) {
        composer.b0(1018439944);
        // OR-ing 6 marks the modifier slot as if already checked, so the modifier is never
        // compared.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onPlay) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onShuffle) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.g(enabled) ? 2048 : 1024) : dirty;
        d06 scope;
        PlayActionsLambda restart;
        vi4 usedModifier;
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            si4 companion = si4.a;
            // With both callbacks null nothing is emitted, and the function returns right after
            // storing a PlayActionsLambda tagged 0, before any node is opened, so no p(true) is
            // needed on this path.
            if (onPlay == null && onShuffle == null) {
                scope = composer.t();
                if (scope != null) {
                    restart = new PlayActionsLambda(companion, onPlay, onShuffle, enabled, changed, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            float shuffleWeight = 1.0F;
            vi4 rowModifier = wv6.e(companion, 1.0F);
            j86 rowPolicy = i86.a(new vc0(10.0F, true, new ArrangementAlignLambda((byte) 19)), t16.G, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            w95 locals = composer.l();
            vi4 materialized = s53.y(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(vd3.p0);
            } else {
                composer.m0();
            }
            j05.t(composer, rowPolicy, m19.I);
            j05.t(composer, locals, m19.H);
            j05.t(composer, keyHash, m19.J);
            j05.r(composer, m19.K);
            j05.t(composer, materialized, m19.G);
            if (onPlay != null) {
                composer.a0(-1494016035);
                j13 playIcon = sp7.N();
                float playWeight = 1.35F;
                // 1.35 passes the positive-weight check and is below Float.MAX_VALUE, so j43.a is
                // not reached and the weight stays 1.35. The same holds for 1.0 in the shuffle
                // pill.
                if (!(1.35F > 0.0)) {
                    j43.a("invalid weight; must be greater than zero");
                }
                // dirtyAll & 0x70 keeps the onPlay slot in slot 1, and dirtyAll << 3 & 0xe000
                // moves enabled (0x1c00) to slot 4. 0x30006 marks the label and style slots.
                PillButtons.pill("Слушать всё", onPlay,
                        new ke3(1.35F > Float.MAX_VALUE ? Float.MAX_VALUE : playWeight, true), playIcon, enabled,
                        PillStyle.Primary, null, composer, dirtyAll & 0x70 | 0x30006 | dirtyAll << 3 & 0xe000, 64);
                composer.p(false);
            } else {
                composer.a0(-1493728386);
                composer.p(false);
            }
            if (onShuffle != null) {
                composer.a0(-1493674074);
                j13 shuffleIcon = n45.j();
                if (!(1.0F > 0.0)) {
                    j43.a("invalid weight; must be greater than zero");
                }
                // dirtyAll >> 3 & 0x70 moves the onShuffle slot (0x380) into slot 1 for this call;
                // the other flags match the play pill.
                PillButtons.pill("Микс", onShuffle,
                        new ke3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : shuffleWeight, true), shuffleIcon, enabled,
                        PillStyle.Neutral, null, composer, dirtyAll >> 3 & 0x70 | 0x30006 | dirtyAll << 3 & 0xe000,
                        64);
                composer.p(false);
            } else {
                composer.a0(-1493395074);
                composer.p(false);
            }
            composer.p(true);
            usedModifier = companion;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        // Tag 1 marks the lambda stored on the normal path, as opposed to tag 0 from the early
        // return.
        restart = new PlayActionsLambda(usedModifier, onPlay, onShuffle, enabled, changed, (byte) 1);
        scope.d = restart;
    }

    /**
     * Centers a card of the given width and height, with shape s53.t, inside modifier after dj4.A
     * applies a remembered DragLambda. The card's fill comes from palette primaryColor at 0.48 and
     * its 1-unit border from secondaryColor at 0.18. The content is a SeekLambda carrying loop,
     * PANEL_COLOR, sizeScale and style.
     */
    public static final void roundedPanel(boolean loop, vi4 modifier, float width, float height, float sizeScale,
            se7 style, Composer composer, int changed) {
        composer.b0(-2140931279);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(loop) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(width) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(height) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.c(sizeScale) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // Slot 5 is filled by checking the constant 45.0F, which is not a parameter; 131072 in
            // that slot is what makes angleChanged 1 below.
            dirty |= composer.c(45.0F) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(style) ? 1048576 : 524288;
        }
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.W();
            // Runs between composer.W and composer.q: when bit 0 of changed is set and
            // composer.A() is false, composer.U is called before the body continues.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            ArrowState palette = ArrowStates.current(composer);
            long containerColor = h81.b(0.48F, palette.primaryColor);
            fr0 border = dz7.f(1.0F, h81.b(0.18F, palette.secondaryColor));
            int angleChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object remembered = composer.O();
            // The DragLambda takes no arguments, so rebuilding it on angleChanged produces an
            // equal object; it is otherwise kept from the first pass.
            if (angleChanged != 0 || remembered == nd1.a) {
                remembered = new DragLambda((byte) 13);
                composer.j0(remembered);
            }
            vi4 transformed = dj4.A(modifier, (Function1) remembered);
            a54 boxPolicy = zr0.c(t16.B, false);
            int keyHash = Long.hashCode(composer.T);
            w95 locals = composer.l();
            vi4 materialized = s53.y(composer, transformed);
            composer.d0();
            if (composer.S) {
                composer.k(vd3.p0);
            } else {
                composer.m0();
            }
            j05.t(composer, boxPolicy, m19.I);
            j05.t(composer, locals, m19.H);
            j05.t(composer, keyHash, m19.J);
            j05.r(composer, m19.K);
            j05.t(composer, materialized, m19.G);
            // wv6.p applies width and wv6.g applies height; 12582960 (0xc00030) marks the content
            // slot and slot 1.
            s77.a(wv6.g(wv6.p(si4.a, width), height), s53.t, containerColor, 0L, 0.0F, 0.0F, border,
                    im0.W(130012400, new SeekLambda(loop, PlaylistComponents.PANEL_COLOR, sizeScale, style),
                            composer),
                    composer, 12582960, 56);
            composer.p(true);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new RoundedPanelLambda(loop, modifier, width, height, sizeScale, style, changed);
        }
    }

    /**
     * Examples: 3 gives "3 плейлиста", 11 gives "11 плейлистов", 21 gives "21 плейлист".
     */
    public static final String playlistCountText(int count) {
        return count + " " + pluralForm(count, "плейлист", "плейлиста", "плейлистов");
    }

    /**
     * Examples: 1 gives "1 трек", 4 gives "4 трека", 112 gives "112 треков".
     */
    public static final String trackCountText(int count) {
        return count + " " + pluralForm(count, "трек", "трека", "треков");
    }

    // Starts from the cached bitmap and replaces it once the cover has been loaded asynchronously
    public static final ig loadCover(String coverUri, Context context, Composer composer, int changed) {
        // ArtworkBitmap.getCached is queried with 1280 and the url on every call, so the first
        // frame can already show a cached picture; a miss gives a null starting value.
        Bitmap cached = ArtworkBitmap.getCached(1280, coverUri);
        ig initial = cached != null ? new ig(cached) : null;
        // The url counts as changed when its slot is unset and composer.f reports a difference, or
        // when the slot already holds 4. The context check uses non-short-circuit |, so
        // composer.h(context) always runs.
        boolean keysChanged = ((changed & 0xe ^ 6) > 4 && composer.f(coverUri) || (changed & 6) == 4)
                | composer.h(context);
        Object remembered = composer.O();
        if (keysChanged || remembered == nd1.a) {
            remembered = new CoverEffect(coverUri, context, null, (byte) 17);
            composer.j0(remembered);
        }
        // v05.p starts from the cached value and runs the remembered CoverEffect keyed on the url.
        // changed << 3 & 0x70 moves the caller's url slot into slot 1, and getValue reads the
        // current state, so the result can be null until loading finishes.
        return (ig) v05.p(initial, coverUri, (Function2) remembered, composer, changed << 3 & 0x70).getValue();
    }

    // Russian plural form: one, few (2-4) or many (0, 5-9, 11-14)
    public static final String pluralForm(int value, String one, String few, String many) {
        // Only the last two digits matter. For 112: mod100 = 12 lies in 11..14, so the result is
        // "many". For 21: mod100 = 21 and mod10 = 1, so "one". For 0: mod10 = 0, so "many".
        // Negative values give negative remainders, so -1 also returns "many".
        int mod100 = value % 100;
        int mod10 = value % 10;
        // The teens 11-14 skip both checks and go straight to "many", which keeps 11 and 12 from
        // matching the "one" and "few" endings of 1 and 2.
        if (11 > mod100 || mod100 >= 15) {
            if (mod10 == 1) {
                return one;
            }
            if (2 <= mod10 && mod10 < 5) {
                return few;
            }
        }
        return many;
    }

    /** The album form's confirm and cancel buttons (AvatarEditorLambda's form; see AlbumFormParts.kt). */
    public static final void actionButtons(Object modifier, Function0 onConfirm, Function0 onDismiss, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed) {
        // Forwards the callbacks and enabled to AlbumFormButtons with changed 0; the modifier and
        // the caller's changed flags are not passed on.
        AlbumFormPartsKt.AlbumFormButtons(onConfirm, onDismiss, enabled, composer, 0);
    }
}
