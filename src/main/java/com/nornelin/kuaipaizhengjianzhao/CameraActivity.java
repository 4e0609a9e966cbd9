/*
 * Runs the ID-photo capture screen. It checks camera permission, shows a CameraView preview that
 * starts on the front lens, and lets the user toggle flash, switch lens, pick a 0, 3 or 5 second
 * timer, or choose an album image instead. A taken picture is saved through
 * CameraPresenter.savePicToFile. Both a saved capture and an album pick open CameraResultActivity
 * with the same bundle keys. Fields shared by the listeners carry state between them: the flash
 * flag, the timer length, the countdown guard and the last reported orientation.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityCameraBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.ICameraActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.CameraPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.PermissionUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UmengUtil;
import com.elnorio.baseinfo.ui.CustomAlbumActivityCustom;
import com.otaliastudios.cameraview.PictureResult;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

/**
 * Screen controller that binds view listeners in initListener and forwards each finished picture
 * to CameraResultActivity. The camera's lifecycle follows the activity through setLifecycleOwner.
 */
public class CameraActivity extends BaseActivity<ActivityCameraBinding, ICameraActivityView, CameraPresenter> implements ICameraActivityView {
    /**
     * Last value from onOrientationChanged. It is passed on as cameraOrientation with a captured
     * photo, but not with an album pick.
     */
    private int cameraOrientation;
    private boolean isFlashOn = false;
    private boolean isTimeSetVisible = false;
    /**
     * Timer length in seconds: 0 takes the picture at once, 3 or 5 run CountdownHandler first.
     */
    private int currentTimeSetTotal = 0;
    /**
     * Set by startCountdown and cleared only when CountdownHandler fires the shot, so shutter taps
     * in between are ignored.
     */
    private boolean isInCountDown = false;
    private boolean isCameraGranted = false;
    private IDPhotoSizeInfo idPhotoSizeInfo;

    private String action;
    private String eventFrom;

    @Override
    public void initData() {
        // Extras are optional. With no bundle, idPhotoSizeInfo, action and eventFrom stay null,
        // and the marker and analytics steps below are skipped.
        Bundle extrasBundle = getExtrasBundle();
        if (extrasBundle != null) {
            idPhotoSizeInfo = (IDPhotoSizeInfo) extrasBundle.getSerializable("idPhotoSizeInfo");
            action = extrasBundle.getString("action");
            eventFrom = extrasBundle.getString("eventFrom");
        }
        if (idPhotoSizeInfo != null) {
            String size = idPhotoSizeInfo.getIdPhotoName();
            // The check is a plain substring test on the photo name. Any name containing 结婚 gets
            // the marry marker, and every other name gets the default one.
            if (size != null && size.contains("结婚")) {
                binding.ivCameraMarker.setImageResource(R.mipmap.ic_camera_marry_marker);
            } else {
                binding.ivCameraMarker.setImageResource(R.mipmap.ic_take_pic_marker);
            }
        }
        // The show event is logged only when the caller supplied eventFrom. The same rule guards
        // the album and shutter click events.
        if (!TextUtils.isEmpty(eventFrom)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("from", eventFrom);
            UmengUtil.onEvent(mContext, UmengConstants.EVENT_PAISHE_SHOW, map);
        }
        // The permission check runs last, after the marker and analytics setup, so the overlays it
        // shows sit over an already configured screen.
        cameraPermission();
    }

