package unnamed;

public final class MessageInfo {
  public final MessageSchema schema;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public MessageInfo(MessageSchema schema, String info,
                     Object[] objects) {
    this.schema = schema;
    this.info = info;
    this.objects = objects;
    // Flags are packed 13 bits per char while chars are >= 0xD800; the first smaller char ends them.
    int firstChar = info.charAt(0);
    // A first char below 0xD800 is the whole flags value.
    if (firstChar < 55296) {
      flags = firstChar;
      return;
    }
    int result = firstChar & 8191;
    int shift = 13;
    int index = 1;
    while (true) {
      // For example 0xE001 then 0x0005 gives 1 | (5 << 13) = 40961.
      int nextChar = info.charAt(index++);
      if (nextChar < 55296) {
        flags = result | (nextChar << shift);
        return;
      }
      result |= (nextChar & 8191) << shift;
      shift += 13;
    }
  }

  /**
   * Bit 1 wins over bit 4; with neither set the result is 2.
   */
  public final int getSyntax() {
    if ((flags & 1) != 0) return 1;
    else if ((flags & 4) == 4) return 3;
    else return 2;
  }
}
