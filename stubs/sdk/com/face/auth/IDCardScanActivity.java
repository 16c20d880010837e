// Stand-in for the Megvii / face-auth camera screens (no registry serves the SDK, and there is
// no camera to drive): instead of capturing, it hands back a plain generated picture at once.
// Started with a "side" extra (0 front, 1 back) it returns an ID-card image as JPEG bytes in
// "idcardImg". Started without one it is the face liveness capture: it returns "result" (JSON
// whose "resultcode" is the app's R.string.verify_success, the code the app checks for a
// passed check), the face image in "image_best" and a "delta" string.
package com.face.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

public class IDCardScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int side = getIntent().getIntExtra("side", -1);
        Intent data = new Intent();
        if (side >= 0) {
            data.putExtra("idcardImg", picture(856, 540, side == 0 ? Color.rgb(0x90, 0xCA, 0xF9) : Color.rgb(0xA5, 0xD6, 0xA7),
                    side == 0 ? "ID FRONT" : "ID BACK"));
        } else {
            int code = getResources().getIdentifier("verify_success", "string", getPackageName());
            JSONObject result = new JSONObject();
            try {
                result.put("resultcode", code);
                result.put("result", code == 0 ? "" : getString(code));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            data.putExtra("result", result.toString());
            data.putExtra("image_best", picture(480, 640, Color.rgb(0xFF, 0xCC, 0x80), "FACE"));
            data.putExtra("delta", UUID.randomUUID().toString());
        }
        setResult(RESULT_OK, data);
        finish();
    }

    /** A plain picture: one colour with a word on it, as JPEG. */
    private static byte[] picture(int width, int height, int color, String word) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(height / 8f);
        canvas.drawText(word, width / 10f, height / 2f, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