    /**
     * Maps the PermissionUtil status to UI and, unless access is already granted, also starts an
     * XXPermissions request. For example, a CAN_REQUEST status shows llPermission at once and then
     * asks the system; a DENIED_FOREVER status shows it only after 300 ms, unless the request
     * callback arrives first.
     */
    private void cameraPermission() {
        String cameraPermission = PermissionUtil.cameraPermission(this, Manifest.permission.CAMERA);
        switch (cameraPermission) {
            case PermissionUtil.GRANTED:
                initCamera();
                break;
            case PermissionUtil.CAN_REQUEST:
                binding.llPermission.setVisibility(View.VISIBLE);
                break;
            case PermissionUtil.DENIED_FOREVER:
                handler.postDelayed(permissionRunnable, 300);
                break;
            default:
                break;
        }
        // Any status other than GRANTED, including unknown ones that hit the default branch, still
        // triggers the runtime request.
        if (!PermissionUtil.GRANTED.equals(cameraPermission)) {
            XXPermissions.with(this).permission(Manifest.permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> denied, boolean isAllDenied) {
                            // Cancels the delayed llPermission display so it cannot reappear over
                            // the no-permission panel shown next.
                            handler.removeCallbacks(permissionRunnable);
                            binding.llPermission.setVisibility(View.GONE);
                            binding.flCameraNoPermission.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onGranted(List<String> granted, boolean isAllGranted) {
                            initCamera();
                            // The pending runnable is removed after initCamera, so the permission
                            // hint does not pop up once access is granted.
                            handler.removeCallbacks(permissionRunnable);
                        }
                    });
        }
    }

    /**
     * Handler shared by the permission runnable. It is created on the activity's construction
     * thread and posts back to that thread.
     */
    private Handler handler = new Handler();

    private Runnable permissionRunnable = new Runnable() {
        @Override
        public void run() {
            binding.llPermission.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
        // Starts on the front lens, which is why the flash button is hidden at first. Only
        // ivExchange can bring it back.
        binding.cameraView.setFacing(Facing.FRONT);
        binding.cameraView.setLifecycleOwner(activity);
        binding.ivFlash.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        binding.tvOpenCameraPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system app-details screen. On return, onActivityResult with code 802
                // checks the permission again.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.nornelin.kuaipaizhengjianzhao"));
                startActivityForResult(intent, 802);
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ivFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flash taps are ignored on the front lens, so isFlashOn only changes while the
                // back lens is active.
                if (binding.cameraView.getFacing() == Facing.FRONT) {
                    return;
                }
                isFlashOn = !isFlashOn;
                if (isFlashOn) {
                    setCameraFlash(Flash.ON);
                } else {
                    setCameraFlash(Flash.OFF);
                }
            }
        });

        // isTimeSetVisible flips on every tap and tracks whether the timer row is slid in. Each
        // option below flips it back after sliding the row out.
        binding.ivTimeSet.setOnClickListener(v -> {
            if (isTimeSetVisible) {
                slideOutTimeSet();
            } else {
                slideInTimeSet();
            }
            isTimeSetVisible = !isTimeSetVisible;
        });

        binding.tvTimeSetNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTimeSetTotal = 0;
                binding.tvTimeSet.setText("");
                slideOutTimeSet();
                isTimeSetVisible = !isTimeSetVisible;
            }
        });

        binding.tvTimeSet3S.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTimeSetTotal = 3;
                binding.tvTimeSet.setText("3");
                slideOutTimeSet();
                isTimeSetVisible = !isTimeSetVisible;
            }
        });

        binding.tvTimeSet5S.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTimeSetTotal = 5;
                binding.tvTimeSet.setText("5");
                slideOutTimeSet();
                isTimeSetVisible = !isTimeSetVisible;
            }
        });

        binding.ivAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Album opening is refused while a capture is in progress, so the result screen is
                // not opened twice.
                if (binding.cameraView.isTakingPicture()) {
                    return;
                }
                if (!TextUtils.isEmpty(eventFrom)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from", eventFrom);
                    UmengUtil.onEvent(mContext, UmengConstants.EVENT_PAISHE_ALBUM_CLICK, map);
                }
                // This album event is always logged, tagged with the fixed album-from value,
                // unlike the optional eventFrom event above.
                HashMap<String, String> map = new HashMap<>();
                map.put("from", UmengConstants.EVENT_ALBUM_FROM_PAISHE);
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_ALBUM_SHOW, map);
                // Request code 1001 routes the album selection back into onActivityResult.
                AppUtil.openActivityForResult(mContext, CustomAlbumActivityCustom.class, 1001);
            }
        });

        binding.ivTakePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInCountDown) {
                    return;
                }
                if (!TextUtils.isEmpty(eventFrom)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from", eventFrom);
                    UmengUtil.onEvent(mContext, UmengConstants.EVENT_PAISHE_PAISHE_CLICK, map);
                }
                // With a timer of 0 the shot is immediate. Otherwise the countdown calls takePic
                // itself when it ends.
                if (currentTimeSetTotal == 0) {
                    takePic();
                } else {
                    startCountdown(currentTimeSetTotal);
                }
            }
        });

        binding.ivExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.cameraView.isTakingPicture()) {
                    return;
                }
                // Facing is read again after the toggle. Switching to the front lens forces the
                // flash off and hides its button, so no stale ON state carries over.
                binding.cameraView.toggleFacing();
                if (binding.cameraView.getFacing() == Facing.FRONT) {
                    isFlashOn = false;
                    setCameraFlash(Flash.OFF);
                    binding.ivFlash.setVisibility(View.GONE);
                } else {
                    binding.ivFlash.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
                // Stored on every change so the value used at capture time is the latest one.
                cameraOrientation = orientation;

                if (idPhotoSizeInfo != null) {
                    String size = idPhotoSizeInfo.getIdPhotoName();
                    if (size != null && size.contains("结婚")) {
                        // Only for names containing 结婚 does orientation matter: 0 or 180 shows the
                        // text tip, and any other angle shows the landscape tip image.
                        if (orientation == 0 || orientation == 180) {
                            binding.tvTipPort.setVisibility(View.VISIBLE);
                            binding.tvTipPort.setText("请保持两人在框内");
                            binding.ivTipLand.setVisibility(View.GONE);
                        } else {
                            binding.tvTipPort.setVisibility(View.GONE);
                            binding.ivTipLand.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.tvTipPort.setVisibility(View.VISIBLE);
                        binding.tvTipPort.setText("请保持正面");
                        binding.ivTipLand.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvTipPort.setVisibility(View.VISIBLE);
                    binding.tvTipPort.setText("请保持正面");
                    binding.ivTipLand.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                // The file name is the current time in milliseconds plus .jpg. The presenter
                // writes result.getData() and reports the file through FileCallback.
                getPresenter().savePicToFile(mContext, result.getData(), System.currentTimeMillis() + ".jpg", new FileCallback() {
                    @Override
                    public void onFileReady(@Nullable File file) {
                        // A null file means the save produced nothing, so no result screen is
                        // opened.
                        if (file == null) {
                            return;
                        }
                        String path = file.getAbsolutePath();
                        Bundle bundle = new Bundle();
                        bundle.putString("action", action);
                        bundle.putString("picPath", path);
                        bundle.putInt("cameraOrientation", cameraOrientation);
                        bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfo);
                        // Facing is read when the file is ready, not when the shutter was pressed.
                        bundle.putBoolean("isCameraFront", binding.cameraView.getFacing() == Facing.FRONT);
                        bundle.putString("eventFrom", eventFrom);

                        AppUtil.openActivity(mContext, CameraResultActivity.class, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the settings screen. It is handled before the data null check because that
        // screen returns no data. If access is now granted, initCamera runs after a 500 ms delay.
        if (requestCode == 802) {
            String cameraPermission = PermissionUtil.cameraPermission(this, Manifest.permission.CAMERA);
            if (PermissionUtil.GRANTED.equals(cameraPermission)) {
                isCameraGranted = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initCamera();
                    }
                }, 500);
            }
            return;
        }
        // Every remaining case needs result data, so a cancelled album pick with null data ends
        // here.
        if (data == null) {
            return;
        }
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> selectList = data.getStringArrayListExtra("SEL_LIST");
                if (selectList == null || selectList.size() == 0) {
                    showToast("未获取到照片");
                    return;
                }
                // Only the first selected path is used. A null or empty list, or an empty first
                // entry, shows a toast and stops.
                selectPicPath = selectList.get(0);
                if (TextUtils.isEmpty(selectPicPath)) {
                    showToast("未获取到照片");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("from", UmengConstants.EVENT_ALBUM_FROM_PAISHE);
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_ALBUM_QUEREN_CLICK, map);

                Bundle bundle = new Bundle();
                bundle.putString("action", action);
                bundle.putString("picPath", selectPicPath);
                bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfo);
                // Album images are always marked as not from the front camera, and no
                // cameraOrientation is added.
                bundle.putBoolean("isCameraFront", false);
                bundle.putString("eventFrom", eventFrom);
                AppUtil.openActivity(mContext, CameraResultActivity.class, bundle);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Keeps the CameraView flash mode and the flash icon in step. Any mode other than ON is
     * treated as OFF.
     */
    private void setCameraFlash(Flash mode) {
        if (mode == Flash.ON) {
            binding.cameraView.setFlash(Flash.ON);
            binding.ivFlash.setImageResource(R.mipmap.ic_take_pic_flash_on);
        } else {
            binding.cameraView.setFlash(Flash.OFF);
            binding.ivFlash.setImageResource(R.mipmap.ic_take_pic_flash_off);
        }
    }

    private void slideInTimeSet() {
        // The container background turns to the theme colour while the row is open.
        // slideOutTimeSet makes it transparent again.
        binding.flTimeSetContainer.getDelegate().setBackgroundColor(mContext.getColor(R.color.color_theme));
        binding.llTimeSet.setVisibility(View.VISIBLE);
        // The row was GONE, so getWidth would be 0. Measuring gives the width the row starts its
        // slide from.
        binding.llTimeSet.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = binding.llTimeSet.getMeasuredWidth();
        // Slides the row in from its own width to 0 over 150 ms.
        ObjectAnimator in = ObjectAnimator.ofFloat(binding.llTimeSet, "translationX", width, 0);
        in.setDuration(150);
        ObjectAnimator alphaIn = ObjectAnimator.ofFloat(binding.llTimeSet, "alpha", 0f, 1f);
        alphaIn.setDuration(150);
        AnimatorSet setIn = new AnimatorSet();
        setIn.playTogether(in);
        setIn.start();
    }

    private void slideOutTimeSet() {
        // The row is laid out by now, so getWidth gives the distance it slides back out.
        int width = binding.llTimeSet.getWidth();
        ObjectAnimator out = ObjectAnimator.ofFloat(binding.llTimeSet, "translationX", 0, width);
        out.setDuration(150);
        ObjectAnimator alphaOut = ObjectAnimator.ofFloat(binding.llTimeSet, "alpha", 1f, 0f);
        alphaOut.setDuration(150);
        AnimatorSet setOut = new AnimatorSet();
        setOut.playTogether(out, alphaOut);
        setOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Alpha is reset to 1 after the fade, so the next slide-in, which plays only the
                // translation, shows the row opaque.
                binding.llTimeSet.setAlpha(1f);
                binding.llTimeSet.setVisibility(View.GONE);
                binding.flTimeSetContainer.getDelegate().setBackgroundColor(mContext.getColor(R.color.transparent));
            }
        });
        setOut.start();
    }

    private void takePic() {
        // Guards against a second takePicture call while one is running. Both the shutter tap and
        // the countdown end pass through here.
        if (binding.cameraView.isTakingPicture()) {
            return;
        }
        binding.cameraView.takePicture();
    }

    private String selectPicPath;

    /**
     * Does not start the camera itself, since that follows the lifecycle owner. It hides both
     * permission overlays and resets the flash to OFF on the UI thread, because the permission and
     * delayed callbacks may call it.
     */
    private void initCamera() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.llPermission.setVisibility(View.GONE);
                binding.flCameraNoPermission.setVisibility(View.GONE);
                isFlashOn = false;
                setCameraFlash(Flash.OFF);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera request (PermissionUtil.REQUEST_CAMERA) is handled here, and granted access
        // again leads to initCamera.
        if (requestCode == PermissionUtil.REQUEST_CAMERA) {
            if (PermissionUtil.getCameraPermissions(this, false)) {
                initCamera();
            }
        }
    }

    /**
     * Sets the guard before the first message is sent. The return value is always 0.
     */
    public int startCountdown(int second) {
        isInCountDown = true;
        new CountdownHandler(mContext, second).startCountdown();
        return 0;
    }

    /**
     * Main-looper handler that sends itself one message per second, updates tvTimeSet with the
     * remaining count, and takes the picture when the count drops below zero.
     */
    public class CountdownHandler extends Handler {
        private int counter;
        private final WeakReference<Context> contextRef;

        public CountdownHandler(Context context, int second) {
            // Binding to the main looper keeps the tvTimeSet updates on the UI thread wherever the
            // handler is created.
            super(Looper.getMainLooper());
            contextRef = new WeakReference<>(context);
            counter = second;
        }

        @Override
        public void handleMessage(Message msg) {
            // 检查Context是否有效
            Context context = contextRef.get();
            // Example with second = 3: messages at 0, 1, 2 and 3 s show 3, 2, 1 and 0, and counter
            // falls to -1. The message at 4 s lands here, clears the guard and shoots. A collected
            // context also ends the countdown with a shot.
            if (context == null || counter < 0) {
                isInCountDown = false;
                removeCallbacksAndMessages(null); // 清空所有回调和消息
                takePic();
                return;
            }
            // 更新UI
            binding.tvTimeSet.setText(counter + "");
            // The decrement comes after the display, so the value shown counts down to 0 before
            // the picture is taken.
            counter--;
            // 发送下一个消息
            sendEmptyMessageDelayed(0, 1000);
        }

        // 启动倒计时
        public void startCountdown() {
            // The first tick is sent with no delay, so the initial count appears at once.
            sendEmptyMessage(0);
        }
    }


    @Override
    public CameraPresenter createPresenter() {
        return new CameraPresenter(mContext);
    }
}
