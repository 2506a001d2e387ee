/*
 * One `Function1` class whose `kind` byte selects among many small, unrelated lambdas. They
 * include JSON builder setup, DTO getters, WorkManager database reads that build `WorkInfo`
 * objects, a night-mode check, text-boundary span finders, and restorers for saved scroll and text
 * field state. Many kinds only cast their argument and return `Unit`, serving as no-op callbacks.
 * Apart from `kind` the object holds no state. Every throwable raised inside `invoke` leaves it
 * unchanged through `rethrow`.
 */
package unnamed;

import android.content.res.Resources;

import androidx.work.impl.WorkDatabase;

import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.sockets.TcpSocketBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import music.aoi.shared.api.AuthLinkedProviderDto;
import music.aoi.shared.api.PlaylistSummaryDto;

public final class LambdaDispatcher implements Function1 {

    public final byte kind;

    public LambdaDispatcher(byte dispatchKind) {
        this.kind = dispatchKind;
    }

    @Override
    public final Object invoke(Object param) {
        try {
        ArrayList workInfos;
        Span span;
        int previousOffset;
        // Kind 27, any value above 28 and any negative value fall to `default`, which casts to
        // `Marker` and does nothing.
        switch (this.kind) {
            case 0:
                // Kind 0 maps a playlist summary to its id.
                PlaylistSummaryDto playlistSummaryDto = (PlaylistSummaryDto) param;
                playlistSummaryDto.getClass();
                return playlistSummaryDto.getId();
            case 1:
                // Kinds 1 and 4 both make JSON ignore unknown keys. Kind 1 also parses leniently,
                // and kind 4 also encodes default values.
                JsonBuilder jsonBuilder = (JsonBuilder) param;
                jsonBuilder.getClass();
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setLenient(true);
                return Unit.INSTANCE;
            case 2:
                Density2 density2 = (Density2) param;
                return Unit.INSTANCE;
            case 3:
                // Kind 3 runs `WorkSpecQuery` variant 18 through `Objects2.execute` against the
                // work database and turns each returned row into a `WorkInfo`.
                WorkDatabase workDatabase = (WorkDatabase) param;
                workDatabase.getClass();
                ContentTheme contentTheme = ThemeHolder.DEFAULT;
                WorkSpecDao workSpecDao = workDatabase.x();
                workSpecDao.getClass();
                List<WorkInfoPojo> list = (List) Objects2.execute(workSpecDao.db, true, true, new WorkSpecQuery(workSpecDao, (byte) 18));
                contentTheme.getClass();
                if (list == null) {
                    workInfos = null;
                } else {
                    ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                    for (WorkInfoPojo workInfoPojo : list) {
                        WorkState workState = workInfoPojo.state;
                        List progressList = workInfoPojo.progress;
                        // Progress is the first progress entry when there is one, otherwise
                        // `OutputData.EMPTY`.
                        OutputData workData = progressList.isEmpty() ^ true ? (OutputData) progressList.get(0) : OutputData.EMPTY;
                        UUID fromString = UUID.fromString(workInfoPojo.workId);
                        fromString.getClass();
                        List tags = workInfoPojo.tags;
                        // Tags are copied into a `HashSet`, so duplicate tags collapse to one.
                        HashSet hashSet = new HashSet(tags);
                        OutputData outputData = workInfoPojo.outputData;
                        int runAttemptCount = workInfoPojo.runAttemptCount;
                        int generation = workInfoPojo.generation;
                        Constraints constraints = workInfoPojo.constraints;
                        long initialDelay = workInfoPojo.initialDelay;
                        long intervalDuration = workInfoPojo.intervalDuration;
                        boolean periodic = false;
                        // The nested comparison is true exactly when `intervalDuration` is
                        // non-zero. An interval of 0 gives one-shot work with a null
                        // `intervalInfo`; 900000 gives periodic work with an interval and flex.
                        if (!((intervalDuration > 0L ? 1 : (intervalDuration == 0L ? 0 : -1)) != 0 ? false : true)) {
                            periodic = true;
                        }
                        IntervalInfo intervalInfo = periodic ? new IntervalInfo(workInfoPojo.intervalDuration, workInfoPojo.flexDuration) : null;
                        WorkState enqueuedState = WorkState.ENQUEUED;
                        // Only enqueued work gets a computed next run time; every other state
                        // reports `Long.MAX_VALUE`. An enqueued row with `runAttemptCount` above 0
                        // counts as retrying, which brings the backoff policy and delay into the
                        // calculation.
                        long nextScheduleTime = Long.MAX_VALUE;
                        if (workState == enqueuedState) {
                            ContentTheme loopTheme = ThemeHolder.DEFAULT;
                            boolean retrying = workState == enqueuedState && runAttemptCount > 0;
                            BackoffPolicy backoffPolicy = workInfoPojo.backoffPolicy;
                            long backoffDelay = workInfoPojo.backoffDelayDuration;
                            long lastEnqueueTime = workInfoPojo.lastEnqueueTime;
                            int periodCount = workInfoPojo.periodCount;
                            nextScheduleTime = NextRunCalculator.calculateNextRun(retrying, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, periodic, initialDelay, workInfoPojo.flexDuration, workInfoPojo.intervalDuration, workInfoPojo.nextScheduleTimeOverride);
                        }
                        arrayList.add(new WorkInfo(fromString, workState, hashSet, outputData, workData, runAttemptCount, generation, constraints, initialDelay, intervalInfo, nextScheduleTime, workInfoPojo.stopReason, workInfoPojo.workerClassName));
                    }
                    workInfos = arrayList;
                }
                workInfos.getClass();
                return workInfos;
            case 4:
                JsonBuilder jsonBuilder2 = (JsonBuilder) param;
                jsonBuilder2.getClass();
                jsonBuilder2.setIgnoreUnknownKeys(true);
                jsonBuilder2.setEncodeDefaults(true);
                return Unit.INSTANCE;
            case 5:
                // Kind 5 writes `Boolean.TRUE` under `ColumnKeys.KEY` through the given writer.
                DbWriter dbWriter = (DbWriter) param;
                DbTableOps dbTableOps = ColumnKeys.KEY;
                ColumnInfo[] columns = ColumnRegistry.COLUMNS;
                ColumnInfo columnInfo = ColumnRegistry.COLUMNS[5];
                Boolean bool = Boolean.TRUE;
                dbTableOps.getClass();
                dbWriter.write(dbTableOps, bool);
                return Unit.INSTANCE;
            case 6:
                GestureState gestureState = (GestureState) param;
                return Unit.INSTANCE;
            case 7:
                SettingsHolder settingsHolder = (SettingsHolder) param;
                return Unit.INSTANCE;
            case 8:
                Resources resources = (Resources) param;
                resources.getClass();
                // Kind 8 reports night mode: `uiMode & 48` isolates Android's night-mode bits, and
                // 32 is the "night yes" value.
                return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
            case 9:
                DbConnection dbConnection = (DbConnection) param;
                dbConnection.getClass();
                // Kind 9 collects the distinct work spec ids that have a `SystemIdInfo` row,
                // reading column 0 at each step. The `finally` closes the statement even when a
                // step or read throws.
                DbStatement statement = dbConnection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                ArrayList workSpecIds;
                try {
                    workSpecIds = new ArrayList();
                    while (true) {
                        if (!statement.step()) {
                            break;
                        } else {
                            workSpecIds.add(statement.getText(0));
                        }
                    }
                } finally {
                    statement.close();
                }
                return workSpecIds;
            case 10:
                ((Float) param).getClass();
                // Kind 10 only casts its argument; kind 16 returns `UnitValue.INSTANCE` rather
                // than `Unit`.
                return Unit.INSTANCE;
            // TcpSocketBuilder's connect and bind take these as their default configure: they set nothing.
            case 11:
            case 13:
                ((SocketOptions.TCPClientSocketOptions) param).getClass();
                return Unit.INSTANCE;
            case 12:
            case 14:
                ((SocketOptions.AcceptorOptions) param).getClass();
                return Unit.INSTANCE;
            case 15:
                // Kind 15 maps a linked-provider DTO to its provider value.
                AuthLinkedProviderDto authLinkedProviderDto = (AuthLinkedProviderDto) param;
                authLinkedProviderDto.getClass();
                return authLinkedProviderDto.getProvider();
            case 16:
                ((Integer) param).intValue();
                return UnitValue.INSTANCE;
            case 17:
                // Kind 17 builds the span from the previous boundary up to the cursor, which is
                // the low 32 bits of `position`. A cursor of 0 or less has nothing before it and
                // yields null. With a break iterator, `previous(text, cursor - 1)` is tried first,
                // and a negative result falls back to stepping back one code point. Without an
                // iterator, that fallback is used directly. Example: cursor 5 with the previous
                // boundary at 3 gives `Span(2, 0)`.
                String precedingText = ((SearchContext) param).source.text;
                long precedingPosition = ((SearchContext) param).position;
                int precedingDefault = TextRange.DEFAULT;
                int cursor = (int) (precedingPosition & 4294967295L);
                if (cursor <= 0) {
                    previousOffset = -1;
                } else {
                    BoundaryFinder breakIterator = ErrorMessages2.getBreakIterator();
                    if (breakIterator == null) {
                        previousOffset = cursor > 0 ? Character.offsetByCodePoints(precedingText, cursor, -1) : -1;
                    } else {
                        previousOffset = breakIterator.previous(precedingText, cursor - 1);
                        if (previousOffset < 0) {
                            previousOffset = cursor > 0 ? Character.offsetByCodePoints(precedingText, cursor, -1) : -1;
                        }
                    }
                }
                if (previousOffset == -1) {
                    span = null;
                } else {
                    span = new Span((int) (((SearchContext) param).position & 4294967295L) - previousOffset, 0);
                }
                return span;
            case 18:
                String followingText = ((SearchContext) param).source.text;
                long followingPosition = ((SearchContext) param).position;
                int followingDefault = TextRange.DEFAULT;
                // Kind 18 mirrors kind 17 forwards. A `nextBoundary` of -1 yields null; otherwise
                // cursor 5 with the boundary at 9 gives `Span(0, 4)`.
                int nextBoundary = ErrorMessages2.nextBoundary((int) (followingPosition & 4294967295L), followingText);
                if (nextBoundary == -1) {
                    span = null;
                } else {
                    span = new Span(0, nextBoundary - ((int) (((SearchContext) param).position & 4294967295L)));
                }
                return span;
            case 19:
                SearchContext searchContext = (SearchContext) param;
                // Kinds 19–22 repeat this pattern with the A and B boundary finders of
                // `SearchContext`, where a null `Number` means no boundary and so a null span.
                // Previous boundaries fill the first slot of the span; next boundaries fill the
                // second.
                Number previousA = searchContext.prevBoundaryA();
                span = null;
                if (previousA != null) {
                    int previousAValue = previousA.intValue();
                    long positionA = ((SearchContext) param).position;
                    int defaultA = TextRange.DEFAULT;
                    span = new Span((int) (positionA & 4294967295L) - previousAValue, 0);
                }
                return span;
            case 20:
                Number nextA = ((SearchContext) param).nextBoundaryA();
                span = null;
                if (nextA != null) {
                    int nextAValue = nextA.intValue();
                    long positionNextA = ((SearchContext) param).position;
                    int defaultNextA = TextRange.DEFAULT;
                    span = new Span(0, nextAValue - ((int) (positionNextA & 4294967295L)));
                }
                return span;
            case 21:
                SearchContext searchContext2 = (SearchContext) param;
                Number previousB = searchContext2.prevBoundaryB();
                span = null;
                if (previousB != null) {
                    int previousBValue = previousB.intValue();
                    long positionB = ((SearchContext) param).position;
                    int defaultB = TextRange.DEFAULT;
                    span = new Span((int) (positionB & 4294967295L) - previousBValue, 0);
                }
                return span;
            case 22:
                Number nextB = ((SearchContext) param).nextBoundaryB();
                span = null;
                if (nextB != null) {
                    int nextBValue = nextB.intValue();
                    long positionNextB = ((SearchContext) param).position;
                    int defaultNextB = TextRange.DEFAULT;
                    span = new Span(0, nextBValue - ((int) (positionNextB & 4294967295L)));
                }
                return span;
            case 23:
                List scrollValues = (List) param;
                // Kind 23 restores a `ScrollState2` from a saved list laid out as [fraction as
                // Float, vertical flag as Boolean]. Example: [0.5, true] gives a vertical state at
                // 0.5.
                Object scrollDefault = ScrollState2.DEFAULT;
                Object verticalFlag = scrollValues.get(1);
                verticalFlag.getClass();
                Mode mode = ((Boolean) verticalFlag).booleanValue() ? Mode.Vertical : Mode.Horizontal;
                Object scrollFraction = scrollValues.get(0);
                scrollFraction.getClass();
                return new ScrollState2(mode, ((Float) scrollFraction).floatValue());
            case 24:
                TextFieldValue mediaItem = (TextFieldValue) param;
                return Unit.INSTANCE;
            case 25:
                param.getClass();
                List savedValues = (List) param;
                // Kind 25 restores a `TextFieldValue` from [shape, range]. A saved entry that is
                // false or null restores to null; any other entry goes through the matching
                // converter's `restore` function. The `getClass` calls that follow make a null
                // result throw `NullPointerException`. The range is carried over as its packed
                // long.
                Object mediaDefault = TextFieldValue.DEFAULT;
                Object savedShape = savedValues.get(0);
                ValueRestorer contextSource = Converters.ID_CONVERTER;
                Boolean bool2 = Boolean.FALSE;
                BoundedShape boundedShape = Objects2.equal(savedShape, bool2) || savedShape == null ? null : (BoundedShape) ((Function1) contextSource.restore).invoke(savedShape);
                boundedShape.getClass();
                Object savedRange = savedValues.get(1);
                int rangeDefault = TextRange.DEFAULT;
                ValueRestorer contextSource2 = Converters.TRACK_CONVERTER;
                TextRange textRange = Objects2.equal(savedRange, bool2) || savedRange == null ? null : (TextRange) ((Function1) contextSource2.restore).invoke(savedRange);
                textRange.getClass();
                return new TextFieldValue(boundedShape, textRange.packed, null);
            case 26:
            case 28:
                List ignoredList = (List) param;
                return Unit.INSTANCE;
            default:
                Marker marker = (Marker) param;
                return Unit.INSTANCE;
        }
        } catch (Throwable thrown) {
            // With `T` inferred as an unchecked type, checked exceptions can leave `invoke`, whose
            // signature declares none. `rethrow` always throws, so the outer `throw` only
            // satisfies the compiler's flow check.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
