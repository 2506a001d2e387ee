// Stands in for the types media3's Player.Listener callbacks carry (androidx.media3, not served), as
// ForwardingPlayerListener hands them on: Player (a Player the listener reports as the source of
// events; PlaybackPlayer is one), Player.Events, Player.PositionInfo (PositionSnapshot),
// PlaybackParameters, DeviceInfo, Tracks, CueGroup, the cue list of the older onCues, AudioAttributes,
// and the bases of the stand-ins that already hold the rest (VideoSize: is7, Metadata: ParseResult,
// TrackSelectionParameters: TrackSelectionParametersBase). Types only: nothing reads their members.
package unnamed

/** media3's Player as a listener is told of it. */
interface Player : PlayerApi

/** Player.Events: the events of one report. */
class PlayerEvents

/** Player.PositionInfo: a position before or after a discontinuity. */
class PositionSnapshot

class PlaybackParameters

class DeviceInfo

class Tracks

class CueGroup

/** The cues of the older onCues(List<Cue>). */
class CueList

class AudioAttributes

abstract class VideoSize

abstract class Metadata

abstract class TrackSelectionParameters
