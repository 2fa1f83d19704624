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
        MetaMessage endOfTrack = new MetaMessage(47, new byte[0], 0);
        Host.waitUntil(() -> {
            ((MetaEventListener) track1).meta(endOfTrack);
            return MidiPlayer.currentTrack == 2;
        });
    }

    @Test
    public void soundStepsTheVolumeAndZeroStopsTheMusic() throws Exception {
        g.selectedItem = 1;
        Host.press(-5, () -> g.InnerClasses_2 == 0 && MidiPlayer.player == null);
        Host.press(-5, () -> g.InnerClasses_2 == 1 && MidiPlayer.player != null);
        Host.press(-5, () -> g.InnerClasses_2 == 2);
    }

    @Test
    public void aKeyResumesAfterHidingAndShowing() throws Exception {
        d.Code_3 = 1;
        Host.screen.hideNotify();
        assertNull(MidiPlayer.player);
        Host.screen.showNotify();
        MIDletBridge.getMIDletAccess().pauseApp();
        Host.press(-1, () -> !g.Code && MidiPlayer.player != null && MidiPlayer.player.getState() == Player.STARTED);
        // The key only resumed.
        assertEquals(0, g.selectedItem);
    }

    @Test
    public void playCurrentWaitsForEachHold() {
        Runnable[] holds = {() -> g.InnerClasses = true, () -> g.StackMap = true, () -> g.I_2 = true, () -> g.V_2 = 3, () -> d.Code_3 = 6, () -> MidiPlayer.currentTrack = 0};
        for (Runnable hold : holds) {
            MidiPlayer.stop();
            hold.run();
            MidiPlayer.playCurrent();
            assertNull(MidiPlayer.player);
            g.InnerClasses = g.StackMap = g.I_2 = false;
            g.V_2 = 2;
            d.Code_3 = 0;
            MidiPlayer.currentTrack = 1;
        }
        MidiPlayer.playCurrent();
        assertNotNull(MidiPlayer.player);
    }
}
