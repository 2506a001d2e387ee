/*
 * Static helpers for a Compose-style UI, built on a composer object. Each composable opens a
 * restart group and packs per-parameter change bits into a dirty mask. It then either skips or
 * runs its body, keeping values in remembered slots and starting effects keyed on inputs, and
 * finally stores a restart block that replays the call with the same arguments. Besides the UI
 * there are vector icon builders and async trace helpers that use the platform API from SDK 29 and
 * reflection below it. The reflective path shares the cached Method fields and traceTag, which
 * only isTraceEnabled fills. The rest are a lenient formatter, a binary search over sorted
 * newline-separated bytes, and Result-style failure unwrapping.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.AppVersionDto;
import music.aoi.shared.api.BackendApi;

/**
 * Abstract base whose only per-instance state is kind. toString treats kind 14 as a WrappedValue,
 * so any instance built with that kind must be a WrappedValue or toString throws
 * ClassCastException.
 */
public abstract class AppUiUtils {
    /**
     * Selects toString behavior: 14 prints the wrapped value, and every other kind falls back to
     * Object.toString.
     */
    public final byte kind;
    /**
     * Reflective handles for SDK levels below 29. Each is null until the first successful lookup
     * in its method and is reused after that.
     */
    public static Method asyncTraceBeginMethod;
    public static Method asyncTraceEndMethod;
    public static Method isTagEnabledMethod;
    /**
     * Trace tag passed as the first argument to the reflective begin and end calls. It stays 0
     * until isTraceEnabled runs its pre-29 path and reads the platform field, so that call should
     * come first on older devices.
     */
    public static long traceTag;
    /**
     * Memoized result of personRemoveIconCached, null until the first call builds the vector.
     */
    public static LabelStyle personRemoveIcon;

    public AppUiUtils(byte kind) {
        this.kind = kind;
    }

