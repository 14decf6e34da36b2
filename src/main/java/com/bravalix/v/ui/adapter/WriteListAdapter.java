/*
 * Binds each WriteEntity to a row with its name, content, date and first image, and adds a mode
 * for selecting rows by id. setEditMode switches the mode and rebinds every row. In edit mode,
 * each row's edit icon toggles that entity's id in selectedIds, the set shared by convert,
 * getSelectedIds and getSelectedEntities. Callers must read the selection through those getters
 * before switching edit mode off, because that clears the set.
 */
package com.bravalix.v.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bravalix.v.entitys.WriteEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.yjyjnsx.qpeos.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 书写列表适配器
 */
public class WriteListAdapter extends BaseRecylerAdapter<WriteEntity> {
    private Context context;
    /**
     * False by default, so rows start without edit icons.
     */
    private boolean isEditMode = false;
    /**
     * Holds ids rather than positions, so a selection survives a reordered list. An entity with a
     * null id can never be selected.
     */
    private Set<Long> selectedIds = new HashSet<>();
    
    public WriteListAdapter(Context context, List<WriteEntity> list, int resId) {
        super(context, list, resId);
        this.context = context;
    }
    
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if (mDatas != null && position >= 0 && position < mDatas.size()) {
            WriteEntity entity = mDatas.get(position);
            if (entity == null) {
                return;
            }
            
            // 设置标题（书写名称）
            holder.setText(R.id.tv_title, entity.getWriteName() != null ? entity.getWriteName() : "");
            
            // 设置描述（书写内容）
            holder.setText(R.id.tv_content, entity.getWriteContent() != null ? entity.getWriteContent() : "");
            
            // 设置时间
            holder.setText(R.id.tv_time, entity.getBelongingDate() != null ? entity.getBelongingDate() : "");
            
            // 加载图片
            ImageView ivImage = holder.getImageView(R.id.iv_image);
            if (ivImage != null) {
                String imgUrl = entity.getWriteUrl();
                if (imgUrl != null && !imgUrl.isEmpty()) {
                    // 如果有多个图片，用 | 分隔，只取第一个
                    String firstImg = imgUrl;
                    // Several URLs may be joined by "|". The regex escape is needed because a bare
                    // | means alternation and would split between every character. For
                    // "a.png|b.png", only "a.png" is loaded.
                    if (imgUrl.contains("|")) {
                        String[] imgArray = imgUrl.split("\\|");
                        firstImg = imgArray[0];
                    }
                    ivImage.setVisibility(View.VISIBLE);
                    Glide.with(context)
                              .load(firstImg)
                            .into(ivImage);
                } else {
                    // 没有图片URL，隐藏ImageView
                    ivImage.setVisibility(View.GONE);
                    // 清除之前可能存在的图片
                    ivImage.setImageDrawable(null);
                }
            }
            
            // 设置编辑图标
            ImageView ivEdit = holder.getImageView(R.id.iv_edit);
            if (ivEdit != null) {
                if (isEditMode) {
                    ivEdit.setVisibility(View.VISIBLE);
                    // The icon is recomputed from the set on every bind, so a recycled view shows
                    // the correct state for its new entity.
                    boolean isSelected = entity.getId() != null && selectedIds.contains(entity.getId());
                    ivEdit.setImageResource(isSelected ? R.mipmap.aa_note_se : R.mipmap.aa_note_unse);
                    
                    // 点击切换选中状态
                    ivEdit.setOnClickListener(v -> {
                        if (entity.getId() != null) {
                            if (selectedIds.contains(entity.getId())) {
                                selectedIds.remove(entity.getId());
                            } else {
                                selectedIds.add(entity.getId());
                            }
                            // 更新图标
                            boolean newSelected = selectedIds.contains(entity.getId());
                            ivEdit.setImageResource(newSelected ? R.mipmap.aa_note_se : R.mipmap.aa_note_unse);
                        }
                    });
                } else {
                    ivEdit.setVisibility(View.GONE);
                    // 清除图标资源，确保隐藏时不会显示
                    ivEdit.setImageDrawable(null);
                    // Removes the toggle listener, so a recycled row cannot change the selection
                    // outside edit mode.
                    ivEdit.setOnClickListener(null);
                }
            }
        }
    }
    
    /**
     * 设置编辑模式
     */
    public void setEditMode(boolean editMode) {
        // A call with the current mode does nothing, which avoids a needless full rebind.
        if (this.isEditMode != editMode) {
            this.isEditMode = editMode;
            if (!editMode) {
                // 退出编辑模式时清空选中状态
                selectedIds.clear();
            }
            // Every row must be rebound so its edit icon is shown or hidden.
            notifyDataSetChanged();
        }
    }
    
    /**
     * 获取编辑模式状态
     */
    public boolean isEditMode() {
        return isEditMode;
    }
    
    /**
     * 获取选中的ID列表
     */
    public Set<Long> getSelectedIds() {
        // Returns the live set itself, so any change a caller makes alters the selection that
        // convert draws.
        return selectedIds;
    }
    
    /**
     * 获取选中的实体列表
     */
    public List<WriteEntity> getSelectedEntities() {
        List<WriteEntity> selectedEntities = new ArrayList<>();
        // Walks the current list, so the result follows list order, and selected ids with no
        // matching entity in the list are left out.
        for (WriteEntity entity : mDatas) {
            if (entity != null && entity.getId() != null && selectedIds.contains(entity.getId())) {
                selectedEntities.add(entity);
            }
        }
        return selectedEntities;
    }
    
}
