/*
 * Builds the profile and avatar editing screens as composable functions. Each one computes
 * per-argument change bits, runs or skips its body, then registers a restart object built from its
 * original arguments. EditProfileScreen keeps remembered states for texts, picked image URI, crop
 * scale and offsets, error, avatar data and dialog flags, and hands them to two panels, an image
 * picker callback and, while the crop flag is on, AvatarImageItem. AvatarImageItem seeds its own
 * crop states from its float arguments and reloads the picture whenever the URL or its retry
 * counter changes. loadImageData turns a URI's bytes into Base64 text with a MIME type.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class AvatarEditor {

    /**
     * MIME types listed as supported: JPEG, PNG and GIF, held as a raw Set built from a
     * three-element array.
     */
    public static final Set SUPPORTED_MIME_TYPES = id0.v0(new String[]{"image/jpeg", "image/png", "image/gif"});

    /**
     * Crop editor for pictureUrl, starting from scale f and offsets f2 and f3; function0 and
     * function3 are only forwarded to the container and content below, with function3 going only
     * to the content.
     */
    public static final void AvatarImageItem(final String pictureUrl, final float f, final float f2, final float f3, final String description, final Function0 function0, final Function3 function3, xm2 composer, final int iUpdateChangedFlags) {
        composer.b0(-154897167);
        // Each argument owns a three-bit slot and adds its higher bit when the composer reports a
        // change, its lower bit otherwise: pictureUrl adds 4 or 2, f adds 32 or 16. function0 adds
        // nothing here, so its slot holds only what the caller supplied.
        int i2 = iUpdateChangedFlags | (composer.f(pictureUrl) ? 4 : 2) | (composer.c(f) ? 32 : 16) | (composer.c(f2) ? 256 : 128)
                | (composer.c(f3) ? 2048 : 1024) | (composer.f(description) ? 16384 : 8192) | (composer.h(function3) ? 1048576 : 524288);
        // The second argument is false only when every masked low bit is set. With the caller's
        // 196608 filling function0's slot and all other arguments unchanged, the sum is
        // 2+16+128+1024+8192+65536+524288 = 599186. Any changed argument swaps its low bit for a
        // high one, for example 4 instead of 2 for pictureUrl, and makes the test true.
        if (composer.R(i2 & 1, (0x92493 & i2) != 599186)) {
            int urlFlags = i2 & 0xe;
            boolean urlChanged = urlFlags == 4;
            // A new URL also counts as a scale change, so opening another picture resets the scale
            // to f even if f itself is the same.
            boolean scaleChanged = urlChanged | (i2 & 0x70) == 32;
            Object scaleValue = composer.O();
            Object empty = nd1.a;
            // Reads the cached slot and builds a fresh state only when the slot holds the empty
            // marker or an input changed; the same read-test-store pattern repeats for every
            // remembered value below.
            if (scaleChanged || scaleValue == empty) {
                scaleValue = new b75(f);
                composer.j0(scaleValue);
            }
            b75 scaleState = (b75) scaleValue;
            boolean offsetXChanged = urlChanged | (i2 & 0x380) == 256;
            Object offsetXValue = composer.O();
            if (offsetXChanged || offsetXValue == empty) {
                offsetXValue = new b75(f2);
                composer.j0(offsetXValue);
            }
            b75 offsetXState = (b75) offsetXValue;
            boolean offsetYChanged = urlChanged | (i2 & 0x1c00) == 2048;
            Object offsetYValue = composer.O();
            if (offsetYChanged || offsetYValue == empty) {
                offsetYValue = new b75(f3);
                composer.j0(offsetYValue);
            }
            b75 offsetYState = (b75) offsetYValue;
            Object retryValue = composer.O();
            // The retry state depends only on the URL, so each new picture restarts the counter
            // from 0.
            if (urlChanged || retryValue == empty) {
                retryValue = new c75(0);
                composer.j0(retryValue);
            }
            c75 retryState = (c75) retryValue;
            Object scopeValue = composer.O();
            // The coroutine scope has no inputs: it is created on the first pass and reused on
            // every later one.
            if (scopeValue == empty) {
                scopeValue = n59.D(composer);
                composer.j0(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Context context = (Context) composer.j(ve.b);
            // The retry value is read on every pass and serves both as a key for the load call and
            // as a change input for the loader below, so a new value rebuilds the loader.
            int retryKey = retryState.h();
            Integer retryKeyBoxed = retryKey;
            // For the URL a slot of 4 means changed and 2 means unchanged. A slot of 0 gives 6
            // after the XOR, which is above 4, so the composer is asked again through composer.f.
            boolean loaderChanged = ((urlFlags ^ 6) > 4 && composer.f(pictureUrl) || (i2 & 6) == 4) | composer.d(retryKey) | composer.h(context);
            Object loaderValue = composer.O();
            if (loaderChanged || loaderValue == empty) {
                loaderValue = new CoverLoaderLambda(pictureUrl, retryKey, context, null, (byte) 0);
                composer.j0(loaderValue);
            }
            // Loads the picture in the background, restarting when the URL or the retry counter changes
            ig picture = (ig) v05.o(null, pictureUrl, retryKeyBoxed, (Function2) loaderValue, composer, urlFlags << 3 & 0x70 | 6).getValue();
            // The content lambda captures every state built above plus the loaded picture, so each
            // run of the content sees the current crop values and load result.
            w18.d(function0, new ev1(231, false, false, false),
                    im0.W(1923056776, new AvatarContentLambda(pictureUrl, coroutineScope, context, scaleState, offsetXState, offsetYState, retryState, function0, picture, description, function3, (byte) 0), composer),
                    composer, 438, 0);
        } else {
            composer.U();
        }
        // When a current scope exists it gets an update object holding the original arguments and
        // the caller's iUpdateChangedFlags rather than i2, so a restart recomputes the change bits
        // from scratch.
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new AvatarImageUpdate(pictureUrl, f, f2, f3, description, function0, function3, iUpdateChangedFlags);
        }
    }

    /**
     * Shows the cropped picture when picture is non-null; otherwise it falls back to an initials
     * avatar built from initials and description.
     */
    public static final void AvatarImage(final ig picture, final String initials, final String description, final float f, final float f2, final float f3, final vi4 modifier, xm2 composer, final int iUpdateChangedFlags) {
        composer.b0(-959464361);
        int i2 = iUpdateChangedFlags | (composer.f(picture) ? 4 : 2) | (composer.f(initials) ? 32 : 16) | (composer.f(description) ? 256 : 128)
                | (composer.c(f) ? 2048 : 1024) | (composer.c(f2) ? 16384 : 8192) | (composer.c(f3) ? 131072 : 65536);
        if (composer.R(i2 & 1, (0x92493 & i2) != 599186)) {
            if (picture != null) {
                composer.a0(-395200407);
                // Shifting right by 6 drops the initials and description slots: f's bits at 0x1c00
                // land at 0x70, its position as CroppedAvatar's second argument, and f2 and f3
                // follow into 0x380 and 0x1c00.
                int i3 = i2 >> 6;
                PlaylistItemMapper.CroppedAvatar(picture, f, f2, f3, modifier, composer, i2 & 0xe | i3 & 0x70 | i3 & 0x380 | i3 & 0x1c00 | 0x6000);
                composer.p(false);
            } else {
                composer.a0(-395003557);
                // i2 >> 3 & 0x7e moves initials from 0x70 to 0xe and description from 0x380 to
                // 0x70, the first two argument positions of InitialsAvatar.
                AvatarViews.InitialsAvatar(initials, description, null, 0.0f, 0.0f, 0.0f, modifier, null, composer, i2 >> 3 & 0x7e | 0x180000, 188);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new AvatarImageUpdate(picture, initials, description, f, f2, f3, modifier, iUpdateChangedFlags);
        }
    }

    /**
     * Here i carries the caller's change flags even though it comes first. The button's label
     * content is built from actionIcon, z and description.
     */
    public static final void ActionIconButton(final int i, xm2 composer, final j13 actionIcon, final vi4 quickAccessCard, final String description, final Function0 function0, final boolean z) {
        composer.b0(485329535);
        // function0 takes slot 0, actionIcon slot 1 and z slot 3; description adds no bits, so its
        // changes never show up in i2.
        int i2 = (composer.h(function0) ? 4 : 2) | i | (composer.f(actionIcon) ? 32 : 16) | (composer.g(z) ? 2048 : 1024);
        // quickAccessCard's bits are computed only when the caller left its 0x6000 slot empty;
        // otherwise the caller's bits are kept and composer.f is not called.
        if ((i & 0x6000) == 0) {
            i2 |= composer.f(quickAccessCard) ? 16384 : 8192;
        }
        if (composer.R(i2 & 1, (i2 & 0x2493) != 9362)) {
            // The first size value given to wv6.i is 44 when z is true and 48 otherwise.
            vi4 modifierI = wv6.i(quickAccessCard, z ? 44.0f : 48.0f, 0.0f, 2);
            l25 defaultPadding = zu0.a;
            at4.b(function0, modifierI, false, null, zu0.g(0L, ((s81) composer.j(u81.a)).q, 0L, 0L, composer, 13), null,
                    new l25(10.0f, 8.0f, 10.0f, 8.0f), im0.W(-749662828, new LabelContent(actionIcon, z, description, (byte) 2), composer), composer,
                    i2 & 0xe | 0xd80000, 44);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionIconUpdate(function0, actionIcon, description, z, quickAccessCard, i);
        }
    }

    /**
     * Lays out a row holding an 84-sized avatar box next to a weighted text column. The row is
     * clickable only when function0 is non-null, and num, when present, adds a label under the
     * texts.
     */
    public static final void ProfileHeader(final String title, final String subtitle, final String str, final float f, final float f2, final float f3, final Integer num, final Function0 function0, xm2 composer, final int iUpdateChangedFlags) {
        composer.b0(1859246815);
        int i2 = iUpdateChangedFlags | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16) | (composer.f(str) ? 256 : 128)
                | (composer.c(f) ? 2048 : 1024) | (composer.c(f2) ? 16384 : 8192) | (composer.c(f3) ? 131072 : 65536)
                | (composer.f(num) ? 1048576 : 524288) | (composer.h(function0) ? 8388608 : 4194304);
        // The mask covers the low bit of all eight argument slots plus bit 0, so any single
        // reported change makes the test true.
        if (composer.R(i2 & 1, (0x492493 & i2) != 4793490)) {
            si4 modifierCompanion = si4.a;
            vi4 rowModifier = wv6.e(modifierCompanion, 1.0f);
            vi4 clickModifier;
            // Without function0 the plain companion modifier is combined in, so the row carries no
            // click handling.
            if (function0 != null) {
                clickModifier = n44.i(modifierCompanion, false, null, null, function0, 15);
            } else {
                clickModifier = modifierCompanion;
            }
            vi4 combinedModifier = rowModifier.d(clickModifier);
            j86 rowPolicy = i86.a(new vc0(14.0f, true, new a9((byte) 19)), t16.H, composer, 54);
            int iHashCode = Long.hashCode(composer.T);
            w95 localMap = composer.l();
            vi4 modifierY = s53.y(composer, combinedModifier);
            hd1.f.getClass();
            // Opens a layout node: when composer.S is true a node is made from nodeFactory. The
            // five setters then apply the measure policy, local map, hash key, reuse step and
            // modifier in that order. The box and column below repeat this sequence.
            composer.d0();
            boolean inserting = composer.S;
            u93 nodeFactory = vd3.p0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            mc1 measurePolicySetter = m19.I;
            j05.t(composer, rowPolicy, measurePolicySetter);
            mc1 localMapSetter = m19.H;
            j05.t(composer, localMap, localMapSetter);
            Integer hashKey = iHashCode;
            mc1 hashSetter = m19.J;
            j05.t(composer, hashKey, hashSetter);
            pu0 reuseSetter = m19.K;
            j05.r(composer, reuseSetter);
            mc1 modifierSetter = m19.G;
            j05.t(composer, modifierY, modifierSetter);
            vi4 avatarModifier = q73.s(wv6.l(modifierCompanion, 84.0f), z76.a);
            a54 boxPolicy = zr0.c(t16.x, false);
            int iHashCode2 = Long.hashCode(composer.T);
            w95 localMap2 = composer.l();
            vi4 modifierY2 = s53.y(composer, avatarModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, boxPolicy, measurePolicySetter);
            j05.t(composer, localMap2, localMapSetter);
            i05.s(iHashCode2, composer, hashSetter, composer, reuseSetter);
            j05.t(composer, modifierY2, modifierSetter);
            vi4 modifierC = wv6.c(modifierCompanion, 1.0f);
            int i3 = i2 >> 3;
            // title keeps slot 0 and str moves from 0x380 to 0x70. f, f2 and f3 keep their 0x1c00,
            // 0xe000 and 0x70000 bits because they sit at argument positions 3 to 5 in both calls.
            AvatarViews.InitialsAvatar(title, str, null, f, f2, f3, modifierC, null, composer,
                    i2 & 0xe | 0x180000 | i3 & 0x70 | i2 & 0x1c00 | 0xe000 & i2 | 0x70000 & i2, 132);
            // Closes the avatar box; the two p(true) calls at the end close the column and then
            // the row, so these closings must mirror the nesting opened above.
            composer.p(true);
            ke3 weightModifier = new ke3(1.0f, true);
            d91 columnPolicy = b91.a(new vc0(4.0f, true, new a9((byte) 19)), t16.J, composer, 6);
            int iHashCode3 = Long.hashCode(composer.T);
            w95 localMap3 = composer.l();
            vi4 modifierY3 = s53.y(composer, weightModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, columnPolicy, measurePolicySetter);
            j05.t(composer, localMap3, localMapSetter);
            i05.s(iHashCode3, composer, hashSetter, composer, reuseSetter);
            j05.t(composer, modifierY3, modifierSetter);
            // When o47.q0 holds for title, a fixed placeholder string is shown in its place.
            String displayName = o47.q0(title) ? "Имя пользователя" : title;
            v12 typographyLocal = mm7.a;
            se7 titleStyle = ((km7) composer.j(typographyLocal)).g;
            v12 colorSchemeLocal = u81.a;
            ud7.b(displayName, null, ((s81) composer.j(colorSchemeLocal)).a, 0L, rh2.D, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 1572864,
                    24960, 110522);
            // Both branches open and close a group with distinct keys, so the group structure is
            // present whether or not the subtitle is drawn.
            if (!o47.q0(subtitle)) {
                composer.a0(-1515535183);
                se7 subtitleStyle = ((km7) composer.j(typographyLocal)).k;
                // i3 & 0xe is subtitle's slot moved from 0x70 down to the first position.
                ud7.b(subtitle, null, ((s81) composer.j(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null, subtitleStyle, composer, i3 & 0xe,
                        24960, 110586);
                composer.p(false);
            } else {
                composer.a0(-1515252215);
                composer.p(false);
            }
            if (num != null) {
                composer.a0(-1515208071);
                // num's 1048576 or 524288 shifted right by 18 becomes 4 or 2, its change bit for
                // the label's first argument.
                SketchComponentsKt.textLabel(num, null, null, composer, i2 >> 18 & 0xe, 6);
                composer.p(false);
            } else {
                composer.a0(-1515131191);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new AvatarImageItemDialog(title, subtitle, str, f, f2, f3, num, function0, iUpdateChangedFlags);
        }
    }

    /**
     * Full edit-profile screen: a header with onBack, an avatar panel, a form panel that receives
     * onSave, and an optional crop dialog driven by the remembered states.
     */
    public static final void EditProfileScreen(final LibraryStore mainViewModel, final Function0 onBack, final Function0 onSave, final String str, final Integer num, xm2 composer, final int iUpdateChangedFlags) {
        // getClass on each required argument throws NullPointerException at once if any of the
        // three is null.
        mainViewModel.getClass();
        onBack.getClass();
        onSave.getClass();
        composer.b0(1478604325);
        int i2 = iUpdateChangedFlags | (composer.h(mainViewModel) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | (composer.h(onSave) ? 256 : 128)
                | (composer.f(str) ? 2048 : 1024) | (composer.f(num) ? 16384 : 8192);
        if (composer.R(i2 & 1, (i2 & 0x2493) != 9362)) {
            Context context = (Context) composer.j(ve.b);
            Object scopeValue = composer.O();
            Object empty = nd1.a;
            if (scopeValue == empty) {
                scopeValue = n59.D(composer);
                composer.j0(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // The initial value is a CodeHolder built from str, or from an empty string when str
            // is null.
            wm4 nameState = at4.p(mainViewModel.profileState, new CodeHolder(str != null ? str : ""), composer, 0);
            Object initializedValue = composer.O();
            if (initializedValue == empty) {
                initializedValue = e15.H(Boolean.FALSE);
                composer.j0(initializedValue);
            }
            wm4 initializedState = (wm4) initializedValue;
            Object avatarChangedValue = composer.O();
            if (avatarChangedValue == empty) {
                avatarChangedValue = e15.H(Boolean.FALSE);
                composer.j0(avatarChangedValue);
            }
            wm4 avatarChanged = (wm4) avatarChangedValue;
            // A changed str rebuilds only the supplier handed to d65.Q. The other suppliers take
            // no inputs and are built once.
            boolean strChanged = (i2 & 0x1c00) == 2048;
            Object nameSupplier = composer.O();
            if (strChanged || nameSupplier == empty) {
                nameSupplier = new StringSupplier(str, (byte) 4);
                composer.j0(nameSupplier);
            }
            wm4 editedName = (wm4) d65.Q(new Object[0], (Function0) nameSupplier, composer, 0);
            Object aboutSupplier = composer.O();
            if (aboutSupplier == empty) {
                aboutSupplier = new DefaultStateSupplier((byte) 2);
                composer.j0(aboutSupplier);
            }
            wm4 aboutState = (wm4) d65.Q(new Object[0], (Function0) aboutSupplier, composer, 48);
            Object statusSupplier = composer.O();
            if (statusSupplier == empty) {
                statusSupplier = new DefaultStateSupplier((byte) 3);
                composer.j0(statusSupplier);
            }
            wm4 statusState = (wm4) d65.Q(new Object[0], (Function0) statusSupplier, composer, 48);
            Object imageUriSupplier = composer.O();
            if (imageUriSupplier == empty) {
                imageUriSupplier = new DefaultStateSupplier((byte) 4);
                composer.j0(imageUriSupplier);
            }
            wm4 pickedImageUri = (wm4) d65.Q(new Object[0], (Function0) imageUriSupplier, composer, 48);
            Object scaleSupplier = composer.O();
            if (scaleSupplier == empty) {
                scaleSupplier = new NullableStateSupplier((byte) 27);
                composer.j0(scaleSupplier);
            }
            wm4 cropScale = (wm4) d65.Q(new Object[0], (Function0) scaleSupplier, composer, 48);
            Object offsetXSupplier = composer.O();
            if (offsetXSupplier == empty) {
                offsetXSupplier = new NullableStateSupplier((byte) 28);
                composer.j0(offsetXSupplier);
            }
            wm4 cropOffsetX = (wm4) d65.Q(new Object[0], (Function0) offsetXSupplier, composer, 48);
            Object offsetYSupplier = composer.O();
            if (offsetYSupplier == empty) {
                offsetYSupplier = new NullableStateSupplier((byte) 29);
                composer.j0(offsetYSupplier);
            }
            wm4 cropOffsetY = (wm4) d65.Q(new Object[0], (Function0) offsetYSupplier, composer, 48);
            Object errorSupplier = composer.O();
            if (errorSupplier == empty) {
                errorSupplier = new DefaultStateSupplier((byte) 0);
                composer.j0(errorSupplier);
            }
            wm4 pickerError = (wm4) d65.Q(new Object[0], (Function0) errorSupplier, composer, 48);
            Object avatarDataSupplier = composer.O();
            if (avatarDataSupplier == empty) {
                avatarDataSupplier = new DefaultStateSupplier((byte) 1);
                composer.j0(avatarDataSupplier);
            }
            wm4 avatarData = (wm4) d65.Q(new Object[0], (Function0) avatarDataSupplier, composer, 48);
            Object cropDialogValue = composer.O();
            if (cropDialogValue == empty) {
                cropDialogValue = e15.H(Boolean.FALSE);
                composer.j0(cropDialogValue);
            }
            wm4 showCropDialog = (wm4) cropDialogValue;
            Object savingValue = composer.O();
            if (savingValue == empty) {
                savingValue = e15.H(Boolean.FALSE);
                composer.j0(savingValue);
            }
            wm4 saving = (wm4) savingValue;
            CodeHolder currentName = (CodeHolder) nameState.getValue();
            // The save handler is rebuilt when any listed state object differs. initializedState
            // and avatarChanged are created once, so they stay the same objects across passes.
            boolean effectChanged = composer.f(editedName) | composer.f(nameState) | composer.f(aboutState) | composer.f(statusState)
                    | composer.f(pickedImageUri) | composer.f(cropScale) | composer.f(cropOffsetX);
            Object effectValue = composer.O();
            if (effectChanged || effectValue == empty) {
                effectValue = new AvatarSaveHandler(initializedState, nameState, editedName, aboutState, statusState, pickedImageUri, cropScale, cropOffsetX, avatarChanged, null);
                composer.j0(effectValue);
            }
            // currentName is the key given to n59.l, so each new value from profileState is what
            // selects when the handler is used.
            n59.l(composer, currentName, (Function2) effectValue);
            boolean pickedChanged = composer.f(pickerError) | composer.h(coroutineScope) | composer.f(pickedImageUri) | composer.f(cropScale)
                    | composer.f(cropOffsetX) | composer.f(cropOffsetY);
            Object pickedValue = composer.O();
            if (pickedChanged || pickedValue == empty) {
                // The picker callback captures the scope together with the error, avatar-changed
                // flag, image URI, crop and crop-dialog states it is given.
                pickedValue = new ItemFilterLambda(coroutineScope, pickerError, avatarChanged, pickedImageUri, cropScale, cropOffsetX, cropOffsetY, showCropDialog, (byte) 3);
                composer.j0(pickedValue);
            }
            Function1 onImagePicked = (Function1) pickedValue;
            boolean errorChanged = composer.f(pickerError);
            Object failedValue = composer.O();
            if (errorChanged || failedValue == empty) {
                failedValue = new PlaylistItemRefresh(pickerError, (byte) 14);
                composer.j0(failedValue);
            }
            Function1 onPickFailed = (Function1) failedValue;
            // The picker is restricted to images and tagged "avatar"; results go to onImagePicked,
            // failures to onPickFailed.
            ImagePicker navigatorN = PlaylistItemMapper.rememberImagePicker(MediaFilter.ImagesOnly, "avatar", onImagePicked, onPickFailed, composer, 54);
            nb3 scrollState = c98.I(composer);
            wm4 nameFocus = c98.H(composer);
            wm4 aboutFocus = c98.H(composer);
            vi4 contentModifier = dz7.O(dj4.S(wv6.c(si4.a, 1.0f), scrollState.a, true));
            WeakHashMap insetsCache = sx7.w;
            // The padding is 16 on both sides and 16 plus the bottom inset height at the bottom;
            // the top value comes from qk1.a with 16.
            vi4 paddedModifier = w18.I(contentModifier, 16.0f, qk1.a(sp7.G(composer).f, composer, 16.0f), 16.0f, ((BottomInsets) composer.j(ku.c)).height + 16.0f);
            d91 columnPolicy = b91.a(new vc0(16.0f, true, new a9((byte) 19)), t16.J, composer, 6);
            int iHashCode = Long.hashCode(composer.T);
            w95 localMap = composer.l();
            vi4 modifierY = s53.y(composer, paddedModifier);
            hd1.f.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(vd3.p0);
            } else {
                composer.m0();
            }
            j05.t(composer, columnPolicy, m19.I);
            j05.t(composer, localMap, m19.H);
            j05.t(composer, iHashCode, m19.J);
            j05.r(composer, m19.K);
            j05.t(composer, modifierY, m19.G);
            // i2 >> 3 & 0xe moves onBack's bits from 0x70 into the first slot.
            SketchComponentsKt.SketchDialogAction(onBack, "Редактирование профиля", null, null, 0, 0, null, composer, i2 >> 3 & 0xe | 0x30, 252);
            SketchComponentsKt.SketchPanel(null, null, new l25(16.0f, 16.0f, 16.0f, 16.0f),
                    im0.W(85842564, new AvatarEditorLambda(num, navigatorN, editedName, nameState, statusState, pickedImageUri, cropScale, cropOffsetX, cropOffsetY, showCropDialog, pickerError, avatarChanged), composer),
                    composer, 3456, 3);
            SketchComponentsKt.SketchPanel(null, null, new l25(16.0f, 16.0f, 16.0f, 16.0f),
                    im0.W(604740475, new ProfileFormContent(scrollState, nameFocus, avatarData, editedName, aboutFocus, statusState, aboutState, coroutineScope, pickedImageUri, cropScale, cropOffsetX, cropOffsetY, context, pickerError, nameState, mainViewModel, onSave, saving, avatarChanged), composer),
                    composer, 3456, 3);
            composer.p(true);
            // The crop dialog appears only while the flag is true and the picked URI is non-null
            // and fails o47.q0. Both fallback branches use the same group key, so either way the
            // composer records the same empty group.
            if ((Boolean) showCropDialog.getValue()) {
                String imageUri = (String) pickedImageUri.getValue();
                if (imageUri != null && !o47.q0(imageUri)) {
                    composer.a0(-64937228);
                    String str3 = (String) pickedImageUri.getValue();
                    float fFloatValue = ((Number) cropScale.getValue()).floatValue();
                    float fFloatValue2 = ((Number) cropOffsetX.getValue()).floatValue();
                    float fFloatValue3 = getFloatValue(cropOffsetY);
                    String str4 = (String) editedName.getValue();
                    // The dialog's description falls back to the profile name when the edited name
                    // fails o47.q0.
                    if (o47.q0(str4)) {
                        str4 = ((CodeHolder) nameState.getValue()).name;
                    }
                    Object dismissValue = composer.O();
                    // The dismiss action captures only showCropDialog, so it is built once and
                    // never rebuilt.
                    if (dismissValue == empty) {
                        dismissValue = new ButtonClickLambda(showCropDialog, (byte) 26);
                        composer.j0(dismissValue);
                    }
                    Function0 onDismiss = (Function0) dismissValue;
                    // The confirm action is rebuilt when a crop state, the URI, the scope or the
                    // context changes.
                    boolean confirmChanged = composer.f(cropScale) | composer.f(cropOffsetX) | composer.f(cropOffsetY) | composer.f(pickedImageUri)
                            | composer.h(coroutineScope) | composer.h(context);
                    Object confirmValue = composer.O();
                    if (confirmChanged || confirmValue == empty) {
                        confirmValue = new AvatarCropConfirm(coroutineScope, avatarChanged, cropScale, cropOffsetX, cropOffsetY, showCropDialog, pickedImageUri, context);
                        composer.j0(confirmValue);
                    }
                    // 196608 sets bits 16 and 17, which form onDismiss's slot in AvatarImageItem;
                    // that method never checks onDismiss itself.
                    AvatarImageItem(str3, fFloatValue, fFloatValue2, fFloatValue3, str4, onDismiss, (Function3) confirmValue, composer, 196608);
                    composer.p(false);
                } else {
                    composer.a0(-64006019);
                    composer.p(false);
                }
            } else {
                composer.a0(-64006019);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        d06 scope = composer.t();
        if (scope != null) {
            scope.d = new AvatarEditorUpdate(mainViewModel, onBack, onSave, str, num, iUpdateChangedFlags);
        }
    }

    public static final void setFloatState(wm4 mutableState, float f) {
        // The float is boxed into a Float before it is stored.
        mutableState.setValue(Float.valueOf(f));
    }

    public static final void updateFloatState(wm4 mutableState, float f) {
        mutableState.setValue(Float.valueOf(f));
    }

    public static final float getFloatValue(MutableState mutableState) {
        // Reading through Number lets any numeric value stored in the state convert to float. A
        // null or non-numeric value throws instead.
        return ((Number) mutableState.getValue()).floatValue();
    }

    public static final void setBooleanState(wm4 mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Returns null when the path is missing, the file does not exist or the stream cannot be
     * opened; errors while reading propagate as exceptions.
     */
    public static final ImageData loadImageData(Context context, String str) throws IOException {
        Uri parse = Uri.parse(str);
        byte[] bytes;
        if (v47.a0(str, "file://", false)) {
            String path = parse.getPath();
            if (path == null) {
                return null;
            }
            File file = new File(path);
            // A missing file leaves bytes null, and the method then returns null rather than
            // throwing.
            if (!file.exists()) {
                file = null;
            }
            bytes = file != null ? pa2.S(file) : null;
        } else {
            InputStream inputStream = context.getContentResolver().openInputStream(parse);
            if (inputStream == null) {
                bytes = null;
            } else {
                // On any throwable, dj4.k receives the stream and the error in a finally block
                // before rethrowing; on success the stream is closed right after the read.
                try {
                    bytes = im0.V(inputStream);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        dj4.k(inputStream, e);
                    }
                }
                inputStream.close();
            }
        }
        if (bytes != null) {
            // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks.
            String encoded = Base64.encodeToString(bytes, 2);
            String type = context.getContentResolver().getType(parse);
            // The resolver can report no type. The fallback is PNG when v47.U matches ".png" with
            // its third argument true, and JPEG otherwise.
            if (type == null) {
                type = v47.U(str, ".png", true) ? "image/png" : "image/jpeg";
            }
            return new ImageData(Objects.requireNonNull(encoded), type);
        }
        return null;
    }
}
