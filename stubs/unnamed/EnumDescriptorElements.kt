// Stands in for the lazy element descriptors of kotlinx.serialization's EnumDescriptor (a private
// lambda of the served library, merged into Lambda0Dispatcher kind 1 and called there as EnumDescriptor.d).
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object EnumDescriptorElements {
    /** One object descriptor per entry, named "enum name.entry name". */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic fun d(elementsCount: Int, name: String, descriptor: SerialDescriptor): Array<SerialDescriptor> =
        Array(elementsCount) { buildSerialDescriptor(name + "." + descriptor.getElementName(it), StructureKind.OBJECT) }
}
