/*
 * Dagger MembersInjector for Dialog. On injectMembers it writes a ListDialogAdapter from the
 * provider into the dialog's package-private adapter field. create is the static way to build one.
 */
package com.sylavel.pdl.widget;

import com.sylavel.pdl.mvp.ui.adapter.ListDialogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector of Dialog: gives it a ListDialogAdapter from the provider.
 */
public final class DialogFactory implements MembersInjector<Dialog> {
    private final Provider<ListDialogAdapter> adapterProvider;

    public DialogFactory(Provider<ListDialogAdapter> adapterProvider) {
        // The assert only runs with assertions enabled. Otherwise a null provider surfaces at
        // injection time.
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<Dialog> create(Provider<ListDialogAdapter> adapterProvider) {
        return new DialogFactory(adapterProvider);
    }

    @Override
    public void injectMembers(Dialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every injection, so whether dialogs share an adapter depends on
        // the provider's scope.
        instance.adapter = adapterProvider.get();
    }
}
