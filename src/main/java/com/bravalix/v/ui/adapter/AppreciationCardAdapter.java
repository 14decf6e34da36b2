/*
 * Binds each AppreciationEntity in the list to a card row. The name becomes the title, a random
 * viewer count fills the content text, and the image URL is loaded with Glide, with the image view
 * hidden when there is no URL. Each step first checks that its view exists in the row layout, so a
 * layout without one of these views still binds.
 */
package com.bravalix.v.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravalix.v.entitys.AppreciationEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.yjyjnsx.qpeos.R;

import java.util.List;

/**
 * 鉴赏卡片适配器
 */
public class AppreciationCardAdapter extends BaseRecylerAdapter<AppreciationEntity> {
    /**
     * Kept for Glide.with, which ties each image load to this context.
     */
    private Context context;
    
    public AppreciationCardAdapter(Context context, List<AppreciationEntity> list, int resId) {
        super(context, list, resId);
        this.context = context;
    }
    
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // If the list is null, the position is out of range or the entry is null, the method
        // returns without touching the row, so the row keeps whatever it showed before.
        if (mDatas != null && position >= 0 && position < mDatas.size()) {
            AppreciationEntity entity = mDatas.get(position);
            if (entity == null) {
                return;
            }
            
            // 设置标题
            TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
            if (tvTitle != null) {
                tvTitle.setText(entity.getName() != null ? entity.getName() : "");
            }
            // 设置阅读量或描述（使用 tv_content 显示阅读量）
            TextView tvContent = (TextView) holder.getView(R.id.tv_content);
            if (tvContent != null) {
                // 生成1000-99998之间的随机阅读量
                int readCount = (int) (Math.random() * 98999.0) + 1000;
                tvContent.setText(readCount + "人观看");
            }

            // 加载图片
            ImageView ivImage = holder.getImageView(R.id.iv_image);
            if (ivImage != null) {
                String imgUrl = entity.getImgUrl();
                // A null URL and an empty URL are both treated as having no image.
                if (imgUrl != null && !imgUrl.isEmpty()) {
                    // 有图片URL，显示图片
                    ivImage.setVisibility(View.VISIBLE);
                  Glide.with(context)
                                    .load(imgUrl)
                            .into(ivImage);

                } else {
                    // 没有图片URL，隐藏ImageView
                    ivImage.setVisibility(View.GONE);
                }
            }
        }
    }
}
