/*
 * Checks the menu that demo.jad yields: upSell ends at 0 and demoMode at 2, giving five items led
 * by the buy entry, and choosing that entry hands the demo URL to the host.
 */
package unnamed;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.microemu.app.ui.Message;

import static org.junit.Assert.assertEquals;

public class DemoMenuTest {
    @Before
    public void showMenu() throws Exception {
        Host.showMenu("demo.jad");
    }

    @Test
    public void upsellOverTwoFallsBackToDemoModeWithFiveItems() {
        assertEquals(0, AppConfig.upSell);
        assertEquals(2, AppConfig.demoMode);
        assertEquals(Arrays.asList("Buy Full Game", "Play", "Sound", "About", "Exit"), Arrays.asList(AppConfig.getMenuItems()));
    }

    @Test
    public void buyAsksThePhoneToOpenTheDemoUrl() throws Exception {
        Vector<String> shown = new Vector<>();
        // Records each message text the host shows, so the wait below can spot the URL request.
        Message.addListener((level, title, text, error) -> shown.add(text));
        // Item 0 is the buy entry.
        Game.selectedItem = 0;
        Host.press(-5, () -> shown.contains("MIDlet requests that the device handle the following URL: http://localhost/buy"));
        // The host answers false: the game goes on.
        assertEquals(2, Game.state);
        assertEquals(true, Game.running);
    }
}
