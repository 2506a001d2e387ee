/*
 * StateBase variant holding one immutable boolean flag.
 */
package unnamed;

public final class FlagState3 extends StateBase {
    public final boolean enabled;

    public FlagState3(boolean enabled) {
        this.enabled = enabled;
    }
}
