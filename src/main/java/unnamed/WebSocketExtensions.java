/*
 * Immutable value holding the six parsed parameters of a per-message deflate extension, with
 * value-based equals, hashCode and toString. The window-bit fields are nullable Integers, so a
 * missing value is kept apart from any number. equals and hashCode cover the same six fields, so
 * equal instances hash alike.
 */
package unnamed;

public final class WebSocketExtensions {
    public final boolean perMessageDeflate;
    public final Integer clientMaxWindowBits;
    public final boolean clientNoContextTakeover;
    public final Integer serverMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSocketExtensions)) {
            return false;
        }
        WebSocketExtensions webSocketExtensions = (WebSocketExtensions) obj;
        if (this.perMessageDeflate != webSocketExtensions.perMessageDeflate || !Objects2.areEqual(this.clientMaxWindowBits, webSocketExtensions.clientMaxWindowBits) || this.clientNoContextTakeover != webSocketExtensions.clientNoContextTakeover || !Objects2.areEqual(this.serverMaxWindowBits, webSocketExtensions.serverMaxWindowBits) || this.serverNoContextTakeover != webSocketExtensions.serverNoContextTakeover || this.unknownValues != webSocketExtensions.unknownValues) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in field order, multiplying by 31 between fields, so swapping the client
        // and server values changes the result.
        int base = Boolean.hashCode(this.perMessageDeflate) * 31;
        Integer clientBits = this.clientMaxWindowBits;
        // A null window-bit value adds 0 to the hash, so a missing value needs no special
        // handling.
        int clientHash = clientBits == null ? 0 : clientBits.hashCode();
        int combined = BooleanHashCombiner.l(this.clientNoContextTakeover, (base + clientHash) * 31, 31);
        Integer serverBits = this.serverMaxWindowBits;
        // unknownValues is added last, without a further multiply.
        return Boolean.hashCode(this.unknownValues) + BooleanHashCombiner.l(this.serverNoContextTakeover, (combined + (serverBits != null ? serverBits.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Lists every field by name; a null window-bit value prints as "null".
        return "WebSocketExtensions(perMessageDeflate=" + this.perMessageDeflate + ", clientMaxWindowBits=" + this.clientMaxWindowBits + ", clientNoContextTakeover=" + this.clientNoContextTakeover + ", serverMaxWindowBits=" + this.serverMaxWindowBits + ", serverNoContextTakeover=" + this.serverNoContextTakeover + ", unknownValues=" + this.unknownValues + ")";
    }
}
