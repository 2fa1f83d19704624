package unnamed;

import TALVORIA.TALVORIA_2;

import java.util.concurrent.Callable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * Runs the real MIDlet in MicroEmulator's in-process headless host.
 */
final class Host {
    static GameScreen screen;

    /**
     * Starts the MIDlet with the properties of the JAD under src/test/resources.
     */
    static void start(String jad) {
        Headless.main(new String[]{"--appclassloader", "system", "--propertiesjad", "src/test/resources/" + jad, "TALVORIA.TALVORIA_2"});
    }

    static Displayable current() {
        return Display.getDisplay(TALVORIA_2.instance).getCurrent();
    }

    /**
     * Chooses a language on the list as the phone's keys do, then waits for the title.
     */
    static void chooseLanguage(int index) throws Exception {
        for (int i = 0; i < index; i++) {
            hostKey(-2);
        }
        hostKey(-5);
        waitUntil(() -> current() instanceof GameScreen && g.V_2 == 1);
        screen = (GameScreen) current();
    }

    static void hostKey(int keyCode) {
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(keyCode);
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(keyCode);
    }

    static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 5000; !condition.call(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }
}
