/*
 * Shows up to nine picked image URLs in a grid, with an optional leading add cell. getItemCount
 * and convert share one rule: while the list holds fewer than MAX_IMAGES URLs, position 0 is the
 * add cell and each later position maps to list index position minus one. At the cap, positions
 * map one to one. Taps are reported to the listener set through setOnItemClickListener.
 */
package com.bravalix.v.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.yjyjnsx.qpeos.R;

import java.util.List;

/**
 * 图片网格适配器
 * 支持添加按钮和图片显示
 */
public class ImageGridAdapter extends BaseRecylerAdapter<String> {
    
    /**
     * Receives taps: onAddClick comes from the add cell, and onImageClick receives the list index,
     * not the adapter position, along with the URL.
     */
    public interface OnGridClickListener {
        void onAddClick();
        void onImageClick(int position, String url);
    }
    
    private Context context;
    private OnGridClickListener onItemClickListener;
    /**
     * At nine or more URLs the add cell disappears. A longer list still shows every entry.
     */
    private static final int MAX_IMAGES = 9;
    
    public ImageGridAdapter(Context context, List<String> list, int resId) {
        super(context, list, resId);
        this.context = context;
    }
    
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView ivAdd = holder.getImageView(R.id.iv_add_image);
        ImageView ivImage = holder.getImageView(R.id.iv_image);
        
        if (position == 0 && mDatas.size() < MAX_IMAGES) {
            // 显示添加按钮
            ivAdd.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
            ivAdd.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onAddClick();
                }
            });
        } else {
            // 显示图片
            int index = mDatas.size() < MAX_IMAGES ? position - 1 : position;
            if (index >= 0 && index < mDatas.size()) {
                String url = mDatas.get(index);
                ivAdd.setVisibility(View.GONE);
                ivImage.setVisibility(View.VISIBLE);
                
                // 加载图片
                Glide.with(context)
                        .load(url)
                        .into(ivImage);
                
                // 点击图片回调
                ivImage.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onImageClick(index, url);
                    }
                });
            }
        }
    }
    
    @Override
    public int getItemCount() {
        // 如果图片数量小于最大数量，多显示一个添加按钮
        return mDatas.size() < MAX_IMAGES ? mDatas.size() + 1 : mDatas.size();
    }
    
    public void setOnItemClickListener(OnGridClickListener listener) {
        this.onItemClickListener = listener;
    }
}
