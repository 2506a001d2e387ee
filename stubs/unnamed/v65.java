package unnamed;

/**
 * The merged Tink copy's name for Tink's Parameters (served): the description of a key's
 * parameters that the parameters registry keeps by name.
 */
public abstract class v65 extends com.google.crypto.tink.Parameters {
}
