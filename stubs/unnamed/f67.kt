// Stands in for a Compose value under the short name f67 that SwitchingLambda kind 10 hands to the
// search-source settings rows; nothing in the first commit reads it, so it has no members.
package unnamed

class f67
