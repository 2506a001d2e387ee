package unnamed;

import android.os.Build;

import com.talvador.music.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Declared abstract and holding only static members, so it is reached through static calls and
 * never instantiated in this code.
 */
public abstract class SketchComponentsKt {

    /**
     * Holds the current ColorMode: ThemedSurface binds it to settings.colorMode. Without a
     * binding, the value comes from the LocalDefaultLambda with tag 25.
     */
    public static final v12 SketchTintLocal;
    /**
     * Holds the active SketchColorSet of four accent colours plus a gradient base. ThemedSurface binds
     * the dark or light set here depending on the resolved theme mode.
     */
    public static final v12 SketchColorLocal;
    /**
     * SketchBackground casts the value read from this local to CustomBackgroundState and takes zoomScale,
     * overlayAlpha, blurDp and bitmap from it, so whatever is bound here has to be a
     * CustomBackgroundState.
     */
    public static final v12 SketchShapeLocal;
    /**
     * A k87 built from the LocalDefaultLambda with tag 28, unlike the three v12 locals above,
     * which also receive byte 1 as a second argument.
     */
    public static final k87 SketchDefaults;

    static {
        // The four default factories differ only in their byte tag, 25 through 28, in the order
        // tint, colour set, paint state, defaults. Changing a tag changes which default each local
        // falls back to.
        LocalDefaultLambda modeDefault = new LocalDefaultLambda((byte) 25);
        SketchTintLocal = new v12(modeDefault, (byte) 1);
        LocalDefaultLambda colorSetDefault = new LocalDefaultLambda((byte) 26);
        SketchColorLocal = new v12(colorSetDefault, (byte) 1);
        LocalDefaultLambda paintDefault = new LocalDefaultLambda((byte) 27);
        SketchShapeLocal = new v12(paintDefault, (byte) 1);
        LocalDefaultLambda defaultsFactory = new LocalDefaultLambda((byte) 28);
        SketchDefaults = new k87(defaultsFactory);
    }

    /**
     * Runs its body when R is told that a slot changed; it draws a full-width column with the
     * title over the subtitle. The modifier argument is only carried into the restart on the
     * skipped path.
     */
    public static final void showTitleWithSubtitle(String title, String subtitle, vi4 modifier, Composer composer, int changed) {
        composer.b0(-1286336923);
        // 0xd80 sets both low flags of slots 2 and 3 (0x180 and 0xc00), so only bit 0 and the
        // title and subtitle slots taken from changed decide the check. With changed 0, dirty is
        // 0xd80 and the masked value is 0x480, not 0x492.
        int dirty = changed | 0xd80;
        vi4 resultModifier;
        // Mask 0x493 keeps bit 0 plus the lowest flag of each of four 3-bit slots (bits 1, 4, 7,
        // 10), and 1170 is the same pattern without bit 0. The comparison is false only when every
        // slot carries its low flag (2, 16, 128, 1024) and bit 0 is clear.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            si4 companion = si4.a;
            vi4 fillModifier = wv6.e(companion, 1.0F);
            // The column uses 6.0F spacing and horizontal alignment t16.J. The flag 6 marks the
            // policy's first slot as fixed because all of its inputs are constants.
            d91 columnPolicy = b91.a(new vc0(6.0F, true, new a9((byte) 19)), t16.J, composer, 6);
            // The key hash, local map and materialised modifier are captured before composer.d0
            // and handed to the m19 setters afterwards, so these three calls must stay ahead of
            // d0.
            int keyHash = Long.hashCode(composer.T);
            w95 localMap = composer.l();
            vi4 materialized = s53.y(composer, fillModifier);
            hd1.f.getClass();
            composer.d0();
            // composer.S selects between composer.k with the vd3.p0 factory and composer.m0. Every
            // layout block in this class repeats this branch right after composer.d0.
            if (composer.S) {
                composer.k(vd3.p0);
            } else {
                composer.m0();
            }
            // The five setter calls always run in the order policy, locals, key hash, conditional
            // hash, modifier. The same order is repeated for every layout block in this class.
            j05.t(composer, columnPolicy, m19.I);
            j05.t(composer, localMap, m19.H);
            j05.t(composer, keyHash, m19.J);
            j05.r(composer, m19.K);
            j05.t(composer, materialized, m19.G);
            // An empty a0/p(false) pair with its own key, left with no content between the two
            // calls.
            composer.a0(1010529523);
            composer.p(false);
            v12 typographyLocal = mm7.a;
            // The title uses typography field e, weight rh2.D and scheme colour a. The flag
            // 1572870 is 0x180006: 6 covers the title slot and 0x180000 the weight slot.
            se7 titleStyle = ((km7) composer.j(typographyLocal)).e;
            rh2 titleWeight = rh2.D;
            v12 colorsLocal = u81.a;
            ud7.b(title, null, ((s81) composer.j(colorsLocal)).a, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 1572870, 0, 131002);
            // The subtitle uses typography field j and scheme colour s with no weight, so only
            // flag 6 for its text slot is set.
            se7 subtitleStyle = ((km7) composer.j(typographyLocal)).j;
            ud7.b(subtitle, null, ((s81) composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 6, 0, 131066);
            // Matches the composer.d0 that opened the column; removing either call unbalances the
            // calls that follow.
            composer.p(true);
            resultModifier = companion;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        // The restart keeps the original changed value rather than dirty, so the forced 0xd80 bits
        // are added again on the next call.
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new TwoTextRestart(title, subtitle, resultModifier, changed, (byte) 0);
        }
    }

