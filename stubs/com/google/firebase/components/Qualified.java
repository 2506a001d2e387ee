// Stands in for Firebase's Qualified (see ComponentFactory): a dependency's type and its qualifier annotation.
package com.google.firebase.components;

public final class Qualified<T> {
    public final Class<?> qualifier;
    public final Class<T> type;

    public Qualified(Class<?> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
