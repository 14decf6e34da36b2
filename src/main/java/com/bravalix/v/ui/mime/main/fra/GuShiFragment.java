/*
 * Builds a three-column grid of up to eight tiles for the category group named by the "type"
 * argument, and opens the poem list for a tile when it is tapped. onSetLayoutId reads that
 * argument into type. initView then fills the list through loadData before it creates the adapter
 * from the same list. Each tile has a mipmap image chosen by naming rule, a fixed title from a
 * table, and a subtitle taken from a random poem in the group.
 */
package com.bravalix.v.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravalix.v.dao.DatabaseManager;
import com.bravalix.v.dao.PoetryDao;
import com.bravalix.v.databinding.FraGushiBinding;
import com.bravalix.v.entitys.PoetryEntity;
import com.bravalix.v.entitys.TabItemEntity;
import com.bravalix.v.ui.adapter.TabItemAdapter;
import com.bravalix.v.ui.mime.poetlist.PoetryListActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.yjyjnsx.qpeos.R;

import java.util.ArrayList;
import java.util.List;

public class GuShiFragment extends BaseFragment<FraGushiBinding, BasePresenter> {


    /**
     * The group name is stored under the "type" key and read back in onSetLayoutId.
     */
    public static GuShiFragment newInstance(String title) {
        GuShiFragment fragment = new GuShiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String type;
    private TabItemAdapter adapter;
    private List<TabItemEntity> list;

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The position is checked against list before indexing, so a stale position is
                // ignored.
                if (position >= 0 && position < list.size()) {
                    String title = list.get(position).getTitle();
                    // 启动PoetryListActivity传递分类和类型参数
                    Intent intent = new Intent(getContext(), PoetryListActivity.class);
                    // The tile title is sent as both "type" and "title", and the group name as
                    // "category_type".
                    intent.putExtra("query_type", "type_and_category");
                    intent.putExtra("type", title);
                    intent.putExtra("category_type", type);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        // loadData runs while adapter is still null, so the list is handed to the adapter
        // constructor; the adapter branch inside loadData only matters on later calls.
        loadData();

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        binding.recycler.setLayoutManager(layoutManager);
        int spacing = 16; // 设置间距
        binding.recycler.addItemDecoration(new ItemDecorationPading(spacing));

        adapter = new TabItemAdapter(mContext, list, R.layout.tab_item_bg);
        binding.recycler.setAdapter(adapter);
    }

    private void loadData() {
        list.clear();

        // 根据type参数判断属于哪个分类
        if (type == null) {
            // If type is null, the grid stays empty.
            return;
        }

        // A group name not in the four known names keeps code 0, which gives "tab_00_n" image
        // names and empty titles.
        int categoryCode = 0; // 分类代码: 0-无匹配, 1-分类, 2-主题, 3-写景, 4-节日

        if ("分类".equals(type)) {
            categoryCode = 1;
        } else if ("主题".equals(type)) {
            categoryCode = 2;
        } else if ("写景".equals(type)) {
            categoryCode = 3;
        } else if ("节日".equals(type)) {
            categoryCode = 4;
        }

        PoetryDao poetryDao = DatabaseManager.getInstance(mContext).getPoetryDao();

        for (int i = 1; i <= 8; i++) {
            // 根据命名规则构建图片资源名
            String imageName = "tab_" + String.format("%02d", categoryCode) + "_" + i;
            int id = getResources().getIdentifier(imageName, "mipmap", mContext.getPackageName());

            // 获取内容
            String title = getTitleByIndex(categoryCode, i);
            // One random poem is queried for each index, even when the tile is later dropped.
            String subTitle = getSubTitle(poetryDao.randomByCategory(type));
            // A missing mipmap resolves to id 0 and that tile is skipped, so fewer than eight
            // tiles can appear.
            if (id != 0) {
                list.add(new TabItemEntity(id, title, subTitle));
            }
        }

        if (adapter != null) {
            adapter.addAllAndClear(list);
        }
    }

    /**
     * 取诗句内容的前两句作为副标题
     */
    private static String getSubTitle(PoetryEntity entity) {
        // For content "A，B。C。" the split gives A, B, C and the result is "A，\nB。". Content with no
        // separator is returned whole, and a null entity or null content gives "".
        String subTitle = "";
        if (entity != null && entity.getContent() != null) {
            subTitle = entity.getContent();

            // 按逗号、句号、顿号分割内容
            String[] parts = subTitle.split("，|。|、");
            if (parts.length >= 2) {
                // 取前两部分，在第一部分后加"，"，第二部分后加"。"，中间换行
                subTitle = parts[0] + "，\n" + parts[1] + "。";
            } else if (parts.length == 1) {
                // 只有一部分的情况
                subTitle = parts[0];
            }
        }
        return subTitle;
    }

    /**
     * 根据分类代码和索引获取对应的标题
     *
     * @param categoryCode 分类代码: 1-分类, 2-主题, 3-写景, 4-节日
     * @param index        索引1-8
     * @return 对应的标题
     */
    private String getTitleByIndex(int categoryCode, int index) {
        // Row 0 is empty so categoryCode can index the rows directly; index is 1-based.
        String[][] titles = new String[][]{
                {}, // 索引0不使用
                {"楚辞", "唐诗", "宋词", "乐府", "诗经", "古文观", "元曲", "明清诗"}, // 分类(1)
                {"离别", "咏史", "咏物", "思乡", "感悟", "战争", "军旅", "理想"}, // 主题(2)
                {"春", "夏", "秋", "冬", "梅", "雪", "日", "山"}, // 写景(3)
                {"春节", "元宵", "寒食", "清明", "端午", "七夕", "中秋", "重阳"} // 节日(4)
        };

        // Out-of-range input returns "". Code 0 also lands here because row 0 has length 0, so no
        // index passes the check.
        if (categoryCode > 0 && categoryCode < titles.length &&
                index > 0 && index <= titles[categoryCode].length) {
            return titles[categoryCode][index - 1];
        }
        return "";
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public int onSetLayoutId() {
        Bundle bundle = getArguments();
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        type = bundle.getString("type");
        return R.layout.fra_gushi;
    }
}
