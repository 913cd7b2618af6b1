/*
 * Gives every screen a shared toolbar and window setup: subclasses supply the title, the
 * back-arrow flag, the transparent-status flag and either a layout resource or a ready view.
 * onCreate applies the status-bar treatment, sets the content, then binds and configures the
 * toolbar from that content. The layout must therefore contain R.id.toolbar and R.id.txt_title.
 * Back taps reach whatever ImageBackClickListener was registered.
 */
package com.share.binayat.Activities.BaseActivity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.share.binayat.General.ImageBackClickListener;
import com.share.binayat.R;

import java.util.Objects;

public abstract class BaseActivity extends LangBaseActivity {

    Toolbar toolBar;
    TextView txtTitle;
    protected ImageBackClickListener onImgBackClickListener;

    abstract protected String getToolBarTitle();

    abstract protected boolean isShowBack();

    abstract protected boolean isTransParentStatus();

    abstract protected int getLayoutResource();

    abstract protected View getLayoutView();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout flags let content draw under the status bar; FLAG_TRANSLUCENT_STATUS is
        // cleared because a translucent status bar ignores setStatusBarColor.
        if (isTransParentStatus()) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setWindowFlag(BaseActivity.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }


        // A positive resource id wins; returning 0 or less makes getLayoutView supply the content
        // instead.
        if (getLayoutResource() > 0)
            setContentView(getLayoutResource());
        else {
            setContentView(getLayoutView());
        }

        // This must follow setContentView, since bindViews looks up views inside the content just
        // set.
        myIni();
    }


    private void myIni() {
        bindViews();
        setSupportActionBar(toolBar);
        // The toolbar's own title is hidden so only txtTitle shows text; requireNonNull throws if
        // no action bar was installed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        txtTitle.setText(getToolBarTitle());

        if (isShowBack()) {
            toolBar.setNavigationIcon(R.drawable.ic_back);
        }
    }


    public void setTxtTitle(String title) {
        txtTitle.setText(title);
    }

    private void bindViews() {
        txtTitle = findViewById(R.id.txt_title);
        toolBar = findViewById(R.id.toolbar);
    }


    public void setOnImgBackClickListener(ImageBackClickListener onItemClickListener) {
        this.onImgBackClickListener = onItemClickListener;
    }

    /**
     * Only the given bits change: flags 0b1010 with bits 0b0010 and on false become 0b1000;
     * setAttributes then applies the edited parameters to the window.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The navigation icon arrives as android.R.id.home and goes to the listener set through
        // setOnImgBackClickListener. The superclass still handles the item afterwards.
        if (item.getItemId() == android.R.id.home)
            onImgBackClickListener.onItemClick();
        return super.onOptionsItemSelected(item);
    }




}
