// Stands in for a hash-combining step of the merged libraries under the name the code uses: adds a
// string's hash to the running hash, then multiplies by the given factor (31 at its one caller).
package unnamed;

public final class HashSteps {
    private HashSteps() {}

    public static int combineString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
