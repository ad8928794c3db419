/*
 * Encodes text as a 400 by 400 QR code. It sets the character set to UTF-8 and the margin to one
 * module, then copies the bit matrix row by row into an ARGB_8888 bitmap of black and white
 * pixels.
 */
package com.ralrono.appbase.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class QRCodeUtil {

    /**
     * Width and height in pixels. One pixel array of 400 × 400 = 160000 ints is built on each
     * call.
     */
    private static final int SIZE = 400;

    /**
     * 生成二维码图片
     * @param content 二维码内容
     * @return 黑白二维码，生成失败时为 null
     */
    public static Bitmap createImage(String content) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Row-major index: pixel (x, y) sits at y × 400 + x, and the matrix is read by
                    // column x and row y.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            // An encoding failure is printed and returns null, so callers have to handle a null
            // bitmap.
            return null;
        }
    }
}
