// Stands in for Compose text input's EditingBuffer and its gap buffer (not served for Android) under
// the names DeleteAllCommand (an EditCommand, Command) applies itself to: CommandContext is the
// editing buffer, whose append(start, end, text) replaces that range of its text; EditorBuffer the
// buffer holding the text, whose getText() is its length. NetworkSettingsScreenKt.getOrCreateKotlinClass
// is Kotlin's Reflection.getOrCreateKotlinClass under the facade name the command's hashCode uses.
package unnamed

class EditorBuffer(initial: String) {
    @JvmField val chars = StringBuilder(initial)

    fun getText(): Int = chars.length
}

class CommandContext(text: String) {
    @JvmField val buffer = EditorBuffer(text)

    fun append(start: Int, end: Int, text: String) {
        buffer.chars.replace(start, end, text)
    }

    override fun toString(): String = buffer.chars.toString()
}

object NetworkSettingsScreenKt {
    @JvmStatic fun getOrCreateKotlinClass(type: Class<*>): kotlin.reflect.KClass<*> = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type)
}
