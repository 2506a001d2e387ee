// Stands in for media3's EventMessage and AppInfoTable (not served) as SectionParser decodes them:
// an event message (scheme id, value, duration, id and its message data) and an application
// information table entry (the application's control code and URL).
package unnamed

class SectionEntry(
    @JvmField val schemeIdUri: String?,
    @JvmField val value: String?,
    @JvmField val durationMs: Long,
    @JvmField val id: Long,
    @JvmField val messageData: ByteArray,
) : ParsedEntry

class EntryRecord(@JvmField val controlCode: Int, @JvmField val url: String) : ParsedEntry
