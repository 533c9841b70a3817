/*
 * Runs the real Main game headlessly and steps its render loop to check the round flow. Before
 * each test, libGDX's globals are swapped for headless files and audio, mocked OpenGL, graphics
 * and input, and a mock for every SpriteBatch, so assets load but nothing is drawn. Tests steer
 * the game by moving the mocked pointer, sending clicks through Inputs.instance, setting
 * GameScreen's static fields and rendering frames, then check that shared state.
 */
package com.valbelor.lasermonster;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.GdxNativesLoader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.MockedConstruction;

//Runs the game with no window: real files and images, OpenGL, screen and pointer mocked
public class GameTest
{
	Main main;
	MockedConstruction<SpriteBatch> batches;

	@Before
	public void start() {
		GdxNativesLoader.load();
		Gdx.files=new HeadlessFiles();
		Gdx.audio=new MockAudio();
		Gdx.gl=Gdx.gl20=mock(GL20.class);
		Gdx.graphics=mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(Main.width);
		when(Gdx.graphics.getHeight()).thenReturn(Main.height);
		// With a fixed delta of one sixtieth, frames(60) covers one second of game time.
		when(Gdx.graphics.getDeltaTime()).thenReturn(1/60f);
		Gdx.input=mock(Input.class);
		// Every SpriteBatch created while this is open is a mock whose chained calls also return
		// mocks, so drawing needs no GL context; stop closes it.
		batches=mockConstruction(SpriteBatch.class, withSettings().defaultAnswer(RETURNS_DEEP_STUBS));
		main=new Main();
		main.create();
		main.render();
		// GameScreen's state lives in statics that outlive a test, so retry is called and begin is
		// cleared to start each test with no round running.
		main.gameScreen.retry();
		GameScreen.begin=false;
	}

	@After
	public void stop() {
		batches.close();
	}

	void frames(int n) {
		for (int i=0;i<n;i++) main.render();
	}

	//World position, y up, to the pointer's screen pixels
	void pointAt(float x, float y) {
		when(Gdx.input.getX()).thenReturn((int)x);
		// Screen y counts down from the top, so world y 250 becomes pointer y Main.height-250.
		when(Gdx.input.getY()).thenReturn(Main.height-(int)y);
	}

	void clickAt(float x, float y) {
		pointAt(x, y);
		// The mocked input delivers no events, so the click goes straight to the listener, and one
		// frame lets the game see it.
		Inputs.instance.touchDown(Gdx.input.getX(), Gdx.input.getY(), 0, 0);
		frames(1);
	}

	@Test
	public void startLoadsEverythingAndWaits() {
		assertEquals(7, Main.texEnnemies.length);
		assertNotNull(Main.font);
		assertNotNull(Main.stepSound);
		frames(200);
		assertFalse(GameScreen.begin);
		assertTrue(GameScreen.mobs.isEmpty());
		assertEquals(100, GameScreen.health, 0);
	}

	@Test
	public void onlyTheStartButtonBeginsTheRound() {
		clickAt(700, 250);
		frames(200);
		assertFalse(GameScreen.begin);
		assertTrue(GameScreen.mobs.isEmpty());
		clickAt(960, 250);
		assertTrue(GameScreen.begin);
		frames(200);
		assertFalse(GameScreen.mobs.isEmpty());
	}

	@Test
	public void eyesLookAtThePointer() {
		pointAt(1500, 900);
		frames(1);
		for (Eye eye : main.gameScreen.monster.eyes) {
			assertEquals(new Vector2(1500-eye.x, 900-eye.y).angleDeg(), eye.lookAt.angleDeg(), 0.01);
		}
	}

	@Test
	public void aLaserKillsTheMobItHitsOnce() {
		Mob mob=new Mob(300, 150);
		Mob other=new Mob(1600, 150);
		GameScreen.mobs.add(mob);
		GameScreen.mobs.add(other);
		// A shot at an empty spot: four lasers appear a frame later, yet nothing dies.
		clickAt(960, 1000);
		frames(1);
		assertEquals(4, main.gameScreen.monster.lasers.size());
		frames(60);
		assertEquals(0, GameScreen.killNumber);
		// Aims inside the mob's box, 40 right of and 64 above its corner.
		clickAt(mob.box.x+40, mob.box.y+64);
		frames(60);
		assertEquals(1, GameScreen.killNumber);
		assertFalse(GameScreen.mobs.contains(mob));
		assertTrue(GameScreen.mobs.contains(other));
	}

	@Test
	public void aMobInRangeStopsAndBurnsTheMonster() {
		Mob mob=new Mob(700, 500);
		GameScreen.mobs.add(mob);
		frames(30);
		// An unchanged x after 30 frames shows the mob stopped walking.
		assertEquals(700, mob.x, 0);
		assertTrue(GameScreen.health<100);
	}

	@Test
	public void gameOverStopsLasersAndMobs() {
		GameScreen.begin=true;
		GameScreen.health=-1;
		frames(1);
		assertTrue(GameScreen.end);
		// A click after the end must fire no lasers.
		clickAt(360, 234);
		assertTrue(main.gameScreen.monster.lasers.isEmpty());
		frames(200);
		assertTrue(GameScreen.mobs.isEmpty());
		assertEquals(0, main.gameScreen.monster.eyes[0].w, 0);
	}

	@Test
	public void retryStartsOverOnlyAfterTheEnd() {
		GameScreen.begin=true;
		frames(200);
		GameScreen.killNumber=3;
		// Clicking the retry spot in the middle of a round changes nothing.
		clickAt(100, 60);
		assertEquals(3, GameScreen.killNumber);
		assertFalse(GameScreen.mobs.isEmpty());
		GameScreen.health=-1;
		frames(1);
		Monster monster=main.gameScreen.monster;
		// After the end, the same click resets the score, health and mobs and builds a new
		// Monster.
		clickAt(100, 60);
		assertFalse(GameScreen.end);
		assertEquals(0, GameScreen.killNumber);
		assertEquals(100, GameScreen.health, 0);
		assertTrue(GameScreen.mobs.isEmpty());
		assertNotSame(monster, main.gameScreen.monster);
		frames(200);
		assertFalse(GameScreen.mobs.isEmpty());
	}
}
