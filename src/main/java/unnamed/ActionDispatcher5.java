/*
 * Dispatches one of many small, unrelated callbacks from a single Function1, chosen by the kind
 * byte fixed at construction. invoke switches on kind, casts its argument to the type that branch
 * expects and returns either a computed value or Unit. The branches cover timer results, id
 * extraction from list and history items, integer halving, view invalidation, PROCESS_TEXT
 * activity lookup, a keyframe spec, a column write, serializer and OpenAPI builder hooks, Ktor
 * client plugin bodies, snapshot state conversion and picking the refresh entry out of paging load
 * states. An argument of the wrong type fails its cast with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import unnamed.ktor.ClientPluginBodies;
import unnamed.ktor.OpenApiBuilders;
import unnamed.ktor.RangesSpecifier;
import io.ktor.openapi.MediaType;
import unnamed.ktor.ReferenceOr;
import io.ktor.openapi.Response;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.paging.LoadType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import music.aoi.shared.api.HistoryItemDto;

public final class ActionDispatcher5 implements Function1 {
    /**
     * Read on every invoke to pick the branch and fixed once the object is built; bytes outside 0
     * to 28 all reach the default branch.
     */
    public final byte kind;

    public ActionDispatcher5(byte b) {
        this.kind = b;
    }

    /**
     * Fixes kind at 27, so the resulting function always throws: either NullPointerException from
     * the null check or IllegalStateFailure after it.
     */
    public ActionDispatcher5(Storage storage) {
        this.kind = (byte) 27;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        switch (b) {
            // Kinds 0, 1, 3 and 4 behave the same way: they null-check the TimerSource through
            // getClass and return a new LongResult built from Objects2.bitMask(2).
            case 0:
                ((TimerSource) obj).getClass();
                return new LongResult(Objects2.bitMask(2));
            case 1:
                ((TimerSource) obj).getClass();
                return new LongResult(Objects2.bitMask(2));
            case 2:
                PlaylistEntry track = (PlaylistEntry) obj;
                track.getClass();
                return track.id;
            case 3:
                ((TimerSource) obj).getClass();
                return new LongResult(Objects2.bitMask(2));
            case 4:
                ((TimerSource) obj).getClass();
                return new LongResult(Objects2.bitMask(2));
            // Kinds 5 and 6 are identical; integer division truncates toward zero, so 7 gives 3
            // and -7 gives -3.
            case 5:
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 6:
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 7:
                ((DrawScope) obj).getClass();
                return unit;
            case 8:
                android.view.View invalidateView = (android.view.View) obj;
                // Invalidation is requested only while the view is attached to a window; a
                // detached view is left untouched, and Unit is returned in both cases.
                if (invalidateView.isAttachedToWindow()) {
                    invalidateView.invalidate();
                }
                return unit;
            case 9:
                ((Context) obj).getClass();
                return EmptyListHolder.INSTANCE;
            case 10:
                Context context = (Context) obj;
                // Lists every activity that handles ACTION_PROCESS_TEXT for text/plain, then keeps
                // only the ones this app can launch.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                for (int i = 0; i < queryIntentActivities.size(); i++) {
                    ResolveInfo resolveInfo = queryIntentActivities.get(i);
                    boolean match = true;
                    // Activities in this app's own package are always kept; an activity from
                    // another package must be exported and must either require no permission or
                    // require one that checkSelfPermission reports as granted (0).
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            match = false;
                        } else {
                            match = activityInfo.permission == null || context.checkSelfPermission(activityInfo.permission) == 0;
                        }
                    }
                    if (match) {
                        arrayList.add(resolveInfo);
                    }
                }
                return arrayList;
            case 11:
                SpringSpecBuilder builder = (SpringSpecBuilder) obj;
                // Total duration is 6000; the values 90, 180, 270 and 360 are each reached over
                // 300 and then held for 1200, e.g. 90 is held from 300 to 1500 and 180 is reached
                // at 1800. Only the first keyframe carries the success tint.
                builder.duration = 6000;
                builder.keyframe(Float.valueOf(90.0f), 300).tint = ThemeColors3.successColor;
                builder.keyframe(Float.valueOf(90.0f), 1500);
                builder.keyframe(Float.valueOf(180.0f), 1800);
                builder.keyframe(Float.valueOf(180.0f), 3000);
                builder.keyframe(Float.valueOf(270.0f), 3300);
                builder.keyframe(Float.valueOf(270.0f), 4500);
                builder.keyframe(Float.valueOf(360.0f), 4800);
                builder.keyframe(Float.valueOf(360.0f), 6000);
                return unit;
            case 12:
                DbWriter writer = (DbWriter) obj;
                ColumnValue columnValue = ColumnValue.DEFAULT;
                ColumnInfo[] columns = DbTableOps.columns;
                ColumnKey key = ColumnKeys.DEFAULT_KEY;
                ColumnInfo column = DbTableOps.columns[1];
                key.getClass();
                writer.set(key, columnValue);
                return unit;
            case 13:
                ((ResourceHolder) obj).getClass();
                return unit;
            case 14:
                Float f = (Float) obj;
                f.getClass();
                // The null check rejects null before the float becomes the starting value of a
                // FloatAnimatable wrapped in an AnimatableHolder.
                return new AnimatableHolder(new FloatAnimatable(f, vn5.w, null, 12));
            case 15:
                return RangesSpecifier.a((String) obj);
            case 16:
                HistoryItemDto dto = (HistoryItemDto) obj;
                dto.getClass();
                return dto.getId();
            case 17:
                return ReferenceOr.Companion.Serializer.a((ClassSerialDescriptorBuilder) obj);
            case 18:
                return ReferenceOr.Companion.Serializer.b((ClassSerialDescriptorBuilder) obj);
            case 19:
                ObservableState observableState = (ObservableState) obj;
                // Only a SnapshotMutableState can be converted; any other ObservableState is
                // passed to CoroutineErrors.fail with a requirement message.
                if (observableState instanceof SnapshotMutableState) {
                    SnapshotMutableState holder = (SnapshotMutableState) observableState;
                    // A null state value stays null. A non-null value is mapped through the
                    // default value converter. In both cases the result is wrapped in a new
                    // mutable state that reuses the original state's mutation policy.
                    if (holder.getValue() != null) {
                        Object stateValue = holder.getValue();
                        stateValue.getClass();
                        result = ((Function1) ValueConverters.DEFAULT.converter).invoke(stateValue);
                    }
                    SnapshotMutationPolicy policy = holder.getPolicy();
                    policy.getClass();
                    result = SnapshotStateKt.mutableStateOf(result, policy);
                } else {
                    CoroutineErrors.fail("Failed requirement.");
                }
                return result;
            case 20:
                // Finds the first entry whose type is LoadType.REFRESH by linear scan and returns
                // that entry's data; an empty list, or a list with no refresh entry, yields null.
                Iterator it = ((LoadStateHolder) obj).states.iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    if (((LoadStateEntry) found).type == LoadType.REFRESH) {
                        break;
                    }
                }
                LoadStateEntry loadState = (LoadStateEntry) found;
                return loadState != null ? loadState.data : result;
            case 21:
                return OpenApiBuilders.RequestBody.b((MediaType.Builder) obj);
            case 22:
                return OpenApiBuilders.Response.a((MediaType.Builder) obj);
            case 23:
                return ClientPluginBodies.responseObserver((ClientPluginBuilder) obj);
            case 24:
                return OpenApiBuilders.Responses.a((Response.Builder) obj);
            case 25:
                return OpenApiBuilders.Responses.b((String) obj);
            case 26:
                return OpenApiBuilders.Responses.d((String) obj);
            case 27:
                ((ConvertibleSource) obj).getClass();
                throw new IllegalStateFailure(0);
            case 28:
                Density2 state = (Density2) obj;
                // Only the cast applies here: a Density2 argument, or null, gives Unit, and any
                // other type fails the cast.
                return unit;
            default:
                // Every kind that no case matches lands here and delegates to
                // ClientPluginBodies.sse.
                return ClientPluginBodies.sse((ClientPluginBuilder) obj);
        }
    }
}
