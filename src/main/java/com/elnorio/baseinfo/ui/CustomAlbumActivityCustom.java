/*
 * Shows on-device images in a grid grouped by album and returns the chosen file paths to the
 * caller as a string-list result. Callers open it for a result through start or
 * startWithAlbumType. onCreate reads the selection limit and album type, fills the header, wires
 * the listeners and creates the adapter before it checks storage permission, because the album
 * callback notifies that adapter. Each permission check sets permissionState to full, partial,
 * legacy or -1, and any state other than -1 loads the albums, whose first entry fills imagePaths.
 * The adapter, the item click handler, the album popup and the confirm button all share imagePaths
 * and selectedPaths.
 */
package com.elnorio.baseinfo.ui;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.base.CustomBaseActivity;
import com.elnorio.baseinfo.bean.GalleryAlbum;
import com.elnorio.baseinfo.databinding.ActivityCustomAlbumBinding;
import com.elnorio.baseinfo.dialog.AlbumPopup;
import com.elnorio.baseinfo.weight.ShimmerLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

import app.util.GalleryUtils;
import utils.ClickGuard;
import utils.ImageValidator;
import util.StringHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import manager.UserManager;

public class CustomAlbumActivityCustom extends CustomBaseActivity {
    /**
     * Extras shared with callers: SEL_LIST carries the selected paths back in the result, and
     * SEL_NUM carries the selection limit in, which onCreate reads.
     */
    public static final String EXTRA_SEL_LIST = "SEL_LIST";
    public static final String EXTRA_SEL_NUM = "SEL_NUM";

    // 列表展示图片
    public class AlbumImageAdapter extends BaseQuickAdapter<String, QuickViewHolder> {


        /**
         * Binds one grid cell. It starts the shimmer placeholder, loads the file at path
         * asynchronously and draws the check badge from selectedPaths. Both listener callbacks
         * return false, so the image library still puts the loaded image or its error drawable
         * into imageView after the shimmer is hidden.
         */
        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String path) {
            ImageView imageView = holder.getView(R.id.image_view);

            ShimmerLayout shimmerLayout = holder.getView(R.id.shimmer_layout);
            shimmerLayout.startShimmer();

            // The shimmer is stopped and hidden on failure as well as on success, so a file that
            // fails to load does not leave its cell shimmering.
            Glide.with(context)
                    .load(new File(path))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            shimmerLayout.stopShimmer();
                            shimmerLayout.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            shimmerLayout.stopShimmer();
                            shimmerLayout.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);


            ImageView ivCheck = holder.getView(R.id.iv_check);

            // A new oval tinted with accentColor is built on each bind, so the checked badge
            // follows the configured color. Unchecked cells get the static unchecked background,
            // and resource 0 clears the check image.
            if (selectedPaths.contains(path)) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(accentColor);

                ivCheck.setBackground(circle);

