/*
 * Runs one of three lookahead layout actions on layoutNode, chosen by mode. Mode 0 resets each
 * child's place order and measure flags, lets the root pass state flush, puts back each node's
 * earlier dirty flag, resets placement of children the flush did not place again, and commits
 * pending flags. Mode 1 marks the measured lookahead node dirty with the last constraints. Any
 * other mode places that node through a placement scope taken from the node's session, or from the
 * root when none is found.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LookaheadLayoutAction(private val layoutNode: ax3, private val mode: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(mode.toInt()) {
            0 -> {
                layoutNode.lookaheadDelegate.run {
                    pendingPass = 0
                    root.children().let {
                        for(i in 0 until it.size) {
                            val child = it.items[i]
                            child.layoutDelegate.node.let {
                                // The old order is kept so the check further down can tell whether
                                // the flush placed this child again.
                                it.previousPlaceOrder = it.placeOrder
                                // Int.MAX_VALUE marks a child not placed again in this pass
                                it.placeOrder = Int.MAX_VALUE
                                // A child used only inside the layout block loses that status at
                                // the start of every pass.
                                if(it.usageState == UsageState.InLayoutBlock) {
                                    it.usageState = UsageState.NotUsed
                                }
                            }
                        }
                    }
                    // Pending flags are cleared only after every place order is reset, so the
                    // value copied into committed at the end is whatever the flush set.
                    root.children().let {
                        for(i in 0 until it.size) {
                            val child = it.items[i]
                            child.layoutDelegate.node.measureFlags.pending = false
                        }
                    }
                    // With no root pass state the whole bookkeeping is skipped and
                    // CoroutineErrors.report is called instead.
                    layoutNode.root().rootPassState?.let { rootState ->
                        val infinite = Ref.ObjectRef<ObjectPool>()
                        root.nodes().let {
                            for(childNode in it) {
                                // The owner cast throws if a placement owner is not a
                                // PlayerSession; nodes with no lookahead state are skipped in both
                                // loops.
                                val session = (childNode.placement.owner as PlayerSession).lookaheadState()
                                if(session == null) {
                                    continue
                                }
                                if(session.dirty) {
                                    var infinitePool = infinite.element
                                    if(infinitePool == null) {
                                        infinitePool = ObjectPool()
                                        infinite.element = infinitePool
                                    }
                                    infinite.element = infinitePool
                                    infinitePool.add(childNode)
                                }
                                // Every node takes the root's dirty value before the flush, so the
                                // flush sees the same flag on all nodes.
                                session.dirty = rootState.dirty
                            }
                        }
                        rootState.passState().flush()
                        root.nodes().let {
                            for(childNode in it) {
                                val pool = infinite.element
                                val flag = pool != null && pool.contains(childNode)
                                val session2 = (childNode.placement.owner as PlayerSession).lookaheadState()
                                if(session2 == null) {
                                    continue
                                }
                                // This restores the earlier flag: if A was dirty and B clean
                                // before the pass, A ends true and B false, whatever the root's
                                // flag was.
                                session2.dirty = flag
                            }
                        }
                        root.children().let {
                            for(i in 0 until it.size) {
                                val child2 = it.items[i]
                                child2.layoutDelegate.node.let {
                                    val orig = it.previousPlaceOrder
                                    val new = it.placeOrder
                                    // Example: order 3 before and Int.MAX_VALUE now means the
                                    // flush did not place the child, so its placement is reset; a
                                    // child that was already Int.MAX_VALUE is left alone.
                                    if(orig != new && new == Int.MAX_VALUE) {
                                        it.resetPlacement(true)
                                    }
                                }
                            }
                        }
                        root.children().let {
                            for(i in 0 until it.size) {
                                val child3 = it.items[i]
                                val childDelegate = child3.layoutDelegate.node
                                childDelegate.measureFlags.committed = childDelegate.measureFlags.pending
                            }
                        }
                        Unit
                    } ?: CoroutineErrors.report("Expected lookahead delegate")
                }
            }
            1 -> {
                // Mode 1 uses layoutNode.lastConstraints, so it depends on an earlier measure
                // having set them.
                layoutNode.lookaheadDelegate.node().lookaheadMeasured().markDirty(layoutNode.lastConstraints)
                Unit
            }
            else -> {
                val lookaheadDelegate = layoutNode.lookaheadDelegate
                val outerNode = lookaheadDelegate.node()
                // For a delegate that is neither the measured root nor rooted, the scope comes
                // from the node's PlayerSession lookahead state; otherwise it comes from the
                // session read as a LookaheadState. A null result in either branch falls back to
                // the root's scope.
                val placementScope = if(!LyricsUiHelpers.isMeasuredRootNode(lookaheadDelegate.root) && !lookaheadDelegate.isRooted) {
                    val chain = outerNode.session as PlayerSession?
                    chain?.lookaheadState()?.placementScope
                } else {
                    (outerNode.session as LookaheadState?)?.placementScope
                } ?: PlacementScopes.forNode(lookaheadDelegate.root).getPlacementScope()
                NodePlacementScope.place(
                    placementScope,
                    outerNode.lookaheadMeasured(),
                    layoutNode.placementKey
                )
                Unit
            }
        }
    }
}
