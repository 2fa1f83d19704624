package TALVORIA;

import javax.microedition.midlet.MIDlet;

import unnamed.g;

public class TALVORIA_2 extends MIDlet {

    private g game;
    public static TALVORIA_2 instance;

    public TALVORIA_2() {
        // Set before the game object is built, so AppConfig can reach the MIDlet through instance.
        instance = this;

        game = new g(this);
    }

    public void startApp() {
    }

    public void pauseApp() {
        if (game != null)
            g.Code = true;
    }

    public void destroyApp(boolean in) {
        g.Code_3(0);
        g.Exceptions = false;
    }
}
