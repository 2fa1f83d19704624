package unnamed;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class KeyMaskTest {
    @BeforeClass
    public static void startHost() {
        // GameScreen's fonts need the host's device.
        Host.start("plain.jad");
    }

    @Test
    public void gameKeysAndTheirDigitsShareOneBit() {
        int[][] keys = {{-1, 50, 1}, {-2, 56, 2}, {-3, 52, 4}, {-4, 54, 8}, {-5, 53, 16}};
        for (int[] key : keys) {
            assertEquals(key[2], GameScreen.keyMask(key[0]));
            assertEquals(key[2], GameScreen.keyMask(key[1]));
        }
        assertEquals(256 | 512 | 1024 | 2048, GameScreen.keyMask(49) | GameScreen.keyMask(51) | GameScreen.keyMask(55) | GameScreen.keyMask(57));
        assertEquals(8192, GameScreen.keyMask(48));
    }

    @Test
    public void softKeysSwapWhileZ2IsSet() {
        g.Z_2 = false;
        assertEquals(64, GameScreen.keyMask(-6));
        assertEquals(128, GameScreen.keyMask(-7));
        g.Z_2 = true;
        assertEquals(128, GameScreen.keyMask(-6));
        assertEquals(64, GameScreen.keyMask(-7));
        g.Z_2 = false;
    }

    @Test
    public void hashAndStarAreUpOnlyInState100() {
        g.V_2 = 100;
        assertEquals(1, GameScreen.keyMask(35));
        assertEquals(1, GameScreen.keyMask(42));
        g.V_2 = 1;
        assertEquals(8192, GameScreen.keyMask(35));
        assertEquals(8192, GameScreen.keyMask(42));
    }
}
