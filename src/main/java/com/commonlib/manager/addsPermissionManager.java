package com.commonlib.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.commonlib.base.addsBaseAbActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks. A manager bound to an activity asks the user for missing permissions and
 * reports the answer through {@link #onRequestPermissionsResult}; one bound to a plain context can only
 * report permissions already granted.
 */
public class addsPermissionManager {

    /** Told once every asked permission is granted; a refusal goes to failedPermission, which does nothing unless overridden. */
    public abstract static class PermissionResultListener {
        public abstract void onGranted();

        /** Told when a permission was refused (or could not be asked for). */
        protected void failedPermission() {
        }
    }

    /**
     * Only answers carrying this code are handled in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 0x5E1;

    private final Context context;
    /**
     * Only one request waits at a time: a second request before the answer replaces this listener,
     * and the first listener is never told.
     */
    private PermissionResultListener pendingListener;

    public addsPermissionManager(Context context) {
        this.context = context;
    }

    /** The activity's own manager when the context is one of the base activities, else a context-bound one. */
    public static addsPermissionManager getInstance(Context context) {
        // A base activity hands back its own manager, so the answer the activity passes on finds
        // the listener this manager stored.
        if (context instanceof addsBaseAbActivity) {
            return ((addsBaseAbActivity) context).getPermissionManager();
        }
        return new addsPermissionManager(context);
    }

    public boolean hasPermissions(String[] permissions) {
        // An empty array counts as granted, which is how storage always passes from Android 13 on.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean hasStoragePermission() {
        return hasPermissions(storagePermissions());
    }

    public boolean hasLocationPermission() {
        return hasPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    /** For callers that need no permission: reports granted at once. */
    public void checkDefaultPermission(PermissionResultListener listener) {
        if (listener != null) listener.onGranted();
    }

    public void requestStoragePermission(PermissionResultListener listener) {
        request(storagePermissions(), listener);
    }

    public void requestCameraPermission(PermissionResultListener listener) {
        request(new String[]{Manifest.permission.CAMERA}, listener);
    }

    public void requestLocationPermission(PermissionResultListener listener) {
        request(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, listener);
    }

    public void requestMicrophonePermission(PermissionResultListener listener) {
        request(new String[]{Manifest.permission.RECORD_AUDIO}, listener);
    }

    public void requestCallPhonePermission(PermissionResultListener listener) {
        request(new String[]{Manifest.permission.CALL_PHONE}, listener);
    }

    private void request(String[] permissions, PermissionResultListener listener) {
        List<String> missing = new ArrayList<>();
        // Only missing permissions are asked for, so the dialog never shows one already granted.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        // Everything already granted: onGranted runs synchronously and no dialog appears.
        if (missing.isEmpty()) {
            if (listener != null) listener.onGranted();
            return;
        }
        // The system dialog needs an activity, so a plain context reports a refusal.
        if (!(context instanceof Activity)) {
            if (listener != null) listener.failedPermission();
            return;
        }
        pendingListener = listener;
        ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** Called by the base activity with the system's answer. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        // The listener is taken and cleared before it is told, so a listener that asks again sets
        // a fresh pending one.
        PermissionResultListener listener = pendingListener;
        pendingListener = null;
        // A single refusal is enough for failedPermission; onGranted then never runs.
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                if (listener != null) listener.failedPermission();
                return;
            }
        }
        // An empty result, as when the request was interrupted, tells neither callback.
        if (listener != null && grantResults.length > 0) listener.onGranted();
    }

    /** From Android 13 on, saving and sharing the app's own pictures needs no storage permission. */
    private static String[] storagePermissions() {
        // The empty array makes hasStoragePermission true and requestStoragePermission report
        // granted at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return new String[0];
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