    /**
     * Appends " must not be null" to message, so "name" yields "name must not be null", and hands
     * it to NullChecks.throwNull. A non-null value does nothing. The message is dereferenced only
     * when value is null.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            NullChecks.throwNull(message.concat(" must not be null"));
        }
    }

    /**
     * Draws up to two uppercase initials over a three-stop gradient box, or a placeholder icon
     * when the name yields no letters. The restart block captures name and changed so the group
     * can be recomposed with the same inputs.
     */
    public static final void InitialsAvatar(String name, UiComposer composer, int changed) {
        try {
            composer.startRestartGroup(-667195964);
            // Slot 0 of the dirty mask gets 4 when name differs from the previous composition and
            // 2 when it is unchanged, added to the caller's own bits.
            int dirty = changed | (composer.changed(name) ? 4 : 2);
            // The second argument is false only when the low two bits are exactly 2, meaning name
            // is reported unchanged and bit 0 is clear. In that case the previous output is kept
            // via skipToGroupEnd.
            if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                // Keeps letters, digits and whitespace and drops everything else. For example,
                // "anna-maria o'neil" becomes "annamaria oneil", so punctuation never produces an
                // initial.
                String clean = StringUtils.trim(name).toString();
                StringBuilder sb = new StringBuilder();
                int length = clean.length();
                for (int index = 0; index < length; index++) {
                    char ch = clean.charAt(index);
                    if (Character.isLetterOrDigit(ch) || AppUtils2.isWhitespaceOrSpace(ch)) {
                        sb.append(ch);
                    }
                }
                String letters = sb.toString();
                // Splits on runs of whitespace. An empty piece, such as one produced by leading
                // spaces, is filtered out by the length check below.
                Iterable words = new RegexWrapper("\\s+").split(0, letters);
                ArrayList firstLetters = new ArrayList<>();
                Iterator iterator = words.iterator();
                while (iterator.hasNext()) {
                    String word = (String) iterator.next();
                    // Empty words map to null and contribute no letter.
                    Character firstChar = word.length() == 0 ? null : Character.valueOf(word.charAt(0));
                    String upper = firstChar != null ? String.valueOf(Character.toUpperCase(firstChar.charValue())) : null;
                    if (upper != null) {
                        firstLetters.add(upper);
                    }
                }
                // Joins the first two letters with no separator. "annamaria oneil" gives "AO", a
                // single word "bob" gives "B", and three or more words still give two letters.
                String initials = CollectionUtils.joinToString(CollectionUtils.take(firstLetters, 2), "", null, null, null, 62);
                UiModifier fillModifier = ModifierFactory.fillMaxSize(ContentSlot.DEFAULT, 1.0f);
                AppLogTag colorLocal = ColorSchemeLocal.LOCAL;
                // Gradient stops in order: the theme background at alpha 0.48, the surface at
                // alpha 0.34, and onBackground unchanged.
                HashSeed[] gradientColors = new HashSeed[3];
                gradientColors[0] = new HashSeed(HashSeed.withAlpha(0.48f, ((ColorPalette) composer.consume(colorLocal)).background));
                gradientColors[1] = new HashSeed(HashSeed.withAlpha(0.34f, ((ColorPalette) composer.consume(colorLocal)).surface));
                gradientColors[2] = new HashSeed(((ColorPalette) composer.consume(colorLocal)).onBackground);
                List gradientList = ListUtils.listOf(gradientColors);
                // The gradient is laid over the full-size modifier first, and a second color layer
                // built from ArrowStates' current value at alpha 0.06 is applied on top of that.
                UiModifier backgroundModifier = AppHelpers3.backgroundWithColor(
                        AppHelpers3.backgroundWithShape(fillModifier, new GradientBrush(gradientList, null, 0L, 9187343241974906880L), null, 6),
                        HashSeed.withAlpha(0.06f, ArrowStates.current(composer).alpha), SharedUiUtils.emptyListener);
                BoxAlignment boxPolicy = BoxLayouts.boxPolicy(AlignmentTokens.TOP_START, false);
                // The composite key hash is narrowed from long to int with Long.hashCode before it
                // is stored on the node.
                int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                ContextSource compositionLocalMap = composer.currentContext();
                UiModifier resolvedModifier = SharedUiUtils.resolveModifier(composer, backgroundModifier);
                composer.startReusableNode();
                // A new box node is created only while the composer is inserting. On recomposition
                // the existing node is reused, and the setters below update its properties.
                if (composer.inserting) {
                    composer.createNode(NodeFactory.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                FileRequest.setValue(composer, boxPolicy, MusicAppHelper.policyFourteen);
                FileRequest.setValue(composer, compositionLocalMap, MusicAppHelper.policyThirteen);
                FileRequest.setValue(composer, compositeKeyHash, MusicAppHelper.neverEqualPolicy);
                FileRequest.setUpdate(composer, MusicAppHelper.structuralEqualityPolicy);
                FileRequest.setValue(composer, resolvedModifier, MusicAppHelper.policyTwelve);
                // Blank initials, for example a name made only of punctuation, show the
                // placeholder icon tinted with the background color. Each branch has its own group
                // key, so switching between them replaces the other branch's content.
                if (StringUtils.isBlank(initials)) {
                    composer.startReplaceableGroup(-1926703916);
                    ActionButton.show(FileRequest.placeholderIcon(), null, null, ((ColorPalette) composer.consume(colorLocal)).background, composer, 48, 4);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1926937284);
                    // The initials use the surfaceVariant color and the text style from the
                    // LocalColors session state, centered.
                    long textColor = ((ColorPalette) composer.consume(colorLocal)).surfaceVariant;
                    TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).style;
                    TextComposable.styledText(initials, null, textColor, 0L, Alignment2.CENTER_ALIGN, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572864, 0, 131002);
                    composer.endReplaceableGroup(false);
                }
                // Closes the box node's group opened with startReusableNode above, after the
                // content branch.
                composer.endReplaceableGroup(true);
            } else {
                composer.skipToGroupEnd();
            }
            // endRestartGroup returns null when nothing needs to replay this call, and only then
            // is no block stored.
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new StringIntLambda(name, changed, (byte) 21);
            }
        } catch (Throwable thrown) {
            // Every throwable from the body is rethrown unchanged through sneakyThrow, checked
            // ones included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new 24x24 vector on each call with four filled paths, each with its own solid
     * color. Unlike personRemoveIconCached, nothing is cached.
     */
    public static final LabelStyle googleIcon() {
        ImageVectorBuilder builder = new ImageVectorBuilder("GoogleIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // The color value is converted by BatchFileParser.colorOf before it is wrapped as a solid
        // fill.
        SolidColor blueFill = new SolidColor(BatchFileParser.colorOf(4282549748L));
        int blendMode = BlendModes.defaultBlendMode;
        IconPathBuilder path = HashUtils.startPath(23.49f, 12.27f);
        path.curveTo(23.49f, 11.48f, 23.42f, 10.73f, 23.3f, 10.0f);
        path.horizontalTo(12.0f);
        path.verticalTo(14.51f);
        path.horizontalTo(18.43f);
        path.curveTo(18.15f, 15.95f, 17.34f, 17.18f, 16.12f, 17.99f);
        path.verticalTo(20.89f);
        path.horizontalTo(19.85f);
        path.curveTo(22.03f, 18.88f, 23.49f, 15.93f, 23.49f, 12.27f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 1, blueFill, 0.0f, 0, 4.0f);
        SolidColor greenFill = new SolidColor(BatchFileParser.colorOf(4281641043L));
        IconPathBuilder path2 = HashUtils.startPath(12.0f, 24.0f);
        path2.curveTo(15.24f, 24.0f, 17.96f, 22.93f, 19.95f, 21.09f);
        path2.lineTo(16.22f, 18.19f);
        path2.curveTo(15.19f, 18.88f, 13.87f, 19.29f, 12.0f, 19.29f);
        path2.curveTo(8.76f, 19.29f, 6.02f, 17.11f, 5.04f, 14.16f);
        path2.horizontalTo(1.29f);
        path2.verticalTo(17.16f);
        path2.curveTo(3.27f, 21.04f, 7.37f, 24.0f, 12.0f, 24.0f);
        path2.close();
        ImageVectorBuilder.addPath(builder, path2.nodes, 1, greenFill, 0.0f, 0, 4.0f);
        SolidColor yellowFill = new SolidColor(BatchFileParser.colorOf(4294687749L));
        IconPathBuilder path3 = HashUtils.startPath(5.04f, 15.06f);
        path3.curveTo(4.78f, 14.31f, 4.63f, 13.48f, 4.63f, 12.63f);
        path3.curveTo(4.63f, 11.78f, 4.78f, 10.95f, 5.04f, 10.2f);
        path3.verticalTo(7.2f);
        path3.horizontalTo(1.29f);
        path3.curveTo(0.46f, 8.85f, 0.0f, 10.7f, 0.0f, 12.63f);
        path3.curveTo(0.0f, 14.56f, 0.46f, 16.41f, 1.29f, 18.06f);
        path3.lineTo(5.04f, 15.06f);
        path3.close();
        ImageVectorBuilder.addPath(builder, path3.nodes, 1, yellowFill, 0.0f, 0, 4.0f);
        SolidColor redFill = new SolidColor(BatchFileParser.colorOf(4293542709L));
        // The fourth shape is written as an explicit node list (move, curves, lines, close)
        // instead of through a path builder. addPath receives this list directly rather than a
        // builder's nodes.
        ArrayList path4 = new ArrayList<>(32);
        path4.add(new MoveToNode(12.0f, 4.77f));
        path4.add(new CurveToNode(13.76f, 4.77f, 15.35f, 5.37f, 16.59f, 6.56f));
        path4.add(new LineToNode(20.06f, 3.09f));
        path4.add(new CurveToNode(17.96f, 1.18f, 15.24f, 0.0f, 12.0f, 0.0f));
        path4.add(new CurveToNode(7.37f, 0.0f, 3.27f, 2.96f, 1.29f, 7.2f));
        path4.add(new LineToNode(5.04f, 10.2f));
        path4.add(new CurveToNode(6.02f, 7.22f, 8.76f, 4.77f, 12.0f, 4.77f));
        path4.add(PathNodes.CLOSE);
        ImageVectorBuilder.addPath(builder, path4, 1, redFill, 0.0f, 0, 4.0f);
        return builder.build();
    }

    /**
     * Builds a single-path 24x24 vector filled with HashSeed.telegramBlue. It is built anew on
     * every call, and its path uses fill-type argument 0 where googleIcon uses 1.
     */
    public static final LabelStyle telegramIcon() {
        ImageVectorBuilder builder = new ImageVectorBuilder("TelegramIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(HashSeed.telegramBlue);
        int blendMode = BlendModes.defaultBlendMode;
        // StringFormat.pathFrom starts the path from its four coordinates, and the segments below
        // continue from that point.
        IconPathBuilder path = StringFormat.pathFrom(21.44f, 3.12f, 2.33f, 10.49f);
        path.curveTo(1.03f, 11.01f, 1.04f, 11.74f, 2.09f, 12.06f);
        path.lineTo(6.99f, 13.59f);
        path.lineTo(18.33f, 6.45f);
        path.curveTo(18.87f, 6.12f, 19.36f, 6.3f, 18.96f, 6.66f);
        path.lineTo(9.77f, 14.96f);
        path.horizontalTo(9.77f);
        path.lineTo(9.43f, 20.02f);
        path.curveTo(9.93f, 20.01f, 10.15f, 19.78f, 10.43f, 19.52f);
        path.lineTo(12.82f, 17.19f);
        path.lineTo(17.8f, 20.87f);
        path.curveTo(18.72f, 21.37f, 19.38f, 21.11f, 19.61f, 20.02f);
        path.lineTo(22.52f, 6.3f);
        path.curveTo(23.25f, 4.96f, 22.01f, 4.35f, 21.44f, 3.12f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 0.0f, 0, 4.0f);
        return builder.build();
    }

    /**
     * Account block with nine parameters. It remembers a coroutine scope and seven states: four
     * saveable ones and the loading, last-error and avatar-url holders. It hands all of them, plus
     * the callbacks and services, to one CompositionBody rendered inside observeEffect.
     */
    public static final void AccountSection(Function0 onSignIn, boolean isLoading, boolean showSignedOutAccountSettings, Function0 onSignOut, String avatarUrl, BackendApi backendApi, AuthSessionManager authSessionManager, Function0 onDeleteAccount, Function0 onImportData, UiComposer composer, int changed) {
        composer.startRestartGroup(-836766406);
        // Each parameter k takes a three-bit slot: bit 3k+1 means unchanged and bit 3k+2 means
        // changed. For example, onSignIn uses 2 or 4, isLoading 16 or 32, and onImportData
        // 33554432 or 67108864.
        int dirty = changed | (composer.changedInstance(onSignIn) ? 4 : 2) | (composer.changedBoolean(isLoading) ? 32 : 16)
                | (composer.changedBoolean(showSignedOutAccountSettings) ? 256 : 128)
                | (composer.changedInstance(onSignOut) ? 2048 : 1024) | (composer.changed(avatarUrl) ? 16384 : 8192)
                | (composer.changedInstance(backendApi) ? 131072 : 65536)
                | (composer.changedInstance(authSessionManager) ? 1048576 : 524288)
                | (composer.changedInstance(onDeleteAccount) ? 8388608 : 4194304)
                | (composer.changedInstance(onImportData) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 plus each slot's unchanged bit, and 38347922 (0x2492492) is all
        // nine unchanged bits with bit 0 clear. If only isLoading changed, bit 16 is missing, the
        // values differ and the body runs.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Context context = (Context) composer.consume(CompositionLocals.CONTEXT);
            // Remembered slots are read in call order. EMPTY marks the first composition, when the
            // value is created and stored. Reordering or conditionally skipping any of these reads
            // would hand later reads the wrong slot.
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (scopeValue == empty) {
                scopeValue = CoroutineActiveCheck.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            ColorPalette colorScheme = (ColorPalette) composer.consume(ColorSchemeLocal.LOCAL);
            // A fixed color, computed on every composition and passed into the body.
            long errorColor = BatchFileParser.colorOf(4280458969L);
            Object[] noInputs = new Object[0];
            Object supplier = composer.rememberedValue();
            if (supplier == empty) {
                // The supplier is remembered so rememberSaveable receives the same Function0
                // instance on each recomposition. Kinds 25 to 28 select the initial value for each
                // of the four saveable states.
                supplier = new DefaultValueSupplier((byte) 25);
                composer.updateRememberedValue(supplier);
            }
            // An empty inputs array is passed, so no input change ever causes the saved value to
            // be recreated.
            MutableState authManager = (MutableState) MusicUiUtils.rememberSaveable(noInputs, (Function0) supplier, composer, 48);
            Object[] noInputs2 = new Object[0];
            Object supplier2 = composer.rememberedValue();
            if (supplier2 == empty) {
                supplier2 = new DefaultValueSupplier((byte) 26);
                composer.updateRememberedValue(supplier2);
            }
            MutableState userId = (MutableState) MusicUiUtils.rememberSaveable(noInputs2, (Function0) supplier2, composer, 48);
            Object[] noInputs3 = new Object[0];
            Object supplier3 = composer.rememberedValue();
            if (supplier3 == empty) {
                supplier3 = new DefaultValueSupplier((byte) 27);
                composer.updateRememberedValue(supplier3);
            }
            MutableState userEmail = (MutableState) MusicUiUtils.rememberSaveable(noInputs3, (Function0) supplier3, composer, 48);
            Object[] noInputs4 = new Object[0];
            Object supplier4 = composer.rememberedValue();
            if (supplier4 == empty) {
                supplier4 = new DefaultValueSupplier((byte) 28);
                composer.updateRememberedValue(supplier4);
            }
            MutableState firstName = (MutableState) MusicUiUtils.rememberSaveable(noInputs4, (Function0) supplier4, composer, 48);
            Object loadingValue = composer.rememberedValue();
            if (loadingValue == empty) {
                // Starts as false. ResetEffect receives it together with onSignIn.
                loadingValue = AppHelpers2.wrapInState(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState isUserLoading = (MutableState) loadingValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = AppHelpers2.wrapInState(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState lastError = (MutableState) errorValue;
            Object avatarValue = composer.rememberedValue();
            if (avatarValue == empty) {
                avatarValue = AppHelpers2.wrapInState(null);
                composer.updateRememberedValue(avatarValue);
            }
            MutableState userAvatarUrl = (MutableState) avatarValue;
            // (dirty & 0xe) == 4 holds exactly when slot 0 reports onSignIn as changed. An
            // unchanged 2, or caller-supplied bits that differ, leave the old effect in place.
            boolean onSignInChanged = (dirty & 0xe) == 4;
            Object resetValue = composer.rememberedValue();
            // Rebuilding ResetEffect when onSignIn changes keeps the effect from holding an
            // earlier callback.
            if (onSignInChanged || resetValue == empty) {
                resetValue = new ResetEffect(onSignIn, isUserLoading, (byte) 22);
                composer.updateRememberedValue(resetValue);
            }
            // The section content is built into a remembered holder under its own key. All
            // services, callbacks and states reach it through this one CompositionBody, so adding
            // a parameter means changing both this call and the restart block below.
            EnumNames.observeEffect((Function0) resetValue, new androidx.compose.ui.window.DialogProperties(3),
                    LyricsUiHelpers.rememberValueHolder(-1582051965,
                    new CompositionBody(colorScheme, onSignIn, isUserLoading, authManager, lastError, errorColor, isLoading,
                    showSignedOutAccountSettings, onSignOut, onDeleteAccount, firstName, userEmail, userAvatarUrl, userId,
                    coroutineScope, authSessionManager, backendApi, avatarUrl, onImportData, (byte) 1), composer), composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays the call with the original changed value rather than the computed dirty
            // mask.
            scope.block = new AccountSectionBlock(onSignIn, isLoading, showSignedOutAccountSettings, onSignOut, avatarUrl, backendApi, authSessionManager, onDeleteAccount, onImportData, changed);
        }
    }

    /**
     * Unboxes the state's Boolean, so a null value throws NullPointerException.
     */
    public static final boolean readBoolean(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** The sign-in button's busy check (ComposableBlock's label): the state's flag. */
    public static final boolean isBusy(StateValue state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * The account card's avatar from an AvatarSpec (model, description, placeholder, error;
     * ComposableBlock kind 1): an Image node showing the model, or the error image when there is
     * none, with its description and alpha (1 when defaulted, bit 0x20). The changed bits of the
     * model, description, alpha and modifier move to Image's slots 0, 1, 5 and 2; Image's
     * alignment, contentScale and colorFilter keep their defaults. Nothing loads here, so the
     * placeholder is never shown.
     */
    public static final void drawAvatar(Object model, String contentDescription, Object imageLoader, Object placeholder, Object error, float alpha, Modifier2 modifier, Object onState, Composer composer, int changed, int defaults) {
        // For example, a changed bit at 0x80000 (bit 19) is shifted right by 12 to 0x80, bits 0 to
        // 6 and 16 to 18 pass through unchanged, and 0x58 is passed as the defaults mask.
        Images.image(model != null ? model : error, contentDescription, modifier, null, null, (defaults & 0x20) != 0 ? 1.0f : alpha, composer, changed & 0x7007f | changed >> 12 & 0x380, 0x58);
    }

    /**
     * Avatar box. defaultsFlags bit 4 defaults decodedImageUrl to null, 8 and 0x10 set the offsets
     * to 0, 0x20 sets the scale to 1, and 0x80 removes onClick. From thumbUrl and decodedImageUrl
     * it derives candidate URLs, then a stable id, an optional disk path, ordered load keys, a
     * produced bitmap and a shared memory-cache entry.
     */
    public static final void AvatarImage(String url, String thumbUrl, String decodedImageUrl, float offsetX, float offsetY, float scalePercentage, UiModifier modifier, Function0 onClick, Composer composer, int changed, int defaultsFlags) {
        composer.startRestartGroup(864137849);
        int dirty;
        // Parameter bits are computed only when the caller left that slot empty. Otherwise the
        // caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(thumbUrl) ? 32 : 16;
        }
        int decodedDefault = defaultsFlags & 4;
        String decodedUrl = decodedImageUrl;
        if (decodedDefault != 0) {
            // A defaulted parameter sets both bits of its slot, here 128|256 = 0x180. This counts
            // as unchanged in the skip mask, and because 0x180 is not 256 the urlsChanged test
            // below never treats it as changed.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(decodedImageUrl) ? 256 : 128;
        }
        int offsetXDefault = defaultsFlags & 8;
        if (offsetXDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(offsetX) ? 2048 : 1024;
        }
        int offsetYDefault = defaultsFlags & 0x10;
        if (offsetYDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(offsetY) ? 16384 : 8192;
        }
        int scaleDefault = defaultsFlags & 0x20;
        if (scaleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedFloat(scalePercentage) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        int onClickDefault = defaultsFlags & 0x80;
        if (onClickDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changedInstance(onClick) ? 8388608 : 4194304;
            }
        } else {
            // 12582912 is 0xC00000, both bits of the onClick slot, set when onClick is defaulted.
            dirty |= 12582912;
        }
        Function0 clickHandler;
        // 0x492493 checks bit 0 and the unchanged bit of each of the eight slots. 4793490
        // (0x492492) means all slots are unchanged with bit 0 clear, which is the only case that
        // skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            if (decodedDefault != 0) {
                decodedUrl = null;
            }
            float finalOffsetX = offsetXDefault != 0 ? 0.0f : offsetX;
            float finalOffsetY = offsetYDefault != 0 ? 0.0f : offsetY;
            float finalScalePercentage = scaleDefault != 0 ? 1.0f : scalePercentage;
            clickHandler = onClickDefault != 0 ? null : onClick;
            Context context = (Context) composer.consume(CompositionLocals.CONTEXT);
            // The cache generation is read on every composition. It keys the reload counter, disk
            // path, load keys, produced state and scan effect, so a new generation recomputes all
            // of them.
            int generation = CacheRegistry.generation.intValue();
            // For example, a changed thumbUrl gives (dirty & 0x70) == 32 and a changed
            // decodedImageUrl gives (dirty & 0x380) == 256. Either one rebuilds the candidate
            // list.
            boolean urlsChanged = (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object candidatesValue = composer.rememberedValue();
            if (urlsChanged || candidatesValue == ComposeDefaults.EMPTY) {
                // The primary URL comes from both inputs and always goes first in the list when it
                // is not null.
                String primaryUrl = BatchFileParser.resolvePrimaryUrl(thumbUrl, decodedUrl);
                UrlListBuilder urlBuilder = ListUtils.newListBuilder();
                collect: {
                    if (primaryUrl != null) {
                        urlBuilder.add(primaryUrl);
                        // A versioned URL is used on its own, without fallbacks.
                        if (StringUtils.contains(primaryUrl, "?v=", false)) {
                            break collect;
                        }
                    }
                    // The remaining candidates are derived from decodedUrl alone, in their own
                    // order, and duplicates are skipped. If the primary is null, the list holds
                    // only these, and it can end up empty.
                    for (String candidate : (List<String>) BatchFileParser.candidateUrls(decodedUrl)) {
                        if (!urlBuilder.contains(candidate)) {
                            urlBuilder.add(candidate);
                        }
                    }
                }
                // The list is stored in immutable form, so later slots compare against a value
                // that does not change in place.
                candidatesValue = ListUtils.toImmutableList(urlBuilder);
                composer.updateRememberedValue(candidatesValue);
            }
            List candidates = (List) candidatesValue;
            boolean candidatesChanged = composer.changed(candidates);
            Object stableIdValue = composer.rememberedValue();
            if (candidatesChanged || stableIdValue == ComposeDefaults.EMPTY) {
                String firstCandidate = (String) CollectionUtils.firstOrNull(candidates);
                // An empty candidate list gives "" as the stable id. Because "" is blank, the
                // memory-cache lookup and store are both skipped.
                stableIdValue = firstCandidate == null ? "" : firstCandidate;
                composer.updateRememberedValue(stableIdValue);
            }
            String stableId = (String) stableIdValue;
            // The reload counter starts again at 0 whenever the stable id or the generation
            // changes. Its current value is part of the disk-path key below, so a different
            // counter value recomputes the path.
            boolean counterChanged = composer.changed(stableId) | composer.changedInt(generation);
            Object counterValue = composer.rememberedValue();
            if (counterChanged || counterValue == ComposeDefaults.EMPTY) {
                counterValue = new Options(0);
                composer.updateRememberedValue(counterValue);
            }
            Options reloadCounter = (Options) counterValue;
            int reloadCount = reloadCounter.intValue();
            boolean pathChanged = composer.changed(context) | composer.changed(candidates) | composer.changedInt(reloadCount) | composer.changedInt(generation);
            Object pathValue = composer.rememberedValue();
            // A disk path is looked up only for a first candidate that ImageDiskCache accepts as
            // syncable. Otherwise, including for an empty list, the path is null.
            if (pathChanged || pathValue == ComposeDefaults.EMPTY) {
                String firstCandidate = (String) CollectionUtils.firstOrNull(candidates);
                if (firstCandidate != null) {
                    if (!ImageDiskCache.isSyncable(firstCandidate)) {
                        firstCandidate = null;
                    }
                    if (firstCandidate != null) {
                        pathValue = ImageDiskCache.cachedPathFor(context, firstCandidate);
                    } else {
                        pathValue = null;
                    }
                } else {
                    pathValue = null;
                }
                composer.updateRememberedValue(pathValue);
            }
            String cachedPath = (String) pathValue;
            boolean keysChanged = composer.changed(candidates) | composer.changed(cachedPath) | composer.changedInt(generation);
            Object keysValue = composer.rememberedValue();
            if (keysChanged || keysValue == ComposeDefaults.EMPTY) {
                // With a cached path, the keys are the path's list form followed by every
                // candidate not equal to it. For example, candidates [a, b] and path p give
                // splitToList(p) then a, b. Without a path, the keys are the candidates
                // themselves.
                if (cachedPath != null) {
                    List cachedFirst = ListUtils.splitToList(cachedPath);
                    ArrayList otherCandidates = new ArrayList<>();
                    for (Object candidate : candidates) {
                        if (!Objects2.equalsNullSafe((String) candidate, cachedPath)) {
                            otherCandidates.add(candidate);
                        }
                    }
                    keysValue = CollectionUtils.concat(cachedFirst, otherCandidates);
                } else {
                    keysValue = candidates;
                }
                composer.updateRememberedValue(keysValue);
            }
            List localKeys = (List) keysValue;
            Integer generationKey = generation;
            // The loader coroutine is rebuilt when the keys list or the context instance changes,
            // so it never loads against stale keys.
            boolean loaderChanged = composer.changedInstance(localKeys) | composer.changedInstance(context);
            Object loaderValue = composer.rememberedValue();
            if (loaderChanged || loaderValue == ComposeDefaults.EMPTY) {
                loaderValue = new MusicSuspendLambda(localKeys, context, null, (byte) 8);
                composer.updateRememberedValue(loaderValue);
            }
            // The produced state starts as null and restarts its loader when localKeys or the
            // generation change. Until the loader delivers, loadedBitmap stays null.
            BitmapResult loadedBitmap = (BitmapResult) AppUtils3.rememberProducedStateWithKeys(null, localKeys, generationKey, (Function2) loaderValue, composer, 6).getValue();
            BitmapResult cachedBitmap;
            // A memory-cache hit for the trimmed stable id takes precedence over the freshly
            // loaded bitmap.
            if (stableId != null && !StringUtils.isBlank(stableId)) {
                cachedBitmap = (BitmapResult) CacheRegistry.CACHE.get(StringUtils.trim(stableId).toString());
            } else {
                cachedBitmap = null;
            }
            BitmapResult bitmapResult = cachedBitmap == null ? loadedBitmap : cachedBitmap;
            // Every composition that has a non-null loaded bitmap writes it under the trimmed id.
            // The size check and removal happen under the cache's lock together with the put.
            if (loadedBitmap != null && !StringUtils.isBlank(stableId)) {
                String cacheKey = StringUtils.trim(stableId).toString();
                Map cache = CacheRegistry.CACHE;
                synchronized (cache) {
                    cache.put(cacheKey, loadedBitmap);
                    // Keep at most 32 entries by dropping the oldest key.
                    if (cache.size() > 32) {
                        cache.remove((String) CollectionUtils.first((Iterable) cache.keySet()));
                    }
                }
            }
            Integer effectKey = generation;
            boolean scanChanged = composer.changedInstance(candidates) | composer.changedInstance(context) | composer.changed(reloadCounter);
            Object scanValue = composer.rememberedValue();
            if (scanChanged || scanValue == ComposeDefaults.EMPTY) {
                // ScanTask receives the candidates, the context and the shared reload counter, and
                // is rebuilt when any of them changes.
                scanValue = new ScanTask(candidates, context, reloadCounter, null);
                composer.updateRememberedValue(scanValue);
            }
            // The effect restarts when the candidate list or the generation changes.
            CoroutineActiveCheck.launchedEffectWithKeys(candidates, effectKey, (Function2) scanValue, composer);
            UiModifier clickModifier = ContentSlot.DEFAULT;
            // The click handler is added only when onClick was supplied. It is chained after the
            // caller's modifier.
            if (clickHandler != null) {
                clickModifier = AnimationFactory.clickable(clickModifier, false, null, null, clickHandler, 15);
            }
            UiModifier boxModifier = modifier.then(clickModifier);
            ComposeState shape = Dp2.DEFAULT;
            AppLogTag colorLocal = ColorSchemeLocal.LOCAL;
            // The box fill is onBackground at alpha 0.82 and the border is outline at alpha 0.72.
            // The content lambda draws the chosen bitmap with the resolved offsets, scale and url.
            BoxUtils.box(boxModifier, shape, HashSeed.withAlpha(0.82f, ((ColorPalette) composer.consume(colorLocal)).onBackground), 0L, 0.0f, 0.0f,
                    BatchFileParser.applyAlpha(1.0f, HashSeed.withAlpha(0.72f, ((ColorPalette) composer.consume(colorLocal)).outline)),
                    LyricsUiHelpers.rememberValueHolder(200217876, new CoverImageLambda(bitmapResult, finalOffsetX, finalOffsetY, finalScalePercentage, url, (byte) 1), composer), composer, 12582912, 56);
            // The resolved values are written back into the parameters so the restart block below
            // captures them.
            offsetX = finalOffsetX;
            offsetY = finalOffsetY;
            scalePercentage = finalScalePercentage;
        } else {
            composer.skipToGroupEnd();
            // When skipped, no defaults are applied here and the caller's onClick is captured as
            // passed.
            clickHandler = onClick;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps defaultsFlags, so a replayed call applies the same defaults
            // again.
            scope.block = new AvatarImageBlock(url, thumbUrl, decodedUrl, offsetX, offsetY, scalePercentage, modifier, clickHandler, changed, defaultsFlags);
        }
    }

    /**
     * Combined update and login screen. It holds session, network and many UI states, and starts
     * effects for auth results, error reporting, the version check and network status. It decides
     * whether the update prompt is visible, renders everything in a dark themed surface, and
     * registers an auth receiver for the lifetime of the screen.
     */
    public static final void AppUpdateScreen(AuthSessionManager authSessionManager, BackendApi backendApi, AppVersionDto dto, String appVersionName, Function0 onSkipUpdate, boolean isLoading, boolean showLoginScreen, ConnectionState loginScreenConnectionState, Function0 onLoginSuccess, Function0 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(703959050);
        // Slots in this word: authSessionManager 2/4, backendApi 16/32, dto 128/256,
        // appVersionName 8192/16384, up to onLoginSuccess 268435456/536870912. Slot 3 (1024/2048)
        // holds no parameter. The enum is compared by ordinal, with null treated as -1.
        int dirty = changed | (composer.changedInstance(authSessionManager) ? 4 : 2) | (composer.changedInstance(backendApi) ? 32 : 16)
                | (composer.changedInstance(dto) ? 256 : 128) | (composer.changed(appVersionName) ? 16384 : 8192)
                | (composer.changedInstance(onSkipUpdate) ? 131072 : 65536) | (composer.changedBoolean(isLoading) ? 1048576 : 524288)
                | (composer.changedBoolean(showLoginScreen) ? 8388608 : 4194304)
                | (composer.changedInt(loginScreenConnectionState == null ? -1 : loginScreenConnectionState.ordinal()) ? 67108864 : 33554432)
                | (composer.changedInstance(onLoginSuccess) ? 536870912 : 268435456);
        // The tenth parameter, onRetry, goes into slot 0 of a second dirty word.
        int dirty1 = !composer.changedInstance(onRetry) ? 2 : 4;
        // The mask 0x12492093 leaves out bit 10 because slot 3 is empty. The body runs when any
        // slot in either word lacks its unchanged bit, or when bit 0 is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492093) != 306782354 || (dirty1 & 3) != 2)) {
            Context context = (Context) composer.consume(CompositionLocals.CONTEXT);
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (scopeValue == empty) {
                scopeValue = CoroutineActiveCheck.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // Collected with an initial LocalSessionInfo whose id is "", so the first frame sees a
            // blank session.
            String sessionId = ((LocalSessionInfo) BaseListScope.collectAsState(authSessionManager.permissionsFlow, new LocalSessionInfo("", 0L), composer, 0).getValue()).sessionId;
            // Blank ids and ids starting with "guest-local" become null. For example,
            // "guest-local-7" gives null and "abc" gives "abc".
            String currentSessionId = !StringUtils.isBlank(sessionId) && !StringUtils2.startsWith(sessionId, "guest-local", false) ? sessionId : null;
            // Network status from the session manager, starting as null until the store emits.
            MutableState networkState = BaseListScope.collectAsState(authSessionManager.networkStore, null, composer, 48);
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                stateValue = AppHelpers2.wrapInState(Boolean.FALSE);
                composer.updateRememberedValue(stateValue);
            }
            MutableState resetCountdown = (MutableState) stateValue;
            Object stateValue2 = composer.rememberedValue();
            if (stateValue2 == empty) {
                stateValue2 = AppHelpers2.wrapInState(null);
                composer.updateRememberedValue(stateValue2);
            }
            MutableState buttonText = (MutableState) stateValue2;
            Object stateValue3 = composer.rememberedValue();
            if (stateValue3 == empty) {
                stateValue3 = AppHelpers2.wrapInState(Boolean.FALSE);
                composer.updateRememberedValue(stateValue3);
            }
            MutableState errorSnackbar = (MutableState) stateValue3;
            Object[] noInputs = new Object[0];
            Object supplier = composer.rememberedValue();
            if (supplier == empty) {
                supplier = new DefaultValueSupplier((byte) 22);
                composer.updateRememberedValue(supplier);
            }
            // Two saveable states created from supplier kinds 22 and 23. As with AccountSection,
            // the suppliers are remembered so the same instance is passed each time.
            MutableState googleRetry = (MutableState) MusicUiUtils.rememberSaveable(noInputs, (Function0) supplier, composer, 48);
            Object[] noInputs2 = new Object[0];
            Object supplier2 = composer.rememberedValue();
            if (supplier2 == empty) {
                supplier2 = new DefaultValueSupplier((byte) 23);
                composer.updateRememberedValue(supplier2);
            }
            MutableState googleButtonText = (MutableState) MusicUiUtils.rememberSaveable(noInputs2, (Function0) supplier2, composer, 48);
            Object stateValue4 = composer.rememberedValue();
            if (stateValue4 == empty) {
                stateValue4 = AppHelpers2.wrapInState(Boolean.FALSE);
                composer.updateRememberedValue(stateValue4);
            }
            MutableState isGoogleInProgress = (MutableState) stateValue4;
            Object stateValue5 = composer.rememberedValue();
            if (stateValue5 == empty) {
                stateValue5 = AppHelpers2.wrapInState(Boolean.FALSE);
                composer.updateRememberedValue(stateValue5);
            }
            MutableState googleErrorSnackbar = (MutableState) stateValue5;
            Object stateValue6 = composer.rememberedValue();
            if (stateValue6 == empty) {
                stateValue6 = AppHelpers2.wrapInState(Boolean.FALSE);
                composer.updateRememberedValue(stateValue6);
            }
            MutableState showTelegramAuthDialog = (MutableState) stateValue6;
            Object counterValue = composer.rememberedValue();
            if (counterValue == empty) {
                counterValue = new Options(0);
                composer.updateRememberedValue(counterValue);
            }
            // A mutable Options counter starting at 0, remembered once and shared with the network
            // effect and the screen content.
            Options telegramLoginUrl = (Options) counterValue;
            Object stateValue7 = composer.rememberedValue();
            if (stateValue7 == empty) {
                stateValue7 = AppHelpers2.wrapInState(Boolean.FALSE);
                composer.updateRememberedValue(stateValue7);
            }
            MutableState shouldNavigateToMain = (MutableState) stateValue7;
            ErrorReporter errorReporter = (ErrorReporter) composer.consume(PlatformContextKey.KEY);
            // A new helper is created on every composition. The result callback over
            // shouldNavigateToMain is remembered once, so the launcher always reports into the
            // same state.
            MusicUiHelpers musicUiHelpers = new MusicUiHelpers((byte) 3);
            Object resultCallback = composer.rememberedValue();
            if (resultCallback == empty) {
                resultCallback = new SetStateLambda(shouldNavigateToMain, (byte) 13);
                composer.updateRememberedValue(resultCallback);
            }
            PermissionLauncher permissionLauncher = ErrorMapper.rememberLauncher(musicUiHelpers, (Function1) resultCallback, composer, 48);
            // The auth effect is keyed on this Boolean's current value, so each flip of
            // shouldNavigateToMain restarts it.
            Boolean telegramNavigationTrigger = (Boolean) shouldNavigateToMain.getValue();
            // The auth lambda is rebuilt when context, launcher, scope, API, googleRetry or
            // networkState change, so the effect captures current instances.
            boolean authChanged = composer.changedInstance(context) | composer.changedInstance(permissionLauncher) | composer.changedInstance(coroutineScope)
                    | composer.changedInstance(backendApi) | composer.changed(googleRetry) | composer.changed(networkState);
            Object authEffectValue = composer.rememberedValue();
            if (authChanged || authEffectValue == empty) {
                authEffectValue = new AuthStateLambda(shouldNavigateToMain, context, permissionLauncher, isGoogleInProgress, coroutineScope, backendApi, errorSnackbar, resetCountdown, buttonText, googleRetry, networkState, null);
                composer.updateRememberedValue(authEffectValue);
            }
            CoroutineActiveCheck.launchedEffect(composer, telegramNavigationTrigger, (Function2) authEffectValue);
            Boolean isErrorShown = (Boolean) errorSnackbar.getValue();
            boolean reporterChanged = composer.changedInstance(errorReporter);
            Object reportValue = composer.rememberedValue();
            if (reporterChanged || reportValue == empty) {
                reportValue = new ReportEffect(errorReporter, errorSnackbar, showTelegramAuthDialog, (byte) 10);
                composer.updateRememberedValue(reportValue);
            }
            // Keyed on whether the error snackbar is shown and on the reporter. Changing either
            // disposes the old effect and sets up a new one.
            CoroutineActiveCheck.disposableEffectKeyed(isErrorShown, errorReporter, (Function1) reportValue, composer);
            // For example, a changed appVersionName gives (dirty & 0xe000) == 16384 and a changed
            // onSkipUpdate gives (dirty & 0x70000) == 131072.
            boolean versionChanged = (dirty & 0xe000) == 16384 | (dirty & 0x70000) == 131072;
            Object versionEffectValue = composer.rememberedValue();
            if (versionChanged || versionEffectValue == empty) {
                versionEffectValue = new SuspendTask3(appVersionName, onSkipUpdate, (wm4) buttonText, (wm4) resetCountdown, (wm4) errorSnackbar, null, (byte) 7);
                composer.updateRememberedValue(versionEffectValue);
            }
            // The version task restarts only when appVersionName changes. A new onSkipUpdate only
            // rebuilds the lambda for the next start.
            CoroutineActiveCheck.launchedEffect(composer, appVersionName, (Function2) versionEffectValue);
            AuthSession networkStatus = (AuthSession) networkState.getValue();
            boolean networkChanged = composer.changed(networkState) | composer.changed(googleRetry) | composer.changed(googleButtonText)
                    | composer.changedInstance(context) | (dirty & 0x70000000) == 536870912;
            Object networkEffectValue = composer.rememberedValue();
            if (networkChanged || networkEffectValue == empty) {
                networkEffectValue = new SessionResetCoroutine(context, onLoginSuccess, networkState, googleRetry, resetCountdown, errorSnackbar, isGoogleInProgress, telegramLoginUrl, googleButtonText, null);
                composer.updateRememberedValue(networkEffectValue);
            }
            // The network task restarts on each new network status value, including the first
            // null.
            CoroutineActiveCheck.launchedEffect(composer, networkStatus, (Function2) networkEffectValue);
            Object[] noInputs3 = new Object[0];
            Object supplier3 = composer.rememberedValue();
            if (supplier3 == empty) {
                // The version put off is the application's, one with the home's banner (RootScreen's stateU).
                supplier3 = (Function0) () -> ((com.talvador.music.AoiApplication) context.getApplicationContext()).environment.dismissedUpdate;
                composer.updateRememberedValue(supplier3);
            }
            MutableState latestVersion = (MutableState) MusicUiUtils.rememberSaveable(noInputs3, (Function0) supplier3, composer, 48);
            // The update prompt is shown when forced, when the latest version was not dismissed yet, or while its
            // download or install runs or has failed (AppUpdater's state is not Idle): its progress and refusal show
            // (the dismiss of a failure, UpdateDismissLambda, sets the updater back to Idle).
            boolean updateRunning = !Idle.INSTANCE.equals(FlowStates.collectAsState(AppUpdater.updateStateView, composer).getValue());
            // With no dto there is nothing to show. For example, latest "2.1", not forced, the
            // updater Idle and a dismissed "2.1" hide the prompt, while a dismissed "2.0" shows
            // it.
            AppVersionDto visibleUpdate = dto != null && (dto.getForce() || updateRunning || !Objects2.equalsNullSafe(dto.getLatest(), (String) latestVersion.getValue()))
                    ? dto : null;
            UiModifier fillModifier = ModifierFactory.fillMaxSize(ContentSlot.DEFAULT, 1.0f);
            BoxAlignment boxPolicy = BoxLayouts.boxPolicy(AlignmentTokens.CENTER, false);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            ContextSource compositionLocalMap = composer.currentContext();
            UiModifier resolvedModifier = SharedUiUtils.resolveModifier(composer, fillModifier);
            composer.startReusableNode();
            // Same node pattern as InitialsAvatar: create while inserting, otherwise reuse the
            // node and update its policy, locals, key hash and modifier.
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            FileRequest.setValue(composer, boxPolicy, MusicAppHelper.policyFourteen);
            FileRequest.setValue(composer, compositionLocalMap, MusicAppHelper.policyThirteen);
            FileRequest.setValue(composer, compositeKeyHash, MusicAppHelper.neverEqualPolicy);
            FileRequest.setUpdate(composer, MusicAppHelper.structuralEqualityPolicy);
            FileRequest.setValue(composer, resolvedModifier, MusicAppHelper.policyTwelve);
            // All screen states and callbacks go into one remembered content holder, rendered in a
            // dark monochrome theme.
            SketchComponentsKt.ThemedSurface(new ThemeConfig(ThemeMode.Dark, ColorMode.Monochrome), null,
                    LyricsUiHelpers.rememberValueHolder(2072053957,
                    new LaunchScreenContent(googleButtonText, showLoginScreen, isLoading, loginScreenConnectionState, currentSessionId,
                    backendApi, authSessionManager, context, coroutineScope, networkState, permissionLauncher, googleRetry,
                    onLoginSuccess, visibleUpdate, latestVersion, onRetry, buttonText, resetCountdown, errorSnackbar,
                    isGoogleInProgress, googleErrorSnackbar, showTelegramAuthDialog, telegramLoginUrl, shouldNavigateToMain), composer),
                    (xm2) composer, 3072, 6);
            composer.endReplaceableGroup(true);
            // The receiver is built only on first composition. Later changes to context,
            // onLoginSuccess or the captured states do not replace it.
            Object receiverValue = composer.rememberedValue();
            if (receiverValue == empty) {
                AuthReceiver receiver = new AuthReceiver(context, onLoginSuccess, googleRetry, resetCountdown, errorSnackbar);
                composer.updateRememberedValue(receiver);
                receiverValue = receiver;
            }
            AuthReceiver authReceiver = (AuthReceiver) receiverValue;
            boolean receiverChanged = composer.changedInstance(context) | composer.changedInstance(authReceiver);
            Object registerValue = composer.rememberedValue();
            if (receiverChanged || registerValue == empty) {
                registerValue = new MediaLoaderCoroutine(context, authReceiver, null, (byte) 2);
                composer.updateRememberedValue(registerValue);
            }
            Function2 authEffect = (Function2) registerValue;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, so the registration task starts once when the screen enters
            // composition and is not restarted by recomposition.
            CoroutineActiveCheck.launchedEffect(composer, unit, authEffect);
            boolean disposeChanged = composer.changedInstance(context) | composer.changedInstance(authReceiver);
            Object disposeValue = composer.rememberedValue();
            if (disposeChanged || disposeValue == empty) {
                disposeValue = new TaskLambda2(context, authReceiver, (byte) 21);
                composer.updateRememberedValue(disposeValue);
            }
            // Also keyed on Unit, so the disposable is set up once and torn down only when the
            // screen leaves composition.
            CoroutineActiveCheck.disposableEffect(unit, (Function1) disposeValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AppUpdateScreenBlock(authSessionManager, backendApi, dto, appVersionName, onSkipUpdate, isLoading, showLoginScreen, loginScreenConnectionState, onLoginSuccess, onRetry, changed);
        }
    }

    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Does nothing once isPermissionGranted is true. Otherwise, when the notification permission
     * is not needed or is already held, it launches ImportTracksAction with the states it updates.
     * In the remaining case it records a denial and asks the launcher for the permission.
     */
    public static final void requestNotificationPermission(Context context, PermissionLauncher permissionLauncher, MutableState isPermissionGranted, MutableState permissionDeniedOnce, CoroutineScope coroutineScope, BackendApi backendApi, MutableState hasShownWelcometime, MutableState hasShown30sfollow, MutableState hasShownPremiumpromo, MutableState periodicChecksStarted, MutableState isPeriodicChecksRunning) {
        String permission;
        if (!((Boolean) isPermissionGranted.getValue()).booleanValue()) {
            // POST_NOTIFICATIONS is a runtime permission only from SDK 33. A result of 0 is the
            // platform's granted value.
            if (Build.VERSION.SDK_INT < 33 || CoroutineActiveCheck.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                if (!((Boolean) isPermissionGranted.getValue()).booleanValue()) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new ImportTracksAction(context, backendApi, coroutineScope, (wm4) isPermissionGranted, (wm4) hasShownWelcometime, (wm4) hasShown30sfollow, (wm4) hasShownPremiumpromo, (wm4) periodicChecksStarted, (wm4) isPeriodicChecksRunning, null), 3);
                    return;
                }
                return;
            }
            // The flag is set before the request is sent, so it is true even while the user has
            // not yet answered.
            permissionDeniedOnce.setValue(Boolean.TRUE);
            permission = "android.permission.POST_NOTIFICATIONS";
            permissionLauncher.requestPermission(permission);
        }
    }

    /**
     * Maps a connection state to a Russian sign-in error: case 1 is no internet connection and
     * case 2 is an unstable connection. Null and every other state give the
     * server-temporarily-unavailable message.
     */
    public static final String getErrorMessage(ConnectionState connectionState) {
        String str;
        switch (connectionState == null ? -1 : ConnectionStateSwitchMap.$SwitchMap$unnamed$ConnectionState[connectionState.ordinal()]) {
            case 1:
                str = "Нет подключения к интернету. Вход невозможен.";
                break;
            case 2:
                str = "Нестабильное соединение. Попробуйте позже.";
                break;
            default:
                str = "Сервер временно недоступен. Вход невозможен.";
                break;
        }
        return str;
    }

    /**
     * Starts an async trace section with the given cookie and a name of at most 127 characters.
     * From SDK 29 the public API is used.
     */
    public static final void beginAsyncTrace(int cookie, String sectionName) {
        if (Build.VERSION.SDK_INT >= 29) {
            TraceApi.asyncTraceBegin(cookie, truncateTraceName(sectionName));
            return;
        }
        String name = truncateTraceName(sectionName);
        // Older platforms hide this method, so it is looked up reflectively.
        try {
            Method beginMethod = asyncTraceBeginMethod;
            if (beginMethod == null) {
                // The signature looked up is (long tag, String name, int cookie), matching the
                // invoke argument order below.
                Class[] parameterTypes = {long.class, String.class, int.class};
                beginMethod = Trace.class.getMethod("asyncTraceBegin", parameterTypes);
                asyncTraceBeginMethod = beginMethod;
            }
            if (beginMethod == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // A static method, hence the null receiver. traceTag is still 0 here unless
            // isTraceEnabled has already read it.
            beginMethod.invoke(null, traceTag, name, cookie);
        } catch (Exception exception) {
            // An exception thrown by the traced method is rethrown. Lookup or access failures are
            // only logged.
            reportReflectionError("asyncTraceBegin", exception);
        }
    }

    // Binary search for a line matching the given labels in newline-separated, sorted data.
    public static String indexOfBytes(okio.ByteString value, okio.ByteString[] labels, int labelIndex) {
        // The search range is [low, high) in byte offsets. It narrows until a line matches or the
        // range is empty, which returns null.
        int high = value.size();
        int low = 0;
        while (low < high) {
            int midpoint;
            // Steps back from the midpoint to the preceding newline (byte 10) or to -1, so
            // lineStart is the start of the line containing the midpoint. For "a\nb\n" with range
            // [0,4), the midpoint 2 backs up to 1 and lineStart is 2.
            for (midpoint = (low + high) / 2; midpoint > -1 && value.getByte(midpoint) != 10; midpoint--) {}
            int lineStart = midpoint + 1;
            // The scan for the line's newline starts one byte past lineStart, so lines must be
            // non-empty. The data must end with a newline, or getByte runs past the end.
            int length = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + length;
                if (value.getByte(lineEnd) == 10) {
                    break;
                }
                length++;
            }
            int lineLength = lineEnd - lineStart;
            // The labels from labelIndex on are compared as if joined with dots. Setting labelPos
            // to -1 lets the dot step consume one increment, so the next label starts at byte 0.
            // ["b","c"] compares as "b.c".
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelPos = 0;
            int linePos = 0;
            int compareResult;
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte rawLabelByte = labels[currentLabel].getByte(labelPos);
                    byte[] table = ByteTables.TABLE;
                    labelByte = rawLabelByte & 0xff;
                }
                byte rawLineByte = value.getByte(lineStart + linePos);
                byte[] table = ByteTables.TABLE;
                // Bytes are compared as unsigned values, and the first difference gives the sign
                // of compareResult.
                compareResult = labelByte - (rawLineByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                linePos++;
                labelPos++;
                // The loop ends at the first mismatch, when the line is exhausted, or when the
                // last label is exhausted.
                if (linePos == lineLength) {
                    break;
                }
                if (labels[currentLabel].size() != labelPos) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                labelPos = -1;
                expectDot = true;
            }
            // A positive result means the labels sort after this line, so the search continues
            // after its newline. A negative result falls through and keeps only the part before
            // the midpoint.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // With equal bytes so far, the lengths decide. Labels longer than the line search
                // after it, a shorter label search before it, and equal lengths are a match. For
                // line "b.c" with ["b","c"], both remainders are 0 and "b.c" is returned. Dots
                // between the remaining labels are not counted.
                int lineRemaining = lineLength - linePos;
                int labelRemaining = labels[currentLabel].size() - labelPos;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelRemaining += labels[currentLabel].size();
                }
                if (labelRemaining >= lineRemaining) {
                    if (labelRemaining <= lineRemaining) {
                        // The matching line is returned without its newline, decoded as UTF-8.
                        return value.substring(lineStart, lineLength + lineStart).string(TextCharsets.UTF_8);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = midpoint;
        }
        return null;
    }

    /**
     * Rounds up, then converts. For example, 2.1 gives 3, -2.5 gives -2, and NaN gives 0. Values
     * beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE through Math.round.
     */
    public static final int ceilToInt(float value) {
        return Math.round((float) Math.ceil(value));
    }

    /**
     * Wraps a throwable in the failure holder that throwIfFailed recognizes and rethrows.
     */
    public static final FailureResult wrapThrowable(Throwable exception) {
        return new FailureResult(exception);
    }

    /**
     * Counterpart of beginAsyncTrace. Cookie and name must match the begin call for the section to
     * close, and the name is truncated in the same way.
     */
    public static final void endAsyncTrace(int cookie, String sectionName) {
        if (Build.VERSION.SDK_INT >= 29) {
            TraceApi.asyncTraceEnd(cookie, truncateTraceName(sectionName));
            return;
        }
        String name = truncateTraceName(sectionName);
        try {
            Method endMethod = asyncTraceEndMethod;
            if (endMethod == null) {
                Class[] parameterTypes = {long.class, String.class, int.class};
                // Cached separately from the begin method, so each is looked up on its own first
                // use.
                endMethod = Trace.class.getMethod("asyncTraceEnd", parameterTypes);
                asyncTraceEndMethod = endMethod;
            }
            if (endMethod == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            endMethod.invoke(null, traceTag, name, cookie);
        } catch (Exception exception) {
            reportReflectionError("asyncTraceEnd", exception);
        }
    }

    public static final boolean sameId(long id1, long id2) {
        return id1 == id2;
    }

    /**
     * Builds the icon on first call and returns the same stored instance after that.
     */
    public static final LabelStyle personRemoveIconCached() {
        LabelStyle cachedImage = personRemoveIcon;
        if (cachedImage != null) {
            return cachedImage;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.PersonRemove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int blendMode = BlendModes.defaultBlendMode;
        // Material's icons are filled black (HashSeed.Black; the code named it personRemoveBlue).
        SolidColor colorFill = new SolidColor(HashSeed.Black);
        // The first closed subpath is built with absolute and relative curves from (14,8). The
        // second starts with moveTo(2,18).
        IconPathBuilder path = HashUtils.startPath(14.0f, 8.0f);
        path.relativeCurveTo(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
        path.quadTo(6.0f, 5.79f, 6.0f, 8.0f);
        path.relativeQuadTo(1.79f, 4.0f, 4.0f, 4.0f);
        path.quadTo(14.0f, 10.21f, 14.0f, 8.0f);
        path.close();
        path.moveTo(2.0f, 18.0f);
        path.relativeVerticalTo(1.0f);
        path.relativeCurveTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        path.relativeHorizontalTo(14.0f);
        path.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.relativeVerticalTo(-1.0f);
        path.relativeCurveTo(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
        path.quadTo(2.0f, 15.34f, 2.0f, 18.0f);
        // appendArc continues the path from the current point before the remaining relative
        // segments close it near (18,10).
        StringFormat.appendArc(path, 18.0f, 10.0f, 4.0f);
        path.relativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.relativeVerticalTo(0.0f);
        path.relativeCurveTo(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.relativeHorizontalTo(-4.0f);
        path.relativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        path.relativeVerticalTo(0.0f);
        path.curveTo(17.0f, 10.45f, 17.45f, 10.0f, 18.0f, 10.0f);
        path.close();
        // The fill-type argument 0 and the alpha 1 differ from the other icons' calls. The result
        // is stored in personRemoveIcon before it is returned.
        ImageVectorBuilder.addPath(builder, path.nodes, 0, colorFill, 1.0f, 2, 1.0f);
        LabelStyle icon = builder.build();
        personRemoveIcon = icon;
        return icon;
    }

    /**
     * An exception from inside the invoked method is unwrapped: a RuntimeException cause is
     * rethrown as is, and any other cause, null or an Error included, is wrapped in a
     * RuntimeException. Other reflection failures are logged at verbose level under the "Trace"
     * tag.
     */
    public static void reportReflectionError(String methodName, Exception e) {
        try {
            if (e instanceof InvocationTargetException) {
                Throwable cause = ((InvocationTargetException) e).getCause();
                if (cause instanceof RuntimeException) {
                    // The cause is typed as Throwable, so throwing it goes through the catch below
                    // and sneakyThrow, which rethrows it unchanged.
                    throw cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call " + methodName + " via reflection", e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports whether app tracing is on. Below SDK 29 the first call reads the platform's
     * TRACE_TAG_APP value into traceTag and caches the isTagEnabled method. A failed lookup
     * returns false after logging, and the lookup is retried on the next call.
     */
    public static final boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi.isTagEnabled();
        }
        try {
            Method tagMethod = isTagEnabledMethod;
            if (tagMethod == null) {
                // traceTag is written before the method lookup, so it stays set even if that
                // lookup then fails.
                traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                tagMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
                isTagEnabledMethod = tagMethod;
            }
            if (tagMethod == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Object result = tagMethod.invoke(null, traceTag);
            return (Boolean) result;
        } catch (Exception exception) {
            reportReflectionError("isTagEnabled", exception);
            return false;
        }
    }

    /**
     * Replaces each "%s" in order with the string form of an argument. The caller's args array is
     * overwritten with those strings. A null fmt becomes "null" and a null argument becomes
     * "null".
     */
    public static String formatLenient(String fmt, Object... args) {
        String template = String.valueOf(fmt);
        int argIndex = 0;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // A toString that throws is replaced by "<Class@hexhash threw
                    // ExceptionClass>", with a warning logged, so formatting itself does not fail.
                    String objectToString = new StringBuilder(arg.getClass().getName()).append('@')
                            .append(Integer.toHexString(System.identityHashCode(arg))).toString();
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = StringBuilders.builderOf("<", objectToString, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i] = arg;
        }
        // Capacity guesses 16 characters per argument on top of the template length.
        StringBuilder builder = new StringBuilder(template.length() + (args.length << 4));
        int templateStart = 0;
        for (; argIndex < args.length; argIndex++) {
            // Scanning stops at the first missing placeholder. For example, "%s of %s" with one
            // argument 1 gives "1 of %s", leaving the second placeholder as is.
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            // Skips the two characters of "%s" so the next search starts after it.
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets.
        if (argIndex < args.length) {
            // For example, "x=%s" with arguments 1 and 2 gives "x=1 [2]".
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * An ArrayList is stored as the same instance and any other list is copied first. A null list
     * throws NullPointerException from the copy.
     */
    public static final void putStringList(Bundle bundle, String key, List value) {
        bundle.putStringArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value));
    }

    /**
     * Starts the service in the foreground with the best call for the SDK level. Below 29 the
     * two-argument platform call is used and foregroundServiceType is ignored.
     */
    public static void startForegroundCompat(Service service, int id, Notification notification, int foregroundServiceType) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            TraceApi.startForegroundApi34(service, id, notification, foregroundServiceType);
        } else if (sdkInt >= 29) {
            TraceApi.startForegroundApi29(service, id, notification, foregroundServiceType);
        } else {
            service.startForeground(id, notification);
        }
    }

    /** throwIfFailed under the name the Kotlin suspend lambdas call it by. */
    public static final void checkResult(Object result) {
        throwIfFailed(result);
    }

    /**
     * Another alias that only delegates to throwIfFailed.
     */
    public static final void throwOnFailure(Object result) {
        throwIfFailed(result);
    }

    /**
     * Returns normally for any value that is not a FailureResult, null included. A failure's
     * exception is thrown unchecked, and a null exception field turns into a NullPointerException.
     */
    public static final void throwIfFailed(Object result) {
        try {
            if (result instanceof FailureResult) {
                throw ((FailureResult) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the prefix "PointerId(value=", the suffix ")" and the value to
     * HashUtils.joinWithAffixes.
     */
    public static String pointerIdToString(long value) {
        return HashUtils.joinWithAffixes("PointerId(value=", ")", value);
    }

    /**
     * Caps names at 127 UTF-16 units. A 200-character name keeps its first 127, and the cut can
     * split a surrogate pair.
     */
    public static String truncateTraceName(String sectionName) {
        if (sectionName.length() <= 127) {
            return sectionName;
        }
        return sectionName.substring(0, 127);
    }

    /**
     * Empty in this class. It is public and not final, so subclasses can override it.
     */
    public void noOp() {
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 14:
                // Assumes kind 14 is used only by WrappedValue. Any other class built with 14
                // throws ClassCastException here.
                return ((WrappedValue) this).value.toString();
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so a checked throwable escapes without being declared.
        // The RuntimeException return type lets callers write "throw sneakyThrow(t)"; the method
        // never returns normally.
        throw (T) thrown;
    }
}
