/*
 * Uploads a new profile image after checking that bytes are present and returns the repository's
 * updated Driver Observable.
 */
package sd.dispatch.domain.user;

import rx.Observable;
import sd.dispatch.domain.commons.exceptions.InvalidRequestException;
import sd.dispatch.domain.user.model.Driver;

public class UpdateProfileImageUseCase {

    private final UsersRepository usersRepository;

    public UpdateProfileImageUseCase(UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    public Observable<Driver> execute(Request request) {
        // A null or zero-length array ends in an InvalidRequestException error Observable without
        // contacting the repository.
        if (request.getImage() == null || request.getImage().length == 0) {
            return Observable.error(new InvalidRequestException("image is required"));
        }
        return usersRepository.updateProfileImage(request);
    }

    public static class Request {
        /**
         * Request keeps the caller's array reference rather than its own copy.
         */
        private final byte[] image;

        public Request(byte[] image) {
            this.image = image;
        }

        public byte[] getImage() {
            return image;
        }
    }
}
