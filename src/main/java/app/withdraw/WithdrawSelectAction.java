/*
 * Click callback for one withdraw tier entry, with its behavior fixed by the action at
 * construction. The selection path clears the select and canWithdraw flags on every entry in the
 * view model's list. It then marks the clicked entry, checks the session user's gold and diamonds
 * against it, sets its status texts, notifies each entry's observers and publishes the clicked
 * entry's data. The other path posts the clicked entry's type through the refresh event.
 */
package app.withdraw;

import binding.ActionCallback;
import app.event.EventLiveData;

import com.qr.luckyquiz.R;
import com.qr.luckyquiz.base.MyApplication;
import com.qr.luckyquiz.bean.WithdrawListBean;
import com.qr.luckyquiz.support.LoginSession;

/**
 * 提现档位的点击回调。
 * <p>
 * action 为 0 时选中当前档位并刷新各档位状态，否则发送当前档位的类型。
 */
public final class WithdrawSelectAction implements ActionCallback {
    public final
           WithdrawViewModel viewModel;
    public final WithdrawItemViewModel owner;

    public final
    int action;

    @Override
    public  void call() {
        switch (action){
            case 0:

                WithdrawViewModel withdrawViewModel = viewModel;
                WithdrawItemViewModel withdrawItemViewModel = owner;

                // indexOf uses equals. If the clicked view model is absent it returns -1: every
                // entry is cleared, none is selected, and the clicked entry's data is still
                // published afterwards.
                int indexAfterSort = withdrawViewModel.withdrawItems.indexOf(withdrawItemViewModel);
                int size = withdrawViewModel.withdrawItems.size();
                // Every entry is reset, and only the entry at the matching index is set again, so
                // at most one entry ends with select 1 after a click.
                for (int i = 0; i < size; i++) {
                    WithdrawListBean.WithdrawListBeanItem resetItem = withdrawViewModel.withdrawItems.get(i).itemData.get();
                    if (resetItem != null) {
                        resetItem.setSelect(0);
                    }
                    WithdrawListBean.WithdrawListBeanItem clearItem = withdrawViewModel.withdrawItems.get(i).itemData.get();
                    if (clearItem != null) {
                        clearItem.setCanWithdraw(0);
                    }
                    if (indexAfterSort == i) {
                        WithdrawListBean.WithdrawListBeanItem chosenItem = withdrawViewModel.withdrawItems.get(i).itemData.get();
                        if (chosenItem != null) {
                            chosenItem.setSelect(1);
                        }
                        // Balances are read from the session on each click. The chosen entry's
                        // data must be present here, because with none the conditional yields null
                        // and intValue throws NullPointerException.
                        int coin = LoginSession.getInstance().getUser().getGold();
                        WithdrawListBean.WithdrawListBeanItem goldItem = withdrawViewModel.withdrawItems.get(i).itemData.get();
                        // stays true when gold or diamonds fall short, or for a type 3 item with no lucky number
                        boolean markCanWithdraw = true;
                        // Example: user gold 500 against item gold 1000 skips the inner checks, so
                        // markCanWithdraw stays true. Gold 2000 with enough diamonds and luckyNum
                        // 3 sets it to false.
                        if (coin >= (goldItem != null ? goldItem.getGold() : null).intValue()) {

                            int cash = LoginSession.getInstance().getUser().getDiamond();
                            WithdrawListBean.WithdrawListBeanItem diamondItem = withdrawViewModel.withdrawItems.get(i).itemData.get();
                            if (cash >= (diamondItem != null ? diamondItem.getDiamond() : null).intValue()) {
                                WithdrawListBean.WithdrawListBeanItem luckyItem = withdrawViewModel.withdrawItems.get(i).itemData.get();
                                if (!(luckyItem != null && luckyItem.getLuckyNum() == 0)) {
                                    markCanWithdraw = false;
                                } else {
                                    WithdrawListBean.WithdrawListBeanItem typeItem = withdrawViewModel.withdrawItems.get(i).itemData.get();
                                    if (!(typeItem != null && typeItem.getType() == 3)) {
                                        markCanWithdraw = false;
                                    }
                                }
                            }
                        }

                        // The diamond check runs before the gold check. When both balances fall
                        // short, the gold texts are set last and are the ones that remain.
                        if (markCanWithdraw) {
                            WithdrawListBean.WithdrawListBeanItem markedItem = withdrawViewModel.withdrawItems.get(i).itemData.get();
                            if (markedItem != null) {
                                markedItem.setCanWithdraw(1);
                            }
                            int gold = LoginSession.getInstance().getUser().getDiamond();
                            WithdrawListBean.WithdrawListBeanItem diamondCheckItem = withdrawViewModel.withdrawItems.get(i).itemData.get();
                            if (gold < (diamondCheckItem != null ? diamondCheckItem.getDiamond() : null).intValue()) {
                                // The texts go to the clicked view model, which on this path is
                                // the entry at index i.
                                withdrawItemViewModel.sideText.set(MyApplication.getInstance().getResources().getString(R.string.diamond_not_enough));
                                withdrawItemViewModel.valueText.set(MyApplication.getInstance().getResources().getString(R.string.diamond_not_enough_desc));
                            }
                            int coin1 = LoginSession.getInstance().getUser().getGold();

                            WithdrawListBean.WithdrawListBeanItem goldCheckItem = withdrawViewModel.withdrawItems.get(i).itemData.get();
                            if (coin1 < (goldCheckItem != null ? goldCheckItem.getGold() : null).intValue()) {
                                withdrawItemViewModel.sideText.set(MyApplication.getInstance().getResources().getString(R.string.gold_not_enough));
                                withdrawItemViewModel.valueText.set(MyApplication.getInstance().getResources().getString(R.string.gold_not_enough_desc));
                            }
                        }

                    }
                    // Runs for every entry, selected or not, so views bound to each entry's data
                    // pick up the cleared flags too.
                    withdrawViewModel.withdrawItems.get(i).itemData.notifyChange();
                }
                withdrawViewModel.uiState.withdrawListData.setValue(withdrawItemViewModel.itemData.get());

                break;
            default:
                WithdrawItemViewModel clickedItemViewModel = owner;
                EventLiveData<Object> eventLiveData = viewModel.uiState.refreshData;
                WithdrawListBean.WithdrawListBeanItem clickedItem = clickedItemViewModel.itemData.get();
                // If the clicked entry has no data, null is posted instead of a type.
                eventLiveData.setValue(clickedItem != null ? Integer.valueOf(clickedItem.getType()) : null);
                break;
        }

    }
    public WithdrawSelectAction(WithdrawViewModel withdrawViewModel, WithdrawItemViewModel withdrawItemViewModel, int action) {
        this.action = action;
        this.viewModel = withdrawViewModel;
        this.owner = withdrawItemViewModel;


    }
}
