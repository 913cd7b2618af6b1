/*
 * Only the last value passed to setRequestCode reaches startActivityForResult, and it is 0 if
 * setRequestCode was never called.
 */
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the ImagePicker library: start() opens ImagePickerActivity for a result under the
 * request code; it lets the system pick one image and returns it under "ImagePickerImages". The
 * colour, title, camera, folder, size and save-path settings are accepted and not used.
 */
public class ImagePicker {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private int requestCode;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setToolbarColor(String color) {
            return this;
        }

        public Builder setStatusBarColor(String color) {
            return this;
        }

        public Builder setToolbarTextColor(String color) {
            return this;
        }

        public Builder setToolbarIconColor(String color) {
            return this;
        }

        public Builder setProgressBarColor(String color) {
            return this;
        }

        public Builder setBackgroundColor(String color) {
            return this;
        }

        public Builder setCameraOnly(boolean cameraOnly) {
            return this;
        }

        public Builder setMultipleMode(boolean multipleMode) {
            return this;
        }

        public Builder setFolderMode(boolean folderMode) {
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            return this;
        }

        public Builder setImageTitle(String title) {
            return this;
        }

        public Builder setDoneTitle(String title) {
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            return this;
        }

        public Builder setSavePath(String path) {
            return this;
        }

        public Builder setAlwaysShowDoneButton(boolean alwaysShow) {
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setKeepScreenOn(boolean keepScreenOn) {
            return this;
        }

        public void start() {
            activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
        }
    }
}
