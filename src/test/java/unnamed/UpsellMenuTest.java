/*
 * Checks the upsell.jad menu: upSell is 2 while demoMode ends at 0, the dev credit and cheat flags
 * read true, and the first of five items becomes More Games.
 */
package unnamed;

import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UpsellMenuTest {
    @Test
    public void upsellWinsOverABadDemoModeAndFlagsIgnoreCase() throws Exception {
        Host.showMenu("upsell.jad");
        assertEquals(2, AppConfig.upSell);
        assertEquals(0, AppConfig.demoMode);
        assertTrue(AppConfig.devCreditDisabled && AppConfig.cheatsEnabled);
        assertEquals(Arrays.asList("More Games", "Play", "Sound", "About", "Exit"), Arrays.asList(AppConfig.getMenuItems()));
    }
}
