/*
 * Registers a pending driver in two ordered stages. First, local images are read, base64-encoded
 * and uploaded one at a time, emitting each returned File. Then the form is posted with local
 * paths swapped for their uploaded URLs, and nothing more is emitted. deleteFiles deletes files
 * one at a time and re-emits each after its delete succeeds.
 */
package sd.dispatch.data.pendingdriver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import retrofit2.Converter;
import rx.Observable;
import sd.dispatch.data.commons.ApiErrorHandler;
import sd.dispatch.data.commons.ApiErrorResponse;
import sd.dispatch.domain.pendingdriver.DeletePendingDriverFilesUseCase;
import sd.dispatch.domain.pendingdriver.PendingDriverRepository;
import sd.dispatch.domain.pendingdriver.RegisterUseCase;
import sd.dispatch.domain.pendingdriver.model.File;

public class PendingDriverApiImpl implements PendingDriverRepository {

    private final PendingDriverRetrofitService service;
    private final ApiErrorHandler errorHandler;

    public PendingDriverApiImpl(PendingDriverRetrofitService service, Converter<ResponseBody, ApiErrorResponse> converter) {
        this.service = service;
        this.errorHandler = new ApiErrorHandler(converter);
    }

    @Override
    public Observable<File> register(RegisterUseCase.Request request) {
        // Written by the upload stage and read by the form stage. concatWith subscribes to the
        // form only after all uploads complete, so every uploaded path is mapped by then.
        Map<String, String> uploadedUrls = new HashMap<>();
        Observable<File> uploads = Observable.from(request.getLocalImages())
                .concatMap(path -> upload(request.getMobileNumber(), path)
                        .doOnNext(file -> uploadedUrls.put(path, file.getImageUrl())));
        // defer builds the body at that later subscription; built eagerly, urls would read the map
        // before any upload had run.
        Observable<File> form = Observable.defer(() -> {
            Map<String, Object> body = new HashMap<>();
            body.put("mobile_number", request.getMobileNumber());
            body.put("full_name", request.getFullName());
            body.put("car_model", request.getCarModel());
            body.put("car_plate", request.getCarPlate());
            body.put("document_images", urls(request.getDocumentImages(), uploadedUrls));
            body.put("car_images", urls(request.getCarImages(), uploadedUrls));
            // The register reply is swapped for an empty stream, so the result emits only the
            // upload Files and then completes.
            return errorHandler.handle(service.register(body)).flatMap(ignored -> Observable.<File>empty());
        });
        return uploads.concatWith(form);
    }

    @Override
    public Observable<File> deleteFiles(DeletePendingDriverFilesUseCase.Request request) {
        return Observable.from(request.getFiles())
                .concatMap(file -> errorHandler.handle(service.deleteFile(file.getId())).map(ignored -> file));
    }

    private Observable<File> upload(String mobileNumber, String path) {
        return Observable.fromCallable(() -> {
            // Reads the whole file into memory; an unreadable path errors here and stops the
            // remaining uploads and the form.
            try (BufferedSource source = Okio.buffer(Okio.source(new java.io.File(path)))) {
                return source.readByteString().base64();
            }
        }).flatMap(image -> {
            Map<String, Object> body = new HashMap<>();
            body.put("mobile_number", mobileNumber);
            body.put("image", image);
            return errorHandler.handle(service.uploadFile(body));
        });
    }

    private static List<String> urls(List<String> images, Map<String, String> uploadedUrls) {
        List<String> urls = new ArrayList<>();
        for (String image : images) {
            // Images already uploaded pass through unchanged; other paths take their URL from this
            // call's uploads, or null if no upload matched.
            urls.add(RegisterUseCase.Request.isUploaded(image) ? image : uploadedUrls.get(image));
        }
        return urls;
    }
}
