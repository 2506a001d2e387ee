/*
 * Pastes clipboard text into an editable field, rebuilding span styles that were stored in
 * Annotation spans, and separately hands a loaded label to its handler. pasteAnnotated reads the
 * first item of the primary clip and turns each annotation keyed "androidx.compose.text.SpanStyle"
 * into a styled range. It does this by Base64-decoding the annotation's value into a Parcel and
 * reading it with parseSpanStyle, then splices the result into the text around the current
 * selection. Both public methods read and update the one ActionRequest given to the constructor,
 * which holds the current value, the selection and the handle state.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

/**
 * Each task wraps one ActionRequest and keeps no other state, so every call acts on whatever that
 * request holds at the time.
 */
class ClipboardPasteTask {
    private val state: ActionRequest

    constructor(state: ActionRequest) {
        this.state = state
    }

    /**
     * The selection is synced before the label is loaded, so the range reflects the latest state.
     * The method returns quietly when there is no label or no handler, and does nothing for empty
     * text or a collapsed range.
     */
    suspend fun readLabel() {
        state.syncSelection()
        val (labelText, labelRange) = state.loadLabel() ?: return
        val handler = state.labelHandler ?: return
        // The handler must be a LabelHandlerImpl; any other implementation makes this cast throw
        // ClassCastException.
        val handlerImpl = handler as LabelHandlerImpl
        if (labelText.isNotEmpty() && !SelectionRange.isCollapsed(labelRange.packed)) {
            // The work moves onto the handler's context, and the label text and the packed range
            // go to the wrapped lambda.
            switchContext(
                handlerImpl.context,
                ForwardingLambda(
                    handlerImpl,
                    DurationLambda(handlerImpl, labelText, labelRange.packed, null),
                    null,
                    11.toByte(),
                ),
            )
        }
    }

    /**
     * Returns without change unless there is an editor, a primary clip and text in its first item.
     * The clip is parsed even when the field is not editable, but the value only changes inside
     * the isEditable branch.
     */
    suspend fun pasteAnnotated() {
        val delegatedState = state.editor ?: return
        // The editor is taken as a PlatformClipboard to reach the clipboard manager of its owner.
        val clipManager = (delegatedState as PlatformClipboard).owner.clipboardManager()
        val clip = clipManager.primaryClip ?: return
        val entry = ClipEntryHolder(clip)
        val charSequence = entry.clipData.getItemAt(0) ?: return
        val text = charSequence.text ?: return
        val pasted: AnnotatedBuilder
        // Plain, unstyled text becomes a builder with no spans.
        if (text !is Spanned) {
            pasted = AnnotatedBuilder(text.toString())
        } else {
            val builderText = text.toString()
            // Every Annotation span over the whole text is scanned, and annotations with any other
            // key are skipped.
            val annotations = text.getSpans(0, text.length, Annotation::class.java)
            val spans = ArrayList<AnnotatedSpan>()
            for (annotation in annotations) {
                if (annotation.key.equals("androidx.compose.text.SpanStyle")) {
                    val annotationStart = text.getSpanStart(annotation)
                    val annotationEnd = text.getSpanEnd(annotation)
                    val parcel = Parcel.obtain()
                    // Flag 0 is Base64.DEFAULT. The decoded bytes fill a fresh Parcel, and its
                    // position is reset to 0 so parsing starts at the first tag.
                    val bytes = Base64.decode(annotation.value, 0)
                    parcel.unmarshall(bytes, 0, bytes.size)
                    parcel.setDataPosition(0)
                    val data = parseSpanStyle(parcel)
                    parcel.recycle()
                    // Span bounds come from the clipboard text itself, so each style covers the
                    // same characters in the pasted string.
                    spans.add(AnnotatedSpan(annotationStart, annotationEnd, data))
                }
            }
            // When no annotation matched, the builder gets null instead of an empty list.
            val spanList = if (spans.isNotEmpty()) spans else null
            pasted = AnnotatedBuilder(spanList, builderText)
        }
        if (state.isEditable()) {
            // The new text is the part before the selection, then the pasted text, then the part
            // after it, so any selected text is replaced. currentValue() is read again at each use
            // rather than kept in a local.
            val before = textBeforeSelection(state.currentValue(), state.currentValue().annotated.text.length)
            val withPasted = AnnotatedAppender(before)
            withPasted.append(pasted)
            val joined = withPasted.build()
            val after = textAfterSelection(state.currentValue(), state.currentValue().annotated.text.length)
            val full = AnnotatedAppender(joined)
            full.append(after)
            val result = full.build()
            // Example: a selection of 3..7 and pasted text of length 5 give a start of 3 and a
            // collapsed cursor at 8.
            val start = SelectionRange.min(state.currentValue().selection)
            // cursor goes right after the pasted text
            val cursor = pasted.text.length + start
            val newValue = ActionRequest.createValue(result, rangeOf(cursor, cursor))
            // After the new value is published, the handles are set to None and undoState is
            // flagged to force a snapshot.
            state.onValueChange(newValue)
            state.setHandleState(HandleMode.None)
            state.undoState.forceSnapshot = true
        }
    }

