/*
 * Reads application properties through the MIDlet instance into static flags, then uses those
 * flags to pick main-menu item texts and to draw centred, outlined text rows. load must run after
 * TALVORIA_2.instance is set, because getProperty dereferences it. The menu methods read upSell
 * and demoMode as load left them.
 */
package unnamed;

import TALVORIA.TALVORIA_2;

import javax.microedition.lcdui.Graphics;

public final class AppConfig {
    public static int upSell = 0;
    public static String upSellUrl;
    public static int demoMode = 0;
    public static String demoUrl;
    public static boolean unusedFlag;
    public static boolean cheatsEnabled = false;
    public static boolean devCreditDisabled = false;

    public static void load() {
        String value;
        // A present property that is not "true" (in any letter case) sets the flag false, while an
        // absent property leaves the field's earlier value.
        if ((value = AppConfig.getProperty("DevCreditDisable")) != null) {
            devCreditDisabled = value.toLowerCase().equals("true");
        }
        if ((value = AppConfig.getProperty("ms-upSell")) != null) {
            try {
                // Unparsable text becomes 0, and any value above 2 is also reset to 0, while
                // negative numbers pass through unchanged; for example "3" gives 0 and "2" gives
                // 2.
                upSell = Integer.parseInt(value);
            }
            catch (NumberFormatException e) {
                upSell = 0;
            }
            if (upSell > 2) {
                upSell = 0;
            }
        }
        // Without a URL, upSell is forced to 0 even if ms-upSell gave 1 or 2, so after load a
        // positive upSell implies a non-null upSellUrl.
        upSellUrl = AppConfig.getProperty("ms-upSellURL");
        if (upSellUrl == null) {
            upSell = 0;
        }
        // Same parsing and range rules as ms-upSell, and demoMode is likewise forced to 0 below
        // when no demo URL is set.
        if ((value = AppConfig.getProperty("ms-demoMode")) != null) {
            try {
                demoMode = Integer.parseInt(value);
            }
            catch (NumberFormatException e) {
                demoMode = 0;
            }
            if (demoMode > 2) {
                demoMode = 0;
            }
        }
        demoUrl = AppConfig.getProperty("ms-demoURL");
        if (demoUrl == null) {
            demoMode = 0;
        }
        if ((value = AppConfig.getProperty("Glu-Cheats-Enable")) != null) {
            cheatsEnabled = value.toLowerCase().equals("true");
        }
    }

    private static String getProperty(String key) {
        return TALVORIA_2.instance.getAppProperty(key);
    }

    /**
     * Returns platformRequest's result; if the call throws, the method also returns true, the same
     * value the platform uses to say the MIDlet must exit before the request is served.
     */
    public static boolean openUrl(String url) {
        try {
            return TALVORIA_2.instance.platformRequest(url);
        }
        catch (Exception e) {
            return true;
        }
    }

    /**
     * Returns five labels when upSell is positive or demoMode is 2, otherwise four, and the last
     * three entries are always texts 6, 7 and 8. upSell is tested first, so it wins when both are
     * set. Each call builds a new array.
     */
    public static final String[] getMenuItems() {
        String[] items;
        if (upSell > 0) {
            items = new String[]{Game.texts[5], Game.texts[54], Game.texts[6], Game.texts[7], Game.texts[8]};
        } else if (demoMode == 2) {
            items = new String[]{Game.texts[41], Game.texts[42], Game.texts[6], Game.texts[7], Game.texts[8]};
        } else {
            items = new String[]{Game.texts[42], Game.texts[6], Game.texts[7], Game.texts[8]};
        }
        return items;
    }

    public static final void resetMenuLabel() {
        // Copies the reference held in texts[53] into slot 24, replacing whatever slot 24 held.
        Game.texts[24] = Game.texts[53];
    }

    public static void drawMenu(Graphics g) {
        // Three rows centred on x 120, spaced two font heights apart around y 135; anchor 17 is
        // HCENTER|TOP in MIDP Graphics.
        Game.drawOutlined(g, Game.texts[46], 120, 135 - (GameScreen.fontHeight << 1), 17, -1118482, -15378944);
        Game.drawOutlined(g, Game.texts[50], 120, 135, 17, -1118482, -15378944);
        Game.drawOutlined(g, Game.texts[51], 120, 135 + (GameScreen.fontHeight << 1), 17, -1118482, -15378944);
    }

    public static void drawMenuLabels(Graphics g) {
        // The title row sits at y 2 and the second row two font heights above 135. demoMode 1
        // stops after these two rows, and demoMode 2 adds two plain rows, with the first gap 5
        // pixels wider than the second. For example, with fontHeight 12 the rows fall at y 111,
        // 140 and 164.
        int y = 135 - (GameScreen.fontHeight << 1);
        Game.drawOutlined(GameScreen.boldFont, g, Game.texts[46], 120, 2, 17, -1118482, -15378944);
        Game.drawOutlined(GameScreen.boldFont, g, Game.texts[47], 120, y, 17, -1118482, -15378944);
        if (demoMode == 1) {
            return;
        }
        if (demoMode == 2) {
            y += (GameScreen.fontHeight << 1) + 5;
            Game.drawOutlined(GameScreen.plainFont, g, Game.texts[48], 120, y, 17, -1118482, -15378944);
            y += GameScreen.fontHeight << 1;
            Game.drawOutlined(GameScreen.plainFont, g, Game.texts[49], 120, y, 17, -1118482, -15378944);
        }
    }
}
