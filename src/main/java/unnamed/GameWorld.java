package unnamed;

/**
 * Stand-in for the missing game world: only the flags that GameScreen.hideNotify and
 * MidiPlayer.playCurrent read. Nothing here sets them.
 */
public final class GameWorld {
    public static boolean V_6;
    public static int state;
    public static boolean Code;
}
