package unnamed;

import java.util.AbstractList;

/**
 * Stands in for protobuf's AbstractProtobufList, the base of the merged copy's repeated-field
 * lists: a java.util list that its subclasses back.
 */
public abstract class BaseList<E> extends AbstractList<E> {
}
