package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest {
    @Test
    public void startShowsLanguagesThenTitleInChosenLanguage() throws Exception {
        Host.start("plain.jad");
        assertEquals(6, ((List) Host.current()).size());
        Host.chooseLanguage(1);
        assertEquals(55, g.Code_14.length);
        assertEquals("Bienvenue", g.Code_14[46]);
        assertEquals("Appuyez sur une touche", g.Code_14[50]);
        // The title's text is drawn in its light grey around the centre line.
        Image image = Image.createImage(240, 320);
        Host.screen.paint(image.getGraphics());
        int[] row = new int[240];
        image.getRGB(row, 0, 240, 0, 135 + GameScreen.fontHeight / 2, 240, 1);
        boolean drawn = false;
        for (int pixel : row) {
            drawn |= (pixel & 0xFFFFFF) == 0xEEEEEE;
        }
        assertTrue(drawn);
    }
}
