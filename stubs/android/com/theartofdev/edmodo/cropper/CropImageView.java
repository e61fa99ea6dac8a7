// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (android-image-cropper, not served). The app
// only names CropImageView.Guidelines.ON for CropImage.ActivityBuilder.setGuidelines; there is no crop view.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    /** Only the value the app passes. */
    public enum Guidelines {
        ON
    }
}
