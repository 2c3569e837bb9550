// Stand-in for RxPermissions 0.x for RxJava 2 (com.github.tbruyelle:rxpermissions, JitPack, not
// served): request(permissions...) gives an Observable<Boolean> (RxJava 2, served) that emits true
// when every permission is granted. Already-granted permissions (ContextCompat.checkSelfPermission)
// answer at once; otherwise the request goes through a headless framework Fragment added to the
// activity, and its onRequestPermissionsResult emits the answer on the main thread.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissionsStandIn";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits once: true if all the permissions are (or become) granted, else false. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            // Below API 23 this stub answers false when a permission is missing, whereas
            // RxPermissions reports every permission as granted there.
            if (Build.VERSION.SDK_INT < 23 || activity.isFinishing()) {
                return Observable.just(false);
            }
            return requestFragment().request(missing.toArray(new String[0]));
        });
    }

    @SuppressWarnings("deprecation")
    private PermissionsFragment requestFragment() {
        FragmentManager fm = activity.getFragmentManager();
        Fragment existing = fm.findFragmentByTag(TAG);
        if (existing instanceof PermissionsFragment) {
            return (PermissionsFragment) existing;
        }
        PermissionsFragment fragment = new PermissionsFragment();
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        fm.executePendingTransactions();
        return fragment;
    }

    /** Headless fragment: asks the system and passes the answer back. Public for re-creation. */
    @SuppressWarnings("deprecation")
    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> pending;

        public PermissionsFragment() {
        }

        Observable<Boolean> request(String[] permissions) {
            // While one request is pending, later calls share its answer and their permissions are
            // never asked for, unlike RxPermissions, which requests any permission not already
            // pending.
            if (pending == null) {
                pending = PublishSubject.create();
                requestPermissions(permissions, REQUEST_CODE);
            }
            return pending;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean all = grantResults.length > 0;
            for (int result : grantResults) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(all);
            subject.onComplete();
        }
    }
}
