// Stands in for Firebase's component model (com.google.firebase.components, not served): a factory
// that builds a component from the container (ComponentFactory), the container it reads its
// dependencies from (ComponentContainer) and a dependency's type with its qualifier (Qualified).
// The container's lookups are called by nothing here, so it has no members.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
