/*
 * Shows a horizontal card row and a vertical list fed by the same appreciation entries, which the
 * presenter fetches as JSON and this fragment parses into allDataList. initView sets up the
 * presenter and both adapters and starts the first load, and onResume loads again while the list
 * is still empty. queryJsonSuccess replaces the shared list and hands it to both adapters, and a
 * tap on either one opens the detail page for that entry. The search screen receives a copy of the
 * current list rather than fetching its own.
 */
package com.bravalix.v.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravalix.v.databinding.FraMain02Binding;
import com.bravalix.v.entitys.AppreciationEntity;
import com.bravalix.v.ui.adapter.AppreciationCardAdapter;
import com.bravalix.v.ui.adapter.AppreciationListAdapter;
import com.bravalix.v.ui.mime.main.AudioPoetryBasePresenter;
import com.bravalix.v.ui.mime.main.AudioPoetryPresenter;
import com.bravalix.v.ui.mime.main.AudioPoetryView;
import com.bravalix.v.ui.mime.poetlist.AppreciationDetailActivity;
import com.bravalix.v.ui.mime.poetlist.PoetryListActivity;
import com.bravalix.v.ui.mime.poetlist.SearchActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdScene;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.yjyjnsx.qpeos.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 赏句主界面
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, AudioPoetryBasePresenter> implements AudioPoetryView {

    /**
     * The only store of fetched entries; it is replaced as a whole on each non-empty response and
     * stays empty until one arrives, which is what onResume checks to decide on a reload.
     */
    private List<AppreciationEntity> allDataList = new ArrayList<>();
    private AppreciationCardAdapter cardAdapter;
    private AppreciationListAdapter listAdapter;
    private Gson gson = new Gson();

    private void loadData() {
        // The reply is delivered asynchronously to queryJsonSuccess, not returned here.
        presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=BRHAEEJZ1188171574512201728");
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    private void openDetailPage(AppreciationEntity appreciationEntity) {
        Intent intent = new Intent(mContext, AppreciationDetailActivity.class);
        intent.putExtra("appreciation", appreciationEntity);
        startActivity(intent);
    }

    private void updateList() {
        // Both adapters are given the same list, so the cards and the list always show the same
        // entries.
        cardAdapter.addAllAndClear(allDataList);
        listAdapter.addAllAndClear(allDataList);
    }

    @Override
    public void bindEvent() {
        // Uses cardAdapter and listAdapter, so initView must have created them first or these
        // calls throw NullPointerException.
        binding.setOnClickListener(this::onClickCallback);

        // 横向卡片点击
        cardAdapter.setOnItemClickLitener((itemView, position, data) -> {
            AppreciationEntity entity = (AppreciationEntity) data;
            if (entity != null) {
                openDetailPage(entity);
            }
        });

        // 列表点击
        listAdapter.setOnItemClickLitener((itemView, position, data) -> {
            AppreciationEntity entity = (AppreciationEntity) data;
            if (entity != null) {
                openDetailPage(entity);
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // Must come before loadData below, which calls through presenter.
        createPresenter(new AudioPoetryPresenter(this));

        // 初始化横向卡片RecyclerView
        LinearLayoutManager cardLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rvHorizontalCards.setLayoutManager(cardLayoutManager);

        cardAdapter = new AppreciationCardAdapter(mContext, new ArrayList<>(), R.layout.item_appreciation_card);
        binding.rvHorizontalCards.setAdapter(cardAdapter);

        // 初始化列表RecyclerView
        LinearLayoutManager listLayoutManager = new LinearLayoutManager(mContext);
        binding.rvList.setLayoutManager(listLayoutManager);
        binding.rvList.addItemDecoration(new ItemDecorationPading(0));

        listAdapter = new AppreciationListAdapter(mContext, new ArrayList<>(), R.layout.item_appreciation_list);
        binding.rvList.setAdapter(listAdapter);

        // Adapters start empty and are filled once the response is parsed.
        loadData();

        AdManager.getInstance().showBannerAd(getActivity(), binding.container);
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_banner) {
            Intent intent = new Intent(mContext, PoetryListActivity.class);
            intent.putExtra("query_type", "random");
            intent.putExtra("title", "中华经典古诗词");
            startActivity(intent);
        } else if (id == R.id.btn_search || id == R.id.search_layout) {
            Intent intent = new Intent(mContext, SearchActivity.class);
            // 传递数据列表
            intent.putExtra("data_list", new ArrayList<>(allDataList));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Retries when the first load failed, threw while parsing or returned an empty array; once
        // data is present, resumes do not refetch.
        if (allDataList.isEmpty()) {
            loadData();
        }

        AdManager.getInstance().showSceneAd(getActivity(), AdScene.ON_RESUME);
    }

    // ========== AudioPoetryView 回调 ==========

    @Override
    public void queryJsonSuccess(String url, String response) {
        hideLoadingDialog();
        try {
            Type listType = new TypeToken<List<AppreciationEntity>>() {
            }.getType();
            List<AppreciationEntity> list = gson.fromJson(response, listType);
            // A null or empty result leaves the previous entries on screen instead of clearing
            // them.
            if (list != null && !list.isEmpty()) {
                allDataList.clear();
                allDataList.addAll(list);
                updateList();
            }
        } catch (Exception e) {
            // Malformed JSON is only logged and the lists keep their current contents.
            e.printStackTrace();
        }
    }
}
