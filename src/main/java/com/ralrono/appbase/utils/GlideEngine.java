/*
 * Gives PictureSelector one shared engine, created on first request. Every load call passes the
 * URL and context to Glide. The folder and grid thumbnails are centre-cropped, while previews are
 * loaded at their natural scale.
 */
package com.ralrono.appbase.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载引擎，图片都交给 Glide 加载。
 */
public class GlideEngine implements ImageEngine {

    /**
     * Set only by createGlideEngine. Later calls get back this same object.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览大图：长图控件不用，图片同样加载到 imageView
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The long-image view and the callback are not touched, so the callback never fires from
        // here.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // asBitmap decodes a still bitmap, so an animated cover shows only one frame.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // centerCrop fills the square grid cell and cuts off the overflow.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
