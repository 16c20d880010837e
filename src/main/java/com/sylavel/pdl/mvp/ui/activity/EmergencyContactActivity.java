/*
 * Collects two emergency contacts, each with a name, a phone number and a relationship picked from
 * a grid, then validates them and hands them to the presenter. Two RadioGrideAdapter instances are
 * linked so the position chosen in one grid is disabled in the other. selectFirstRelation and
 * selectSecondRelation each set their own selection and the opposite grid's disabled position.
 * initData depends on the fields filled by injection in initViews. The presenter answers through
 * showEmergencyContact, which pre-fills the form, and refresh, which shows the success dialog.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.EmergencyContact;
import com.sylavel.pdl.mvp.entry.RelationShip;
import com.sylavel.pdl.mvp.presenter.EmergencyContactPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.ui.adapter.RadioGrideAdapter;
import com.sylavel.pdl.mvp.view.EmergencyContactView;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.widget.CustomGridView;
import com.sylavel.pdl.widget.hjq.TitleBar;

import java.util.List;

import javax.inject.Inject;

public class EmergencyContactActivity extends BaseActivity<EmergencyContactPresenter> implements EmergencyContactView {

    @BindView(R.id.et_name1)
    EditText etName1;
    @BindView(R.id.et_name2)
    EditText etName2;
    @BindView(R.id.et_phone1)
    EditText etPhone1;
    @BindView(R.id.et_phone2)
    EditText etPhone2;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.custom_relation1)
    CustomGridView gridViewRelation1;

    @BindView(R.id.custom_relation2)
    CustomGridView gridViewRelation2;

    @Inject
    RadioGrideAdapter relationAdapter1;

    @Inject
    RadioGrideAdapter relationAdapter2;

    @Inject
    UserSession userSession;

    @Inject
    EmergencyContactPresenter presenter;

    @Inject
    ProfileRepository profileRepository;

    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_contact;
    }

    @Override
    public void initViews() {
        // Fills every @Inject field, including the presenter, both adapters, the session and the
        // repository. initData below uses them, so this must already have run.
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        // Sets the base class's mPresenter, which onClick later uses for submitContact.
        super.mPresenter = presenter;
        presenter.attachView(this);

        titleBar.setTitle(R.string.emergency_contact)
                .setLeftClickListener(finishListener);
        gridViewRelation1.setAdapter(relationAdapter1);
        relationAdapter1.setItems(RelationShip.getRelationValueList1());
        gridViewRelation1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A tap on the position blocked by the other grid's choice is ignored, so the two
                // grids never end up with the same index selected.
                if (relationAdapter1.getDisabledPosition() != position) {
                    selectFirstRelation(position);
                }

            }
        });

        gridViewRelation2.setAdapter(relationAdapter2);
        relationAdapter2.setItems(RelationShip.getRelationValueList2());
        gridViewRelation2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (relationAdapter2.getDisabledPosition() != position) {
                    selectSecondRelation(position);
                }

            }
        });

        // Defaults are chosen so neither is blocked. Position 0 in the first grid disables 0 in
        // the second, and position 1 in the second disables 1 in the first.
        selectFirstRelation(0);
        selectSecondRelation(1);
    }

    @Override
    public int[] getExcludedIds() {
        // Ids of the four text inputs, handed to the base class.
        return new int[]{R.id.et_name1, R.id.et_name2, R.id.et_phone1, R.id.et_phone2};
    }

    @OnClick(R.id.bt_commit)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_commit:
                String name1 = etName1.getText().toString();
                String name2 = etName2.getText().toString();
                String phone1 = etPhone1.getText().toString();
                String phone2 = etPhone2.getText().toString();
                // Checks run in order: both names present, both phones pass MoneyUtils.isMobile,
                // neither phone equals the user's own, names differ, phones differ. The first
                // failure shows its toast and nothing is submitted. Example: two valid, distinct
                // phones with both names "Li" pass the first three checks and stop at
                // name_same_tip.
                if (TextUtils.isEmpty(name1) || TextUtils.isEmpty(name2)) {
                    showToast(R.string.name_cant_empty);
                } else if (!(MoneyUtils.isMobile(phone1) && MoneyUtils.isMobile(phone2))) {
                    showToast(R.string.input_valid_phone);
                } else {
                    String userPhone = userSession.getUser().getMobile();
                    // Plain string equality, so a number typed with spaces or an extra prefix does
                    // not count as the user's own.
                    if(phone1.equals(userPhone) || phone2.equals(userPhone)) {
                        showToast(R.string.mobile_same_self);
                        return;
                    }
                    if (name1.equals(name2)) {
                        showToast(R.string.name_same_tip);
                        return;
                    }

                    if(phone1.equals(phone2)) {
                        showToast(R.string.phone_same_tip);
                        return;
                    }
                    // The relations sent are the adapters' selected items, not grid positions.
                    mPresenter.submitContact(
                            relationAdapter1.getSelectedItem(),
                            name1,
                            phone1,
                            relationAdapter2.getSelectedItem(),
                            name2,
                            phone2
                    );
                }
                break;
            default:
        }
    }

    @Override
    public void refresh() {
        // The dialog's button reopens AuthCenterActivity with CLEAR_TOP and SINGLE_TOP. An
        // existing instance in the back stack is reused and the activities above it are removed.
        // This screen then finishes.
        showDialog(getString(R.string.prompt),
                getString(R.string.emegency_commit_success),
                getString(R.string.auth_finish),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(EmergencyContactActivity.this, AuthCenterActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
                , null, null);
    }

    @Override
    public void showEmergencyContact(EmergencyContact contact) {
        fillContactData(contact);
    }

    /**
     * Only the first UserContactsBean is used. A null contact, a null or empty list, or a null
     * first entry leaves the form untouched.
     */
    public void fillContactData(EmergencyContact contact) {
        if (contact != null) {
            List<EmergencyContact.UserContactsBean> contacts = contact.getUserContacts();
            if(contacts != null && contacts.size() >= 1) {
                EmergencyContact.UserContactsBean userContact = contacts.get(0);
                if(userContact != null) {
                    // map the saved relation keys back to grid positions
                    if (userContact.getFor_user_relationship_one() != userContact.getFor_user_relationship_two()
                            && userContact.getFor_user_relationship_one() >= RelationShip.RELATION_SHIP1.getKey()
                            && userContact.getFor_user_relationship_one() <= RelationShip.RELATION_SHIP3.getKey()
                            && userContact.getFor_user_relationship_two() >= RelationShip.RELATION_SHIP1.getKey()
                            && userContact.getFor_user_relationship_one() <= RelationShip.RELATION_SHIP8.getKey()
                            && userContact.getFor_user_relationship_one() != RelationShip.RELATION_SHIP4.getKey()
                            && userContact.getFor_user_relationship_two() != RelationShip.RELATION_SHIP4.getKey()) {
                        // A first-grid position is the key minus one; for example, key 2 selects
                        // position 1.
                        selectFirstRelation(userContact.getFor_user_relationship_one() - 1);
                        // In the second grid, keys above RELATION_SHIP4's shift down by two and
                        // the rest by one. Because the guard rejects that key, the later positions
                        // have no gap.
                        if(userContact.getFor_user_relationship_two() > RelationShip.RELATION_SHIP4.getKey()) {
                            selectSecondRelation(userContact.getFor_user_relationship_two() - 2);
                        } else {
                            selectSecondRelation(userContact.getFor_user_relationship_two() - 1);
                        }
                    }

                    // Names and phones are filled even when the relation guard fails; in that case
                    // both grids keep their current selections.
                    etName1.setText(userContact.getName_one());
                    etName2.setText(userContact.getName_two());
                    etPhone1.setText(userContact.getMobile_one());
                    etPhone2.setText(userContact.getMobile_two());
                }
            }
        }
    }

    /**
     * Selecting here also disables the same index in the second grid, which keeps the two grids
     * paired. The index is not range-checked.
     */
    public void selectFirstRelation(int index) {
        relationAdapter1.setSelectedPosition(index);
        relationAdapter2.setDisabledPosition(index);
    }

    /**
     * Mirror of selectFirstRelation: it selects in the second grid and disables that index in the
     * first.
     */
    public void selectSecondRelation(int index) {
        relationAdapter2.setSelectedPosition(index);
        relationAdapter1.setDisabledPosition(index);
    }

    @Override
    public void showLoading() {
        // Uses the base loading dialog with an empty message.
        showLoading("");
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void handleData(Object data) {
        // Presenter messages of any type go straight to a toast.
        showToast(data);
    }
}
