package unnamed;

import org.junit.Test;

public class ExitTest {
    @Test
    public void exitDestroysTheMidletAndStopsTheMusic() throws Exception {
        Host.showMenu("plain.jad");
        g.selectedItem = 3;
        Host.press(-5, () -> !g.Exceptions && g.V_2 == 0 && MidiPlayer.player == null);
    }
}
