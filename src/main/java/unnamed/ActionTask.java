/*
 * Runs one of twenty-one small actions as a Function0, chosen by the byte kind, with first and
 * second holding that action's two inputs, cast back to their real types only inside the matching
 * branch. The actions are unrelated: clipboard copy, Compose write recording, regex search,
 * MutableState updates, shared network-callback teardown, deep-link and classification-intent
 * launches, coroutine launch, drag-handle position math and several library delegations. Most
 * branches return Unit; kinds 2, 3, 12, 16, 18 and 19 return a computed value instead.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import androidx.collection.ScatterSet;
import androidx.work.impl.WorkDatabase;

import io.ktor.http.Url;
import io.ktor.websocket.WebSocketExtensionFactory;
import unnamed.ktor.LibraryDelegates;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;

import music.aoi.shared.api.AppVersionDto;
import music.aoi.shared.api.FamilyMemberDto;

public final class ActionTask implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 19 falls to the default branch, which
     * expects a MutableState and an AppVersionDto.
     */
    public final byte kind;
    /**
     * Meaning and type of first and second depend entirely on kind; a mismatched pair fails with a
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Context goes into second and obj into first, the reverse of the argument order; the
     * Context-based kinds read the context from second.
     */
    public ActionTask(Context context, Object obj, byte b) {
        this.kind = b;
        this.second = context;
        this.first = obj;
    }

    public ActionTask(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * linkContext is not stored; kind is fixed at 17, so invoke opens linkHolder's target through
     * urlOpener.
     */
    public ActionTask(LinkScope linkContext, AnnotationRange linkHolder, UrlOpener urlOpener) {
        this.kind = 17;
        this.first = linkHolder;
        this.second = urlOpener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch reads these two locals, so each cast below is against second (obj) or first
        // (obj2).
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                int intValue = ((Integer) obj2).intValue();
                ClipData newPlainText = ClipData.newPlainText("public_id", String.valueOf(intValue));
                // The service is type-checked instead of cast, so a missing clipboard skips the
                // copy but the toast still shows.
                Object systemService = context.getSystemService("clipboard");
                ClipboardManager clipboardManager = null;
                if (systemService instanceof ClipboardManager) {
                    clipboardManager = (ClipboardManager) systemService;
                }
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(context, "ID скопирован", 0).show();
                return unit;
            case 1:
                ScatterSet identityScopeSet = (ScatterSet) obj2;
                androidx.compose.runtime.ControlledComposition disposable = (androidx.compose.runtime.ControlledComposition) obj;
                Object[] objArr = identityScopeSet.elements;
                long[] jArr = identityScopeSet.metadata;
                // Each metadata long packs eight slot bytes; a byte below 128 marks an occupied
                // slot whose element is at index word*8 + slot, and every such element is passed
                // to recordWriteOf.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = jArr[i];
                        // A word failing this masked test is skipped without looking at its bytes.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Eight slots are scanned per word except the last: with length 3,
                            // words 0 to 2 give 8 and word 3 gives 7, because ~(i - length) is
                            // negative only when i equals length.
                            int i2 = 8 - (~(i - length) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                if ((j & 255) < 128) {
                                    disposable.recordWriteOf(objArr[(i << 3) + i3]);
                                }
                                j >>= 8;
                            }
                            // A word that scanned fewer than eight slots is the last one, so the
                            // walk ends here.
                            if (i2 != 8) {
                                return unit;
                            }
                        }
                        if (i == length) {
                            return unit;
                        }
                        i++;
                    }
                }
                return unit;
            case 2:
                RegexWrapper regexWrapper = (RegexWrapper) obj2;
                String str = (String) obj;
                regexWrapper.getClass();
                // The search starts at offset 0 of the whole string.
                Matcher matcher = regexWrapper.nativePattern.matcher(str);
                return RegexMatching.findMatch(matcher, 0, str);
            case 3:
                String str2 = (String) obj2;
                return LibraryDelegates.sealedDescriptor(str2, (SealedClassSerializer) obj);
            case 4:
                ((Function1) obj2).invoke((SearchFilter) obj);
                return unit;
            case 5:
                ImportTab playlistDraft = (ImportTab) obj2;
                ((MutableState) obj).setValue(playlistDraft.name());
                return unit;
            case 6:
                ((MutableState) obj).setValue((FileListState) obj2);
                return unit;
            case 7:
                ((e24) obj2).b0(((TrackListSource) ((MutableState) obj).getValue()).mimeTypes);
                return unit;
            case 8:
                ((MutableState) obj).setValue(((FamilyMemberDto) obj2).getId());
                return unit;
            case 9:
                ((Function1) obj2).invoke(((PlanInfo) obj).value);
                return unit;
            case 10:
                LambdaAdapter lambdaAdapter = (LambdaAdapter) obj2;
                ConnectivityManager connectivityManager = (ConnectivityManager) obj;
                // Removal and the possible unregister happen under one lock so another request
                // cannot slip in between them.
                synchronized (SharedNetworkCallback.lock) {
                    Map map = SharedNetworkCallback.requests;
                    map.remove(lambdaAdapter);
                    // The shared callback is unregistered only when the last request leaves; its
                    // cached network, capabilities and registered flag are cleared with it.
                    if (map.isEmpty()) {
                        Logger2.get().debug(NetworkTag.tag, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback);
                        SharedNetworkCallback.lastNetwork = null;
                        SharedNetworkCallback.lastCapabilities = null;
                        SharedNetworkCallback.registered = false;
                    }
                }
                return unit;
            case 11:
                DismissHandle dismissHandle = (DismissHandle) obj2;
                FadeInFadeOutState dismissState = (FadeInFadeOutState) obj;
                // Only a handle that is not current is removed, and afterwards its restart scope, if
                // any, is invalidated.
                if (!Objects2.isEqual(dismissHandle, dismissState.current)) {
                    CollectionHelpers.removeAll(dismissState.handles, new MatchLambda(dismissHandle, (byte) 7));
                    androidx.compose.runtime.RecomposeScope scopeUpdateScope = dismissState.scope;
                    if (scopeUpdateScope != null) {
                        scopeUpdateScope.invalidate();
                    }
                }
                return unit;
            case 12:
                return ((LambdaDispatcher) obj2).invoke((WorkDatabase) obj);
            case 13:
                Context context2 = (Context) obj;
                BotLinkInfo botLinkInfo = (BotLinkInfo) obj2;
                String str3 = botLinkInfo.botUri;
                Object failureResult = unit;
                Uri parse = Uri.parse(str3);
                List<String> pathSegments = parse.getPathSegments();
                // The deep-link domain is the link's first path segment, or the built-in default
                // name when the path is empty.
                String str4 = (String) CollectionUtils.firstOrNull(pathSegments);
                if (str4 == null) {
                    str4 = "DemoPlayerAgent";
                }
                String queryParameter = parse.getQueryParameter("start");
                // A start query value is carried over only when present and not blank; otherwise
                // the domain alone is used.
                Uri parse2 = (queryParameter == null || StringUtils.isBlank(queryParameter)) ? Uri.parse("tg://resolve?domain=".concat(str4)) : Uri.parse("tg://resolve?domain=" + str4 + "&start=" + queryParameter);
                Intent intent = new Intent("android.intent.action.VIEW", parse2);
                try {
                    context2.startActivity(intent);
                    failureResult = unit;
                } catch (Throwable th2) {
                    // Any Throwable from startActivity, such as no activity handling the scheme,
                    // is captured instead of propagated.
                    failureResult = new FailureResult(th2);
                }
                // Fall back to opening the original link when no Telegram app handles the deep link
                if (failureResult instanceof FailureResult) {
                    context2.startActivity(new Intent("android.intent.action.VIEW", parse));
                }
                return unit;
            case 14:
                Context context3 = (Context) obj;
                TextClassification textClassification = (TextClassification) obj2;
                String text = textClassification.getText();
                // The request code is the text's hash, or 0 for null text, so different classified
                // texts get separate PendingIntents.
                ItemFilter.dispatch(PendingIntent.getActivity(context3, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592));
                return unit;
            case 15:
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                Function1 function1 = (Function1) obj;
                // UNDISPATCHED starts the coroutine body on the calling thread until its first
                // suspension.
                CoroutineLauncher.launch(coroutineScope, null, StartMode2.UNDISPATCHED, new LoadCoroutine(function1, null, (byte) 27), 1);
                return unit;
            case 16:
                ActionRequest actionRequest = (ActionRequest) obj2;
                // Packed width/height-style value whose high 32 bits act as a width; a value of 0
                // disables the distance check below.
                long j2 = ((RequestBudget) ((MutableState) obj).getValue()).packed;
                FloatBits floatBitsG = actionRequest.currentDragPosition();
                // Returned unchanged whenever the drag position, text, handle, layout or field
                // content is missing.
                long jFloatToRawIntBits = 9205357640488583168L;
                if (floatBitsG != null) {
                    long j3 = floatBitsG.packed;
                    BoundedShape dataSpecK = actionRequest.currentText();
                    if (dataSpecK != null && dataSpecK.text.length() != 0) {
                        mq2 handleKind = (mq2) actionRequest.draggingHandle.getValue();
                        // A null dragging handle maps to -1, which leaves the default result.
                        int iOrdinal = handleKind == null ? -1 : yc7.$SwitchMap$unnamed$mq2[handleKind.ordinal()];
                        if (iOrdinal != -1) {
                            long jOffset;
                            // Handle kinds 1 and 2 take the selection start from the high 32 bits;
                            // kind 3 takes the end from the low 32 bits.
                            if (iOrdinal == 1 || iOrdinal == 2) {
                                long j4 = actionRequest.currentValue().selection;
                                int i4 = TextRange.defaultRange;
                                jOffset = j4 >> 32;
                            } else if (iOrdinal == 3) {
                                long j4 = actionRequest.currentValue().selection;
                                int i4 = TextRange.defaultRange;
                                jOffset = j4 & 4294967295L;
                            } else {
                                CoroutineErrors.noWhenBranchMatched();
                                return null;
                            }
                            int i5 = (int) jOffset;
                            TextFieldStateHolder stateHolder = actionRequest.fieldState;
                            if (stateHolder != null) {
                                TextLayoutHolder layoutHolder = stateHolder.layoutResult();
                                if (layoutHolder != null) {
                                    TextFieldStateHolder stateHolder2 = actionRequest.fieldState;
                                    if (stateHolder2 != null) {
                                        BoundedShape dataSpec = (BoundedShape) stateHolder2.delegate.content;
                                        if (dataSpec != null) {
                                            // The mapped offset is clamped to 0..text length so a
                                            // stale selection cannot index past the content.
                                            int iCoerceInInt = AppHelpers2.coerceInInt(actionRequest.offsetMapping.map(i5), 0, dataSpec.text.length());
                                            // Only the x coordinate of the drag position, in
                                            // layout-local space, is used.
                                            float fIntBitsToFloat = Float.intBitsToFloat((int) (layoutHolder.localPosition(j3) >> 32));
                                            TextLayoutLines layoutCoordinates = layoutHolder.layout;
                                            LineMetrics lineMetrics = layoutCoordinates.lines;
                                            int lineIndex = lineMetrics.lineForOffset(iCoerceInInt);
                                            float fE = layoutCoordinates.lineLeft(lineIndex);
                                            float fF = layoutCoordinates.lineRight(lineIndex);
                                            // The drag x is clamped between the line's left and
                                            // right edges, whichever is smaller.
                                            float fCoerceInFloat = AppHelpers2.coerceInFloat(fIntBitsToFloat, Math.min(fE, fF), Math.max(fE, fF));
                                            // A result is produced only if the clamped x lies
                                            // within half the packed width of the drag x; with
                                            // width 20 and a line spanning 0 to 100, a drag at 108
                                            // yields 100 but a drag at 115 keeps the default.
                                            if (PackedLongs.areEqual(j2, 0L) || !(Math.abs(fIntBitsToFloat - fCoerceInFloat) > ((int) (j2 >> 32)) / 2)) {
                                                float fF2 = lineMetrics.lineTop(lineIndex);
                                                float fCenter = (lineMetrics.lineBottom(lineIndex) - fF2) / 2.0f + fF2;
                                                // Packs clamped x into the high 32 bits and the
                                                // line's vertical centre into the low 32 bits.
                                                jFloatToRawIntBits = ((long) Float.floatToRawIntBits(fCoerceInFloat) << 32) | (Float.floatToRawIntBits(fCenter) & 4294967295L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new FloatBits(jFloatToRawIntBits);
            case 17:
                AnnotationRange linkHolder = (AnnotationRange) obj2;
                UrlOpener urlOpener = (UrlOpener) obj;
                Object linkTarget = linkHolder.item;
                // Only LinkTarget items are opened; other annotation items are ignored.
                if (linkTarget instanceof LinkTarget) {
                    // An IllegalArgumentException from the opener is swallowed so a malformed URL
                    // does nothing.
                    try {
                        urlOpener.openUrl(((LinkTarget) linkTarget).url);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return unit;
            case 18:
                return LibraryDelegates.encodedPath((List) obj2, (Url) obj);
            case 19:
                return LibraryDelegates.installExtension((WebSocketExtensionFactory) obj2, (Function1) obj);
            // Reached for every kind not listed above, storing the latest version from the DTO.
            default:
                ((MutableState) obj).setValue(((AppVersionDto) obj2).getLatest());
                return unit;
        }
    }
}
