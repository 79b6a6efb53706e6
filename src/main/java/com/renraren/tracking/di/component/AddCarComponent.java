/*
 * Wires the add-car activity and its fragments into Dagger: the builder takes the screen's View
 * plus the app-wide AppComponent, and the generated component then fills the @Inject fields of
 * each target using AddCarModule bindings.
 */
package com.renraren.tracking.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.di.module.AddCarModule;
import com.renraren.tracking.mvp.contract.AddCarContract;
import com.renraren.tracking.mvp.ui.activity.AddCarActivity;
import com.renraren.tracking.mvp.ui.fragment.AddCarFragment;
import com.renraren.tracking.mvp.ui.fragment.MyCarFragment;
import com.renraren.tracking.mvp.ui.fragment.UploadDreiverLicenseFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddCarModule.class)
public interface AddCarComponent
{

	void inject(AddCarActivity activity);

	void inject(UploadDreiverLicenseFragment fragment);

	void inject(AddCarFragment fragment);

	void inject(MyCarFragment fragment);

	@Component.Builder
	interface Builder
	{
		/**
		 * The given View becomes injectable, so AddCarModule providers can depend on
		 * AddCarContract.View without needing a provider method for it.
		 */
		@BindsInstance
		Builder view(AddCarContract.View view);

		Builder appComponent(AppComponent appComponent);

		AddCarComponent build();
	}

}
