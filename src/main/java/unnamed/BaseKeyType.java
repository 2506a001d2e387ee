/*
 * Item mapping base that answers false to usesRawKey() unless overridden.
 */
package unnamed;

public abstract class BaseKeyType extends ItemMapping {

    @Override
    public boolean usesRawKey() {
        return false;
    }
}
