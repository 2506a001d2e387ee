/*
 * Holds one shared ModuleInstance, built once during class initialization from a ModuleFactory.
 */
package unnamed;

public abstract class ModuleHolder {
    public static final ModuleInstance module;

    static {
        ModuleFactory factory = new ModuleFactory(ModuleDefaults.DEFAULT, (byte) 27);
        module = new ModuleInstance(factory);
    }
}
