/*
 * Records a click as a flag that stays true until update clears it.
 */
package com.valbelor.lasermonster;

import com.badlogic.gdx.InputAdapter;

public class Inputs extends InputAdapter
{
	public static Inputs instance;
	//True during the frame of a click
	public boolean mousedown=false;

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		mousedown=true;
		return true;
	}

	public void update() {
		mousedown=false;
	}
}
