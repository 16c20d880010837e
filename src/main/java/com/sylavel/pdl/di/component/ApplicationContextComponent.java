package com.sylavel.pdl.di.component;

import dagger.internal.DoubleCheck;
import android.content.Context;

import com.sylavel.pdl.di.module.AppContextFactory;
import com.sylavel.pdl.di.module.AppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component that supplies the application Context to the activity and fragment components
 * through getContext().
 */
public final class ApplicationContextComponent implements ApplicationContextProvider {
  private Provider<Context> contextProvider;

  private ApplicationContextComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider = DoubleCheck.provider(AppContextFactory.create(builder.contextModule));
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  public static final class Builder {
    private AppModule contextModule;

    private Builder() {}

    /**
     * contextModule is the only input and is required. Without it, build() throws
     * IllegalStateException.
     */
    public ApplicationContextProvider build() {
      if (contextModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new ApplicationContextComponent(this);
    }

    public Builder setContextModule(AppModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
