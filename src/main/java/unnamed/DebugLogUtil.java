package unnamed;

import android.util.Log;

public class DebugLogUtil {

    public static void log(String message) {
        Log.d("DebugLogUtil", message);
    }
}
