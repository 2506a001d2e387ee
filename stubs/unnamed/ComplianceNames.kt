// Stands in for Firebase datatransport's ComplianceData (ComplianceBase, the abstract value
// ComplianceData implements; none of its members is read) and its ProductIdOrigin (not served).
package unnamed

abstract class ComplianceBase

enum class ProductIdOrigin { NOT_SET, EVENT_OVERRIDE }
