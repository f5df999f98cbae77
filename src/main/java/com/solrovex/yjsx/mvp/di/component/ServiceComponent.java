/*
 * Declares a per-service injection graph that draws on ApplicationComponent and ServiceModule to
 * fill the injected members of a SyncService.
 */
package com.solrovex.yjsx.mvp.di.component;

import com.solrovex.yjsx.mvp.di.PerService;
import com.solrovex.yjsx.mvp.di.module.ServiceModule;
import com.solrovex.yjsx.mvp.service.SyncService;

import dagger.Component;

@PerService
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {

    void inject(SyncService service);
}
