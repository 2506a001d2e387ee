/*
 * An editor command that calls the context's append with offset 0, the buffer's whole current text
 * and an empty string, and holds no state of its own.
 */
package unnamed;

public final class DeleteAllCommand implements Command {
    @Override
    public final void execute(CommandContext context) {
        context.append(0, ((EditorBuffer) context.buffer).getText(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal, so the hash comes from the class object alone and matches for
        // all of them.
        return NetworkSettingsScreenKt.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
