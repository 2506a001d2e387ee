// Stands in for the merged library base class of AbstractFlagsHolder (not served); its one caller
// names only the type, so it has no members.
package unnamed;

public abstract class FlagsBase {
}
