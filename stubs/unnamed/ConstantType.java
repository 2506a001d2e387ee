// Stands in for the merged library's marker of a constant node type that ConstantNodeType
// implements (not served); its one caller names only the type.
package unnamed;

public interface ConstantType {
}
