/*
 * Reassembles variable-length blocks that arrive split across packets and hands each complete
 * block to a FrameSink. On a payload-start packet, onPacket first reads a pointer byte. It then
 * collects a 3-byte header whose low 12 length bits give the body size, and copies bytes until the
 * block is whole, checking a trailing checksum when the header asks for one. needsReset is the
 * shared state: session start, stop, a filler byte and a bad checksum all set it, and packets are
 * then dropped until the next payload start.
 */
package unnamed;

public final class FrameDecoder implements StreamCallback {
   public final FrameSink output;
   public final ByteArrayBuffer buffer;
   public boolean needsReset;
   public boolean hasChecksum;
   public int blockLength;
   public int bytesRead;

   public FrameDecoder(FrameSink output) {
      this.output = output;
      this.buffer = new ByteArrayBuffer(32);
   }

   @Override
   public final void onPacket(int flags, ByteArrayBuffer data) {
      boolean payloadStart = (flags & 1) != 0;
      int payloadPosition;
      // On a payload start the first byte is a pointer: the count of bytes to skip before a new
      // block begins.
      if (payloadStart) {
         int pointer = data.readUnsignedByte();
         payloadPosition = data.position + pointer;
      } else {
         payloadPosition = -1;
      }

      if (this.needsReset) {
         if (!payloadStart) {
            return;
         }

         this.needsReset = false;
         // Resynchronising jumps past the pointed-to bytes and discards any partly collected
         // block.
         data.setPosition(payloadPosition);
         this.bytesRead = 0;
      }

      // One packet may finish one block and start more, so the loop runs until the packet is used
      // up.
      while (data.bytesLeft() > 0) {
         ByteArrayBuffer buffer = this.buffer;
         if (this.bytesRead < 3) {
            if (this.bytesRead == 0) {
               // a leading 0xFF byte is filler: wait for the next payload start
               int tableId = data.readUnsignedByte();
               data.setPosition(data.position - 1);
               if (tableId == 255) {
                  this.needsReset = true;
                  return;
               }
            }

            int headerBytes = Math.min(data.bytesLeft(), 3 - this.bytesRead);
            data.readBytes(buffer.data, this.bytesRead, headerBytes);
            this.bytesRead += headerBytes;
            if (this.bytesRead == 3) {
               buffer.setPosition(0);
               buffer.setLimit(3);
               buffer.skipBytes(1);
               int high = buffer.readUnsignedByte();
               int low = buffer.readUnsignedByte();
               this.hasChecksum = (high & 128) != 0;
               // Example: header bytes xx B0 0D give hasChecksum true and length (0x0 << 8 | 0x0D)
               // + 3 = 16 bytes, header included.
               int length = ((high & 15) << 8 | low) + 3;
               this.blockLength = length;
               byte[] storage = buffer.data;
               if (storage.length < length) {
                  // The array doubles as needed but never grows past 4098, the largest value a
                  // 12-bit length plus 3 can give.
                  buffer.ensureCapacity(Math.min(4098, Math.max(length, storage.length << 1)));
               }
            }
            continue;
         }

         int bodyBytes = Math.min(data.bytesLeft(), this.blockLength - this.bytesRead);
         data.readBytes(buffer.data, this.bytesRead, bodyBytes);
         int read = this.bytesRead += bodyBytes;
         int length = this.blockLength;
         if (read == length) {
            if (this.hasChecksum) {
               // a valid block including its trailing checksum sums to zero
               if (ArrayUtils.crc32(0, length, -1, buffer.data) != 0) {
                  this.needsReset = true;
                  return;
               }

               // The last 4 bytes are the checksum, so the sink sees only the header and body.
               buffer.setLimit(this.blockLength - 4);
            } else {
               buffer.setLimit(length);
            }

            buffer.setPosition(0);
            this.output.consume(buffer);
            // Resetting the count lets the loop start the next block within the same packet.
            this.bytesRead = 0;
         }
      }
   }

   @Override
   public final void onSessionStart(Request request, Header2 header, Callback2 callback) {
      this.output.init(request, header, callback);
      this.needsReset = true;
   }

   @Override
   public final void onStop() {
      this.needsReset = true;
   }
}
