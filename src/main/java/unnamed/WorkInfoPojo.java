/*
 * Immutable record of one work item's scheduling state: id, state, output, delays, constraints,
 * attempt and period counters, backoff, tags, worker class and progress. The constructor
 * null-checks three fields. equals compares every field in declaration order, and hashCode folds
 * the same fields through a multiply-by-31 chain. toString prints them all.
 */
package unnamed;

import java.util.List;

public final class WorkInfoPojo {
   public final String workId;
   public final WorkState state;
   public final OutputData outputData;
   public final long initialDelay;
   public final long intervalDuration;
   public final long flexDuration;
   public final Constraints constraints;
   public final int runAttemptCount;
   public final BackoffPolicy backoffPolicy;
   public final long backoffDelayDuration;
   public final long lastEnqueueTime;
   public final int periodCount;
   public final int generation;
   public final long nextScheduleTimeOverride;
   public final int stopReason;
   public final List tags;
   public final String workerClassName;
   public final List progress;

   public WorkInfoPojo(String workId, WorkState state, OutputData outputData, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason, List tags, String workerClassName, List progress) {
      // getClass() on each forces a NullPointerException at construction if workId, outputData or
      // workerClassName is null; the other reference fields are stored unchecked.
      workId.getClass();
      outputData.getClass();
      workerClassName.getClass();
      this.workId = workId;
      this.state = state;
      this.outputData = outputData;
      this.initialDelay = initialDelay;
      this.intervalDuration = intervalDuration;
      this.flexDuration = flexDuration;
      this.constraints = constraints;
      this.runAttemptCount = runAttemptCount;
      this.backoffPolicy = backoffPolicy;
      this.backoffDelayDuration = backoffDelayDuration;
      this.lastEnqueueTime = lastEnqueueTime;
      this.periodCount = periodCount;
      this.generation = generation;
      this.nextScheduleTimeOverride = nextScheduleTimeOverride;
      this.stopReason = stopReason;
      // tags and progress keep the references passed in, so later changes the caller makes to
      // those lists alter equals, hashCode and toString.
      this.tags = tags;
      this.workerClassName = workerClassName;
      this.progress = progress;
   }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkInfoPojo)) {
            return false;
        } else {
            WorkInfoPojo that = (WorkInfoPojo) other;
            // Fields are checked in declaration order, and the first mismatch returns false.
            if (!Objects2.areEqual(workId, that.workId)) {
                return false;
            } else if (state != that.state) {
                return false;
            } else if (!Objects2.areEqual(outputData, that.outputData)) {
                return false;
            } else if (initialDelay != that.initialDelay) {
                return false;
            } else if (intervalDuration != that.intervalDuration) {
                return false;
            } else if (flexDuration != that.flexDuration) {
                return false;
            } else if (!constraints.equals(that.constraints)) {
                return false;
            } else if (runAttemptCount != that.runAttemptCount) {
                return false;
            } else if (backoffPolicy != that.backoffPolicy) {
                return false;
            } else if (backoffDelayDuration != that.backoffDelayDuration) {
                return false;
            } else if (lastEnqueueTime != that.lastEnqueueTime) {
                return false;
            } else if (periodCount != that.periodCount) {
                return false;
            } else if (generation != that.generation) {
                return false;
            } else if (nextScheduleTimeOverride != that.nextScheduleTimeOverride) {
                return false;
            } else if (stopReason != that.stopReason) {
                return false;
            } else if (!tags.equals(that.tags)) {
                return false;
            } else {
                return !Objects2.areEqual(workerClassName, that.workerClassName) ? false : progress.equals(that.progress);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, in the same field order as
        // equals, so equal objects produce equal hashes; long and int fields go through HashUtils
        // helpers with 31 as the multiplier.
        int hash = workId.hashCode() * 31;
        // A null state or backoffPolicy makes hashCode throw NullPointerException, since the
        // constructor accepts them unchecked.
        hash = (state.hashCode() + hash) * 31;
        // Output is folded in first, then the three long durations in sequence, innermost call
        // first.
        hash = HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong((outputData.hashCode() + hash) * 31, 31, initialDelay), 31, intervalDuration), 31, flexDuration);
        hash = (constraints.hashCode() + hash) * 31;
        hash = HashUtils.mixInt(runAttemptCount, hash, 31);
        hash = HashUtils.mixLong(HashUtils.mixLong((backoffPolicy.hashCode() + hash) * 31, 31, backoffDelayDuration), 31, lastEnqueueTime);
        hash = HashUtils.mixInt(periodCount, hash, 31);
        hash = HashUtils.mixLong(HashUtils.mixInt(generation, hash, 31), 31, nextScheduleTimeOverride);
        // stopReason, tags and workerClassName are chained here; progress is added last, without a
        // final multiply.
        hash = BooleanHashCombiner.mixString(BooleanHashCombiner.mixList(HashUtils.mixInt(stopReason, hash, 31), 31, tags), 31, workerClassName);
        return progress.hashCode() + hash;
    }

    @Override
    public String toString() {
        // Builds a single-line form listing every field in declaration order, with the labels id
        // for workId and output for outputData.
        StringBuilder builder = new StringBuilder();
        builder.append("WorkInfoPojo(id=");
        builder.append(workId);
        builder.append(", state=");
        builder.append(state);
        builder.append(", output=");
        builder.append(outputData);
        builder.append(", initialDelay=");
        builder.append(initialDelay);
        // Passes the interval label, its value and the next field's label together to appendField.
        StringFormat.appendField(builder, ", intervalDuration=", intervalDuration, ", flexDuration=");
        builder.append(flexDuration);
        builder.append(", constraints=");
        builder.append(constraints);
        builder.append(", runAttemptCount=");
        builder.append(runAttemptCount);
        builder.append(", backoffPolicy=");
        builder.append(backoffPolicy);
        StringFormat.appendField(builder, ", backoffDelayDuration=", backoffDelayDuration, ", lastEnqueueTime=");
        builder.append(lastEnqueueTime);
        builder.append(", periodCount=");
        builder.append(periodCount);
        builder.append(", generation=");
        builder.append(generation);
        builder.append(", nextScheduleTimeOverride=");
        builder.append(nextScheduleTimeOverride);
        builder.append(", stopReason=");
        builder.append(stopReason);
        builder.append(", tags=");
        builder.append(tags);
        builder.append(", workerClassName=");
        builder.append(workerClassName);
        builder.append(", progress=");
        builder.append(progress);
        builder.append(')');
        return builder.toString();
    }
}
