package unnamed;

/** ArrowPalette under the name most callers hold it by. */
public class ArrowState extends ArrowPalette {
    public ArrowState(AppColors scheme) {
        super(scheme);
    }
}
