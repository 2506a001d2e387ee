// Stands in for protobuf-lite's Utf8 internals (package-private in the served protobuf-java) as
// Utf8Counter (its Utf8) picks its processor: Utf8Processor is Utf8.Processor (the safe one, by
// kind), UnsafeUtf8Processor the one over sun.misc.Unsafe (UNSAFE: null where it can't be had),
// PlatformCheck Android.isOnAndroidDevice (Android's libcore memory class is there) and
// EncodingException Utf8.UnpairedSurrogateException.
package unnamed

open class Utf8Processor(@JvmField val kind: Byte)

class UnsafeUtf8Processor(kind: Byte) : Utf8Processor(kind) {
    companion object {
        @JvmField
        val UNSAFE: Any? = try {
            Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").run {
                isAccessible = true
                get(null)
            }
        } catch (e: Exception) {
            null
        }
    }
}

object PlatformCheck {
    @JvmStatic
    fun isAvailable(): Boolean = try {
        Class.forName("libcore.io.Memory")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}

class EncodingException(message: String) : IllegalArgumentException(message)
