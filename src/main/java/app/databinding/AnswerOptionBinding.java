/*
 * Holds the answer option's single text view and an AnswerOptionViewModel variable. A subclass
 * supplies the view and fills viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.quiz.AnswerOptionViewModel;

/**
 * Base exposing the answer option's textView and the AnswerOptionViewModel variable that subclasses
 * bind into it.
 */
public abstract class AnswerOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Null until a view model is assigned, so code that reads it must check for null.
     */
    @Bindable
    public AnswerOptionViewModel viewModel;

    public AnswerOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
