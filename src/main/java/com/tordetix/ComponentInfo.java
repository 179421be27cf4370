/*
 * Holds one sticker's position, size, drawable resource id, two rotations and kind as a plain
 * bean. Each field has one getter and one setter that read and write it with no checks, so any
 * value, null TYPE included, is kept as given.
 */
package com.tordetix;

/**
 * A sticker's saved state, as ResizableImageview writes it in getComponentInfo and rebuilds it in
 * setComponentInfo. TYPE is "STICKER" or "SHAPE".
 */
public class ComponentInfo {

    private float POS_X;
    private float POS_Y;
    private int WIDTH;
    private int HEIGHT;
    /**
     * An int resource id; like every numeric field here, it reads 0 until it is set.
     */
    private int RES_ID;
    private float ROTATION;
    private float Y_ROTATION;
    private String TYPE;

    public float getPOS_X() {
        return POS_X;
    }

    public void setPOS_X(float POS_X) {
        this.POS_X = POS_X;
    }

    public float getPOS_Y() {
        return POS_Y;
    }

    public void setPOS_Y(float POS_Y) {
        this.POS_Y = POS_Y;
    }

    public int getWIDTH() {
        return WIDTH;
    }

    public void setWIDTH(int WIDTH) {
        this.WIDTH = WIDTH;
    }

    public int getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(int HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public int getRES_ID() {
        return RES_ID;
    }

    public void setRES_ID(int RES_ID) {
        this.RES_ID = RES_ID;
    }

    public float getROTATION() {
        return ROTATION;
    }

    public void setROTATION(float ROTATION) {
        this.ROTATION = ROTATION;
    }

    public float getY_ROTATION() {
        return Y_ROTATION;
    }

    public void setY_ROTATION(float Y_ROTATION) {
        this.Y_ROTATION = Y_ROTATION;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
