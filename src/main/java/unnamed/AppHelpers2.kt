package unnamed

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.max
import music.aoi.shared.api.BackendApi

/**
 * Abstract holder whose shared logic lives in the companion object; the open members below must be
 * overridden before use.
 */
abstract class AppHelpers2 {

	companion object {

		/** Clamps [value] into [range]; the range must not be empty. */
		@JvmStatic
		fun coerceInRange(value: Int, range: IntSpan): Int {
			// Example: value 12 with range 0..10 passes the empty check and is above last, so it
			// returns 10.
			val last = range.last
			val first = range.first
			// The bounds are read first, but nothing is returned until the empty check passes, so
			// an empty range always throws.
			if (range.isEmpty()) {
				throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
			}
			if (value < first) {
				return first
			}
			return if (value > last) last else value
		}

		/**
		 * Same contract as coerceInInt, for Long: it throws when minimumValue > maximumValue,
		 * otherwise returns the nearer bound or value itself.
		 */
		@JvmStatic
		fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
			if (minimumValue > maximumValue) {
				throw IllegalArgumentException(
					MessageBuilders.withLong(
						"Cannot coerce value to an empty range: maximum ",
						" is less than minimum ", maximumValue
					).append(minimumValue).append('.').toString()
				)
			}
			if (value < minimumValue) {
				return minimumValue
			}
			if (value > maximumValue) {
				return maximumValue
			}
			return value
		}

		/**
		 * Clamps using the range's own lessThanOrEquals ordering rather than natural comparison.
		 */
		@JvmStatic
		fun coerceInFloatRangeComparable(value: Comparable<*>, range: FloatSpan): Comparable<*> {
			val end = range.endInclusive
			val start = range.start
			if (range.isEmpty()) {
				throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
			}
			// start is returned only when value is strictly below it (value <= start but not start
			// <= value); equal values fall through unchanged.
			if (range.lessThanOrEquals(value, start) && !range.lessThanOrEquals(start, value)) {
				return start
			}
			// Mirrors the start check: end is returned only when value is strictly above it.
			return if (range.lessThanOrEquals(end, value) && !range.lessThanOrEquals(value, end)) end else value
		}

		/** Returns the cursor rectangle for [offset], two pixels wide, mirrored against [width] when [isRtl]. */
		@JvmStatic
		fun cursorRect(
			density: PixelDensity,
			offset: Int,
			text: MappedText,
			layout: TextLayout?,
			isRtl: Boolean,
			width: Int
		): FloatRect {
			val rect: FloatRect
			if (layout != null) {
				// The offset indexes the untransformed text, so it is mapped into transformed
				// coordinates before the layout is asked for a rectangle.
				rect = layout.cursorRect(text.offsetMapping.originalToTransformed(offset))
			} else {
				// Without a layout the caret starts from a zero rectangle, so it sits at x 0 (or
				// at width when RTL).
				rect = FloatRect.ZERO
			}
			// The 2.0f width is converted and rounded to whole pixels for the current density.
			val thickness = density.roundToPx(2.0f)
			var left = rect.left
			val right: Float
			if (isRtl) {
				// Example: width 100, rect.left 30, thickness 5 gives right 70 and left 65, so the
				// caret is mirrored from the right edge.
				right = width - left
				left = right - thickness
			} else {
				right = left + thickness
			}
			return FloatRect.`copy$default`(rect, left, right, 10)
		}

		/**
		 * Creates a fresh state using the structuralPolicy from UiSingletons; it is used as the
		 * remembered slot value in rememberUpdatedState and settingsScreen.
		 */
		@JvmStatic
		fun createState(value: Any?): SnapshotState<Any?> {
			val policy = UiSingletons.structuralPolicy
			return SnapshotState(value, policy)
		}

		/** mutableStateOf(value): a snapshot state compared by equals. */
		@JvmStatic
		fun <T> wrapInState(value: T): SnapshotState<T> = wm4.of(value)

		/** mutableStateOf(map), as a map's saver restores it (ValueConverter kind 11): wrapInState for a map. */
		@JvmStatic
		fun wrapMap(map: Map<*, *>): SnapshotState<Map<*, *>> = wm4.of(map)

		/** mutableStateOf(value). */
		@JvmStatic
		fun <T> mutableStateOf(value: T): SnapshotState<T> = wm4.of(value)

		/** mutableStateOf(value) under the name the lowered Java calls it by. */
		@JvmStatic
		fun <T> mutableOf(value: T): SnapshotState<T> = wm4.of(value)

		/** rememberUpdatedState as a MutableStateValue, the name ComposeLambda3 reads it by. */
		@JvmStatic
		fun rememberUpdated(value: Any?, composer: UiComposer): MutableStateValue<Any?> =
			rememberUpdatedState(value, composer) as MutableStateValue<Any?>

		/** Int.coerceIn(min, max). */
		@JvmStatic
		fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

		/** rememberUpdatedState: the state remembered here, given value on every composition. */
		@JvmStatic
		fun <T> rememberMutableState(value: T, composer: androidx.compose.runtime.Composer): wm4<T> = e15.M(value, composer)

