/*
 * Starts at the six-entry language list, picks French, the second entry, and checks that its 55
 * lines load, that track 0 starts, and that the title is painted.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest {
    @Test
    public void startShowsLanguagesThenTheTitleInTheChosenOne() throws Exception {
        Host.start("plain.jad");
        assertEquals(6, ((List) Host.current()).size());
        Host.chooseLanguage(1);
        assertEquals(55, Game.texts.length);
        assertEquals("Appuyez sur une touche", Game.texts[50]);
        Host.waitUntil(() -> MidiPlayer.firstTrackStarted);
        // The title is drawn in light grey across the centre line.
        Image image = Image.createImage(240, 320);
        Host.screen.paint(image.getGraphics());
        int[] row = new int[240];
        // One 240-pixel row, half a font height below y 135.
        image.getRGB(row, 0, 240, 0, 135 + GameScreen.fontHeight / 2, 240, 1);
        // 0xEEEEEE is the low 24 bits of -1118482, the text colour that drawOutlined is given.
        assertTrue(java.util.Arrays.stream(row).anyMatch(pixel -> (pixel & 0xFFFFFF) == 0xEEEEEE));
    }
}