    /**
     * Draws a fixed caption string with typography field e, weight rh2.E and scheme colour a,
     * using the caller's modifier.
     */
    public static final void settingsLabel(vi4 modifier, xm2 composer, int changed) {
        composer.b0(-2117519409);
        // Only the modifier slot is computed here: 32 when composer.f(modifier) returns true, 16
        // otherwise. Slot 0 bits are taken from changed as given.
        int dirty = changed | (composer.f(modifier) ? 32 : 16);
        // Mask 0x13 covers bit 0 and the low flags of two slots (bits 1 and 4); 18 is 0x12, the
        // all-low-flags pattern.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            se7 style = ((km7) composer.j(mm7.a)).e;
            rh2 weight = rh2.E;
            // 0x180006 marks the text and weight slots as fixed, and dirty & 0x70 forwards the
            // modifier slot at the position ud7.b uses for its modifier.
            ud7.b("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", modifier, ((s81) composer.j(u81.a)).a, 0L, weight,
                    null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0x180006 | dirty & 0x70, 0, 131000);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new ModifierRestart(modifier, changed, (byte) 0);
        }
    }

    /**
     * Draws secondary text. Its defaults are modifier si4.a, scheme colour s and two lines, chosen
     * by the defaults bits 2, 4 and 8.
     */
    public static final void drawStyledText(String text, vi4 modifier, long color, int maxLines, xm2 composer, int changed,
            int defaults) {
        // text.getClass() throws NullPointerException for a null text before composer.b0 is
        // reached.
        text.getClass();
        composer.b0(1446241797);
        int dirty;
        // The rule for each slot: when the caller's bits for the slot are zero, this method fills
        // them from a composer check (4 if it returns true, 2 if false); otherwise the caller's
        // bits are kept. The later slots follow the same rule at 16/32, 128/256 and 1024/2048.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        vi4 currentModifier;
        // Defaults bit 2 marks the modifier slot with 0x30, which includes the low flag 16. A
        // defaulted slot therefore looks unchanged to the mask test.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // The colour slot records 256 only when the colour is not defaulted and composer.e(color)
        // returns true. A defaulted colour always records 128 until it is replaced below.
        if ((changed & 0x180) == 0) {
            int colorBits;
            if ((defaults & 4) == 0 && composer.e(color)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(maxLines) ? 2048 : 1024;
        }
        // Same four-slot test as before: text, modifier, colour and maxLines must all carry their
        // low flags, and bit 0 must be clear, for the comparison to be false.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            // When bit 0 of changed is set and composer.A() returns false, the default values are
            // not applied. Modifier, colour and maxLines keep whatever the caller passed.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                // Clearing 0x380 empties the colour slot, so the flags forwarded to ud7.b carry no
                // claim about a colour that came from a default.
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // Default resolution sets the modifier to si4.a, takes scheme colour s through
                // u81.a, and sets maxLines to 2. For example, defaults 0x8 and maxLines 0 end up
                // drawing with maxLines 2.
                currentModifier = modifierDefault != 0 ? si4.a : currentModifier;
                if ((defaults & 4) != 0) {
                    color = ((s81) composer.j(u81.a)).s;
                    dirty &= ~0x380;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 2;
                }
            }
            composer.q();
            // dirty & 0x3fe forwards the text, modifier and colour slots without bit 0. dirty << 3
            // & 0xe000 moves the maxLines slot from bits 10–12 to 13–15 of the second flag word; a
            // defaulted 0xc00 becomes 0x6000. Typography field l supplies the style.
            ud7.b(text, currentModifier, color, 0L, null, null, 0L, null, 0L, 2, false, maxLines, 0, null,
                    ((km7) composer.j(mm7.a)).l, composer, dirty & 0x3fe, dirty << 3 & 0xe000 | 0x180, 110584);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            // The restart gets the resolved modifier, colour and maxLines together with the
            // original changed and defaults, so a later call resolves the same defaults again.
            scope.d = new CaptionTextRestart(text, currentModifier, color, maxLines, changed, defaults);
        }
    }

    /**
     * Like drawStyledText, but with an added font-weight slot. It defaults the colour to scheme
     * field q, the weight to rh2.C and maxLines to 2, and draws with typography field h.
     */
    public static final void drawFontWeightText(String text, vi4 modifier, long color, rh2 fontWeight, int maxLines,
            Composer composer, int changed, int defaults) {
        text.getClass();
        composer.b0(-780444698);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 2 belongs to the modifier, 4 to the colour, 8 to the weight and 0x10 to
        // maxLines. These bits are independent of the slot positions in dirty.
        int modifierDefault = defaults & 2;
        vi4 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            int colorBits;
            if ((defaults & 4) == 0 && composer.e(color)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        // The weight occupies slot 3 (bits 10–12), which pushes maxLines to slot 4 (bits 13–15,
        // marked 0x6000 when defaulted).
        int weightDefault = defaults & 8;
        rh2 currentWeight;
        if (weightDefault != 0) {
            dirty |= 0xc00;
            currentWeight = fontWeight;
        } else if ((changed & 0xc00) == 0) {
            currentWeight = fontWeight;
            dirty |= composer.f(fontWeight) ? 2048 : 1024;
        } else {
            currentWeight = fontWeight;
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(maxLines) ? 16384 : 8192;
        }
        // Mask 0x2493 covers bit 0 and the low flags of five slots; 9362 is 0x2492. Here the
        // weight slot joins the test.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                currentModifier = modifierDefault != 0 ? si4.a : currentModifier;
                if ((defaults & 4) != 0) {
                    // The default colour here is scheme field q, whereas drawStyledText uses s and
                    // drawLabelText uses a.
                    color = ((s81) composer.j(u81.a)).q;
                    dirty &= ~0x380;
                }
                if (weightDefault != 0) {
                    currentWeight = rh2.C;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 2;
                }
            }
            composer.q();
            // dirty << 9 & 0x380000 moves the weight slot from bits 10–12 to 19–21, the slot ud7.b
            // uses for its weight argument. dirty & 0xe000 keeps maxLines at bits 13–15 in the
            // second flag word.
            ud7.b(text, currentModifier, color, 0L, currentWeight, null, 0L, null, 0L, 2, false, maxLines, 0, null,
                    ((km7) composer.j(mm7.a)).h, composer, dirty & 0x3fe | dirty << 9 & 0x380000, dirty & 0xe000 | 0x180,
                    110520);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new WeightedTextRestart(text, currentModifier, color, currentWeight, maxLines, changed, defaults);
        }
    }

    /**
     * Draws label text in typography field m with weight rh2.C. Its defaults are modifier si4.a
     * (bit 2) and scheme colour a (bit 4).
     */
    public static final void drawLabelText(String text, vi4 modifier, long color, Composer composer, int changed, int defaults) {
        composer.b0(-267133598);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        vi4 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            int colorBits;
            if ((defaults & 4) == 0 && composer.e(color)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        // Mask 0x93 covers bit 0 and the low flags of three slots (text, modifier, colour); 146 is
        // 0x92.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                currentModifier = modifierDefault != 0 ? si4.a : currentModifier;
                if ((defaults & 4) != 0) {
                    color = ((s81) composer.j(u81.a)).a;
                    dirty &= ~0x380;
                }
            }
            composer.q();
            se7 style = ((km7) composer.j(mm7.a)).m;
            // The text, modifier and colour slots pass through unchanged in the low bits. 0x180000
            // marks the weight slot as fixed because rh2.C is a constant here.
            ud7.b(text, currentModifier, color, 0L, rh2.C, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirty & 0xe | 0x180000 | dirty & 0x70 | dirty & 0x380, 0, 131000);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeLambda2(text, (Modifier2) currentModifier, color, changed, defaults);
        }
    }

    /**
     * Draws a small badge for a positive count. The unusual parameter order (count, changed,
     * composer, modifier) has to be matched by every caller.
     */
    public static final void countBadge(int count, int changed, xm2 composer, vi4 modifier) {
        composer.b0(-328842739);
        // Both slots are always computed: count from composer.d (4/2) and modifier from composer.f
        // (32/16). Any bits for those slots already present in changed are OR'd in as well.
        int dirty = (composer.d(count) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16);
        d06 scope;
        CountBadgeRestart restart;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // A zero or negative count draws nothing. It stores a restart tagged with byte 0 and
            // returns, skipping the byte 1 restart at the end.
            if (count <= 0) {
                scope = composer.t();
                if (scope != null) {
                    restart = new CountBadgeRestart(count, modifier, changed, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // Counts above 99 collapse to a fixed label: 150 gives "99+", 99 gives "99", and 7
            // gives "7".
            String label = count > 99 ? "99+" : String.valueOf(count);
            s81 colors = (s81) composer.j(u81.a);
            // The badge uses scheme colour a as fill and a 1.5F-wide stroke in colour p. dirty >>
            // 3 & 0xe moves the modifier slot into s77.a's first slot, and 0xc00000 marks its
            // content slot.
            s77.a(modifier, z76.a, colors.a, 0L, 0.0F, 0.0F, dz7.f(1.5F, colors.p),
                    im0.W(1894161320, new BadgeContentLambda(count, colors, label, (byte) 1), composer), composer,
                    dirty >> 3 & 0xe | 0xc00000, 56);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        // Tagged with byte 1, which distinguishes this path from the early return for empty
        // counts, where the tag is byte 0.
        restart = new CountBadgeRestart(count, modifier, changed, (byte) 1);
        scope.d = restart;
    }

    /**
     * Derives the lyric colour set for a mode and brightness. It builds a new ColorTheme through
     * createTheme on every call instead of reusing a stored one.
     */
    public static final LyricsColors createColors(ColorMode colorMode, boolean isDark) {
        // Throws NullPointerException for a null mode before createTheme runs.
        colorMode.getClass();
        ColorTheme theme = createTheme(colorMode);
        s81 colorScheme;
        if (isDark) {
            colorScheme = theme.darkScheme;
        } else {
            colorScheme = theme.lightScheme;
        }
        // Monochrome takes h81.c; every other mode takes the scheme's colour a. That value fills
        // both the first and the fourth argument of LyricsColors.
        long currentColor = colorMode == ColorMode.Monochrome ? h81.c : colorScheme.a;
        // The second and fifth arguments pass 0.85F through h81.b, applied to scheme colour s and
        // to the chosen current colour. The third argument is colour s unchanged.
        return new LyricsColors(currentColor, h81.b(0.85F, colorScheme.s), colorScheme.s, currentColor,
                h81.b(0.85F, currentColor));
    }

    // Light and dark colour schemes plus the gradient colour sets for each colour mode.
    public static final ColorTheme createTheme(ColorMode theme) {
        // Themes are matched by ordinal, so reordering the ColorMode constants changes which
        // palette each mode receives.
        ColorMode mode = theme;
        // Ordinals 0–5 each build a light scheme through u81.f and a dark scheme through u81.c,
        // plus a light and a dark SketchColorSet of four accents and a base. All of them are packed into
        // a new ColorTheme with the mode.
        switch (mode.ordinal()) {
            // Case 0 reuses one value widely. The light primary value also fills
            // onPrimaryContainer, onSecondaryContainer, onTertiaryContainer, onBackground and
            // onSurface.
            case 0: {
                long lightPrimary = dz7.i(4279900698L);
                long lightOnPrimary = dz7.i(4294967295L);
                long lightPrimaryContainer = dz7.i(4292927712L);
                long lightOnPrimaryContainer = dz7.i(4279900698L);
                long lightSecondary = dz7.i(4285229931L);
                long lightOnSecondary = dz7.i(4294967295L);
                long lightSecondaryContainer = dz7.i(4293454056L);
                long lightOnSecondaryContainer = dz7.i(4279900698L);
                long lightTertiary = dz7.i(4283058762L);
                long lightOnTertiary = dz7.i(4294967295L);
                long lightTertiaryContainer = dz7.i(4292138196L);
                long lightOnTertiaryContainer = dz7.i(4279900698L);
                // The four error roles use the same four values in all six light schemes, and the
                // dark error group is likewise identical across all six dark schemes.
                long lightError = dz7.i(4290386458L);
                long lightOnError = dz7.i(4294967295L);
                long lightErrorContainer = dz7.i(4294957782L);
                long lightOnErrorContainer = dz7.i(4282449922L);
                // In every case the light background, light surface and light surfaceBright share
                // one value.
                long lightBackground = dz7.i(4294638330L);
                long lightOnBackground = dz7.i(4279900698L);
                long lightSurface = dz7.i(4294638330L);
                long lightOnSurface = dz7.i(4279900698L);
                long lightSurfaceVariant = dz7.i(4293454056L);
                long lightOnSurfaceVariant = dz7.i(4283058762L);
                long lightOutline = dz7.i(4286216826L);
                long lightOutlineVariant = dz7.i(4291480266L);
                long lightInverseSurface = dz7.i(4280953386L);
                long lightInverseOnSurface = dz7.i(4293980400L);
                long lightInversePrimary = dz7.i(4290822336L);
                long lightSurfaceBright = dz7.i(4294638330L);
                long lightSurfaceDim = dz7.i(4292664540L);
                // Arguments go in the order primary, onPrimary, primaryContainer,
                // onPrimaryContainer, inversePrimary, and so on, not in declaration order. They
                // are followed by five unnamed colours (the last is 4294967295L in every light
                // scheme) and the ints 268959744 and 65520, whose bits 19 and 28 leave surfaceTint
                // and scrim (the two 0L) at their defaults.
                s81 lightScheme = u81.f(lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer,
                        lightInversePrimary, lightSecondary, lightOnSecondary, lightSecondaryContainer,
                        lightOnSecondaryContainer, lightTertiary, lightOnTertiary, lightTertiaryContainer,
                        lightOnTertiaryContainer, lightBackground, lightOnBackground, lightSurface, lightOnSurface,
                        lightSurfaceVariant, lightOnSurfaceVariant, 0L, lightInverseSurface, lightInverseOnSurface, lightError,
                        lightOnError, lightErrorContainer, lightOnErrorContainer, lightOutline, lightOutlineVariant, 0L,
                        lightSurfaceBright, dz7.i(4293980400L), dz7.i(4293651435L), dz7.i(4293256677L),
                        dz7.i(4294309365L), dz7.i(4294967295L), lightSurfaceDim, 268959744, 65520);
                // In every case, dark inversePrimary repeats the light primary value and dark
                // surfaceDim repeats dark background.
                long darkPrimary = dz7.i(4292927712L);
                long darkOnPrimary = dz7.i(4279900698L);
                // Case 0 gives the dark primary, secondary and tertiary containers and the dark
                // outlineVariant one shared value.
                long darkPrimaryContainer = dz7.i(4282006074L);
                long darkOnPrimaryContainer = dz7.i(4292927712L);
                long darkSecondary = dz7.i(4289769648L);
                long darkOnSecondary = dz7.i(4279900698L);
                long darkSecondaryContainer = dz7.i(4282006074L);
                long darkOnSecondaryContainer = dz7.i(4292927712L);
                long darkTertiary = dz7.i(4287664272L);
                long darkOnTertiary = dz7.i(4279900698L);
                long darkTertiaryContainer = dz7.i(4282006074L);
                long darkOnTertiaryContainer = dz7.i(4292138196L);
                long darkError = dz7.i(4294948011L);
                long darkOnError = dz7.i(4285071365L);
                long darkErrorContainer = dz7.i(4287823882L);
                long darkOnErrorContainer = dz7.i(4294957782L);
                long darkBackground = dz7.i(4278848010L);
                long darkOnBackground = dz7.i(4293980400L);
                long darkSurface = dz7.i(4279308561L);
                long darkOnSurface = dz7.i(4293980400L);
                long darkSurfaceVariant = dz7.i(4280163870L);
                long darkOnSurfaceVariant = dz7.i(4289769648L);
                long darkOutline = dz7.i(4285164138L);
                long darkOutlineVariant = dz7.i(4282006074L);
                long darkInverseSurface = dz7.i(4293980400L);
                long darkInverseOnSurface = dz7.i(4279900698L);
                long darkInversePrimary = dz7.i(4279900698L);
                long darkSurfaceBright = dz7.i(4279900698L);
                long darkSurfaceDim = dz7.i(4278848010L);
                // The dark scheme goes through u81.c instead of u81.f but takes the same argument
                // order and trailing ints as the light call.
                s81 darkScheme = u81.c(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer,
                        darkInversePrimary, darkSecondary, darkOnSecondary, darkSecondaryContainer,
                        darkOnSecondaryContainer, darkTertiary, darkOnTertiary, darkTertiaryContainer,
                        darkOnTertiaryContainer, darkBackground, darkOnBackground, darkSurface, darkOnSurface,
                        darkSurfaceVariant, darkOnSurfaceVariant, 0L, darkInverseSurface, darkInverseOnSurface, darkError,
                        darkOnError, darkErrorContainer, darkOnErrorContainer, darkOutline, darkOutlineVariant, 0L,
                        darkSurfaceBright, dz7.i(4279571733L), dz7.i(4280032284L), dz7.i(4280690214L),
                        dz7.i(4279242768L), dz7.i(4278519045L), darkSurfaceDim, 268959744, 65520);
                // The light SketchColorSet reuses the light primary, secondary and tertiary values as
                // accents 0–2. jm7.N turns the four h81 wrappers into the list SketchColorSet stores.
                long lightGradientBase = dz7.i(4294309365L);
                h81[] lightAccents = new h81[4];
                lightAccents[0] = new h81(dz7.i(4279900698L));
                lightAccents[1] = new h81(dz7.i(4285229931L));
                lightAccents[2] = new h81(dz7.i(4283058762L));
                lightAccents[3] = new h81(dz7.i(4287269514L));
                List lightAccentList = jm7.N(lightAccents);
                SketchColorSet lightSet = new SketchColorSet(lightAccentList, lightGradientBase);
                // The dark accents reuse the dark primary, secondary and tertiary values, followed
                // by the light scheme's inversePrimary value.
                long darkGradientBase = dz7.i(4279176975L);
                h81[] darkAccents = new h81[4];
                darkAccents[0] = new h81(dz7.i(4292927712L));
                darkAccents[1] = new h81(dz7.i(4289769648L));
                darkAccents[2] = new h81(dz7.i(4287664272L));
                darkAccents[3] = new h81(dz7.i(4290822336L));
                List darkAccentList = jm7.N(darkAccents);
                SketchColorSet darkSet = new SketchColorSet(darkAccentList, darkGradientBase);
                return new ColorTheme(mode, lightScheme, darkScheme, lightSet, darkSet);
            }
            // Case 1 follows the same layout. Its light inversePrimary equals its dark primary,
            // and both accent lists start with their scheme's primary, followed by three values
            // used by neither scheme.
            case 1: {
                long lightPrimary = dz7.i(4294922123L);
                long lightOnPrimary = dz7.i(4294967295L);
                long lightPrimaryContainer = dz7.i(4294957538L);
                long lightOnPrimaryContainer = dz7.i(4282253341L);
                long lightSecondary = dz7.i(4285814367L);
                long lightOnSecondary = dz7.i(4294967295L);
                long lightSecondaryContainer = dz7.i(4294957538L);
                long lightOnSecondaryContainer = dz7.i(4281013532L);
                long lightTertiary = dz7.i(4286338613L);
                long lightOnTertiary = dz7.i(4294967295L);
                long lightTertiaryContainer = dz7.i(4294958273L);
                long lightOnTertiaryContainer = dz7.i(4281210112L);
                long lightError = dz7.i(4290386458L);
                long lightOnError = dz7.i(4294967295L);
                long lightErrorContainer = dz7.i(4294957782L);
                long lightOnErrorContainer = dz7.i(4282449922L);
                long lightBackground = dz7.i(4294966271L);
                long lightOnBackground = dz7.i(4280293915L);
                long lightSurface = dz7.i(4294966271L);
                long lightOnSurface = dz7.i(4280293915L);
                long lightSurfaceVariant = dz7.i(4294106593L);
                long lightOnSurfaceVariant = dz7.i(4283515719L);
                long lightOutline = dz7.i(4286804855L);
                long lightOutlineVariant = dz7.i(4292199110L);
                long lightInverseSurface = dz7.i(4281675568L);
                long lightInverseOnSurface = dz7.i(4294635761L);
                long lightInversePrimary = dz7.i(4294947269L);
                long lightSurfaceBright = dz7.i(4294966271L);
                long lightSurfaceDim = dz7.i(4293187545L);
                s81 lightScheme = u81.f(lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer,
                        lightInversePrimary, lightSecondary, lightOnSecondary, lightSecondaryContainer,
                        lightOnSecondaryContainer, lightTertiary, lightOnTertiary, lightTertiaryContainer,
                        lightOnTertiaryContainer, lightBackground, lightOnBackground, lightSurface, lightOnSurface,
                        lightSurfaceVariant, lightOnSurfaceVariant, 0L, lightInverseSurface, lightInverseOnSurface, lightError,
                        lightOnError, lightErrorContainer, lightOnErrorContainer, lightOutline, lightOutlineVariant, 0L,
                        lightSurfaceBright, dz7.i(4294308081L), dz7.i(4293978859L), dz7.i(4293584101L),
                        dz7.i(4294963442L), dz7.i(4294967295L), lightSurfaceDim, 268959744, 65520);
                long darkPrimary = dz7.i(4294947269L);
                long darkOnPrimary = dz7.i(4284940340L);
                long darkPrimaryContainer = dz7.i(4287500364L);
                long darkOnPrimaryContainer = dz7.i(4294957538L);
                long darkSecondary = dz7.i(4293180870L);
                long darkOnSecondary = dz7.i(4282526001L);
                long darkSecondaryContainer = dz7.i(4284104519L);
                long darkOnSecondaryContainer = dz7.i(4294957538L);
                long darkTertiary = dz7.i(4293508763L);
                long darkOnTertiary = dz7.i(4282853888L);
                long darkTertiaryContainer = dz7.i(4284563485L);
                long darkOnTertiaryContainer = dz7.i(4294958273L);
                long darkError = dz7.i(4294948011L);
                long darkOnError = dz7.i(4285071365L);
                long darkErrorContainer = dz7.i(4287823882L);
                long darkOnErrorContainer = dz7.i(4294957782L);
                long darkBackground = dz7.i(4278914580L);
                long darkOnBackground = dz7.i(4294507002L);
                long darkSurface = dz7.i(4279111959L);
                long darkOnSurface = dz7.i(4293980402L);
                long darkSurfaceVariant = dz7.i(4280164908L);
                long darkOnSurfaceVariant = dz7.i(4291086025L);
                long darkOutline = dz7.i(4287533209L);
                long darkOutlineVariant = dz7.i(4282664783L);
                long darkInverseSurface = dz7.i(4293980402L);
                long darkInverseOnSurface = dz7.i(4279901214L);
                long darkInversePrimary = dz7.i(4294922123L);
                long darkSurfaceBright = dz7.i(4280033063L);
                long darkSurfaceDim = dz7.i(4278914580L);
                s81 darkScheme = u81.c(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer,
                        darkInversePrimary, darkSecondary, darkOnSecondary, darkSecondaryContainer,
                        darkOnSecondaryContainer, darkTertiary, darkOnTertiary, darkTertiaryContainer,
                        darkOnTertiaryContainer, darkBackground, darkOnBackground, darkSurface, darkOnSurface,
                        darkSurfaceVariant, darkOnSurfaceVariant, 0L, darkInverseSurface, darkInverseOnSurface, darkError,
                        darkOnError, darkErrorContainer, darkOnErrorContainer, darkOutline, darkOutlineVariant, 0L,
                        darkSurfaceBright, dz7.i(4279506720L), dz7.i(4279901478L), dz7.i(4280559409L),
                        dz7.i(4279243546L), dz7.i(4278717201L), darkSurfaceDim, 268959744, 65520);
                long lightGradientBase = dz7.i(4294963443L);
                h81[] lightAccents = new h81[4];
                lightAccents[0] = new h81(dz7.i(4294922123L));
                lightAccents[1] = new h81(dz7.i(4287409802L));
                lightAccents[2] = new h81(dz7.i(4287665618L));
                lightAccents[3] = new h81(dz7.i(4291337688L));
                List lightAccentList = jm7.N(lightAccents);
                SketchColorSet lightSet = new SketchColorSet(lightAccentList, lightGradientBase);
                long darkGradientBase = dz7.i(4279439386L);
                h81[] darkAccents = new h81[4];
                darkAccents[0] = new h81(dz7.i(4294947269L));
                darkAccents[1] = new h81(dz7.i(4290306226L));
                darkAccents[2] = new h81(dz7.i(4289968360L));
                darkAccents[3] = new h81(dz7.i(4292129000L));
                List darkAccentList = jm7.N(darkAccents);
                SketchColorSet darkSet = new SketchColorSet(darkAccentList, darkGradientBase);
                return new ColorTheme(mode, lightScheme, darkScheme, lightSet, darkSet);
            }
            // In case 2 the light accents are light primary, light tertiary, dark primary and dark
            // tertiary. The dark accents start with dark primary and dark tertiary, then add two
            // further values.
            case 2: {
                long lightPrimary = dz7.i(4294929664L);
                long lightOnPrimary = dz7.i(4294967295L);
                long lightPrimaryContainer = dz7.i(4294958515L);
                long lightOnPrimaryContainer = dz7.i(4282258688L);
                long lightSecondary = dz7.i(4286404406L);
                long lightOnSecondary = dz7.i(4294967295L);
                long lightSecondaryContainer = dz7.i(4294958515L);
                long lightOnSecondaryContainer = dz7.i(4281210112L);
                long lightTertiary = dz7.i(4287323382L);
                long lightOnTertiary = dz7.i(4294967295L);
                long lightTertiaryContainer = dz7.i(4293451263L);
                long lightOnTertiaryContainer = dz7.i(4281139296L);
                long lightError = dz7.i(4290386458L);
                long lightOnError = dz7.i(4294967295L);
                long lightErrorContainer = dz7.i(4294957782L);
                long lightOnErrorContainer = dz7.i(4282449922L);
                long lightBackground = dz7.i(4294966271L);
                long lightOnBackground = dz7.i(4280293908L);
                long lightSurface = dz7.i(4294966271L);
                long lightOnSurface = dz7.i(4280293908L);
                long lightSurfaceVariant = dz7.i(4294172616L);
                long lightOnSurfaceVariant = dz7.i(4283581492L);
                long lightOutline = dz7.i(4286936163L);
                long lightOutlineVariant = dz7.i(4292264876L);
                long lightInverseSurface = dz7.i(4281741096L);
                long lightInverseOnSurface = dz7.i(4294635750L);
                long lightInversePrimary = dz7.i(4294948976L);
                long lightSurfaceBright = dz7.i(4294966271L);
                long lightSurfaceDim = dz7.i(4293450448L);
                s81 lightScheme = u81.f(lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer,
                        lightInversePrimary, lightSecondary, lightOnSecondary, lightSecondaryContainer,
                        lightOnSecondaryContainer, lightTertiary, lightOnTertiary, lightTertiaryContainer,
                        lightOnTertiaryContainer, lightBackground, lightOnBackground, lightSurface, lightOnSurface,
                        lightSurfaceVariant, lightOnSurfaceVariant, 0L, lightInverseSurface, lightInverseOnSurface, lightError,
                        lightOnError, lightErrorContainer, lightOnErrorContainer, lightOutline, lightOutlineVariant, 0L,
                        lightSurfaceBright, dz7.i(4294108378L), dz7.i(4293713614L), dz7.i(4293318862L),
                        dz7.i(4294503136L), dz7.i(4294967295L), lightSurfaceDim, 268959744, 65520);
                long darkPrimary = dz7.i(4294948976L);
                long darkOnPrimary = dz7.i(4284229632L);
                long darkPrimaryContainer = dz7.i(4286922240L);
                long darkOnPrimaryContainer = dz7.i(4294958515L);
                long darkSecondary = dz7.i(4293443726L);
                long darkOnSecondary = dz7.i(4282853898L);
                long darkSecondaryContainer = dz7.i(4284629022L);
                long darkOnSecondaryContainer = dz7.i(4294958515L);
                long darkTertiary = dz7.i(4291671295L);
                long darkOnTertiary = dz7.i(4282654094L);
                long darkTertiaryContainer = dz7.i(4284364980L);
                long darkOnTertiaryContainer = dz7.i(4293451263L);
                long darkError = dz7.i(4294948011L);
                long darkOnError = dz7.i(4285071365L);
                long darkErrorContainer = dz7.i(4287823882L);
                long darkOnErrorContainer = dz7.i(4294957782L);
                long darkBackground = dz7.i(4279242258L);
                long darkOnBackground = dz7.i(4294307830L);
                long darkSurface = dz7.i(4279439640L);
                long darkOnSurface = dz7.i(4293978854L);
                long darkSurfaceVariant = dz7.i(4280163108L);
                long darkOnSurfaceVariant = dz7.i(4291082414L);
                long darkOutline = dz7.i(4287529592L);
                long darkOutlineVariant = dz7.i(4282596148L);
                long darkInverseSurface = dz7.i(4293978854L);
                long darkInverseOnSurface = dz7.i(4280030736L);
                long darkInversePrimary = dz7.i(4294929664L);
                long darkSurfaceBright = dz7.i(4280228902L);
                long darkSurfaceDim = dz7.i(4279242258L);
                s81 darkScheme = u81.c(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer,
                        darkInversePrimary, darkSecondary, darkOnSecondary, darkSecondaryContainer,
                        darkOnSecondaryContainer, darkTertiary, darkOnTertiary, darkTertiaryContainer,
                        darkOnTertiaryContainer, darkBackground, darkOnBackground, darkSurface, darkOnSurface,
                        darkSurfaceVariant, darkOnSurfaceVariant, 0L, darkInverseSurface, darkInverseOnSurface, darkError,
                        darkOnError, darkErrorContainer, darkOnErrorContainer, darkOutline, darkOutlineVariant, 0L,
                        darkSurfaceBright, dz7.i(4279768350L), dz7.i(4280163110L), dz7.i(4280821040L),
                        dz7.i(4279505178L), dz7.i(4278979090L), darkSurfaceDim, 268959744, 65520);
                long lightGradientBase = dz7.i(4294963424L);
                h81[] lightAccents = new h81[4];
                lightAccents[0] = new h81(dz7.i(4294929664L));
                lightAccents[1] = new h81(dz7.i(4287323382L));
                lightAccents[2] = new h81(dz7.i(4294948976L));
                lightAccents[3] = new h81(dz7.i(4291671295L));
                List lightAccentList = jm7.N(lightAccents);
                SketchColorSet lightSet = new SketchColorSet(lightAccentList, lightGradientBase);
                long darkGradientBase = dz7.i(4279767071L);
                h81[] darkAccents = new h81[4];
                darkAccents[0] = new h81(dz7.i(4294948976L));
                darkAccents[1] = new h81(dz7.i(4291671295L));
                darkAccents[2] = new h81(dz7.i(4294938432L));
                darkAccents[3] = new h81(dz7.i(4289764064L));
                List darkAccentList = jm7.N(darkAccents);
                SketchColorSet darkSet = new SketchColorSet(darkAccentList, darkGradientBase);
                return new ColorTheme(mode, lightScheme, darkScheme, lightSet, darkSet);
            }
            // Case 3 uses the same accent pattern as case 2: the light list draws on both schemes'
            // primary and tertiary, and the dark list starts with dark primary and dark tertiary.
            case 3: {
                long lightPrimary = dz7.i(4278217566L);
                long lightOnPrimary = dz7.i(4294967295L);
                long lightPrimaryContainer = dz7.i(4286511326L);
                long lightOnPrimaryContainer = dz7.i(4278198299L);
                long lightSecondary = dz7.i(4283130716L);
                long lightOnSecondary = dz7.i(4294967295L);
                long lightSecondaryContainer = dz7.i(4291684575L);
                long lightOnSecondaryContainer = dz7.i(4278657049L);
                long lightTertiary = dz7.i(4282475128L);
                long lightOnTertiary = dz7.i(4294967295L);
                long lightTertiaryContainer = dz7.i(4291160063L);
                long lightOnTertiaryContainer = dz7.i(4278197808L);
                long lightError = dz7.i(4290386458L);
                long lightOnError = dz7.i(4294967295L);
                long lightErrorContainer = dz7.i(4294957782L);
                long lightOnErrorContainer = dz7.i(4282449922L);
                long lightBackground = dz7.i(4294507256L);
                long lightOnBackground = dz7.i(4279835675L);
                long lightSurface = dz7.i(4294507256L);
                long lightOnSurface = dz7.i(4279835675L);
                long lightSurfaceVariant = dz7.i(4292601311L);
                long lightOnSurfaceVariant = dz7.i(4282337604L);
                long lightOutline = dz7.i(4285495668L);
                long lightOutlineVariant = dz7.i(4290759107L);
                long lightInverseSurface = dz7.i(4281217328L);
                long lightInverseOnSurface = dz7.i(4293915118L);
                long lightInversePrimary = dz7.i(4284406722L);
                long lightSurfaceBright = dz7.i(4294507256L);
                long lightSurfaceDim = dz7.i(4292401880L);
                s81 lightScheme = u81.f(lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer,
                        lightInversePrimary, lightSecondary, lightOnSecondary, lightSecondaryContainer,
                        lightOnSecondaryContainer, lightTertiary, lightOnTertiary, lightTertiaryContainer,
                        lightOnTertiaryContainer, lightBackground, lightOnBackground, lightSurface, lightOnSurface,
                        lightSurfaceVariant, lightOnSurfaceVariant, 0L, lightInverseSurface, lightInverseOnSurface, lightError,
                        lightOnError, lightErrorContainer, lightOnErrorContainer, lightOutline, lightOutlineVariant, 0L,
                        lightSurfaceBright, dz7.i(4293718253L), dz7.i(4293323495L), dz7.i(4292928737L),
                        dz7.i(4294113010L), dz7.i(4294967295L), lightSurfaceDim, 268959744, 65520);
                long darkPrimary = dz7.i(4284406722L);
                long darkOnPrimary = dz7.i(4278204208L);
                long darkPrimaryContainer = dz7.i(4278210630L);
                long darkOnPrimaryContainer = dz7.i(4286511326L);
                long darkSecondary = dz7.i(4289842371L);
                long darkOnSecondary = dz7.i(4280104238L);
                long darkSecondaryContainer = dz7.i(4281617220L);
                long darkOnSecondaryContainer = dz7.i(4291684575L);
                long darkTertiary = dz7.i(4289317858L);
                long darkOnTertiary = dz7.i(4279120968L);
                long darkTertiaryContainer = dz7.i(4280896352L);
                long darkOnTertiaryContainer = dz7.i(4291160063L);
                long darkError = dz7.i(4294948011L);
                long darkOnError = dz7.i(4285071365L);
                long darkErrorContainer = dz7.i(4287823882L);
                long darkOnErrorContainer = dz7.i(4294957782L);
                long darkBackground = dz7.i(4278915088L);
                long darkOnBackground = dz7.i(4292994016L);
                long darkSurface = dz7.i(4279112724L);
                long darkOnSurface = dz7.i(4292994016L);
                long darkSurfaceVariant = dz7.i(4279968802L);
                long darkOnSurfaceVariant = dz7.i(4289772212L);
                long darkOutline = dz7.i(4286219391L);
                long darkOutlineVariant = dz7.i(4282337604L);
                long darkInverseSurface = dz7.i(4292994016L);
                long darkInverseOnSurface = dz7.i(4279835675L);
                long darkInversePrimary = dz7.i(4278217566L);
                long darkSurfaceBright = dz7.i(4279902240L);
                long darkSurfaceDim = dz7.i(4278915088L);
                s81 darkScheme = u81.c(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer,
                        darkInversePrimary, darkSecondary, darkOnSecondary, darkSecondaryContainer,
                        darkOnSecondaryContainer, darkTertiary, darkOnTertiary, darkTertiaryContainer,
                        darkOnTertiaryContainer, darkBackground, darkOnBackground, darkSurface, darkOnSurface,
                        darkSurfaceVariant, darkOnSurfaceVariant, 0L, darkInverseSurface, darkInverseOnSurface, darkError,
                        darkOnError, darkErrorContainer, darkOnErrorContainer, darkOutline, darkOutlineVariant, 0L,
                        darkSurfaceBright, dz7.i(4279375896L), dz7.i(4279902240L), dz7.i(4280560426L),
                        dz7.i(4279178517L), dz7.i(4278717709L), darkSurfaceDim, 268959744, 65520);
                long lightGradientBase = dz7.i(4293457136L);
                h81[] lightAccents = new h81[4];
                lightAccents[0] = new h81(dz7.i(4278217566L));
                lightAccents[1] = new h81(dz7.i(4282475128L));
                lightAccents[2] = new h81(dz7.i(4284406722L));
                lightAccents[3] = new h81(dz7.i(4289317858L));
                List lightAccentList = jm7.N(lightAccents);
                SketchColorSet lightSet = new SketchColorSet(lightAccentList, lightGradientBase);
                long darkGradientBase = dz7.i(4278850068L);
                h81[] darkAccents = new h81[4];
                darkAccents[0] = new h81(dz7.i(4284406722L));
                darkAccents[1] = new h81(dz7.i(4289317858L));
                darkAccents[2] = new h81(dz7.i(4282433704L));
                darkAccents[3] = new h81(dz7.i(4287148236L));
                List darkAccentList = jm7.N(darkAccents);
                SketchColorSet darkSet = new SketchColorSet(darkAccentList, darkGradientBase);
                return new ColorTheme(mode, lightScheme, darkScheme, lightSet, darkSet);
            }
            // In case 4 the light accents put light primary and light tertiary at positions 0 and
            // 2. The dark accents are dark primary, secondary and tertiary plus one further value.
            case 4: {
                long lightPrimary = dz7.i(4286259106L);
                long lightOnPrimary = dz7.i(4294967295L);
                long lightPrimaryContainer = dz7.i(4293907967L);
                long lightOnPrimaryContainer = dz7.i(4281466974L);
                long lightSecondary = dz7.i(4285222522L);
                long lightOnSecondary = dz7.i(4294967295L);
                long lightSecondaryContainer = dz7.i(4293974777L);
                long lightOnSecondaryContainer = dz7.i(4280684083L);
                long lightTertiary = dz7.i(4286730319L);
                long lightOnTertiary = dz7.i(4294967295L);
                long lightTertiaryContainer = dz7.i(4294957783L);
                long lightOnTertiaryContainer = dz7.i(4281600264L);
                long lightError = dz7.i(4290386458L);
                long lightOnError = dz7.i(4294967295L);
                long lightErrorContainer = dz7.i(4294957782L);
                long lightOnErrorContainer = dz7.i(4282449922L);
                long lightBackground = dz7.i(4294965246L);
                long lightOnBackground = dz7.i(4280097314L);
                long lightSurface = dz7.i(4294965246L);
                long lightOnSurface = dz7.i(4280097314L);
                long lightSurfaceVariant = dz7.i(4293582824L);
                long lightOnSurfaceVariant = dz7.i(4283188307L);
                long lightOutline = dz7.i(4286477444L);
                long lightOutlineVariant = dz7.i(4291871700L);
                long lightInverseSurface = dz7.i(4281478967L);
                long lightInverseOnSurface = dz7.i(4294307575L);
                long lightInversePrimary = dz7.i(4292915455L);
                long lightSurfaceBright = dz7.i(4294965246L);
                long lightSurfaceDim = dz7.i(4293386224L);
                s81 lightScheme = u81.f(lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer,
                        lightInversePrimary, lightSecondary, lightOnSecondary, lightSecondaryContainer,
                        lightOnSecondaryContainer, lightTertiary, lightOnTertiary, lightTertiaryContainer,
                        lightOnTertiaryContainer, lightBackground, lightOnBackground, lightSurface, lightOnSurface,
                        lightSurfaceVariant, lightOnSurfaceVariant, 0L, lightInverseSurface, lightInverseOnSurface, lightError,
                        lightOnError, lightErrorContainer, lightOnErrorContainer, lightOutline, lightOutlineVariant, 0L,
                        lightSurfaceBright, dz7.i(4294109941L), dz7.i(4293715182L), dz7.i(4293320432L),
                        dz7.i(4294504699L), dz7.i(4294967295L), lightSurfaceDim, 268959744, 65520);
                long darkPrimary = dz7.i(4292915455L);
                long darkOnPrimary = dz7.i(4283039869L);
                long darkPrimaryContainer = dz7.i(4284612769L);
                long darkOnPrimaryContainer = dz7.i(4293907967L);
                long darkSecondary = dz7.i(4292066530L);
                long darkOnSecondary = dz7.i(4282133833L);
                long darkSecondaryContainer = dz7.i(4283646816L);
                long darkOnSecondaryContainer = dz7.i(4293974777L);
                long darkTertiary = dz7.i(4294360250L);
                long darkOnTertiary = dz7.i(4283245861L);
                long darkTertiaryContainer = dz7.i(4285020987L);
                long darkOnTertiaryContainer = dz7.i(4294957783L);
                long darkError = dz7.i(4294948011L);
                long darkOnError = dz7.i(4285071365L);
                long darkErrorContainer = dz7.i(4287823882L);
                long darkOnErrorContainer = dz7.i(4294957782L);
                long darkBackground = dz7.i(4279176468L);
                long darkOnBackground = dz7.i(4293386224L);
                long darkSurface = dz7.i(4279505432L);
                long darkOnSurface = dz7.i(4293386224L);
                long darkSurfaceVariant = dz7.i(4280228644L);
                long darkOnSurfaceVariant = dz7.i(4291083727L);
                long darkOutline = dz7.i(4287530904L);
                long darkOutlineVariant = dz7.i(4282663247L);
                long darkInverseSurface = dz7.i(4293386224L);
                long darkInverseOnSurface = dz7.i(4280097314L);
                long darkInversePrimary = dz7.i(4286259106L);
                long darkSurfaceBright = dz7.i(4280163108L);
                long darkSurfaceDim = dz7.i(4279176468L);
                s81 darkScheme = u81.c(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer,
                        darkInversePrimary, darkSecondary, darkOnSecondary, darkSecondaryContainer,
                        darkOnSecondaryContainer, darkTertiary, darkOnTertiary, darkTertiaryContainer,
                        darkOnTertiaryContainer, darkBackground, darkOnBackground, darkSurface, darkOnSurface,
                        darkSurfaceVariant, darkOnSurfaceVariant, 0L, darkInverseSurface, darkInverseOnSurface, darkError,
                        darkOnError, darkErrorContainer, darkOnErrorContainer, darkOutline, darkOutlineVariant, 0L,
                        darkSurfaceBright, dz7.i(4279768350L), dz7.i(4280163110L), dz7.i(4280821041L),
                        dz7.i(4279505176L), dz7.i(4278847503L), darkSurfaceDim, 268959744, 65520);
                long lightGradientBase = dz7.i(4293976312L);
                h81[] lightAccents = new h81[4];
                lightAccents[0] = new h81(dz7.i(4286259106L));
                lightAccents[1] = new h81(dz7.i(4291728344L));
                lightAccents[2] = new h81(dz7.i(4286730319L));
                lightAccents[3] = new h81(dz7.i(4289415100L));
                List lightAccentList = jm7.N(lightAccents);
                SketchColorSet lightSet = new SketchColorSet(lightAccentList, lightGradientBase);
                long darkGradientBase = dz7.i(4279504410L);
                h81[] darkAccents = new h81[4];
                darkAccents[0] = new h81(dz7.i(4292915455L));
                darkAccents[1] = new h81(dz7.i(4292066530L));
                darkAccents[2] = new h81(dz7.i(4294360250L));
                darkAccents[3] = new h81(dz7.i(4290406600L));
                List darkAccentList = jm7.N(darkAccents);
                SketchColorSet darkSet = new SketchColorSet(darkAccentList, darkGradientBase);
                return new ColorTheme(mode, lightScheme, darkScheme, lightSet, darkSet);
            }
            // In case 5 the light onPrimaryContainer repeats onPrimary, and the dark
            // primaryContainer repeats light primary. The light accents mix light primary, dark
            // primary and light tertiary; the dark accents reuse light inversePrimary at position
            // 1.
            case 5: {
                long lightPrimary = dz7.i(4290190364L);
                long lightOnPrimary = dz7.i(4294967295L);
                long lightPrimaryContainer = dz7.i(4293940549L);
                long lightOnPrimaryContainer = dz7.i(4294967295L);
                long lightSecondary = dz7.i(4286010964L);
                long lightOnSecondary = dz7.i(4294967295L);
                long lightSecondaryContainer = dz7.i(4294957782L);
                long lightOnSecondaryContainer = dz7.i(4281079059L);
                long lightTertiary = dz7.i(4285553966L);
                long lightOnTertiary = dz7.i(4294967295L);
                long lightTertiaryContainer = dz7.i(4294696868L);
                long lightOnTertiaryContainer = dz7.i(4280687104L);
                long lightError = dz7.i(4290386458L);
                long lightOnError = dz7.i(4294967295L);
                long lightErrorContainer = dz7.i(4294957782L);
                long lightOnErrorContainer = dz7.i(4282449922L);
                long lightBackground = dz7.i(4294966271L);
                long lightOnBackground = dz7.i(4280293913L);
                long lightSurface = dz7.i(4294966271L);
                long lightOnSurface = dz7.i(4280293913L);
                long lightSurfaceVariant = dz7.i(4294303195L);
                long lightOnSurfaceVariant = dz7.i(4283646785L);
                long lightOutline = dz7.i(4286935921L);
                long lightOutlineVariant = dz7.i(4292395711L);
                long lightInverseSurface = dz7.i(4281741102L);
                long lightInverseOnSurface = dz7.i(4294700267L);
                long lightInversePrimary = dz7.i(4294937216L);
                long lightSurfaceBright = dz7.i(4294966271L);
                long lightSurfaceDim = dz7.i(4293449428L);
                s81 lightScheme = u81.f(lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer,
                        lightInversePrimary, lightSecondary, lightOnSecondary, lightSecondaryContainer,
                        lightOnSecondaryContainer, lightTertiary, lightOnTertiary, lightTertiaryContainer,
                        lightOnTertiaryContainer, lightBackground, lightOnBackground, lightSurface, lightOnSurface,
                        lightSurfaceVariant, lightOnSurfaceVariant, 0L, lightInverseSurface, lightInverseOnSurface, lightError,
                        lightOnError, lightErrorContainer, lightOnErrorContainer, lightOutline, lightOutlineVariant, 0L,
                        lightSurfaceBright, dz7.i(4294107358L), dz7.i(4293712856L), dz7.i(4293318099L),
                        dz7.i(4294503144L), dz7.i(4294967295L), lightSurfaceDim, 268959744, 65520);
                long darkPrimary = dz7.i(4293212469L);
                long darkOnPrimary = dz7.i(4285071365L);
                long darkPrimaryContainer = dz7.i(4290190364L);
                long darkOnPrimaryContainer = dz7.i(4294954450L);
                long darkSecondary = dz7.i(4293377465L);
                long darkOnSecondary = dz7.i(4282657063L);
                long darkSecondaryContainer = dz7.i(4284301117L);
                long darkOnSecondaryContainer = dz7.i(4294957782L);
                long darkTertiary = dz7.i(4292789642L);
                long darkOnTertiary = dz7.i(4282199552L);
                long darkTertiaryContainer = dz7.i(4283909632L);
                long darkOnTertiaryContainer = dz7.i(4294696868L);
                long darkError = dz7.i(4294948011L);
                long darkOnError = dz7.i(4285071365L);
                long darkErrorContainer = dz7.i(4287823882L);
                long darkOnErrorContainer = dz7.i(4294957782L);
                long darkBackground = dz7.i(4279307019L);
                long darkOnBackground = dz7.i(4293449428L);
                long darkSurface = dz7.i(4279504912L);
                long darkOnSurface = dz7.i(4293449428L);
                long darkSurfaceVariant = dz7.i(4280030226L);
                long darkOnSurfaceVariant = dz7.i(4292395711L);
                long darkOutline = dz7.i(4288711817L);
                long darkOutlineVariant = dz7.i(4283646785L);
                long darkInverseSurface = dz7.i(4293449428L);
                long darkInverseOnSurface = dz7.i(4280293913L);
                long darkInversePrimary = dz7.i(4290190364L);
                long darkSurfaceBright = dz7.i(4280162328L);
                long darkSurfaceDim = dz7.i(4279307019L);
                s81 darkScheme = u81.c(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer,
                        darkInversePrimary, darkSecondary, darkOnSecondary, darkSecondaryContainer,
                        darkOnSecondaryContainer, darkTertiary, darkOnTertiary, darkTertiaryContainer,
                        darkOnTertiaryContainer, darkBackground, darkOnBackground, darkSurface, darkOnSurface,
                        darkSurfaceVariant, darkOnSurfaceVariant, 0L, darkInverseSurface, darkInverseOnSurface, darkError,
                        darkOnError, darkErrorContainer, darkOnErrorContainer, darkOutline, darkOutlineVariant, 0L,
                        darkSurfaceBright, dz7.i(4279636498L), dz7.i(4280162842L), dz7.i(4280820772L),
                        dz7.i(4279373840L), dz7.i(4278913032L), darkSurfaceDim, 268959744, 65520);
                long lightGradientBase = dz7.i(4294500572L);
                h81[] lightAccents = new h81[4];
                lightAccents[0] = new h81(dz7.i(4290190364L));
                lightAccents[1] = new h81(dz7.i(4293212469L));
                lightAccents[2] = new h81(dz7.i(4285553966L));
                lightAccents[3] = new h81(dz7.i(4293874512L));
                List lightAccentList = jm7.N(lightAccents);
                SketchColorSet lightSet = new SketchColorSet(lightAccentList, lightGradientBase);
                long darkGradientBase = dz7.i(4279897614L);
                h81[] darkAccents = new h81[4];
                darkAccents[0] = new h81(dz7.i(4293212469L));
                darkAccents[1] = new h81(dz7.i(4294937216L));
                darkAccents[2] = new h81(dz7.i(4292789642L));
                darkAccents[3] = new h81(dz7.i(4291782265L));
                List darkAccentList = jm7.N(darkAccents);
                SketchColorSet darkSet = new SketchColorSet(darkAccentList, darkGradientBase);
                return new ColorTheme(mode, lightScheme, darkScheme, lightSet, darkSet);
            }
            // Reached only for ordinals outside 0–5. pn0.n() runs and null is returned, so callers
            // such as ThemedSurface would cast and use a null theme.
            default:
                pn0.n();
                return null;
        }
    }

    /**
     * The theme preset's colours outside Compose (notifications, widgets): the preset is ColorMode's
     * ordinal (Monochrome when out of range), its light or dark scheme as ARGB ints.
     */
    public static final ThemeColorValues getColorScheme(int preset, boolean isDark) {
        ColorMode[] modes = ColorMode.values();
        ColorTheme theme = createTheme(preset >= 0 && preset < modes.length ? modes[preset] : ColorMode.Monochrome);
        s81 scheme = isDark ? theme.darkScheme : theme.lightScheme;
        return new ThemeColorValues((int) (scheme.p >>> 32), (int) (scheme.q >>> 32), (int) (scheme.s >>> 32),
                (int) (scheme.a >>> 32), (int) (scheme.b >>> 32), (int) (scheme.r >>> 32), (int) (scheme.r >>> 32));
    }

    /**
     * Applies 0.55F to scheme colour s through h81.b. ExplicitBadge computes its badgeColor the
     * same way, and textLabel uses this result for its text.
     */
    public static final long getDimmedColor(xm2 composer) {
        return h81.b(0.55F, ((s81) composer.j(u81.a)).s);
    }

    /**
     * Draws a tinted button: container colour is 0.12F of the button colour, corner radius 8.0F,
     * and the text is drawn by ColoredTextContent in that colour.
     */
    public static final void SketchButton(String text, Function0 onClick, vi4 modifier, long color, xm2 composer, int changed,
            int defaults) {
        // Both text and onClick throw NullPointerException when null, before any composer call.
        text.getClass();
        onClick.getClass();
        composer.b0(96654);
        // The onClick slot is always computed from composer.h (32/16), whatever changed already
        // holds for it. The text slot is computed only when changed leaves slot 0 empty.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(text) ? 4 : 2) : changed)
                | (composer.h(onClick) ? 32 : 16);
        // Defaults bit 4 covers the modifier in slot 2 (bits 7–9). Bit 8 covers the colour in slot
        // 3 (bits 10–12), which records 2048 only when the colour is not defaulted and composer.e
        // returns true.
        int modifierDefault = defaults & 4;
        int dirtyModifier;
        vi4 currentModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirty | 0x180;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyModifier = dirty | (composer.f(modifier) ? 256 : 128);
        }
        int colorBits;
        if ((defaults & 8) == 0 && composer.e(color)) {
            colorBits = 2048;
        } else {
            colorBits = 1024;
        }
        int allDirty = dirtyModifier | colorBits;
        if (composer.R(allDirty & 1, (allDirty & 0x493) != 1170)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                // ~0x1c00 clears the colour slot when the colour was defaulted, for the same
                // reason as in the text helpers: the forwarded flags must not describe a computed
                // default.
                if ((defaults & 8) != 0) {
                    allDirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = si4.a;
                }
                if ((defaults & 8) != 0) {
                    // The default button colour is scheme field a, so sectionTitle-style callers
                    // that pass 0L and set bit 8 get the primary colour.
                    color = ((s81) composer.j(u81.a)).a;
                    allDirty &= ~0x1c00;
                }
            }
            composer.q();
            y76 corner = z76.a(8.0F);
            long containerColor = h81.b(0.12F, color);
            rb1 content = im0.W(480659097, new ColoredTextContent((byte) 0, color, text), composer);
            // shifted & 0xe and shifted & 0x70 move onClick and modifier down one slot into
            // s77.b's first two slots. allDirty << 6 & 0x70000 moves the colour slot from bits
            // 10–12 to 16–18, the content-colour slot.
            int shifted = allDirty >> 3;
            s77.b(onClick, currentModifier, false, corner, containerColor, color, 0.0F, 0.0F, null, null, content, composer,
                    shifted & 0xe | 0xd80000 | shifted & 0x70 | allDirty << 6 & 0x70000, 772);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new TextButtonRestart(text, onClick, currentModifier, color, changed, defaults);
        }
    }

    /**
     * Resolves the theme for the given settings and binds it to the sketch locals before calling
     * content through ThemeContentLambda with the chosen s81 scheme.
     */
    public static final void ThemedSurface(ThemeConfig settings, DatastoreMemberRole backgroundStyle, rb1 content,
            xm2 composer, int changed, int defaults) {
        // settings must be non-null. colorMode is read before composer.b0, so a null field would
        // surface first in the later mode.ordinal() call.
        settings.getClass();
        ColorMode mode = settings.colorMode;
        composer.b0(-1345604491);
        int dirty = (composer.f(settings) ? 4 : 2) | changed;
        int styleDefault = defaults & 2;
        int dirtyStyle;
        if (styleDefault != 0) {
            dirtyStyle = dirty | 0x30;
        } else {
            // A null background style records -1 for composer.d, and any other style records its
            // ordinal, which gives null a slot value distinct from every constant.
            dirtyStyle = dirty | (composer.d(backgroundStyle == null ? -1 : backgroundStyle.ordinal()) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            dirtyStyle |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyStyle |= composer.f(null) ? 256 : 128;
        }
        boolean isDark = true;
        if (composer.R(dirtyStyle & 1, (dirtyStyle & 0x493) != 1170)) {
            // A defaulted style becomes DatastoreMemberRole.SolidWarmBlack. On the skipped path it
            // stays as passed, and that value is what the restart records.
            if (styleDefault != 0) {
                backgroundStyle = DatastoreMemberRole.SolidWarmBlack;
            }
            // createTheme runs again only when composer.d reports a changed mode ordinal or
            // composer.O returns the nd1.a marker. Otherwise the ColorTheme stored through
            // composer.j0 is reused.
            boolean modeChanged = composer.d(mode.ordinal());
            Object cached = composer.O();
            if (modeChanged || cached == nd1.a) {
                cached = createTheme(mode);
                composer.j0(cached);
            }
            ColorTheme theme = (ColorTheme) cached;
            boolean systemDark = n44.D(composer);
            // Theme mode ordinal 0 follows n44.D(composer), ordinal 1 forces light, and ordinal 2
            // keeps the initial dark value. Any other ordinal calls pn0.n() and returns before a
            // restart is stored.
            int themeMode = settings.themeMode.ordinal();
            if (themeMode != 0) {
                if (themeMode != 1) {
                    if (themeMode != 2) {
                        pn0.n();
                        return;
                    }
                } else {
                    isDark = false;
                }
            } else {
                isDark = systemDark;
            }
            SketchColorSet colorSet;
            s81 colorScheme;
            // The SketchColorSet and the scheme always come from the same side (both dark or both
            // light), so accents and scheme colours never mix brightness.
            if (isDark) {
                colorSet = theme.darkSet;
                colorScheme = theme.darkScheme;
            } else {
                colorSet = theme.lightSet;
                colorScheme = theme.lightScheme;
            }
            // Binds four values at once: the SketchColorSet, the ColorMode (under SketchTintLocal), the
            // background style and a null palette override. The content lambda then sees all four.
            hu1.b(new zw5[]{SketchColorLocal.a(colorSet), SketchTintLocal.a(mode),
                    SketchStyles.backgroundStyleLocal.a(backgroundStyle), SketchStyles.paletteOverrideLocal.a(null)},
                    im0.W(-74422347, new ThemeContentLambda(colorScheme, content, (byte) 0), composer), composer, 48);
        } else {
            composer.U();
        }
        DatastoreMemberRole resultStyle = backgroundStyle;
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new ThemeRestart(settings, resultStyle, content, changed, defaults, (byte) 0);
        }
    }

    /**
     * Paints the screen background: an image or a drawable, an optional zoom and blur, a tinted
     * overlay, then content. The parameter order (changed, content, composer, modifier, flag) must
     * be matched by callers.
     */
    public static final void SketchBackground(int changed, rb1 content, xm2 composer, vi4 modifier, boolean forceDarkOverlay) {
        composer.b0(1305159136);
        // Slot 0 is forced to 6 and slot 1 comes from forceDarkOverlay via composer.g (32/16).
        // Mask 0x93 then depends only on that flag, bit 0 and the slot-2 bits from changed.
        int dirty = changed | 6 | (composer.g(forceDarkOverlay) ? 32 : 16);
        vi4 resultModifier;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            CustomBackgroundState backgroundState = (CustomBackgroundState) composer.j(SketchShapeLocal);
            s81 colors = (s81) composer.j(u81.a);
            TintState sketchTint = TintStates.current(composer);
            int useLightForeground;
            // The light scrim is chosen only when no dark overlay is forced and dz7.T(colors.n)
            // exceeds 0.5F. For example, with forceDarkOverlay true the dark scrim is always used.
            if (!forceDarkOverlay && dz7.T(colors.n) > 0.5F) {
                useLightForeground = 1;
            } else {
                useLightForeground = 0;
            }
            composer.a0(-342554590);
            composer.p(false);
            si4 companion = si4.a;
            // The box fills its parent through wv6.c with 1.0F and uses alignment t16.x. The
            // layout sequence before the image mirrors the one in showTitleWithSubtitle.
            vi4 fillModifier = wv6.c(companion, 1.0F);
            a54 boxPolicy = zr0.c(t16.x, false);
            int keyHash = Long.hashCode(composer.T);
            w95 localMap = composer.l();
            vi4 materialized = s53.y(composer, fillModifier);
            hd1.f.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(vd3.p0);
            } else {
                composer.m0();
            }
            j05.t(composer, boxPolicy, m19.I);
            j05.t(composer, localMap, m19.H);
            j05.t(composer, keyHash, m19.J);
            j05.r(composer, m19.K);
            j05.t(composer, materialized, m19.G);
            float currentScale = backgroundState.zoomScale;
            float overlayAlpha = backgroundState.overlayAlpha;
            // The scale goes through e15.y with bounds 1.0F and 2.0F. Only a result of exactly
            // 1.0F skips the zoom layer below.
            float clampedScale = e15.y(currentScale, 1.0F, 2.0F);
            float blurRadius = backgroundState.blurDp;
            // A negative blur radius is treated as 0.0F. For example, -3.0F gives no blur, just as
            // 0.0F does.
            if (blurRadius < 0.0F) {
                blurRadius = 0.0F;
            }
            vi4 imageModifier = wv6.c(companion, 1.0F);
            vi4 zoomModifier;
            if (clampedScale == 1.0F) {
                composer.a0(-1704677918);
                composer.p(false);
                zoomModifier = companion;
            } else {
                composer.a0(-1305569786);
                // The ScaleLayerLambda is stored through composer.j0 and rebuilt only when
                // composer.c reports a new scale or the slot still holds nd1.a, so an unchanged
                // scale reuses the same Function1.
                boolean scaleChanged = composer.c(clampedScale);
                Object cachedLayer = composer.O();
                if (scaleChanged || cachedLayer == nd1.a) {
                    cachedLayer = new ScaleLayerLambda(clampedScale, (byte) 0);
                    composer.j0(cachedLayer);
                }
                zoomModifier = dj4.A(companion, (Function1) cachedLayer);
                composer.p(false);
            }
            // Blur is only applied where the platform supports it (API 31+).
            vi4 finalModifier = imageModifier.d(zoomModifier)
                    .d(blurRadius > 0.0F && Build.VERSION.SDK_INT >= 31 ? at4.o(companion, blurRadius) : companion);
            // A stored image from CustomBackgroundState takes precedence; without one, the bundled drawable
            // R.drawable.bg_sketch_3 is painted with content scale wg1.a. Both use the same zoom
            // and blur modifier.
            BitmapResult imageBitmap = backgroundState.bitmap;
            if (imageBitmap != null) {
                composer.a0(-1305075150);
                a75.n(imageBitmap, null, finalModifier, composer, 24624);
                composer.p(false);
                resultModifier = companion;
            } else {
                composer.a0(-1304824143);
                a65 painter = d65.K(R.drawable.bg_sketch_3, composer);
                tp0 contentScale = wg1.a;
                resultModifier = companion;
                a75.m(painter, null, finalModifier, null, contentScale, 0.0F, composer, 24632, 104);
                composer.p(false);
            }
            // The overlay box is emitted after the image and before content, filling the parent
            // with overlayAlpha applied to the light or dark scrim of the current TintState.
            zr0.a(jf0.u(wv6.c(resultModifier, 1.0F),
                    useLightForeground != 0 ? h81.b(overlayAlpha, sketchTint.lightScrim)
                            : h81.b(overlayAlpha, sketchTint.darkScrim),
                    s53.t), composer, 0);
            Integer contentChanged = 54;
            // Content gets ks0.a as its receiver and flag 54; composer.p(true) afterwards matches
            // the composer.d0 that opened the box.
            content.invoke(ks0.a, composer, contentChanged);
            composer.p(true);
        } else {
            composer.U();
            resultModifier = modifier;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new BackgroundRestart(resultModifier, forceDarkOverlay, content, changed);
        }
    }

    /**
     * Draws a 34.0F-high rounded chip. The icon defaults to null (bit 4) and selected to false
     * (bit 8); a selected chip uses a 0.16F primary fill with primary content.
     */
    public static final void chip(String label, vi4 modifier, j13 icon, boolean selected, xm2 composer,
            int changed, int defaults) {
        composer.b0(-1177476946);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is forced to 0x30, so the modifier never takes part in the change
        // test. Only label, icon and selected are compared.
        int dirtyModifier = dirty | 0x30;
        int iconDefault = defaults & 4;
        int dirtyIcon;
        j13 currentIcon;
        if (iconDefault != 0) {
            dirtyIcon = dirty | 0x1b0;
            currentIcon = icon;
        } else {
            currentIcon = icon;
            dirtyIcon = dirtyModifier | (composer.f(icon) ? 256 : 128);
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirtyIcon |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyIcon |= composer.g(selected) ? 2048 : 1024;
        }
        vi4 resultModifier;
        if (composer.R(dirtyIcon & 1, (dirtyIcon & 0x493) != 1170)) {
            // The defaulted icon and selected values are resolved on every pass through the body,
            // and the restart then records them as resolved.
            currentIcon = iconDefault != 0 ? null : currentIcon;
            if (selectedDefault != 0) {
                selected = false;
            }
            s81 colors = (s81) composer.j(u81.a);
            long backgroundColor;
            long contentColor;
            // An unselected chip uses 0.45F of scheme colour r as fill and colour s for content.
            // The border is always 1.0F wide with 0.4F of scheme colour B.
            if (selected) {
                backgroundColor = h81.b(0.16F, colors.a);
                contentColor = colors.a;
            } else {
                backgroundColor = h81.b(0.45F, colors.r);
                contentColor = colors.s;
            }
            si4 companion = si4.a;
            // The same z76.a(999.0F) shape both clips the modifier and shapes the surface; a
            // radius larger than any chip height gives fully rounded ends.
            s77.a(q73.s(wv6.b(companion, 0.0F, 34.0F, 1), z76.a(999.0F)), z76.a(999.0F), backgroundColor, 0L, 0.0F, 0.0F,
                    dz7.f(1.0F, h81.b(0.4F, colors.B)),
                    im0.W(-289079885, new SketchChipContent(currentIcon, contentColor, label, (byte) 0), composer), composer,
                    12804096, 8);
            resultModifier = companion;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new ChipRestart(label, resultModifier, currentIcon, selected, changed, defaults);
        }
    }

    /**
     * Shows a dialog with a 28.0F-corner sketch border, the outline's container colour, scheme
     * colour q for title and icon, and scheme colour s for text.
     */
    public static final void SketchDialog(Function0 onDismiss, rb1 confirmButton, vi4 modifier, rb1 dismissButton, rb1 title,
            rb1 text, ev1 properties, xm2 composer, int changed, int defaults) {
        // A null onDismiss throws NullPointerException. confirmButton, title and text are not
        // checked here.
        onDismiss.getClass();
        composer.b0(-562638644);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 fixes the modifier slot. A defaulted dismiss button (bit 8) fixes its slot with
        // 0xd80 instead, covering both the modifier and dismiss slots.
        int dirtyModifier = dirty | 0x180;
        int dismissDefault = defaults & 8;
        rb1 currentDismiss;
        if (dismissDefault != 0) {
            dirtyModifier = dirty | 0xd80;
            currentDismiss = dismissButton;
        } else if ((changed & 0xc00) == 0) {
            currentDismiss = dismissButton;
            dirtyModifier |= composer.h(dismissButton) ? 2048 : 1024;
        } else {
            currentDismiss = dismissButton;
        }
        // 0xc06000 fixes the title and properties slots. Mask 0x492493 covers eight slots, and
        // 4793490 is its pattern without bit 0.
        int allDirty = dirtyModifier | 0xc06000;
        ev1 currentProperties;
        vi4 resultModifier;
        if (composer.R(allDirty & 1, (0x492493 & allDirty) != 4793490)) {
            currentDismiss = dismissDefault != 0 ? null : currentDismiss;
            // Dialog properties are always a new ev1(7) here; the properties argument is kept only
            // on the skipped path for the restart.
            currentProperties = new ev1(7);
            s81 colors = (s81) composer.j(u81.a);
            OutlineSpec dialogOutline = SketchStyles.currentOutline(composer);
            y76 shape = z76.a(28.0F);
            si4 companion = si4.a;
            // sketchBorder receives the 28.0F shape and the current outline, so the dialog border
            // follows whatever SketchStyles currently provides.
            vi4 dialogModifier = SketchStyles.sketchBorder(companion, shape, dialogOutline, false, composer, 6, 12);
            long containerColor = dialogOutline.containerColor;
            long titleColor = colors.q;
            // allDirty & 0x3ffc7e forwards the caller's slots except bit 0 and the bits at 0x380,
            // the modifier slot, since a new dialog modifier is built here.
            i54.a(onDismiss, confirmButton, dialogModifier, currentDismiss, null, title, text, shape, containerColor,
                    titleColor, titleColor, colors.s, currentProperties, composer, allDirty & 0x3ffc7e, 3456, 0);
            resultModifier = companion;
        } else {
            composer.U();
            resultModifier = modifier;
            currentProperties = properties;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new DialogRestart(onDismiss, confirmButton, resultModifier, currentDismiss, title, text,
                    currentProperties, changed, defaults);
        }
    }

    /**
     * Wraps content in a sketch-bordered surface, taking the clickable s77.b path when an onClick
     * is present and the plain s77.a path otherwise.
     */
    public static final void SketchSurface(vi4 modifier, y76 shape, float elevation, fr0 border, Function0 onClick,
            boolean enabled, Function2 content, xm2 composer, int changed, int defaults) {
        // Only content is null-checked; a null shape would reach sketchBorder and er0.
        content.getClass();
        composer.b0(344754613);
        // Defaults bit 1 gives modifier si4.a, 4 gives elevation 0.0F, 8 a null border, 0x10 a
        // null onClick and 0x20 enabled true. The shape has no default bit and is always compared
        // with composer.f.
        int modifierDefault = defaults & 1;
        int dirty;
        vi4 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(shape) ? 32 : 16;
        }
        int elevationDefault = defaults & 4;
        if (elevationDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(elevation) ? 256 : 128;
        }
        int borderDefault = defaults & 8;
        fr0 currentBorder;
        if (borderDefault != 0) {
            dirty |= 0xc00;
            currentBorder = border;
        } else if ((changed & 0xc00) == 0) {
            currentBorder = border;
            dirty |= composer.f(border) ? 2048 : 1024;
        } else {
            currentBorder = border;
        }
        int clickDefault = defaults & 0x10;
        Function0 currentOnClick;
        if (clickDefault != 0) {
            dirty |= 0x6000;
            currentOnClick = onClick;
        } else if ((changed & 0x6000) == 0) {
            currentOnClick = onClick;
            dirty |= composer.h(onClick) ? 16384 : 8192;
        } else {
            currentOnClick = onClick;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        // The content slot sits at bits 19–21 (524288/1048576). Mask 0x92493 covers bit 0 and the
        // low flags of seven slots, from modifier through content.
        int allDirty = (0x180000 & changed) == 0 ? dirty | (composer.h(content) ? 1048576 : 524288) : dirty;
        if (composer.R(allDirty & 1, (0x92493 & allDirty) != 599186)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            } else {
                if (modifierDefault != 0) {
                    currentModifier = si4.a;
                }
                elevation = elevationDefault != 0 ? 0.0F : elevation;
                if (borderDefault != 0) {
                    currentBorder = null;
                }
                if (clickDefault != 0) {
                    currentOnClick = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            composer.q();
            OutlineSpec outline = SketchStyles.currentOutline(composer);
            fr0 resolvedBorder;
            // A null border is replaced by a 1.0F stroke in the outline's border colour, so the
            // surface always draws a border.
            if (currentBorder == null) {
                resolvedBorder = dz7.f(1.0F, outline.borderColor);
            } else {
                resolvedBorder = currentBorder;
            }
            int shapeBits = allDirty & 0x70;
            // sketchBorder gets the modifier and shape slots, plus 0xc00 fixing a slot of its own.
            // Its defaults argument 8 is left to sketchBorder to interpret.
            vi4 outlinedModifier = SketchStyles.sketchBorder(currentModifier, shape, outline, false, composer,
                    allDirty & 0xe | 0xc00 | shapeBits, 8);
            float borderWidth = resolvedBorder.a;
            k07 borderBrush = resolvedBorder.b;
            // The resolved border width and brush are applied through er0 after sketchBorder, so
            // the extra stroke follows the same shape.
            vi4 surfaceModifier = outlinedModifier.d(new er0(borderWidth, borderBrush, shape));
            if (currentOnClick != null) {
                composer.a0(1319173304);
                // For the clickable path, bits move so each slot lands where s77.b expects it:
                // onClick >> 12 into slot 0, enabled >> 9 into slot 2, shape << 6 into slot 3, and
                // elevation << 12 into slot 6. h81.f is the surface colour and the outline's
                // contentColor the content colour.
                s77.b(currentOnClick, surfaceModifier, enabled, shape, h81.f, outline.contentColor, elevation, 0.0F, null,
                        null, content, composer,
                        allDirty >> 12 & 0xe | 0x6c06000 | allDirty >> 9 & 0x380 | allDirty << 6 & 0x1c00
                                | allDirty << 12 & 0x380000,
                        512);
                composer.p(false);
            } else {
                composer.a0(1319553798);
                // For the plain path, shape stays in slot 1, elevation << 6 moves to slot 4, and
                // content << 3 moves from slot 6 to slot 7. Here enabled has no effect because
                // s77.a gets no enabled argument.
                s77.a(surfaceModifier, shape, h81.f, outline.contentColor, elevation, 0.0F, null, content, composer,
                        shapeBits | 0x1b0180 | allDirty << 6 & 0xe000 | allDirty << 3 & 0x1c00000, 0);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new SurfaceRestart(currentModifier, shape, elevation, currentBorder, currentOnClick, enabled, content,
                    changed, defaults);
        }
    }

    /**
     * Shows a rounded snackbar card through SketchSurface. Message, description, icon, action
     * label, action callback and progress are handed to SnackbarContentLambda, together with
     * onClick and the resolved colour.
     */
    public static final void SketchSnackbar(String message, String description, Function0 onClick, vi4 modifier, long color,
            j13 icon, String actionLabel, Function0 onAction, Float progress, boolean insetPadding, xm2 composer,
            int changed, int defaults) {
        // Only onClick is null-checked; message, description, actionLabel and onAction may be null
        // as far as this method is concerned.
        onClick.getClass();
        composer.b0(492551696);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // The colour slot records 16384 only when the colour is not defaulted (bit 0x10) and
        // composer.e returns true.
        if ((changed & 0x6000) == 0) {
            int colorBits;
            if ((defaults & 0x10) == 0 && composer.e(color)) {
                colorBits = 16384;
            } else {
                colorBits = 8192;
            }
            dirty |= colorBits;
        }
        // Defaults bit 0x20 covers the icon, 0x100 the progress and 0x200 insetPadding.
        // Description, actionLabel and onAction have no default bits.
        int iconDefault = defaults & 0x20;
        j13 currentIcon;
        if (iconDefault != 0) {
            dirty |= 0x30000;
            currentIcon = icon;
        } else if ((0x30000 & changed) == 0) {
            currentIcon = icon;
            dirty |= composer.f(icon) ? 131072 : 65536;
        } else {
            currentIcon = icon;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(actionLabel) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onAction) ? 8388608 : 4194304;
        }
        int progressDefault = defaults & 0x100;
        Float currentProgress;
        if (progressDefault != 0) {
            dirty |= 0x6000000;
            currentProgress = progress;
        } else if ((0x6000000 & changed) == 0) {
            currentProgress = progress;
            dirty |= composer.f(progress) ? 67108864 : 33554432;
        } else {
            currentProgress = progress;
        }
        int insetDefault = defaults & 0x200;
        if (insetDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.g(insetPadding) ? 536870912 : 268435456;
        }
        long resultColor;
        // Mask 0x12492493 covers bit 0 and the low flags of ten slots; 306783378 is 0x12492492,
        // the all-unchanged pattern.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            } else {
                if ((defaults & 0x10) != 0) {
                    // The defaulted colour is scheme field a. SketchUndoSnackbar relies on this by
                    // passing 0L with defaults bit 0x10 set.
                    color = ((s81) composer.j(u81.a)).a;
                }
                if (iconDefault != 0) {
                    currentIcon = null;
                }
                if (progressDefault != 0) {
                    currentProgress = null;
                }
                if (insetDefault != 0) {
                    insetPadding = false;
                }
            }
            composer.q();
            y76 shape = z76.a(16.0F);
            // The card fills the width. dz7.o0 is applied only when insetPadding is true, and
            // w18.G then adds 14.0F and 8.0F around it.
            vi4 snackbarModifier = wv6.e(modifier, 1.0F);
            vi4 companion = si4.a;
            // The border uses 0.22F of the resolved colour. onClick goes to the content lambda
            // instead of SketchSurface, and defaults 48 set SketchSurface's onClick and enabled
            // default bits, so the false passed here becomes true.
            SketchSurface(w18.G(snackbarModifier.d(insetPadding ? dz7.o0(companion) : companion), 14.0F, 8.0F), shape,
                    2.0F, dz7.f(1.0F, h81.b(0.22F, color)), null, false,
                    im0.W(-201490123, new SnackbarContentLambda(currentProgress, resultColor = color, actionLabel, onAction,
                            currentIcon, onClick, message, description), composer),
                    composer, 1573248, 48);
        } else {
            composer.U();
            resultColor = color;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new SnackbarRestart(message, description, onClick, modifier, resultColor, currentIcon, actionLabel,
                    onAction, currentProgress, insetPadding, changed, defaults);
        }
    }

    /**
     * Draws a header row: a back control from sp7.g and a one-line title in colour q with weight
     * rh2.C, inside a weighted inner row, plus optional trailing content at the end.
     */
    public static final void SketchCard(String title, Function0 onBack, vi4 modifier, rb1 trailing, Composer composer, int changed,
            int defaults) {
        // Only onBack is null-checked. The title's slot is taken from changed without a composer
        // check.
        onBack.getClass();
        composer.b0(-365037343);
        int dirty = (composer.h(onBack) ? 32 : 16) | changed;
        int dirtyModifier = dirty | 0x180;
        // A defaulted trailing slot (bit 8) is fixed with 0xd80, and trailing then becomes null
        // inside the body.
        int trailingDefault = defaults & 8;
        rb1 currentTrailing;
        if (trailingDefault != 0) {
            dirtyModifier = dirty | 0xd80;
            currentTrailing = trailing;
        } else if ((changed & 0xc00) == 0) {
            currentTrailing = trailing;
            dirtyModifier |= composer.h(trailing) ? 2048 : 1024;
        } else {
            currentTrailing = trailing;
        }
        vi4 resultModifier;
        if (composer.R(dirtyModifier & 1, (dirtyModifier & 0x493) != 1170)) {
            if (trailingDefault != 0) {
                currentTrailing = null;
            }
            si4 companion = si4.a;
            vi4 fillModifier = wv6.e(companion, 1.0F);
            pp0 verticalAlignment = t16.H;
            // The outer row fills the width with arrangement yc0.f and vertical alignment t16.H,
            // and its policy gets flag 54.
            j86 rowPolicy = i86.a(yc0.f, verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            w95 localMap = composer.l();
            vi4 materialized = s53.y(composer, fillModifier);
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
            j05.t(composer, rowPolicy, setPolicy);
            mc1 setLocals = m19.H;
            j05.t(composer, localMap, setLocals);
            Integer boxedHash = keyHash;
            mc1 setHash = m19.J;
            j05.t(composer, boxedHash, setHash);
            pu0 setHashIfNeeded = m19.K;
            j05.r(composer, setHashIfNeeded);
            mc1 setModifier = m19.G;
            j05.t(composer, materialized, setModifier);
            // The inner row takes weight 1.0F and spaces its children 8.0F apart, so the trailing
            // content keeps its own width at the end of the outer row.
            ke3 weight = new ke3(1.0F, true);
            j86 innerPolicy = i86.a(new vc0(8.0F, true, new a9((byte) 19)), verticalAlignment, composer, 54);
            int innerHash = Long.hashCode(composer.T);
            w95 innerLocals = composer.l();
            vi4 innerMaterialized = s53.y(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, innerPolicy, setPolicy);
            j05.t(composer, innerLocals, setLocals);
            // i05.s takes the inner key hash and both hash setters, in place of the separate j05.t
            // and j05.r calls used for the outer row.
            i05.s(innerHash, composer, setHash, composer, setHashIfNeeded);
            j05.t(composer, innerMaterialized, setModifier);
            // dirtyModifier >> 3 & 0xe moves the onBack slot into sp7.g's first slot.
            sp7.g(onBack, null, composer, dirtyModifier >> 3 & 0xe);
            se7 style = ((km7) composer.j(mm7.a)).g;
            ud7.b(title, null, ((s81) composer.j(u81.a)).q, 0L, rh2.C, null, 0L, null, 0L, 2, false, 1, 0, null, style,
                    composer, 1572870, 24960, 110522);
            // This composer.p(true) matches the inner row's composer.d0. The second
            // composer.p(true) below matches the outer row's.
            composer.p(true);
            if (currentTrailing == null) {
                composer.a0(1514603988);
                composer.p(false);
            } else {
                composer.a0(-89689139);
                // dirtyModifier >> 9 & 0xe moves the trailing slot from bits 10–12 into qk1.w's
                // first slot.
                qk1.w(dirtyModifier >> 9 & 0xe, currentTrailing, composer, false);
            }
            composer.p(true);
            resultModifier = companion;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new HeaderRestart(title, onBack, resultModifier, currentTrailing, changed, defaults);
        }
    }

    /**
     * Wraps l15.a as a themed text field. Its flags are spread over three words: dirtyLow from
     * changed, dirtyHigh from changed1, and dirtyLast for the shape.
     */
    public static final void SketchScaffold(String value, Function1 onValueChange, vi4 modifier, boolean enabled,
            boolean readOnly, se7 textStyle, Function2 label, Function2 placeholder, rb1 leadingIcon, rb1 trailingIcon,
            rb1 supportingText, boolean isError, jd7 visualTransformation, ob3 keyboardOptions, jb3 keyboardActions,
            boolean singleLine, int maxLines, int minLines, yr6 shape, xm2 composer, int changed, int changed1,
            int defaults) {
        // value and onValueChange throw NullPointerException when null; no other argument is
        // checked.
        value.getClass();
        onValueChange.getClass();
        composer.b0(1420400077);
        int dirty = (composer.f(value) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirty | 0xc00;
        } else {
            dirtyEnabled = dirty | (composer.g(enabled) ? 2048 : 1024);
        }
        int readOnlyDefault = defaults & 0x10;
        if (readOnlyDefault != 0) {
            dirtyEnabled |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyEnabled |= composer.g(readOnly) ? 16384 : 8192;
        }
        // 0x10000 marks the text-style slot with its low flag. That slot is cleared again through
        // lowMask before forwarding, because the style is read from ud7.a when defaults are
        // resolved.
        int dirtyLow = dirtyEnabled | 0x10000;
        int labelDefault = defaults & 0x40;
        // These named constants are reused as plain bit values: actionsChangedBit is 1048576 and
        // the two "unchanged" bits are 4194304 and 268435456.
        int actionsChangedBit = 1048576;
        Function2 currentLabel;
        if (labelDefault != 0) {
            dirtyLow = dirtyEnabled | 0x190000;
            currentLabel = label;
        } else if ((changed & 0x180000) == 0) {
            currentLabel = label;
            dirtyLow |= composer.h(label) ? 1048576 : 524288;
        } else {
            currentLabel = label;
        }
        int placeholderDefault = defaults & 0x80;
        int singleLineUnchangedBit = 4194304;
        Function2 currentPlaceholder;
        if (placeholderDefault != 0) {
            dirtyLow |= 0xc00000;
            currentPlaceholder = placeholder;
        } else {
            currentPlaceholder = placeholder;
            if ((changed & 0xc00000) == 0) {
                dirtyLow |= composer.h(placeholder) ? 8388608 : 4194304;
            }
        }
        int leadingDefault = defaults & 0x100;
        rb1 currentLeading;
        if (leadingDefault != 0) {
            dirtyLow |= 0x6000000;
            currentLeading = leadingIcon;
        } else {
            currentLeading = leadingIcon;
            if ((changed & 0x6000000) == 0) {
                dirtyLow |= composer.h(leadingIcon) ? 67108864 : 33554432;
            }
        }
        int trailingDefault = defaults & 0x200;
        int minLinesUnchangedBit = 268435456;
        if (trailingDefault != 0) {
            dirtyLow |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyLow |= composer.h(trailingIcon) ? 536870912 : 268435456;
        }
        // dirtyHighBase fixes the first two slots of the second word with 0x36. A defaulted
        // supporting text (bit 0x1000) fixes its slot with 0x1b6 instead.
        int dirtyHighBase = changed1 | 0x36;
        int supportingDefault = defaults & 0x1000;
        int dirtySupporting;
        if (supportingDefault != 0) {
            dirtySupporting = changed1 | 0x1b6;
        } else {
            dirtySupporting = (changed1 & 0x180) == 0 ? dirtyHighBase | (composer.h(supportingText) ? 256 : 128)
                    : dirtyHighBase;
        }
        int errorDefault = defaults & 0x2000;
        int dirtyError;
        if (errorDefault != 0) {
            dirtyError = dirtySupporting | 0xc00;
        } else {
            dirtyError = dirtySupporting | (composer.g(isError) ? 2048 : 1024);
        }
        int dirtyOptions = dirtyError | 0x6000;
        int keyboardOptionsDefault = defaults & 0x8000;
        if (keyboardOptionsDefault != 0) {
            dirtyOptions = 0x36000 | dirtyError;
        } else if ((changed1 & 0x30000) == 0) {
            dirtyOptions |= composer.f(keyboardOptions) ? 131072 : 65536;
        }
        int keyboardActionsDefault = defaults & 0x10000;
        int dirtyActions;
        if (keyboardActionsDefault != 0) {
            dirtyActions = dirtyOptions | 0x180000;
        } else {
            dirtyActions = dirtyOptions | (!composer.f(keyboardActions) ? 524288 : actionsChangedBit);
        }
        int singleLineDefault = defaults & 0x20000;
        if (singleLineDefault != 0) {
            dirtyActions |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirtyActions |= composer.g(singleLine) ? 8388608 : singleLineUnchangedBit;
        }
        int dirtyHigh = dirtyActions | 0x2000000;
        int minLinesDefault = defaults & 0x80000;
        if (minLinesDefault != 0) {
            dirtyHigh = dirtyActions | 0x32000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirtyHigh |= composer.d(minLines) ? 536870912 : minLinesUnchangedBit;
        }
        // dirtyLast records 32 only when the shape is not defaulted (bit 0x200000) and
        // composer.f(shape) is true. 0x186 fixes its remaining slots.
        int dirtyLast = ((defaults & 0x200000) == 0 && composer.f(shape) ? 32 : 16) | 0x186;
        int currentMinLines = 1;
        yr6 currentShape;
        jb3 currentActions;
        ob3 currentOptions;
        jd7 currentTransformation;
        rb1 currentSupporting;
        rb1 currentTrailing;
        se7 currentStyle;
        // The body runs when R is told that any of the three words differs from its unchanged
        // pattern: ten slots each in the first two words and three in dirtyLast.
        if (composer.R(dirtyLow & 1, (dirtyLow & 0x12492493) != 306783378 || (dirtyHigh & 0x12492493) != 306783378
                || (dirtyLast & 0x93) != 146)) {
            composer.W();
            int highMask;
            int lowMask;
            // On the path without defaults, every optional argument keeps what the caller passed.
            // If the shape was defaulted, dirtyLast is reset to 390 (0x186) to drop the compared
            // shape bit.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                lowMask = dirtyLow & ~0x70000;
                highMask = dirtyHigh & 0xf1ffffff;
                currentTrailing = trailingIcon;
                currentSupporting = supportingText;
                currentTransformation = visualTransformation;
                currentActions = keyboardActions;
                currentMinLines = minLines;
                if ((defaults & 0x200000) != 0) {
                    dirtyLast = 390;
                }
                currentStyle = textStyle;
                currentOptions = keyboardOptions;
                currentShape = shape;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                // The text style always comes from the ud7.a local when defaults are resolved. The
                // textStyle argument is kept only on the path above.
                currentStyle = (se7) composer.j(ud7.a);
                lowMask = dirtyLow & ~0x70000;
                currentSupporting = null;
                if (labelDefault != 0) {
                    currentLabel = null;
                }
                if (placeholderDefault != 0) {
                    currentPlaceholder = null;
                }
                if (leadingDefault != 0) {
                    currentLeading = null;
                }
                currentTrailing = trailingDefault != 0 ? null : trailingIcon;
                if (supportingDefault == 0) {
                    currentSupporting = supportingText;
                }
                if (errorDefault != 0) {
                    isError = false;
                }
                // When defaults are resolved, the visual transformation is always bz5.T, and
                // keyboard options and actions fall back to ob3.d and jb3.b when their default
                // bits are set.
                currentTransformation = bz5.T;
                currentOptions = keyboardOptionsDefault != 0 ? ob3.d : keyboardOptions;
                currentActions = keyboardActionsDefault != 0 ? jb3.b : keyboardActions;
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                // maxLines is derived from singleLine alone: true gives 1 and false gives
                // Integer.MAX_VALUE. With singleLine defaulted to false, the field grows without a
                // line limit.
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                // & 0xf1ffffff clears bits 25–27, the slot marked with 0x2000000 above. Both paths
                // apply the same mask.
                highMask = dirtyHigh & 0xf1ffffff;
                if (minLinesDefault == 0) {
                    currentMinLines = minLines;
                }
                if ((defaults & 0x200000) != 0) {
                    // A defaulted shape comes from ds6.a(dz7.x) and forces dirtyLast to 390,
                    // leaving only the fixed bits.
                    currentShape = ds6.a(dz7.x, composer);
                    dirtyLast = 390;
                } else {
                    currentShape = shape;
                }
            }
            composer.q();
            OutlineSpec outline = SketchStyles.currentOutline(composer);
            composer.a0(-795089155);
            v12 colorsLocal = u81.a;
            s81 colors = (s81) composer.j(colorsLocal);
            long textColor = colors.q;
            long secondaryTextColor = colors.s;
            // Disabled text uses 0.42F of scheme colour q; errors keep colour q for text and use
            // colour w for the cursor, border and label.
            long disabledTextColor = h81.b(0.42F, textColor);
            long errorTextColor = colors.q;
            long containerColor = outline.containerColor;
            long disabledContainerColor = h81.b(0.35F, containerColor);
            long errorContainerColor = outline.containerColor;
            long cursorColor = colors.a;
            long errorCursorColor = colors.w;
            me7 selectionColors = bz5.h(6, composer).k;
            // A focused border uses 0.72F of colour a; an unfocused one uses the outline's border
            // colour, and a disabled one 0.42F of that.
            long focusedBorderColor = h81.b(0.72F, colors.a);
            long unfocusedBorderColor = outline.borderColor;
            long disabledBorderColor = h81.b(0.42F, unfocusedBorderColor);
            long errorBorderColor = colors.w;
            long focusedLabelColor = colors.a;
            long unfocusedLabelColor = colors.s;
            long disabledLabelColor = h81.b(0.52F, unfocusedLabelColor);
            long errorLabelColor = colors.w;
            // Placeholders scale scheme colour s by 0.78F when focused, 0.72F when unfocused or in
            // error, and 0.42F when disabled.
            long focusedPlaceholderColor = h81.b(0.78F, secondaryTextColor);
            long unfocusedPlaceholderColor = h81.b(0.72F, secondaryTextColor);
            long disabledPlaceholderColor = h81.b(0.42F, secondaryTextColor);
            long errorPlaceholderColor = h81.b(0.72F, secondaryTextColor);
            long supportingTextColor = colors.s;
            long disabledSupportingTextColor = h81.b(0.52F, supportingTextColor);
            long errorSupportingTextColor = colors.w;
            long leadingIconColor = colors.s;
            long disabledLeadingIconColor = h81.b(0.42F, leadingIconColor);
            long trailingIconColor = colors.s;
            long disabledTrailingIconColor = h81.b(0.42F, trailingIconColor);
            long errorTrailingIconColor = colors.s;
            // The last eight colour arguments to the factory returned by bz5.o are all h81.g.
            long transparent = h81.g;
            vb7 fieldColors = bz5.o((s81) composer.j(colorsLocal), composer)
                    .a(textColor, textColor, disabledTextColor, errorTextColor, containerColor, containerColor,
                            disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor, selectionColors,
                            focusedBorderColor, unfocusedBorderColor, disabledBorderColor, errorBorderColor,
                            leadingIconColor, leadingIconColor, disabledLeadingIconColor, trailingIconColor,
                            trailingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor,
                            focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor,
                            focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor,
                            errorPlaceholderColor, supportingTextColor, supportingTextColor, disabledSupportingTextColor,
                            errorSupportingTextColor, transparent, transparent, transparent, transparent, transparent,
                            transparent, transparent, transparent);
            composer.p(false);
            composer.a0(1122144846);
            Object cached = composer.O();
            // The interaction source is created by i05.g only when composer.O returns the nd1.a
            // marker; otherwise the stored object is reused.
            ql4 interactionSource = (ql4) (cached == nd1.a ? i05.g(composer) : cached);
            composer.p(false);
            // Both low and high words are masked with 0x7ffffffe, which drops bit 0 and bit 31
            // before forwarding. Only the 0x70 slot of dirtyLast is forwarded.
            l15.a(value, onValueChange, modifier, enabled, readOnly, currentStyle, currentLabel, currentPlaceholder,
                    currentLeading, currentTrailing, currentSupporting, isError, currentTransformation, currentOptions,
                    currentActions, singleLine, maxLines, currentMinLines, interactionSource, currentShape, fieldColors,
                    composer, lowMask & 0x7ffffffe, highMask & 0x7ffffffe, dirtyLast & 0x70);
        } else {
            composer.U();
            currentStyle = textStyle;
            currentSupporting = supportingText;
            currentOptions = keyboardOptions;
            currentMinLines = minLines;
            currentShape = shape;
            currentTrailing = trailingIcon;
            currentTransformation = visualTransformation;
            currentActions = keyboardActions;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new TextFieldRestart(value, onValueChange, modifier, enabled, readOnly, currentStyle, currentLabel,
                    currentPlaceholder, currentLeading, currentTrailing, currentSupporting, isError, currentTransformation,
                    currentOptions, currentActions, singleLine, maxLines, currentMinLines, currentShape, changed, changed1,
                    defaults);
        }
    }

    /**
     * Draws a padded panel whose content colour comes from the current outline. The colour is
     * bound through ng1.a, and PanelContentLambda renders modifier, shape, outline, padding and
     * content.
     */
    public static final void SketchPanel(vi4 modifier, y76 shape, l25 padding, Function3 content, xm2 composer, int changed,
            int defaults) {
        // A null content throws NullPointerException; modifier, shape and padding are resolved
        // from defaults or used as given.
        content.getClass();
        composer.b0(134747396);
        int modifierDefault = defaults & 1;
        int dirty;
        vi4 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        y76 currentShape;
        // The shape slot records 32 only when the shape is not defaulted (bit 2) and
        // composer.f(shape) is true. A defaulted shape records 16.
        if ((changed & 0x30) == 0) {
            int shapeBits;
            if ((defaults & 2) == 0) {
                currentShape = shape;
                if (composer.f(shape)) {
                    shapeBits = 32;
                } else {
                    shapeBits = 16;
                }
            } else {
                currentShape = shape;
                shapeBits = 16;
            }
            dirty |= shapeBits;
        } else {
            currentShape = shape;
        }
        int paddingDefault = defaults & 4;
        l25 currentPadding;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            currentPadding = padding;
        } else if ((changed & 0x180) == 0) {
            currentPadding = padding;
            dirty |= composer.f(padding) ? 256 : 128;
        } else {
            currentPadding = padding;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            } else {
                if (modifierDefault != 0) {
                    currentModifier = si4.a;
                }
                // Defaults give a 24.0F-corner shape and 16.0F padding on all four sides, applied
                // only when the default path runs.
                if ((defaults & 2) != 0) {
                    currentShape = z76.a(24.0F);
                }
                if (paddingDefault != 0) {
                    currentPadding = new l25(16.0F, 16.0F, 16.0F, 16.0F);
                }
            }
            composer.q();
            OutlineSpec outline = SketchStyles.currentOutline(composer);
            v12 contentColorLocal = ng1.a;
            long contentColor = outline.contentColor;
            // Flag 56 covers hu1.a's value and content slots. The content colour is wrapped in h81
            // before binding.
            hu1.a(contentColorLocal.a(new h81(contentColor)),
                    im0.W(1362790852, new SketchPanelContent(currentModifier, currentShape, outline, currentPadding, content,
                            (byte) 1), composer),
                    composer, 56);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            // Byte 2 selects this panel variant of PanelRestart; the restart records the resolved
            // modifier, shape and padding.
            scope.d = new PanelRestart(currentModifier, currentShape, currentPadding, content, changed, defaults, (byte) 2);
        }
    }

    /**
     * Draws text through drawLabelText with the default label colour. The parameter order
     * (changed, composer, modifier, text) has to be matched by callers.
     */
    public static final void sectionTitle(int changed, xm2 composer, vi4 modifier, String text) {
        composer.b0(-670724936);
        // 0x30 fixes slot 1, so the mask 0x13 test depends only on bit 0 and the low flag of slot
        // 0 from changed.
        int dirty = changed | 0x30;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            si4 companion = si4.a;
            // Flag 54 (0x36) gives drawLabelText pre-filled text and modifier slots, so it skips
            // its own composer checks for them. Defaults 4 replaces the 0L colour with scheme
            // colour a.
            drawLabelText(text, companion, 0L, composer, 54, 4);
            modifier = companion;
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new SectionLabelRestart(text, modifier, changed, (byte) 1);
        }
    }

    /**
     * Draws a full-width option row through SketchSurface, with a 12.0F-corner shape and a 1.0F
     * border. The border uses 0.34F of primary colour a when the row is selected and enabled.
     */
    public static final void SketchSwitchRow(String title, String subtitle, boolean selected, boolean disabled,
            boolean enabled, boolean showCheckmark, boolean clickableRow, Function0 onClick, rb1 leading, rb1 trailing,
            vi4 modifier, xm2 composer, int changed, int defaults) {
        // title and onClick throw NullPointerException when null. subtitle, leading and trailing
        // may be null.
        title.getClass();
        onClick.getClass();
        composer.b0(-1960828915);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            currentSubtitle = subtitle;
        } else if ((changed & 0x30) == 0) {
            currentSubtitle = subtitle;
            dirty |= composer.f(subtitle) ? 32 : 16;
        } else {
            currentSubtitle = subtitle;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        // Defaults bit 2 nulls the subtitle, 8 sets disabled false, 0x20 hides the checkmark, 0x40
        // makes the row non-clickable, and 0x100 and 0x200 null leading and trailing.
        int disabledDefault = defaults & 8;
        if (disabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(disabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int enabledBits;
            // The enabled slot records 16384 only when enabled is not defaulted (bit 0x10) and
            // composer.g is true; a defaulted value records 8192.
            if ((defaults & 0x10) == 0 && composer.g(enabled)) {
                enabledBits = 16384;
            } else {
                enabledBits = 8192;
            }
            dirty |= enabledBits;
        }
        int checkmarkDefault = defaults & 0x20;
        if (checkmarkDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(showCheckmark) ? 131072 : 65536;
        }
        int clickableDefault = defaults & 0x40;
        if (clickableDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(clickableRow) ? 1048576 : 524288;
        }
        int allDirty = (changed & 0xc00000) == 0 ? dirty | (composer.h(onClick) ? 8388608 : 4194304) : dirty;
        int leadingDefault = defaults & 0x100;
        if (leadingDefault != 0) {
            allDirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            allDirty |= composer.h(leading) ? 67108864 : 33554432;
        }
        int trailingDefault = defaults & 0x200;
        if (trailingDefault != 0) {
            allDirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            allDirty |= composer.h(trailing) ? 536870912 : 268435456;
        }
        boolean notClickable = false;
        vi4 currentModifier;
        rb1 currentLeading;
        boolean currentClickable;
        rb1 currentTrailing;
        if (composer.R(allDirty & 1, (allDirty & 0x12492493) != 306783378)) {
            composer.W();
            Function0 noClick = null;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                currentLeading = leading;
                currentTrailing = trailing;
                // On the path without defaults, enabled keeps the caller's value. A defaulted
                // enabled still has its slot bits (0xe000) cleared before forwarding.
                allDirty = (defaults & 0x10) != 0 ? allDirty & ~0xe000 : allDirty;
                currentModifier = modifier;
            } else {
                if (subtitleDefault != 0) {
                    currentSubtitle = null;
                }
                if (disabledDefault != 0) {
                    disabled = false;
                }
                if ((defaults & 0x10) != 0) {
                    allDirty &= ~0xe000;
                    // A defaulted enabled is derived from disabled. For example, disabled true
                    // with defaults 0x10 gives enabled false, and contentAlpha becomes 0.4F below.
                    enabled = !disabled;
                }
                showCheckmark = checkmarkDefault != 0 ? false : showCheckmark;
                clickableRow = clickableDefault == 0 ? clickableRow : notClickable;
                currentLeading = leadingDefault != 0 ? null : leading;
                currentTrailing = trailingDefault != 0 ? null : trailing;
                currentModifier = si4.a;
            }
            composer.q();
            // contentAlpha is 0.4F for a disabled row and 1.0F otherwise; OptionRowContentLambda
            // receives it together with the colours.
            float contentAlpha = disabled ? 0.4F : 1.0F;
            s81 colors = (s81) composer.j(u81.a);
            OutlineSpec outline = SketchStyles.currentOutline(composer);
            y76 shape = z76.a(12.0F);
            long borderColor;
            if (selected && !disabled) {
                borderColor = h81.b(0.34F, colors.a);
            } else {
                borderColor = outline.borderColor;
            }
            // A clickable row gets its click handler from n44.i with the enabled flag and flag 14;
            // otherwise the modifier only fills the width.
            vi4 rowModifier = clickableRow ? n44.i(wv6.e(currentModifier, 1.0F), enabled, null, null, onClick, 14)
                    : wv6.e(currentModifier, 1.0F);
            fr0 border = dz7.f(1.0F, borderColor);
            // When the whole row is clickable the surface itself gets no click handler.
            Function0 surfaceClick = !clickableRow ? onClick : noClick;
            // allDirty << 3 & 0x70000 moves the enabled slot from bits 13–15 into SketchSurface's
            // enabled slot, and defaults 4 leave only the elevation at its default of 0.0F.
            SketchSurface(rowModifier, shape, 0.0F, border, surfaceClick, enabled,
                    im0.W(-1879099320, new OptionRowContentLambda(currentClickable = clickableRow, showCheckmark,
                            currentLeading, currentTrailing, selected, disabled, title, colors, contentAlpha,
                            currentSubtitle), composer),
                    composer, allDirty << 3 & 0x70000 | 0x180000, 4);
        } else {
            composer.U();
            currentTrailing = trailing;
            currentModifier = modifier;
            currentClickable = clickableRow;
            currentLeading = leading;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new OptionRowRestart(title, currentSubtitle, selected, disabled, enabled, showCheckmark,
                    currentClickable, onClick, currentLeading, currentTrailing, currentModifier, changed, defaults);
        }
    }

    /**
     * Draws an info card with an optional icon, title, body and click. Borderless cards go
     * straight to s77.a and return early; bordered ones use SketchSurface.
     */
    public static final void SketchLoadingRow(String title, String body, j13 icon, boolean emphasized, SurfaceTone tone,
            boolean borderless, Function0 onClick, xm2 composer, int changed, int defaults) {
        composer.b0(-2120349944);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(body) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        j13 currentIcon;
        if (iconDefault != 0) {
            dirty |= 0x180;
            currentIcon = icon;
        } else if ((changed & 0x180) == 0) {
            currentIcon = icon;
            dirty |= composer.f(icon) ? 256 : 128;
        } else {
            currentIcon = icon;
        }
        // 0x6c00 fixes slots 3 and 4. The emphasized, borderless and onClick slots sit at 0x30000,
        // 0xc00000 and 0x6000000.
        int dirtyTone = dirty | 0x6c00;
        int emphasizedDefault = defaults & 0x20;
        if (emphasizedDefault != 0) {
            dirtyTone = 0x36c00 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirtyTone |= composer.g(emphasized) ? 131072 : 65536;
        }
        int allDirty = 0x180000 | dirtyTone;
        int borderlessDefault = defaults & 0x80;
        if (borderlessDefault != 0) {
            allDirty = 0xd80000 | dirtyTone;
        } else if ((0xc00000 & changed) == 0) {
            allDirty |= composer.g(borderless) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            allDirty |= composer.h(onClick) ? 67108864 : 33554432;
        }
        d06 scope;
        InfoCardRestart restart;
        SurfaceTone currentTone;
        // Mask 0x2492493 covers bit 0 and the low flags of nine slots; 38347922 is 0x2492492.
        if (composer.R(allDirty & 1, (0x2492493 & allDirty) != 38347922)) {
            if (iconDefault != 0) {
                currentIcon = null;
            }
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            if (borderlessDefault != 0) {
                borderless = false;
            }
            y76 shape = z76.a(12.0F);
            OutlineSpec outline = SketchStyles.currentOutline(composer);
            // The content colour is read from the ng1.a local, for example the value SketchPanel
            // binds, and is passed twice to InfoCardContentLambda.
            long contentColor = ((h81) composer.j(ng1.a)).a;
            composer.a0(-1260502850);
            composer.p(false);
            composer.a0(-1260362699);
            // The accent is 0.82F of m19.f(composer).a, computed inside its own a0/p(false) pair.
            long accentColor = h81.b(0.82F, m19.f(composer).a);
            composer.p(false);
            long fillColor;
            // A borderless card uses h81.f for both fill and stroke. A bordered card uses 0.72F of
            // the outline's container colour and the outline's border colour.
            if (borderless) {
                composer.a0(-1260166407);
                composer.p(false);
                fillColor = h81.f;
            } else {
                composer.a0(-1260127161);
                composer.p(false);
                fillColor = h81.b(0.72F, outline.containerColor);
            }
            long strokeColor;
            if (borderless) {
                composer.a0(-1259951143);
                composer.p(false);
                strokeColor = h81.f;
            } else {
                composer.a0(-1259912610);
                composer.p(false);
                strokeColor = outline.borderColor;
            }
            rb1 content = im0.W(-301468663, new InfoCardContentLambda(currentIcon, strokeColor, emphasized, contentColor,
                    accentColor, title, contentColor, body), composer);
            si4 companion = si4.a;
            // The tone is always SurfaceTone.Neutral when the body runs; the tone argument reaches
            // the restart only on the skipped path.
            currentTone = SurfaceTone.Neutral;
            if (borderless) {
                composer.a0(-1257701070);
                // A clickable borderless card clips to the shape before n44.i attaches onClick
                // with flag 15, so the click area follows the rounded corners.
                if (onClick != null) {
                    composer.a0(-1257678161);
                    s77.a(n44.i(q73.s(wv6.e(companion, 1.0F), shape), false, null, null, onClick, 15), shape, fillColor,
                            0L, 0.0F, 0.0F, null, content, composer, 12582912, 120);
                    composer.p(false);
                } else {
                    composer.a0(-1257378825);
                    s77.a(wv6.e(companion, 1.0F), shape, fillColor, 0L, 0.0F, 0.0F, null, content, composer, 12582918,
                            120);
                    composer.p(false);
                }
                // Matches the composer.a0 opened for the borderless branch. The restart here uses
                // byte 0, and the method returns before the byte 1 restart below.
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    restart = new InfoCardRestart(title, body, currentIcon, emphasized, currentTone, borderless, onClick,
                            changed, defaults, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.a0(-1257170598);
            composer.p(false);
            fr0 border;
            // The border is built only when h81.c(strokeColor) is above 0.0F; otherwise
            // SketchSurface receives null and draws the outline's own border.
            if (h81.c(strokeColor) > 0.0F) {
                border = dz7.f(1.0F, strokeColor);
            } else {
                border = null;
            }
            if (onClick != null) {
                composer.a0(-1257051062);
                // allDirty >> 12 & 0xe000 moves the onClick slot from 0x6000000 into
                // SketchSurface's onClick slot. Defaults 36 set the elevation and enabled
                // defaults, so enabled becomes true.
                SketchSurface(wv6.e(companion, 1.0F), shape, 0.0F, border, onClick, false, content, composer,
                        allDirty >> 12 & 0xe000 | 0x180006, 36);
                composer.p(false);
            } else {
                composer.a0(-1256839735);
                // Defaults 52 (0x34) also set the onClick default, so SketchSurface takes its
                // non-clickable path.
                SketchSurface(wv6.e(companion, 1.0F), shape, 0.0F, border, null, false, content, composer, 1572870, 52);
                composer.p(false);
            }
        } else {
            composer.U();
            currentTone = tone;
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restart = new InfoCardRestart(title, body, currentIcon, emphasized, currentTone, borderless, onClick, changed,
                defaults, (byte) 1);
        scope.d = restart;
    }

    /**
     * Draws a small tag with a 6.0F-corner shape. An active tag uses 0.12F of primary colour a and
     * text in colour a; an inactive one uses 0.28F of colour B and text in colour s.
     */
    public static final void SketchTag(String text, vi4 modifier, boolean active, xm2 composer, int changed, int defaults) {
        composer.b0(1684670698);
        // Only the active slot is computed, from composer.g (256/128); text and modifier slots
        // come from changed. Defaults bit 4 makes active true.
        int activeDefault = defaults & 4;
        int dirty;
        if (activeDefault != 0) {
            dirty = changed | 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty = (composer.g(active) ? 256 : 128) | changed;
        } else {
            dirty = changed;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            if (activeDefault != 0) {
                active = true;
            }
            long backgroundColor;
            long textColor;
            if (active) {
                composer.a0(1332041459);
                v12 colorsLocal = u81.a;
                backgroundColor = h81.b(0.12F, ((s81) composer.j(colorsLocal)).a);
                composer.p(false);
                composer.a0(1332216423);
                textColor = ((s81) composer.j(colorsLocal)).a;
                composer.p(false);
            } else {
                composer.a0(1332116076);
                v12 colorsLocal = u81.a;
                backgroundColor = h81.b(0.28F, ((s81) composer.j(colorsLocal)).B);
                composer.p(false);
                composer.a0(1332271262);
                textColor = ((s81) composer.j(colorsLocal)).s;
                composer.p(false);
            }
            // Flag 12582918 is 0xc00006, fixing the modifier and content slots of s77.a.
            // ColoredTextContent is the same content class as SketchButton's, with byte 1 instead
            // of 0.
            s77.a(modifier, z76.a(6.0F), backgroundColor, 0L, 0.0F, 0.0F, null,
                    im0.W(1622494639, new ColoredTextContent((byte) 1, textColor, text), composer), composer, 12582918, 120);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new TagRestart(text, modifier, active, changed, defaults);
        }
    }

    /**
     * Draws a selectable pill through SketchSurface. The border uses 0.34F of primary colour a
     * when selected and the outline's border colour otherwise.
     */
    public static final void SketchFrame(String text, boolean selected, Function0 onClick, vi4 modifier, y76 shape,
            xm2 composer, int changed, int defaults) {
        text.getClass();
        onClick.getClass();
        composer.b0(1497722489);
        // The selected slot is always computed from composer.g (32/16), independent of the
        // caller's bits for it.
        int dirty = ((changed & 6) == 0 ? (composer.f(text) ? 4 : 2) | changed : changed)
                | (composer.g(selected) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        int dirtyModifier;
        vi4 currentModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirty | 0xc00;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyModifier = dirty | (composer.f(modifier) ? 2048 : 1024);
        }
        int shapeBits;
        y76 currentShape;
        // The shape slot records 16384 only when the shape is not defaulted (bit 0x10) and
        // composer.f(shape) is true.
        if ((defaults & 0x10) == 0) {
            currentShape = shape;
            if (composer.f(shape)) {
                shapeBits = 16384;
            } else {
                shapeBits = 8192;
            }
        } else {
            currentShape = shape;
            shapeBits = 8192;
        }
        int allDirty = dirtyModifier | shapeBits;
        if (composer.R(allDirty & 1, (allDirty & 0x2493) != 9362)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                allDirty = (defaults & 0x10) != 0 ? allDirty & ~0xe000 : allDirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = si4.a;
                }
                if ((defaults & 0x10) != 0) {
                    // A defaulted modifier becomes si4.a and a defaulted shape becomes
                    // z76.a(999.0F); the shape's slot bits are cleared before forwarding.
                    currentShape = z76.a(999.0F);
                    allDirty &= ~0xe000;
                }
            }
            composer.q();
            OutlineSpec outline = SketchStyles.currentOutline(composer);
            s81 colors = (s81) composer.j(u81.a);
            fr0 border = dz7.f(1.0F, selected ? h81.b(0.34F, colors.a) : outline.borderColor);
            rb1 content = im0.W(1750474548, new PillContentLambda(selected, colors, outline, text, (byte) 0), composer);
            // allDirty >> 9 moves modifier (slot 3) and shape (slot 4) into SketchSurface's slots
            // 0 and 1, and << 6 moves onClick from slot 2 to slot 4. Defaults 36 make the
            // elevation 0.0F and enabled true.
            int shifted = allDirty >> 9;
            SketchSurface(currentModifier, currentShape, 0.0F, border, onClick, false, content, composer,
                    shifted & 0xe | 0x180000 | shifted & 0x70 | allDirty << 6 & 0xe000, 36);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new PillRestart(text, selected, onClick, currentModifier, currentShape, changed, defaults);
        }
    }

    /**
     * Resolves tooltip defaults (modifier si4.a, maxWidth 240.0F) and then delegates to
     * SketchTooltipPopup.
     */
    public static final void SketchTooltip(long offset, Function0 onDismiss, vi4 modifier, float maxWidth, rb1 content,
            xm2 composer, int changed, int defaults) {
        onDismiss.getClass();
        composer.b0(1528293808);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(offset) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int widthDefault = defaults & 8;
        if (widthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.c(maxWidth) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(content) ? 16384 : 8192;
        }
        vi4 currentModifier;
        // Defaults are resolved every time the body runs; this method has no separate path that
        // keeps caller values.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                currentModifier = si4.a;
            } else {
                currentModifier = modifier;
            }
            if (widthDefault != 0) {
                maxWidth = 240.0F;
            }
            // SketchTooltipPopup's slot 0 belongs to its own alignment value, so every slot here
            // moves up one (<< 3), and 6 fills slot 0.
            int shifted = dirty << 3;
            SketchTooltipPopup(offset, onDismiss, currentModifier, maxWidth, content, composer,
                    shifted & 0x70 | 6 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
        } else {
            composer.U();
            currentModifier = modifier;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new TooltipRestart(offset, onDismiss, currentModifier, maxWidth, content, changed, defaults);
        }
    }

    /**
     * Builds text content for a tooltip and shows it through SketchTooltip, with the modifier
     * fixed to si4.a.
     */
    public static final void SketchTextTooltip(String text, long offset, Function0 onDismiss, vi4 modifier, float maxWidth,
            xm2 composer, int changed) {
        text.getClass();
        onDismiss.getClass();
        composer.b0(-1123705318);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(offset) ? 32 : 16;
        }
        // 0xc00 fixes the modifier slot because si4.a is always passed instead of the modifier
        // argument.
        int dirtyWidth = ((changed & 0x180) == 0 ? dirty | (composer.h(onDismiss) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyWidth |= composer.c(maxWidth) ? 16384 : 8192;
        }
        vi4 resultModifier;
        if (composer.R(dirtyWidth & 1, (dirtyWidth & 0x2493) != 9362)) {
            rb1 content = im0.W(-1690413787, new TooltipTextContent(text, (byte) 1), composer);
            // >> 3 drops the text slot: offset, onDismiss, modifier and maxWidth move into slots
            // 0–3 of SketchTooltip, and 0x6000 fixes its content slot.
            int shifted = dirtyWidth >> 3;
            si4 companion = si4.a;
            SketchTooltip(offset, onDismiss, companion, maxWidth, content, composer,
                    shifted & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00, 0);
            resultModifier = companion;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new LambdaInvoker(text, offset, onDismiss, (Modifier2) resultModifier, maxWidth, changed);
        }
    }

    /**
     * Shows a tooltip popup with a fixed maxWidth of 240.0F and an offset derived from 22.0F,
     * whatever values are passed.
     */
    public static final void SketchAnchoredTooltip(Function0 onDismiss, vi4 modifier, float maxWidth, float offsetDp,
            rb1 content, xm2 composer, int changed) {
        onDismiss.getClass();
        composer.b0(1719222039);
        // 0xdb0 fixes slots 1–3, so the mask 0x2493 test depends on bit 0, slot 0 and slot 4 from
        // changed.
        int dirty = changed | 0xdb0;
        vi4 resultModifier;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Only the low 32 bits of bu1.t0(22.0F), read through he1.h, are kept as the offset
            // for SketchTooltipPopup.
            long offset = ((bu1) composer.j(he1.h)).t0(22.0F) & 0xffffffffL;
            resultModifier = si4.a;
            // maxWidth and offsetDp are overwritten with the fixed values, so the restart records
            // 240.0F and 22.0F instead of the arguments.
            maxWidth = 240.0F;
            SketchTooltipPopup(offset, onDismiss, resultModifier, 240.0F, content, composer, 224646);
            offsetDp = 22.0F;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new IconTooltipRestart(onDismiss, resultModifier, maxWidth, offsetDp, content, changed);
        }
    }

    /**
     * Animates a tooltip bubble in a popup from yh.b. The visible flag starts false, and the scale
     * and alpha animations follow it.
     */
    public static final void SketchTooltipPopup(long offset, Function0 onDismiss, vi4 modifier, float maxWidth, rb1 content,
            xm2 composer, int changed) {
        // The alignment t16.x is a fixed local but still takes slot 0 of the dirty word, which is
        // why callers shift their slots up by one.
        qp0 alignment = t16.x;
        composer.b0(1956117383);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(alignment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(offset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.c(maxWidth) ? 16384 : 8192;
        }
        int allDirty = (0x30000 & changed) == 0 ? dirty | (composer.h(content) ? 131072 : 65536) : dirty;
        // Mask 0x12493 covers bit 0 and the low flags of six slots: alignment, offset, onDismiss,
        // modifier, maxWidth and content.
        if (composer.R(allDirty & 1, (0x12493 & allDirty) != 74898)) {
            y76 shape = z76.a(14.0F);
            Object cachedState = composer.O();
            Object empty = nd1.a;
            // The visible state is created from Boolean.FALSE only when composer.O returns nd1.a,
            // so the same state object is reused afterwards.
            if (cachedState == empty) {
                cachedState = e15.H(Boolean.FALSE);
                composer.j0(cachedState);
            }
            wm4 visible = (wm4) cachedState;
            // The scale targets 1.0F when visible is true and 0.96F otherwise; the alpha targets
            // 1.0F or 0.0F. Both use hu1.T with 400.0F.
            r27 scale = ek.b(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.96F, hu1.T(1.0F, 400.0F, null, 4),
                    "sketchTooltipScale", composer, 3120, 20);
            r27 alpha = ek.b(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F, hu1.T(0.0F, 400.0F, null, 5),
                    "sketchTooltipAlpha", composer, 3120, 20);
            Object cachedEffect = composer.O();
            if (cachedEffect == empty) {
                // ShowStateEffect receives the visible state and is passed to n59.l with
                // Unit.INSTANCE as key. The key never changes, so the effect object is only
                // rebuilt when the stored slot is empty.
                cachedEffect = new ShowStateEffect(visible, null, (byte) 3);
                composer.j0(cachedEffect);
            }
            Function2 showEffect = (Function2) cachedEffect;
            n59.l(composer, Unit.INSTANCE, showEffect);
            // pq5(30) goes to yh.b together with the offset and onDismiss. The bubble content
            // carries maxWidth, modifier, a 14.0F shape, and the two animated values.
            yh.b(offset, onDismiss, new pq5(30),
                    im0.W(-1435177916, new TooltipBubbleContent(maxWidth, modifier, shape, scale, alpha, content, (byte) 0),
                            composer),
                    composer, allDirty & 0xe | 0x6c00 | allDirty & 0x70 | allDirty & 0x380);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new LambdaInvoker(offset, onDismiss, (Modifier2) modifier, maxWidth, content, changed);
        }
    }

    /**
     * Shows a rotated, full-width message banner that animates in and out, driven by
     * AutoDismissEffect, which receives the message, duration and onTimeout.
     */
    public static final void SketchMessageBanner(String message, Function0 onTimeout, vi4 modifier, long duration,
            xm2 composer, int changed) {
        onTimeout.getClass();
        composer.b0(1883427401);
        // The message, modifier and duration slots are always computed; the onTimeout slot comes
        // from changed.
        int dirty = changed | (composer.f(message) ? 4 : 2) | (composer.f(modifier) ? 256 : 128)
                | (composer.e(duration) ? 2048 : 1024);
        boolean hidden = false;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // keysChanged is 1 when the message slot reads 4 or the duration slot reads 2048.
            // Either case rebuilds AutoDismissEffect with the current values.
            int keysChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object cachedEffect = composer.O();
            Object empty = nd1.a;
            if (keysChanged != 0 || cachedEffect == empty) {
                cachedEffect = new AutoDismissEffect(message, duration, onTimeout, null);
                composer.j0(cachedEffect);
            }
            // The effect is passed to n59.l with the message as key.
            n59.l(composer, message, (Function2) cachedEffect);
            s81 colors = (s81) composer.j(u81.a);
            // The banner fills the width, goes through dz7.o0, and then gets d65.Y with 45.0F; its
            // box uses alignment t16.y.
            vi4 bannerModifier = d65.Y(dz7.o0(wv6.e(modifier, 1.0F)), 45.0F);
            a54 boxPolicy = zr0.c(t16.y, false);
            int keyHash = Long.hashCode(composer.T);
            w95 localMap = composer.l();
            vi4 materialized = s53.y(composer, bannerModifier);
            hd1.f.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(vd3.p0);
            } else {
                composer.m0();
            }
            j05.t(composer, boxPolicy, m19.I);
            j05.t(composer, localMap, m19.H);
            j05.t(composer, keyHash, m19.J);
            j05.r(composer, m19.K);
            j05.t(composer, materialized, m19.G);
            // visible is false when the message is null or o47.q0(message) is true, and true
            // otherwise; hidden is always false here.
            boolean visible = !(message == null || o47.q0(message) ? true : hidden);
            // The enter transition combines m42.e(null, 3) with m42.l on SketchLambdas tag 19, and
            // the exit combines m42.f(null, 3) with m42.m on tag 20. Both lambdas are created once
            // and stored through composer.j0.
            r42 enter = m42.e(null, 3);
            Object enterOffset = composer.O();
            if (enterOffset == empty) {
                enterOffset = new SketchLambdas((byte) 19);
                composer.j0(enterOffset);
            }
            r42 enterTransition = enter.a(m42.l((Function1) enterOffset));
            l62 exit = m42.f(null, 3);
            Object exitOffset = composer.O();
            if (exitOffset == empty) {
                exitOffset = new SketchLambdas((byte) 20);
                composer.j0(exitOffset);
            }
            q73.c(visible, null, enterTransition, exit.a(m42.m((Function1) exitOffset)), null,
                    im0.W(611597483, new MessageBannerContent(message, colors), composer), composer, 200064, 18);
            composer.p(true);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new TimedMessageRestart(message, onTimeout, modifier, duration, changed, (byte) 1);
        }
    }

    /**
     * Draws a title bar row: a back control from sp7.g, a weighted title column, and optional
     * actions after it.
     */
    public static final void SketchDialogAction(Function0 onBack, String title, String subtitle, vi4 modifier, int titleMaxLines,
            int subtitleMaxLines, rb1 actions, xm2 composer, int changed, int defaults) {
        // The m19 setters are hoisted into locals because both branches below build the same row
        // with them.
        mc1 setModifier = m19.G;
        pu0 setHashIfNeeded = m19.K;
        mc1 setHash = m19.J;
        mc1 setLocals = m19.H;
        mc1 setPolicy = m19.I;
        pp0 verticalAlignment = t16.H;
        Integer weightChanged = 48;
        onBack.getClass();
        composer.b0(1070691889);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        // Defaults bit 4 nulls the subtitle, 0x10 and 0x20 set two lines for the title and the
        // subtitle, and 0x80 nulls the actions.
        int subtitleDefault = defaults & 4;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            currentSubtitle = subtitle;
        } else if ((changed & 0x180) == 0) {
            currentSubtitle = subtitle;
            dirty |= composer.f(subtitle) ? 256 : 128;
        } else {
            currentSubtitle = subtitle;
        }
        // 0xc00 fixes the modifier slot, and 0x180000 further down fixes slot 6, so neither takes
        // part in the change test.
        int dirtyLines = dirty | 0xc00;
        int titleLinesDefault = defaults & 0x10;
        if (titleLinesDefault != 0) {
            dirtyLines = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyLines |= composer.d(titleMaxLines) ? 16384 : 8192;
        }
        int subtitleLinesDefault = defaults & 0x20;
        int subtitleLinesBits = 196608;
        if (subtitleLinesDefault == 0) {
            if ((changed & 0x30000) == 0) {
                subtitleLinesBits = composer.d(subtitleMaxLines) ? 131072 : 65536;
                dirtyLines |= subtitleLinesBits;
            }
        } else {
            dirtyLines |= subtitleLinesBits;
        }
        int allDirty = dirtyLines | 0x180000;
        int actionsDefault = defaults & 0x80;
        rb1 currentActions;
        if (actionsDefault != 0) {
            allDirty = dirtyLines | 0xd80000;
            currentActions = actions;
        } else if ((changed & 0xc00000) == 0) {
            currentActions = actions;
            allDirty |= composer.h(actions) ? 8388608 : 4194304;
        } else {
            currentActions = actions;
        }
        vi4 resultModifier;
        if (composer.R(allDirty & 1, (allDirty & 0x492493) != 4793490)) {
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (titleLinesDefault != 0) {
                titleMaxLines = 2;
            }
            if (subtitleLinesDefault != 0) {
                subtitleMaxLines = 2;
            }
            if (actionsDefault != 0) {
                currentActions = null;
            }
            // TitleColumnContent receives both line limits, the subtitle and the title; the same
            // lambda is invoked in both branches with weight 1.0F and flag 48.
            rb1 titleColumn = im0.W(-283342805,
                    new TitleColumnContent(titleMaxLines, subtitleMaxLines, currentSubtitle, title), composer);
            u93 nodeFactory = vd3.p0;
            si4 companion = si4.a;
            // Both branches build an identical row with 12.0F spacing and alignment t16.H. Each
            // has its own a0 key, and each ends with p(true) for the row and p(false) for the
            // branch.
            if (currentActions != null) {
                composer.a0(-1738446094);
                vi4 fillModifier = wv6.e(companion, 1.0F);
                j86 rowPolicy = i86.a(new vc0(12.0F, true, new a9((byte) 19)), verticalAlignment, composer, 54);
                int keyHash = Long.hashCode(composer.T);
                w95 localMap = composer.l();
                vi4 materialized = s53.y(composer, fillModifier);
                hd1.f.getClass();
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                j05.t(composer, rowPolicy, setPolicy);
                j05.t(composer, localMap, setLocals);
                i05.s(keyHash, composer, setHash, composer, setHashIfNeeded);
                j05.t(composer, materialized, setModifier);
                sp7.g(onBack, null, composer, allDirty & 0xe);
                titleColumn.invoke(new ke3(1.0F, true), composer, weightChanged);
                // allDirty >> 21 & 0xe moves the actions slot from bits 22–24 into slot 0 of the
                // flags given to the actions content.
                currentActions.invoke(composer, Integer.valueOf(allDirty >> 21 & 0xe));
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-1738108752);
                vi4 fillModifier = wv6.e(companion, 1.0F);
                j86 rowPolicy = i86.a(new vc0(12.0F, true, new a9((byte) 19)), verticalAlignment, composer, 54);
                int keyHash = Long.hashCode(composer.T);
                w95 localMap = composer.l();
                vi4 materialized = s53.y(composer, fillModifier);
                hd1.f.getClass();
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                j05.t(composer, rowPolicy, setPolicy);
                j05.t(composer, localMap, setLocals);
                i05.s(keyHash, composer, setHash, composer, setHashIfNeeded);
                j05.t(composer, materialized, setModifier);
                sp7.g(onBack, null, composer, allDirty & 0xe);
                titleColumn.invoke(new ke3(1.0F, true), composer, weightChanged);
                composer.p(true);
                composer.p(false);
            }
            resultModifier = companion;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new TitleBarRestart(onBack, title, currentSubtitle, resultModifier, titleMaxLines, subtitleMaxLines,
                    currentActions, changed, defaults);
        }
    }

    /**
     * Draws a 14.0F square badge with a 1.0F border and a letter in a 9-sized style, both in 0.55F
     * of scheme colour s, the same colour getDimmedColor returns.
     */
    public static final void ExplicitBadge(vi4 modifier, xm2 composer, int changed) {
        composer.b0(1804493822);
        // Slot 0 is forced to 6, so dirty & 3 is 2 unless bit 0 of changed is set. With changed 0,
        // dirty is 6 and the comparison is false.
        int dirty = changed | 6;
        vi4 resultModifier;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            long badgeColor = h81.b(0.55F, ((s81) composer.j(u81.a)).s);
            si4 companion = si4.a;
            vi4 borderedModifier = jm7.j(wv6.l(companion, 14.0F), 1.0F, badgeColor, z76.a(3.0F));
            // SketchLambdas tag 21 is created once and reused for ui6.a on the bordered modifier.
            Object cachedSemantics = composer.O();
            if (cachedSemantics == nd1.a) {
                cachedSemantics = new SketchLambdas((byte) 21);
                composer.j0(cachedSemantics);
            }
            vi4 semanticsModifier = ui6.a(borderedModifier, false, (Function1) cachedSemantics);
            a54 boxPolicy = zr0.c(t16.B, false);
            int keyHash = Long.hashCode(composer.T);
            w95 localMap = composer.l();
            vi4 materialized = s53.y(composer, semanticsModifier);
            hd1.f.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(vd3.p0);
            } else {
                composer.m0();
            }
            j05.t(composer, boxPolicy, m19.I);
            j05.t(composer, localMap, m19.H);
            j05.t(composer, keyHash, m19.J);
            j05.r(composer, m19.K);
            j05.t(composer, materialized, m19.G);
            // The letter style is derived from typography field o through se7.a, with k55.k(9) in
            // two places, weight rh2.B and the mask 16646137.
            se7 style = se7.a(((km7) composer.j(mm7.a)).o, 0L, k55.k(9), rh2.B, null, null, 0L, k55.k(9), null, null, 0,
                    16646137);
            ud7.b("E", null, badgeColor, 0L, null, null, 0L, new na7(3), 0L, 0, false, 0, 0, null, style, composer, 6, 0,
                    130042);
            composer.p(true);
            resultModifier = companion;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new ModifierRestart(resultModifier, changed, (byte) 2);
        }
    }

    /**
     * Shows a SketchSnackbar with fixed description and action strings, a progress value from b75,
     * and onUndo serving as both click and action callback.
     */
    public static final void SketchUndoSnackbar(String message, Function0 onUndo, vi4 modifier, long duration,
            xm2 composer, int changed) {
        onUndo.getClass();
        composer.b0(624570225);
        // The message and onUndo slots are always computed, and 0xc00 fixes slot 3. The modifier
        // slot comes from changed.
        int dirty = changed | (composer.f(message) ? 4 : 2) | (composer.h(onUndo) ? 32 : 16) | 0xc00;
        int unchanged = 0;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            int messageBits = dirty & 0xe;
            // A message slot reading 4 rebuilds the progress holder at 0.0F, so each new message
            // starts its countdown from zero.
            int messageChanged = messageBits == 4 ? 1 : unchanged;
            Object cachedProgress = composer.O();
            Object empty = nd1.a;
            if (messageChanged != 0 || cachedProgress == empty) {
                cachedProgress = new b75(0.0F);
                composer.j0(cachedProgress);
            }
            b75 progress = (b75) cachedProgress;
            // CountdownEffect is rebuilt when composer.f reports a different progress object, and
            // it is passed to n59.l with the message as key.
            boolean progressChanged = composer.f(progress);
            Object cachedCountdown = composer.O();
            if (progressChanged || cachedCountdown == empty) {
                cachedCountdown = new CountdownEffect(progress, null);
                composer.j0(cachedCountdown);
            }
            n59.l(composer, message, (Function2) cachedCountdown);
            // dirty << 3 & 0x380 copies onUndo into the onClick slot, and dirty << 18 & 0x1c00000
            // copies it into the onAction slot. 0x180030 fixes description and actionLabel, and
            // defaults 560 (0x230) reset colour, icon and insetPadding.
            SketchSnackbar(message,
                    "\u0423\u0434\u0430\u043b\u0435\u043d\u0438\u0435 \u0447\u0435\u0440\u0435\u0437 \u043d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u043e \u0441\u0435\u043a\u0443\u043d\u0434",
                    onUndo, modifier, 0L, null, "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c", onUndo, progress.h(),
                    false, composer, messageBits | 0x180030 | dirty << 3 & 0x380 | 0xc00 | dirty << 18 & 0x1c00000, 560);
            // Only the restart sees the 3000L duration; nothing else in this method reads it.
            duration = 3000L;
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new TimedMessageRestart(message, onUndo, modifier, duration, changed, (byte) 0);
        }
    }

    /**
     * Draws a one-line label built from a prefix and an integer in typography field o, using the
     * colour from getDimmedColor.
     */
    public static final void textLabel(int id, vi4 modifier, String prefix, xm2 composer, int changed, int defaults) {
        composer.b0(1744601366);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x30 fixes the modifier slot, and a defaulted prefix (bit 4) fixes its slot too with
        // 0x1b0.
        int dirtyPrefix = dirty | 0x30;
        int prefixDefault = defaults & 4;
        String currentPrefix;
        if (prefixDefault != 0) {
            dirtyPrefix = dirty | 0x1b0;
            currentPrefix = prefix;
        } else if ((changed & 0x180) == 0) {
            currentPrefix = prefix;
            dirtyPrefix |= composer.f(prefix) ? 256 : 128;
        } else {
            currentPrefix = prefix;
        }
        vi4 resultModifier;
        if (composer.R(dirtyPrefix & 1, (dirtyPrefix & 0x93) != 146)) {
            if (prefixDefault != 0) {
                currentPrefix = "ID ";
            }
            // String concatenation appends the number in decimal: with the default prefix, id 42
            // becomes "ID 42" and id -3 becomes "ID -3".
            String label = currentPrefix + id;
            se7 style = ((km7) composer.j(mm7.a)).o;
            long color = getDimmedColor(composer);
            si4 companion = si4.a;
            ud7.b(label, companion, color, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer,
                    dirtyPrefix & 0x70, 24960, 110584);
            resultModifier = companion;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new IdLabelRestart(id, resultModifier, currentPrefix, changed, defaults);
        }
    }

    /**
     * Shows the settings icon button from ModifierLists and opens SketchDialog with the info title
     * and text while the dialog state is true.
     */
    public static final void SketchToggleSheet(vi4 modifier, xm2 composer, int changed) {
        composer.b0(-868401688);
        // Slot 0 is forced to 6, so the mask 3 test depends only on bit 0 of changed, as in
        // ExplicitBadge.
        int dirty = changed | 6;
        vi4 resultModifier;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // The dialog flag starts as Boolean.FALSE and is stored once. StateToggleLambda tags
            // 12 and 13 both receive this same state for opening and closing.
            Object cachedState = composer.O();
            Object empty = nd1.a;
            if (cachedState == empty) {
                cachedState = e15.H(Boolean.FALSE);
                composer.j0(cachedState);
            }
            wm4 showDialog = (wm4) cachedState;
            Object cachedOpen = composer.O();
            if (cachedOpen == empty) {
                cachedOpen = new StateToggleLambda(showDialog, (byte) 12);
                composer.j0(cachedOpen);
            }
            Function0 onOpen = (Function0) cachedOpen;
            rb1 icon = ModifierLists.settingsIcon;
            si4 companion = si4.a;
            s53.b(onOpen, companion, false, null, null, icon, composer, 1572918, 60);
            resultModifier = companion;
            if ((Boolean) showDialog.getValue()) {
                composer.a0(-1966133267);
                Object cachedClose = composer.O();
                if (cachedClose == empty) {
                    cachedClose = new StateToggleLambda(showDialog, (byte) 13);
                    composer.j0(cachedClose);
                }
                // Defaults 156 include bit 8, so SketchDialog treats the null dismiss button as
                // defaulted. The confirm content comes from DialogButtonContent with the same
                // state.
                SketchDialog((Function0) cachedClose,
                        im0.W(1959914522, new DialogButtonContent(showDialog, (byte) 2), composer), null, null,
                        ModifierLists.infoDialogTitle, ModifierLists.infoDialogText, null, composer, 1769526, 156);
                composer.p(false);
            } else {
                // The empty a0/p(false) pair keeps the false branch balanced with the true branch,
                // which also ends with composer.p(false).
                composer.a0(-1964829190);
                composer.p(false);
            }
        } else {
            composer.U();
            resultModifier = modifier;
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new ModifierRestart(resultModifier, changed, (byte) 1);
        }
    }

    /**
     * Draws a row with a 28.0F rounded icon box holding StatIconContent, followed by a weighted
     * column of title and subtitle.
     */
    public static final void SketchStatsCard(String title, String badgeText, String subtitle, Composer composer, int changed) {
        composer.b0(-2021270470);
        // No argument is compared; changed goes straight into the mask 0x93 test, so callers
        // supply all slot bits.
        if (composer.R(changed & 1, (changed & 0x93) != 146)) {
            j86 rowPolicy = i86.a(new vc0(10.0F, true, new a9((byte) 19)), t16.G, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            w95 localMap = composer.l();
            si4 companion = si4.a;
            vi4 materialized = s53.y(composer, companion);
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
            j05.t(composer, rowPolicy, setPolicy);
            mc1 setLocals = m19.H;
            j05.t(composer, localMap, setLocals);
            Integer boxedHash = keyHash;
            mc1 setHash = m19.J;
            j05.t(composer, boxedHash, setHash);
            pu0 setHashIfNeeded = m19.K;
            j05.r(composer, setHashIfNeeded);
            mc1 setModifier = m19.G;
            j05.t(composer, materialized, setModifier);
            vi4 iconModifier = wv6.l(companion, 28.0F);
            y76 iconShape = z76.a(10.0F);
            v12 colorsLocal = u81.a;
            // The icon box fills with 0.52F of scheme colour r and has a 1.0F border in 0.34F of
            // colour B. StatIconContent receives badgeText and title.
            s77.a(iconModifier, iconShape, h81.b(0.52F, ((s81) composer.j(colorsLocal)).r), 0L, 0.0F, 0.0F,
                    dz7.f(1.0F, h81.b(0.34F, ((s81) composer.j(colorsLocal)).B)),
                    im0.W(-1307477447, new StatIconContent(badgeText, title, (byte) 0), composer), composer, 12582918, 56);
            ke3 weight = new ke3(1.0F, true);
            // The column uses arrangement yc0.c and alignment t16.J with weight 1.0F, so it takes
            // the row width left after the icon and the 10.0F spacing.
            d91 columnPolicy = b91.a(yc0.c, t16.J, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            w95 columnLocals = composer.l();
            vi4 columnMaterialized = s53.y(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, columnPolicy, setPolicy);
            j05.t(composer, columnLocals, setLocals);
            i05.s(columnHash, composer, setHash, composer, setHashIfNeeded);
            j05.t(composer, columnMaterialized, setModifier);
            v12 typographyLocal = mm7.a;
            // The title uses typography field i, weight rh2.C and colour q; the subtitle uses
            // field l and colour s.
            se7 titleStyle = ((km7) composer.j(typographyLocal)).i;
            rh2 titleWeight = rh2.C;
            ud7.b(title, null, ((s81) composer.j(colorsLocal)).q, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 1572870, 0, 131002);
            se7 subtitleStyle = ((km7) composer.j(typographyLocal)).l;
            ud7.b(subtitle, null, ((s81) composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 6, 0, 131066);
            // The two composer.p(true) calls close the column and then the row, in the reverse
            // order of their composer.d0 calls.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new StatRowRestart(title, badgeText, subtitle, changed, (byte) 0);
        }
    }
}
