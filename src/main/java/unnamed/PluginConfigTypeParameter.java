/*
 * Reflection classifier for a type parameter named "PluginConfigT", owned by a `DeclarationOwner`,
 * with invariant variance. Its type is computed lazily on first use. Equality and hashing both use
 * the name and owner, so two instances with equal owners count as the same parameter.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClassifier;

public final class PluginConfigTypeParameter implements KClassifier {
    public final Lazy lazyType;
    public final String name = "PluginConfigT";
    public final DeclarationOwner owner;
    public volatile List supertypes;
    public final Variance variance;
    // Its declaration, whose upper bounds the lazy type reads (LambdaDispatcher2 kind 6).
    public final TypeParameterSource source = new TypeParameterSource();

    public PluginConfigTypeParameter(DeclarationOwner declarationOwner) {
        this.owner = declarationOwner;
        LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(this, (byte) 6);
        // In `PUBLICATION` mode several threads may run the initializer concurrently, and the
        // first value published is the one kept.
        this.lazyType = ButtonLayouts.createLazy(LazyThreadSafetyMode.PUBLICATION, lambdaDispatcher2);
        this.variance = Variance.INVARIANT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PluginConfigTypeParameter)) {
            return false;
        }
        PluginConfigTypeParameter pluginConfigTypeParameter = (PluginConfigTypeParameter) obj;
        // The same two fields feed `hashCode`, keeping equal objects at equal hash codes.
        return ObjectUtils.areEqual(this.name, pluginConfigTypeParameter.name) && this.owner.equals(pluginConfigTypeParameter.owner);
    }

    @Override
    public final int hashCode() {
        return (this.owner.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int iOrdinal = this.variance.ordinal();
        // Ordinal 0 adds no prefix, ordinal 1 adds "in " and ordinal 2 adds "out ". Any other
        // ordinal reaches the no-match handler and returns null.
        if (iOrdinal != 0) {
            if (iOrdinal == 1) {
                sb.append("in ");
            } else {
                if (iOrdinal != 2) {
                    CoroutineErrors.noWhenBranchMatched();
                    return null;
                }
                sb.append("out ");
            }
        }
        sb.append(this.name);
        return sb.toString();
    }
}
