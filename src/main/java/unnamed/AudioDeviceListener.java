/*
 * Forwards audio device add and remove callbacks to one of two targets chosen by the kind byte.
 * Kind 0 treats the target as a PlaybackController, stamps lastBufferingMillis with elapsed
 * realtime and reports the change with an "added" or "removed" tag. Any other kind treats it as an
 * AudioDeviceState and refreshes it.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.os.SystemClock;

public final class AudioDeviceListener extends AudioDeviceCallback {
   public final byte kind;
   public final Object target;

   public AudioDeviceListener(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
      switch (this.kind) {
         case 0:
            // getClass() throws a NullPointerException when devices is null, before the controller
            // is touched.
            devices.getClass();
            ((PlaybackController)this.target).lastBufferingMillis = SystemClock.elapsedRealtime();
            ((PlaybackController)this.target).onDevicesChanged("added", devices);
            return;
         default:
            ((AudioDeviceState)this.target).refresh();
            return;
      }
   }

   @Override
   public final void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
      switch (this.kind) {
         case 0:
            devices.getClass();
            ((PlaybackController)this.target).lastBufferingMillis = SystemClock.elapsedRealtime();
            ((PlaybackController)this.target).onDevicesChanged("removed", devices);
            return;
         default:
            AudioDeviceState state = (AudioDeviceState)this.target;
            // If the removed devices include the one the state holds, that reference is cleared
            // first, so the refresh does not run with a device that has just gone.
            if (ArrayUtils.contains(devices, (AudioDeviceInfo)state.device)) {
               state.device = null;
            }
            state.refresh();
            return;
      }
   }
}
