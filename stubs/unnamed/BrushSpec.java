package unnamed;

import java.util.List;

/**
 * Stands in for Compose UI's vector group (the root group of an ImageVector) and, as the text
 * painting code names it, a Brush, under the name BrushSpec: a named group of paths, equal to
 * another group with the same name and paths.
 */
public class BrushSpec {
    public final String name;
    public final List<?> children;

    public BrushSpec(String name, List<?> children) {
        this.name = name;
        this.children = children;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BrushSpec && ((BrushSpec) other).name.equals(name) && ((BrushSpec) other).children.equals(children);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + children.hashCode();
    }
}
