package unnamed;

/**
 * Shared constant tables: six language file names, TRACK_MAP giving for each of the six music
 * tracks the index to play when it ends (-1 for none), and fixed integer tables.
 */
public interface Settings {
    public static final String[] LANG_FILES = new String[]{"lang_en.dat", "lang_fr.dat", "lang_it.dat", "lang_de.dat", "lang_es.dat", "lang_pt.dat"};
    /**
     * MidiPlayer indexes this by track number, so it must keep one entry per track in its tables.
     */
    public static final int[] TRACK_MAP = new int[]{-1, 2, -1, 4, -1, -1};
    public static final int[] PALETTE_A = new int[]{-1118482, -16777216, -16777216};
    public static final int[] PALETTE_B = new int[]{-1118482, -16777216, -1118482};
    public static final int[] PALETTE_C = new int[]{-16752971, -1118482, -12763708};
    public static final int[] PALETTE_D = new int[]{-16750848, -13793256};
    public static final int[] FLAGS_A = new int[]{-1, -1, -1};
    public static final int[] FLAGS_B = new int[]{-1, -1, -1};
    public static final int[] ROW_Y_A = new int[]{77, 81, 87};
    public static final int[] ROW_Y_B = new int[]{79, 84, 88};
    public static final int[] FLAGS_C = new int[]{-1, -1, -1};
}
