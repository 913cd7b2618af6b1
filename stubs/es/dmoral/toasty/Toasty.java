// Stand-in for the Toasty library: plain Toasts with the given text.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    /**
     * The withIcon flag is ignored, while real Toasty shows an icon and error colouring.
     */
    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static class Config {

        public static Config getInstance() {
            return new Config();
        }

        public void apply() {
        }
    }
}
