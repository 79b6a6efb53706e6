/*
 * Both interfaces add nothing to IModel and IView.
 */
package com.renraren.tracking.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RefuelContract {
  interface Model extends IModel {

  }

  interface View extends IView {

  }
}