    /**
     * Reads one-byte tags, each followed by its payload, and builds the style from them; any field
     * whose tag never appears keeps the default set below. The remaining byte count is checked
     * before each payload. A short payload ends the whole while loop through break, so later
     * fields are dropped rather than read past the end.
     */
    private fun parseSpanStyle(inputParcel: Parcel): SpanStyleData {
        var color: Long = Color2.unset
        var fontSize: Long = PackedFloat.unspecified
        var fontStyle: Alignment2? = null
        var synthetic: SlantKind? = null
        var fontWeight: SynthesisKind? = null
        var fontFamily: String? = null
        var letterSpacing: Long = PackedFloat.unspecified
        var baselineShift: Alignment5? = null
        var textGeometricTransform: GeometricTransform? = null
        var localeList: Long = color
        var decoration: LineStyle? = null
        var shadow: TextShadow? = null
        // The loop runs only while at least two bytes remain, so a lone trailing byte is never
        // read as a tag. Unknown tags fall to the empty else branch, and only their tag byte is
        // consumed.
        while (inputParcel.dataAvail() > 1) {
            val tag = inputParcel.readByte().toInt()
            when (tag) {
                1 -> {
                    if (inputParcel.dataAvail() < Long.SIZE_BYTES) {
                        break
                    }
                    color = inputParcel.readLong()
                    // bump the low six bits by one when they are 16 or more
                    if ((color and 0x3fL) >= 16L) {
                        color = (color and 0x3fL.inv()) or ((color and 0x3fL) + 1L)
                    }
                }

                2 -> {
                    if (inputParcel.dataAvail() < Int.SIZE_BYTES + 1) {
                        break
                    }
                    // Only unit bytes 1 and 2 map to non-zero unit bits; any other value leaves
                    // the font size unspecified.
                    val textUnitType = inputParcel.readByte()
                    val unitBits =
                        when (textUnitType.toInt()) {
                            1 -> 4294967296L
                            2 -> 8589934592L
                            else -> 0L
                        }
                    fontSize =
                        if (UnitKind.isSame(unitBits, 0L)) {
                            PackedFloat.unspecified
                        } else {
                            ColorKtHelper.pack(inputParcel.readFloat(), unitBits)
                        }
                }

                3 -> {
                    if (inputParcel.dataAvail() < Int.SIZE_BYTES) {
                        break
                    }
                    val fontStyleFlags = inputParcel.readInt()
                    fontStyle = Alignment2(fontStyleFlags)
                }

                4 -> {
                    if (inputParcel.dataAvail() < 1) {
                        break
                    }
                    val fontSynthesisOrdinal = inputParcel.readByte()
                    // Only byte 1 gives SlantKind(1); every other byte gives 0.
                    synthetic = SlantKind(if (fontSynthesisOrdinal.toInt() == 1) 1 else 0)
                }

                5 -> {
                    if (inputParcel.dataAvail() < 1) {
                        break
                    }
                    val fontWeightOrdinal = inputParcel.readByte()
                    // Example: byte 3 yields SynthesisKind(2) and byte 2 yields SynthesisKind(1);
                    // unknown bytes fall back to 0, the same as byte 0.
                    fontWeight =
                        SynthesisKind(
                            when (fontWeightOrdinal.toInt()) {
                                0 -> 0
                                1 -> 65535
                                3 -> 2
                                2 -> 1
                                else -> 0
                            }
                        )
                }

                6 -> {
                    // Unlike the other tags, this one checks no byte count before reading.
                    fontFamily = inputParcel.readString()
                }

                7 -> {
                    if (inputParcel.dataAvail() < 1 + Int.SIZE_BYTES) {
                        break
                    }
                    val letterSpacingUnitOrdinal = inputParcel.readByte()
                    val letterSpacingUnits =
                        when (letterSpacingUnitOrdinal.toInt()) {
                            1 -> 4294967296L
                            2 -> 8589934592L
                            else -> 0L
                        }
                    letterSpacing =
                        if (UnitKind.isSame(letterSpacingUnits, 0L)) {
                            PackedFloat.unspecified
                        } else {
                            ColorKtHelper.pack(inputParcel.readFloat(), letterSpacingUnits)
                        }
                }

                8 -> {
                    if (inputParcel.dataAvail() < Float.SIZE_BYTES) {
                        break
                    }
                    val baselineShiftValue = inputParcel.readFloat()
                    baselineShift = Alignment5(baselineShiftValue)
                }

                9 -> {
                    if (inputParcel.dataAvail() < 2 * Float.SIZE_BYTES) {
                        break
                    }
                    val scaleX = inputParcel.readFloat()
                    val skewX = inputParcel.readFloat()
                    textGeometricTransform = GeometricTransform(scaleX, skewX)
                }

                10 -> {
                    if (inputParcel.dataAvail() < Long.SIZE_BYTES) {
                        break
                    }
                    localeList = inputParcel.readLong()
                    // This is the same low-six-bit adjustment as for color: low bits of 20 become
                    // 21, while 15 is left as it is.
                    if ((localeList and 0x3fL) >= 16L) {
                        localeList = (localeList and 0x3fL.inv()) or ((localeList and 0x3fL) + 1L)
                    }
                }

                11 -> {
                    if (inputParcel.dataAvail() < Int.SIZE_BYTES) {
                        break
                    }
                    val decorationFlags = inputParcel.readInt()
                    // Bit 1 marks underline and bit 2 marks line-through. Flags of 3 set both, so
                    // the two masks are ORed into one LineStyle; with neither bit set the result
                    // is LineStyle.none.
                    val through = (decorationFlags and 2) != 0
                    val under = (decorationFlags and 1) != 0
                    decoration =
                        if (through && under) {
                            val lines = listOf(LineStyle.lineThrough, LineStyle.underline)
                            var mask = 0
                            for (line in lines) {
                                mask = mask or line.mask
                            }
                            LineStyle(mask)
                        } else if (through) {
                            LineStyle.lineThrough
                        } else if (under) {
                            LineStyle.underline
                        } else {
                            LineStyle.none
                        }
                }

                12 -> {
                    // Needs one Long and three Floats, 20 bytes in all, read in this order: shadow
                    // color, x offset, y offset, blur radius.
                    if (inputParcel.dataAvail() < Long.SIZE_BYTES + 3 * Float.SIZE_BYTES) {
                        break
                    }

                    var shadowColor = inputParcel.readLong()
                    if ((shadowColor and 0x3fL) >= 16L) {
                        shadowColor = (shadowColor and 0x3fL.inv()) or ((shadowColor and 0x3fL) + 1L)
                    }

                    // Masking y with 0xffffffffL matters because toLong sign-extends negative raw
                    // bits. Without the mask, any negative y would fill the high half with ones
                    // and overwrite x.
                    val offsetX = inputParcel.readFloat()
                    val offsetY = inputParcel.readFloat()
                    // both floats packed into one Long, x in the high half
                    val offset =
                        (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)

                    val blurRadius = inputParcel.readFloat()
                    shadow = TextShadow(shadowColor, offset, blurRadius)
                }

                else -> {}
            }
        }
        // The two null arguments are slots this parser never fills.
        return SpanStyleData(
            color,
            fontSize,
            fontStyle,
            synthetic,
            fontWeight,
            null,
            fontFamily,
            letterSpacing,
            baselineShift,
            textGeometricTransform,
            null,
            localeList,
            decoration,
            shadow,
        )
    }
}
