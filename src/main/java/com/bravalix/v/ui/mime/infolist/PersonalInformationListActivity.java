/*
 * Menu of personal-information categories. Tapping an entry opens
 * PersonalInformationDetailActivity with that category's enum name as the "type" extra. The layout
 * binding forwards clicks to onClickCallback, which maps view ids to categories.
 */
package com.bravalix.v.ui.mime.infolist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bravalix.v.databinding.ActivityUserPersonalInformationListBinding;
import com.bravalix.v.entitys.PersonalInformationEntity;
import com.bravalix.v.ui.adapter.PersonalInformationAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.yjyjnsx.qpeos.R;

import java.util.List;

public class PersonalInformationListActivity extends
        WrapperBaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {


    private List<PersonalInformationEntity> listAda;

    private PersonalInformationAdapter adapter;

    @Override
    public void bindEvent() {

    }

    /**
     * The constant names form the string contract with the detail screen, which compares the extra
     * against name(). Renaming a constant changes both sides together, but the ids in
     * onClickCallback must still map to the right constant.
     */
    public enum PersonalInfoType {
        USER_BASE,
        USER_ID,
        USER_WORK,
        USER_DEVICE
    }

    @Override
    public void initView() {
        initToolBar("已收集个人信息");

        // Routes the layout's click handlers into onClickCallback rather than setting a listener
        // on each view.
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void onClickCallback(View view) {
        // The intent is built on every click, but only the four listed ids start it; any other id
        // does nothing.
        Intent intent = new Intent(this, PersonalInformationDetailActivity.class);
        switch (view.getId()){
            case R.id.ll_user_base:
                intent.putExtra("type", PersonalInfoType.USER_BASE.name());
                startActivity(intent);
                break;
            case R.id.ll_user_id:
                intent.putExtra("type", PersonalInfoType.USER_ID.name());
                startActivity(intent);
                break;
            case R.id.ll_user_device:
                intent.putExtra("type", PersonalInfoType.USER_DEVICE.name());
                startActivity(intent);
                break;
            case R.id.ll_user_work:
                intent.putExtra("type", PersonalInfoType.USER_WORK.name());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

}
