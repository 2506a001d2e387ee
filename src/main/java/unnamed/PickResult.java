package unnamed;

/** What a media pick hands to PickerCallback.onPicked beside the picked Uri. */
public interface PickResult {
}
