package unnamed;

/** Play services' AbstractSafeParcelable under its short name: a view of ParcelableBase2. */
public abstract class j2 extends ParcelableBase2 {
}
