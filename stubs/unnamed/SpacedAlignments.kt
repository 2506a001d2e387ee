// Stands in for Compose Foundation's alignment lambda of Arrangement.spacedBy (not served for
// Android) under more of the names the code gives it, always with tag 19: views of a9, which does
// the work (the start of the free space, right to left mirrored).
package unnamed

class AlignLambda(tag: Byte) : a9(tag)
class ArrangementLambda(tag: Byte) : a9(tag)
class AlignmentLambda(tag: Byte) : a9(tag)
class ArrangementAlignment(tag: Byte) : a9(tag)
class SpacingLambda(tag: Byte) : a9(tag)
class AlignAction(tag: Byte) : a9(tag)
class SpaceAlignment(tag: Byte) : a9(tag)
class Border(tag: Byte) : a9(tag)
class ArrangeFunction(tag: Byte) : a9(tag)
