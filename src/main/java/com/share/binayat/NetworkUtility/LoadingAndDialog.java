/*
 * Shows and hides a blocking spinner HUD bound to one Context, and builds dialogs from a custom
 * layout. The instance methods share one KProgressHUD field: each show call creates a new HUD and
 * overwrites the field, so dismissLoading closes only the most recent one. The static methods need
 * an Activity and report a press of the positive button through ShowDialogListener.
 */
package com.share.binayat.NetworkUtility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.share.binayat.General.ShowDialogListener;
import com.share.binayat.R;

import java.util.Objects;

public class LoadingAndDialog {
    private Context context;
    /**
     * Refers only to the last HUD created; calling showLoading twice before dismissLoading leaves
     * the first HUD without a reference.
     */
    private KProgressHUD kProgressHUD;

    public LoadingAndDialog(Context context) {
        this.context = context;
    }

    /**
     * Not cancellable, so the back key does not close it, and the screen behind stays half dimmed
     * until dismissLoading runs.
     */
    public void showLoading() {
        kProgressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f).show();
    }

    /**
     * Same HUD with a main label and a smaller details line beneath it.
     */
    public void showLoading(String label, String detailsLabel) {
        kProgressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setLabel(label)
                .setDetailsLabel(detailsLabel)
                .show();
    }

    /**
     * Does nothing when no HUD was created or the last one is already hidden.
     */
    public void dismissLoading() {
        if (kProgressHUD != null && kProgressHUD.isShowing()) {
            kProgressHUD.dismiss();
        }
    }



    public static void responseDialog(final Activity mActivity, String message) {
        // Failure dialog with no image, the failed string as title and an OK button whose callback
        // does nothing.
        showCustomDialog(mActivity, 0, mActivity.getString(R.string.failed), message, mActivity.getString(R.string.ok), "", new ShowDialogListener() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {

            }
        });
    }

    public static void showCustomDialog(final Activity mActivity, int imgId, String title, String description, String positiveLabel, String negativeLabel, ShowDialogListener showDialogListener) {

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // Inflating with a null parent means the root's layout params from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.dialog_custom, null);

        // Set the custom layout as alert dialog view
        // Get the custom alert dialog view widgets reference
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setView(view);
        // The back key can close the dialog without calling either listener method.
        builder.setCancelable(true);
        ImageView img = view.findViewById(R.id.img);
        TextView tx_title = view.findViewById(R.id.tx_title);
        TextView tx_content = view.findViewById(R.id.tx_content);
        Button btn_positive = view.findViewById(R.id.btn_positive);

        // An image id of 0 hides the image view entirely, so the title moves up into its space.
        if (imgId != 0) {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(imgId);
        } else {
            img.setVisibility(View.GONE);
        }
        tx_title.setText(title);
        tx_content.setText(description);
        btn_positive.setText(positiveLabel);


        AlertDialog dialog = builder.create();


        // The click handler is attached once the dialog is shown; it dismisses first and then
        // calls onPositive, so the listener runs with the dialog already closing.
        dialog.setOnShowListener(shownDialog -> btn_positive.setOnClickListener(v -> {
            shownDialog.dismiss();
            showDialogListener.onPositive();
        }));

        // A transparent window background lets only the custom layout's own background show;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }
}
