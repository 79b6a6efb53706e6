/*
 * Dagger factory for DivingServiceResult. Each get call builds a new object, create hands out one
 * shared factory, and the static helpers construct the object directly.
 */
package com.renraren.tracking.mvp.http.entity.result;

import dagger.internal.Factory;

public final class DivingServiceResult_Factory implements Factory<DivingServiceResult> {
  /**
   * The factory keeps no state, so this single instance serves every create call.
   */
  private static final DivingServiceResult_Factory INSTANCE = new DivingServiceResult_Factory();

  @Override
  public DivingServiceResult get() {
    return provideInstance();
  }

  public static DivingServiceResult provideInstance() {
    return new DivingServiceResult();
  }

  public static DivingServiceResult_Factory create() {
    return INSTANCE;
  }

  public static DivingServiceResult newDivingServiceResult() {
    return new DivingServiceResult();
  }
}
