/*
 * Holds up to six captured objects in generic slots and, when invoked with one argument, runs the
 * branch chosen by the kind byte. Each typed constructor fixes a kind and places its arguments
 * into the slots in its own order. invoke casts the slots back in that same order, so a
 * constructor and its case must be changed together. Kind 5 checks a picked media file and, if it
 * passes, writes its URI and reset values into the captured mutable states.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;

import io.ktor.http.ParametersBuilder;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;

/** Shared body of several one-argument lambdas; {@link #kind} selects which one runs. */
public final class SwitchLambda implements Function1 {
    /**
     * Set once by each constructor; selects the case run in invoke.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 5 slots: third gets error text, first the accepted URI, second and fourth are zeroed,
     * fifth is set to 1, sixth gets the still-image flag.
     */
    public SwitchLambda(wm4 mutableState, wm4 mutableState2, wm4 mutableState3, wm4 mutableState4, wm4 mutableState5, wm4 mutableState6) {
        this.kind = 5;
        this.third = mutableState;
        this.first = mutableState2;
        this.second = mutableState3;
        this.fourth = mutableState4;
        this.fifth = mutableState5;
        this.sixth = mutableState6;
    }

    public SwitchLambda(AuthSessionManager authSessionManager, CoroutineScope coroutineScope, wm4 mutableState, wm4 mutableState2, wm4 mutableState3, BackendApi backendApi) {
        this.kind = 1;
        this.second = coroutineScope;
        this.third = mutableState;
        this.fifth = authSessionManager;
        this.sixth = backendApi;
        this.first = mutableState2;
        this.fourth = mutableState3;
    }

    public SwitchLambda(CoroutineScope coroutineScope, AuthSessionManager authSessionManager, PlaybackController playbackController, BackendApi backendApi, Function0 function0, wm4 mutableState) {
        this.kind = 4;
        this.second = coroutineScope;
        this.fifth = authSessionManager;
        this.first = playbackController;
        this.sixth = backendApi;
        this.fourth = function0;
        this.third = mutableState;
    }

    public SwitchLambda(CoroutineScope coroutineScope, wm4 mutableState, wm4 mutableState2, wm4 mutableState3, AuthSessionManager authSessionManager, wm4 mutableState4) {
        this.kind = 7;
        this.second = coroutineScope;
        this.third = mutableState;
        this.first = mutableState2;
        this.fourth = mutableState3;
        this.fifth = authSessionManager;
        this.sixth = mutableState4;
    }

    public SwitchLambda(List list, Function0 function0, List list2, Function0 function02, Function1 function1, wm4 mutableState) {
        this.kind = 6;
        this.first = list;
        this.second = function0;
        this.fourth = list2;
        this.fifth = function02;
        this.sixth = function1;
        this.third = mutableState;
    }

    public SwitchLambda(Function0 function0, CoroutineScope coroutineScope, AuthSessionManager authSessionManager, wm4 mutableState, wm4 mutableState2, wm4 mutableState3) {
        this.kind = 9;
        this.first = function0;
        this.second = coroutineScope;
        this.fifth = authSessionManager;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.sixth = mutableState3;
    }

    public SwitchLambda(List list, Function0 function0, CoroutineScope coroutineScope, wm4 mutableState, AuthSessionManager authSessionManager, wm4 mutableState2) {
        this.kind = 8;
        this.first = list;
        this.fourth = function0;
        this.second = coroutineScope;
        this.third = mutableState;
        this.fifth = authSessionManager;
        this.sixth = mutableState2;
    }

    /**
     * Nothing is cast here, so a kind that does not match its slot types fails with
     * ClassCastException only when invoke runs.
     */
    public SwitchLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitA = Unit.INSTANCE;
        switch (this.kind) {
            case 5:
                final wm4 mutableState6 = (wm4) this.third;
                final wm4 mutableState7 = (wm4) this.first;
                final wm4 mutableState8 = (wm4) this.second;
                final wm4 mutableState9 = (wm4) this.fourth;
                final wm4 mutableState10 = (wm4) this.fifth;
                final wm4 mutableState11 = (wm4) this.sixth;
                PickedMedia pickedMedia2 = (PickedMedia) obj;
                // Dereferences the argument so a null input fails at once with
                // NullPointerException.
                pickedMedia2.getClass();
                String mimeType2 = pickedMedia2.mimeType;
                // Locale.ROOT makes lowercasing independent of the device language; for example,
                // "IMAGE/PNG" becomes "image/png".
                Locale locale2 = Locale.ROOT;
                final String strToLowerCase3 = mimeType2.toLowerCase(locale2);
                strToLowerCase3.getClass();
                Uri uri = pickedMedia2.localUri;
                String strToLowerCase4 = uri.toString().toLowerCase(locale2);
                strToLowerCase4.getClass();
                // The file is rejected only when id0.m0 on MIME_TYPES gives a negative result and
                // the lowercased URI also matches none of the five extensions through v47.U;
                // passing either test lets it through.
                if (id0.m0(PlaylistComponents.MIME_TYPES, strToLowerCase3) < 0 && !v47.U(strToLowerCase4, ".jpg", false) && !v47.U(strToLowerCase4, ".jpeg", false) && !v47.U(strToLowerCase4, ".png", false) && !v47.U(strToLowerCase4, ".gif", false) && !v47.U(strToLowerCase4, ".mp4", false)) {
                    mutableState6.setValue("Подходит только JPG, PNG, GIF или MP4.");
                } else {
                    Long l2 = pickedMedia2.sizeBytes;
                    // 10485760 is 10 × 1024 × 1024 bytes, so a 12,000,000-byte file stops here; a
                    // null size skips the limit entirely.
                    if (l2 != null && l2.longValue() > 10485760) {
                        mutableState6.setValue("Файл слишком большой. Нужна обложка до 10 МБ.");
                    } else {
                        // The URI string is stored as is, not the lowercased copy used for the
                        // checks.
                        final String string = uri.toString();
                        string.getClass();
                        mutableState7.setValue(string);
                        MusicUiUtils.writeFloat(mutableState8, 0.0f);
                        MusicUiUtils.writeSecondFloat(mutableState9, 0.0f);
                        mutableState10.setValue(Float.valueOf(1.0f));
                        // Clears any earlier error once the file is accepted.
                        mutableState6.setValue(null);
                        // True only for a still image: an animated URL, image/gif or video/mp4
                        // gives false, so a picked GIF stores false.
                        mutableState11.setValue(Boolean.valueOf(!AnimatedCoverMedia.isAnimatedUrl(string) && !strToLowerCase3.equals("image/gif") && !strToLowerCase3.equals("video/mp4")));
                    }
                }
                return unitA;
        }
        // Every kind without a case reaches this throw, and the message includes that kind value.
        throw new UnsupportedOperationException("SwitchLambda kind " + this.kind + " is in SwitchLambdaLostKinds.java, which is not compiled");
    }
}
