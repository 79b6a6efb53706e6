/* Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry here serves: only what this app calls. */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions and emits one Boolean: true when every permission is granted.
 * Already granted permissions answer at once; otherwise the activity asks the user
 * (ActivityCompat.requestPermissions through its ActivityResultRegistry) and the answer is emitted
 * when it comes back through the activity's onRequestPermissionsResult.
 */
public class RxPermissions {

    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public RxPermissions(Fragment fragment) {
        mActivity = null;
        mFragment = fragment;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            FragmentActivity activity = mActivity != null ? mActivity : mFragment.requireActivity();
            boolean allGranted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                return Observable.just(true);
            }
            return Observable.create(emitter -> {
                @SuppressWarnings("unchecked")
                ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
                holder[0] = activity.getActivityResultRegistry().register(
                        "rxpermissions#" + sNextKey.incrementAndGet(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        (Map<String, Boolean> result) -> {
                            holder[0].unregister();
                            boolean granted = !result.isEmpty();
                            for (Boolean value : result.values()) {
                                granted &= value;
                            }
                            emitter.onNext(granted);
                            emitter.onComplete();
                        });
                holder[0].launch(permissions);
            });
        });
    }
}
