/*
 * Removes a list of pending-driver files through the repository's deleteFiles and returns its
 * Observable of File.
 */
package sd.dispatch.domain.pendingdriver;

import java.util.List;

import rx.Observable;
import sd.dispatch.domain.pendingdriver.model.File;

public class DeletePendingDriverFilesUseCase {

    private final PendingDriverRepository pendingDriverRepository;

    public DeletePendingDriverFilesUseCase(PendingDriverRepository pendingDriverRepository) {
        this.pendingDriverRepository = pendingDriverRepository;
    }

    public Observable<File> execute(Request request) {
        return pendingDriverRepository.deleteFiles(request);
    }

    /**
     * Keeps the given list reference without copying; a null or empty list goes to the repository
     * unchecked.
     */
    public static class Request {
        private final List<File> files;

        public Request(List<File> files) {
            this.files = files;
        }

        public List<File> getFiles() {
            return files;
        }
    }
}
