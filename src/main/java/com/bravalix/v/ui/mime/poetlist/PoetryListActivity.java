/*
 * Lists poems from the local database, chosen by the query type in the launching intent, and opens
 * a tapped poem in PoetryShowActivity. initView sets the toolbar title, falling back to a default
 * when none is passed. It then creates poetryList and the card adapter and calls loadData.
 * loadData queries PoetryDao and copies the result into that list and the adapter. A tapped item's
 * PoetryEntity is sent as an extra under PoetryShowActivity.EXTRA_POETRY.
 */
package com.bravalix.v.ui.mime.poetlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravalix.v.dao.DatabaseManager;
import com.bravalix.v.dao.PoetryDao;
import com.bravalix.v.databinding.ActivityPoetryListBinding;
import com.bravalix.v.entitys.PoetryEntity;
import com.bravalix.v.ui.adapter.PoetryCardAdapter;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.yjyjnsx.qpeos.R;

import java.util.ArrayList;
import java.util.List;

public class PoetryListActivity extends WrapperBaseActivity<ActivityPoetryListBinding, BasePresenter> {

    /**
     * Selects the branch in loadData. The values "author" and "type" equal EXTRA_AUTHOR and
     * EXTRA_TYPE, which is how those switch cases match.
     */
    public static final String EXTRA_QUERY_TYPE = "query_type"; // "author", "random", "type", "type_and_category"
    public static final String EXTRA_AUTHOR = "author";
    public static final String EXTRA_TYPE = "type";
    /**
     * Second-level category, read only by the "type_and_category" query together with EXTRA_TYPE.
     */
    public static final String EXTRA_CATEGORY_TYPE = "category_type";
    public static final String EXTRA_TITLE = "title";
    
    private PoetryCardAdapter adapter;
    /**
     * Backing list given to the adapter; loadData replaces its contents only when a query returns
     * rows.
     */
    private List<PoetryEntity> poetryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_poetry_list);
    }

    @Override
    public void initView() {
        // 获取传入的标题
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title == null || title.isEmpty()) {
            title = "诗词列表";
        }
        
        initToolBar(title);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getToolBar().setBackgroundResource(R.mipmap.aa_title_bg);
        
        // 初始化列表
        poetryList = new ArrayList<>();
        adapter = new PoetryCardAdapter(mContext, poetryList, R.layout.item_poetry_card);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new ItemDecorationPading(16));
        
        // 加载数据
        loadData();

        AdManager.getInstance().loadListBanner(this,binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        
        // 设置列表项点击事件
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // The adapter hands back the row's item as Object, so it is cast back to
                // PoetryEntity. PoetryShowActivity reads it with getSerializableExtra.
                PoetryEntity poetry = (PoetryEntity) object;
                Intent intent = new Intent(mContext, PoetryShowActivity.class);
                intent.putExtra(PoetryShowActivity.EXTRA_POETRY, poetry);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }
    
    /**
     * 从数据库加载数据
     */
    private void loadData() {
        String queryType = getIntent().getStringExtra(EXTRA_QUERY_TYPE);
        // Without a query type nothing is queried and the list stays empty.
        if (queryType == null) {
            return;
        }
        
        PoetryDao poetryDao = DatabaseManager.getInstance(mContext).getPoetryDao();
        // Starts empty, so an unknown query type or a missing argument leaves nothing to show.
        List<PoetryEntity> list = new ArrayList<>();
        
        switch (queryType) {
            // For example, query_type "author" with an author extra lists that author's poems; if
            // the author extra is missing, the list stays empty.
            case EXTRA_AUTHOR:
                String author = getIntent().getStringExtra(EXTRA_AUTHOR);
                if (author != null) {
                    list = poetryDao.listByAuthor(author);
                }
                break;
                
            // The random query needs no further extras; it asks the DAO for 50 rows.
            case "random":
                // 查询50条随机数据
                list = poetryDao.listRandom(50);
                break;
                
            case EXTRA_TYPE:
                String type = getIntent().getStringExtra(EXTRA_TYPE);
                if (type != null) {
                    list = poetryDao.listByCategory(type);
                }
                break;
                
            case "type_and_category":
                // The first-level type comes from the same EXTRA_TYPE key as the "type" query.
                // Both extras must be present, or nothing is queried.
                String categoryType = getIntent().getStringExtra(EXTRA_TYPE);
                String secondCategory = getIntent().getStringExtra(EXTRA_CATEGORY_TYPE);
                if (categoryType != null && secondCategory != null) {
                    list = poetryDao.listByTypeAndCategory(categoryType, secondCategory);
                }
                break;
        }
        
        // A null or empty result leaves the list and adapter as they were, so on first load the
        // screen stays empty.
        if (list != null && !list.isEmpty()) {
            poetryList.clear();
            poetryList.addAll(list);
            adapter.addAllAndClear(poetryList);
        }
    }
}
