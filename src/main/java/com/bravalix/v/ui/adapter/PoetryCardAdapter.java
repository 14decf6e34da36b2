/*
 * Binds each PoetryEntity to a card showing its title, a combined dynasty-and-author line and its
 * full content.
 */
package com.bravalix.v.ui.adapter;

import android.content.Context;

import com.bravalix.v.entitys.PoetryEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.yjyjnsx.qpeos.R;

import java.util.List;

public class PoetryCardAdapter extends BaseRecylerAdapter<PoetryEntity> {
    public PoetryCardAdapter(Context context, List<PoetryEntity> list, int resId) {
        super(context, list, resId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        PoetryEntity poetry = mDatas.get(position);
        holder.setText(R.id.tvPoetryTitle, poetry.getName());
        // The author line is built only from the parts present. Dynasty A with author B gives
        // "[A]B", only B gives "B", and neither gives an empty string.
        String authorInfo = "";
        if (poetry.getDynasty() != null && !poetry.getDynasty().isEmpty()) {
            authorInfo = "[" + poetry.getDynasty() + "]";
        }
        if (poetry.getAuthor() != null && !poetry.getAuthor().isEmpty()) {
            authorInfo += poetry.getAuthor();
        }
        holder.setText(R.id.tvPoetryAuthor, authorInfo);
        // The title and content are passed to setText without a null check.
        holder.setText(R.id.tvPoetryContent, poetry.getContent());
    }
}
