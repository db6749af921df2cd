/*
 * Every request is subscribed on the io scheduler and kept in a CompositeDisposable that onCleared
 * clears, so no answer reaches the hooks after the view model is cleared. isSuccess splits answers
 * between the success chain, which ends in onViewAction, and the failure chain, which ends in
 * onRequestError. A stream error takes the failure chain with a null answer code. UIChangeLiveData
 * carries requests to the screen bases, and provide finds each screen's view-model class from its
 * generic superclass.
 */
package base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.kaka.base.bean.BaseResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.event.EventLiveData;
import app.network.ServiceLocator;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The base of every view model: it makes API services, runs a request off the main thread and
 * hands its answer back on the main thread to the hooks below, tagged with the request's code.
 * <p>
 * The view models name the hooks differently; each overrides the one it uses. The base calls
 * {@link #onSuccess} (or {@link #onFailure}), and each hook left as it is hands on to the next
 * name, so whichever one a view model overrides is reached once.
 */
public class BaseViewModel extends AndroidViewModel {
    /** The application, as a plain field for Kotlin callers ({@code viewModel.application}). */
    public final Application application;
    /**
     * One instance per view model, returned by both uiChange() and getUiChange().
     */
    private final UIChangeLiveData uiChange = new UIChangeLiveData();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /** An API service of the app's backend. */
    public <T> T createApi(Class<T> service) {
        // ServiceLocator supplies the service; getService, getApi and create only forward here.
        return ServiceLocator.get(service);
    }

    public <T> T getService(Class<T> service) {
        return createApi(service);
    }

    public <T> T getApi(Class<T> service) {
        return createApi(service);
    }

    public <T> T create(Class<T> service) {
        return createApi(service);
    }

    /**
     * Runs the request on the io scheduler. On the main thread, a successful answer goes to the
     * success hook with its data, code and message; an answer with another code goes to the
     * failure hook with its code and message, and an error with its message. A null request does
     * nothing.
     */
    public void request(Observable<? extends BaseResponse<?>> observable, int code) {
        if (observable == null) {
            // Nothing is subscribed or stored, and no hook is called.
            return;
        }
        // A stream error reaches onFailure with a null answer code and String.valueOf of its
        // message, so an error without a message arrives as the text "null".
        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // code stays the caller's tag, while the answer's own code is turned into
                        // text, so a code of 0 arrives as "0".
                        onSuccess(code, response.getData(), String.valueOf(response.getCode()), response.getMsg());
                    } else {
                        onFailure(code, String.valueOf(response.getCode()), response.getMsg());
                    }
                }, error -> onFailure(code, null, String.valueOf(error.getMessage()))));
    }

    public void subscribe(Observable<? extends BaseResponse<?>> observable, int code) {
        // subscribe, claimReward and launch only forward to request.
        request(observable, code);
    }

    public void claimReward(Observable<? extends BaseResponse<?>> observable, int code) {
        request(observable, code);
    }

    public void launch(Observable<? extends BaseResponse<?>> observable, int code) {
        request(observable, code);
    }

    /** Success: the request's code, the answer's data, the answer's code as text and its message. */
    public void onSuccess(int code, Object data, String responseCode, String message) {
        // Each success hook passes its arguments unchanged to the next: onSuccess, onResult,
        // onResponse, onEvent, onRequestSuccess, onViewAction; an override stops the chain there
        // unless it calls super.
        onResult(code, data, responseCode, message);
    }

    public void onResult(int code, Object data, String responseCode, String message) {
        onResponse(code, data, responseCode, message);
    }

    public void onResponse(int code, Object data, String responseCode, String message) {
        onEvent(code, data, responseCode, message);
    }

    public void onEvent(int code, Object data, String responseCode, String message) {
        onRequestSuccess(code, data, responseCode, message);
    }

    public void onRequestSuccess(int code, Object data, String responseCode, String message) {
        onViewAction(code, data, responseCode, message);
    }

    /**
     * The end of the success chain; it does nothing.
     */
    public void onViewAction(int code, Object data, String responseCode, String message) {
    }

    /** Failure: the request's code, the answer's code as text (null for an error) and the message. */
    public void onFailure(int code, Object responseCode, String message) {
        // onFailure, onRequestFailed and onRequestError forward the same way, with the same stop
        // rule.
        onRequestFailed(code, responseCode, message);
    }

    public void onRequestFailed(int code, Object responseCode, String message) {
        onRequestError(code, responseCode, message);
    }

    public void onRequestError(int code, Object responseCode, String message) {
    }

    /** Asks the screen to start an activity. */
    public void startActivity(Class<?> activity) {
        // Only CLASS is put, so activities started this way get no intent flags.
        Map<String, Object> params = new HashMap<>();
        params.put(UIChangeLiveData.CLASS, activity);
        uiChange.startActivityEvent.setValue(params);
    }

    /** The events by which a view model asks its screen to do something. */
    public UIChangeLiveData uiChange() {
        return uiChange;
    }

    public UIChangeLiveData getUiChange() {
        return uiChange;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every running request but leaves the container open for later adds.
        disposables.clear();
    }

    /**
     * The view model of a screen: the view-model class is the screen class's type argument
     * {@code index} of {@code base}, made with the application by the owner's provider.
     */
    @SuppressWarnings("unchecked")
    public static <VM extends BaseViewModel> VM provide(ViewModelStoreOwner owner, Application application,
                                                       Class<?> screen, Class<?> base, int index) {
        Type type = screen.getGenericSuperclass();
        // Climbs superclasses until it meets base with type arguments. PersonalFragment, declared
        // on BaseBindingFragment<HomeFragmentBinding, PersonalViewModel>, stops at the first step.
        // A screen that does not extend base ends in a NullPointerException once the climb passes
        // Object.
        while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != base) {
            // A parameterized type is reduced to its raw class before climbing, since only a Class
            // has getGenericSuperclass.
            Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
            type = raw.getGenericSuperclass();
        }
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[index];
        if (argument instanceof ParameterizedType) {
            // A generic view-model type is reduced to its raw class.
            argument = ((ParameterizedType) argument).getRawType();
        }
        // AndroidViewModelFactory builds the class through its Application constructor, and the
        // owner's store returns the same instance on later calls while it lives.
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
                .get((Class<VM>) argument);
    }

    public static final class UIChangeLiveData {
        /**
         * Keys of the startActivityEvent map.
         */
        public static final String CLASS = "CLASS";
        public static final String FLAGS = "FLAGS";

        /** A map with the activity class under {@link #CLASS} and, if any, intent flags under {@link #FLAGS}. */
        public final EventLiveData<Map<String, Object>> startActivityEvent = new EventLiveData<>();
        /**
         * Reached only through dismissDialogEvent().
         */
        private final EventLiveData<Void> dismissDialogEvent = new EventLiveData<>();

        /** Closes the loading dialog the screen shows. */
        public EventLiveData<Void> dismissDialogEvent() {
            return dismissDialogEvent;
        }
    }
}
