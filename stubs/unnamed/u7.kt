// Stands in for Tink's KeyStatus (served; its constants are ENABLED, DISABLED, DESTROYED) under the
// short names ItemLayoutSpec, the merged copy of a keyset entry, gives them: J ENABLED, K DISABLED,
// L DESTROYED, each a view of the real one.
package unnamed

import com.google.crypto.tink.KeyStatus

class u7 private constructor(@JvmField val status: KeyStatus) {
    override fun toString(): String = status.toString()

    companion object {
        @JvmField val J = u7(KeyStatus.ENABLED)
        @JvmField val K = u7(KeyStatus.DISABLED)
        @JvmField val L = u7(KeyStatus.DESTROYED)
    }
}
