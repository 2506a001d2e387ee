// Stands in for the saveable-state registry's entry that SwitchThunk kind 26 runs: a block that is invoked.
package unnamed;

public interface RegistryScope {
    Object invoke();
}