		/** Loads one page of [query] using LIMIT/OFFSET derived from the load parameters. */
		@JvmStatic
		suspend fun queryPage(
			params: PageLoadParams,
			query: RawSql,
			itemCount: Int,
			runQuery: suspend (RawSql, Int) -> List<Any?>
		): PageResult {
			// A null key starts at position 0; the key is a row position in the full result, not a
			// page number.
			val key = params.key ?: 0
			val limit: Int
			if (params is PrependLoadParams) {
				// Prepending near the top cannot read before row 0. Example: key 5 with loadSize
				// 20 gives limit 5 and offset 0, so only rows 0..4 load.
				limit = if (key < params.loadSize) key else params.loadSize
			} else {
				limit = params.loadSize
			}
			val offset = when (params) {
				is PrependLoadParams -> if (key < params.loadSize) 0 else key - params.loadSize
				is AppendLoadParams -> key
				is RefreshLoadParams -> {
					// Refresh snaps to the final full page when the key lies inside it. Example:
					// itemCount 50, loadSize 20, key 45 gives offset 30; max keeps it at 0 when
					// itemCount < loadSize.
					val lastPageStart = itemCount - params.loadSize
					if (key >= lastPageStart) max(0, lastPageStart) else key
				}
			}
			// pageSize is the number of rows expected, trimmed at the end. Example: append with
			// key 40, limit 20, itemCount 50 expects 10 rows.
			val pageSize = if (limit + offset > itemCount) itemCount - offset else limit
			// The original SQL is wrapped as a subquery, so LIMIT/OFFSET apply to its whole
			// result; the argument count is carried over unchanged.
			val pagedQuery = RawSql("SELECT * FROM ( " + query.sql + " ) LIMIT " + limit + " OFFSET " + offset, query.argCount)
			val data = runQuery(pagedQuery, pageSize)
			val nextPosition = data.size + offset
			// A next key exists only when a full page came back and rows remain. In the append
			// example, 10 rows < limit 20, so nextKey is null.
			val nextKey = if (!data.isEmpty() && data.size >= limit && nextPosition < itemCount) nextPosition else null
			// prevKey is the start of this page, so a prepend ends just before it; it is null at
			// offset 0 or when nothing loaded.
			val prevKey = if (offset > 0 && !data.isEmpty()) offset else null
			// The last argument counts rows after this page: 50 - (10 + 40) = 0 in the example;
			// max stops it from going negative.
			return PageResult(data, prevKey, nextKey, offset, max(0, itemCount - nextPosition))
		}

		@JvmStatic
		fun readForeignKeySeqs(cursor: SqlCursor): List<ForeignKeySeq> {
			val idColumn = CursorColumns.columnIndex(cursor, "id")
			val seqColumn = CursorColumns.columnIndex(cursor, "seq")
			val fromColumn = CursorColumns.columnIndex(cursor, "from")
			val toColumn = CursorColumns.columnIndex(cursor, "to")
			val builder: MutableList<ForeignKeySeq> = ListUtils.newBuilder()
			// One ForeignKeySeq is built per row. Id and seq are read as Long and narrowed to Int.
			while (cursor.step()) {
				builder.add(
					ForeignKeySeq(
						cursor.getLong(idColumn).toInt(),
						cursor.getLong(seqColumn).toInt(),
						cursor.getText(fromColumn),
						cursor.getText(toColumn)
					)
				)
			}
			// The list is built, then sorted with ForeignKeySeq's own ordering before it is
			// returned.
			return CollectionOps.sorted(ListUtils.build(builder))
		}

