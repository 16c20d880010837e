/*
 * Injection contract with one method per fragment type: bank card binding, bank card display,
 * borrow detail, deal detail and home. Each method takes a fragment that has already been
 * constructed.
 */
package com.sylavel.pdl.di.component;

import com.sylavel.pdl.mvp.ui.fragment.BankCardBindFragment;
import com.sylavel.pdl.mvp.ui.fragment.BankCardShowFragment;
import com.sylavel.pdl.mvp.ui.fragment.BorrowDetailFragment;
import com.sylavel.pdl.mvp.ui.fragment.DealDetailFragment;
import com.sylavel.pdl.mvp.ui.fragment.HomeFragment;

public interface FragmentInjector {
    void injectBankCardBind(BankCardBindFragment fragment);

    void injectBankCardShow(BankCardShowFragment fragment);

    void injectBorrowDetail(BorrowDetailFragment fragment);

    void injectDealDetail(DealDetailFragment fragment);

    void injectHome(HomeFragment fragment);

}
