/*
 * Drives the four-item plain.jad menu, checking that the selection wraps, that entering the menu
 * sets the soft key label, and that About and Play each open a screen that any key leaves.
 */
package unnamed;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MenuTest {
    @Before
    public void showMenu() throws Exception {
        Host.showMenu("plain.jad");
    }

    @Test
    public void withoutUrlsUpsellAndDemoAreOffAndFourItemsShow() {
        assertEquals(0, AppConfig.upSell);
        assertEquals(0, AppConfig.demoMode);
        assertEquals(Arrays.asList("Play", "Sound", "About", "Exit"), Arrays.asList(AppConfig.getMenuItems()));
    }

    @Test
    public void upAndDownMoveTheSelectionRound() throws Exception {
        Game.selectedItem = 0;
        Host.press(-2, () -> Game.selectedItem == 1);
        Host.press(-1, () -> Game.selectedItem == 0);
        // Up from item 0 wraps round to item 3: (0 + 4 - 1) % 4 = 3.
        Host.press(-1, () -> Game.selectedItem == 3);
    }

    @Test
    public void enteringTheMenuSetsTheSoftKeyLabel() throws Exception {
        // Blanked so the check below shows that setState(2) writes the label again through
        // AppConfig.resetMenuLabel.
        Game.texts[24] = "";
        Game.setState(1);
        Host.press(-5, () -> Game.state == 2);
        assertEquals("Select", Game.texts[24]);
    }

    @Test
    public void aboutShowsTheTitleUntilAKey() throws Exception {
        Game.selectedItem = 2;
        Host.press(-5, () -> Game.state == 1);
        Host.press(50, () -> Game.state == 2);
    }

    @Test
    public void playShowsTheGameStandInUntilAKey() throws Exception {
        Game.selectedItem = 0;
        // The left soft key, -6, chooses like fire, because handleKeys accepts both masks 16 and
        // 64.
        Host.press(-6, () -> Game.state == 7);
        Host.press(-5, () -> Game.state == 2);
    }
}
