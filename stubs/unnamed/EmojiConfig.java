// Stands in for emoji2's FontRequestEmojiCompatConfig: the emoji config built over a font loader.
package unnamed;

public final class EmojiConfig {
    public final EmojiFontLoader loader;

    public EmojiConfig(EmojiFontLoader loader) {
        this.loader = loader;
    }
}
