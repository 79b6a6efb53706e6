/*
 * Dagger factory for MyCouponsNumberResult. Its get call always builds a fresh object, while
 * create returns a single shared factory instance.
 */
package com.renraren.tracking.mvp.http.entity.result;

import dagger.internal.Factory;

public final class MyCouponsNumberResult_Factory implements Factory<MyCouponsNumberResult> {
  /**
   * Stateless, so one eager instance is reused.
   */
  private static final MyCouponsNumberResult_Factory INSTANCE = new MyCouponsNumberResult_Factory();

  @Override
  public MyCouponsNumberResult get() {
    return provideInstance();
  }

  public static MyCouponsNumberResult provideInstance() {
    return new MyCouponsNumberResult();
  }

  public static MyCouponsNumberResult_Factory create() {
    return INSTANCE;
  }

  /**
   * Static helper that constructs the object directly, without going through a factory.
   */
  public static MyCouponsNumberResult newMyCouponsNumberResult() {
    return new MyCouponsNumberResult();
  }
}
