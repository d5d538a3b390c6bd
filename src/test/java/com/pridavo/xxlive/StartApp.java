package com.pridavo.xxlive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.pridavo.xxlive.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): the app from its launcher with the stub backend, the come button on a
 * first start and on a later one, and a PNG of each screen it opens under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity welcome = launch();
        png(welcome, "1-welcome");
        png(clickAndFollow(welcome, welcome.findViewById(R.id.btn_come)), "2-first-start");

        PrefUtils.setBoolean(welcome, "ISFIRSTIN3", false);
        Activity again = launch();
        png(clickAndFollow(again, again.findViewById(R.id.btn_come)), "3-later-start");
    }

    private static void png(Activity activity, String name) throws Exception {
        // lets the screen's requests to the stub backend come back
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + name + ": " + activity.getClass().getSimpleName() + " -> target/screens/" + name + ".png");
    }
}
