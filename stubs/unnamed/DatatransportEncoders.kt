// Stands in for Firebase datatransport's log-request value types and their generated encoders
// (not served): the request, client info, log event and network-connection types under the short
// names the encoder configuration registers (pw5, w61, tf7, pv3, nv3, ho2, r37) and each type's
// encoder as the field `a` of zi0, vi0, bj0, yi0, xi0, wi0 and aj0. Nothing in the app builds one
// of the values, so they carry no fields and their encoders write none. ClientInfoEncoder (the
// client info's own encoder) reads the client info as ClientInfoSource, its generated value as
// AndroidClientInfoHolder (the Android client info in a), the Android client info as
// AndroidClientInfo and the client type as ClientType.
package unnamed

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext

class pw5
class w61
class tf7
class pv3
class nv3
class ho2
class r37

open class ClientInfoSource

class AndroidClientInfoHolder(@JvmField val a: AndroidClientInfo?) : ClientInfoSource()

class AndroidClientInfo

enum class ClientType(@JvmField val value: Int) { UNKNOWN(0), ANDROID_FIREBASE(23) }

private class NoFieldsEncoder<T> : ObjectEncoder<T> {
    override fun encode(value: T & Any, context: ObjectEncoderContext) = Unit
}

object zi0 { @JvmField val a: ObjectEncoder<pw5> = NoFieldsEncoder() }
object vi0 { @JvmField val a: ObjectEncoder<w61> = NoFieldsEncoder() }
object bj0 { @JvmField val a: ObjectEncoder<tf7> = NoFieldsEncoder() }
object yi0 { @JvmField val a: ObjectEncoder<pv3> = NoFieldsEncoder() }
object xi0 { @JvmField val a: ObjectEncoder<nv3> = NoFieldsEncoder() }
object wi0 { @JvmField val a: ObjectEncoder<ho2> = NoFieldsEncoder() }
object aj0 { @JvmField val a: ObjectEncoder<r37> = NoFieldsEncoder() }
