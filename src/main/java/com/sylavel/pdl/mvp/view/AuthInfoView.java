/*
 * Screen contract for showing a user's stored ID card and personal info results; the shared
 * BaseView calls are inherited.
 */
package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.IdCardAuthInfo;
import com.sylavel.pdl.mvp.entry.UserInfoAuthInfo;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * Stored certification info screens (ID card, personal info).
 */
public interface AuthInfoView extends BaseView {
    void showIdCardInfo(IdCardAuthInfo idCardAuthInfo);

    void showUserInfo(UserInfoAuthInfo userInfoAuthInfo);
}
