// Stands in for kotlin.io's File.readText and File.writeText under the name FileIo.
package unnamed

import java.io.File

object FileIo {
    fun readText(file: File): String = file.readText()

    fun write(file: File, text: String) = file.writeText(text)
}
