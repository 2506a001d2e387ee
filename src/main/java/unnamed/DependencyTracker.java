/*
 * Tracks which scopes read which state objects and, given a set of changed objects, works out
 * which scopes must be told. addDependency records a read: it maps the object to its scope in
 * dependents, keeps per-scope read hashes in pendingDependents, and for a derived state (Lazy3)
 * caches its current result and registers it in observers under each object its current record
 * depends on. applyChanges walks the changed objects and adds every scope that read them to
 * changedSet. For derived states it first compares the current result with the cached one, so
 * their scopes are added only when the value is no longer equivalent. removeDependency and
 * removeWhere undo these links scope by scope.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class DependencyTracker {
	public Object currentValue;
	public IntValueMap currentScope;
	/**
	 * While true, a call to applyChanges skips the derived-state check and the final re-recording;
	 * it is set around each derived-state check and cleared again in a finally block.
	 */
	public boolean isNotifying;
	/**
	 * addDependency records nothing while this is above zero.
	 */
	public int batchDepth;
	public final Function1 onChanged;
	public int currentIndex;
	/**
	 * Maps a read object to the scope or scopes that read it; each value is either a single scope
	 * or an IdentityScopeSet of scopes.
	 */
	public final IndexSet dependents = MultiMaps.create();
	/**
	 * Maps each scope to an IntValueMap from read object to the snapshot-id hash stored when that
	 * read was recorded; applyChanges fills it and removeWhere walks it.
	 */
	public final IndexSet pendingDependents = new IndexSet();
	/**
	 * Collects the scopes that applyChanges finds must react to a change.
	 */
	public final IdentityScopeSet changedSet = new IdentityScopeSet();
	/**
	 * Derived states whose current result was still equivalent to the cached one; applyChanges
	 * re-records them for their scopes once the scan ends, then clears the list.
	 */
	public final FixedList pendingRemovals = new FixedList(new Lazy3[16]);
	public final DerivedScopeObserver reusableTask = new DerivedScopeObserver(this, (byte) 1);
	/**
	 * Maps an object to the derived state or states whose last record depends on it, so a change
	 * to that object makes applyChanges re-check those states.
	 */
	public final IndexSet observers = MultiMaps.create();
	/**
	 * Holds for each recorded derived state the result it had when last recorded; applyChanges
	 * compares the current result against it.
	 */
	public final HashMap valueCache = new HashMap<>();

	public DependencyTracker(final Function1 onChanged) {
		this.onChanged = onChanged;
		this.currentIndex = -1;
	}

	// The hash sets are scanned by their metadata in groups of eight slots; a byte below 0x80 marks a full slot.
	public final boolean applyChanges(final Set changes) {
		// Used for any derived state whose own policy is null.
		EqualityPolicy defaultPolicy = PolicyDefaults.DEFAULT;
		// A TrackTracker's backing set is scanned slot by slot instead of through an iterator;
		// both branches run the same steps for each changed object.
		boolean isWrapped = changes instanceof TrackTracker;
		FixedList pendingRemovals = this.pendingRemovals;
		IndexSet observers = this.observers;
		HashMap valueCache = this.valueCache;
		IndexSet dependents = this.dependents;
		IdentityScopeSet changedSet = this.changedSet;
		boolean anyChanged = false;

		if (isWrapped) {
			IdentityScopeSet backing = ((TrackTracker) changes).backingSet;
			Object[] changedElements = backing.elements;
			long[] changedMeta = backing.metadata;
			// The metadata holds one long per group of eight slots; lastGroup is the index of the
			// last group scanned, and an array shorter than two longs leaves nothing to scan.
			int lastGroup = changedMeta.length - 2;
			if (lastGroup >= 0) {
				int group = 0;
				while (true) {
					long word = changedMeta[group];
					// The constant is 0x8080808080808080L written as a signed long; the masked
					// word equals it only when every byte has its high bit set and its low bit
					// clear, so no byte is below 0x80 and a group with no full slot is skipped.
					if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
						// Gives 8 for every group before lastGroup and 7 for lastGroup itself:
						// with lastGroup 3, group 2 gives ~(-1) = 0 and 0 >>> 31 = 0, while group
						// 3 gives ~0 = -1 and -1 >>> 31 = 1.
						int groupSlots = 8 - (~(group - lastGroup) >>> 31);
						int slot = 0;
						while (slot < groupSlots) {
							// The low byte of the word is the metadata of the current slot; the
							// word is shifted right by eight after each slot so the next slot's
							// byte moves down.
							if ((word & 0xffL) < 128L) {
								// Slot s of group g is element g * 8 + s, e.g. group 2, slot 5 is
								// element 21.
								Object changed = changedElements[(group << 3) + slot];
								// A ReadTrackingState counts only if wasReadIn(2) is true, and
								// addDependency marks each object it registers with markReadIn(2);
								// any other object always counts.
								if (!(changed instanceof ReadTrackingState) || ((ReadTrackingState) changed).wasReadIn(2)) {
									// The derived-state check runs only when observers has an
									// entry for this object and no check is already running.
									if (!isNotifying && observers.contains(changed)) {
										isNotifying = true;
										try {
											Object derived = observers.get(changed);
											if (derived != null) {
												if (derived instanceof IdentityScopeSet) {
													IdentityScopeSet derivedSet = (IdentityScopeSet) derived;
													Object[] derivedElements = derivedSet.elements;
													long[] derivedMeta = derivedSet.metadata;
													int derivedLast = derivedMeta.length - 2;
													if (derivedLast >= 0) {
														int derivedGroup = 0;
														while (true) {
															long derivedWord = derivedMeta[derivedGroup];
															if ((~derivedWord << 7 & derivedWord & 0x8080808080808080L)
																	!= -9187201950435737472L) {
																int derivedSlots = 8 - (~(derivedGroup - derivedLast) >>> 31);
																for (int derivedSlot = 0; derivedSlot < derivedSlots; derivedSlot++) {
																	if ((derivedWord & 0xffL) < 128L) {
																		Lazy3 state = (Lazy3) derivedElements[(derivedGroup << 3) + derivedSlot];
																		// The cached value is the result the derived state
																		// had when addDependency last recorded it.
																		Object cached = valueCache.get(state);
																		EqualityPolicy policy = state.policy;
																		if (policy == null) {
																			policy = defaultPolicy;
																		}
																		// A non-equivalent result means the derived value
																		// changed, so every scope that read the derived
																		// state goes into changedSet; an equivalent result
																		// queues the state for re-recording instead.
																		if (!policy.equivalent(state.currentRecord().result, cached)) {
																			Object scopes = dependents.get(state);
																			if (scopes != null) {
																				// A dependents value is either a set of scopes or
																				// one scope stored on its own, hence the two
																				// branches.
																				if (scopes instanceof IdentityScopeSet) {
																					IdentityScopeSet scopeSet = (IdentityScopeSet) scopes;
																					Object[] scopeElements = scopeSet.elements;
																					long[] scopeMeta = scopeSet.metadata;
																					int scopeLast = scopeMeta.length - 2;
																					if (scopeLast >= 0) {
																						int scopeGroup = 0;
																						while (true) {
																							long scopeWord = scopeMeta[scopeGroup];
																							if ((~scopeWord << 7 & scopeWord & 0x8080808080808080L)
																									!= -9187201950435737472L) {
																								int scopeSlots = 8 - (~(scopeGroup - scopeLast) >>> 31);
																								for (int scopeSlot = 0; scopeSlot < scopeSlots; scopeSlot++) {
																									if ((scopeWord & 0xffL) < 128L) {
																										changedSet.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
																										anyChanged = true;
																									}
																									scopeWord >>= 8;
																								}
																								// Only the last group can be partial, so the scan
																								// ends after it.
																								if (scopeSlots != 8) {
																									break;
																								}
																							}
																							if (scopeGroup == scopeLast) {
																								break;
																							}
																							scopeGroup++;
																						}
																					}
																				} else {
																					changedSet.add(scopes);
																					anyChanged = true;
																				}
																			}
																		} else {
																			pendingRemovals.add(state);
																		}
																	}
																	derivedWord >>= 8;
																}
																if (derivedSlots != 8) {
																	break;
																}
															}
															if (derivedGroup == derivedLast) {
																break;
															}
															derivedGroup++;
														}
													}
												} else {
													// A single derived state stored directly rather than
													// in a set; it gets the same check as each set
													// element above.
													Lazy3 state = (Lazy3) derived;
													Object cached = valueCache.get(state);
													EqualityPolicy policy = state.policy;
													if (policy == null) {
														policy = defaultPolicy;
													}
													if (!policy.equivalent(state.currentRecord().result, cached)) {
														Object scopes = dependents.get(state);
														if (scopes != null) {
															if (scopes instanceof IdentityScopeSet) {
																IdentityScopeSet scopeSet = (IdentityScopeSet) scopes;
																Object[] scopeElements = scopeSet.elements;
																long[] scopeMeta = scopeSet.metadata;
																int scopeLast = scopeMeta.length - 2;
																if (scopeLast >= 0) {
																	int scopeGroup = 0;
																	while (true) {
																		long scopeWord = scopeMeta[scopeGroup];
																		if ((~scopeWord << 7 & scopeWord & 0x8080808080808080L)
																				!= -9187201950435737472L) {
																			int scopeSlots = 8 - (~(scopeGroup - scopeLast) >>> 31);
																			for (int scopeSlot = 0; scopeSlot < scopeSlots; scopeSlot++) {
																				if ((scopeWord & 0xffL) < 128L) {
																					changedSet.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
																					anyChanged = true;
																				}
																				scopeWord >>= 8;
																			}
																			if (scopeSlots != 8) {
																				break;
																			}
																		}
																		if (scopeGroup == scopeLast) {
																			break;
																		}
																		scopeGroup++;
																	}
																}
															} else {
																changedSet.add(scopes);
																anyChanged = true;
															}
														}
													} else {
														pendingRemovals.add(state);
													}
												}
											}
										} finally {
											isNotifying = false;
										}
									}
									// Apart from any derived-state check, every scope that read
									// the changed object itself is added to changedSet.
									Object scopes = dependents.get(changed);
									if (scopes != null) {
										if (scopes instanceof IdentityScopeSet) {
											IdentityScopeSet scopeSet = (IdentityScopeSet) scopes;
											Object[] scopeElements = scopeSet.elements;
											long[] scopeMeta = scopeSet.metadata;
											int scopeLast = scopeMeta.length - 2;
											if (scopeLast >= 0) {
												int scopeGroup = 0;
												while (true) {
													long scopeWord = scopeMeta[scopeGroup];
													if ((~scopeWord << 7 & scopeWord & 0x8080808080808080L) != -9187201950435737472L) {
														int scopeSlots = 8 - (~(scopeGroup - scopeLast) >>> 31);
														for (int scopeSlot = 0; scopeSlot < scopeSlots; scopeSlot++) {
															if ((scopeWord & 0xffL) < 128L) {
																changedSet.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
																anyChanged = true;
															}
															scopeWord >>= 8;
														}
														if (scopeSlots != 8) {
															break;
														}
													}
													if (scopeGroup == scopeLast) {
														break;
													}
													scopeGroup++;
												}
											}
										} else {
											changedSet.add(scopes);
											anyChanged = true;
										}
									}
								}
							}
							slot++;
							word >>= 8;
						}
						if (groupSlots != 8) {
							break;
						}
					}
					if (group == lastGroup) {
						break;
					}
					group++;
				}
			}
		} else {
			// Any other Set is iterated, and each element goes through the same steps as in the
			// slot scan above.
			for (Object changed : changes) {
				if (!(changed instanceof ReadTrackingState) || ((ReadTrackingState) changed).wasReadIn(2)) {
					if (!isNotifying && observers.contains(changed)) {
						isNotifying = true;
						try {
							Object derived = observers.get(changed);
							if (derived != null) {
								if (derived instanceof IdentityScopeSet) {
									IdentityScopeSet derivedSet = (IdentityScopeSet) derived;
									Object[] derivedElements = derivedSet.elements;
									long[] derivedMeta = derivedSet.metadata;
									int derivedLast = derivedMeta.length - 2;
									if (derivedLast >= 0) {
										int derivedGroup = 0;
										while (true) {
											long derivedWord = derivedMeta[derivedGroup];
											if ((~derivedWord << 7 & derivedWord & 0x8080808080808080L) != -9187201950435737472L) {
												int derivedSlots = 8 - (~(derivedGroup - derivedLast) >>> 31);
												int derivedSlot = 0;
												while (derivedSlot < derivedSlots) {
													if ((derivedWord & 0xffL) < 128L) {
														Lazy3 state = (Lazy3) derivedElements[(derivedGroup << 3) + derivedSlot];
														Object cached = valueCache.get(state);
														EqualityPolicy policy = state.policy;
														if (policy == null) {
															policy = defaultPolicy;
														}
														if (!policy.equivalent(state.currentRecord().result, cached)) {
															Object scopes = dependents.get(state);
															if (scopes != null) {
																if (scopes instanceof IdentityScopeSet) {
																	IdentityScopeSet scopeSet = (IdentityScopeSet) scopes;
																	Object[] scopeElements = scopeSet.elements;
																	long[] scopeMeta = scopeSet.metadata;
																	int scopeLast = scopeMeta.length - 2;
																	if (scopeLast >= 0) {
																		int scopeGroup = 0;
																		while (true) {
																			long scopeWord = scopeMeta[scopeGroup];
																			if ((~scopeWord << 7 & scopeWord & 0x8080808080808080L)
																					!= -9187201950435737472L) {
																				int scopeSlots = 8 - (~(scopeGroup - scopeLast) >>> 31);
																				for (int scopeSlot = 0; scopeSlot < scopeSlots; scopeSlot++) {
																					if ((scopeWord & 0xffL) < 128L) {
																						changedSet.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
																						anyChanged = true;
																					}
																					scopeWord >>= 8;
																				}
																				if (scopeSlots != 8) {
																					break;
																				}
																			}
																			if (scopeGroup == scopeLast) {
																				break;
																			}
																			scopeGroup++;
																		}
																	}
																} else {
																	changedSet.add(scopes);
																	anyChanged = true;
																}
															}
														} else {
															pendingRemovals.add(state);
														}
													}
													derivedSlot++;
													derivedWord >>= 8;
												}
												if (derivedSlots != 8) {
													break;
												}
											}
											if (derivedGroup == derivedLast) {
												break;
											}
											derivedGroup++;
										}
									}
								} else {
									Lazy3 state = (Lazy3) derived;
									Object cached = valueCache.get(state);
									EqualityPolicy policy = state.policy;
									if (policy == null) {
										policy = defaultPolicy;
									}
									if (!policy.equivalent(state.currentRecord().result, cached)) {
										Object scopes = dependents.get(state);
										if (scopes != null) {
											if (scopes instanceof IdentityScopeSet) {
												IdentityScopeSet scopeSet = (IdentityScopeSet) scopes;
												Object[] scopeElements = scopeSet.elements;
												long[] scopeMeta = scopeSet.metadata;
												int scopeLast = scopeMeta.length - 2;
												if (scopeLast >= 0) {
													int scopeGroup = 0;
													while (true) {
														long scopeWord = scopeMeta[scopeGroup];
														if ((~scopeWord << 7 & scopeWord & 0x8080808080808080L)
																!= -9187201950435737472L) {
															int scopeSlots = 8 - (~(scopeGroup - scopeLast) >>> 31);
															for (int scopeSlot = 0; scopeSlot < scopeSlots; scopeSlot++) {
																if ((scopeWord & 0xffL) < 128L) {
																	changedSet.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
																	anyChanged = true;
																}
																scopeWord >>= 8;
															}
															if (scopeSlots != 8) {
																break;
															}
														}
														if (scopeGroup == scopeLast) {
															break;
														}
														scopeGroup++;
													}
												}
											} else {
												changedSet.add(scopes);
												anyChanged = true;
											}
										}
									} else {
										pendingRemovals.add(state);
									}
								}
							}
						} finally {
							isNotifying = false;
						}
					}
					Object scopes = dependents.get(changed);
					if (scopes != null) {
						if (scopes instanceof IdentityScopeSet) {
							IdentityScopeSet scopeSet = (IdentityScopeSet) scopes;
							Object[] scopeElements = scopeSet.elements;
							long[] scopeMeta = scopeSet.metadata;
							int scopeLast = scopeMeta.length - 2;
							if (scopeLast >= 0) {
								int scopeGroup = 0;
								while (true) {
									long scopeWord = scopeMeta[scopeGroup];
									if ((~scopeWord << 7 & scopeWord & 0x8080808080808080L) != -9187201950435737472L) {
										int scopeSlots = 8 - (~(scopeGroup - scopeLast) >>> 31);
										for (int scopeSlot = 0; scopeSlot < scopeSlots; scopeSlot++) {
											if ((scopeWord & 0xffL) < 128L) {
												changedSet.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
												anyChanged = true;
											}
											scopeWord >>= 8;
										}
										if (scopeSlots != 8) {
											break;
										}
									}
									if (scopeGroup == scopeLast) {
										break;
									}
									scopeGroup++;
								}
							}
						} else {
							changedSet.add(scopes);
							anyChanged = true;
						}
					}
				}
			}
		}
		// Re-recording is skipped while a check is still running, leaving the queued states for
		// the outer call.
		if (!isNotifying) {
			int count = pendingRemovals.size;
			if (count != 0) {
				Object[] items = pendingRemovals.content;
				for (int index = 0; index < count; index++) {
					Lazy3 state = (Lazy3) items[index];
					// The new read hash comes from the current snapshot id and is the same for
					// every queued state in this pass.
					int originStateHash = Long.hashCode(Snapshots.current().getId());
					Object scopes = dependents.get(state);
					if (scopes != null) {
						IndexSet pendingDependents = this.pendingDependents;
						if (scopes instanceof IdentityScopeSet) {
							IdentityScopeSet scopeSet = (IdentityScopeSet) scopes;
							Object[] scopeElements = scopeSet.elements;
							long[] scopeMeta = scopeSet.metadata;
							int scopeLast = scopeMeta.length - 2;
							if (scopeLast >= 0) {
								int scopeGroup = 0;
								while (true) {
									long scopeWord = scopeMeta[scopeGroup];
									if ((~scopeWord << 7 & scopeWord & 0x8080808080808080L) != -9187201950435737472L) {
										int scopeSlots = 8 - (~(scopeGroup - scopeLast) >>> 31);
										for (int scopeSlot = 0; scopeSlot < scopeSlots; scopeSlot++) {
											if ((scopeWord & 0xffL) < 128L) {
												Object scope = scopeElements[(scopeGroup << 3) + scopeSlot];
												// A scope gets its IntValueMap on first use.
												IntValueMap mapForScope = (IntValueMap) pendingDependents.get(scope);
												if (mapForScope == null) {
													mapForScope = new IntValueMap();
													pendingDependents.set(scope, mapForScope);
												}
												// Re-registers the state for the scope with the new
												// hash; if that differs from the stored hash,
												// addDependency re-caches the result and rebuilds
												// the observers links from the state's current
												// record.
												addDependency(state, originStateHash, scope, mapForScope);
											}
											scopeWord >>= 8;
										}
										if (scopeSlots != 8) {
											break;
										}
									}
									if (scopeGroup == scopeLast) {
										break;
									}
									scopeGroup++;
								}
							}
						} else {
							IntValueMap mapForScope = (IntValueMap) pendingDependents.get(scopes);
							if (mapForScope == null) {
								mapForScope = new IntValueMap();
								pendingDependents.set(scopes, mapForScope);
							}
							addDependency(state, originStateHash, scopes, mapForScope);
						}
					}
				}
				// The list is cleared only after every queued state is handled, since items reads
				// its content array directly.
				pendingRemovals.clear();
			}
		}
		// True when at least one scope was added to changedSet in this call, even one that was
		// already there.
		return anyChanged;
	}

	/**
	 * Records that endNode read source by storing sourceStateHash in the scope's map. When source
	 * is a derived state and the hash is new or differs from the stored one, its current result is
	 * cached and its observers links are rebuilt from its current record's dependencies. Only the
	 * first record of source in this map adds endNode to dependents.
	 */
	public final void addDependency(Object source, int sourceStateHash, Object endNode, IntValueMap mapForScope) {
		if (this.batchDepth <= 0) {
			// Gives the slot of an existing key, or a negative value when the key is new.
			int index = mapForScope.findInsertIndex(source);
			int previousHash;
			if (index < 0) {
				// a negative index marks a new slot
				index ^= 0xffffffff;
				// -1 stands for no stored hash; a new-key index of -4 becomes slot 3 once all bits
				// are flipped.
				previousHash = -1;
			} else {
				previousHash = mapForScope.values[index];
			}

			mapForScope.keys[index] = source;
			mapForScope.values[index] = sourceStateHash;

			// For a new entry previousHash is -1, so a new derived state is refreshed too unless
			// sourceStateHash is itself -1.
			if (source instanceof Lazy3 && previousHash != sourceStateHash) {
				DerivedRecord invalidationState = ((Lazy3) source).currentRecord();
				valueCache.put(source, invalidationState.result);
				IntValueMap dependencies = invalidationState.dependencies;
				IndexSet observers = this.observers;
				// Removing source from every observers entry first drops links to objects its
				// current record no longer depends on; the current ones are added back below.
				MultiMaps.removeValueEverywhere(observers, source);
				Object[] dependencyKeys = dependencies.keys;
				long[] dependencyMeta = dependencies.metadata;
				int lastGroup = dependencyMeta.length - 2;
				if (lastGroup >= 0) {
					int group = 0;
					while (true) {
						long word = dependencyMeta[group];
						if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
							int groupSlots = 8 - (~(group - lastGroup) >>> 31);
							for (int slot = 0; slot < groupSlots; slot++) {
								if ((word & 0xffL) < 128L) {
									TrackedStateObject dependency = (TrackedStateObject) dependencyKeys[(group << 3) + slot];
									// The markReadIn(2) mark lets applyChanges count this
									// dependency when it later shows up as changed.
									if (dependency instanceof ReadTrackingState) {
										((ReadTrackingState) dependency).markReadIn(2);
									}
									MultiMaps.add(observers, dependency, source);
								}
								word >>= 8;
							}
							if (groupSlots != 8) {
								break;
							}
						}
						if (group == lastGroup) {
							break;
						}
						group++;
					}
				}
			}

			// dependents gains the link only on the first record, so re-recording with a new hash
			// does not add it again.
			if (previousHash == -1) {
				if (source instanceof ReadTrackingState) {
					((ReadTrackingState) source).markReadIn(2);
				}

				MultiMaps.add(this.dependents, source, endNode);
			}

		}
	}

	/**
	 * Drops source from the scopes recorded for dependency in dependents. A derived state left
	 * with no scope there also loses its observers entries and its cached value, so later changes
	 * to its inputs no longer trigger a check for it.
	 */
	public final void removeDependency(Object source, Object dependency) {
		IndexSet dependents = this.dependents;
		MultiMaps.remove(dependents, dependency, source);
		if (dependency instanceof Lazy3 && !dependents.contains(dependency)) {
			MultiMaps.removeValueEverywhere(this.observers, dependency);
			this.valueCache.remove(dependency);
		}

	}

	/**
	 * For each scope in pendingDependents for which predicate returns true, releases every read
	 * recorded for that scope through removeDependency and then removes the scope's entry. The
	 * predicate must return a non-null Boolean, since the result is unboxed.
	 */
	public final void removeWhere(MultiTaskFunction predicate) {
		IndexSet scopeToValues = this.pendingDependents;
		long[] scopeMeta = scopeToValues.metadata;
		int lastGroup = scopeMeta.length - 2;
		if (lastGroup >= 0) {
			int group = 0;

			while (true) {
				long word = scopeMeta[group];
				if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
					int groupSlots = 8 - (~(group - lastGroup) >>> 31);
					int slot = 0;
					while (slot < groupSlots) {
						if ((word & 0xffL) < 128L) {
							int slotIndex = (group << 3) + slot;
							Object scope = scopeToValues.keys[slotIndex];
							IntValueMap values = (IntValueMap) scopeToValues.values[slotIndex];
							Boolean remove = (Boolean) predicate.invoke(scope);
							if (remove) {
								Object[] valueKeys = values.keys;
								int[] valueHashes = values.values;
								long[] valueMeta = values.metadata;
								int valueLast = valueMeta.length - 2;
								if (valueLast >= 0) {
									int valueGroup = 0;
									while (true) {
										long valueWord = valueMeta[valueGroup];
										if ((~valueWord << 7 & valueWord & 0x8080808080808080L) != -9187201950435737472L) {
											int valueSlots = 8 - (~(valueGroup - valueLast) >>> 31);
											for (int valueSlot = 0; valueSlot < valueSlots; valueSlot++) {
												if ((valueWord & 0xffL) < 128L) {
													int valueIndex = (valueGroup << 3) + valueSlot;
													Object value = valueKeys[valueIndex];
													int valueHash = valueHashes[valueIndex];
													// The scope is passed as source and the read object
													// as dependency.
													removeDependency(scope, value);
												}
												valueWord >>= 8;
											}
											if (valueSlots != 8) {
												break;
											}
										}
										if (valueGroup == valueLast) {
											break;
										}
										valueGroup++;
									}
								}
							}

							if (remove) {
								// The entry goes only after all its reads are released, and the
								// outer scan continues with the slots after it.
								scopeToValues.removeAt(slotIndex);
							}
						}
						slot++;
						word >>= 8;
					}
					if (groupSlots != 8) {
						// Reaching a partial group means the last group is done.
						return;
					}
				}
				if (group == lastGroup) {
					return;
				}
				group++;
			}
		}

	}
}
