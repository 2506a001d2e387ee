/*
 * Serializable request that carries invitee user ids plus optional playlist, track and album ids.
 * The serializer path uses the mask constructor, which requires the id list and sets each absent
 * optional field to null. The static childSerializers array holds a lazily built serializer for
 * the list slot only; the three string slots are null.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SendInviteRequest {
   public static final SendInviteRequestCompanion Companion = new SendInviteRequestCompanion();
   public static final Lazy[] childSerializers;
   public final List inviteeUserIds;
   public final String playlistId;
   public final String trackId;
   public final String albumId;

   static {
      // PUBLICATION mode lets concurrent first reads each run the initializer, but only one result
      // is kept. Index 0 lines up with inviteeUserIds.
      StateLambda listSerializer = new StateLambda((byte) 11);
      childSerializers = new Lazy[]{ButtonLayouts.createLazy(LazyThreadSafetyMode.PUBLICATION, listSerializer), null, null, null};
   }

   public SendInviteRequest(List inviteeUserIds, String playlistId, String trackId, String albumId) {
      this.inviteeUserIds = inviteeUserIds;
      this.playlistId = playlistId;
      this.trackId = trackId;
      this.albumId = albumId;
   }

   // Used by the generated serializer; the mask marks which fields were present.
   public SendInviteRequest(int seenMask, List inviteeUserIds, String playlistId, String trackId, String albumId) {
      // Bit 0 stands for inviteeUserIds, the only required field. When that bit is clear, the
      // missing-field exception is thrown with the mask and the required pattern 1.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, SendInviteRequestSerializer.INSTANCE.getDescriptor());
      }

      this.inviteeUserIds = inviteeUserIds;
      // Bits 1, 2 and 3 mark playlistId, trackId and albumId, and a clear bit stores null whatever
      // was passed. E.g. mask 5 (binary 0101) keeps the list and trackId and nulls playlistId and
      // albumId.
      if ((seenMask & 2) == 0) {
         this.playlistId = null;
      } else {
         this.playlistId = playlistId;
      }

      if ((seenMask & 4) == 0) {
         this.trackId = null;
      } else {
         this.trackId = trackId;
      }

      if ((seenMask & 8) == 0) {
         this.albumId = null;
      } else {
         this.albumId = albumId;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SendInviteRequest)) {
         return false;
      } else {
         SendInviteRequest that = (SendInviteRequest) other;
         if (!CoreFunctions.areEqual(this.inviteeUserIds, that.inviteeUserIds)) {
            return false;
         } else if (!CoreFunctions.areEqual(this.playlistId, that.playlistId)) {
            return false;
         } else if (!CoreFunctions.areEqual(this.trackId, that.trackId)) {
            return false;
         } else if (!CoreFunctions.areEqual(this.albumId, that.albumId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The list is hashed directly, so it must be non-null; each null optional string contributes
      // 0.
      int result = this.inviteeUserIds.hashCode() * 31;
      String playlistId = this.playlistId;
      int result1 = (result + (playlistId == null ? 0 : playlistId.hashCode())) * 31;
      String trackId = this.trackId;
      int result2 = (result1 + (trackId == null ? 0 : trackId.hashCode())) * 31;
      String albumId = this.albumId;
      return result2 + (albumId != null ? albumId.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("SendInviteRequest(inviteeUserIds=")).append(this.inviteeUserIds).append(", playlistId=").append(this.playlistId).append(", trackId=");
      return LogFormatter.appendAndBuild(builder, this.trackId, ", albumId=", this.albumId, ")");
   }
}
