// Stands in for Firebase's ComponentContainer (see ComponentFactory).
package com.google.firebase.components;

public interface ComponentContainer {
}
