/*
 * Pairs a local image path with a Bitmap through two public fields, without accessors.
 */
package com.dalvevan.springcity.model.album;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 本地图片
 */
public class LocalImg implements Serializable {
    private static final long serialVersionUID = -2554910227875200148L;

    public String path;
    public Bitmap bitmap;
}
