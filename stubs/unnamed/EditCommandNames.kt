// Stands in for Compose text input's EditingBuffer and its gap buffer (not served for Android) under
// the names DeleteAllCommand (an EditCommand, Command) applies itself to: CommandContext is the
// editing buffer, whose append(start, end, text) replaces that range of its text; EditorBuffer the
// buffer holding the text, whose getText() is its length; under their short names (SetSelectionCommand's)
// p22, u75 and o22 (EditCommand) they also set the selection. NetworkSettingsScreenKt.getOrCreateKotlinClass
// is Kotlin's Reflection.getOrCreateKotlinClass under the facade name the command's hashCode uses.
package unnamed

class EditorBuffer(initial: String) : u75 {
    @JvmField val chars = StringBuilder(initial)

    fun getText(): Int = chars.length

    override fun e(): Int = chars.length
}

class CommandContext(text: String) : p22(text) {
    @JvmField val buffer = f as EditorBuffer

    fun append(start: Int, end: Int, text: String) {
        buffer.chars.replace(start, end, text)
    }

    override fun toString(): String = buffer.chars.toString()
}

object NetworkSettingsScreenKt {
    @JvmStatic fun getOrCreateKotlinClass(type: Class<*>): kotlin.reflect.KClass<*> = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type)
}

/** The gap buffer under its short name (SetSelectionCommand): e is its length. EditorBuffer is one. */
interface u75 {
    fun e(): Int
}

/** The editing buffer under its short name (SetSelectionCommand): f its gap buffer, n sets the selection. CommandContext is one. */
open class p22(text: String) {
    @JvmField val f: Any = EditorBuffer(text)
    @JvmField var selectionStart = 0
    @JvmField var selectionEnd = 0

    fun n(start: Int, end: Int) {
        selectionStart = start
        selectionEnd = end
    }
}

/** EditCommand under its short name (SetSelectionCommand): a applies it to an editing buffer. */
interface o22 {
    fun a(buffer: p22)
}
