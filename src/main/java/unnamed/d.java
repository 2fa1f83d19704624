package unnamed;

/**
 * Stand-in for the missing game world: only the flags that GameScreen.hideNotify and
 * MidiPlayer.playCurrent read. Nothing here sets them.
 */
public final class d {
    public static boolean V_6;
    public static int Code_3;
    public static boolean Code;
}
