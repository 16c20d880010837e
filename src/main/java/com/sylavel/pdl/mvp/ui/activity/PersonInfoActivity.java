/*
 * Edits the marital status, region and address: initData attaches the presenter and fills the
 * marriage grid from a string array, showPersonInfo loads saved values into the form, the region
 * text opens a three-level picker built from a raw JSON resource, and the next button copies the
 * form into personInfo for savePersonInfo. A successful save calls refresh, which reports
 * RESULT_OK and opens the work info screen. personInfo is the one object that the picker, the
 * loader and the save step all write to.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.PersonInfo;
import com.sylavel.pdl.mvp.entry.Region;
import com.sylavel.pdl.mvp.presenter.PersonInfoPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.ui.adapter.RadioGrideAdapter;
import com.sylavel.pdl.mvp.view.PersonInfoView;
import com.sylavel.pdl.widget.CustomGridView;
import com.sylavel.pdl.widget.Dialog;
import com.sylavel.pdl.widget.hjq.TitleBar;

import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 个人信息: the first of the three personal info forms; a saved form leads on to the work info.
 */
public class PersonInfoActivity extends BaseActivity<PersonInfoPresenter> implements PersonInfoView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.grid_marriage)
    CustomGridView gridMarriage;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_address)
    EditText etAddress;

    @Inject
    PersonInfoPresenter personInfoPresenter;
    @Inject
    RadioGrideAdapter marriageAdapter;

    /**
     * Replaced by the loaded object in showPersonInfo, so fields the form does not edit survive
     * and go back with the save.
     */
    private PersonInfo personInfo = new PersonInfo();
    /**
     * Carry the picker's choices between dialog levels; a picker closed early leaves them set but
     * personInfo unchanged.
     */
    private String province;
    private String city;

    /**
     * Province, then city, then district: the region is taken only once a district is picked.
     */
    private final Dialog.OnItemSelectedListener regionListener = new Dialog.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int position, Object item) {
            if (item instanceof Region) {
                province = ((Region) item).getName();
                // The listener passes itself to the next dialog, so one object drives all three
                // levels and tells them apart by the item's type.
                new Dialog(PersonInfoActivity.this).show(((Region) item).getSub(), this);
            } else if (item instanceof Region.SubBeanX) {
                city = ((Region.SubBeanX) item).getName();
                new Dialog(PersonInfoActivity.this).show(((Region.SubBeanX) item).getSub(), this);
            } else {
                // Any item that is neither Region nor SubBeanX is taken as a district; for example
                // province A, city B and district C show "ABC", with no separator.
                personInfo.province = province;
                personInfo.city = city;
                personInfo.district = ((Region.SubBeanX.SubBean) item).getName();
                tvRegion.setText(province + city + personInfo.district);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        // start() then loads the saved info into the form
        mPresenter = personInfoPresenter;
        mPresenter.attachView(this);
        titleBar.setTitle(R.string.person_info)
                .setLeftClickListener(finishListener);
        gridMarriage.setAdapter(marriageAdapter);
        // Arrays.asList is fixed-size, so it is copied into an ArrayList before going to the
        // adapter.
        marriageAdapter.setItems(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.marriage_list))));
        gridMarriage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the selection is stored here; personInfo.marriage is read from it when next
                // is pressed.
                marriageAdapter.setSelectedPosition(position);
            }
        });
    }

    @OnClick({R.id.tv_region, R.id.bt_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_region:
                // The region list is parsed from the raw resource as UTF-8 JSON on every tap of
                // the field.
                List<Region> regions = new Gson().fromJson(new InputStreamReader(getResources().openRawResource(R.raw.region), Charset.forName("UTF-8")),
                        new TypeToken<List<Region>>() {
                        }.getType());
                new Dialog(this).show(regions, regionListener);
                break;
            case R.id.bt_next:
                // the server checks the form and answers with the prompt of a missing field
                personInfo.marriage = marriageAdapter.getSelectedItem();
                // The address is trimmed, so spaces alone count as an empty address.
                personInfo.address = etAddress.getText().toString().trim();
                mPresenter.savePersonInfo(personInfo);
                break;
        }
    }

    /**
     * A user who saved nothing yet gets null and an empty form.
     */
    @Override
    public void showPersonInfo(PersonInfo info) {
        if (info == null) {
            return;
        }
        personInfo = info;
        // indexOf gives -1 when the saved value is not in marriage_list; the grid then keeps its
        // current selection.
        int marriagePosition = marriageAdapter.getItems().indexOf(info.marriage);
        if (marriagePosition >= 0) {
            marriageAdapter.setSelectedPosition(marriagePosition);
        }
        tvRegion.setText(info.province + info.city + info.district);
        etAddress.setText(info.address);
    }

    /**
     * Saved: the info screen that opened this one reloads when it comes back.
     */
    @Override
    public void refresh() {
        // The result is set before the work info screen opens; this screen is not finished, so
        // back returns to it.
        setResult(RESULT_OK);
        startActivity(new Intent(this, WorkInfoActivity.class));
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void handleData(Object data) {
        showToast(data);
    }
}
