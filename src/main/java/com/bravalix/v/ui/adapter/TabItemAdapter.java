/*
 * Binds each TabItemEntity to a tile whose background comes from a resource id and whose two text
 * lines hold the title and subtitle.
 */
package com.bravalix.v.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bravalix.v.entitys.TabItemEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.yjyjnsx.qpeos.R;

import java.util.List;

public class TabItemAdapter extends BaseRecylerAdapter<TabItemEntity> {
    public TabItemAdapter(Context context, List<TabItemEntity> list, int resId) {
        super(context, list, resId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TabItemEntity item = mDatas.get(position);
        ImageView ivBg = holder.getImageView(R.id.iv_bg);
        // getImageResId must return a valid drawable resource id. setImageResource replaces
        // whatever a recycled view showed before.
        ivBg.setImageResource(item.getImageResId());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_sub_title, item.getSubTitle());
    }


}
