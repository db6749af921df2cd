package com.qr.luckyquiz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding.AnsTipsDialogBinding;
import app.databinding.DownloadAdDialogBinding;
import app.databinding.EditInventDialogBinding;
import app.databinding.InventFragmentBinding;
import app.databinding.LauncherActivityBinding;
import app.databinding.LoginDialogBinding;
import app.databinding.MainActivityBinding2;
import app.databinding.NativeAdBinding2;
import app.databinding.NativeAdDialogBinding;
import app.databinding.NewTaskItemBinding;
import app.databinding.PersonalFragmentBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.ProgressPageBinding;
import app.databinding.QuizTabBindingImpl;
import app.databinding.RewardItemBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.SignActivityBinding;
import app.databinding.TaskFragmentBinding;
import app.databinding.WebAdItemBinding;
import app.databinding.WebAdListActivityBinding;
import app.databinding.WebLoadingBinding;

/**
 * Resolves the layouts whose bindings are in the build while DataBinderMapperImpl, which names
 * every binding of the app, still waits for the rest of them; the data-binding entry point asks
 * this mapper only when DataBinderMapperImpl is not in the build. It builds the same binding for
 * each layout as DataBinderMapperImpl does.
 */
public class InterimBinderMapper extends DataBinderMapper {

    private static final SparseIntArray LAYOUT_TAGS = new SparseIntArray();
    private static final SparseArray<String> TAG_NAMES = new SparseArray<>();
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        add(R.layout.activity_launcher, "activity_launcher");
        add(R.layout.activity_main, "activity_main");
        add(R.layout.dialog_update, "dialog_update");
        add(R.layout.fragment_invent, "fragment_invent");
        add(R.layout.fragment_personal, "fragment_personal");
        add(R.layout.fragment_quiz_tab, "fragment_quiz_tab");
        add(R.layout.fragment_task, "fragment_task");
        add(R.layout.activity_sign, "activity_sign");
        add(R.layout.item_sign, "item_sign");
        add(R.layout.dialog_reward_dialog, "dialog_reward_dialog");
        add(R.layout.dialog_login, "dialog_login");
        add(R.layout.dialog_share, "dialog_share");
        add(R.layout.dialog_ans_tips, "dialog_ans_tips");
        add(R.layout.item_new_task, "item_new_task");
        add(R.layout.dialog_edit_invent, "dialog_edit_invent");
        add(R.layout.dialog_download_ad, "dialog_download_ad");
        add(R.layout.dialog_native_ad, "dialog_native_ad");
        add(R.layout.activity_web_ad_list, "activity_web_ad_list");
        add(R.layout.item_web_ad, "item_web_ad");
        add(R.layout.activity_ad_webview, "activity_ad_webview");
        add(R.layout.dialog_web_ad_not_complete, "dialog_web_ad_not_complete");
    }

    private static void add(int layoutId, String name) {
        String tag = "layout/" + name + "_0";
        LAYOUT_TAGS.put(layoutId, 1);
        TAG_NAMES.put(layoutId, tag);
        LAYOUT_IDS.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (LAYOUT_TAGS.get(layoutId) == 0) {
            return null;
        }
        Object tag = view.getTag();
        if (!TAG_NAMES.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAG_NAMES.get(layoutId) + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_launcher) {
            return new LauncherActivityBinding(component, view);
        } else if (layoutId == R.layout.activity_main) {
            return new MainActivityBinding2(component, view);
        } else if (layoutId == R.layout.dialog_update) {
            return new ProgressPageBinding(component, view);
        } else if (layoutId == R.layout.fragment_invent) {
            return new InventFragmentBinding(component, view);
        } else if (layoutId == R.layout.fragment_personal) {
            return new PersonalFragmentBinding(component, view);
        } else if (layoutId == R.layout.fragment_quiz_tab) {
            return new QuizTabBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_sign) {
            return new SignActivityBinding(component, view);
        } else if (layoutId == R.layout.item_sign) {
            return new RewardItemBinding(component, view);
        } else if (layoutId == R.layout.dialog_reward_dialog) {
            return new NativeAdBinding2(component, view);
        } else if (layoutId == R.layout.dialog_login) {
            return new LoginDialogBinding(component, view);
        } else if (layoutId == R.layout.dialog_share) {
            return new ShareDialogBinding(component, view);
        } else if (layoutId == R.layout.dialog_ans_tips) {
            return new AnsTipsDialogBinding(component, view);
        } else if (layoutId == R.layout.item_new_task) {
            return new NewTaskItemBinding(component, view);
        } else if (layoutId == R.layout.dialog_edit_invent) {
            return new EditInventDialogBinding(component, view);
        } else if (layoutId == R.layout.dialog_download_ad) {
            return new DownloadAdDialogBinding(component, view);
        } else if (layoutId == R.layout.dialog_native_ad) {
            return new NativeAdDialogBinding(component, view);
        } else if (layoutId == R.layout.activity_web_ad_list) {
            return new WebAdListActivityBinding(component, view);
        } else if (layoutId == R.layout.item_web_ad) {
            return new WebAdItemBinding(component, view);
        } else if (layoutId == R.layout.activity_ad_webview) {
            return new WebLoadingBinding(component, view);
        } else if (layoutId == R.layout.dialog_web_ad_not_complete) {
            return new ProgressDialogBinding(component, view);
        }
        return new TaskFragmentBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : id == 1 ? "viewModel" : null;
    }
}
