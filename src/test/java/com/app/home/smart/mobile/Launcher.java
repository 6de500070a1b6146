package com.app.home.smart.mobile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): starts the stand-in home server and the MQTT broker, boots main as
 * Android would, runs the app for launcher.seconds (default 5), saves the screen to
 * target/screen.png and prints the texts on it. Not one of the tests: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        Host host = Host.boot();
        try {
            host.run(1000L * Integer.getInteger("launcher.seconds", 5));
            View screen = host.activity().getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved to target/screen.png. Texts on screen:");
            for (String t : Host.texts(screen)) System.out.println("  " + t);
        } finally {
            host.stop();
        }
    }
}
