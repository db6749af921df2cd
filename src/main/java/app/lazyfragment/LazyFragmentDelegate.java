package app.lazyfragment;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment 辅助类。
 * <p>
 * 通过 Handler 异步处理首次可见，实现 Fragment 的懒加载。支持:
 * <ul>
 *     <li>首次可见时异步分发</li>
 *     <li>可见性变化感知</li>
 *     <li>兼容父 Fragment 不可见情况</li>
 * </ul>
 */
public class LazyFragmentDelegate {
    /**
     * Fragment 对象。
     */
    public Fragment fragment;
    /**
     * Fragment 可见性回调监听器。
     */
    public LazyLoadCallback listener;
    /**
     * 主线程 Handler，用于异步触发懒加载。
     */
    public Handler mainHandler;
    /**
     * 当前未使用。
     */
    public boolean isPrepared;
    /**
     * 为 false 时下一次分发跳过一次挂载检查。
     */
    public boolean isFirstLoad = true;
    /**
     * 当前 Fragment 是否可见。
     */
    public boolean isVisible;
    /**
     * 是否尚未分发过可见事件。
     */
    public boolean isFirstTime = true;
    /**
     * 当前未使用。
     */
    public boolean isLazyEnabled = true;

    /**
     * 构造函数。
     *
     * @param listener Fragment 可见性回调监听器，同时必须是 Fragment。
     */
    public LazyFragmentDelegate(LazyLoadCallback listener) {
        this.listener = listener;
        // Throws ClassCastException unless the listener is also a Fragment.
        this.fragment = (Fragment) listener;
    }

    /**
     * 判断 Fragment 是否未添加到 Activity；未添加时反转可见标志。
     *
     * @return true 表示未添加；false 表示已添加。
     */
    public final boolean isFragmentDetached() {
        if (!fragment.isAdded()) {
            // Flipping the flag undoes the earlier assignment, so a later dispatch with the same
            // value is not swallowed by the equality check.
            isVisible = !isVisible;
            return true;
        }

        return false;
    }


    /**
     * 分发 Fragment 可见性变化。
     * <p>
     * 支持父 Fragment 不可见判断与首次加载逻辑。
     *
     * @param isVisibleToUser 是否可见。
     */
    public final void dispatchVisibility(boolean isVisibleToUser) {
        if (isVisibleToUser) {

            boolean isInvisible = false;
            try {
                // A parent that is not a LazyLoadCallback throws here and is treated as visible. A
                // missing parent also lets the dispatch go ahead.
                LazyLoadCallback parentFragment = (LazyLoadCallback) fragment.getParentFragment();
                // 父 Fragment 返回 false 时不分发
                isInvisible = parentFragment != null && !parentFragment.isParentInvisible();
            } catch (ClassCastException e) {
                isInvisible = false;
            }
            if (isInvisible) return;
        }

        // Repeating the current state does nothing except reset isFirstLoad.
        if (isVisible == isVisibleToUser) {

            isFirstLoad = true;
            return;
        }

        isVisible = isVisibleToUser;

        if (isVisibleToUser) {
            if (isFragmentDetached()) return;

            // This runs before isFirstTime is cleared. From then on, setVisibleHint dispatches
            // directly instead of posting.
            listener.onFragmentVisible();

            if (isFirstTime) {
                isFirstTime = false;
            }

            if (!isFirstLoad) {
                isFirstLoad = true;
                return;
            }
            if (isFragmentDetached()) return;
        } else {

            if (!isFirstLoad) {

                isFirstLoad = true;
            } else {
                // The invisible callback still runs when the fragment is detached; this check only
                // flips isVisible.
                isFragmentDetached();
            }

            listener.onFragmentInvisible();

        }
    }


    /**
     * 通过主线程 Handler 异步分发可见事件。
     */
    public final void postLazyLoad() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        // Because this is posted, the first visible dispatch runs after the current main-thread
        // work. Several calls before it runs post several dispatches, and the later ones hit the
        // equality check.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                dispatchVisibility(true);
            }
        });
    }

    /**
     * 判断 Fragment 是否可见。
     *
     * @param fragment Fragment 对象
     * @return true 表示 Fragment 可见；false 表示不可见。
     */
    public final boolean isFragmentVisible(Fragment fragment) {
        return !fragment.isHidden() && fragment.getUserVisibleHint();
    }

    /**
     * Fragment 可见性变化时调用。
     * <p>
     * 首次只在可见时异步分发，之后直接分发。
     *
     * @param isVisibleToUser 是否可见。
     */
    public final void setVisibleHint(boolean isVisibleToUser) {

        if (!isFirstTime) {
            dispatchVisibility(isVisibleToUser);
        } else {
            // Before the first dispatch, invisible hints are dropped.
            if (!isVisibleToUser) return;

            postLazyLoad();
        }
    }

}
