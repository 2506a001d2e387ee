// Stands in for the merged library interface AbstractFlagsHolder implements (not served); its one
// caller names only the type, so it has no members.
package unnamed;

public interface FlagsContract {
}
