/*
 * Supplies the CharacterParser from UsedCarModule.provideCharacterParser. get and provideInstance
 * chain to proxyProvideCharacterParser, which throws a NullPointerException if getInstance yielded
 * null.
 */
package com.renraren.tracking.di.module;

import com.renraren.tracking.mvp.ui.widget.usedcar.CharacterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsedCarModule_ProvideCharacterParserFactory implements Factory<CharacterParser> {
  /**
   * Shared instance returned by create, as the factory has no dependencies.
   */
  private static final UsedCarModule_ProvideCharacterParserFactory INSTANCE = new UsedCarModule_ProvideCharacterParserFactory();

  @Override
  public CharacterParser get() {
    return provideInstance();
  }

  public static CharacterParser provideInstance() {
    return proxyProvideCharacterParser();
  }

  public static UsedCarModule_ProvideCharacterParserFactory create() {
    return INSTANCE;
  }

  public static CharacterParser proxyProvideCharacterParser() {
    return Preconditions.checkNotNull(UsedCarModule.provideCharacterParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
