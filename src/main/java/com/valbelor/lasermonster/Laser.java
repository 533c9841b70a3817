/*
 * A laser that extends from an eye toward a target at 4000 units per second with its tail 400
 * units behind the head. When the head first passes the target, the first mob checked, scanning
 * from the end of the list, whose box holds the target and is not half-dead is marked, counted and
 * plays a hit sound. The laser is dead once the tail passes the target.
 */
package com.valbelor.lasermonster;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;

public class Laser
{
	float x;
	float y;
	float targetX;
	float targetY;
	float current=10;
	float max=0;
	float timebegin=0;
	float time=0;
	boolean attacked=false;
	boolean isDead=false;
	Vector2 vecPos=new Vector2(0,0);
	public Laser(float x, float y, float targetX, float targetY, float timebegin){
		this.x=x;
		this.y=y;
		this.targetX=targetX;
		this.targetY=targetY;
		//Distance to target
		vecPos.x=targetX-x;
		vecPos.y=targetY-y;
		max = vecPos.len();
		this.timebegin=timebegin;
	}



	public void draw() {
		time+=Main.delta;
		if (time>timebegin) {

			current+=Main.delta*4000;
			if (current-400>max) {
				//Laser end
				isDead=true;
			} else {
				if (current>max && !attacked) {
					//Laser hit mob
					//Find the mob at x,y position
					for (int i=GameScreen.mobs.size()-1;i>=0;i--) {

						if (!GameScreen.mobs.get(i).isHalfDead && !attacked && GameScreen.mobs.get(i).box.contains(x+vecPos.x,y+vecPos.y)) {
							attacked=true;
							GameScreen.mobs.get(i).isHalfDead=true;
							GameScreen.killNumber++;
							//Hit sound
							Main.hitSound.play(0.1f);
						}
					}
				}
				// Both ends are fractions of the path clamped to 0..1; with max 800 and current
				// 1000, the tail sits at 0.75 and the head at 1, so only the last quarter shows.
				float factorB=Math.min(Math.max((current-400)/max,0),1);
				float factorE=Math.min(Math.max(current/max,0),1);
				drawLine(Main.texLaser,x+vecPos.x*factorB,y+vecPos.y*factorB,x+vecPos.x*factorE,y+vecPos.y*factorE);
			}
		}
	}

	/**
	 * Stretches the texture along y to the segment length and rotates it about its bottom center;
	 * 90 is subtracted because the texture's length runs up its y axis.
	 */
	public static void drawLine(Texture tex, float x, float y, float x2, float y2) {
		Vector2 vec=new Vector2(x2-x, y2-y);
		GameScreen.batch.draw(tex, x-tex.getWidth()/2, y, tex.getWidth()/2, 0, tex.getWidth(), vec.len(), 1, 1, vec.angle()-90, 0, 0, tex.getWidth(), tex.getHeight(), false, false);
	}
}
