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
        g.selectedItem = 0;
        Host.press(-2, () -> g.selectedItem == 1);
        Host.press(-1, () -> g.selectedItem == 0);
        Host.press(-1, () -> g.selectedItem == 3);
    }

    @Test
    public void enteringTheMenuSetsTheSoftKeyLabel() throws Exception {
        g.Code_14[24] = "";
        g.Code_3(1);
        Host.press(-5, () -> g.V_2 == 2);
        assertEquals("Select", g.Code_14[24]);
    }

    @Test
    public void aboutShowsTheTitleUntilAKey() throws Exception {
        g.selectedItem = 2;
        Host.press(-5, () -> g.V_2 == 1);
        Host.press(50, () -> g.V_2 == 2);
    }

    @Test
    public void playShowsTheGameStandInUntilAKey() throws Exception {
        g.selectedItem = 0;
        Host.press(-6, () -> g.V_2 == 7);
        Host.press(-5, () -> g.V_2 == 2);
    }
}
