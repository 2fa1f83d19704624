package unnamed;

import TALVORIA.TALVORIA_2;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.List;

/**
 * The game core: the language list, the game loop and the screen states.
 */
public final class g
implements Runnable, CommandListener {
    /**
     * Paused. Set by pauseApp and hideNotify; the next key clears it.
     */
    public static boolean Code;
    /**
     * The game loop runs while set. destroyApp clears it.
     */
    public static boolean Exceptions;
    /**
     * The texts of the chosen language file, line i at index i.
     */
    public static String[] Code_14;
    /**
     * Music holds read by MidiPlayer.playCurrent().
     */
    public static boolean StackMap;
    public static boolean InnerClasses;
    public static boolean I_2;
    /**
     * Soft keys swapped. Nothing sets it.
     */
    public static boolean Z_2;
    /**
     * The screen state: 0 stopped, 1 title / about.
     */
    public static int V_2;
    /**
     * Music volume level, 0..3.
     */
    public static int InnerClasses_2 = 3;
    private static int pressedKeys;
    private static TALVORIA_2 midlet;
    private static GameScreen screen;
    private final List languageList;

    public g(TALVORIA_2 midlet) {
        g.midlet = midlet;
        AppConfig.load();
        screen = new GameScreen();
        // The same order as Settings.LANG_FILES.
        languageList = new List("Language", List.IMPLICIT, new String[]{"English", "Français", "Italiano", "Deutsch", "Español", "Português"}, null);
        languageList.setCommandListener(this);
        Display.getDisplay(midlet).setCurrent(languageList);
    }

    public void commandAction(Command command, Displayable displayable) {
        try {
            Code_14 = readLines(Settings.LANG_FILES[languageList.getSelectedIndex()]);
        }
        catch (IOException e) {
            return;
        }
        Display.getDisplay(midlet).setCurrent(screen);
        Exceptions = true;
        Code_3(1);
        new Thread(this).start();
    }

    private static String[] readLines(String file) throws IOException {
        String text = new String(l.readResource("/" + file), "UTF-8");
        Vector lines = new Vector();
        int end;
        for (int start = 0; (end = text.indexOf('\n', start)) >= 0; start = end + 1) {
            lines.addElement(text.substring(start, end));
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    /**
     * Called by GameScreen.keyPressed with the key's mask; the loop takes the masks once a frame.
     */
    static synchronized void addKeys(int mask) {
        pressedKeys |= mask;
    }

    private static synchronized int takeKeys() {
        int keys = pressedKeys;
        pressedKeys = 0;
        return keys;
    }

    public void run() {
        while (Exceptions) {
            takeKeys();
            screen.repaint();
            screen.serviceRepaints();
            try {
                Thread.sleep(50);
            }
            catch (InterruptedException e) {
                return;
            }
        }
    }

    public static void Code_3(int state) {
        V_2 = state;
    }

    /**
     * Clears the screen and draws the current state; called from GameScreen.paint.
     */
    static void drawScreen(Graphics graphics) {
        graphics.setColor(0);
        graphics.fillRect(0, 0, screen.getWidth(), screen.getHeight());
        graphics.setFont(GameScreen.plainFont);
        if (V_2 == 1) {
            AppConfig.drawMenu(graphics);
        }
    }

    /**
     * Draws text in outline one pixel left, right, above and below, then in fg on top.
     */
    public static void Code(Graphics graphics, String text, int x, int y, int anchor, int fg, int outline) {
        graphics.setColor(outline);
        graphics.drawString(text, x - 1, y, anchor);
        graphics.drawString(text, x + 1, y, anchor);
        graphics.drawString(text, x, y - 1, anchor);
        graphics.drawString(text, x, y + 1, anchor);
        graphics.setColor(fg);
        graphics.drawString(text, x, y, anchor);
    }

    public static void Code(Font font, Graphics graphics, String text, int x, int y, int anchor, int fg, int outline) {
        graphics.setFont(font);
        g.Code(graphics, text, x, y, anchor, fg, outline);
    }
}
