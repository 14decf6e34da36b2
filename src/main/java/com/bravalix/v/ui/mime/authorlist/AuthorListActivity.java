/*
 * Shows every author name from the poetry database in a three-column grid and opens the poem list
 * for the tapped author. initView builds the shared authorList, hands it to the adapter, sets up
 * the grid and then calls loadData, which refills the list from the poetry DAO. bindEvent reads
 * both adapter and authorList, so it relies on initView having created them first.
 */
package com.bravalix.v.ui.mime.authorlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravalix.v.dao.DatabaseManager;
import com.bravalix.v.databinding.ActivityAuthorListBinding;
import com.bravalix.v.ui.adapter.AuthorAdapter;
import com.bravalix.v.ui.mime.poetlist.PoetryListActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.yjyjnsx.qpeos.R;

import java.util.ArrayList;
import java.util.List;

public class AuthorListActivity extends WrapperBaseActivity<ActivityAuthorListBinding, BasePresenter> {

    /**
     * Backing list for the grid; the same instance is passed to the adapter and indexed by the
     * click handler.
     */
    private List<String> authorList;
    private AuthorAdapter adapter;

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Guards against a position outside the list, such as a stale click after a
                // refill, so get never throws.
                if (position >= 0 && position < authorList.size()) {
                    String author = authorList.get(position);
                    Intent intent = new Intent(mContext, PoetryListActivity.class);
                    // PoetryListActivity receives query_type "author" and the author's name, which
                    // also serves as its title.
                    intent.putExtra("query_type", "author");
                    intent.putExtra("author", author);
                    intent.putExtra("title", author);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("作者");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getToolBar().setBackgroundResource(R.mipmap.aa_title_bg);
        authorList = new ArrayList<>();
        adapter = new AuthorAdapter(mContext, authorList, R.layout.item_author);
        // Three columns, so ten authors fill four rows and the last row holds one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new ItemDecorationPading(16));
        loadData();
    }

    private void loadData() {
        List<String> list = DatabaseManager.getInstance(mContext).getPoetryDao().getAuthorList();
        // A null or empty result leaves the current list and grid as they were instead of clearing
        // them.
        if(list != null && !list.isEmpty()) {
            authorList.clear();
            authorList.addAll(list);
            adapter.addAllAndClear(authorList);
        }
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_author_list);
    }
}
