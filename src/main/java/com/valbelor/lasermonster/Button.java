/*
 * A textured rectangle that reports presses and draws itself, either half-transparent or fading
 * out. isTouched combines the held-mouse flag from Inputs with the pointer position in world
 * coordinates, and both edges of the rectangle count as inside.
 */
package com.valbelor.lasermonster;

import com.badlogic.gdx.graphics.Texture;

public class Button {
    float x;
    float y;
    float w;
    float h;
    Texture tex;
    float alpha=1;
    boolean fadeout=false;
    public Button(int x, int y,Texture tex) {
        this.x=x;
        this.y=y;
        w=tex.getWidth();
        h=tex.getHeight();
        this.tex=tex;
    }

    public boolean isTouched() {
        if (Inputs.instance.mousedown && contained(GameScreen.getAbsolutePos().x,x,x+w) && contained(GameScreen.getAbsolutePos().y,y,y+h))return true;
        else return false;
    }

    public boolean contained(float value, float min, float max) {
        if (value<=max && value>=min) return  true;
        else return false;
    }

    public void draw(boolean transparent) {
        // Once fadeout is set, alpha drops by the frame delta on each draw, so a full fade takes
        // about one second, after which nothing is drawn.
        if (fadeout) alpha-=Main.delta;
        if (alpha>0) {
            float a=alpha;
            if (transparent) a/=2;
            GameScreen.batch.setColor(1,1,1,a);
            GameScreen.batch.draw(tex,x,y);
            GameScreen.batch.setColor(1,1,1,1);
        } else alpha=0;

    }
}
