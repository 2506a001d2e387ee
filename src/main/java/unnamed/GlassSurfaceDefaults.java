/*
 * Supplies surface styling: createHazeStyle maps each MemberRole ordinal to a SurfaceStyle,
 * rememberHazeStyle keeps that result until its inputs change, and withTint blends an extra tint
 * into a style's background. hazeChild turns a SurfaceStyle into a modifier chain. It takes a haze
 * path when LocalHazeStyle holds MemberRole.Haze, LocalHazeState is non-null and the SDK is 31 or
 * higher, and otherwise a custom draw path through SurfaceDrawLambda. The drawHaze helpers paint
 * into an h02 scope. The v12 holders, tint constants and lazy caches are static and shared by all
 * of these.
 */
package unnamed;

import android.graphics.BitmapShader;
import android.os.Build;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public abstract class GlassSurfaceDefaults {
    /**
     * LocalHazeStyle is compared with MemberRole.Haze in hazeChild and cast to MemberRole in
     * rememberHazeStyle. LocalHazeTint is cast to h81, and createHazeStyle accepts a null tint.
     * LocalHazeState is cast to rs2, and a null value turns the haze path off.
     */
    public static final v12 LocalHazeStyle = new v12(new DefaultValueLambda((byte) 4), (byte) 1);
    public static final v12 LocalHazeTint = new v12(DefaultHandler.INSTANCE, (byte) 1);
    public static final v12 LocalHazeState = new v12(new DefaultValueLambda((byte) 5), (byte) 1);

    /**
     * Each constant goes through dz7.i once at class load. createHazeStyle uses the pairs
     * secondary/tertiary, surface/overlay, accent/base, velvet/satin and highlight/light as its
     * dark and light choices. primaryTint serves only the dark side of case 1, mutedTint serves
     * case 6, and shadowTint serves the sheen in drawHazeStyle.
     */
    public static final long primaryTint = dz7.i(4279176466L);
    public static final long secondaryTint = dz7.i(4279571222L);
    public static final long tertiaryTint = dz7.i(4293716198L);
    public static final long surfaceTint = dz7.i(4280946454L);
    public static final long overlayTint = dz7.i(4293249230L);
    public static final long accentTint = dz7.i(4279637018L);
    public static final long baseTint = dz7.i(4293189854L);
    public static final long highlightTint = dz7.i(4280553494L);
    public static final long lightTint = dz7.i(4293450978L);
    public static final long mutedTint = dz7.i(4278716170L);
    public static final long velvetTint = dz7.i(4279899168L);
    public static final long satinTint = dz7.i(4293452010L);
    public static final long shadowTint = dz7.i(4283448400L);

    /**
     * Each lazy builds its value on the first getValue call and returns that same instance
     * afterwards. drawHazeTint relies on this when it compares a shader with darkShaderCache by
     * identity.
     */
    public static final kotlin.Lazy darkShaderCache = kotlin.LazyKt.lazy(new DefaultValueLambda((byte) 6));
    public static final kotlin.Lazy lightShaderCache = kotlin.LazyKt.lazy(new DefaultValueLambda((byte) 7));

    /**
     * When bit 4 of flagsHazeEnabled is set, enabled becomes true whatever the caller passed. Bit
     * 8 skips the LocalHazeStyle read, which forces the draw path. flagsChanged only feeds the
     * style check on the draw path.
     */
    public static final vi4 hazeChild(vi4 modifier, yr6 state, SurfaceStyle style, boolean enabled,
            xm2 composer, int flagsChanged, int flagsHazeEnabled) {
        vi4 mod = modifier;
        SurfaceStyle s = style;
        // getClass() makes a null modifier fail at once with NullPointerException.
        modifier.getClass();
        // This a0 key is matched by the p(false) at the end of the method, and each branch opens
        // and closes its own a0/p(false) pair in between.
        composer.a0(-255414523);
        if ((flagsHazeEnabled & 4) != 0) {
            enabled = true;
        }
        boolean hazeLocalEnabled = (flagsHazeEnabled & 8) == 0;
        
        // isDark compares dz7.T of field n of the s81 value with 0.5, the same test
        // rememberHazeStyle uses, so the two methods agree on dark or light.
        long contentColor = ((s81) composer.j(u81.a)).n;
        boolean isDark = dz7.T(contentColor) < 0.5f;
        
        rs2 hazeState = (rs2) composer.j(GlassSurfaceDefaults.LocalHazeState);
        
        boolean localUseHaze = false;
        if (hazeLocalEnabled) {
            composer.a0(-640201232);
            Object hazeStyleLocal = composer.j(GlassSurfaceDefaults.LocalHazeStyle);
            localUseHaze = hazeStyleLocal == MemberRole.Haze;
            composer.p(false);
        } else {
            composer.a0(1628599525);
            composer.p(false);
        }
        
        // The border is built on si4.a rather than on mod, then passed to d on the main chain
        // after the haze or draw modifiers.
        vi4 finalModifier = si4.a;
        
        // All three conditions are needed for the haze path. Failing any one of them, for example
        // on SDK 30, leads to the draw path.
        boolean hazeModeEnabled = localUseHaze && hazeState != null && Build.VERSION.SDK_INT >= 31;
        
        if (hazeModeEnabled) {
            composer.a0(1628754158);
            boolean changedIsDark = composer.g(isDark);
            Object nextValue = composer.O();
            // The HazeBlockLambda stored through composer.O() is rebuilt only when the isDark
            // check returns true or the stored value is nd1.a. Otherwise the same Function1
            // instance is reused.
            if (changedIsDark || nextValue == nd1.a) {
                nextValue = new HazeBlockLambda((byte) 0, isDark);
                composer.j0(nextValue);
            }
            Function1 f = (Function1) nextValue;
            v12 defaultLocal = jr2.a;
            f.getClass();
            ii3 hazeArea = new ii3(f);
            
            // Both paths apply q73.s with state to mod first, so the haze or draw modifiers come
            // after it.
            vi4 baseMod = q73.s(mod, state);
            
            xr2 hazeAppModifier = new xr2(hazeState);
            vi4 hazeModifier = at4.F(baseMod, hazeAppModifier, new lq0(hazeArea));
            
            // When enabled, jm7.j gets 1.0f, s.borderColor and state. When not enabled, si4.a is
            // used unchanged.
            vi4 borderedMod = enabled ? 
                    jm7.j(finalModifier, 1.0f, s.borderColor, state) : finalModifier;
            finalModifier = hazeModifier.d(borderedMod);
            composer.p(false);
        } else {
            composer.a0(1629414365);
            // Unlike the haze branch, this branch closes its a0 key at once, before any of its
            // work.
            composer.p(false);
            
            ig bitmapShader = null;
            // Only textured styles get the darkShaderCache shader; for the rest, bitmapShader
            // stays null. Its check below therefore makes a switch between textured and untextured
            // rebuild the draw lambda.
            if (s.textured) {
                bitmapShader = (ig) darkShaderCache.getValue();
            }
            
            vi4 baseMod = q73.s(mod, state);
            
            // If flagsChanged & 896 is 256, the test is true through the second clause. If it is
            // 384 or 128, the XOR gives 0 or 256, composer.f is skipped and the test is false. If
            // it is 0, the XOR gives 384 and composer.f(s) decides.
            boolean changedStyle = (((flagsChanged & 896) ^ 384) > 256 && composer.f(s))
                    || (flagsChanged & 384) == 256;
            
            boolean changedIsDark = composer.g(isDark);
            boolean changedShader = composer.h(bitmapShader);
            
            Object nextValue = composer.O();
            // The single | runs all three checks on every call instead of stopping at the first
            // true one, and only then is nd1.a tested.
            if (changedStyle | changedIsDark | changedShader || nextValue == nd1.a) {
                // style and s are the same reference here, because s is never reassigned.
                nextValue = new SurfaceDrawLambda(style, isDark, bitmapShader, (byte) 0);
                composer.j0(nextValue);
            }
            
            Function1 drawWithContent = (Function1) nextValue;
            
            vi4 contentDrawMod = lu8.v(baseMod, drawWithContent);
            
            vi4 borderedMod = enabled ? 
                    jm7.j(finalModifier, 1.0f, s.borderColor, state) : finalModifier;
            finalModifier = contentDrawMod.d(borderedMod);
        }
        
        // This closes the a0 opened at the top on both paths, before the chain is returned.
        composer.p(false);
        return finalModifier;
    }

    /**
     * Picks a brush for the shader, then draws it over the scope. When scope.a() exceeds 1, it
     * draws at reduced size under a call to B.
     */
    public static final void drawHazeTint(h02 scope, ig shader, float alpha) {
        tr6 brush;
        // This is an identity test: only the exact darkShaderCache instance maps to the
        // lightShaderCache brush. Any other shader, even an equal one, gets a new BitmapShader
        // built through lu8.k on every call.
        if (shader == (ig) darkShaderCache.getValue()) {
            brush = (tr6) lightShaderCache.getValue();
        } else {
            BitmapShader bShader = new BitmapShader(lu8.k(shader), x34.I(1), x34.I(1));
            brush = new et0(bShader);
        }

        // clampedDensity is scope.a() floored at 1, so values at or below 1 take the direct draw
        // at the bottom.
        float clampedDensity = 1.0f;
        if (scope.a() > 1.0f) {
            clampedDensity = scope.a();
        }

        if (clampedDensity > 1.0f) {
            PlayerController2 canvas = scope.j0();
            // i05.v restores the value from canvas.M() in finally, so the effect of the call to B
            // ends with this draw even if E0 throws.
            long before = canvas.M();
            canvas.D().h();
            try {
                // Draw the pattern at 1/density size and scale it back up by the density
                ((u76) canvas.w).B(clampedDensity, clampedDensity, 0L);
                long size = scope.e();
                // size holds the width float bits in the high 32 bits and the height in the low
                // 32. For example, 300 by 150 with clampedDensity 2 sends a packed 150 by 75 to
                // E0.
                float w = Float.intBitsToFloat((int)(size >> 32));
                float h = Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
                h02.E0(scope, brush, 0L,
                        ((long)Float.floatToRawIntBits(w / clampedDensity) << 32) |
                        (Float.floatToRawIntBits(h / clampedDensity) & 0xFFFFFFFFL), alpha, null, 114);
            } finally {
                i05.v(canvas, before);
            }
        } else {
            h02.E0(scope, brush, 0L, 0L, alpha, null, 118);
        }
    }

    /**
     * Uses five stops at 0, 0.35, 0.45, 0.55 and 1, whose first and last values match, so both
     * ends share one value and the middle three step between them. The dark and light sets differ
     * only in their constants. sm0.Y gets 0L, which packs 0f and 0f, and the scope size unpacked
     * and packed again.
     */
    public static final void drawHazeGradient(h02 scope, boolean isDark) {
        eq3 brush;
        if (isDark) {
            Pair[] pairs = new Pair[] {
                    new Pair(0.0f, new h81(dz7.i(4279505430L))),
                    new Pair(0.35f, new h81(dz7.i(4280228898L))),
                    new Pair(0.45f, new h81(dz7.i(4280689192L))),
                    new Pair(0.55f, new h81(dz7.i(4280031518L))),
                    new Pair(1.0f, new h81(dz7.i(4279505430L)))
            };
            long size = scope.e();
            float w = Float.intBitsToFloat((int)(size >> 32));
            float h = Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
            brush = sm0.Y(pairs, 0L, 
                    ((long)Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL));
        } else {
            Pair[] pairs = new Pair[] {
                    new Pair(0.0f, new h81(dz7.i(4293453546L))),
                    new Pair(0.35f, new h81(dz7.i(4294111476L))),
                    new Pair(0.45f, new h81(dz7.i(4294637820L))),
                    new Pair(0.55f, new h81(dz7.i(4293979890L))),
                    new Pair(1.0f, new h81(dz7.i(4293453546L)))
            };
            long size = scope.e();
            float w = Float.intBitsToFloat((int)(size >> 32));
            float h = Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
            brush = sm0.Y(pairs, 0L, 
                    ((long)Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL));
        }
        
        h02.E0(scope, brush, 0L, 0L, 0.0f, null, 126);
    }

    /**
     * Ordinals 0, 1 and 3 draw nothing. Ordinal 2 draws a sheen from shadowTint, at alpha 0.4 for
     * dark or 0.28 for light, to h81.f. Any other ordinal calls pn0.n() and returns.
     */
    public static final void drawHazeStyle(h02 scope, SurfaceFinish style, boolean isDark) {
        int ordinal = style.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    pn0.n();
                    return;
                }
            } else {
                float alpha = isDark ? 0.4f : 0.28f;
                h81[] sheenColors = new h81[] {
                        new h81(h81.b(alpha, shadowTint)), 
                        new h81(h81.f)
                };
                List sheenBrush = jm7.N(sheenColors);
                long sheetSize = scope.e();
                float sheetW = Float.intBitsToFloat((int)(sheetSize >> 32));
                // Centre at half the width, y = -20f just above the top edge
                long startLoc = ((long)Float.floatToRawIntBits(sheetW / 2.0f) << 32) | 0xC1A00000L;
                // The third my5 argument is 60% of the width. For a scope 200 wide, the start
                // packs 100 and -20 and this value is 120.
                float sheetEnd = sheetW * 0.6f;
                my5 gBrush = new my5(sheenBrush, startLoc, sheetEnd);
                h02.E0(scope, gBrush, 0L, 0L, 0.0f, null, 126);
            }
        }
    }

    /**
     * Returns the input unchanged when h81.c of its background is 0.9 or more. Otherwise the
     * background becomes dz7.D(background, tint) with a matching k07 brush, and the border,
     * content color, textureAlpha, textured and finish are copied. A null style fails at
     * getClass().
     */
    public static final SurfaceStyle withTint(SurfaceStyle style, long tint) {
        style.getClass();
        long currentBg = style.backgroundColor;
        if (h81.c(currentBg) >= 0.9f) {
            return style;
        }
        long finalColor = dz7.D(currentBg, tint);
        k07 solidBrush = new k07(finalColor);
        long borderBrush = style.borderColor;
        long contentColor = style.contentColor;
        float elevation = style.textureAlpha;
        boolean isTextured = style.textured;
        SurfaceFinish depthStyle = style.finish;
        
        depthStyle.getClass();
        return new SurfaceStyle(solidBrush, finalColor, borderBrush, contentColor, elevation, isTextured, depthStyle);
    }

    /**
     * Reads the style, tint and s81 values, derives dark with the same 0.5 test hazeChild uses,
     * and reuses the stored SurfaceStyle. It rebuilds only when one of the four checks returns
     * true or the stored value is nd1.a.
     */
    public static final SurfaceStyle rememberHazeStyle(xm2 composer) {
        MemberRole member = (MemberRole) composer.j(LocalHazeStyle);
        h81 tintSeed = (h81) composer.j(LocalHazeTint);
        
        s81 cScheme = (s81) composer.j(u81.a);
        boolean dark = dz7.T(cScheme.n) < 0.5f;
        
        boolean changedMember = composer.d(member.ordinal());
        boolean hasTint = composer.f(tintSeed);
        boolean changedScheme = composer.f(cScheme);
        boolean changedDark = composer.g(dark);
        
        Object nextValue = composer.O();
        // The single | runs every check on each call instead of stopping at the first true one.
        if (changedMember | hasTint | changedScheme | changedDark || nextValue == nd1.a) {
            nextValue = createHazeStyle(member, cScheme, dark, tintSeed);
            composer.j0(nextValue);
        }
        return (SurfaceStyle) nextValue;
    }

    /**
     * Maps ordinals 0 to 7 to a SurfaceStyle chosen by isDark, and any other ordinal calls pn0.n()
     * and returns null. Cases 0, 3 and 5 use focusIndicator as the border, and cases 1, 3, 4 and 6
     * take their content color from scheme.q. Only case 3 is textured, with textureAlpha 0.3, so
     * hazeChild's draw path loads darkShaderCache for it.
     */
    public static final SurfaceStyle createHazeStyle(MemberRole member, s81 scheme, boolean isDark, h81 tintSeed) {
        member.getClass();
        long bg = scheme.q;
        long focusIndicator = isDark ? dz7.h(352321535) : dz7.h(402653184);
        // mix stays 0.55 unless case 5 lowers it to 0.4 for a light, tinted style. Case 6 also
        // reads mix, so its dark color always uses 0.55.
        float mix = 0.55f;
        
        long solidBg, borderColor, textColor;
        k07 solidBrush;
        SurfaceStyle finalState;
        
        switch (member.ordinal()) {
            case 0:
                solidBg = isDark ? secondaryTint : tertiaryTint;
                solidBrush = new k07(solidBg);
                textColor = dz7.i(isDark ? 4293979370L : 4279637010L);
                finalState = new SurfaceStyle(solidBrush, solidBg, focusIndicator, textColor, 0.0f, false);
                break;
            case 1:
                if (isDark) {
                    solidBg = h81.b(0.55f, primaryTint);
                } else {
                    solidBg = h81.b(0.72f, h81.c);
                }
                solidBrush = new k07(solidBg);
                borderColor = dz7.h(isDark ? 419430399 : 402653184);
                finalState = new SurfaceStyle(solidBrush, solidBg, borderColor, bg, 0.0f, false);
                break;
            case 2:
                solidBg = isDark ? surfaceTint : overlayTint;
                solidBrush = new k07(solidBg);
                if (isDark) {
                    borderColor = dz7.h(683956842);
                    textColor = dz7.i(4294961388L);
                } else {
                    borderColor = dz7.h(866136128);
                    textColor = dz7.i(4280946708L);
                }
                finalState = new SurfaceStyle(solidBrush, solidBg, borderColor, textColor, 0.0f, false);
                break;
            case 3:
                solidBg = isDark ? accentTint : baseTint;
                solidBrush = new k07(solidBg);
                finalState = new SurfaceStyle(solidBrush, solidBg, focusIndicator, bg, 0.3f, true);
                break;
            case 4:
                solidBg = dz7.i(isDark ? 4279505430L : 4293453546L);
                solidBrush = new k07(solidBg);
                borderColor = dz7.h(isDark ? 587202559 : 570425344);
                finalState = new SurfaceStyle(solidBrush, solidBg, borderColor, bg, 0.0f, false, SurfaceFinish.DiagonalSatin);
                break;
            case 5:
                long accent = lightTint;
                long highlight = highlightTint;
                // A tint blends with the accent channel by channel, the accent weighted by mix. An
                // accent channel of 1.0 and a tint channel of 0.0 give 0.55 for dark or 0.4 for
                // light. Without a tint, dark styles still switch the accent to highlightTint.
                if (tintSeed != null) {
                    long tint = tintSeed.a;
                    if (isDark) {
                        accent = highlight;
                    } else {
                        mix = 0.4f;
                    }
                    // Blend the tint into the accent colour channel by channel
                    float red = h81.g(accent) * mix + h81.g(tint) * (1.0f - mix);
                    float green = h81.f(accent) * mix + h81.f(tint) * (1.0f - mix);
                    float blue = h81.d(accent) * mix + h81.d(tint) * (1.0f - mix);
                    accent = dz7.j(red, green, blue);
                } else if (isDark) {
                    accent = highlight;
                }
                
                long sheetColor = h81.b(0.85f, accent);
                sheetColor = dz7.D(sheetColor, h81.b);
                
                h81 gsAccentGradient = new h81(accent);
                h81 gsGradEnd = new h81(sheetColor);
                List gradientList = jm7.N(gsAccentGradient, gsGradEnd);
                
                eq3 sheenBrush = new eq3(gradientList, null, 0L, 2139095040L);
                // The text color flips when dz7.T(accent) is above 0.45, a different threshold
                // from the 0.5 used for isDark.
                textColor = dz7.i(dz7.T(accent) > 0.45f ? 4279899160L : 4294109934L);
                
                finalState = new SurfaceStyle(sheenBrush, accent, focusIndicator, textColor, 0.0f, false);
                break;
            case 6:
                float startAlpha = isDark ? 0.15f : 0.08f;
                long muted = mutedTint;
                h81 tvStartGrad = new h81(h81.b(startAlpha, muted));
                float endAlpha = isDark ? 0.75f : 0.35f;
                
                List tvBrushList = jm7.N(tvStartGrad, new h81(h81.b(endAlpha, muted)));
                eq3 tvBrush = new eq3(tvBrushList, null, 0L, 2139095040L);
                
                long tvColor = h81.b(isDark ? mix : 0.22f, muted);
                
                borderColor = dz7.h(isDark ? 285212671 : 301989888);
                finalState = new SurfaceStyle(tvBrush, tvColor, borderColor, bg, 0.0f, false, SurfaceFinish.None);
                break;
            case 7:
                solidBg = isDark ? velvetTint : satinTint;
                solidBrush = new k07(solidBg);
                if (isDark) {
                    borderColor = dz7.h(682658504);
                    textColor = dz7.i(4294175477L);
                } else {
                    borderColor = dz7.h(865104032);
                    textColor = dz7.i(4280030236L);
                }
                finalState = new SurfaceStyle(solidBrush, solidBg, borderColor, textColor, 0.0f, false, SurfaceFinish.TopVelvet);
                break;
            default:
                pn0.n();
                finalState = null;
                break;
        }
        return finalState;
    }
}
