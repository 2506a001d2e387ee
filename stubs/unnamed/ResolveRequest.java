// Stands in for a type of the merged library's resolver interface Resolver3 (not served); its one
// caller names only the type, so it has no members.
package unnamed;

public interface ResolveRequest {
}
