// Stands in for a Play services safe-parcel creator under the name a parcel uses (see ParcelCreator).
package unnamed;

public class ImportSelectionCreator extends ParcelCreator {
    public ImportSelectionCreator(byte tag) {
        super(tag);
    }
}
