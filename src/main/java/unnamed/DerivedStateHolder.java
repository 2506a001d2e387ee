/*
 * Pairs a source with the one ReadKey it answers to, chosen by variant: variant 0 expects a
 * SourceHolder and AppDefaults.readKey, any other variant a FloatState and StateReadKeys.readKey.
 * accepts only compares keys, while read checks the key and then returns the current value. Only
 * variant 1 sets source in the constructor, so variant 0 needs source assigned before read or
 * accepts, since both cast and dereference it.
 */
package unnamed;

public final class DerivedStateHolder extends CoroutineActiveCheck {
    public final byte variant;
    public Object source;

    public DerivedStateHolder(byte variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                // reads the key so its holder is initialised before the state is created
                ReadKey readKey = StateReadKeys.readKey;
                this.source = AppHelpers2.wrapInState(null);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.CoroutineActiveCheck
    public final Object read(ReadKey readKey) {
        switch (this.variant) {
            case 0:
                // getClass on the cast source throws if source is still null, so a variant 0
                // holder fails here rather than later.
                Object obj = this.source;
                ((SourceHolder) obj).getClass();
                if (readKey != AppDefaults.readKey) {
                    Checks.fail("Check failed.");
                }
                return ((SourceHolder) obj).state.getValue();
            default:
                if (readKey != StateReadKeys.readKey) {
                    Checks.fail("Check failed.");
                }
                Object value = ((FloatState) this.source).getValue();
                return value == null ? null : value;
        }
    }

    @Override // unnamed.CoroutineActiveCheck
    public final boolean accepts(ReadKey readKey) {
        switch (this.variant) {
            case 0:
                Object obj = this.source;
                ((SourceHolder) obj).getClass();
                return readKey == AppDefaults.readKey;
            default:
                return readKey == StateReadKeys.readKey;
        }
    }
}
