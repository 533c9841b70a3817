/*
 * Runs the only play screen: it speeds up mob spawning, draws background, monster, mobs, lasers
 * and foreground in one batch, and handles the start and retry buttons. Batch, camera, mobs, end,
 * begin, health and killNumber are static, so the other game classes read and change them
 * directly. Spawning waits for start to set begin; end is set once health falls below zero and
 * cleared by retry.
 */
package com.valbelor.lasermonster;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GameScreen implements Screen
{
	public static SpriteBatch batch;
	static OrthographicCamera cam;
	Monster monster;
	public static ArrayList<Mob> mobs=new ArrayList<Mob>();
	public static boolean end=false;
	public static boolean begin=false;
	float spawnrate=0.9f;
	float currentTime=0f;
	static int killNumber=0;
	float totaltime=0f;
	public static float health=100f;
	Button retry;
	Button start;
	public void show()
	{
		monster=new Monster();
		retry=new Button(30,30,Main.texRetry);
		start=new Button(Main.width/2-Main.texStart.getWidth()/2,200,Main.texStart);
		batch=new SpriteBatch();
		cam=new OrthographicCamera(Main.width,Main.height);
		cam.position.set(Main.width/2,Main.height/2,0);
	}

	public void render(float delta)
	{
		// Health can overshoot below zero within a frame, so it is clamped here when the game
		// ends.
		if (health<0) {
			health=0;
			end=true;
		}
		// The spawn interval shrinks by 0.015 per second down to a floor of 0.1; from 0.9 that
		// floor is reached after about 53 seconds.
		spawnrate-=Main.delta*0.015f;
		if (spawnrate<0.1f) spawnrate=0.1f;
		currentTime+=Main.delta;
		if (!end)totaltime+=Main.delta;
		//Create mobs
		if (currentTime>spawnrate && !end && begin) {
			currentTime=0;
			double ran=Math.random();
			// Each of the four off-screen corners has a 25% chance.
			if (ran>0.75) mobs.add(new Mob(-130,150));
			else if (ran>0.5) mobs.add(new Mob(-130,675));
			else if (ran>0.25) mobs.add(new Mob(2050,150));
			else mobs.add(new Mob(2050,675));
		}
		//Graphics
		Gdx.gl.glClearColor( 0, 0, 0, 1 );
		Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT );
		cam.update();
		batch.setProjectionMatrix(cam.combined);
		batch.begin();
		batch.draw(Main.texBackground, 0, 0);
		monster.draw();
		// The loop runs backwards so that removing a dead mob does not skip the next one.
		for (int i=mobs.size()-1;i>=0;i--) {
			mobs.get(i).draw();
			if (mobs.get(i).isDead) mobs.remove(i);
		}

		//Sort for better view
		Collections.sort(mobs, new Comparator<Mob>() {
			@Override
			public int compare(Mob mob1, Mob mob2) {
				return (int)((mob1.y-mob2.y)*1000);
			}
		});

		if (retry.isTouched() && end) retry();
		if (!begin && start.isTouched()) {
			begin=true;
			start.fadeout=true;
		}
		monster.drawLasers();
		batch.draw(Main.texForeground, 0, 0);
		Main.font.draw(batch,String.valueOf(killNumber),50,Main.height-50);
		// The retry button shows at half alpha while play goes on and responds only after the game
		// ends.
		retry.draw(!end);
		start.draw(false);
		batch.end();

	}

	/**
	 * begin stays true, so spawning resumes at once without the start button.
	 */
	public void retry() {
		monster=new Monster();
		mobs=new ArrayList<Mob>();
		end=false;
		spawnrate=0.9f;
		currentTime=0;
		killNumber=0;
		totaltime=0;
		health=100;
	}

	public void resize(int width, int height)
	{
	}

	public void pause()
	{
	}

	public void resume()
	{
	}

	public void hide()
	{
	}

	public void dispose()
	{
	}
	/**
	 * Converts the pointer from screen pixels to the 1920 by 1080 world space; cam exists only
	 * after show has run.
	 */
	public static Vector2 getAbsolutePos() {
		Vector3 worldCoord = new Vector3();
		worldCoord.x = Gdx.input.getX();
		worldCoord.y = Gdx.input.getY();
		worldCoord.z = 0;

		cam.unproject(worldCoord);
		return new Vector2(worldCoord.x,worldCoord.y);
	}
}
