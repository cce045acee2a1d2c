/*
 * Fills the five use-case fields of LocationsSyncService from providers. injectMembers calls each
 * provider once and writes the result through a matching static method, in the order the providers
 * were given. The static methods also let a caller set a single field directly with an instance it
 * already holds. Nothing here checks for null, so a null from a provider lands in the field as is.
 */
package sd.dispatch.locationsync;

import dagger.MembersInjector;

import javax.inject.Provider;

import sd.dispatch.domain.dispatchlocation.DeleteLocationsFromDbByDispatchIdUseCase;
import sd.dispatch.domain.dispatchlocation.GetAllDispatchesLocationsUseCase;
import sd.dispatch.domain.dispatchlocation.GetLocationsFromDbByDispatchIdUseCase;
import sd.dispatch.domain.dispatchlocation.PostDispatchLocationsUseCase;
import sd.dispatch.domain.dispatchlocation.SetDispatchIdAsCompletedUseCase;

public final class LocationsSyncService_MembersInjector implements MembersInjector<LocationsSyncService> {
  /**
   * Providers are held rather than instances, so each injectMembers call fetches again, and repeat
   * calls yield new objects unless the provider is scoped.
   */
  private final Provider<SetDispatchIdAsCompletedUseCase> setDispatchIdAsCompletedUseCaseProvider;

  private final Provider<GetLocationsFromDbByDispatchIdUseCase> getLocationsFromDbByDispatchIdUseCaseProvider;

  private final Provider<GetAllDispatchesLocationsUseCase> getAllDispatchesLocationsUseCaseProvider;

  private final Provider<PostDispatchLocationsUseCase> mPostDispatchLocationsUseCaseProvider;

  private final Provider<DeleteLocationsFromDbByDispatchIdUseCase> mDeleteLocationsFromDbByDispatchIdUseCaseProvider;

  /**
   * The constructor assigns by position. Every provider type differs, so swapping two arguments
   * fails to compile rather than wiring the wrong field.
   */
  public LocationsSyncService_MembersInjector(
      Provider<SetDispatchIdAsCompletedUseCase> setDispatchIdAsCompletedUseCaseProvider,
      Provider<GetLocationsFromDbByDispatchIdUseCase> getLocationsFromDbByDispatchIdUseCaseProvider,
      Provider<GetAllDispatchesLocationsUseCase> getAllDispatchesLocationsUseCaseProvider,
      Provider<PostDispatchLocationsUseCase> mPostDispatchLocationsUseCaseProvider,
      Provider<DeleteLocationsFromDbByDispatchIdUseCase> mDeleteLocationsFromDbByDispatchIdUseCaseProvider) {
    this.setDispatchIdAsCompletedUseCaseProvider = setDispatchIdAsCompletedUseCaseProvider;
    this.getLocationsFromDbByDispatchIdUseCaseProvider = getLocationsFromDbByDispatchIdUseCaseProvider;
    this.getAllDispatchesLocationsUseCaseProvider = getAllDispatchesLocationsUseCaseProvider;
    this.mPostDispatchLocationsUseCaseProvider = mPostDispatchLocationsUseCaseProvider;
    this.mDeleteLocationsFromDbByDispatchIdUseCaseProvider = mDeleteLocationsFromDbByDispatchIdUseCaseProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers; it simply
   * wraps the constructor.
   */
  public static MembersInjector<LocationsSyncService> create(
      Provider<SetDispatchIdAsCompletedUseCase> setDispatchIdAsCompletedUseCaseProvider,
      Provider<GetLocationsFromDbByDispatchIdUseCase> getLocationsFromDbByDispatchIdUseCaseProvider,
      Provider<GetAllDispatchesLocationsUseCase> getAllDispatchesLocationsUseCaseProvider,
      Provider<PostDispatchLocationsUseCase> mPostDispatchLocationsUseCaseProvider,
      Provider<DeleteLocationsFromDbByDispatchIdUseCase> mDeleteLocationsFromDbByDispatchIdUseCaseProvider) {
    return new LocationsSyncService_MembersInjector(setDispatchIdAsCompletedUseCaseProvider, getLocationsFromDbByDispatchIdUseCaseProvider, getAllDispatchesLocationsUseCaseProvider, mPostDispatchLocationsUseCaseProvider, mDeleteLocationsFromDbByDispatchIdUseCaseProvider);
  }

  /**
   * The service's onStartCommand dereferences all five fields, so this must finish first; the
   * service requests injection in onCreate.
   */
  @Override
  public void injectMembers(LocationsSyncService instance) {
    // The order of these calls only fixes the order in which providers are asked; the fields do
    // not depend on each other.
    injectSetDispatchIdAsCompletedUseCase(instance, setDispatchIdAsCompletedUseCaseProvider.get());
    injectGetLocationsFromDbByDispatchIdUseCase(instance, getLocationsFromDbByDispatchIdUseCaseProvider.get());
    injectGetAllDispatchesLocationsUseCase(instance, getAllDispatchesLocationsUseCaseProvider.get());
    injectMPostDispatchLocationsUseCase(instance, mPostDispatchLocationsUseCaseProvider.get());
    injectMDeleteLocationsFromDbByDispatchIdUseCase(instance, mDeleteLocationsFromDbByDispatchIdUseCaseProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this injector sits in the
   * service's package.
   */
  public static void injectSetDispatchIdAsCompletedUseCase(LocationsSyncService instance,
      SetDispatchIdAsCompletedUseCase setDispatchIdAsCompletedUseCase) {
    instance.setDispatchIdAsCompletedUseCase = setDispatchIdAsCompletedUseCase;
  }

  /**
   * Sets the reader used for a single dispatch's locations after that dispatch is marked
   * completed.
   */
  public static void injectGetLocationsFromDbByDispatchIdUseCase(LocationsSyncService instance,
      GetLocationsFromDbByDispatchIdUseCase getLocationsFromDbByDispatchIdUseCase) {
    instance.getLocationsFromDbByDispatchIdUseCase = getLocationsFromDbByDispatchIdUseCase;
  }

  /**
   * Sets the reader for every dispatch's stored locations, used when no dispatch id extra arrives.
   */
  public static void injectGetAllDispatchesLocationsUseCase(LocationsSyncService instance,
      GetAllDispatchesLocationsUseCase getAllDispatchesLocationsUseCase) {
    instance.getAllDispatchesLocationsUseCase = getAllDispatchesLocationsUseCase;
  }

  /**
   * Sets the uploader; the m-prefixed field name carries into this method's name unchanged.
   */
  public static void injectMPostDispatchLocationsUseCase(LocationsSyncService instance,
      PostDispatchLocationsUseCase mPostDispatchLocationsUseCase) {
    instance.mPostDispatchLocationsUseCase = mPostDispatchLocationsUseCase;
  }

  /**
   * Sets the use case that removes a dispatch's stored locations after a successful post.
   */
  public static void injectMDeleteLocationsFromDbByDispatchIdUseCase(LocationsSyncService instance,
      DeleteLocationsFromDbByDispatchIdUseCase mDeleteLocationsFromDbByDispatchIdUseCase) {
    instance.mDeleteLocationsFromDbByDispatchIdUseCase = mDeleteLocationsFromDbByDispatchIdUseCase;
  }
}
