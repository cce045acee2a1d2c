/*
 * Submits a driver registration. execute first checks that the mobile number, full name, car model
 * and car plate are all non-empty, failing with InvalidRequestException otherwise, and only then
 * forwards the Request to the repository. Request also separates its image entries: isUploaded
 * treats http or https URLs as already uploaded, and getLocalImages lists the remaining entries.
 */
package sd.dispatch.domain.pendingdriver;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import sd.dispatch.domain.commons.exceptions.InvalidRequestException;
import sd.dispatch.domain.pendingdriver.model.File;

public class RegisterUseCase {

    private final PendingDriverRepository pendingDriverRepository;

    public RegisterUseCase(PendingDriverRepository pendingDriverRepository) {
        this.pendingDriverRepository = pendingDriverRepository;
    }

    public Observable<File> execute(Request request) {
        // TextUtils.isEmpty is true for null and for "", so either counts as missing, while a
        // value of only spaces passes. The image lists are not checked here.
        if (TextUtils.isEmpty(request.getMobileNumber()) || TextUtils.isEmpty(request.getFullName())
                || TextUtils.isEmpty(request.getCarModel()) || TextUtils.isEmpty(request.getCarPlate())) {
            // Fails through the returned Observable instead of throwing, so the error reaches the
            // subscriber and the repository is never called.
            return Observable.error(new InvalidRequestException("all fields are required"));
        }
        return pendingDriverRepository.register(request);
    }

    public static class Request {
        private final String mobileNumber;
        private final String fullName;
        private final String carModel;
        private final String carPlate;
        /**
         * Entries may be remote http or https URLs or any other path; isUploaded tells them apart.
         */
        private final List<String> documentImages;
        private final List<String> carImages;

        public Request(String mobileNumber, String fullName, String carModel, String carPlate,
                       List<String> documentImages, List<String> carImages) {
            this.mobileNumber = mobileNumber;
            this.fullName = fullName;
            this.carModel = carModel;
            this.carPlate = carPlate;
            this.documentImages = documentImages;
            this.carImages = carImages;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getFullName() {
            return fullName;
        }

        public String getCarModel() {
            return carModel;
        }

        public String getCarPlate() {
            return carPlate;
        }

        public List<String> getDocumentImages() {
            return documentImages;
        }

        public List<String> getCarImages() {
            return carImages;
        }

        public List<String> getLocalImages() {
            List<String> localImages = new ArrayList<>();
            for (String image : documentImages) {
                if (!isUploaded(image)) {
                    localImages.add(image);
                }
            }
            for (String image : carImages) {
                if (!isUploaded(image)) {
                    localImages.add(image);
                }
            }
            return localImages;
        }

        public static boolean isUploaded(String image) {
            return image.startsWith("http://") || image.startsWith("https://");
        }
    }
}
