/*
 * Serves LoginActivity and five fragments (register, login, forget password, reset password, reset
 * phone) from one graph made of LoginModule bindings and whatever AppComponent exposes. A caller
 * sets both builder values, calls build(), then passes itself to the matching inject overload.
 */
package com.renraren.tracking.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renraren.tracking.di.module.LoginModule;
import com.renraren.tracking.mvp.contract.LoginContract;
import com.renraren.tracking.mvp.ui.activity.LoginActivity;
import com.renraren.tracking.mvp.ui.fragment.ForgetPasswordFragment;
import com.renraren.tracking.mvp.ui.fragment.LoginFragment;
import com.renraren.tracking.mvp.ui.fragment.RegisterFragment;
import com.renraren.tracking.mvp.ui.fragment.ResetPasswordFragment;
import com.renraren.tracking.mvp.ui.fragment.ResetPhoneFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent
{

	void inject(RegisterFragment registerFragment);

	void inject(LoginFragment loginFragment);

	void inject(LoginActivity activity);

	void inject(ForgetPasswordFragment forgetPasswordFragment);

	void inject(ResetPasswordFragment resetPasswordFragment);

	void inject(ResetPhoneFragment resetPhoneFragment);

	@Component.Builder
	interface Builder
	{
		/**
		 * The View is bound as given, and Dagger rejects a null here because the parameter is not
		 * marked nullable.
		 */
		@BindsInstance
		Builder view(LoginContract.View view);

		Builder appComponent(AppComponent appComponent);

		LoginComponent build();
	}

}
