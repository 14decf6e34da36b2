/*
 * Builds the detail page for one category of collected personal information, chosen by the "type"
 * extra that PersonalInformationListActivity sets from a PersonalInfoType name. initView closes
 * the activity at once when the extra is missing or empty. Otherwise it fills the list for that
 * category and binds it to a vertical RecyclerView. The checks compare against name(), so they
 * stay in step with the sender as long as both sides use the enum.
 */
package com.bravalix.v.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalix.v.databinding.ActivityUserPersonalInformationDetailBinding;
import com.bravalix.v.entitys.PersonalInformationEntity;
import com.bravalix.v.ui.adapter.PersonalInformationDetailAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.yjyjnsx.qpeos.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationDetailActivity extends WrapperBaseActivity<ActivityUserPersonalInformationDetailBinding, BasePresenter> {


    private List<PersonalInformationEntity> listAda;
    private PersonalInformationDetailAdapter adapter;
    private String type = "";

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        initToolBar("已收集个人信息");
        type = getIntent().getStringExtra("type");
        if (type == null || type.isEmpty()) {
            finish();
            // Returning here skips the adapter and RecyclerView setup, which would otherwise run
            // for a page that is already closing.
            return;
        }
        listAda = new ArrayList<>();
        if (type.equals(PersonalInformationListActivity.PersonalInfoType.USER_BASE.name())) {
            listAda.add(new PersonalInformationEntity(
                    "", "",
                    "",
                    ""));
        } else if (type.equals(PersonalInformationListActivity.PersonalInfoType.USER_ID.name())) {
            // USER_ID adds no row, so the list stays empty and the placeholder view is shown
            // instead.
            binding.tvPlaceholder.setVisibility(View.VISIBLE);
        } else if (type.equals(PersonalInformationListActivity.PersonalInfoType.USER_WORK.name())) {
            listAda.add(new PersonalInformationEntity(
                    "",
                    "", "", ""));
        } else {
            // USER_DEVICE and any unrecognised type both land in this branch.
            listAda.add(new PersonalInformationEntity(
                    "",
                    "", "", ""));
        }
        adapter = new PersonalInformationDetailAdapter(mContext,
                listAda,
                R.layout.item_base_personal_information_ex);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_detail);
    }
}
