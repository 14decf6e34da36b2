/*
 * Edits a written note with a title, body and up to nine images, creating a new entry when the
 * intent carries no "write" entity and editing the passed one otherwise. Image paths live in
 * imagePaths, which the grid adapter shows, and are stored on the entity as a single "|"-joined
 * string that loadData splits back apart. Picking images first asks for storage permission and
 * then opens the gallery for only as many images as remain. Saving runs after an ad callback,
 * checks that title and body are present, fills the entity, and inserts or updates it on a
 * background thread before closing the screen.
 */
package com.bravalix.v.ui.mime.note;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bravalix.v.dao.DatabaseManager;
import com.bravalix.v.databinding.ActivityAddWriteBinding;
import com.bravalix.v.entitys.WriteEntity;
import com.bravalix.v.ui.adapter.ImageGridAdapter;
import com.bravalix.v.utils.GlideEngine2;
import com.bravalix.v.utils.VTBStringUtils;
import com.bravalix.v.utils.VTBTimeUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.yjyjnsx.qpeos.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddWriteActivity extends WrapperBaseActivity<ActivityAddWriteBinding, BasePresenter> {

    private static final int GRID_SPAN_COUNT = 3;

    /**
     * Cap on the total number of images, not per selection; addPicture subtracts those already
     * held.
     */
    private static final int MAX_IMAGES = 9;

    /**
     * split treats its argument as a regex where "|" means alternation, so loadData escapes it as
     * "\\|".
     */
    private static final String IMAGE_SEPARATOR = "|";

    private ImageGridAdapter imageAdapter;

    /**
     * Also handed to the adapter at construction and refreshed through addAllAndClear after every
     * change.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    private WriteEntity entity;

    /**
     * Set only when initToolBar creates a fresh entity; decides insert versus update when saving.
     */
    private boolean isNewEntry = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_add_write);
    }

    /**
     * 添加图片
     */
    private void addPicture() {
        // Remaining slots, e.g. 4 images already held gives 9 - 4 = 5 for this pick; 9 held gives
        // 0 and a toast instead.
        int count = MAX_IMAGES - imagePaths.size();
        if (count <= 0) {
            ToastUtils.showShort("最多只能添加" + MAX_IMAGES + "张图片");
            return;
        }

        requestPicturePermission(count);
    }

    private void initImageGrid() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, GRID_SPAN_COUNT);
        binding.rvImages.setLayoutManager(layoutManager);
        binding.rvImages.addItemDecoration(new ItemDecorationPading(8));

        imageAdapter = new ImageGridAdapter(mContext, imagePaths, R.layout.item_image_grid);
        binding.rvImages.setAdapter(imageAdapter);
    }

    private void initToolBar() {
        // Must run before loadData, which relies on isNewEntry being set here to skip filling the
        // fields for a new entry.
        if (entity == null) {
            entity = new WriteEntity();
            isNewEntry = true;
            initToolBar("创建观后感");
        } else {
            initToolBar("观后感");
        }
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getToolBar().setBackgroundResource(R.mipmap.aa_title_bg);
        getRightImageRight().setImageResource(R.mipmap.aa_bj_ic5);
        getRightImageRight().setVisibility(View.VISIBLE);
    }

    /**
     * Joins paths in order, e.g. ["a.jpg", "b.jpg"] becomes "a.jpg|b.jpg"; null or empty gives "".
     */
    private String joinImagePaths(List<String> imagePaths) {
        if (imagePaths == null || imagePaths.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < imagePaths.size(); i++) {
            if (i > 0) {
                sb.append(IMAGE_SEPARATOR);
            }
            sb.append(imagePaths.get(i));
        }
        return sb.toString();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (isNewEntry || entity == null) {
            return;
        }
        binding.rjTit.setText(entity.getWriteName());
        binding.rjCon.setText(entity.getWriteContent());
        if (!TextUtils.isEmpty(entity.getWriteUrl())) {
            imagePaths.clear();
            // Empty pieces are dropped below, so "a.jpg||b.jpg" or a trailing "|" still yields
            // just a.jpg and b.jpg.
            String[] paths = entity.getWriteUrl().split("\\" + IMAGE_SEPARATOR);
            for (String path : paths) {
                if (!TextUtils.isEmpty(path)) {
                    imagePaths.add(path);
                }
            }
            imageAdapter.addAllAndClear(imagePaths);
        }
    }

    /**
     * 打开图片选择器
     */
    private void openPictureSelector(int maxCount) {
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine2.createGlideEngine())
                .setMaxSelectNum(maxCount)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        for (LocalMedia media : result) {
                            String path = VTBStringUtils.getPictureSelectorPath(mContext, media);
                            // Paths already present are skipped, so re-picking the same image
                            // neither duplicates it nor uses another slot.
                            if (!TextUtils.isEmpty(path) && !imagePaths.contains(path)) {
                                imagePaths.add(path);
                            }
                        }
                        imageAdapter.addAllAndClear(imagePaths);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 请求相册权限
     */
    private void requestPicturePermission(int maxCount) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true
                , "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true
                , VTBStringUtils.getPersmissionsPrompt(mContext)
                , isSuccess -> {
                    // On denial nothing happens and no selector opens.
                    if (isSuccess) {
                        openPictureSelector(maxCount);
                    }
                }, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * Holds the save subscription so onDestroy can dispose it and the toast and finish are not run
     * on a destroyed activity.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 保存实体到数据库
     */
    @SuppressLint("CheckResult")
    private void saveEntity(WriteEntity entity, boolean isNewEntry) {
        // The parameters shadow the fields of the same names; the database call runs on the io
        // scheduler and the outcome is delivered on the main thread.
        Completable completable = Completable.create(emitter -> {
            try {
                if (isNewEntry) {
                    DatabaseManager.getInstance(mContext).getWriteDao().insert(entity);
                } else {
                    DatabaseManager.getInstance(mContext).getWriteDao().update(entity);
                }
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        mCompositeDisposable.add(completable.subscribe(
                () -> {
                    ToastUtils.showShort(isNewEntry ? "新增成功" : "更新成功");
                    finish();
                },
                error -> {
                    // The screen stays open on failure, so the user can save again with the same
                    // input.
                    ToastUtils.showShort("保存失败：" + error.getMessage());
                }
        ));
    }

    /**
     * 保存笔记
     */
    private void saveNote() {
        // Trimmed first, so input of only spaces counts as empty and is rejected.
        String title = binding.rjTit.getText().toString().trim();
        String content = binding.rjCon.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }

        entity.setWriteName(title);
        entity.setWriteContent(content);
        entity.setWriteUrl(joinImagePaths(imagePaths));
        // The date is reset to the current time on every save, including edits of an existing
        // entry.
        entity.setBelongingDate(VTBTimeUtils.formatDateTime(System.currentTimeMillis()));

        saveEntity(entity, isNewEntry);
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);

        imageAdapter.setOnItemClickListener(new ImageGridAdapter.OnGridClickListener() {
            @Override
            public void onAddClick() {
                addPicture();
            }

            @Override
            public void onImageClick(int position, String path) {

            }
        });
    }

    @Override
    public void initView() {
        // May be null, which initToolBar treats as a new entry; read before the grid, toolbar and
        // data steps that depend on it.
        entity = (WriteEntity) getIntent().getSerializableExtra("write");
        // The adapter must exist before loadData, which calls addAllAndClear on it.
        initImageGrid();
        initToolBar();
        loadData();

        AdManager.getInstance().showPageAd(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_right || id == R.id.tv_title_right) {
            // Saving happens only from the ad callback's onFinish, not directly on the tap.
            AdManager.getInstance().showAdBeforeAction(this, new AdManager.AdCallback() {
                @Override
                public void onFinish() {
                    saveNote();
                }
            });
        } else if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.clear();
    }
}
