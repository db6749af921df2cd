/*
 * Spreads each dialog's set-up over the fragment's callbacks. onAttach hands the context to three
 * hooks, onCreate picks style and theme, and onCreateDialog applies the outside-touch rule.
 * onCreateView builds the binding and view model, onViewCreated wires the loading-dialog close
 * event and runs the view hooks, and onStart shapes the window every time the dialog starts. Value
 * hooks chain to defaults, so overriding an early name hides the later ones. The loading dialog is
 * made on first use and closed in onDestroyView.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.dialog2.LoadingDialog;

/**
 * The base of every dialog: it inflates the layout through data binding, makes the dialog's own
 * view model (type argument VM), binds it to the layout, sizes the window and calls the dialog's
 * hooks in this order: context, views, observers, data.
 * <p>
 * The dialogs name the hooks differently; each overrides the ones it uses. A value hook left as it
 * is asks the next name, an action hook does nothing.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {
    /**
     * Public and set in onCreateView; null before that and not cleared afterwards.
     */
    public B binding;
    public VM viewModel;
    /**
     * Created by the first showLoading and reused by later ones.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // All three get the same context after super.onAttach, in this order.
        onAttachContext(context);
        onContextAttached(context);
        attachContext(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When shouldShowToolbar is true, STYLE_NORMAL is forced and getDialogStyle is skipped;
        // Math.max turns the default theme -1 into 0, which setStyle takes as the style's own
        // theme.
        setStyle(shouldShowToolbar() ? STYLE_NORMAL : getDialogStyle(), Math.max(getDialogTheme(), 0));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Applied once as the dialog is made; setOutsideCancelable changes it afterwards.
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(savedInstanceState), container, false);
        // Index 1 selects VM in BaseDialogFragment<B, VM>, and the view model is scoped to this
        // dialog.
        viewModel = BaseViewModel.provide(this, requireActivity().getApplication(), getClass(), BaseDialogFragment.class, 1);
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view's lifecycle, before any hook runs, so each dismissDialogEvent
        // while the view exists closes the loading dialog.
        viewModel.uiChange().dismissDialogEvent().observe(getViewLifecycleOwner(), value -> hideLoading());
        setupViews();
        initView();
        initListener();
        bindViews();
        bindClickListeners();
        setupLogin();
        observeData();
        initViewObservable();
        observeViewModel();
        loadSteps();
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        // With no dialog or no window, none of the window settings below are applied.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (isFullscreen()) {
            // Fullscreen wins, and getWindowWidth and getWindowHeight are then not asked.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            window.setLayout(getWindowWidth(), getWindowHeight());
        }
        window.setGravity(getGravity());
        // The default -1 skips this call so the theme's dim stays; 0.5 would dim the screen behind
        // by half.
        if (getDimAmount() >= 0) {
            window.setDimAmount(getDimAmount());
        }
    }

    @Override
    public void onDestroyView() {
        // Closes a showing loading dialog before the view is torn down.
        hideLoading();
        super.onDestroyView();
    }

    /** The layout. */
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return getLayoutRes(savedInstanceState);
    }

    public int getLayoutRes(@Nullable Bundle savedInstanceState) {
        return getLayoutResId(savedInstanceState);
    }

    public int getLayoutResId(@Nullable Bundle savedInstanceState) {
        return layoutId(savedInstanceState);
    }

    public int layoutId(@Nullable Bundle savedInstanceState) {
        // The default 0 names no layout, so each dialog overrides one of the four names.
        return 0;
    }

    /** The layout variable the view model is bound to. */
    public int getBindingVariable() {
        return bindingVariable();
    }

    public int bindingVariable() {
        return 1;
    }

    /** The dialog's style (STYLE_NO_TITLE unless changed). */
    public int getDialogStyle() {
        // Asked only when shouldShowToolbar is false.
        return getStyle();
    }

    public int getStyle() {
        return STYLE_NO_TITLE;
    }

    /** The dialog's theme; -1 keeps the style's. */
    public int getDialogTheme() {
        return getThemeResId();
    }

    public int getThemeResId() {
        return -1;
    }

    /** The window fills the screen; otherwise it takes the width and height below. */
    public boolean isFullscreen() {
        return isFullScreen();
    }

    public boolean isFullScreen() {
        return false;
    }

    public int getWindowWidth() {
        // Used with getWindowHeight only when isFullscreen is false.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    /** How much the screen behind is dimmed; below 0 keeps the theme's. */
    public float getDimAmount() {
        return -1f;
    }

    /** A touch outside the window closes the dialog. */
    public boolean isCancelableOnTouchOutside() {
        return isTouchOutsideDismissible();
    }

    public boolean isTouchOutsideDismissible() {
        return true;
    }

    /** The dialog keeps the window's title bar (style STYLE_NORMAL). */
    public boolean shouldShowToolbar() {
        return false;
    }

    /** The dialog is attached: the host context, to take a listener from. */
    public void onAttachContext(Context context) {
    }

    public void onContextAttached(Context context) {
    }

    public void attachContext(Context context) {
    }

    /** Sets up the views. */
    public void setupViews() {
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void bindViews() {
    }

    public void bindClickListeners() {
    }

    public void setupLogin() {
    }

    /** Observes the view model. */
    public void observeData() {
    }

    public void initViewObservable() {
    }

    public void observeViewModel() {
    }

    /** Loads the dialog's data. */
    public void loadSteps() {
    }

    public void refresh() {
    }

    public void show(FragmentManager manager) {
        // The tag is the class's simple name, so two dialogs of one class share it.
        show(manager, getClass().getSimpleName());
    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }

    /** Whether a touch outside the window closes the dialog. */
    public void setOutsideCancelable(boolean cancelable) {
        // Before the dialog exists this does nothing, and onCreateDialog later applies
        // isCancelableOnTouchOutside instead.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void setTouchOutsideCancelable(boolean cancelable) {
        setOutsideCancelable(cancelable);
    }

    /** Whether back or a touch outside closes the dialog. */
    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void dismissDialog(boolean cancelable) {
        // Only changes outside-touch cancelling, like setOutsideCancelable; the dialog stays
        // shown.
        setOutsideCancelable(cancelable);
    }

    /** Shows the loading dialog with the message until the view model or {@link #hideLoading()} closes it. */
    public void showLoading(String message) {
        if (loadingDialog == null) {
            // requireContext throws IllegalStateException if the dialog is not attached.
            loadingDialog = LoadingDialog.create(requireContext());
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void showMessage(String message) {
        // Shows the loading dialog with the message as its text.
        showLoading(message);
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
