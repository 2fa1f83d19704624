package unnamed;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class KeyMaskTest {
    @BeforeClass
    public static void startHost() throws Exception {
        // GameScreen's fonts need the host's device.
        Host.start("plain.jad");
    }

    @Test
    public void softKeysSwapWhileZ2IsSet() {
        assertEquals(64, GameScreen.keyMask(-6));
        assertEquals(128, GameScreen.keyMask(-7));
        g.Z_2 = true;
        assertEquals(128, GameScreen.keyMask(-6));
        assertEquals(64, GameScreen.keyMask(-7));
    }

    @Test
    public void hashAndStarAreUpOnlyInState100() {
        g.V_2 = 100;
        assertEquals(1, GameScreen.keyMask(35) & GameScreen.keyMask(42));
        g.V_2 = 1;
        assertEquals(8192, GameScreen.keyMask(35) & GameScreen.keyMask(42));
    }
}
