/*
 * Checks GameScreen.keyMask alone: soft key codes -6 and -7 give masks 64 and 128 and trade them
 * when softKeysSwapped is set, and keys 35 and 42 share mask 1 in state 100 but 8192 otherwise.
 */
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
    public void softKeysSwapWhileSwappedIsSet() {
        assertEquals(64, GameScreen.keyMask(-6));
        assertEquals(128, GameScreen.keyMask(-7));
        Game.softKeysSwapped = true;
        assertEquals(128, GameScreen.keyMask(-6));
        assertEquals(64, GameScreen.keyMask(-7));
    }

    @Test
    public void hashAndStarAreUpOnlyInState100() {
        Game.state = 100;
        // The AND equals the mask only if both keys give it.
        assertEquals(1, GameScreen.keyMask(35) & GameScreen.keyMask(42));
        Game.state = 1;
        assertEquals(8192, GameScreen.keyMask(35) & GameScreen.keyMask(42));
    }
}
