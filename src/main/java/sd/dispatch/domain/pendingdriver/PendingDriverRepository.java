package sd.dispatch.domain.pendingdriver;

import rx.Observable;
import sd.dispatch.domain.pendingdriver.model.File;

/**
 * The registrations of new drivers, who wait for the office's approval. Every call returns a cold
 * RxJava 1 Observable; errors come through onError as the data layer's exceptions.
 */
public interface PendingDriverRepository {

    /**
     * Uploads the request's local images one by one, emitting each uploaded file, then sends the
     * form with the URLs of all its images; completes when the API has taken the registration.
     */
    Observable<File> register(RegisterUseCase.Request request);

    /**
     * Deletes the files one by one, emitting each once the API has deleted it.
     */
    Observable<File> deleteFiles(DeletePendingDriverFilesUseCase.Request request);
}
