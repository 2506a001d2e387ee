/*
 * Identifies a work item by its workSpecId and generation. Two ids are equal only when both match,
 * with the strings compared through Objects2.areEqual.
 */
package unnamed;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(String str, int i) {
        this.workSpecId = str;
        this.generation = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WorkGenerationalId)) return false;
        WorkGenerationalId otherId = (WorkGenerationalId) other;
        if (!Objects2.areEqual(this.workSpecId, otherId.workSpecId)) return false;
        if (this.generation != otherId.generation) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the string hash times 31 plus the generation. A string hash of 10 and generation
        // 2 give 312.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints both fields, for example WorkGenerationalId(workSpecId=abc, generation=2).
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
    }
}
