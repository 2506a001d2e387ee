/*
 * Carries one SharedMemory reference, set at construction and never reassigned.
 */
package unnamed;

import android.os.SharedMemory;

public final class SharedMemoryHolder {
    public final SharedMemory memory;

    public SharedMemoryHolder(SharedMemory memory) {
        this.memory = memory;
    }
}
