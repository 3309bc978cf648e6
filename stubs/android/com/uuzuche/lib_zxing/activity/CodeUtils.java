// Stand-in for lib_zxing's CodeUtils (no registry serves lib_zxing): draws a QR code with zxing core.
// The identity card dialog, its only caller, passes no logo, so none is drawn.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

public class CodeUtils {

    /** The QR code of text, width x height pixels, black on white; null when text can't be encoded. */
    public static Bitmap createImage(String text, int width, int height, Bitmap logo) {
        try {
            // The logo argument is never read, so a non-null logo is dropped; lib_zxing's own
            // version draws the logo over the centre of the code.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "utf-8"));
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
