/*
 * A single Function1 that runs one of many small callbacks, chosen by kind, using the captured
 * objects first and second plus the call argument. The cases cover a login success and error
 * handler, scaling a packed color by a slider value, drawing, clipping and placement callbacks,
 * effect setups that return a result object, running a function on a remembered thread or in a
 * coroutine scope, cache updates under a lock, header merging and updates to work records in a
 * database. Some cases build further TaskLambda2 instances that run later through this same
 * switch: kind 3 wraps kind 4 and kind 13 wraps kind 14.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import androidx.compose.runtime.DisposableEffectScope;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.talvador.music.MainActivity;

import io.ktor.http.Headers;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.content.OutgoingContent;

import java.io.Closeable;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.telegram.login.LoginData;
import org.telegram.login.LoginError;

public final class TaskLambda2 implements Function1 {
    /**
     * Set at construction and never changed; invoke switches on it, and any value outside 0 to 28
     * falls to the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    // The first argument is not stored.
    public TaskLambda2(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj2;
        this.second = obj3;
    }

    public TaskLambda2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // These locals serve cases 7 and 8: f stays 0 unless a link range lies on one line, and
        // endValue and fallback stay null unless flag 4 finds a frame.
        float f = 0.0f;
        HandleWrapper handleWrapper = null;
        RangePath handle = null;
        Combiner endValue = null;
        Object fallback = null;
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.first;
                AuthCallback loginCallback = (AuthCallback) this.second;
                LoginData loginData = (LoginData) obj;
                // Calling getClass forces a NullPointerException on a null argument before any
                // work is done.
                loginData.getClass();
                Log.d("AoiTelegramAuth", "Native login success, idToken received");
                // Only the token's length is logged.
                AppLogger.instance.logInfo("TelegramLink", "native_callback_success idTokenLen=" + loginData.getIdToken().length());
                // Both keys are cleared before the callback runs, so the login is no longer marked
                // in progress even if the callback throws.
                mainActivity.getSharedPreferences("aoi_telegram_auth", 0).edit().remove("login_in_progress").remove("login_started_at").apply();
                loginCallback.invoke(loginData.getIdToken());
                return Unit.INSTANCE;
            case 1:
                MainActivity mainActivity2 = (MainActivity) this.first;
                AuthCallback loginCallback2 = (AuthCallback) this.second;
                LoginError loginError = (LoginError) obj;
                loginError.getClass();
                LogOutlines.logConcat("Native login error: ", loginError.getMessage(), "AoiTelegramAuth");
                AppLogger appLogger = AppLogger.instance;
                TelemetryOutlines.logConcat("native_callback_error: ", loginError.getMessage(), "TelegramLink");
                // The error path clears the same two keys as the success path and hands the error
                // message, not a token, to the callback.
                mainActivity2.getSharedPreferences("aoi_telegram_auth", 0).edit().remove("login_in_progress").remove("login_started_at").apply();
                loginCallback2.invoke(loginError.getMessage());
                return Unit.INSTANCE;
            case 2:
                SliderState sliderState = (SliderState) this.first;
                MutableState mutableState = (MutableState) this.second;
                ColorValue colorValue = (ColorValue) obj;
                float floatValue = ((Number) sliderState.flow.getValue()).floatValue();
                long j = colorValue.packedValue;
                // packedValue holds two floats, one in the upper 32 bits and one in the lower;
                // both are scaled by the slider value, so 0.5 turns (0.8, 0.4) into (0.4, 0.2).
                float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) * floatValue;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) * floatValue;
                // The state is written only when either scaled half differs from the stored value,
                // so an unchanged color causes no write.
                if (Float.intBitsToFloat((int) (((ColorValue) mutableState.getValue()).packedValue >> 32)) != intBitsToFloat || Float.intBitsToFloat((int) (((ColorValue) mutableState.getValue()).packedValue & 4294967295L)) != intBitsToFloat2) {
                    // The first half goes into the upper word; masking the lower word stops a
                    // negative float's sign extension from spilling into the upper half.
                    mutableState.setValue(new ColorValue((Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32)));
                }
                return Unit.INSTANCE;
            case 3:
                ContentBlock contentBlock = (ContentBlock) this.first;
                SizeHolder sizeHolder = (SizeHolder) this.second;
                MeasureScope measureScope = (MeasureScope) obj;
                AppHelpers2 createContent = contentBlock.createContent(measureScope.scope.getDensity(), measureScope.scope.getLayoutDirection(), measureScope);
                // The created content and the size holder are captured in a kind 4 instance that
                // later draws the shape.
                TaskLambda2 taskLambda2 = new TaskLambda2(createContent, sizeHolder, (byte) 4);
                return measureScope.attach(new ActionWrapper(taskLambda2, (byte) 20));
            case 4:
                AppHelpers2 appHelpers2 = (AppHelpers2) this.first;
                SizeHolder sizeHolder2 = (SizeHolder) this.second;
                // The seed is read from the holder each time this draws, not when case 3 ran.
                AppUiHelpers.drawShape((DrawScope2) obj, appHelpers2, ((HashSeed) sizeHolder2.holder.get()).seed);
                return Unit.INSTANCE;
            case 5:
                return new SettingsReader((MutableState) this.first, (EventBus) this.second, (byte) 20);
            case 6:
                Function0 function0 = (Function0) this.first;
                Function0 predicate = (Function0) this.second;
                Closeable closeable = (Closeable) obj;
                function0.invoke();
                // function0 always runs first; the closeable is then closed only when predicate is
                // null or returns true.
                if (predicate != null ? ((Boolean) predicate.invoke()).booleanValue() : true) {
                    kotlin.io.CloseableKt.closeFinally(closeable, null);
                }
                return Unit.INSTANCE;
            case 7:
                SourceChain sourceChain = (SourceChain) this.first;
                Options options = ((OptionsHolder) this.second).options;
                SubscribeTarget target = (SubscribeTarget) obj;
                Node node = (Node) sourceChain.node;
                Frame frame = node.getFrame();
                // The frame's start combiner is taken whenever a frame exists, whatever the flags,
                // and is applied to the start value even when flag 1 left that value null.
                Combiner startCombiner = frame != null ? frame.startCombiner : null;
                Combiner startValue;
                Frame frame2;
                // Flags are tested bit by bit, so any mix of 1, 2 and 4 may be set; flags 5, for
                // example, uses the start and end values but no end combiner from the frame.
                if ((options.getFlags() & 1) != 0 && (frame2 = node.getFrame()) != null) {
                    startValue = frame2.startValue;
                } else {
                    startValue = null;
                }
                if (startCombiner != null) {
                    startValue = startCombiner.combine(startValue);
                }
                Combiner endCombiner;
                Frame frame3;
                if ((options.getFlags() & 2) != 0 && (frame3 = node.getFrame()) != null) {
                    endCombiner = frame3.endCombiner;
                } else {
                    endCombiner = null;
                }
                // Each stage wraps the next: the combined start value wraps the end combiner,
                // which is then applied to the end value.
                if (startValue != null) {
                    endCombiner = startValue.combine(endCombiner);
                }
                if ((options.getFlags() & 4) != 0) {
                    Frame frame4 = node.getFrame();
                    if (frame4 != null) {
                        endValue = frame4.endValue;
                        fallback = endValue;
                    }
                }
                // With no end combiner the end value is used directly; when flag 4 is unset or
                // there is no frame, that value is null.
                Object combine = endCombiner != null ? endCombiner.combine(endValue) : fallback;
                ResultCallback6 resultCallback6 = new ResultCallback6();
                target.result = target.source.subscribe(new SourceCallback(resultCallback6, sourceChain, combine, (byte) 5));
                return Unit.INSTANCE;
            case 8:
                LinkScope selectionState = (LinkScope) this.first;
                AnnotationRange chain = (AnnotationRange) this.second;
                LayerScope painter = (LayerScope) obj;
                RichText key2 = selectionState.key;
                FloatState floatState = selectionState.stateValue;
                LinkLayout layoutCoordinates = (LinkLayout) floatState.getValue();
                // Continues only when the current layout belongs to this text's key; with no
                // layout, key2 is compared with null, which fails under the equals contract.
                if (key2.equals(layoutCoordinates != null ? layoutCoordinates.info.key : null)) {
                    LinkLayout layoutCoordinates2 = (LinkLayout) floatState.getValue();
                    if (layoutCoordinates2 != null) {
                        TextLayout textLayout = layoutCoordinates2.textLayout;
                        // The link range is clipped to the layout; a null result means no visible
                        // part, and no clip is set.
                        AnnotationRange findChain = LinkScope.clippedRange(chain, layoutCoordinates2);
                        if (findChain != null) {
                            int i = findChain.end;
                            int i2 = findChain.start;
                            RangePath createHandle = layoutCoordinates2.createHandle(i2, i);
                            FloatRect boundingBox = layoutCoordinates2.getBoundingBox(i2);
                            FloatRect boundingBox2 = layoutCoordinates2.getBoundingBox(i - 1);
                            // When the range starts and ends on the same line, x is the smaller
                            // left edge of its first and last characters; otherwise x stays 0.
                            if (textLayout.lineOf(i2) == textLayout.lineOf(i - 1)) {
                                f = Math.min(boundingBox2.left, boundingBox.left);
                            }
                            handle = createHandle;
                            // Packs x in the upper 32 bits and the first character's top in the
                            // lower 32; the XOR below flips both sign bits, so (10, 40) becomes
                            // (-10, -40).
                            long floatToRawIntBits = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(boundingBox.top) & 4294967295L);
                            // Negates both packed coordinates.
                            handle.setPacked(floatToRawIntBits ^ 0x8000000080000000L);
                        }
                    }
                    if (handle != null) {
                        handleWrapper = new HandleWrapper(handle);
                    }
                }
                // The painter's shape and clip change only when a handle was built; otherwise they
                // are left as they were.
                if (handleWrapper != null) {
                    painter.setShape(handleWrapper);
                    painter.setClip(true);
                }
                return Unit.INSTANCE;
            case 9:
                ArrayList arrayList = (ArrayList) this.first;
                ArrayList arrayList2 = (ArrayList) this.second;
                Density2 density2 = (Density2) obj;
                // Either list may be null and is then skipped; pairs in the first carry fixed
                // offsets, while pairs in the second compute theirs from a function at call time,
                // and a null function gives offset 0.
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        Pair pair = (Pair) arrayList.get(i3);
                        Density2.applyValue(density2, (IntSize) pair.getFirst(), ((IntOffsetValue) pair.getSecond()).packed);
                    }
                }
                if (arrayList2 != null) {
                    int size2 = arrayList2.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        Pair pair2 = (Pair) arrayList2.get(i4);
                        IntSize intSize = (IntSize) pair2.getFirst();
                        Function0 function02 = (Function0) pair2.getSecond();
                        Density2.applyValue(density2, intSize, function02 != null ? ((IntOffsetValue) function02.invoke()).packed : 0L);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                ClickTarget animationState = (ClickTarget) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                ((DisposableEffectScope) obj).getClass();
                // The click handler is installed when the effect starts, and the returned
                // Subscription is handed back as the effect's result.
                animationState.onClick = new ClickLambda(mutableState2, (byte) 27);
                return new Subscription(animationState, (byte) 20);
            case 11:
                return new SettingsReader((AnimationState) this.first, (Function0) this.second, (byte) 22);
            case 12:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                ValueTransition animatable = (ValueTransition) this.second;
                // The launch is not awaited; a ResultCompleted is returned at once.
                CoroutineLauncher.launch$default(coroutineScope, null, StartMode2.UNDISPATCHED, new AnimationBlock(animatable, null), 1);
                return new ResultCompleted((byte) 7);
            case 13:
                CompletionRegistry valueOwner = (CompletionRegistry) this.first;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                Thread currentThread = Thread.currentThread();
                // Remembers the calling thread so the kind 14 callback can tell whether it later
                // runs on that same thread.
                ThreadCallback threadCallback = new ThreadCallback(new TaskLambda2(currentThread, coroutineScope2, (byte) 14));
                ((CompletionRegistry) valueOwner).register(threadCallback);
                return new Subscription(valueOwner, (byte) 21);
            case 14:
                Thread thread = (Thread) this.first;
                CoroutineScope coroutineScope3 = (CoroutineScope) this.second;
                Function0 function03 = (Function0) obj;
                // On the remembered thread the function runs at once; on any other thread it is
                // launched in the coroutine scope instead of running inline.
                if (thread == Thread.currentThread()) {
                    function03.invoke();
                } else {
                    CoroutineLauncher.launch$default(coroutineScope3, null, null, new BackendCoroutine(function03, null, (byte) 9), 3);
                }
                return Unit.INSTANCE;
            case 15:
                ValueTransition animatable2 = (ValueTransition) this.first;
                SliderState sliderState2 = (SliderState) this.second;
                // Kinds 15 and 16 register the second object now and return a wrapper holding the
                // same pair.
                animatable2.listeners.add(sliderState2);
                return new SettingsReader(animatable2, sliderState2, (byte) 25);
            case 16:
                ValueTransition animatable3 = (ValueTransition) this.first;
                ValueTransition animatable4 = (ValueTransition) this.second;
                animatable3.observers.add(animatable4);
                return new SettingsReader(animatable3, animatable4, (byte) 23);
            case 17:
                ValueTransition animatable5 = (ValueTransition) this.first;
                Observer observer = (Observer) this.second;
                // Unlike kinds 15 and 16, nothing is registered here; only the pair is wrapped.
                return new SettingsReader(animatable5, observer, (byte) 24);
            case 18:
                TypefaceRequestCache holders = (TypefaceRequestCache) this.first;
                CacheKey cacheKey = (CacheKey) this.second;
                Toggleable toggleable = (Toggleable) obj;
                // The lock is held across the check and the update so calls on the same cache
                // cannot interleave; an enabled toggle is stored under the key and a disabled one
                // removed.
                synchronized ((SentinelLock) holders.lock) {
                    if (toggleable.isEnabled()) {
                        ((BoundedCache) holders.cache).put(cacheKey, toggleable);
                    } else {
                        ((BoundedCache) holders.cache).remove(cacheKey);
                    }
                }
                return Unit.INSTANCE;
            case 19:
                ZeroAnimator zeroAnimator = (ZeroAnimator) this.first;
                Function1 function13 = (Function1) this.second;
                ((Number) ((Long) obj)).longValue();
                float f2 = zeroAnimator.value;
                // The value is reset to 0 before the callback, so each amount is handed on once:
                // 3.5 is passed and the animator then holds 0.
                zeroAnimator.value = 0.0f;
                function13.invoke(Float.valueOf(f2));
                return Unit.INSTANCE;
            // The given headers are appended first, then the content's own headers, so the builder
            // ends up with both sets.
            case 20:
                ((HeadersBuilder) obj).appendAll((Headers) this.first);
                ((HeadersBuilder) obj).appendAll(((OutgoingContent) this.second).getHeaders());
                return Unit.INSTANCE;
            case 21:
                Context context = (Context) this.first;
                AuthReceiver authReceiver = (AuthReceiver) this.second;
                ((DisposableEffectScope) obj).getClass();
                return new SettingsReader(context, authReceiver, (byte) 27);
            case 22:
                SharedCaches sharedCaches = (SharedCaches) this.first;
                View view = (View) this.second;
                sharedCaches.bindView(view);
                return new SettingsReader(sharedCaches, view, (byte) 28);
            case 23:
                StateHolder stateHolder = (StateHolder) this.first;
                SqlQuery sqlQuery = (SqlQuery) this.second;
                DbConnection dbConnection = (DbConnection) obj;
                dbConnection.getClass();
                stateHolder.utils.execute(dbConnection, sqlQuery);
                return Unit.INSTANCE;
            case 24:
                WorkState stateUpdate = (WorkState) this.first;
                String str = (String) this.second;
                DbConnection dbConnection2 = (DbConnection) obj;
                dbConnection2.getClass();
                // Sets the row with id str to the state's ordinal and returns the changed row
                // count read from the connection.
                DbCursor prepare = dbConnection2.prepare("UPDATE workspec SET state=? WHERE id=?");
                int countChanges;
                try {
                    // Parameters are 1-based: 1 is the state and 2 the id.
                    prepare.bindLong(1, stateUpdate.ordinal());
                    prepare.bindText(2, str);
                    prepare.step();
                    countChanges = DatabaseUtil.getChangedRowCount(dbConnection2);
                } finally {
                    prepare.close();
                }
                return Integer.valueOf(countChanges);
            case 25:
                OutputData outputData = (OutputData) this.first;
                String str2 = (String) this.second;
                DbConnection dbConnection3 = (DbConnection) obj;
                dbConnection3.getClass();
                DbCursor prepare2 = dbConnection3.prepare("UPDATE workspec SET output=? WHERE id=?");
                try {
                    OutputData outputData2 = OutputData.EMPTY;
                    // Serializes the output data into a blob for the row with id str2.
                    prepare2.bindBlob(1, VectorUtils.serialize(outputData));
                    prepare2.bindText(2, str2);
                    prepare2.step();
                } finally {
                    prepare2.close();
                }
                return Unit.INSTANCE;
            case 26:
                WorkSpecDao workSpecDao = (WorkSpecDao) this.first;
                WorkSpecQuery workSpecQuery = (WorkSpecQuery) this.second;
                DbConnection dbConnection4 = (DbConnection) obj;
                dbConnection4.getClass();
                workSpecDao.helper.execute(dbConnection4, workSpecQuery);
                return Unit.INSTANCE;
            case 27:
                ProgressDao progressDao = (ProgressDao) this.first;
                ProgressQuery progressQuery = (ProgressQuery) this.second;
                DbConnection dbConnection5 = (DbConnection) obj;
                dbConnection5.getClass();
                progressDao.helper.execute(dbConnection5, progressQuery);
                return Unit.INSTANCE;
            case 28:
                ViewContentHolder viewContentHolder = (ViewContentHolder) this.first;
                ComposableLambda2 composableLambda2 = (ComposableLambda2) this.second;
                ViewInfo viewInfo = (ViewInfo) obj;
                // Once the holder is disposed, nothing happens.
                if (!viewContentHolder.disposed) {
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = viewInfo.getLifecycleOwner();
                    View view2 = viewInfo.view;
                    androidx.lifecycle.Lifecycle registry = lifecycleOwner.getLifecycle();
                    // Content is stored before the lifecycle step, so whichever path runs next
                    // sees the new lambda.
                    viewContentHolder.content = composableLambda2;
                    // The first call registers the holder as a lifecycle observer, directly when
                    // this thread's looper is the view's, otherwise by posting to the view. Later
                    // calls set new content only when the lifecycle is at least CREATED.
                    if (viewContentHolder.registry == null) {
                        if (Objects2.equal(Looper.myLooper(), view2.getHandler().getLooper())) {
                            viewContentHolder.registry = registry;
                            registry.addObserver(viewContentHolder);
                        } else {
                            view2.post(new RegistryRunnable(viewContentHolder, registry, (byte) 0));
                        }
                    } else if (registry.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                        androidx.compose.runtime.Composition disposable = viewContentHolder.disposable;
                        ComposeRunnable composeRunnable = new ComposeRunnable(viewContentHolder, viewInfo, composableLambda2);
                        disposable.setContent(new ComposableLambda2(true, -1723985096, composeRunnable));
                    }
                }
                return Unit.INSTANCE;
            default:
                // Every kind not matched above places the item at offset 0, 0 using the config's
                // mode.
                IntSize intSize2 = (IntSize) this.first;
                Config config = (Config) this.second;
                ((Density2) obj).placeAt(intSize2, 0, 0, config.mode);
                return Unit.INSTANCE;
        }
    }
}
