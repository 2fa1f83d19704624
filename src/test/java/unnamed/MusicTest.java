/*
 * Exercises MidiPlayer behind the menu: a track chaining to the next at its end, the Sound item
 * stepping the volume, resuming after hiding and pausing, and each condition that keeps
 * playCurrent from starting a player.
 */
package unnamed;

import javax.microedition.media.Player;
import javax.sound.midi.MetaEventListener;
import javax.sound.midi.MetaMessage;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class MusicTest {
    @Before
    public void showMenu() throws Exception {
        Host.showMenu("plain.jad");
    }

    @Test
    public void theMenuTrackChainsTo2AtItsEnd() throws Exception {
        // Played once, the track ends at its end-of-track meta event.
        Player track1 = MidiPlayer.player;
        track1.setLoopCount(1);
        // Type 47 is the MIDI end-of-track meta event, which carries no data.
        MetaMessage endOfTrack = new MetaMessage(47, new byte[0], 0);
        Host.waitUntil(() -> {
            ((MetaEventListener) track1).meta(endOfTrack);
            return MidiPlayer.currentTrack == 2;
        });
    }

    @Test
    public void soundStepsTheVolumeAndZeroStopsTheMusic() throws Exception {
        Game.selectedItem = 1;
        // The volume starts at 3, so the first press gives 0 and drops the player, and the next
        // gives 1 and starts one again.
        Host.press(-5, () -> Game.volumeLevel == 0 && MidiPlayer.player == null);
        Host.press(-5, () -> Game.volumeLevel == 1 && MidiPlayer.player != null);
        Host.press(-5, () -> Game.volumeLevel == 2);
    }

    @Test
    public void aKeyResumesAfterHidingAndShowing() throws Exception {
        GameWorld.state = 1;
        Host.screen.hideNotify();
        assertNull(MidiPlayer.player);
        Host.screen.showNotify();
        // Pausing sets Game.paused, so the next key, up, must resume the music without moving the
        // selection.
        MIDletBridge.getMIDletAccess().pauseApp();
        Host.press(-1, () -> !Game.paused && MidiPlayer.player != null && MidiPlayer.player.getState() == Player.STARTED);
        // The key only resumed.
        assertEquals(0, Game.selectedItem);
    }

    @Test
    public void playCurrentWaitsForEachHold() {
        // Each hold alone must stop playCurrent: hidden, held, disabled, screen state 3, world
        // state 6 and track 0, and the loop clears them all before trying the next one.
        Runnable[] holds = {() -> Game.hidden = true, () -> Game.musicHeld = true, () -> Game.musicDisabled = true, () -> Game.state = 3, () -> GameWorld.state = 6, () -> MidiPlayer.currentTrack = 0};
        for (Runnable hold : holds) {
            MidiPlayer.stop();
            hold.run();
            MidiPlayer.playCurrent();
            assertNull(MidiPlayer.player);
            Game.hidden = Game.musicHeld = Game.musicDisabled = false;
            Game.state = 2;
            GameWorld.state = 0;
            MidiPlayer.currentTrack = 1;
        }
        MidiPlayer.playCurrent();
        assertNotNull(MidiPlayer.player);
    }
}
