/*
 * Part of the XXPermissions stand-in (com.hjq.permissions), written from the app's callers: a
 * headless fragment that asks Android for the permissions not yet granted and hands the answer to
 * the interceptor's granted/denied steps, then removes itself. A refusal counts as for good
 * ("never") when Android would no longer show a rationale for it.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PermissionFragment extends Fragment {

    private List<String> allPermissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    static void launch(Activity activity, List<String> allPermissions, IPermissionInterceptor interceptor,
                       OnPermissionCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            interceptor.deniedPermissionRequest(activity, allPermissions,
                    XXPermissions.notGranted(activity, allPermissions), false, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.allPermissions = allPermissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (allPermissions == null) {
            // Recreated by the system after the request's caller went away: nothing to answer.
            finish();
            return;
        }
        launcher.launch(XXPermissions.notGranted(requireActivity(), allPermissions).toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> answers) {
        if (allPermissions == null) return;
        Activity activity = requireActivity();
        List<String> missing = XXPermissions.notGranted(activity, allPermissions);
        List<String> granted = new ArrayList<>(allPermissions);
        granted.removeAll(missing);
        boolean never = false;
        for (String name : missing) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) never = true;
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, allPermissions, granted, missing.isEmpty(), callback);
        }
        if (!missing.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, allPermissions, missing, never, callback);
        }
        finish();
    }

    private void finish() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
