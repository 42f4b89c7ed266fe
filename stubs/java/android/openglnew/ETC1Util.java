/*
 * Stand-in for the re-packaged ETC1Util (android.openglnew.ETC1Util) the game ships with.
 * Hands on to android.opengl.ETC1Util of the host.
 */
package android.openglnew;

import java.io.IOException;
import java.io.InputStream;

public class ETC1Util {
    public static void loadTexture(int target, int level, int border, int fallbackFormat, int fallbackType, InputStream input) throws IOException {
        android.opengl.ETC1Util.loadTexture(target, level, border, fallbackFormat, fallbackType, input);
    }
}
