/*
 * Three-argument content lambda that captures text, the enabled, readOnly and singleLine flags, a
 * theme, label and placeholder functions, leading, trailing and supporting lambdas, a shape and a
 * content block. It passes them, with its inner-content argument, to
 * FieldDecorations.INSTANCE.render. A decoration lambda built from ThemeBinding is first obtained
 * from ComposableLambdas.remember, and when composer.R returns false, composer.U runs instead of
 * rendering.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda3 implements Function3 {
   public final String text;
   public final boolean enabled;
   public final boolean readOnly;
   public final ContentTheme theme;
   public final ql4 source;
   public final boolean singleLine;
   public final Function2 label;
   public final Function2 placeholder;
   public final ComposableLambda2 leading;
   public final ComposableLambda2 trailing;
   public final ComposableLambda2 supporting;
   public final ShapeSpec shape;
   public final ContentBlock content;

   public ScreenContentLambda3(String text, boolean enabled, boolean readOnly, ContentTheme theme, ql4 source, boolean singleLine, Function2 label, Function2 placeholder,
         ComposableLambda2 leading, ComposableLambda2 trailing, ComposableLambda2 supporting, ShapeSpec shape, ContentBlock content) {
      this.text = text;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.theme = theme;
      this.source = source;
      this.singleLine = singleLine;
      this.label = label;
      this.placeholder = placeholder;
      this.leading = leading;
      this.trailing = trailing;
      this.supporting = supporting;
      this.shape = shape;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Function2 innerContent = (Function2)first;
      xm2 composer = (xm2)second;
      int changed = ((Number)third).intValue();
      // When bits 1 and 2 are both clear, the flag for innerContent is filled in: 4 when
      // composer.h(innerContent) is true, else 2, so 0 becomes 4 or 2.
      if ((changed & 6) == 0) {
         changed |= composer.h(innerContent) ? 4 : 2;
      }

      // Mask 19 keeps bits 0, 1 and 4; changed = 18 makes the second argument false, while 2 or 4
      // makes it true.
      if (composer.R(changed & 1, (changed & 19) != 18)) {
         FieldDecorations scanner = FieldDecorations.INSTANCE;
         ContentBlock content = this.content;
         boolean enabled = this.enabled;
         boolean singleLine = this.singleLine;
         ql4 source = this.source;
         ShapeSpec shape = this.shape;
         ComposableLambda2 decoration = ComposableLambdas.remember(-656940872, new ThemeBinding(enabled, singleLine, source, shape, content), composer);
         // changed << 3 & 112 moves bits 1 to 3 of changed into bits 4 to 6, so 4 becomes 32;
         // every other bit is dropped.
         scanner.render(this.text, innerContent, enabled, this.readOnly, this.theme, source, singleLine, this.label, this.placeholder, this.leading, this.trailing, this.supporting, shape, null, decoration, composer, changed << 3 & 112);
      } else {
         composer.U();
      }

      return Unit.INSTANCE;
   }
}
