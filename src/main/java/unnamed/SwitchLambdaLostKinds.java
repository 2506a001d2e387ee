// SwitchLambda's kinds other than 5, moved out of SwitchLambda.java's invoke: they need lost names
// (see left-out.txt), so this part is not compiled.
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import io.ktor.http.ParametersBuilder;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;

final class SwitchLambdaLostKinds {
    // SwitchLambda's kind and slots, as its constructors fill them.
    byte kind;
    Object first, second, third, fourth, fifth, sixth;

    /**
     * Each case casts the slots to its own types, so one slot means different things by kind:
     * second is a CoroutineScope in kinds 0, 1, 4, 7, 8 and the default, but a String in kind 2, a
     * List in kind 3 and a Function0 in kind 6. A wrong type for the kind fails with
     * ClassCastException.
     */
    public final Object invoke(Object obj) {
        // Every case except 0 and 2 returns this shared Unit; those two return the object they
        // build or the call's result.
        Unit unitA = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ip3 errorReporter = (ip3) this.first;
                ((gw1) obj).getClass();
                final CoroutineScope coroutineScope = (CoroutineScope) this.second;
                final wm4 mutableState = (wm4) this.third;
                final Context context = (Context) this.fourth;
                final AuthSessionManager authSessionManager = (AuthSessionManager) this.fifth;
                final BackendApi backendApi = (BackendApi) this.sixth;
                // The observer is built from slots two to six, then shared by the returned
                // SettingsReader and the call on errorReporter below.
                final SessionObserver sessionObserver = new SessionObserver(coroutineScope, mutableState, context, authSessionManager, backendApi);
                final SettingsReader settingsReader = new SettingsReader(errorReporter, sessionObserver, (byte) 1);
                errorReporter.g().a(sessionObserver);
                // Kind 0 returns the reader instead of Unit, so its caller gets the object built
                // here.
                return settingsReader;
            case 1:
                final CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                final wm4 mutableState2 = (wm4) this.third;
                final AuthSessionManager authSessionManager2 = (AuthSessionManager) this.fifth;
                final BackendApi backendApi2 = (BackendApi) this.sixth;
                // Slot order differs from use order here: first and fourth are states passed on to
                // the continuation, third is the state the error text goes to.
                final wm4 mutableState3 = (wm4) this.first;
                final wm4 mutableState4 = (wm4) this.fourth;
                final PickedMedia pickedMedia = (PickedMedia) obj;
                pickedMedia.getClass();
                String mimeType = pickedMedia.mimeType;
                Locale locale = Locale.ROOT;
                // Locale.ROOT lowercases the same way whatever the device language, so the tests
                // below do not depend on the user's locale.
                String strToLowerCase = mimeType.toLowerCase(locale);
                strToLowerCase.getClass();
                // The URI test below runs only when this test on the lowercased MIME type fails.
                if (!v47.a0(strToLowerCase, "image/", false)) {
                    final String strToLowerCase2 = pickedMedia.localUri.toString().toLowerCase(locale);
                    strToLowerCase2.getClass();
                    // The lowercased URI text is tested against each of the five extensions; the
                    // message is set only when all five tests fail.
                    if (!v47.U(strToLowerCase2, ".jpg", false) && !v47.U(strToLowerCase2, ".jpeg", false) && !v47.U(strToLowerCase2, ".png", false) && !v47.U(strToLowerCase2, ".gif", false) && !v47.U(strToLowerCase2, ".webp", false)) {
                        mutableState2.setValue("Подходит только JPG, PNG, GIF или WebP.");
                        return unitA;
                    }
                }
                // The earlier error is cleared before the new attempt starts, so a stale message
                // does not stay next to the new request.
                mutableState2.setValue(null);
                lu8.I(coroutineScope2, null, null, new SettingsActionContinuation(authSessionManager2, pickedMedia, backendApi2, mutableState3, mutableState4, mutableState2, null), 3);
                return unitA;
            case 2:
                String str = (String) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                String str4 = (String) this.fourth;
                String str5 = (String) this.fifth;
                Long l = (Long) this.sixth;
                ParametersBuilder parametersBuilder = (ParametersBuilder) obj;
                // Kind 2 returns whatever appendParameters returns for the five strings, the Long
                // and the builder, not Unit.
                return BackendApi.appendParameters(str, str2, str3, str4, str5, l, parametersBuilder);
            case 3:
                final va5[] intSizeArr = (va5[]) this.first;
                final List list = (List) this.second;
                final j73 scope = (c54) this.third;
                final v06 batchProgress = (v06) this.fourth;
                final v06 batchProgress2 = (v06) this.fifth;
                final as0 policy = (as0) this.sixth;
                ua5 density2 = (ua5) obj;
                // The list is read at the same index as the array (i and i2 move together), so it
                // must hold at least as many elements as the array or get throws
                // IndexOutOfBoundsException.
                int length2 = intSizeArr.length;
                int i = 0;
                for (int i2 = 0; i2 < length2; i2++) {
                    // Each array element is null-checked through getClass before it is passed on.
                    intSizeArr[i2].getClass();
                    zr0.d(density2, intSizeArr[i2], (v44) list.get(i), scope.getLayoutDirection(), batchProgress.w, batchProgress2.w, policy.a);
                    i++;
                }
                return unitA;
            case 4:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.second;
                AuthSessionManager authSessionManager3 = (AuthSessionManager) this.fifth;
                // Slots map to launchAction's arguments out of order: second, fifth, first, sixth,
                // fourth, third, then the search item.
                PlaybackController playbackController = (PlaybackController) this.first;
                BackendApi backendApi3 = (BackendApi) this.sixth;
                Function0 function0 = (Function0) this.fourth;
                wm4 mutableState5 = (wm4) this.third;
                SearchItem searchItem = (SearchItem) obj;
                searchItem.getClass();
                AlbumPlaylistKt.launchAction(coroutineScope3, authSessionManager3, playbackController, backendApi3, function0, mutableState5, searchItem);
                return unitA;
            case 6:
                final List list2 = (List) this.first;
                Function0 function02 = (Function0) this.second;
                final List list3 = (List) this.fourth;
                Function0 function03 = (Function0) this.fifth;
                Function1 function12 = (Function1) this.sixth;
                wm4 mutableState12 = (wm4) this.third;
                hh3 listBuilder = (hh3) obj;
                listBuilder.getClass();
                // The header item is always added first, whatever the list holds.
                hh3.X(listBuilder, null, new rb1(true, 50942954, new HeaderContent(function02, list3, function03, (byte) 8)), 3);
                // Only one of the two branches adds items: a single fixed item for an empty list,
                // or one row per element of list2.
                if (list2.isEmpty()) {
                    hh3.X(listBuilder, null, CoroutineActiveCheck.d, 3);
                } else {
                    listBuilder.Y(list2.size(), new KeyLambda(new ActionDispatcher5((byte) 16), list2, (byte) 28), new ItemProvider(list2, (byte) 28), new rb1(true, 802480018, new RowItemContent(list2, function12, mutableState12, (byte) 1)));
                }
                return unitA;
            case 7:
                final CoroutineScope coroutineScope5 = (CoroutineScope) this.second;
                final wm4 mutableState13 = (wm4) this.third;
                final wm4 mutableState14 = (wm4) this.first;
                final r27 mutableState15 = (wm4) this.fourth;
                final AuthSessionManager authSessionManager5 = (AuthSessionManager) this.fifth;
                final wm4 mutableState18 = (wm4) this.sixth;
                // Unboxing throws NullPointerException when obj is null, before the state is
                // written.
                final boolean z = ((Boolean) obj).booleanValue();
                // The new value is stored before the check, so the state changes even when no job
                // follows.
                mutableState13.setValue((Boolean) obj);
                // A TextSyncJob is built only when the new value is false and all three checks on
                // the first and fourth states' strings hold; a true value never builds one.
                if (!z && !o47.q0((String) mutableState14.getValue()) && hu1.e((String) mutableState14.getValue(), o47.V0((String) mutableState15.getValue()).toString())) {
                    lu8.I(coroutineScope5, null, null, new TextSyncJob(authSessionManager5, mutableState14, mutableState18, null, (byte) 1), 3);
                }
                return unitA;
            case 8:
                hh3 listBuilder2 = (hh3) obj;
                listBuilder2.getClass();
                List list4 = (List) this.first;
                CoroutineScope coroutineScope4 = (CoroutineScope) this.second;
                wm4 mutableState16 = (wm4) this.third;
                AuthSessionManager authSessionManager4 = (AuthSessionManager) this.fifth;
                TopItemContent topItemContent = new TopItemContent((Function0) this.fourth, coroutineScope4, mutableState16, authSessionManager4);
                wm4 mutableState17 = (wm4) this.sixth;
                // The top item is always added; the second item follows only when the list in the
                // third slot's state is not empty.
                hh3.X(listBuilder2, null, new rb1(true, 415477053, topItemContent), 3);
                if (!((List) mutableState16.getValue()).isEmpty()) {
                    StateItemContent stateItemContent = new StateItemContent(mutableState17, (byte) 2);
                    hh3.X(listBuilder2, null, new rb1(true, 1339813698, stateItemContent), 3);
                }
                // This test is on the first slot's list, not on the state tested above, so both
                // extra items can appear together.
                if (list4.isEmpty()) {
                    StateItemContent stateItemContent2 = new StateItemContent(mutableState16, (byte) 3);
                    hh3.X(listBuilder2, null, new rb1(true, -1285432917, stateItemContent2), 3);
                } else {
                    listBuilder2.Y(list4.size(), new MultiActionFunction1(new MultiFunctionMapper((byte) 14), list4, (byte) 3), new ContentTypeLambda(list4, (byte) 1), new rb1(true, 802480018, new RowItemContent(list4, coroutineScope4, authSessionManager4, (byte) 3)));
                }
                return unitA;
            default:
                // Every kind without its own case lands here, and the builder is null-checked the
                // same way.
                hh3 listBuilder3 = (hh3) obj;
                listBuilder3.getClass();
                hh3.X(listBuilder3, null, new rb1(true, -2069134157, new SettingsPageContent((Function0) this.first, (byte) 28)), 3);
                hh3.X(listBuilder3, null, new rb1(true, -355010198, new SettingsRowContent((CoroutineScope) this.second, (AuthSessionManager) this.fifth, (wm4) this.third, (byte) 8)), 3);
                // The third item is added only when the config in the third slot's state has
                // protocolType Manual, so other protocol types show two rows before the audio
                // settings.
                if (((ClientConfig) ((wm4) this.third).getValue()).protocolType == ProtocolType.Manual) {
                    hh3.X(listBuilder3, null, new rb1(true, 1638808974, new SettingsRowContent((CoroutineScope) this.second, (AuthSessionManager) this.fifth, (wm4) this.third, (byte) 9)), 3);
                }
                // The audio settings item always comes last and takes the fourth and sixth slots'
                // states rather than the third.
                hh3.X(listBuilder3, null, new rb1(true, -91313173, new AudioSettingsLambda((CoroutineScope) this.second, (AuthSessionManager) this.fifth, (wm4) this.fourth, (wm4) this.sixth, (byte) 1)), 3);
                return unitA;
        }
    }
}
