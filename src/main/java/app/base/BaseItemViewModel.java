/*
 * Gives every row view model a public, mutable link to its screen's view model, set in the
 * constructor without a null check.
 */
package app.base;

import base.BaseViewModel;

/**
 * The base of a list row's view model: it keeps the view model of the screen the row belongs to.
 */
public class BaseItemViewModel<VM extends BaseViewModel> {
    public VM viewModel;

    public BaseItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
