package unnamed;

/**
 * Stands in for WorkManager's Operation.State (work-runtime, not served): the state an enqueued
 * operation reports, whose kinds extend it.
 */
public abstract class OperationStatus {
}
