/*
 * Renders generated message objects as indented text, finding their fields by reflection.
 * appendMessageFields sorts a message's declared methods into setters, has-methods and getters,
 * walks the getters in name order and passes each chosen field to appendValue. appendValue expands
 * lists and maps into repeated entries, converts names to snake_case, escapes strings and byte
 * arrays, and calls back into appendMessageFields for nested messages two columns deeper.
 * appendIndent writes spaces from the shared INDENT buffer, and unknown fields are printed last
 * under their field numbers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class ProtoTextFormat {
    /**
     * Filled with spaces once in the static block and only read afterwards; appendIndent copies
     * slices of it, so indents above 80 are written in several chunks.
     */
    public static final char[] INDENT = new char[80];

    static {
        Arrays.fill(INDENT, ' ');
    }

    /**
     * Starts each value on a new line at the given indent. Lists and maps call back in once per
     * element under the same name, so a list of three strings gives three name lines, and each map
     * entry prints as a name block holding key and value.
     */
    public static void appendValue(StringBuilder sb, int indentationLevel, String name, Object value) {
        if (value instanceof List) {
            for (Object element : (List) value) {
                appendValue(sb, indentationLevel, name, element);
            }
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                appendValue(sb, indentationLevel, name, entry);
            }
            return;
        }
        sb.append('\n');
        appendIndent(sb, indentationLevel);
        // Field names are printed in snake_case.
        if (!name.isEmpty()) {
            // The first letter is lowercased without an underscore, and every later uppercase
            // letter gets one, so "UserId" becomes "user_id" and "URL" becomes "u_r_l".
            StringBuilder sb2 = new StringBuilder();
            sb2.append(Character.toLowerCase(name.charAt(0)));
            for (int i = 1; i < name.length(); i++) {
                char cCharAt = name.charAt(i);
                if (Character.isUpperCase(cCharAt)) {
                    sb2.append('_');
                }
                sb2.append(Character.toLowerCase(cCharAt));
            }
            name = sb2.toString();
        }
        sb.append(name);
        if (value instanceof String) {
            sb.append(": \"");
            String strText = (String) value;
            String[] escapes = TextEscapes.ESCAPES;
            int length = strText.length();
            StringBuilder escaped = null;
            // escaped stays null until the first character that has a replacement, so a string
            // needing no escape is appended as is; copiedUpTo marks how far the text has been
            // moved into escaped.
            int copiedUpTo = 0;
            int index = 0;
            while (true) {
                if (index >= length) {
                    if (escaped != null) {
                        if (copiedUpTo < length) {
                            escaped.append(strText, copiedUpTo, length);
                        }
                        strText = escaped.toString();
                    }
                    break;
                }
                char ch = strText.charAt(index);
                // Non-ASCII text is escaped byte by byte from its UTF-8 form.
                if (ch > '\u007f') {
                    // The whole string's UTF-8 bytes go to escapeBytes and any partial result in
                    // escaped is dropped, so one non-ASCII character anywhere switches the entire
                    // value to the byte path.
                    strText = TextEscapes.escapeBytes(strText.getBytes(StandardCharsets.UTF_8));
                    break;
                }
                int next = index + 1;
                // ch is at most 0x7f here and indexes ESCAPES by its code; a null entry leaves the
                // character as it is.
                String replacement = escapes[ch];
                if (replacement != null) {
                    if (escaped == null) {
                        escaped = new StringBuilder(length + 16);
                    }
                    if (copiedUpTo < index) {
                        escaped.append(strText, copiedUpTo, index);
                    }
                    escaped.append(replacement);
                    // For example, if the quote in a"b has a replacement, index 1 copies "a",
                    // appends the replacement and sets copiedUpTo to 2, so "b" is added after the
                    // loop ends.
                    copiedUpTo = next;
                }
                index = next;
            }
            sb.append(strText);
            sb.append('\"');
            return;
        }
        if (value instanceof SizedArray) {
            sb.append(": \"");
            sb.append(TextEscapes.escapeBytes(((SizedArray) value).toBytes()));
            sb.append('\"');
            return;
        }
        if (value instanceof GeneratedMessageBase) {
            sb.append(" {");
            // The nested message's fields go two columns deeper, and the closing brace returns to
            // this level.
            appendMessageFields((GeneratedMessageBase) value, sb, indentationLevel + 2);
            sb.append('\n');
            appendIndent(sb, indentationLevel);
            sb.append('}');
            return;
        }
        // Any other value prints with its toString, so an Integer 5 gives "name: 5".
        if (!(value instanceof Map.Entry)) {
            sb.append(": ");
            sb.append(value);
            return;
        }
        int i2 = indentationLevel + 2;
        sb.append(" {");
        Map.Entry entry = (Map.Entry) value;
        // Key and value go through the full appendValue rules as nested fields named key and
        // value.
        appendValue(sb, i2, "key", entry.getKey());
        appendValue(sb, i2, "value", entry.getValue());
        sb.append('\n');
        appendIndent(sb, indentationLevel);
        sb.append('}');
    }

    /**
     * Only methods declared on the message's own class are seen, and only non-static ones whose
     * names have at least three characters. Names starting with set are collected whatever their
     * visibility or parameters; public no-argument has and get methods are kept by name, and the
     * sorted getter map fixes the print order.
     */
    public static void appendMessageFields(GeneratedMessageBase message, StringBuilder sb, int indent) {
        HashSet hashSet = new HashSet<>();
        HashMap hashMap = new HashMap<>();
        TreeMap treeMap = new TreeMap<>();
        for (Method method2 : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method2.getModifiers()) && method2.getName().length() >= 3) {
                if (method2.getName().startsWith("set")) {
                    hashSet.add(method2.getName());
                } else if (Modifier.isPublic(method2.getModifiers()) && method2.getParameterTypes().length == 0) {
                    if (method2.getName().startsWith("has")) {
                        hashMap.put(method2.getName(), method2);
                    } else if (method2.getName().startsWith("get")) {
                        treeMap.put(method2.getName(), method2);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String strSubstring = ((String) entry.getKey()).substring(3);
            // A getter such as getTagsList that returns List prints each element under the name
            // Tags; names ending in OrBuilderList, or exactly getList, fall through to the checks
            // below.
            if (strSubstring.endsWith("List") && !strSubstring.endsWith("OrBuilderList") && !strSubstring.equals("List")) {
                Method value = (Method) entry.getValue();
                if (value != null && value.getReturnType().equals(List.class)) {
                    appendValue(sb, indent, strSubstring.substring(0, strSubstring.length() - 4), GeneratedMessageBase.invokeGetter(value, message));
                    continue;
                }
            }
            // Likewise getLabelsMap returning Map prints its entries under Labels; a deprecated
            // Map getter falls through.
            if (strSubstring.endsWith("Map") && !strSubstring.equals("Map")) {
                Method value = (Method) entry.getValue();
                if (value != null && value.getReturnType().equals(Map.class) && !value.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(value.getModifiers())) {
                    appendValue(sb, indent, strSubstring.substring(0, strSubstring.length() - 3), GeneratedMessageBase.invokeGetter(value, message));
                    continue;
                }
            }
            // A plain field prints only if a matching setter exists. For a name like NameBytes the
            // field is skipped when getName also exists, so a string field is not printed a second
            // time as bytes.
            if (hashSet.contains("set" + strSubstring) && (!strSubstring.endsWith("Bytes") || !treeMap.containsKey("get" + strSubstring.substring(0, strSubstring.length() - 5)))) {
                Method value = (Method) entry.getValue();
                Method method3 = (Method) hashMap.get("has" + strSubstring);
                if (value != null) {
                    Object objInvokeGetter = GeneratedMessageBase.invokeGetter(value, message);
                    boolean z;
                    if (method3 == null) {
                        // Without a has-method, a field is printed only when it differs from its default.
                        if (objInvokeGetter instanceof Boolean) {
                            z = ((Boolean) objInvokeGetter).booleanValue();
                        } else if (objInvokeGetter instanceof Integer) {
                            z = ((Integer) objInvokeGetter).intValue() != 0;
                        } else if (objInvokeGetter instanceof Float) {
                            // Comparing raw bits treats -0.0 as set, since its sign bit is
                            // non-zero, while +0.0 counts as the default.
                            z = Float.floatToRawIntBits(((Float) objInvokeGetter).floatValue()) != 0;
                        } else if (objInvokeGetter instanceof Double) {
                            z = Double.doubleToRawLongBits(((Double) objInvokeGetter).doubleValue()) != 0;
                        } else if (objInvokeGetter instanceof String) {
                            z = !objInvokeGetter.equals("");
                        } else if (objInvokeGetter instanceof SizedArray) {
                            z = !objInvokeGetter.equals(SizedArray.EMPTY);
                        } else if (objInvokeGetter instanceof LazyMessage) {
                            // A nested message counts as set unless it is the very same object as
                            // the default instance, compared by reference.
                            z = objInvokeGetter != (GeneratedMessageBase) ((GeneratedMessageBase) (LazyMessage) objInvokeGetter).getDefaultInstance(6);
                        } else if (objInvokeGetter instanceof Enum) {
                            z = ((Enum) objInvokeGetter).ordinal() != 0;
                        } else {
                            // Any other type counts as set and always prints.
                            z = true;
                        }
                    } else {
                        // With a has-method its Boolean result alone decides, and the value is not
                        // compared with any default.
                        z = ((Boolean) GeneratedMessageBase.invokeGetter(method3, message)).booleanValue();
                    }
                    if (z) {
                        appendValue(sb, indent, strSubstring, objInvokeGetter);
                    }
                }
            }
        }
        // Unknown fields are printed by their field number.
        UnknownFields unknownFields = message.unknownFields;
        if (unknownFields != null) {
            int i = 0;
            while (true) {
                int[] iArr = unknownFields.tags;
                // Only the first count entries of tags and values are read.
                if (i >= unknownFields.count) {
                    return;
                }
                // The field number is the tag without its low three bits, so tag 18 prints under
                // the name 2.
                appendValue(sb, indent, String.valueOf(iArr[i] >>> 3), unknownFields.values[i]);
                i++;
            }
        }
    }

    /**
     * Writes indent spaces in chunks of at most 80, so 170 appends 80, 80, then 10; zero or a
     * negative indent writes nothing.
     */
    public static void appendIndent(StringBuilder buf, int indent) {
        while (indent > 0) {
            int i3 = indent > 80 ? 80 : indent;
            buf.append(INDENT, 0, i3);
            indent -= i3;
        }
    }
}