		/** Reads the columns and sort orders of index [name]; returns null when the pragma lacks a column. */
		@JvmStatic
		fun readIndex(connection: SqlConnection, name: String, unique: Boolean): IndexInfo? {
			// The statement is closed by use on every path, including the early null return.
			connection.prepare("PRAGMA index_xinfo(`$name`)").use { cursor ->
				val seqnoColumn = CursorColumns.columnIndex(cursor, "seqno")
				val cidColumn = CursorColumns.columnIndex(cursor, "cid")
				val nameColumn = CursorColumns.columnIndex(cursor, "name")
				val descColumn = CursorColumns.columnIndex(cursor, "desc")
				// If any of the four expected columns is absent, the index is reported as null
				// instead of partly read.
				if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
					return null
				}
				val columnsBySeq = LinkedHashMap<Int, String>()
				val ordersBySeq = LinkedHashMap<Int, String>()
				while (cursor.step()) {
					// Per SQLite, rows with a negative cid (the rowid or an expression) are
					// skipped, so only named table columns enter the lists.
					if (cursor.getLong(cidColumn).toInt() >= 0) {
						val seq = cursor.getLong(seqnoColumn).toInt()
						val columnName = cursor.getText(nameColumn)
						// A desc value above zero marks a descending key column; everything else
						// is ascending.
						val order = if (cursor.getLong(descColumn) > 0L) "DESC" else "ASC"
						// Both maps are keyed by seqno, so a column and its order stay paired; a
						// repeated seqno keeps its last row.
						columnsBySeq[seq] = columnName
						ordersBySeq[seq] = order
					}
				}
				// Columns and orders are each sorted with an EntryKeyComparator before their
				// values are copied out, and the two lists then go into IndexInfo.
				val sortedColumns = CollectionOps.sortedWith(columnsBySeq.entries, EntryKeyComparator(9))
				val columnNames = ArrayList<String>(IterableOps.collectionSizeOrDefault(sortedColumns, 10))
				for (entry in sortedColumns) {
					columnNames.add(entry.value)
				}
				val columns = CollectionOps.toList(columnNames)
				val sortedOrders = CollectionOps.sortedWith(ordersBySeq.entries, EntryKeyComparator(10))
				val orderNames = ArrayList<String>(IterableOps.collectionSizeOrDefault(sortedOrders, 10))
				for (entry in sortedOrders) {
					orderNames.add(entry.value)
				}
				val orders = CollectionOps.toList(orderNames)
				return IndexInfo(name, unique, columns, orders)
			}
		}

		/**
		 * Collects four session flows as Compose state and snapshots their current values into
		 * AccountPrefs. A new emission from any of them triggers recomposition.
		 */
		@JvmStatic
		fun collectAccountPrefs(store: AuthSessionManager, composer: UiComposer): AccountPrefs {
			// The second argument is the initial value shown before the flow emits: free tier,
			// feature off, high quality.
			val tierState = FlowStates.collectAsState(store.tierFlow, "free", composer, 48)
			val featureState = FlowStates.collectAsState(store.featureEnabledFlow, false, composer, 48)
			val qualityState = FlowStates.collectAsState(store.qualityFlow, "high", composer, 48)
			// The services list starts as four fixed identifiers until the flow emits its own
			// list.
			val servicesState = FlowStates.collectAsState(
				store.servicesFlow,
				ListUtils.listOfAll(arrayOf("deezer", "spotify", "tidal", "soundcloud")),
				composer,
				48
			)
			val tier = tierState.value as String
			val featureEnabled = featureState.value as Boolean
			val quality = qualityState.value as String
			val services = servicesState.value as List<*>
			return AccountPrefs(tier, quality, services, featureEnabled)
		}

		/**
		 * Remembers one state per call site. The value is written on every call, so readers inside
		 * lambdas always see the latest argument.
		 */
		@JvmStatic
		fun rememberUpdatedState(value: Any?, composer: UiComposer): MutableUiState {
			var stored = composer.rememberedValue()
			// ComposerSlots.EMPTY marks a slot never written. Only on that first composition is a
			// state created and stored.
			if (stored === ComposerSlots.EMPTY) {
				stored = createState(value)
				composer.updateRememberedValue(stored)
			}
			val state = stored as MutableUiState
			state.value = value
			return state
		}

		/**
		 * Builds a stepped span over the same bounds whose direction follows the range. Example:
		 * step 3 over a range with step -1 from 10 to 1 gives SteppedIntSpan(10, 1, -3).
		 */
		@JvmStatic
		fun intProgressionWithStep(step: Int, range: IntSpan): SteppedIntSpan {
			val positive = step > 0
			// Zero and negative steps are rejected. The direction comes only from range.step.
			if (!positive) {
				throw IllegalArgumentException("Step must be positive, was: $step.")
			}
			val first = range.first
			val last = range.last
			val signedStep = if (range.step <= 0) -step else step
			return SteppedIntSpan(first, last, signedStep)
		}

		@JvmStatic
		fun rangeUntil(start: Int, end: Int): IntSpan {
			// end - 1 would overflow at Int.MIN_VALUE, so an empty span is returned instead.
			// Example: rangeUntil(0, 5) is 0..4.
			if (end <= Int.MIN_VALUE) {
				return IntSpan.EMPTY
			}
			return IntSpan(start, end - 1, 1)
		}

		@JvmStatic
		fun checkIndexNotNull(index: Int, element: Any?) {
			if (element != null) {
				return
			}
			// The builder is sized for the digits plus the 9 characters of "at index ", so the
			// message fits without growing.
			val length = index.toString().length
			CommonLambdas.failNull(StringAppends.appendIndex(index, "at index ", StringBuilder(length + 9)))
		}

		/** UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes. */
		@JvmStatic
		fun isNotTrailingByte(value: Byte): Boolean {
			// Example: 0xC3 is -61 and passes, while 0xBF is -65 and fails.
			return value > -65
		}

		@JvmStatic
		@JvmName("ThemeDialog")
		fun themeCard(mode: ThemeMode, onSelect: () -> Unit, onCustomize: () -> Unit, composer: UiComposer, changed: Int) {
			// Every UI function below follows this shape. Each argument gets a 3-bit slot starting
			// at bit 1, and the low bit of a slot (2, 16, 128, ...) means unchanged while the next
			// bit (4, 32, 256, ...) means changed.
			composer.startRestartGroup(268802203)
			val dirty = (if (composer.changedInt(mode.ordinal)) 4 else 2) or changed or
				(if (composer.changedInstance(onSelect)) 32 else 16) or
				(if (composer.changedInstance(onCustomize)) 256 else 128)
			// 0x93 selects bit 0 and the unchanged bit of all three slots. The body is skipped
			// only when the masked value equals 146, that is, every argument is unchanged and bit
			// 0 is clear.
			if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
				SketchComponentsKt.SketchPanel(
					null, null, null,
					ComposableLambdas.remember(164556370, ThemeCardContent(mode, onSelect, onCustomize, 0), composer),
					composer as xm2, 3072, 7
				)
			} else {
				composer.skipToGroupEnd()
			}
			// A non-null scope means the body read state. The block stored there recomposes this
			// card with the same arguments.
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = ActionLambda3(mode, onCustomize, onSelect, changed, 28)
			}
		}

		/**
		 * Same pattern as secondaryActionCard but with content variant 5 and restart variant 14;
		 * only onClick is tracked for changes.
		 */
		@JvmStatic
		@JvmName("LockBanner")
		fun actionCard(changed: Int, composer: UiComposer, onClick: () -> Unit) {
			composer.startRestartGroup(1643932075)
			val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
			if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
				SketchComponentsKt.SketchPanel(
					null, null, null,
					ComposableLambdas.remember(-2068738270, ActionCardContent(onClick, 5), composer),
					composer as xm2, 3072, 7
				)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = MenuContent(onClick, changed, 14)
			}
		}

		/**
		 * No argument is checked for changes here, so the skip decision rests only on the bits the
		 * caller passed in changed.
		 */
		@JvmStatic
		fun sectionTitle(text: String, composer: UiComposer, changed: Int) {
			composer.startRestartGroup(1359613416)
			if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
				// Style and main color come from composition locals, so a change to either theme
				// local recomposes the title.
				val style = (composer.consume(ThemeColors.LocalColors) as SessionState).labelStyle
				TextViews.text(
					text, null, (composer.consume(PaletteLocals.palette) as ColorPalette).mainColor, 0L,
					FontWeights.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 1572870,
					0, 131002
				)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = TextLambda(text, changed, 18)
			}
		}

		/**
		 * Differs from actionCard only in group key and in the content and restart variants (4 and
		 * 13).
		 */
		@JvmStatic
		@JvmName("LockedContent")
		fun secondaryActionCard(changed: Int, composer: UiComposer, onClick: () -> Unit) {
			composer.startRestartGroup(-18562447)
			val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
			if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
				SketchComponentsKt.SketchPanel(
					null, null, null,
					ComposableLambdas.remember(-1978249496, ActionCardContent(onClick, 4), composer),
					composer as xm2, 3072, 7
				)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = MenuContent(onClick, changed, 13)
			}
		}

		/** Settings item that shows a lock icon and [lockedMessage] instead of its subtitle while [locked]. */
		@JvmStatic
		fun lockedItem(
			title: String,
			subtitle: String?,
			icon: LabelStyle,
			locked: Boolean,
			lockedMessage: String?,
			onClick: () -> Unit,
			composer: UiComposer,
			changed: Int,
			defaults: Int
		) {
			composer.startRestartGroup(-1447556969)
			var shownSubtitle = subtitle
			// Bits 0x30 already set in changed mean the caller knows whether subtitle changed, so
			// the composer is asked only when they are clear.
			val dirtySubtitle = if ((changed and 0x30) == 0) (if (composer.changedValue(subtitle)) 32 else 16) or changed else changed
			var shownIcon = icon
			val dirtyIcon = dirtySubtitle or (if (composer.changedValue(icon)) 256 else 128)
			// defaults bit 8 means locked was omitted, and bit 0x10 means lockedMessage was
			// omitted. Omitted slots are marked as static (0xc00, 0x6000) rather than compared.
			val lockedDefault = defaults and 8
			var dirty: Int
			if (lockedDefault != 0) {
				dirty = dirtyIcon or 0xc00
			} else {
				dirty = dirtyIcon or (if (composer.changedBoolean(locked)) 2048 else 1024)
			}
			val messageDefault = defaults and 0x10
			var message: String?
			if (messageDefault != 0) {
				dirty = dirty or 0x6000
				message = lockedMessage
			} else if ((changed and 0x6000) == 0) {
				message = lockedMessage
				dirty = dirty or (if (composer.changedValue(lockedMessage)) 16384 else 8192)
			} else {
				message = lockedMessage
			}
			val finalDirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
			var isLocked = locked
			// Mask 0x12493 covers bit 0 and the unchanged bit of the subtitle, icon, locked,
			// message and onClick slots. The body is skipped only when all five read unchanged and
			// bit 0 is clear.
			if (composer.shouldExecute(finalDirty and 1, (0x12493 and finalDirty) != 74898)) {
				// An omitted locked argument defaults to unlocked, and an omitted message defaults
				// to the fixed string below.
				if (lockedDefault != 0) {
					isLocked = false
				}
				if (messageDefault != 0) {
					message = "\u0422\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u044f"
				}
				// While locked, the row shows the lock icon and the lock message in place of the
				// icon and subtitle it was given; the title is kept.
				if (isLocked) {
					shownIcon = CommonUtils.getLockIcon()
					shownSubtitle = message
				}
				// Bits of finalDirty are shifted up 9 places and masked so the onClick change
				// state moves into the slot the row expects for that argument.
				SketchComponentsKt.SketchLoadingRow(
					title, shownSubtitle, shownIcon, true, null, true, onClick, composer as xm2,
					0xc30006 or ((finalDirty shl 9) and 0xe000000), 88
				)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = LockedItemRestart(title, subtitle, icon, isLocked, message, onClick, changed, defaults)
			}
		}

		/**
		 * Tracks all eight arguments. Mask 0x492493 takes bit 0 and every slot's unchanged bit, so
		 * any changed argument recomposes the card.
		 */
		@JvmStatic
		fun accountCard(
			primaryText: String,
			secondaryText: String,
			highlighted: Boolean,
			expanded: Boolean,
			onClick: () -> Unit,
			onEdit: () -> Unit,
			onSwitch: () -> Unit,
			onSignOut: () -> Unit,
			composer: UiComposer,
			changed: Int
		) {
			composer.startRestartGroup(-332719673)
			val dirty = changed or (if (composer.changedValue(primaryText)) 4 else 2) or
				(if (composer.changedValue(secondaryText)) 32 else 16) or
				(if (composer.changedBoolean(highlighted)) 256 else 128) or
				(if (composer.changedBoolean(expanded)) 2048 else 1024) or
				(if (composer.changedInstance(onClick)) 16384 else 8192) or
				(if (composer.changedInstance(onEdit)) 131072 else 65536) or
				(if (composer.changedInstance(onSwitch)) 1048576 else 524288) or
				(if (composer.changedInstance(onSignOut)) 8388608 else 4194304)
			if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
				SketchComponentsKt.SketchPanel(
					null, null, null,
					ComposableLambdas.remember(
						1224568382,
						AccountCardContent(primaryText, onClick, onEdit, expanded, onSwitch, secondaryText, highlighted, onSignOut, 0),
						composer
					),
					composer as xm2, 3072, 7
				)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = AccountCardRestart(
					primaryText, secondaryText, highlighted, expanded, onClick, onEdit, onSwitch, onSignOut, changed
				)
			}
		}

		/** Lays out [content] in a row with 6dp spacing, emitting the layout node directly. */
		@JvmStatic
		fun iconRow(content: RowContent, composer: UiComposer, changed: Int) {
			// Builds a row layout node by hand: the measure policy, locals and modifier are
			// gathered before the node starts, then applied to it in a fixed order.
			composer.startRestartGroup(-435236680)
			if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
				// The arrangement puts 6dp between children, and the children are centered
				// vertically.
				val policy = RowPolicies.rowMeasurePolicy(
					SpacedArrangement(6.0f, true, CommonLambdas(19)), Alignments.centerVertically, composer, 6
				)
				val keyHash = composer.compoundKeyHash.hashCode()
				val locals = composer.currentLocalMap()
				val modifier = UiFactories.materializeModifier(composer, PlainModifier.instance)
				// The node must exist, created on insert or reused otherwise, before the
				// NodeUpdater calls, which write onto the current node.
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(NodeFactories.createLayoutNode)
				} else {
					composer.useNode()
				}
				NodeUpdater.set(composer, policy, UiSingletons.setMeasurePolicy)
				NodeUpdater.set(composer, locals, UiSingletons.setLocalMap)
				NodeUpdater.set(composer, keyHash, UiSingletons.setKeyHash)
				NodeUpdater.apply(composer, UiSingletons.nodeInitializer)
				NodeUpdater.set(composer, modifier, UiSingletons.setModifier)
				// Content runs while the node is open, so its children attach to this row;
				// endGroup(true) then closes the node.
				content.invoke(RowScopes.instance, composer, 54)
				composer.endGroup(true)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = RowRestart(content, changed, 9)
			}
		}

		@JvmStatic
		fun settingsScreen(
			store: AuthSessionManager,
			api: BackendApi,
			enabled: Boolean,
			onOpenAccount: () -> Unit,
			onOpenPlans: () -> Unit,
			onOpenFamily: () -> Unit,
			onOpenTheme: () -> Unit,
			onOpenAppearance: () -> Unit,
			onOpenPlayback: () -> Unit,
			onOpenSources: () -> Unit,
			onOpenDownloads: () -> Unit,
			onOpenStorage: () -> Unit,
			onOpenNotifications: () -> Unit,
			onOpenPrivacy: () -> Unit,
			onOpenAbout: () -> Unit,
			onOpenSupport: () -> Unit,
			onNavigateBack: (() -> Unit)?,
			onConfirmDialog: () -> Unit,
			composer: UiComposer,
			changed: Int
		) {
			// Arguments need more than 32 bits of change flags, so a second mask, dirtyRest, holds
			// onOpenDownloads onward; the body runs if either mask shows a change.
			composer.startRestartGroup(-62503291)
			val dirtyStore = changed or (if (composer.changedInstance(store)) 4 else 2)
			val dirtyEnabled = dirtyStore or (if (composer.changedBoolean(enabled)) 256 else 128)
			val dirtyAccount = dirtyEnabled or (if (composer.changedInstance(onOpenAccount)) 2048 else 1024)
			val dirtyPlans = dirtyAccount or (if (composer.changedInstance(onOpenPlans)) 16384 else 8192)
			val dirtyFamily = dirtyPlans or (if (composer.changedInstance(onOpenFamily)) 131072 else 65536)
			val dirtyTheme = dirtyFamily or (if (composer.changedInstance(onOpenTheme)) 1048576 else 524288)
			val dirty = dirtyTheme or (if (composer.changedInstance(onOpenAppearance)) 8388608 else 4194304) or
				(if (composer.changedInstance(onOpenPlayback)) 67108864 else 33554432) or
				(if (composer.changedInstance(onOpenSources)) 536870912 else 268435456)
			val dirtyRest = (if (composer.changedInstance(onOpenDownloads)) 4 else 2) or
				(if (composer.changedInstance(onOpenStorage)) 32 else 16) or
				(if (composer.changedInstance(onOpenNotifications)) 256 else 128) or
				(if (composer.changedInstance(onOpenPrivacy)) 2048 else 1024) or
				(if (composer.changedInstance(onOpenAbout)) 16384 else 8192) or
				(if (!composer.changedInstance(onOpenSupport)) 65536 else 131072) or
				(if (composer.changedInstance(onNavigateBack)) 1048576 else 524288) or
				(if (composer.changedInstance(onConfirmDialog)) 8388608 else 4194304)
			if (composer.shouldExecute(dirty and 1, (0x12492483 and dirty) != 306783362 || (dirtyRest and 0x492493) != 4793490)) {
				// Four session flows are collected with initial values null profile, free tier, no
				// family role and automatic theme.
				val profileState = FlowStates.collectAsState(store.profileFlow, null, composer, 48)
				val tierState = FlowStates.collectAsState(store.tierFlow, "free", composer, 48)
				val roleState = FlowStates.collectAsState(store.familyRoleFlow, null, composer, 48)
				val themeState = FlowStates.collectAsState(store.themeFlow, ThemeMode.Auto, composer, 48)
				val profile = profileState.value as CodeHolder?
				val familyLocked: Boolean
				// Family is unlocked only for a signed-in profile that is an owner or member, or
				// whose tier matches "pro"; a null profile is always locked.
				if (profile != null && (roleState.value as String? == "owner" || roleState.value as String? == "member"
						|| TextOps.matches(tierState.value as String, "pro", true))) {
					familyLocked = false
				} else {
					familyLocked = true
				}
				// The first title is chosen only when the role is exactly member; owners, null
				// roles and other values get the second.
				val role = roleState.value as String?
				val familyTitle = if (role != "owner" && role == "member")
					"\u0412\u044b \u0432 \u0441\u0435\u043c\u0435\u0439\u043d\u043e\u0439 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0435"
				else
					"\u041f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u044f \u0438 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438 \u0441\u0435\u043c\u044c\u0438"
				// The dialog flag is remembered across recompositions and starts false.
				var stored = composer.rememberedValue()
				val empty = ComposerSlots.EMPTY
				if (stored === empty) {
					stored = createState(false)
					composer.updateRememberedValue(stored)
				}
				val dialogVisible = stored as MutableUiState
				val currentProfile = profileState.value as CodeHolder?
				val singleSeat = currentProfile?.statusCode == 1
				if (dialogVisible.value as Boolean) {
					// Each branch opens a replace group with its own key, so showing or hiding the
					// dialog changes the slot table layout consistently.
					composer.startReplaceGroup(1981852694)
					// The dismiss lambda is remembered once, so the dialog gets the same instance
					// on every recomposition.
					var dismiss = composer.rememberedValue()
					if (dismiss === empty) {
						dismiss = StateFlagSetter(dialogVisible as MutableState<*>, 21)
						composer.updateRememberedValue(dismiss)
					}
					CommonUi.alertDialog(
						dismiss as Function0<*>,
						ComposableLambdas.remember(-882361673, DialogConfirmButton(onConfirmDialog, dialogVisible, 3), composer),
						null,
						ComposableLambdas.remember(1519921013, DialogDismissButton(dialogVisible, 0), composer),
						DialogContents.title, DialogContents.text, null, composer, 1772598, 148
					)
					composer.endGroup(false)
				} else {
					composer.startReplaceGroup(1982566717)
					composer.endGroup(false)
				}
				// The screen fills its parent. Its content receives the profile and theme states
				// themselves rather than their values, plus the dialog flag.
				ScreenContainer.render(
					SizeModifiers.fillMaxSize(PlainModifier.instance, 1.0f), null,
					ComposableLambdas.remember(
						785538523,
						SurfaceContentFunction(
							onNavigateBack, profileState, familyTitle, familyLocked, onOpenAccount, onOpenPlans,
							onOpenFamily, onOpenTheme, onOpenAppearance, onOpenStorage, onOpenNotifications,
							onOpenSources, themeState, onOpenDownloads, onOpenPrivacy, enabled, onOpenAbout,
							onOpenSupport, onOpenPlayback, singleSeat, dialogVisible as MutableState<*>
						),
						composer
					),
					composer, 3078, 6
				)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = SettingsScreenRestart(
					store, api, enabled, onOpenAccount, onOpenPlans, onOpenFamily, onOpenTheme, onOpenAppearance,
					onOpenPlayback, onOpenSources, onOpenDownloads, onOpenStorage, onOpenNotifications, onOpenPrivacy,
					onOpenAbout, onOpenSupport, onNavigateBack, onConfirmDialog, changed
				)
			}
		}

		@JvmStatic
		@JvmName("ActionPairRow")
		fun toggleCard(
			checked: Boolean,
			busy: Boolean,
			onToggle: () -> Unit,
			onRefresh: () -> Unit,
			onClear: () -> Unit,
			composer: UiComposer,
			changed: Int
		) {
			composer.startRestartGroup(1088156467)
			val dirty = changed or (if (composer.changedBoolean(checked)) 4 else 2) or
				(if (composer.changedBoolean(busy)) 32 else 16) or
				(if (composer.changedInstance(onToggle)) 256 else 128) or
				(if (composer.changedInstance(onRefresh)) 2048 else 1024) or
				(if (composer.changedInstance(onClear)) 16384 else 8192)
			// Mask 0x2493 covers bit 0 and the unchanged bits of the five slots, so any changed
			// flag or callback recomposes the card.
			if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
				SketchComponentsKt.SketchPanel(
					null, null, null,
					ComposableLambdas.remember(-49972054, ToggleCardContent(checked, onToggle, busy, onRefresh, onClear, 0), composer),
					composer as xm2, 3072, 7
				)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = ItemRowLambda(checked, busy, onToggle, onRefresh, onClear, changed)
			}
		}

		@JvmStatic
		@JvmName("ConfirmDialog")
		fun actionsCard(onPrimary: () -> Unit, onSecondary: () -> Unit, onTertiary: () -> Unit, composer: UiComposer, changed: Int) {
			composer.startRestartGroup(-1145723912)
			val dirty = (if (composer.changedInstance(onPrimary)) 4 else 2) or changed or
				(if (composer.changedInstance(onSecondary)) 32 else 16) or
				(if (composer.changedInstance(onTertiary)) 256 else 128)
			if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
				SketchComponentsKt.SketchPanel(
					null, null, null,
					ComposableLambdas.remember(1935497185, ActionsCardContent(onPrimary, onSecondary, onTertiary, 1), composer),
					composer as xm2, 3072, 7
				)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = ActionLambda3(changed, onPrimary, onSecondary, onTertiary)
			}
		}

		/** Banner explaining that a feature needs sign-in (when [needsLogin]) or a higher plan. */
		@JvmStatic
		@JvmName("LoginPrompt")
		fun featureLockBanner(
			needsLogin: Boolean,
			title: String,
			loginMessage: String?,
			onPlans: (() -> Unit)?,
			onLogin: (() -> Unit)?,
			modifier: UiModifier?,
			composer: UiComposer,
			changed: Int,
			defaults: Int
		) {
			composer.startRestartGroup(2000290609)
			var dirty: Int
			// Each slot is asked only when the caller left its two bits clear in changed.
			// Otherwise the caller's bits are used as given.
			if ((changed and 6) == 0) {
				dirty = (if (composer.changedBoolean(needsLogin)) 4 else 2) or changed
			} else {
				dirty = changed
			}
			var text: String? = title
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changedValue(title)) 32 else 16)
			}
			// defaults bits 4, 8 and 0x10 mark omitted loginMessage, onPlans and onLogin. Omitted
			// message slots get a fixed string, and omitted callbacks become null inside the body.
			val messageDefault = defaults and 4
			var message: String?
			if (messageDefault != 0) {
				dirty = dirty or 0x180
				message = loginMessage
			} else if ((changed and 0x180) == 0) {
				message = loginMessage
				dirty = dirty or (if (composer.changedValue(loginMessage)) 256 else 128)
			} else {
				message = loginMessage
			}
			val plansDefault = defaults and 8
			var plansAction: (() -> Unit)?
			if (plansDefault != 0) {
				dirty = dirty or 0xc00
				plansAction = onPlans
			} else if ((changed and 0xc00) == 0) {
				plansAction = onPlans
				dirty = dirty or (if (composer.changedInstance(onPlans)) 2048 else 1024)
			} else {
				plansAction = onPlans
			}
			val loginDefault = defaults and 0x10
			var loginAction: (() -> Unit)?
			if (loginDefault != 0) {
				dirty = dirty or 0x6000
				loginAction = onLogin
			} else if ((changed and 0x6000) == 0) {
				loginAction = onLogin
				dirty = dirty or (if (composer.changedInstance(onLogin)) 16384 else 8192)
			} else {
				loginAction = onLogin
			}
			// Bits 0x30000 are always set for the modifier slot, so it never counts as changed.
			val finalDirty = dirty or 0x30000
			val usedModifier: UiModifier?
			if (composer.shouldExecute(finalDirty and 1, (0x12493 and finalDirty) != 74898)) {
				if (messageDefault != 0) {
					message = "\u0412\u043e\u0439\u0434\u0438\u0442\u0435 \u0432 \u0430\u043a\u043a\u0430\u0443\u043d\u0442, \u0447\u0442\u043e\u0431\u044b \u043c\u0435\u043d\u044f\u0442\u044c \u043f\u0430\u043b\u0438\u0442\u0440\u0443, \u0444\u043e\u043d \u0438 \u043e\u0444\u043e\u0440\u043c\u043b\u0435\u043d\u0438\u0435."
				}
				var actionLabel: String? = null
				if (plansDefault != 0) {
					plansAction = null
				}
				if (loginDefault != 0) {
					loginAction = null
				}
				val heading: String
				// With needsLogin, the body text is the login message; otherwise the title is
				// shown as the text under a fixed plan heading.
				if (needsLogin) {
					heading = "\u0422\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u044f"
					text = message
				} else {
					heading = "\u0422\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f Aoi Plus \u0438 \u0432\u044b\u0448\u0435"
				}
				// An action label appears only when the callback matching the case is non-null, so
				// a banner with no callback shows no button.
				if (needsLogin) {
					if (loginAction != null) {
						actionLabel = "\u0412\u043e\u0439\u0442\u0438"
					}
				} else if (plansAction != null) {
					actionLabel = "\u0422\u0430\u0440\u0438\u0444\u044b"
				}
				val action = if (needsLogin) loginAction else plansAction
				val base = PlainModifier.instance
				val bannerModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
				val shape = Shapes.rounded(12.0f)
				val paletteKey = PaletteLocals.palette
				// The banner is full width with 12dp rounded corners, an 8% alpha main-color fill
				// and a 1dp border at 20% alpha.
				Surfaces.surface(
					bannerModifier, shape, Colors.withAlpha(0.08f, (composer.consume(paletteKey) as ColorPalette).mainColor),
					0L, 0.0f, 0.0f,
					Borders.stroke(1.0f, Colors.withAlpha(0.2f, (composer.consume(paletteKey) as ColorPalette).mainColor)),
					ComposableLambdas.remember(-1018115594, FeatureLockContent(actionLabel, action, needsLogin, heading, text), composer),
					composer, 12582912, 56
				)
				usedModifier = base
			} else {
				composer.skipToGroupEnd()
				usedModifier = modifier
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = ButtonContentLambda(needsLogin, title, message, plansAction, loginAction, usedModifier as Modifier2?, changed, defaults)
			}
		}

		@JvmStatic
		fun confirmDialog(
			title: String?,
			message: String?,
			onDismiss: () -> Unit,
			onConfirm: () -> Unit,
			composer: UiComposer,
			changed: Int
		) {
			composer.startRestartGroup(-818794579)
			var dirty: Int
			// Only message and onConfirm are checked here; the other slots rely on the bits the
			// caller passed in changed.
			if ((changed and 0x30) == 0) {
				dirty = (if (composer.changedValue(message)) 32 else 16) or changed
			} else {
				dirty = changed
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composer.changedInstance(onConfirm)) 2048 else 1024)
			}
			// Mask 0x491 covers bit 0 and the unchanged bits of the message, onDismiss and
			// onConfirm slots.
			if (composer.shouldExecute(dirty and 1, (dirty and 0x491) != 1168)) {
				// Confirm and dismiss buttons each wrap their callback. The message is shown as
				// the dialog text, and the icon and title come from UiFactories.
				Dialogs.basicAlert(
					onDismiss,
					ComposableLambdas.remember(333255269, MenuContent(onConfirm, 16), composer),
					null,
					ComposableLambdas.remember(-1802627933, MenuContent(onDismiss, 17), composer),
					UiFactories.dialogIcon, UiFactories.dialogTitle,
					ComposableLambdas.remember(1435998208, TextLambda(message, 20), composer),
					null, 0L, 0L, 0L, 0L, null, composer, 1797174, 0, 16260
				)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = ConfirmDialogRestart(title, message, onDismiss, onConfirm, changed)
			}
		}

		/**
		 * Throws through ArgumentFailures when condition is false, without a message.
		 */
		@JvmStatic
		fun checkArgument(condition: Boolean) {
			if (condition) {
				return
			}
			ArgumentFailures.fail()
		}

		@JvmStatic
		fun checkArgumentWithMessage(condition: Boolean, errorMessage: String) {
			if (condition) {
				return
			}
			Failures.throwIllegalArgument(errorMessage)
		}

		/** Asserts that the current thread is the given [Handler]'s thread. */
		@JvmStatic
		fun checkLooperMatches(handler: Handler) {
			val current = Looper.myLooper()
			if (current != handler.looper) {
				val currentName: String
				if (current != null) {
					currentName = current.thread.name
				} else {
					// A thread without a looper is named by this placeholder in the message.
					currentName = "null current looper"
				}
				val expectedName = handler.looper.thread.name
				val length = expectedName.length
				// 35 is the length of "Must be called on " plus " thread, but got ", and the final
				// 1 is the period.
				val capacity = currentName.length + (length + 35) + 1
				val builder = StringBuilder(capacity)
				StringAppends.appendAll(builder, "Must be called on ", expectedName, " thread, but got ", currentName)
				val message = builder.append(".").toString()
				throw IllegalStateException(message)
			}
		}

		/**
		 * Throws IllegalState through Failures unless the caller's looper is the main looper.
		 */
		@JvmStatic
		fun checkMainThread() {
			if (Looper.getMainLooper() == Looper.myLooper()) {
				return
			}
			Failures.throwIllegalState("Must be called from the main thread.")
		}

		/**
		 * TextUtils.isEmpty treats both null and "" as empty, so either throws.
		 */
		@JvmStatic
		fun checkNotEmpty(value: String?) {
			if (!TextUtils.isEmpty(value)) {
				return
			}
			Failures.throwIllegalArgument("Given String is empty or null")
		}

		@JvmStatic
		fun checkNotEmptyWithMessage(value: String?, errorMessage: String) {
			if (!TextUtils.isEmpty(value)) {
				return
			}
			Failures.throwIllegalArgument(errorMessage)
		}

		/**
		 * The reverse of checkMainThread: throws with errorMessage only when called on the main
		 * looper.
		 */
		@JvmStatic
		fun checkNotOnMainThread(errorMessage: String) {
			if (Looper.getMainLooper() != Looper.myLooper()) {
				return
			}
			Failures.throwIllegalState(errorMessage)
		}

		/**
		 * Fails through CommonLambdas.failNull with a fixed message.
		 */
		@JvmStatic
		fun checkNotNull(value: Any?) {
			if (value != null) {
				return
			}
			CommonLambdas.failNull("null reference")
		}

		@JvmStatic
		fun checkNotNullWithMessage(value: Any?, errorMessage: String) {
			if (value != null) {
				return
			}
			CommonLambdas.failNull(errorMessage)
		}

		/**
		 * Throws IllegalState through Failures with errorMessage when expression is false.
		 */
		@JvmStatic
		fun checkStateWithMessage(expression: Boolean, errorMessage: String) {
			if (expression) {
				return
			}
			Failures.throwIllegalState(errorMessage)
		}

		/**
		 * Lower bound only; there is no upper bound and no empty-range check.
		 */
		@JvmStatic
		fun coerceAtLeastInt(value: Int, minimumValue: Int): Int {
			if (value < minimumValue) {
				return minimumValue
			}
			return value
		}

		/**
		 * The comparisons are plain < and >, so a NaN value fails both and is returned unchanged.
		 */
		@JvmStatic
		fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
			if (minimumValue > maximumValue) {
				throw IllegalArgumentException(
					"Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
				)
			}
			if (value < minimumValue) {
				return minimumValue
			}
			if (value > maximumValue) {
				return maximumValue
			}
			return value
		}

		/**
		 * Float version of coerceInDouble; a NaN value is likewise returned unchanged.
		 */
		@JvmStatic
		fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
			if (minimumValue > maximumValue) {
				throw IllegalArgumentException(
					"Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
				)
			}
			if (value < minimumValue) {
				return minimumValue
			}
			if (value > maximumValue) {
				return maximumValue
			}
			return value
		}

		/**
		 * Example: coerceInInt(-3, 0, 10) returns 0, and coerceInInt(5, 10, 0) throws because the
		 * range is empty.
		 */
		@JvmStatic
		fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
			if (minimumValue > maximumValue) {
				throw IllegalArgumentException(
					"Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
				)
			}
			if (value < minimumValue) {
				return minimumValue
			}
			if (value > maximumValue) {
				return maximumValue
			}
			return value
		}
	}

	/**
	 * Every codec member below throws AbstractMethodError unless a subclass overrides it.
	 */
	@Throws(InvalidBytesException::class)
	open fun decodeUtf8(bytes: ByteArray, offset: Int, length: Int): String = throw AbstractMethodError()

	/**
	 * Callers must use an override.
	 */
	open fun encodeUtf8(text: String, out: ByteArray, offset: Int, length: Int): Int = throw AbstractMethodError()

	/**
	 * Callers must use an override.
	 */
	open fun getBounds(): FloatRect = throw AbstractMethodError()

	/**
	 * Callers must use an override.
	 */
	open fun scanUtf8(bytes: ByteArray, offset: Int, limit: Int): Int = throw AbstractMethodError()

	// The window's light-bar flags do nothing by default (NoOpHandler); WindowSystemBars sets them.
	open fun setEnabledFlag(value: Boolean) {}

	/**
	 * Does nothing by default, like setEnabledFlag.
	 */
	open fun setVisibleFlag(value: Boolean) {}
}
