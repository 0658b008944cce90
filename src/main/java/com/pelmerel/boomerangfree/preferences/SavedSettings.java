/*
 * Holds the ranges from which shapes, their colors and the background gradient are randomized,
 * packed into bytes and shorts so that SettingsStore's Kryo instance writes a compact record. Most
 * quantities from 0 to 255 are stored shifted down by 128 so they fit a signed byte. The setters
 * subtract 128 and the getters add it back. Colors use the same scheme per channel, turning a 0 to
 * 1 float into a byte and back. Movement angles and initial rotations are kept as shorts, and
 * rotation speeds as unshifted bytes.
 */
package com.pelmerel.boomerangfree.preferences;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

/**
 * This holds information about ranges from which randomly generated values are selected.
 */
public class SavedSettings{

    /**
     * Each row is one shape color holding shifted red, green and blue bytes; it stays null until
     * setActiveColorPalette or randomShapeColorTheme runs.
     */
    private byte[][]    activeColorBytePalette;     //the active color palette
    private byte        amountOfShapes;             //how many shapes are instantiated in this universe?
    private byte        maxMovementSpeed, minMovementSpeed;   //speed ranges for shapes
    private byte        maxRotationSpeed, minRotationSpeed;   //more of same
    private byte        maxTransparency, minTransparency;
    private byte        maxSize, minSize;
    private short       maxMovementAngle, minMovementAngle;   //initial direction of travel
    private short       maxInitialRotation, minInitialRotation;
    /**
     * Each holds three shifted channel bytes, allocated by the constructor so the color setters
     * can write into them.
     */
    private byte[]      topColor, bottomColor;
    public boolean      isBackgroundVerticallySymmetric;

