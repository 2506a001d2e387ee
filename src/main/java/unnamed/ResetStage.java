/*
 * Step that rewinds a Sink2 to its start. It refuses while an insert is open, flushes pending
 * work, then zeroes the group, slot and node positions and sets groupEnd to capacity minus the gap
 * length. DEFAULT is a shared instance with id 3.
 */
package unnamed;

public final class ResetStage extends StepBase {
  public ResetStage(int ints, int objects, int id) {
    super(ints, objects, id);
  }

  @Override
  public final void reset(StepContext stepContext, Collector collector,
      Sink2 sink, Token token,
      h05 provider) {
    if (sink.insertDepth != 0) RuntimeChecks.fail("Cannot reset when inserting");
    sink.flush();
    Sink2 slotTable = sink;
    slotTable.groupIndex = 0;
    // For example, a capacity of 64 with a gap of 16 gives groupEnd 48.
    slotTable.groupEnd = sink.capacity() - sink.gapLength;
    slotTable.slotIndex = 0;
    slotTable.slotEnd = 0;
    slotTable.nodeIndex = 0;
  }

  public static final ResetStage DEFAULT = new ResetStage(0, 0, 3);
}
