// Stands in for Compose UI's semantics merge policies under the merged lambda names CommonUtils
// builds its semantics keys with (TestTagsAsResourceId and CredentialRequest: MergeLambda kinds 7
// and 8; AccessibilityClassName: PropertyLambda kind 29): each keeps the parent's value.
package unnamed

class MergeLambda(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(parentValue: Any?, childValue: Any?): Any? = parentValue
}

class PropertyLambda(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(parentValue: Any?, childValue: Any?): Any? = parentValue
}
