package net.alhazmy13.gota;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

/**
 * Stand-in for the Gota library: check() asks for the permissions through the activity's result
 * registry (the system dialog for the ones not yet granted) and calls the listener on the main
 * thread with the outcome. The activity must be a ComponentActivity.
 */
public class Gota {
    public interface OnRequestPermissionsBack {
        void onRequestBack(int requestId, GotaResponse gotaResponse);
    }

    public static class Builder {
        private final Activity activity;
        private String[] permissions = new String[0];
        private int requestId;
        private OnRequestPermissionsBack listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder withPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder requestId(int requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setListener(OnRequestPermissionsBack listener) {
            this.listener = listener;
            return this;
        }

        @SuppressWarnings("unchecked")
        public void check() {
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "gota_" + requestId, new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        if (listener != null) {
                            listener.onRequestBack(requestId,
                                    new GotaResponse(result.size() == permissions.length && !result.containsValue(false)));
                        }
                    });
            launcher[0].launch(permissions);
        }
    }
}
