/*
 * An enemy that walks from its spawn point toward the screen center at 150 units per second until
 * it is within maxDist, 400 plus or minus 70, then stands and adds a flame every 0.03 seconds,
 * cutting health by 15 times the frame delta each time. Once a laser sets isHalfDead it collapses
 * vertically over 0.1 seconds and is flagged isDead only when its flames have all expired.
 */
package com.valbelor.lasermonster;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class Mob
{
	public float x;
	public float y;
	public float w=130;
	public float h=158;

	public boolean attacking=false;
	//1 for left, -1 for right
	public int isTurned=1;
	public boolean isHalfDead=false;
	public float deadSize=1;
	public boolean isDead=false;
	int currentAnim=1;
	float currentAnimTime=0;
	float animRate=0.07f;
	float currentFireTime=0.0f;
	float fireRate=0.03f;
	public Vector2 direction;
	public Rectangle box;
	public float maxDist=400;
	public ArrayList<Flame> fires=new ArrayList<Flame>();
	public Mob(int x, int y) {
		this.x=x;
		this.y=y;
		// Mobs spawned on the right get -1, which mirrors their sprite to face left.
		if (x>900) this.isTurned=-1;
		else isTurned=1;
		box=new Rectangle(x+10,y+10,w-50, h-30);
		direction=new Vector2(Main.width/2-x-40, Main.height/2-y);
		direction.clamp(150,150);
		direction.rotate((float)(15*Math.random()-7.5));
		this.maxDist=(float)(maxDist+(Math.random()*140-70));
	}

	public void draw() {
		if (!isHalfDead) {
			currentAnimTime+=Main.delta;
			if (currentAnimTime>animRate) {
				currentAnimTime=0;
				currentAnim++;
				// Walking cycles frames 1 to 6; frame 0 is the attack pose set below.
				if (currentAnim>6) currentAnim=1;
			}
			//Move
			Vector2 distance=new Vector2(Main.width/2-x-40, Main.height/2-y);
			if (distance.len()>maxDist) {
				x += (direction.x)*Main.delta;
				y += (direction.y)*Main.delta;
			} else {
				attacking=true;
			}
			if (attacking) {
				currentAnim=0;
				currentFireTime+=Main.delta;
				if (currentFireTime>fireRate && !GameScreen.end) {
					currentFireTime=0.0f;
					if (isTurned==1) fires.add(new Flame(x+120,y+75));
					else fires.add(new Flame(x+w-120,y+75));
					GameScreen.health-=15*Main.delta;
				}
			}
			float offset=0;
			if (isTurned<0) offset=w;
			// A negative width mirrors the sprite, so x is shifted by w to keep it in the same
			// place.
			GameScreen.batch.draw(Main.texEnnemies[currentAnim], x+offset, y,w*isTurned,h);
		} else {
			deadSize-=10*Main.delta;
			if (deadSize<=0) {
				deadSize=0;
				if (fires.isEmpty())isDead=true;
			} else {
				float offset=0;
				if (isTurned<0) offset=w;
				// Keeps the shrinking sprite vertically centered: at deadSize 0.5 it is raised by
				// h/4, 39.5 units.
				GameScreen.batch.draw(Main.texEnnemies[currentAnim], x+offset, y+(h-h*deadSize)/2,w*isTurned,h*deadSize);
			}
		}
		for (int i=fires.size()-1;i>=0;i--) {
			fires.get(i).draw();
			if (fires.get(i).isDead) fires.remove(i);
		}
		// The hit box is moved with the mob each frame at a 20-unit offset.
		box.setPosition(x+20, y+20);
	}
}
