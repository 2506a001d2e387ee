// Stands in for the merged media library's read target that SampleSource.read takes (not served);
// its one caller names only the type, so it has no members.
package unnamed;

public interface ReadRequest {
}
