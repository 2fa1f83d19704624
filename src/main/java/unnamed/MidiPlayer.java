/*
 * Plays MIDI tracks loaded from Resources through MMAPI, keeping at most one static Player. play
 * replaces any current player, sets looping per track, and registers the shared instance as
 * listener when Settings.TRACK_MAP names a follow-up track. At END_OF_MEDIA, playerUpdate then
 * starts that follow-up, so track 1 chains to 2 and track 3 to 4. playCurrent restarts
 * currentTrack only when nothing is playing and the Game states and flags allow it, and stop
 * releases the player and its listener.
 */
package unnamed;

import java.io.ByteArrayInputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

public final class MidiPlayer
implements Settings, PlayerListener {
    public static Player player;
    public static int currentTrack = -1;
    public static boolean firstTrackStarted = false;
    /**
     * Parallel tables indexed by track number 0 to 5: the resource id passed to Resources.read and
     * whether the track loops forever; only track 0 plays once.
     */
    private static int[] trackIds = new int[]{89, 90, 91, 92, 93, 94};
    private static boolean[] trackLoops = new boolean[]{false, true, true, true, true, true};
    public static int[] unusedTracks = new int[]{1, 3, 5};
    /**
     * Indexed by Game.volumeLevel, so that value must stay within 0..3. Level 0 makes play()
     * return without creating a player.
     */
    private static final int[] VOLUME_LEVELS = new int[]{0, 25, 50, 100};
    private static MidiPlayer INSTANCE = new MidiPlayer();
    private static boolean listening;
    private static VolumeControl vc;

    public static void resetListener() {
        listening = false;
    }

    public static void playCurrent() {
        // Does nothing when a player is already running or no track has been chosen. Track 0 plays
        // at most once through here, because this class only ever sets firstTrackStarted to true.
        if (isStarted() || currentTrack == -1) {
            return;
        }
        if (currentTrack == 0 && firstTrackStarted) {
            return;
        }
        if (Game.state == 4 || Game.state == 6 || Game.state == 3 || GameWorld.state == 6) {
            return;
        }
        if (Game.musicDisabled || Game.hidden || Game.musicHeld) {
            return;
        }
        MidiPlayer.play(currentTrack);
    }

    public static void play(int index) {
        try {
            if (Game.volumeLevel == 0) {
                return;
            }
            // The old player is released before the new one is created, so at most one player
            // exists.
            if (player != null) {
                player.deallocate();
                player = null;
            }
            try {
                player = Manager.createPlayer(new ByteArrayInputStream(Resources.read(trackIds[index])), "audio/midi");
                player.setLoopCount(trackLoops[index] ? -1 : 1);
                player.start();
                currentTrack = index;
                // A track that chains to another listens for its end.
                if (Settings.TRACK_MAP[index] != -1) {
                    player.addPlayerListener(INSTANCE);
                    listening = true;
                }
                // If the player offers no VolumeControl, the null dereference is caught below; by
                // then the track is already playing and currentTrack is set.
                vc = (VolumeControl)player.getControl("VolumeControl");
                vc.setLevel(VOLUME_LEVELS[Game.volumeLevel]);
                if (index == 0) {
                    firstTrackStarted = true;
                }
            }
            catch (Exception e2) {
                return;
            }
        }
        catch (Exception e) {
            return;
        }
    }

    /**
     * Reapplies Game.volumeLevel to the live player; level 0 sets the level to 0 without stopping
     * playback.
     */
    public static void updateVolume() {
        if (player != null) {
            vc = (VolumeControl)player.getControl("VolumeControl");
            if (vc != null) {
                vc.setLevel(VOLUME_LEVELS[Game.volumeLevel]);
            }
        }
    }

    public static void stop() {
        if (player != null) {
            // Detaches the shared listener first, so this instance no longer receives events from
            // the player being released.
            if (Settings.TRACK_MAP[currentTrack] != -1) {
                MidiPlayer.removeListener();
            }
            player.deallocate();
            player = null;
        }
    }

    private static boolean isStarted() {
        if (player != null && player.getState() == Player.STARTED) {
            return true;
        }
        return false;
    }

    private MidiPlayer() {
    }

    private static void removeListener() {
        player.removePlayerListener(INSTANCE);
        listening = false;
    }

    /**
     * Ignores events unless listening is set. At end of media it plays the track that TRACK_MAP
     * gives for currentTrack; for example, finishing track 1 starts track 2, which then loops.
     */
    public final void playerUpdate(Player player, String event, Object eventData) {
        if (!listening) {
            return;
        }
        if (event == END_OF_MEDIA && Settings.TRACK_MAP[currentTrack] != -1) {
            MidiPlayer.play(Settings.TRACK_MAP[currentTrack]);
        }
    }
}
