// Stands in for WorkManager's classes (androidx.work, not served) under the names its merged code
// in this package gives them: WorkInfo.State (WorkState), BackoffPolicy, Data (OutputData) and
// Constraints. OutputData and Constraints are views of the stand-in's Data and Constraints
// (stubs/androidx/work), compared by value as WorkSpec's rows compare them; the two enums are
// enums of their own (an enum can't be a view of another).
package unnamed

import androidx.work.NetworkType

enum class WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    /** Succeeded, failed or cancelled: the work will not run again. */
    fun isFinished(): Boolean = this == SUCCEEDED || this == FAILED || this == CANCELLED

    /** isFinished under the short name WorkInfo's state has as az7.b. */
    fun a(): Boolean = isFinished()
}

enum class BackoffPolicy { EXPONENTIAL, LINEAR }

class OutputData(values: Map<String, Any?>) : androidx.work.Data(values) {
    override fun equals(other: Any?): Boolean = other is OutputData && values == other.values
    override fun hashCode(): Int = values.hashCode()
    override fun toString(): String = "Data $values"

    companion object {
        @JvmField val EMPTY = OutputData(emptyMap())
    }
}

class Constraints(requiredNetworkType: NetworkType) : androidx.work.Constraints(requiredNetworkType) {
    override fun equals(other: Any?): Boolean = other is Constraints && requiredNetworkType == other.requiredNetworkType
    override fun hashCode(): Int = requiredNetworkType.hashCode()
    override fun toString(): String = "Constraints(requiredNetworkType=$requiredNetworkType)"
}