                ivCheck.setImageResource(R.mipmap.kf_image_check_gou);
            } else {
                ivCheck.setBackgroundResource(R.mipmap.kf_image_uncheck);
                ivCheck.setImageResource(0);
            }
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            // Every cell inflates item_album_image_list, which must contain the image_view,
            // shimmer_layout and iv_check ids read in onBindViewHolder.
            return new QuickViewHolder(R.layout.item_album_image_list, parent);
        }
    }

    /**
     * Created in setupRecyclerView. The album-load callbacks call notifyDataSetChanged on it, so
     * it must exist before checkPermission or refreshPermissionState runs.
     */
    public AlbumImageAdapter adapter;


    /**
     * Values stored in permissionState. The code uses -1 inline for no access, and any other value
     * lets the albums load.
     */
    public static final int PERMISSION_LEGACY = 0;
    public static final int PERMISSION_FULL = 2;
    public static final int PERMISSION_PARTIAL = 1;
    public ActivityCustomAlbumBinding binding;


    /**
     * imagePaths is handed to the adapter through setItems and is then cleared and refilled in
     * place before each notify. selectedPaths keeps the order in which images were chosen and is
     * what the confirm button returns.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public List<GalleryAlbum> albums;
    public int accentColor;
    /**
     * maxSelect is overwritten in onCreate from SEL_NUM. albumType only chooses the header icon.
     */
    public int maxSelect = 0;
    public int albumType = 0;
    public int permissionState;

    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * as the result API requires. The grant answer is routed to onPermissionResult.
     */
    public ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    /**
     * Launches the picker only when ClickGuard.isAllowed returns true. The caller receives
     * SEL_LIST in onActivityResult under requestCode.
     */
    public static void start(AppCompatActivity activity, int selNum, int requestCode) {
        if (ClickGuard.isAllowed()) {
            Intent imageListIntent = new Intent(activity, CustomAlbumActivityCustom.class);
            imageListIntent.putExtra(EXTRA_SEL_NUM, selNum);
            activity.startActivityForResult(imageListIntent, requestCode);
        }

    }

    /**
     * Same as start, plus the album_type extra. A value of 1 or 2 picks a specific header icon,
     * and any other value picks the default icon.
     */
    public static void startWithAlbumType(AppCompatActivity activity, int selNum, int albumType, int requestCode) {
        if (ClickGuard.isAllowed()) {
            Intent imageListIntent = new Intent(activity, CustomAlbumActivityCustom.class);
            imageListIntent.putExtra(EXTRA_SEL_NUM, selNum);
            imageListIntent.putExtra("album_type", albumType);
            activity.startActivityForResult(imageListIntent, requestCode);
        }

    }

    /**
     * Builds a three-column grid over imagePaths and installs the tap logic. That logic edits
     * selectedPaths and recolors the confirm button.
     */
    private void setupRecyclerView() {

        adapter = new AlbumImageAdapter();
        adapter.setItems(imagePaths);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<String, ?> adapter, @NonNull View view, int position) {
                // Single-select mode. Tapping an unselected valid image replaces the current
                // selection, and tapping the selected image does nothing, so one image stays
                // chosen. A full rebind is needed because the previously checked cell can be
                // anywhere in the grid.
                if (maxSelect == 1) {
                    if (!selectedPaths.contains(imagePaths.get(position))) {
                        if (ImageValidator.isValidImage(imagePaths.get(position))) {
                            selectedPaths.clear();
                            selectedPaths.add(imagePaths.get(position));
                            adapter.notifyDataSetChanged();
                        } else {
                            showToastResource(R.string.image_error_tip);
                        }
                    }
                } else {
                    // Multi-select mode toggles. A selected path is removed. A new path is added
                    // only while fewer than maxSelect are chosen and ImageValidator accepts it.
                    // Example with maxSelect 3 and three images chosen: tapping a fourth shows the
                    // limit toast, and tapping a chosen one frees a slot. Only the tapped cell is
                    // rebound, since no other check changes.
                    if (selectedPaths.contains(imagePaths.get(position))) {
                        selectedPaths.remove(imagePaths.get(position));
                        adapter.notifyItemChanged(position);
                    } else if (selectedPaths.size() >= maxSelect) {
                        showToast("最多选择" + maxSelect + "张图片");
                    } else {
                        if (ImageValidator.isValidImage(imagePaths.get(position))) {
                            selectedPaths.add(imagePaths.get(position));
                            adapter.notifyItemChanged(position);
                        } else {
                            showToastResource(R.string.image_error_tip);
                        }
                    }
                }

                // The confirm button is tinted with accentColor once anything is selected and
                // turns grey when the selection is empty, which mirrors the size check in its
                // click listener.
                com.flyco.roundview.RoundViewDelegate delegate = binding.tvRight.getDelegate();
                if (selectedPaths.size() > 0) {
                    delegate.setBackgroundColor(accentColor);
                    binding.tvRight.setTextColor(Color.WHITE);
                } else {
                    delegate.setBackgroundColor(0xFFEBEBEB);
                    binding.tvRight.setTextColor(0xFF999999);
                }
            }

        });
    }

    /**
     * Fills both permission texts with the configured showAppName. It stores accentColor before
     * the adapter draws any check badges, and it replaces the confirm label only when albumBtnStr
     * is non-empty.
     */
    private void initView() {
        String permissionText = UserManager.getInstance().appConfig.showAppName + getString(R.string.image_permission_txt);
        binding.tvImagePermissionTxt.setText(permissionText);

        String permissionTips = "请允许 " + UserManager.getInstance().appConfig.showAppName + " 访问并选择您的照片，为您提供相应的服务";
        binding.tvPermissionTips.setText(permissionTips);

        accentColor = UserManager.getInstance().appConfig.albumColor;
        String confirmText = UserManager.getInstance().appConfig.albumBtnStr;
        if (!StringHelper.isEmpty(confirmText)) {
            binding.tvRight.setText(confirmText);
        }

        binding.tvOpenPermission.getDelegate().setBackgroundColor(accentColor);

    }

    /**
     * Classifies access from the broadest grant down: full media images on API 33+, then
     * user-selected partial access on API 34+, then the legacy storage read. When none is granted
     * and requestIfDenied is true, it requests the permission for the API level and shows the
     * llPermission panel, and the answer arrives in onPermissionResult.
     */
    public void checkPermission(Context context, boolean requestIfDenied) {
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == PERMISSION_GRANTED) {
            permissionState = PERMISSION_FULL;
            Log.e("asd", "checkImagePermission: " + ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"));
        } else if (Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PERMISSION_GRANTED) {
            permissionState = PERMISSION_PARTIAL;
            binding.llPermissionPart.setVisibility(View.VISIBLE);
        } else if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PERMISSION_GRANTED) {
            permissionState = PERMISSION_LEGACY;
        } else {
            // -1 skips the album load below. With requestIfDenied false, nothing else changes.
            permissionState = -1;
            if (requestIfDenied) {
                if (Build.VERSION.SDK_INT >= 33) {
                    permissionLauncher.launch("android.permission.READ_MEDIA_IMAGES");
                } else {
                    permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                }
                binding.llPermission.setVisibility(View.VISIBLE);
            }
        }

        if (permissionState != -1) {
            // Albums arrive through a callback, and the first album's paths replace the grid
            // contents. A null or empty album list leaves the grid as it was.
            GalleryUtils.loadAlbums(this.context, new GalleryUtils.AlbumCallback() {
                @Override
                public void onResult(ArrayList<GalleryAlbum> allAlbums) {
                    albums = allAlbums;

                    if (albums != null && albums.size() > 0) {
                        imagePaths.clear();
                        imagePaths.addAll(albums.get(0).imagePaths);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

    }

    /**
     * Wires the back, settings, confirm and album-title taps. It must run after onCreate has set
     * binding.
     */
    public final void setListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvOpenPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This opens the system app-details screen so the user can change permissions by
                // hand. Request code 101 re-reads the permission state on return.
                Uri packageUri = Uri.parse("package:" + UserManager.getInstance().appConfig.packageName);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                startActivityForResult(intent, 101);
            }
        });

        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap with nothing selected is ignored, so a RESULT_OK result always carries a
                // non-empty SEL_LIST. Leaving through the back button finishes without setResult,
                // which the caller sees as canceled.
                if (selectedPaths.size() > 0) {
                    Intent data = new Intent();
                    data.putStringArrayListExtra(EXTRA_SEL_LIST, selectedPaths);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });

        binding.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The album popup is offered only after the albums have loaded. The loop does not
                // stop at the first name match, so if two albums share a name, the last match
                // fills the grid. selectedPaths is not cleared on a switch, so images chosen in
                // other albums stay in the result.
                if (albums != null && albums.size() > 0) {
                    AlbumPopup albumPopup = new AlbumPopup(CustomAlbumActivityCustom.this, albums, new AlbumPopup.OnAlbumSelectListener() {
                        @Override
                        public void onAlbumSelected(String albumName) {
                            binding.tvTitle.setText("" + albumName);

                            for (int i = 0; i < albums.size(); i++) {
                                if (albumName.equals(albums.get(i).name)) {
                                    imagePaths.clear();
                                    imagePaths.addAll(albums.get(i).imagePaths);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });

                    // The popup is anchored under the title and destroyed on dismiss, so a fresh
                    // AlbumPopup is built on each tap. Its dismiss callback turns the arrow back,
                    // and the other callbacks do nothing.
                    new XPopup.Builder(context)
                                    .atView(view)
                                    .isViewMode(true)
                                    .popupPosition(PopupPosition.Bottom)
                                    .isDestroyOnDismiss(true)
                                    .setPopupCallback(new XPopupCallback() {
                                        @Override
                                        public void onCreated(BasePopupView popupView) {

                                        }

                                        @Override
                                        public void beforeShow(BasePopupView popupView) {

                                        }

                                        @Override
                                        public void onShow(BasePopupView popupView) {

                                        }

                                        @Override
                                        public boolean onBackPressed(BasePopupView popupView) {
                                            return false;
                                        }

                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            rotateArrow(binding.ivArrow, false);
                                        }

                                        @Override
                                        public void beforeDismiss(BasePopupView popupView) {

                                        }

                                        @Override
                                        public void onKeyBoardStateChanged(BasePopupView popupView, int position) {

                                        }

                                        @Override
                                        public void onDrag(BasePopupView popupView, int position, float offset, boolean isOutside) {

                                        }

                                        @Override
                                        public void onClickOutside(BasePopupView popupView) {

                                        }
                                    })
                            .asCustom(albumPopup)
                            .show();

                    // The arrow flips to the open position as soon as the popup is shown, and
                    // onDismiss reverses it.
                    rotateArrow(binding.ivArrow, true);
                }
            }
        });
    }


    /**
     * The permission launcher calls this with the grant result, which is ignored.
     * PermissionRefreshTask re-reads the actual state on the UI thread.
     */
    public final void onPermissionResult(Boolean isGranted) {
        ThreadUtils.runOnUiThread(new PermissionRefreshTask(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used when the app-details settings screen is opened.
        if (requestCode == 101) {
            refreshPermissionState();
        }
    }

    /**
     * Re-reads the grants in the same order as checkPermission but does not request again. It
     * hides llPermission, and it shows llPermissionPart both for partial access and when no access
     * remains. Any granted state reloads the albums, which resets the grid to the first album.
     */
    public void refreshPermissionState() {
        binding.llPermission.setVisibility(View.GONE);

        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == PERMISSION_GRANTED) {
            permissionState = PERMISSION_FULL;
            binding.llPermissionPart.setVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PERMISSION_GRANTED) {
            permissionState = PERMISSION_PARTIAL;
            binding.llPermissionPart.setVisibility(View.VISIBLE);
        } else if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PERMISSION_GRANTED) {
            permissionState = PERMISSION_LEGACY;
            binding.llPermissionPart.setVisibility(View.GONE);
        } else {
            permissionState = -1;
            binding.llPermissionPart.setVisibility(View.VISIBLE);
        }

        if (permissionState != -1) {
            GalleryUtils.loadAlbums(context, new GalleryUtils.AlbumCallback() {
                @Override
                public void onResult(ArrayList<GalleryAlbum> allAlbums) {
                    albums = allAlbums;

                    if (albums != null && albums.size() > 0) {
                        imagePaths.clear();
                        imagePaths.addAll(albums.get(0).imagePaths);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }


    /**
     * Spins the arrow around its center. Opening turns it from 0 to 180 degrees and closing from
     * 180 to 360, so it always turns the same way and ends where it began. fillAfter keeps the
     * final angle after the 200 ms animation.
     */
    public final void rotateArrow(ImageView arrowView, boolean expanded) {
        RotateAnimation animation = new RotateAnimation(
                expanded ? 0 : 180,
                expanded ? 180 : 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        animation.setDuration(200);
        animation.setFillAfter(true);
        arrowView.startAnimation(animation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_album);

        // Defaults to single-select when SEL_NUM is missing, though both start methods set it.
        maxSelect = getIntent().getIntExtra(EXTRA_SEL_NUM, 1);
        albumType = getIntent().getIntExtra("album_type", 0);
        if (albumType == 1) {
            binding.ivAlbumType.setImageResource(R.mipmap.alubm_type_bangong);
        } else if (albumType == 2) {
            binding.ivAlbumType.setImageResource(R.mipmap.alubm_type_jiaoyu);
        } else {
            binding.ivAlbumType.setImageResource(R.mipmap.alubm_type_yule);
        }

        // Call order matters here. initView sets accentColor, setupRecyclerView creates the
        // adapter, and only after both can checkPermission load albums into that adapter.
        initView();

        setListeners();

        setupRecyclerView();

        checkPermission(this, true);

    }
}
