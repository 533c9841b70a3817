/*
 * Starts the game in a desktop window titled Laser Monster, sized to half of Main's width and
 * height.
 */
package com.valbelor.lasermonster;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher
{
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config=new Lwjgl3ApplicationConfiguration();
		config.setTitle("Laser Monster");
		config.setWindowedMode(Main.width/2, Main.height/2);
		new Lwjgl3Application(new Main(), config);
	}
}
