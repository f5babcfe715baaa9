package app.viewmodel;

import repository.RepositoryProvider;

/**
 * Members injector of BaseApplication: sets the field its @Inject marks.
 */
public final class BaseApplicationInjector_Factory {
  public static void injectDataManager(BaseApplication instance, RepositoryProvider dataManager) {
    instance.setDataManager(dataManager);
  }
}
