/*
 * Searches appreciation records held in memory and keeps a short keyword history in
 * SharedPreferences. initView sets up the result list, takes the records from the "data_list"
 * intent extra, then loads and shows the saved history. performSearch trims the typed keyword and
 * saves it to history. filterData then keeps the records whose name or content contains the
 * keyword, and tapping a result opens AppreciationDetailActivity. The two tag views show the two
 * most recent keywords and rerun that search when tapped.
 */
package com.bravalix.v.ui.mime.poetlist;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravalix.v.databinding.ActivitySearchBinding;
import com.bravalix.v.entitys.AppreciationEntity;
import com.bravalix.v.ui.adapter.AppreciationListAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.yjyjnsx.qpeos.R;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends WrapperBaseActivity<ActivitySearchBinding, BasePresenter> {

    /**
     * The full set that filterData searches. It is filled only through setDataList, so with no
     * "data_list" extra every search finds nothing.
     */
    private List<AppreciationEntity> allDataList = new ArrayList<>();
    private List<AppreciationEntity> searchResults = new ArrayList<>();
    /**
     * Ordered newest first with no duplicates; after a save it holds at most MAX_HISTORY_COUNT
     * entries.
     */
    private List<String> searchHistoryList = new ArrayList<>(); // 历史搜索词列表
    private AppreciationListAdapter adapter;
    private static final String PREF_NAME = "search_history";
    private static final String KEY_SEARCH_HISTORY = "search_history_list";
    private static final int MAX_HISTORY_COUNT = 10; // 最多保存10条历史记录
    /**
     * Only the first two of these entries reach the tag views, so a value below 2 would also hide
     * the second tag.
     */
    private static final int DISPLAY_HISTORY_COUNT = 5; // 显示最近5条

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    /**
     * 设置数据列表
     */
    public void setDataList(List<AppreciationEntity> dataList) {
        // A null list is ignored and the old data kept. Otherwise the elements are copied in, so
        // later changes to the caller's list do not reach the search.
        if (dataList != null) {
            this.allDataList.clear();
            this.allDataList.addAll(dataList);
        }
    }

    @Override
    public void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvSearchResults.setLayoutManager(layoutManager);
        binding.rvSearchResults.addItemDecoration(new ItemDecorationPading(0));
        adapter = new AppreciationListAdapter(this, new ArrayList<>(), R.layout.item_appreciation_list);
        binding.rvSearchResults.setAdapter(adapter);
        
        // 从Intent中获取数据列表
        if (getIntent() != null && getIntent().hasExtra("data_list")) {
            // The extra must be a serialized ArrayList of AppreciationEntity; the unchecked cast
            // assumes that.
            ArrayList<AppreciationEntity> list = (ArrayList<AppreciationEntity>) getIntent().getSerializableExtra("data_list");
            if (list != null) {
                setDataList(list);
            }
        }
        
        // 加载搜索历史
        loadSearchHistory();
        displaySearchHistory();

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        
        adapter.setOnItemClickLitener((view, position, item) -> {
            AppreciationEntity entity = (AppreciationEntity) item;
            if (entity != null) {
                openDetailPage(entity);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.btn_search) {
            // 搜索按钮点击事件
            performSearch();
        } else if (view.getId() == R.id.tv_tag_1 || view.getId() == R.id.tv_tag_2) {
            // 搜索词点击事件
            TextView textView = (TextView) view;
            // The tag's text is a history keyword, so tapping it reruns that search and saving
            // moves the keyword back to the front of history.
            String keyword = textView.getText().toString();
            // 将搜索词填入搜索框
            binding.etSearch.setText(keyword);
            // 执行搜索
            performSearch();
        } else if (view.getId() == R.id.iv_delete) {
            // 清除历史搜索记录
            clearSearchHistory();
        }
    }

    /**
     * 执行搜索
     */
    private void performSearch() {
        if (binding.etSearch == null) {
            return;
        }
        
        // The keyword is trimmed before the check, so one made only of spaces gets a toast and is
        // neither saved nor searched.
        String keyword = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // 保存搜索历史
        saveSearchHistory(keyword);
        
        // 在本地数据中搜索
        filterData(keyword);
    }

    /**
     * 过滤数据（在名和内容中搜索关键词）
     */
    private void filterData(String keyword) {
        // Cleared first so that matches from an earlier search never carry over.
        searchResults.clear();
        
        if (TextUtils.isEmpty(keyword)) {
            binding.rvSearchResults.setVisibility(View.GONE);
            return;
        }

        // 遍历所有数据，在名和内容中搜索关键词
        for (AppreciationEntity entity : allDataList) {
            if (entity == null) continue;
            
            // A null name or content counts as empty text, which matches no non-empty keyword.
            // String.contains is case-sensitive, so "Moon" does not find "moon".
            String name = entity.getName() != null ? entity.getName() : "";
            String content = entity.getContent() != null ? entity.getContent() : "";
            
            // 检查名是否匹配
            boolean nameMatch = name.contains(keyword);
            // 检查内容是否匹配
            boolean contentMatch = content.contains(keyword);
            
            if (nameMatch || contentMatch) {
                searchResults.add(entity);
            }
        }

        // 更新UI
        if (searchResults.isEmpty()) {
            // With no match the list is hidden, but the adapter keeps its old items until the next
            // search that finds something.
            Toast.makeText(this, "未找到相关内容", Toast.LENGTH_SHORT).show();
            binding.rvSearchResults.setVisibility(View.GONE);
        } else {
            binding.rvSearchResults.setVisibility(View.VISIBLE);
            adapter.addAllAndClear(searchResults);
        }
    }

    /**
     * 打开详情页面
     */
    private void openDetailPage(AppreciationEntity entity) {
        Intent intent = new Intent(this, AppreciationDetailActivity.class);
        intent.putExtra(AppreciationDetailActivity.EXTRA_APPRECIATION, entity);
        startActivity(intent);
    }

    /**
     * 保存搜索历史
     */
    private void saveSearchHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        
        // 移除已存在的相同关键词（避免重复）
        searchHistoryList.remove(keyword);
        
        // 添加到列表开头（最新的在前面）
        searchHistoryList.add(0, keyword);
        
        // 限制历史记录数量
        if (searchHistoryList.size() > MAX_HISTORY_COUNT) {
            // The sublist is copied, keeping the ten newest entries. For example, with ten saved
            // entries a new keyword makes eleven, and the oldest, at index 10, is dropped. A
            // repeated keyword was removed above, so it does not grow the list.
            searchHistoryList = new ArrayList<>(searchHistoryList.subList(0, MAX_HISTORY_COUNT));
        }
        
        // 保存到SharedPreferences
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        
        // 将列表转换为字符串（用分隔符连接）
        StringBuilder sb = new StringBuilder();
        // Entries are joined with "|||": history ["a","b"] is stored as "a|||b", and
        // loadSearchHistory splits it back on the same separator.
        for (int i = 0; i < searchHistoryList.size(); i++) {
            if (i > 0) {
                sb.append("|||");
            }
            sb.append(searchHistoryList.get(i));
        }
        
        editor.putString(KEY_SEARCH_HISTORY, sb.toString());
        // apply writes in the background, so the in-memory list is what displaySearchHistory
        // reads.
        editor.apply();
        
        // 更新显示
        displaySearchHistory();
    }

    /**
     * 加载搜索历史
     */
    private void loadSearchHistory() {
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        String historyStr = prefs.getString(KEY_SEARCH_HISTORY, "");
        
        // An empty stored string means no history, and the list is left unchanged; empty pieces
        // from the split are skipped.
        if (!TextUtils.isEmpty(historyStr)) {
            searchHistoryList.clear();
            // The pipes are escaped because split takes a regular expression, in which "|" means
            // alternation.
            String[] historyArray = historyStr.split("\\|\\|\\|");
            for (String item : historyArray) {
                if (!TextUtils.isEmpty(item)) {
                    searchHistoryList.add(item);
                }
            }
        }
    }

    /**
     * 显示搜索历史
     */
    private void displaySearchHistory() {
        if (searchHistoryList == null || searchHistoryList.isEmpty()) {
            // 如果没有历史记录，隐藏标签
            binding.tvTag1.setVisibility(View.GONE);
            binding.tvTag2.setVisibility(View.GONE);
            return;
        }
        
        // 最多取5条记录，前两条显示在标签上
        int displayCount = Math.min(searchHistoryList.size(), DISPLAY_HISTORY_COUNT);
        
        if (displayCount >= 1) {
            binding.tvTag1.setVisibility(View.VISIBLE);
            binding.tvTag1.setText(searchHistoryList.get(0));
        } else {
            binding.tvTag1.setVisibility(View.GONE);
        }
        
        if (displayCount >= 2) {
            binding.tvTag2.setVisibility(View.VISIBLE);
            binding.tvTag2.setText(searchHistoryList.get(1));
        } else {
            binding.tvTag2.setVisibility(View.GONE);
        }
    }

    /**
     * 清除搜索历史
     */
    private void clearSearchHistory() {
        // Both the in-memory list and the stored string are emptied, so the tags hide now and stay
        // hidden after a restart.
        searchHistoryList.clear();
        
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_SEARCH_HISTORY, "");
        editor.apply();
        
        // 更新显示
        displaySearchHistory();
        
        Toast.makeText(this, "已清除历史搜索", Toast.LENGTH_SHORT).show();
    }
}
