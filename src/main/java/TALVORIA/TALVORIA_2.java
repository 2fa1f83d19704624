/*
 * MIDlet entry point: the constructor publishes itself as instance before creating the Game, pause
 * sets Game.paused, and destroy sets Game state 0 and clears Game.running.
 */
package TALVORIA;

import javax.microedition.midlet.MIDlet;

import unnamed.Game;

public class TALVORIA_2 extends MIDlet {

    private Game game;
    public static TALVORIA_2 instance;

    public TALVORIA_2() {
        instance = this;

        game = new Game(this);
    }

    public void startApp() {
    }

    public void pauseApp() {
        if (game != null)
            Game.paused = true;
    }

    public void destroyApp(boolean unconditional) {
        Game.setState(0);
        Game.running = false;
    }
}
