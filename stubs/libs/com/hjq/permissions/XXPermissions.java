/*
 * Stand-in for XXPermissions (com.hjq.permissions), a library no registry here serves, written
 * from the app's callers: with(..).permission(..).interceptor(..).request(callback), isGranted and
 * startPermissionActivity. Android decides: what is granted is reported at once, the rest is asked
 * of Android through a headless fragment and reported as Android answers. A permission newer than
 * the device's Android (Bluetooth 12+, media 13+) does not exist there and counts as granted.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class XXPermissions {

    private static final Map<String, Integer> ADDED_IN = new HashMap<>();

    static {
        ADDED_IN.put(Permission.BLUETOOTH_SCAN, Build.VERSION_CODES.S);
        ADDED_IN.put(Permission.BLUETOOTH_CONNECT, Build.VERSION_CODES.S);
        ADDED_IN.put(Permission.BLUETOOTH_ADVERTISE, Build.VERSION_CODES.S);
        ADDED_IN.put("android.permission.READ_MEDIA_IMAGES", Build.VERSION_CODES.TIRAMISU);
        ADDED_IN.put("android.permission.READ_MEDIA_VIDEO", Build.VERSION_CODES.TIRAMISU);
        ADDED_IN.put("android.permission.READ_MEDIA_AUDIO", Build.VERSION_CODES.TIRAMISU);
        ADDED_IN.put("android.permission.POST_NOTIFICATIONS", Build.VERSION_CODES.TIRAMISU);
    }

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... names) {
        return permission(Arrays.asList(names));
    }

    public XXPermissions permission(List<String> names) {
        for (String name : names) {
            if (!permissions.contains(name)) permissions.add(name);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor steps = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        List<String> all = new ArrayList<>(permissions);
        Activity activity = findActivity(context);
        if (isGranted(context, all)) {
            steps.grantedPermissionRequest(activity, all, all, true, callback);
        } else if (activity == null) {
            steps.deniedPermissionRequest(null, all, notGranted(context, all), false, callback);
        } else {
            steps.launchPermissionRequest(activity, all, callback);
        }
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return notGranted(context, permissions).isEmpty();
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    static List<String> notGranted(Context context, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            Integer addedIn = ADDED_IN.get(name);
            if (addedIn != null && Build.VERSION.SDK_INT < addedIn) continue;
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        return missing;
    }

    /** Opens this app's page in the system settings, where the user can grant what was refused. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // The permissions argument is not read, so this always opens the app's details page; the
        // library picks the settings screen from the permissions asked, such as the page of a
        // special permission.
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
