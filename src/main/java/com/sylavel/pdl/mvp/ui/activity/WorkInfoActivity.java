/*
 * Collects income, industry, job, company name and address into one WorkInfo and hands it to the
 * presenter to save; a saved form opens EmergencyContactActivity. The workInfo field is the shared
 * state. The pick dialog writes industry and job into it as they are chosen, showWorkInfo replaces
 * it with saved data, and the next button copies the remaining inputs in. Injection in initViews
 * must precede initData, which reads the presenter and the adapter.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.Industry;
import com.sylavel.pdl.mvp.entry.Job;
import com.sylavel.pdl.mvp.entry.WorkInfo;
import com.sylavel.pdl.mvp.presenter.WorkInfoPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.ui.adapter.RadioGrideAdapter;
import com.sylavel.pdl.mvp.view.WorkInfoView;
import com.sylavel.pdl.widget.CustomGridView;
import com.sylavel.pdl.widget.Dialog;
import com.sylavel.pdl.widget.hjq.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * 工作信息: the second personal info form; a saved form leads on to the emergency contacts.
 */
public class WorkInfoActivity extends BaseActivity<WorkInfoPresenter> implements WorkInfoView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.grid_income)
    CustomGridView gridIncome;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_address)
    EditText etCompanyAddress;

    @Inject
    WorkInfoPresenter workInfoPresenter;
    @Inject
    RadioGrideAdapter incomeAdapter;

    /**
     * Starts as a fresh WorkInfo so saving works before any saved data arrives, and showWorkInfo
     * may swap in another instance.
     */
    private WorkInfo workInfo = new WorkInfo();

    /**
     * One listener serves both dialogs. An Industry item sets industry, and any other item is cast
     * to Job.
     */
    private final Dialog.OnItemSelectedListener pickListener = new Dialog.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int position, Object item) {
            if (item instanceof Industry) {
                workInfo.industry = ((Industry) item).getValue();
                tvIndustry.setText(workInfo.industry);
            } else {
                workInfo.job = ((Job) item).getValue();
                tvJob.setText(workInfo.job);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_info;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        // start() then loads the saved info into the form
        mPresenter = workInfoPresenter;
        mPresenter.attachView(this);
        titleBar.setTitle(R.string.work_info)
                .setLeftClickListener(finishListener);
        gridIncome.setAdapter(incomeAdapter);
        // Arrays.asList returns a fixed-size list, so the income_list strings are copied into an
        // ArrayList before reaching the adapter.
        incomeAdapter.setItems(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.income_list))));
        gridIncome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The grid only records the tapped position in the adapter, and income is read
                // from it when next is pressed.
                incomeAdapter.setSelectedPosition(position);
            }
        });
    }

    @OnClick({R.id.tv_industry, R.id.tv_job, R.id.bt_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_industry:
                // The choices are Industry.values() in declared order, and a new Dialog is built
                // on every tap.
                new Dialog(this).show(Arrays.asList(Industry.values()), pickListener);
                break;
            case R.id.tv_job:
                new Dialog(this).show(Arrays.asList(Job.values()), pickListener);
                break;
            case R.id.bt_next:
                // the server checks the form and answers with the prompt of a missing field
                workInfo.income = incomeAdapter.getSelectedItem();
                workInfo.company_name = etCompanyName.getText().toString().trim();
                workInfo.company_address = etCompanyAddress.getText().toString().trim();
                mPresenter.saveWorkInfo(workInfo);
                break;
        }
    }

    /**
     * A user who saved nothing yet gets null and an empty form.
     */
    @Override
    public void showWorkInfo(WorkInfo info) {
        if (info == null) {
            return;
        }
        workInfo = info;
        // Income is matched by string equality against the grid's items. For example, a saved
        // income equal to the third entry selects position 2, while a value not in income_list
        // gives -1 and leaves the selection as it was.
        int incomePosition = incomeAdapter.getItems().indexOf(info.income);
        if (incomePosition >= 0) {
            incomeAdapter.setSelectedPosition(incomePosition);
        }
        tvIndustry.setText(info.industry);
        tvJob.setText(info.job);
        etCompanyName.setText(info.company_name);
        etCompanyAddress.setText(info.company_address);
    }

    @Override
    public void showWorkSaved() {
        // No finish call follows, so this form stays on the stack beneath the emergency contacts
        // screen.
        hideLoadingDialog();
        startActivity(new Intent(this, EmergencyContactActivity.class));
    }

    @Override
    public void showWorkError() {
        // A failed save only closes the dialog, and the form keeps what was entered.
        hideLoadingDialog();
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
