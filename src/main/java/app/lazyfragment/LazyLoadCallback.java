package app.lazyfragment;

/**
 * 懒加载 Fragment 回调接口。
 * <p>
 * 用于接收 Fragment 的可见性变化，并向子 Fragment 提供父 Fragment 的状态。
 */
public interface LazyLoadCallback {



    /**
     * 子 Fragment 变为可见前会查询父 Fragment。
     *
     * @return 返回 false 时子 Fragment 不分发可见事件。
     */
    boolean isParentInvisible();
    /**
     * Fragment 可见时调用。
     * <p>
     * 可用于触发懒加载、更新 UI、恢复动画等操作。
     */
    void onFragmentVisible();

    /**
     * Fragment 不可见时调用。
     * <p>
     * 可用于取消任务监听、停止动画、释放临时资源等操作。
     */
    void onFragmentInvisible();

}
