/*
 * Backs a swipe-menu list for choosing among saved login accounts: adapter position 0 is an
 * add-account row and positions 1..n show accounts, so account index i sits at position i + 1.
 * Tapping the add row opens LoginActivity unless AccountManager reports a limit; tapping another
 * account logs in through AccountManager.loginByType under a spinner dialog and, on success, moves
 * the check mark there. Callers keep the list current through setAccounts, updateAccount and
 * removeAccount, which all redraw and the last two also adjust selectedPosition.
 */
package com.pelmevex.app69098.activity.Setting.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.util.AccountManager;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.greendao.UserLoginEntityDao;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends SwipeMenuAdapter {
    private Context context;
    /**
     * Adapter position, not list index, of the checked account; the default of 1 marks the first
     * account, the row just after the add row.
     */
    private int selectedPosition = 1;
    private List<UserLoginEntity> accounts = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * Set true after the first successful switch and never reset here, so isSwitched reports
     * whether any switch happened during this adapter's life.
     */
    private boolean switched = false;

    public boolean isSwitched() {
        return switched;
    }

    public AccountAdapter(Context context) {
        this.context = context;
        // One dialog is built up front and reused for every switch attempt; each login callback
        // branch dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在切换账号");
    }

    @Override
    public int getItemViewType(int position) {
        // Only two types exist: 0 for the add row at position 0 and 1 for every account row.
        return position == 0 ? 0 : 1;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return LayoutInflater.from(context).inflate(R.layout.item_add_account, parent, false);
            case 1:
                return LayoutInflater.from(context).inflate(R.layout.item_choose_account, parent, false);
            default:
                LogUtil.log("不支持的布局类型");
                break;
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
        switch (viewType) {
            case 0:
                return new BaseViewHolder(view);
            case 1:
                return new BaseViewHolder(view);
            default:
                LogUtil.log("不支持的布局类型");
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder holder1 = (BaseViewHolder) holder;
        if (getItemViewType(position) == 0) {
            holder1.setOnClickListener(R.id.ll_add_account, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // LoginActivity is started, with both extras false, only when the limit check
                    // returns false.
                    if (!AccountManager.showLimitDialogIfExceeded(context)) {
                        context.startActivity(
                                new Intent(context, LoginActivity.class)
                                        .putExtra("fill_account", false)
                                        .putExtra("check_login", false)
                        );
                    }
                }
            });

        } else if (getItemViewType(position) == 1) {
            // Shifted by one because the add row occupies position 0; with three accounts,
            // position 3 reads accounts[2].
            UserLoginEntity account = accounts.get(position - 1);
            holder1.setImageUriResized(R.id.sdv_head, account.getAvatar());
            holder1.setText(R.id.tv_username, account.getUserName());

            if (selectedPosition == position) {
                holder1.setVisible(R.id.imv_choose, true);
            } else {
                holder1.setGone(R.id.imv_choose);
            }
            holder1.setOnClickListener(R.id.rl_choose_account, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the account that is already checked does nothing, so no login
                    // request is sent for it.
                    if (selectedPosition != position) {
                        progressDialog.show();
                        AccountManager.loginByType(context, account, new AccountManager.LoginCallback() {
                            @Override
                            public void onSuccess() {
                                progressDialog.dismiss();
                                SettingManager.getInstance().onAccountChanged();
                                // The state change, toast and redraw are posted to the handler
                                // from LogUtil.getHandler() rather than run directly inside the
                                // login callback.
                                LogUtil.getHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        switched = true;
                                        Toast.makeText(context, "已切换", Toast.LENGTH_SHORT).show();
                                        // position is the value captured when this row was bound;
                                        // the check mark moves there and notifyDataSetChanged
                                        // rebinds every row to redraw it.
                                        selectedPosition = position;
                                        notifyDataSetChanged();
                                    }
                                });
                            }

                            @Override
                            public void onSmsRedirect() {
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onError(final String message) {
                                progressDialog.dismiss();
                                if (!StringUtils.isEmpty(message)) {
                                    LogUtil.getHandler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            });

            // The last row gets the long divider and the others the short one; with three accounts
            // getItemCount is 4, so only position 3 shows divider_long.
            if (position == getItemCount() - 1) {
                holder1.setVisible(R.id.divider_long, true);
                holder1.setGone(R.id.divider_short);
            } else {
                holder1.setVisible(R.id.divider_short, true);
                holder1.setGone(R.id.divider_long);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Plus one for the add row, so an empty account list still shows it.
        return accounts.size() + 1;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setAccounts(List<UserLoginEntity> accounts) {
        this.accounts.clear();
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    public List<UserLoginEntity> getAccounts() {
        return accounts;
    }

    /**
     * Reloads the account with this uid from the database; if it is already listed it replaces
     * that entry and checks it at i + 1, otherwise it is inserted first and checked at position 1.
     * A uid not found in the database changes nothing.
     */
    public void updateAccount(int uid) {
        UserLoginEntity account = DaoManager.getInstance().getUserLoginQueryBuilder().where(
                UserLoginEntityDao.Properties.Uid.eq(uid)
        ).unique();

        if (account != null) {
            boolean has = false;
            for (int i = 0; i < accounts.size(); i++) {
                if (accounts.get(i).getUid() == uid) {
                    has = true;
                    accounts.set(i, account);
                    selectedPosition = i + 1;
                    notifyDataSetChanged();
                    break;
                }
            }

            if (!has) {
                // 没有则从数据库拉到内存并添加到首位
                accounts.add(0, account);
                selectedPosition = 1;
                notifyDataSetChanged();
            }
        }
    }

    public void removeAccount(int uid) {
        int index = -1;
        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.get(i).getUid() == uid) {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            accounts.remove(index);
            // Keeps the check on the same account when a row above it is removed: with the check
            // at position 3 (index 2), removing index 0 gives 1 < 3 and the check moves to 2.
            // Removing the checked row itself leaves the number unchanged, so the check passes to
            // the account that slides into that slot.
            if (index + 1 < selectedPosition) {
                selectedPosition--;
            }
            notifyDataSetChanged();
        }
    }

}
