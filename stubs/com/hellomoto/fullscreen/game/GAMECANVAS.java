/*
 * Stand-in for a handset vendor's full-screen game canvas, which no registry serves: FullCn with
 * the constructor the game calls, and nothing else.
 */
package com.hellomoto.fullscreen.game;

import com.hellomoto.fullscreen.FullCn;

public class GAMECANVAS
extends FullCn {
    public GAMECANVAS(boolean suppressKeyEvents) {
        super(suppressKeyEvents);
    }
}
