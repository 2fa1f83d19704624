/*
 * Full-screen GameCanvas that hands painting to Game.drawScreen and turns each key press into a
 * bit mask passed to Game.addKeys. Visibility changes work with MidiPlayer and Game flags: hiding
 * stops music and sets Game.paused and Game.hidden, and showing clears hidden and services
 * repaints. A static dispatch routes numeric mode codes to MidiPlayer calls. Fonts and heights are
 * computed once at class load and shared as static fields.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public class GameScreen
extends GameCanvas
implements c {
    public static final Font boldFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
    public static final Font plainFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    /**
     * Height of the plain font; AppConfig spaces its text rows by multiples of it, and rowHeight
     * adds 4 pixels.
     */
    public static final int fontHeight = plainFont.getHeight();
    public static final int rowHeight = fontHeight + 4;
    public static int[] flags = new int[]{1, 1};
    public static final Font[] fonts = new Font[]{Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL),
        Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM)};
    public static final int[] layoutA = new int[]{9, 3, 2, 0, 12, 3, 2, 0};
    public static final int[] optionFlags = new int[]{1, 16777215, 1, -1};
    public static final int[] emptyInts = new int[0];
    public static final int[] indexPair = new int[]{0, -1};

    public GameScreen() {
        // Passing false keeps key events flowing to keyPressed instead of suppressing them.
        super(false);
        setFullScreenMode(true);
    }

    public static int dispatch(int mode) {
        return GameScreen.dispatch(mode, 0);
    }

    /**
     * Mode 0 clears MidiPlayer's listening flag, 1 stops playback and 3 plays track arg, while
     * mode 2 or any other value does nothing; the result is 0 in every case.
     */
    public static int dispatch(int mode, int arg) {
        switch (mode) {
            case 0: {
                MidiPlayer.resetListener();
                break;
            }
            case 1: {
                MidiPlayer.stop();
                break;
            }
            case 3: {
                MidiPlayer.play(arg);
            }
        }
        return 0;
    }

    @Override
    public void hideNotify() {
        // && binds tighter than ||, so GameWorld.Code only matters when GameWorld.state is 5.
        if (GameWorld.V_6 || GameWorld.state == 6 || GameWorld.state == 0 || GameWorld.state == 5 && GameWorld.Code) {
            // MidiPlayer.playCurrent will not start a track while musicHeld is true, so this
            // choice decides whether music can resume after the screen returns.
            Game.musicHeld = true;
        } else {
            Game.musicHeld = false;
        }
        MidiPlayer.stop();
        Game.paused = true;
        Game.hidden = true;
    }

    @Override
    public void showNotify() {
        Game.hidden = false;
        // Processes any pending repaint before returning, now that the canvas is visible again.
        serviceRepaints();
        Thread.yield();
    }

    @Override
    public void paint(Graphics g) {
        Game.drawScreen(g);
    }

    @Override
    public void keyPressed(int keyCode) {
        Game.addKeys(GameScreen.keyMask(keyCode));
    }

    /**
     * Maps codes to distinct power-of-two masks. Negative codes -1 to -7, small positive codes 1
     * to 7 and keypad 2, 8, 4, 6, 5 give masks 1 to 16 and the soft-key masks, keypad 1, 3, 7 and
     * 9 give 256 to 2048, and anything unmatched gives 8192. For example, -3 and KEY_NUM4 both
     * give 4.
     */
    public static int keyMask(int keyCode) {
        switch (keyCode) {
            case -1: 
            case 1: 
            case KEY_NUM2: {
                return 1;
            }
            case -2: 
            case 2: 
            case KEY_NUM8: {
                return 2;
            }
            case -3: 
            case 3: 
            case KEY_NUM4: {
                return 4;
            }
            case -4: 
            case 4: 
            case KEY_NUM6: {
                return 8;
            }
            case -5: 
            case 5: 
            case KEY_NUM5: {
                return 16;
            }
            // The two soft keys swap masks when Game.softKeysSwapped is set.
            case -6: 
            case 6: {
                if (Game.softKeysSwapped) {
                    return 128;
                }
                return 64;
            }
            // Mirror of the case above: 128 normally and 64 when swapped.
            case -7: 
            case 7: {
                if (Game.softKeysSwapped) {
                    return 64;
                }
                return 128;
            }
            case KEY_NUM1: {
                return 256;
            }
            case KEY_NUM3: {
                return 512;
            }
            case KEY_NUM7: {
                return 1024;
            }
            case KEY_NUM9: {
                return 2048;
            }
            // '#' and '*' give mask 1 only when Game.state is 100. Otherwise they fall through to
            // 8192.
            case KEY_POUND: 
            case KEY_STAR: {
                if (Game.state == 100) {
                    return 1;
                }
                // otherwise treated like any other key
            }
            default: {
                return 8192;
            }
        }
    }
}
