package com.galletec.Prosafe.ConfigCamera;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Reports the outcome of a camera capture: either the saved image file or an error code.
 */
interface CameraCallbacks {
    void onImageCapture(@NonNull File imageFile);

    void onCameraError(int errorCode);
}
