/*
 * Contract for submitting a driver registration and deleting its files, both answering with an
 * Observable of File.
 */
package sd.dispatch.domain.pendingdriver;

import rx.Observable;
import sd.dispatch.domain.pendingdriver.model.File;

public interface PendingDriverRepository {

    Observable<File> register(RegisterUseCase.Request request);

    Observable<File> deleteFiles(DeletePendingDriverFilesUseCase.Request request);
}
