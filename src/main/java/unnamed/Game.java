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
public final class Game
implements Runnable, CommandListener {
    /**
     * Paused. Set by pauseApp and hideNotify; the next key clears it.
     */
    public static boolean paused;
    /**
     * The game loop runs while set. destroyApp clears it.
     */
    public static boolean running;
    /**
     * The texts of the chosen language file, line i at index i.
     */
    public static String[] texts;
    /**
     * Music holds read by MidiPlayer.playCurrent().
     */
    public static boolean musicHeld;
    public static boolean hidden;
    public static boolean musicDisabled;
    /**
     * Soft keys swapped. Nothing sets it.
     */
    public static boolean softKeysSwapped;
    /**
     * The screen state: 0 stopped, 1 title / about, 2 main menu, 7 the game stand-in.
     */
    public static int state;
    /**
     * Music volume level, 0..3.
     */
    public static int volumeLevel = 3;
    /**
     * The menu item that fire or the left soft key chooses.
     */
    static int selectedItem;
    private static int pressedKeys;
    private static TALVORIA_2 midlet;
    private static GameScreen screen;
    private final List languageList;

    public Game(TALVORIA_2 midlet) {
        Game.midlet = midlet;
        AppConfig.load();
        screen = new GameScreen();
        // The same order as Settings.LANG_FILES.
        languageList = new List("Language", List.IMPLICIT, new String[]{"English", "Français", "Italiano", "Deutsch", "Español", "Português"}, null);
        languageList.setCommandListener(this);
        Display.getDisplay(midlet).setCurrent(languageList);
    }

    public void commandAction(Command command, Displayable displayable) {
        try {
            texts = readLines(Settings.LANG_FILES[languageList.getSelectedIndex()]);
        }
        catch (IOException e) {
            return;
        }
        Display.getDisplay(midlet).setCurrent(screen);
        running = true;
        setState(1);
        new Thread(this).start();
    }

    private static String[] readLines(String file) throws IOException {
        String text = new String(Resources.readResource("/" + file), "UTF-8");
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
        // Keys come last in each pass, so that after Exit the loop ends without painting a
        // destroyed MIDlet, whose serviceRepaints() would never return.
        while (running) {
            screen.repaint();
            screen.serviceRepaints();
            try {
                Thread.sleep(50);
            }
            catch (InterruptedException e) {
                return;
            }
            int keys = takeKeys();
            if (keys != 0 && paused) {
                // While paused, a key only resumes.
                paused = false;
                MidiPlayer.playCurrent();
            } else if (keys != 0) {
                handleKeys(keys);
            }
        }
    }

    private static void handleKeys(int keys) {
        if (state != 2) {
            // The title, about and game screens go to the menu on any key.
            setState(2);
            return;
        }
        String[] items = AppConfig.getMenuItems();
        if ((keys & 1) != 0) {
            selectedItem = (selectedItem + items.length - 1) % items.length;
        } else if ((keys & 2) != 0) {
            selectedItem = (selectedItem + 1) % items.length;
        } else if ((keys & (16 | 64)) != 0) {
            chooseItem(items[selectedItem]);
        }
    }

    private static void chooseItem(String item) {
        if (item.equals(texts[5]) || item.equals(texts[41])) {
            if (AppConfig.openUrl(item.equals(texts[5]) ? AppConfig.upSellUrl : AppConfig.demoUrl)) {
                exit();
            }
        } else if (item.equals(texts[42]) || item.equals(texts[54])) {
            setState(7);
        } else if (item.equals(texts[6])) {
            // The volume steps 3, 0, 1, 2, 3: 0 stops the music and leaving 0 starts it again.
            volumeLevel = (volumeLevel + 1) % 4;
            if (volumeLevel == 0) {
                MidiPlayer.stop();
            } else if (volumeLevel == 1) {
                MidiPlayer.playCurrent();
            } else {
                MidiPlayer.updateVolume();
            }
        } else if (item.equals(texts[7])) {
            setState(1);
        } else if (item.equals(texts[8])) {
            exit();
        }
    }

    private static void exit() {
        midlet.destroyApp(true);
        midlet.notifyDestroyed();
    }

    /**
     * Switches the screen state and its music.
     */
    public static void setState(int state) {
        Game.state = state;
        switch (state) {
            case 0: {
                GameScreen.dispatch(1);
                break;
            }
            case 1: {
                // Track 0 plays once a run.
                if (!MidiPlayer.firstTrackStarted) {
                    GameScreen.dispatch(3, 0);
                }
                break;
            }
            case 2: {
                AppConfig.resetMenuLabel();
                GameScreen.dispatch(3, 1);
                break;
            }
            case 7: {
                GameScreen.dispatch(3, 3);
            }
        }
    }

    /**
     * Clears the screen and draws the current state; called from GameScreen.paint.
     */
    static void drawScreen(Graphics graphics) {
        graphics.setColor(0);
        graphics.fillRect(0, 0, screen.getWidth(), screen.getHeight());
        graphics.setFont(GameScreen.plainFont);
        switch (state) {
            case 1: {
                AppConfig.drawMenu(graphics);
                break;
            }
            case 2: {
                AppConfig.drawMenuLabels(graphics);
                String[] items = AppConfig.getMenuItems();
                for (int i = 0; i < items.length; i++) {
                    String text = items[i].equals(texts[6]) ? items[i] + " " + volumeLevel : items[i];
                    drawOutlined(i == selectedItem ? GameScreen.boldFont : GameScreen.plainFont, graphics, text, 120, 200 + i * GameScreen.rowHeight, 17, -1118482, -15378944);
                }
                // Anchor 36 is LEFT|BOTTOM: the left soft key's label.
                drawOutlined(GameScreen.plainFont, graphics, texts[24], 2, screen.getHeight() - 2, 36, -1118482, -15378944);
                break;
            }
            case 7: {
                // Stand-in for the missing game: it only says that a game is in progress.
                drawOutlined(graphics, texts[52], 120, 135, 17, -1118482, -15378944);
            }
        }
    }

    /**
     * Draws text in outline one pixel left, right, above and below, then in fg on top.
     */
    public static void drawOutlined(Graphics graphics, String text, int x, int y, int anchor, int fg, int outline) {
        graphics.setColor(outline);
        graphics.drawString(text, x - 1, y, anchor);
        graphics.drawString(text, x + 1, y, anchor);
        graphics.drawString(text, x, y - 1, anchor);
        graphics.drawString(text, x, y + 1, anchor);
        graphics.setColor(fg);
        graphics.drawString(text, x, y, anchor);
    }

    public static void drawOutlined(Font font, Graphics graphics, String text, int x, int y, int anchor, int fg, int outline) {
        graphics.setFont(font);
        drawOutlined(graphics, text, x, y, anchor, fg, outline);
    }
}
