package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Stands in for the Compose runtime's mutable int state (mutableIntStateOf) under the name the code
 * uses; the served snapshot state holds the value, so reads and writes take part in recomposition.
 * Its readers name the value intValue, selectedIndex, height, count or sortSetting.
 */
public final class Options {
    public final MutableIntState state;

    public Options(int value) { this.state = SnapshotIntStateKt.mutableIntStateOf(value); }

    public int getIntValue() { return state.getIntValue(); }
    public void setIntValue(int value) { state.setIntValue(value); }
    public int intValue() { return state.getIntValue(); }
    public int selectedIndex() { return state.getIntValue(); }
    public int height() { return state.getIntValue(); }
    public int getCount() { return state.getIntValue(); }
    public int getFlags() { return state.getIntValue(); }
    public int sortSetting() { return state.getIntValue(); }
    public void setCount(int value) { state.setIntValue(value); }
}
