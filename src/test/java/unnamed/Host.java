package unnamed;

import TALVORIA.TALVORIA_2;

import java.util.concurrent.Callable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * Runs the real MIDlet, with a JAD of src/test/resources, in MicroEmulator's headless host.
 */
final class Host {
    static GameScreen screen;

    static void start(String jad) throws Exception {
        Headless.main(new String[]{"--appclassloader", "system", "--propertiesjad", "src/test/resources/" + jad, "TALVORIA.TALVORIA_2"});
        waitUntil(() -> current() instanceof List);
    }

    /**
     * Chooses a language with the phone's keys and waits for the title.
     */
    static void chooseLanguage(int index) throws Exception {
        DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        for (int i = 0; i < index; i++) {
            display.keyPressed(-2);
        }
        display.keyPressed(-5);
        waitUntil(() -> current() instanceof GameScreen && Game.state == 1);
        screen = (GameScreen) current();
    }

    /**
     * Starts the game in English once, then goes from the title to the menu and
     * its music.
     */
    static void showMenu(String jad) throws Exception {
        if (!Game.running) {
            start(jad);
            chooseLanguage(0);
        }
        Game.setState(1);
        // The menu's music starts after its state: wait for both.
        MidiPlayer.currentTrack = -1;
        press(-5, () -> Game.state == 2 && MidiPlayer.currentTrack == 1);
    }

    static Displayable current() {
        return Display.getDisplay(TALVORIA_2.instance).getCurrent();
    }

    static void press(int keyCode, Callable<Boolean> effect) throws Exception {
        screen.keyPressed(keyCode);
        waitUntil(effect);
    }

    static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 5000; !condition.call(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }
}
