// Stands in for a Play services safe-parcel creator under the name a parcel uses (see ParcelCreator).
package unnamed;

public class VersionInfoCreator extends ParcelCreator {
    public VersionInfoCreator(byte tag) {
        super(tag);
    }
}
