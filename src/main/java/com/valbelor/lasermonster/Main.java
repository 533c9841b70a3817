/*
 * Loads every texture, sound and the font once in create, installs the shared Inputs processor and
 * builds the GameScreen. Each render lets the current screen draw, then sets the static frame
 * delta used by every other class and updates the inputs; the first render call switches to the
 * game screen.
 */
package com.valbelor.lasermonster;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Main extends Game
{
	GameScreen gameScreen;
	boolean began=false;
	/**
	 * width and height are the world size the camera and layout use, not the window size.
	 */
	public static int width=1920;
	public static int height=1080;
	public static Texture texBackground;
	public static Texture texRetry;
	public static Texture texForeground;
	public static Texture texCrame;
	public static Texture texEye;
	public static Texture texLaser;
	public static Texture texFire;
	public static Texture texStart;

	public static TextureRegion texFireRegion;
	public static Texture texEnnemy;
	public static TextureRegion[] texEnnemies;
	public static Sound laserSound;
	public static Sound hitSound;
	public static Sound stepSound;
	public static BitmapFont font;
	public static float delta;
	public void create()
	{
		laserSound = Gdx.audio.newSound(Gdx.files.internal("laser.wav"));
		hitSound = Gdx.audio.newSound(Gdx.files.internal("hit.wav"));
		stepSound = Gdx.audio.newSound(Gdx.files.internal("pas.wav"));
		font= new BitmapFont(Gdx.files.internal("font.fnt"), Gdx.files.internal("font.png"),false);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		Inputs.instance = new Inputs();
		Gdx.input.setInputProcessor(Inputs.instance);
		texRetry=new Texture("retry.png");
		texRetry.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		texStart=new Texture("start.png");
		texStart.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		texEye=new Texture("eye.png");
		texEye.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		texCrame=new Texture("crame.png");
		texCrame.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		texForeground=new Texture("foreground.png");
		texForeground.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		texBackground=new Texture("background.png");
		texBackground.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		texLaser=new Texture("laser.png");
		texLaser.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		texFire=new Texture("fire.png");
		texFire.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texFireRegion=new TextureRegion(texFire);

		texEnnemy=new Texture("ennemy.png");
		texEnnemy.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Cuts the sheet into 130-wide frames from its first row; Mob indexes frames 0 to 6, so at
		// least seven are needed.
		texEnnemies=new TextureRegion(texEnnemy).split(130, texEnnemy.getHeight())[0];
		gameScreen=new GameScreen();
	}
	@Override
	public void render() {
		// The screen renders before delta is refreshed, so it moves by the previous frame's delta.
		super.render();
		delta = Gdx.graphics.getDeltaTime();
		// A zero or negative delta is raised to 0.0001, and a long stall is capped at 0.1 so
		// objects do not jump across the screen.
		if (delta<=0f) delta=0.0001f;
		if (delta>0.1f) delta=0.1f;
		Inputs.instance.update();
		if (!began) {
			began=true;
			// setScreen calls show, which creates the batch and camera that GameScreen's statics
			// depend on.
			setScreen(gameScreen);
		}
	}

}
