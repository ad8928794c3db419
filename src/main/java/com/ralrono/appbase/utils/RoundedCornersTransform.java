/*
 * Centre-crops the source to the requested size, then draws it as a rounded rectangle through a
 * bitmap shader. Corners marked as sharp are then covered by radius-sized squares drawn with the
 * same shader, which restores the image pixels there. The radius and all four flags go into the
 * cache key, so different corner settings never share cached results.
 */
package com.ralrono.appbase.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the picture and rounds the chosen corners.
 * The corner flags are in the order left top, right top, left bottom, right bottom.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private final float radius;
    /**
     * All four corners are rounded until setNeedCorner changes them.
     */
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * Because the flags are part of the cache key, call this before the transformation is handed
     * to Glide, so the key matches what gets drawn.
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop has the size outWidth by outHeight, and the output below is allocated at that
        // same size.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With CLAMP, a shape filled by this paint shows the source pixels at the same positions.
        // The squares drawn later therefore paint the image and not a flat colour.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float w = source.getWidth(), h = source.getHeight();
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Square off the corners that stay sharp.
        if (!leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // Each square is radius by radius at its corner. With w = 200, h = 100 and radius 20, the
        // right-top square spans x 180 to 200 and y 0 to 20.
        if (!rightTop) canvas.drawRect(w - radius, 0, w, radius, paint);
        if (!leftBottom) canvas.drawRect(0, h - radius, radius, h, paint);
        if (!rightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Any change of radius or of a flag gives a different key.
        messageDigest.update(("RoundedCornersTransform" + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes());
    }
}
