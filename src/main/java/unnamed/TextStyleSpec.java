/*
 * Holds one text style in which any attribute may be unset: ints use -1, references use null,
 * lineHeight uses Float.MAX_VALUE, and the two colors carry their own flags. mergeFrom fills only
 * the unset attributes from another spec. When specs are merged one after another, the first one
 * to set a value wins.
 */
package unnamed;

import android.text.Layout;

public final class TextStyleSpec {
    public String name;
    public int textColor;
    /**
     * textColor has no sentinel value, so whether it is set is tracked by this flag.
     */
    public boolean hasTextColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public float textSize;
    public String fontFamily;
    public Layout.Alignment textAlignment;
    public Layout.Alignment blockAlignment;
    public tb7 decoration;
    public String styleRef;
    public String regionRef;
    public String tagRef;
    /**
     * -1 marks each of these integer attributes as unset for mergeFrom.
     */
    public int fontWeight = -1;
    public int fontStyle = -1;
    public int underline = -1;
    public int lineThrough = -1;
    public int textSizeUnit = -1;
    public int layoutMode = -1;
    public int positionMode = -1;
    public int textDirection = -1;
    /**
     * Float.MAX_VALUE marks the line height as unset.
     */
    public float lineHeight = Float.MAX_VALUE;

    // Takes over every attribute that is still unset here from the given spec.
    public final void mergeFrom(TextStyleSpec targetSpec) {
        // A null spec leaves this one unchanged.
        if (targetSpec != null) {
            if (!this.hasTextColor && targetSpec.hasTextColor) {
                this.textColor = targetSpec.textColor;
                this.hasTextColor = true;
            }
            // An unset value copies the other spec's value even when that is also -1, which leaves
            // it unset.
            if (this.underline == -1) {
                this.underline = targetSpec.underline;
            }
            if (this.lineThrough == -1) {
                this.lineThrough = targetSpec.lineThrough;
            }
            if (this.name == null) {
                String name = targetSpec.name;
                if (name != null) {
                    this.name = name;
                }
            }
            if (this.fontFamily == null) {
                this.fontFamily = targetSpec.fontFamily;
            }
            if (this.fontWeight == -1) {
                this.fontWeight = targetSpec.fontWeight;
            }
            if (this.fontStyle == -1) {
                this.fontStyle = targetSpec.fontStyle;
            }
            if (this.positionMode == -1) {
                this.positionMode = targetSpec.positionMode;
            }
            if (this.textAlignment == null) {
                Layout.Alignment alignment = targetSpec.textAlignment;
                if (alignment != null) {
                    this.textAlignment = alignment;
                }
            }
            if (this.blockAlignment == null) {
                Layout.Alignment alignment = targetSpec.blockAlignment;
                if (alignment != null) {
                    this.blockAlignment = alignment;
                }
            }
            if (this.textDirection == -1) {
                this.textDirection = targetSpec.textDirection;
            }
            if (this.textSizeUnit == -1) {
                // Size and unit move together, keyed on the unit alone. With this unit -1 and size
                // 12 and the other spec at unit 1 and size 16, both become unit 1 and size 16,
                // although a size was already set here.
                this.textSizeUnit = targetSpec.textSizeUnit;
                this.textSize = targetSpec.textSize;
            }
            if (this.decoration == null) {
                this.decoration = targetSpec.decoration;
            }
            if (this.lineHeight == Float.MAX_VALUE) {
                this.lineHeight = targetSpec.lineHeight;
            }
            if (this.styleRef == null) {
                this.styleRef = targetSpec.styleRef;
            }
            if (this.regionRef == null) {
                this.regionRef = targetSpec.regionRef;
            }
            if (this.tagRef == null) {
                this.tagRef = targetSpec.tagRef;
            }
            // Background color follows the text color rule: it is copied only when the other spec
            // actually has one.
            if (!this.hasBackgroundColor && targetSpec.hasBackgroundColor) {
                this.backgroundColor = targetSpec.backgroundColor;
                this.hasBackgroundColor = true;
            }
            if (this.layoutMode == -1) {
                int mode = targetSpec.layoutMode;
                if (mode != -1) {
                    this.layoutMode = mode;
                }
            }
        }
    }
}
