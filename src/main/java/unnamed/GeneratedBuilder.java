/*
 * Builds jn2 messages from a fixed default instance and a working message first taken from its
 * s(). Every merge goes through the handler that the shared rw5.c registry returns for the
 * target's class. ensureMutable swaps in a fresh s() copy merged from the working message whenever
 * its p() is false, while buildPartial runs the handler's b and q() only while p() is true.
 */
package unnamed;

public abstract class GeneratedBuilder implements ng4, Cloneable {
    public final jn2 defaultMessage;
    public jn2 message;

    public GeneratedBuilder(jn2 defaultMessage) {
        this.defaultMessage = defaultMessage;
        if (defaultMessage.p()) {
            pn0.p("Default instance must be immutable.");
            throw null;
        }
        this.message = defaultMessage.s();
    }

    public static void mergeMessages(Object target, Object source) {
        rw5 registry = rw5.c;
        registry.getClass();
        registry.a(target.getClass()).a(target, source);
    }

    public final jn2 build() {
        jn2 partial = buildPartial();
        if (!jn2.o(partial, true)) {
            throw new ln7();
        }
        return partial;
    }

    public final jn2 buildPartial() {
        if (!this.message.p()) {
            return this.message;
        }
        jn2 current = this.message;
        rw5 registry = rw5.c;
        registry.getClass();
        registry.a(current.getClass()).b(current);
        current.q();
        return this.message;
    }

    public final GeneratedBuilder copyBuilder() {
        GeneratedBuilder builder = this.defaultMessage.r();
        // buildPartial returns this.message itself, so both builders then share one message
        // object.
        builder.message = buildPartial();
        return builder;
    }

    public final void ensureMutable() {
        if (!this.message.p()) {
            jn2 copy = this.defaultMessage.s();
            mergeMessages(copy, this.message);
            this.message = copy;
        }
    }

    public final void mergeFrom(jn2 other) {
        if (this.defaultMessage.equals(other)) {
            return;
        }
        ensureMutable();
        mergeMessages(this.message, other);
    }
}
