/*
 * Injection contract implemented by AppComponentImpl, with one method per target: the network
 * client, update checker, intent service and BI upload service.
 */
package com.sylavel.pdl.di.component;

import com.sylavel.pdl.api.RetrofitClient;
import com.sylavel.pdl.location.UpdateChecker;
import com.sylavel.pdl.service.GetuiIntentService;
import com.sylavel.pdl.statistics.UploadBiService;

public interface ServiceInjector {
    void injectRetrofitClient(RetrofitClient client);

    void injectUpdateChecker(UpdateChecker checker);

    void injectGetuiIntentService(GetuiIntentService service);

    void injectBiService(UploadBiService service);
}
