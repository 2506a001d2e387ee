/*
 * Runs one of several actions on the function-reference receiver, chosen by kind, and returns its
 * result. Kind 0 builds a SharedTag for a view's content-capture session. Kind 2 pushes focus
 * status to listeners after a focus invalidation, and kind 4 reconfigures an EffectNode's sources
 * through finishUpdate. Kinds 5 and 6 post a request event, and every kind above 6 shuts down a
 * ConnectionHost. Each branch casts the receiver to the type it expects, so a kind paired with the
 * wrong receiver fails with ClassCastException.
 */
package unnamed

import android.os.Build
import android.os.Trace
import android.view.View
import kotlin.Pair
import kotlin.jvm.internal.Ref

/**
 * Function reference whose action on [receiver] is chosen by [kind].
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Byte
) : FunctionReferenceAdapter(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Kind 0 returns a SharedTag or null, kinds 1 and 3 return what dispatch and resolveFocus
     * return, and every other branch returns Unit.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
            0 -> {
                val containerView = receiver as View
                val sdk = Build.VERSION.SDK_INT
                // From API 30 the view is prepared before its content-capture session is looked
                // up.
                if (sdk >= 30) {
                    WindowInsetsHelper.prepareView(containerView)
                }
                if (sdk >= 29) {
                    val contentCaptureSession = ContentCaptureHelper.session(containerView)
                    contentCaptureSession?.let { session ->
                        SharedTag().also { tag ->
                            tag.captureSession = session
                            tag.view = containerView
                        }
                    }
                } else {
                    // Below API 29 the branch returns null, as it also does when no session is
                    // found.
                    null
                }
            }
            1 -> {
                (receiver as DispatchTarget).dispatch()
            }
            2 -> {
                val container = receiver as FocusInvalidationQueue
                val root = container.targetNodes
                val active = container.eventNodes
                val focusController = container.focusController
                // A null active target sends Inactive to every pending listener. An attached
                // target notifies its ancestors. A detached target notifies no one before the sets
                // are cleared.
                val zeroDirty = focusController.activeTarget()
                val inactive = FocusStatus.Inactive
                if (zeroDirty == null) {
                    active.releaseAll()
                } else if (zeroDirty.attached) {
                    if (root.contains(zeroDirty)) {
                        zeroDirty.invalidateFocus()
                    }
                    val status = zeroDirty.focusStatus()
                    // Checks.fail fires when the target reports attached but its node does not.
                    if (!zeroDirty.node.attached) Checks.fail("visitAncestors called on an unattached node")
                    var ancestor: TreeNode? = zeroDirty.node
                    // The outer loop climbs layout nodes, and the inner loop walks up one layout
                    // node's chain through parent.
                    var nodeParent = NodeLookup.layoutNodeOf(zeroDirty)
                    // Number of focus target nodes passed while walking up the tree.
                    var targetCount = 0
                    while (nodeParent != null) {
                        // A layout node whose chain head has no aggregate kind bits in 0x1400 is
                        // skipped without visiting its chain.
                        if (((nodeParent.nodeChain.head as TreeNode).aggregateKindSet and 0x1400) != 0) {
                            while (ancestor != null) {
                                val kindSet = ancestor.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    // The target's own node has the 0x400 bit, so targetCount
                                    // becomes 1 and listeners up to the next such node get the
                                    // target's status. From the second such node on, the count is
                                    // 2 and listeners get ActiveParent.
                                    if ((kindSet and 0x400) != 0) {
                                        targetCount++
                                    }
                                    if (ancestor is FocusStatusListener && active.contains(ancestor)) {
                                        if (targetCount <= 1) {
                                            ancestor.onFocusStatus(status)
                                        } else {
                                            ancestor.onFocusStatus(FocusStatus.ActiveParent)
                                        }
                                        // Removing the listener means it is notified only once and
                                        // is not later set Inactive by releaseAll.
                                        active.remove(ancestor)
                                    }
                                }
                                ancestor = ancestor.parent
                            }
                        }
                        nodeParent = nodeParent.parentNode()
                        // The inner walk restarts at the tail of the parent's chain, and a null
                        // parent ends both loops.
                        ancestor = nodeParent?.nodeChain?.tail as ChainTailNode?
                    }
                    // Listeners that were not met among the ancestors are still pending and get
                    // Inactive.
                    active.releaseAll()
                }

                if (focusController.activeTarget() == null || focusController.rootTarget.focusStatus() == inactive) {
                    focusController.resetFocus()
                }
                // Both sets are emptied and scheduled is cleared on every path through this
                // branch.
                root.clear()
                active.clear()
                container.scheduled = false
                Unit
            }
            3 -> {
                val handle = receiver as FocusHandle
                FocusTarget.resolveFocus(handle.targetNode)
            }
            4 -> {
                val success = AllSourcesSelection
                val c = receiver as EffectNode
                // endSection runs in finally, so the trace section closes even when
                // resolvedConfiguration returns null and the branch throws.
                Trace.beginSection("HazeEffectNode-updateConfiguration")
                try {
                    if (c.attached) {
                        c.windowId = (NodeLocals.currentValue(c, AndroidLocals.view) as View).windowId
                        val current = c.sourceGroup
                        if (current != null) {
                            val map = current.sources
                            // When the sources differ, a copy of them is kept and each source's
                            // key-state value is stored by index. The hash array only grows, so it
                            // can be longer than the list.
                            if (!c.hasSameSources(map)) {
                                c.currentSources = CollectionHelpers.copyList(map)
                                if (c.sourceHashes.size < map.size) c.sourceHashes = IntArray(map.size)
                                val size = map.size
                                for (i in 0 until size) {
                                    c.sourceHashes[i] = (map[i] as EffectSource).keyState.intValue()
                                }
                                // Bit 0x10 (16) marks changed sources. finishUpdate below runs
                                // whenever the bit is set, including when it was set before this
                                // call.
                                c.dirtyFlags = c.dirtyFlags or 0x10
                            }
                            if ((c.dirtyFlags and 0x10) == 16) {
                                for (helper in c.previousSources) {
                                    (helper as EffectSource).listeners.remove(c.listenerHolder.value as SourceListener)
                                }
                                val state2 = c.resolvedConfiguration() ?: throw IllegalStateException("Required value was null.")
                                val base = state2.baseSelection
                                // isDynamic is true only for the AllSourcesSelection held in
                                // success.
                                val isDynamic = base == success
                                finishUpdate(c, current, map, base, isDynamic, success)
                            }
                        } else {
                            val lic = c.configuration
                            val state = AncestorConfig
                            val empty = EmptyItemList
                            // With no source group, an AncestorConfig configuration uses only the
                            // ancestor source, and any other configuration gets the empty list.
                            if (lic == state) {
                                c.currentSources = empty
                                c.updateSources(SourceLists.of(c.ancestorSource()))
                            } else {
                                c.currentSources = empty
                                c.updateSources(empty)
                            }
                        }
                        c.updateEffect()
                        c.effectState = c.computeEffectState()
                    }
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            5 -> {
                val handler = receiver as RequestHandler
                handler.channel.post(RequestEvent(false, RequestReason.STANDARD))
                Unit
            }
            6 -> {
                val handler = receiver as RequestHandler
                handler.channel.post(RequestEvent(false, RequestReason.STANDARD))
                Unit
            }
            else -> {
                // The scope is cancelled first, then the host is released. The primary connection
                // is closed next, and the secondary one only when it is non-null.
                val db = receiver as ConnectionHost
                val source = db.coroutineScope
                ScopeUtils.cancel(source, null)
                db.release()
                val connectionManager = db.connectionManager
                (connectionManager.primaryConnection as ConnectionPool).close()
                val kClose = connectionManager.secondaryConnection as ConnectionResource?
                kClose?.close()
                Unit
            }
    }

    /**
     * Marks every element of the set inactive, walking the occupied slots of its packed
     * metadata words.
     */
    private fun PackedObjectSet.releaseAll() {
        val array = metadata
        val list = elements
        // limit is the last metadata word visited. With fewer than two words, nothing is visited.
        val limit = array.size - 2
        if (limit >= 0) {
            var chunkIndex = 0
            while (true) {
                var slot = array[chunkIndex]
                // A word is skipped when this mask test finds no occupied slot among its eight
                // bytes.
                if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // With limit 2, words 0 and 1 give a negative difference, a non-negative
                    // inverse and a shift of 0, so 8 slots each. Word 2 gives 0, an inverse of -1
                    // and a shift of 1, so 7 slots.
                    val slotCount = 8 - ((chunkIndex - limit).inv() ushr 31)
                    for (offset in 0 until slotCount) {
                        // The low byte belongs to the element at chunkIndex*8 + offset, and a
                        // value below 128 marks that element to be set Inactive.
                        if ((slot and 0xffL) < 128L) {
                            (list[(chunkIndex shl 3) + offset] as FocusStatusListener).onFocusStatus(
                                FocusStatus.Inactive
                            )
                        }
                        slot = slot shr 8
                    }
                    // Only the last word has fewer than 8 slots, so the scan ends here, or at the
                    // limit check when that word was skipped.
                    if (slotCount != 8) {
                        break
                    }
                }
                if (chunkIndex == limit) {
                    break
                }
                chunkIndex++
            }
        }
    }

    private fun finishUpdate(
        handleRecord: EffectNode,
        selection: SourceGroup,
        selections: List<*>,
        handleBefore: SourceSelection,
        sourcesDynamic: Boolean,
        allSources: SourceSelection
    ) {
        val scoped = ScopedSourcesSelection
        // Only AllSourcesSelection, arriving as dynamic, or ScopedSourcesSelection gets past this
        // check.
        if (!sourcesDynamic && handleBefore != scoped) throw BranchMismatchException(4.toByte())
        val handleAfter = if (handleBefore == scoped) {
            val ref = Ref.ObjectRef<Any?>()
            // For a scoped base, a source-role traversal fills ref, and its value, which may be
            // null, becomes handleAfter.
            TraversalUtils.traverse(handleRecord, NodeRole.Source, CapturingLambda(selection, ref, 10.toByte()))
            ref.element as SourceContainer?
        } else {
            null
        }
        val list = ArrayList<Pair<EffectSource, SourceEntry>>()
        val iterator = selections.listIterator()
        while (iterator.hasNext()) {
            val selectionWithZIndex = iterator.next() as EffectSource
            val alpha = selectionWithZIndex.levelState.floatValue()
            val tuple = SourceEntry(selectionWithZIndex.positionState.value, alpha)
            if (handleBefore != allSources && handleBefore != scoped) throw BranchMismatchException(4.toByte())
            val filtered: Pair<EffectSource, SourceEntry>? = if (handleBefore != allSources) {
                if (handleBefore != scoped) throw IllegalStateException("Unexpected base HazeSourceSelection")
                // Under a scoped base with a container found, only sources with negative alpha are
                // kept: -0.5 stays, while 0 or 0.3 is dropped. Without a container, every source
                // is kept.
                if (handleAfter != null && !(alpha < 0.0f)) null else Pair(selectionWithZIndex, tuple)
            } else {
                Pair(selectionWithZIndex, tuple)
            }
            if (filtered != null) list.add(filtered)
        }
        val sorted = CollectionHelpers.sorted(list, MultiComparator(27.toByte()))
        val result = ArrayList<EffectSource>(IterableSizes.sizeOrDefault(sorted, 10))
        for (pair in sorted) {
            result.add((pair as Pair<*, *>).first as EffectSource)
        }
        handleRecord.updateSources(result)
        // Unless invalidation is suppressed, draw is invalidated only when isDrawUpToDate returns
        // false.
        if (!handleRecord.invalidationSuppressed) {
            val snapshot = SnapshotScopes.current()
            val readObserver = snapshot?.readObserver()
            val previous = SnapshotScopes.enter(snapshot)
            // restore runs in finally, so the previous scope and read observer come back even if
            // the check throws.
            val upToDate = try {
                handleRecord.isDrawUpToDate()
            } finally {
                SnapshotScopes.restore(snapshot, previous, readObserver)
            }
            if (!upToDate) {
                handleRecord.invalidateDraw()
            }
        }
    }
}