    public SavedSettings(){
        topColor = new byte[3];
        bottomColor = new byte[3];
    }
    /**
     * @return the active color scheme used for the boomerangs, rebuilt from the stored byte palette.
     */
    public Array getActiveColorPalette(Array colors){
        // The caller's array is cleared and refilled, so one Array can be reused across calls; the
        // palette must already be set or randomized, since a fresh instance has no rows.
        colors.clear();
        for (int i=0; i < activeColorBytePalette.length; i++){
            Color color = new Color();
            // Adding 128 undoes the shift: a stored -1 gives 127/255, about 0.498, and a stored
            // 127 gives exactly 1.
            color.r = (activeColorBytePalette[i][0] + 128f) / 255;
            color.g = (activeColorBytePalette[i][1] + 128f) / 255;
            color.b = (activeColorBytePalette[i][2] + 128f) / 255;
            color.a = 1f;
            colors.add(color);
        }
        return colors;
    }
    /**
     * get how many shapes should exist in this universe
     */
    public int getAmountOfShapes(){
        // Example: setAmountOfShapes(200) stored 72, so this returns 200; the whole byte range
        // maps back to 0 through 255.
        return amountOfShapes + 128;
    }
    /**
     * @return  the bottom color of the background gradient
     */
    public Color getBottomColor(){
        Color color = new Color();
        color.r = (bottomColor[0] + 128f) / 255;
        color.g = (bottomColor[1] + 128f) / 255;
        color.b = (bottomColor[2] + 128f) / 255;
        color.a = 1f;
        return color;
    }
    public int getMaxInitialRotation(){return maxInitialRotation; }
    public int getMaxMovementAngle(){
        return maxMovementAngle;
    }
    public int getMaxMovementSpeed(){
        return maxMovementSpeed + 128;
    }
    /**
     * Rotation speeds are stored without the 128 shift, so only values from -128 to 127
     * round-trip.
     */
    public int getMaxRotationSpeed() {
        return maxRotationSpeed;
    }
    public int getMaxSize() {
        return maxSize + 128;
    }
    public int getMaxTransparency() {
        return maxTransparency + 128;
    }
    public int getMinInitialRotation(){return minInitialRotation; }
    public int getMinMovementAngle(){
        return minMovementAngle;
    }
    public int getMinMovementSpeed(){
        return minMovementSpeed + 128;
    }
    public int getMinRotationSpeed() {
        return minRotationSpeed;
    }
    public int getMinSize() {
        return minSize + 128;
    }
    public int getMinTransparency() {
        return minTransparency + 128;
    }
    public float getRandomTransparency(){
        // A higher transparency means a lower alpha, so the maximum transparency sets the lower
        // alpha bound: a max of 30 and a min of 10 give an alpha between 0.7 and 0.9.
        float min = 1f - (getMaxTransparency() / 100f);
        float max = 1f - (getMinTransparency() / 100f);
        return MathUtils.random(min, max);    //transparency percentages are turned into an alpha range
    }
    /**
     * @return the top color of the background gradient
     */
    public Color getTopColor(){
        Color color = new Color();
        color.r = (topColor[0] + 128f) / 255;
        color.g = (topColor[1] + 128f) / 255;
        color.b = (topColor[2] + 128f) / 255;
        color.a = 1f;
        return color;
    }
    public void randomShapeColorTheme(){
        // MathUtils.random with ints is inclusive, so the palette gets 1 to 5 colors and each
        // channel can take any of the 256 byte values.
        activeColorBytePalette = new byte[MathUtils.random(1,5)][3];
        for (int i = 0; i < activeColorBytePalette.length; i++){
            activeColorBytePalette[i][0] = Byte.decode(String.valueOf(MathUtils.random(-128, 127)));
            activeColorBytePalette[i][1] = Byte.decode(String.valueOf(MathUtils.random(-128, 127)));
            activeColorBytePalette[i][2] = Byte.decode(String.valueOf(MathUtils.random(-128, 127)));
        }
    }
    public void setActiveColorPalette(Array p){
        activeColorBytePalette = new byte[p.size][3];
        for (int i=0; i < p.size; i++){
            // A channel of 0.5 gives 127.5 - 128 = -0.5, which the int cast truncates to 0 and
            // which reads back as 128/255; channels outside 0 to 1 give values that Byte.decode
            // rejects with a NumberFormatException.
            activeColorBytePalette[i][0] = Byte.decode(String.valueOf((int)((((Color) p.get(i)).r * 255) - 128)));
            activeColorBytePalette[i][1] = Byte.decode(String.valueOf((int)((((Color) p.get(i)).g * 255) - 128)));
            activeColorBytePalette[i][2] = Byte.decode(String.valueOf((int)((((Color) p.get(i)).b * 255) - 128)));
        }
    }
    public void setAmountOfShapes(int i){
        // Valid input is 0 to 255; anything else falls outside the byte range after the shift, and
        // Byte.decode throws a NumberFormatException.
        amountOfShapes = Byte.decode(String.valueOf(i - 128));
    }
    public void setBottomColor(Color u){
        bottomColor[0] = Byte.decode(String.valueOf((int)((u.r * 255) - 128)));
        bottomColor[1] = Byte.decode(String.valueOf((int)((u.g * 255) - 128)));
        bottomColor[2] = Byte.decode(String.valueOf((int)((u.b * 255) - 128)));
    }
    /**
     * The cast keeps only the low 16 bits, so values beyond the short range wrap instead of
     * failing.
     */
    public void setMaxInitialRotation(int i){ maxInitialRotation = (short) i; }
    public void setMaxMovementAngle(int i){
        maxMovementAngle = (short) i;
    }
    public void setMaxMovementSpeed(int i){
        maxMovementSpeed = Byte.decode(String.valueOf(i - 128));
    }
    public void setMaxRotationSpeed(int i) {
        // Unlike the speed and size setters, no 128 offset is applied, so input must lie within
        // -128 to 127.
        maxRotationSpeed = Byte.decode(String.valueOf(i));
    }
    public void setMaxSize(int i) {
        maxSize = Byte.decode(String.valueOf(i - 128));
    }
    public void setMaxTransparency(int i) {
        maxTransparency = Byte.decode(String.valueOf(i - 128));
    }
    public void setMinInitialRotation(int i){ minInitialRotation = (short) i; }
    public void setMinMovementAngle(int i){
        minMovementAngle = (short) i;
    }
    public void setMinMovementSpeed(int i){
        minMovementSpeed = Byte.decode(String.valueOf(i - 128));
    }
    public void setMinRotationSpeed(int i) {
        minRotationSpeed = Byte.decode(String.valueOf(i));
    }
    public void setMinSize(int i) {
        minSize = Byte.decode(String.valueOf(i - 128));
    }
    public void setMinTransparency(int i) {
        minTransparency = Byte.decode(String.valueOf(i - 128));
    }
    public void setTopColor(Color u){
        topColor[0] = Byte.decode(String.valueOf((int)((u.r * 255) - 128)));
        topColor[1] = Byte.decode(String.valueOf((int)((u.g * 255) - 128)));
        topColor[2] = Byte.decode(String.valueOf((int)((u.b * 255) - 128)));
    }
}
