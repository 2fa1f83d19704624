/*
 * Choosing item 3, Exit in the four-item plain.jad menu, must stop the loop, the state and the
 * music.
 */
package unnamed;

import org.junit.Test;

public class ExitTest {
    @Test
    public void exitDestroysTheMidletAndStopsTheMusic() throws Exception {
        Host.showMenu("plain.jad");
        Game.selectedItem = 3;
        Host.press(-5, () -> !Game.running && Game.state == 0 && MidiPlayer.player == null);
    }
}
