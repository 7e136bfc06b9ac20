/*
 * Data for an animation-only effect: an animation file path, one or more texture paths and an id.
 */
package com.evdarix.wargame.effect;

/**
 * PureAnuEffectModel，只有动画，没有移动的特效数据模型
 */
public class PureAnuEffectModel {
    public String anuFile;//动画数据文件路径
    public String[] textureFiles;//纹理数据文件路径，支持多文件
    public int id;//特效id

    private String textureFile;

    public void setTextureFile(String textureFile) {
        this.textureFile = textureFile;
        // Splits a comma-separated path list, so "a.png,b.png" gives two entries; a null argument
        // throws NullPointerException.
        textureFiles = this.textureFile.split(",");
    }
}
