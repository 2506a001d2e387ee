// A name MethodRefAdapter casts its argument to, pointed at what it stands for: FilterCandidate is a
// traversable node (TraversableNode, LoadableSource here) as traverseAncestors hands it.
package unnamed

typealias FilterCandidate = LoadableSource
