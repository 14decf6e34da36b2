/*
 * Shows each author name string in tv_author_name, one row per string. The position is not
 * range-checked, so the list must hold an entry for every bound position.
 */
package com.bravalix.v.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.yjyjnsx.qpeos.R;

import java.util.List;

/**
 * 作者列表适配器
 */
public class AuthorAdapter extends BaseRecylerAdapter<String> {
    
    public AuthorAdapter(Context context, List<String> list, int resId) {
        super(context, list, resId);
    }
    
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        String author = mDatas.get(position);
        holder.setText(R.id.tv_author_name, author);
    }
}
