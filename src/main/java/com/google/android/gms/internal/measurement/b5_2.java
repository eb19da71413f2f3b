// Misfiled obfuscated name that the decompiled code calls: the app's small view, bitmap, file, log
// and HTTP helpers, and the local AES-CBC cipher (Q encrypts, H decrypts) under one name. Only the
// members the app calls.
package com.google.android.gms.internal.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public final class b5_2 {
    private b5_2() {
    }

    /** The view drawn into a bitmap of its size. */
    public static Bitmap D(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The view drawn into a bitmap of its size. */
    public static Bitmap E(View view) {
        return D(view);
    }

    /** The view, measured and laid out at its own size first, drawn into a bitmap. */
    public static Bitmap v(View view, Context context) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return D(view);
    }

    /** The bitmaps stacked top to bottom in one bitmap as wide as the widest. */
    public static Bitmap O(List<Bitmap> bitmaps) {
        int width = 1;
        int height = 0;
        for (Bitmap bitmap : bitmaps) {
            width = Math.max(width, bitmap.getWidth());
            height += bitmap.getHeight();
        }
        Bitmap merged = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        int top = 0;
        for (Bitmap bitmap : bitmaps) {
            canvas.drawBitmap(bitmap, 0f, top, null);
            top += bitmap.getHeight();
        }
        return merged;
    }

    /** Saves the bitmap to the picture gallery; null when it could not. */
    public static Uri t0(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
            return uri;
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes the bytes to a file of the app's files folder. */
    public static void j(Context context, String fileName, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            out.write(data);
        } catch (IOException e) {
            Log.e("b5_2", "write " + fileName, e);
        }
    }

    /** Debug log line. */
    public static void P(String message) {
        Log.d("b5_2", message);
    }

    /** The bytes as a hex string. */
    public static String s(byte[] data) {
        if (data == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * Posts the JSON body to the URL on a worker thread and hands the reply's status code and
     * text to the callback; a request that fails is only logged.
     */
    public static void k(String url, org.json.JSONObject body, app.netutil.ResponseCallback callback) {
        new Thread(() -> {
            java.net.HttpURLConnection connection = null;
            try {
                connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(String.valueOf(body).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                java.io.InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                String text = "";
                if (in != null) {
                    try (java.util.Scanner scanner = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A")) {
                        text = scanner.hasNext() ? scanner.next() : "";
                    }
                }
                if (callback != null) {
                    callback.onResponse(code, text);
                }
            } catch (IOException | RuntimeException e) {
                // The callback is not called when the request fails.
                Log.w("b5_2", "request to " + url + " failed: " + e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "b5_2-http").start();
    }

    /**
     * AES-CBC (PKCS5 padding) encryption with key: a fresh random 16-byte IV, returned as the hex
     * of the IV followed by the hex of the cipher text.
     */
    public static String Q(String plainText, byte[] key) throws java.security.GeneralSecurityException {
        byte[] iv = new byte[16];
        new java.security.SecureRandom().nextBytes(iv);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"), new javax.crypto.spec.IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return hex(iv) + hex(encrypted);
    }

    /** Decrypts what Q wrote (hex IV, then hex cipher text) with key. */
    public static String H(String cipherHex, byte[] key) throws java.security.GeneralSecurityException {
        if (cipherHex.length() < 34 || cipherHex.length() % 2 != 0) {
            throw new java.security.GeneralSecurityException("cipher text too short");
        }
        byte[] iv = unhex(cipherHex.substring(0, 32));
        byte[] encrypted = unhex(cipherHex.substring(32));
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"), new javax.crypto.spec.IvParameterSpec(iv));
        return new String(cipher.doFinal(encrypted), java.nio.charset.StandardCharsets.UTF_8);
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    private static byte[] unhex(String text) throws java.security.GeneralSecurityException {
        byte[] out = new byte[text.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(text.charAt(2 * i), 16);
            int low = Character.digit(text.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new java.security.GeneralSecurityException("not hex");
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }
}
