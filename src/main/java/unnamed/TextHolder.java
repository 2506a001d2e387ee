/*
 * Wraps one String, fixed by the constructor and exposed as a final field.
 */
package unnamed;

public final class TextHolder {
    public final String text;

    public TextHolder(String str) {
        this.text = str;
    }
}
