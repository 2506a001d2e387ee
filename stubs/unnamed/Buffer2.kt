// Stands in for kotlinx-io's Buffer (served through Ktor) under the code's invented name Buffer2:
// the sink a ByteSource (kotlinx-io's RawSource) reads into. The served Buffer is final, so this
// holds one; no line calls a member of it.
package unnamed

import kotlinx.io.Buffer

class Buffer2(@JvmField val buffer: Buffer = Buffer())
