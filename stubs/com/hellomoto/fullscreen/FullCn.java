/*
 * Stand-in for a handset vendor's full-screen canvas library, which no registry serves: MIDP 2's
 * GameCanvas with the constructor the game calls, and nothing else.
 */
package com.hellomoto.fullscreen;

import javax.microedition.lcdui.game.GameCanvas;

public class FullCn
extends GameCanvas {
    public FullCn(boolean suppressKeyEvents) {
        super(suppressKeyEvents);
    }
}
