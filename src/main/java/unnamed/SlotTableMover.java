/*
 * Moves a group inside a slot table writer, the Sink2 argument: it reads an offset from int slot 0
 * of the step context and brings the group that many siblings after the writer's current group to
 * the current position. Group records are five ints, with field 3 the group size and field 4 the
 * data anchor. Space is opened at the current index, records and slot data are copied in, data and
 * group anchors are re-based, and the old copy is removed.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotTableMover extends StepBase {

    public static final SlotTableMover DEFAULT = new SlotTableMover(1, 0, 2);

    @Override
    public final void moveGroup(StepContext slotTable, ic0 anchor, Sink2 to, Token fromIndex, h05 toIndex) {
        int offset = slotTable.getInt(0);
        if (to.insertDepth != 0) {
            RuntimeChecks.fail("Cannot move a group while inserting");
        }
        if (offset < 0) {
            RuntimeChecks.fail("Parameter offset is out of bounds");
        }
        if (offset == 0) {
            return;
        }
        int current = to.groupIndex;
        int parent = to.parent;
        int end = to.groupEnd;
        int group = current;
        int remaining = offset;
        int[] groups;
        // Skip forward over `offset` sibling groups to find the group to move.
        while (true) {
            groups = to.groups;
            if (remaining <= 0) {
                break;
            }
            group += groups[to.groupIndexToAddress(group) * 5 + 3];
            // Each step adds one sibling's size, so from group 10 of size 3 followed by a size-2
            // group, offset 2 reaches 15; passing groupEnd fails.
            if (group > end) {
                RuntimeChecks.fail("Parameter offset is out of bounds");
            }
            remaining--;
        }
        int groupSize = groups[to.groupIndexToAddress(group) * 5 + 3];
        int currentDataStart = to.dataIndex(to.groups, to.groupIndexToAddress(to.groupIndex));
        int dataStart = to.dataIndex(to.groups, to.groupIndexToAddress(group));
        int[] groupsBefore = to.groups;
        // group + groupSize first marks the index just past the group, giving its data end; after
        // insertGroups shifts later groups by groupSize it is also the group's own new index.
        int movedGroup = group + groupSize;
        int dataEnd = to.dataIndex(groupsBefore, to.groupIndexToAddress(movedGroup));
        int moveDataLen = dataEnd - dataStart;
        // Slot space and group space are opened at the current position before anything is copied,
        // which pushes the source group's data up by moveDataLen.
        to.insertSlots(moveDataLen, Math.max(to.groupIndex - 1, 0));
        to.insertGroups(groupSize);
        int[] movedGroups = to.groups;
        int moveLocation = to.groupIndexToAddress(movedGroup) * 5;
        id0.U(to.groupIndexToAddress(current) * 5, moveLocation, groupSize * 5 + moveLocation, movedGroups, movedGroups);
        if (moveDataLen > 0) {
            Object[] slots = to.slots;
            int sourceAddress = to.dataIndexToDataAddress(dataStart + moveDataLen);
            System.arraycopy(slots, sourceAddress, slots, currentDataStart, to.dataIndexToDataAddress(dataEnd + moveDataLen) - sourceAddress);
        }
        int newDataStart = dataStart + moveDataLen;
        int dataIndexDelta = newDataStart - currentDataStart;
        int slotsGapStart = to.slotsGapStart;
        int slotsGapLen = to.slotsGapLen;
        int slotsCapacity = to.slots.length;
        int slotsGapOwner = to.slotsGapOwner;
        int currentEnd = groupSize + current;
        // Re-anchor the data indices of the moved groups at their new position.
        for (int index = current; index < currentEnd; index++) {
            int address = to.groupIndexToAddress(index);
            // Each copied record's data index is moved back by dataIndexDelta and converted back
            // to an anchor before being stored in field 4.
            movedGroups[(address * 5) + 4] = Sink2.dataIndexToDataAnchor(Sink2.dataIndexToDataAnchor(to.dataIndex(movedGroups, address) - dataIndexDelta, slotsGapOwner < address ? 0 : slotsGapStart, slotsGapLen, slotsCapacity), to.slotsGapStart, to.slotsGapLen, to.slots.length);
        }
        int movedGroupEnd = groupSize + movedGroup;
        int capacity = to.getCapacity();
        int anchorPosition = AnchorSearch.search(to.anchors, movedGroup, capacity);
        ArrayList movedAnchors = new ArrayList();
        if (anchorPosition >= 0) {
            // Collects the run of anchors from anchorPosition that fall inside the moved group;
            // removing each one keeps anchorPosition on the next candidate.
            while (anchorPosition < to.anchors.size()) {
                GroupAnchor groupAnchor = (GroupAnchor) to.anchors.get(anchorPosition);
                int location = to.anchorIndex(groupAnchor);
                if (location < movedGroup || location >= movedGroupEnd) {
                    break;
                }
                movedAnchors.add(groupAnchor);
                to.anchors.remove(anchorPosition);
            }
        }
        int moveDelta = current - movedGroup;
        int size = movedAnchors.size();
        for (int index = 0; index < size; index++) {
            GroupAnchor groupAnchor = (GroupAnchor) movedAnchors.get(index);
            int newLocation = to.anchorIndex(groupAnchor) + moveDelta;
            // Locations at or past the group gap are stored as negative distances from capacity:
            // capacity 100 and location 90 give -10.
            if (newLocation >= to.groupGapStart) {
                groupAnchor.location = -(capacity - newLocation);
            } else {
                groupAnchor.location = newLocation;
            }
            int insertPosition = AnchorSearch.search(to.anchors, newLocation, capacity);
            to.anchors.add(insertPosition, groupAnchor);
        }
        // The moved anchors were already taken out, so removing the old group records must not
        // remove any.
        if (to.removeGroups(movedGroup, groupSize)) {
            RuntimeChecks.fail("Unexpectedly removed anchors");
        }
        to.fixParentAnchorsFor(parent, to.groupEnd, current);
        if (moveDataLen > 0) {
            to.removeSlots(newDataStart, moveDataLen, movedGroup - 1);
        }
    }

    public SlotTableMover(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
