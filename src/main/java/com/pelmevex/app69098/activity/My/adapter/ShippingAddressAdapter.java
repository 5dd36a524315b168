/*
 * Manages the user's shipping addresses. Each row shows the name, phone, full address and whether
 * it is the default, with actions to make it the default, edit it, or delete it. Edit opens
 * AddShippingAddressActivity for a result; delete asks in a confirm dialog and then sends a
 * ShopApi request; set-default sends another request. Both requests share one lazily made progress
 * dialog and change the local list only when the server's ret is 0. They then refresh all rows and
 * tell the optional AddressChangeListener. A payload bind path redraws only the fields named in a
 * Bundle of changed keys.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.wallet.AddShippingAddressActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.wallet.MyShippingAddressEntity;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressAdapter extends RecyclerView.Adapter {

    private static final String TAG = "f";
    Activity activity;
    /**
     * Made empty in the constructor and filled by setAddresses. replaceAddresses swaps in the
     * caller's list object instead.
     */
    List<MyShippingAddressEntity.MyShippingAddressData> addresses;
    private LayoutInflater inflater;
    /**
     * This field and setDefaultRequest are each created on first use, by deleteAddress and
     * setDefaultAddress, and then reused for later requests.
     */
    private ShopApi<BaseResultEntity> deleteRequest;
    private ShopApi<BaseResultEntity> setDefaultRequest;
    private AddressChangeListener listener;
    /**
     * Made once on the first delete tap and then reused. Its button handlers are reset on every
     * tap, so they act on the most recently tapped address.
     */
    private ConfirmDialog deleteDialog;
    private ProgressDialog progressDialog;

    public ShippingAddressAdapter(Activity activity) {
        this.activity = activity;
        addresses = new ArrayList<>();
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(inflater.inflate(R.layout.item_manage_address, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddressViewHolder) {
            final MyShippingAddressEntity.MyShippingAddressData address = addresses.get(position);
            AddressViewHolder viewHolder = (AddressViewHolder) holder;
            viewHolder.nameView.setText(address.getName());
            viewHolder.phoneView.setText(address.getMobile());
            // The four parts are joined with no separator. For example, province "A", city "B",
            // area "C" and detail "D" show as "ABCD".
            viewHolder.detailView.setText(address.getProvince().concat(address.getCity()).concat(address.getArea()).concat(address.getDetail()));
            // An is_default of 0 shows the unchosen icon; any other value shows the chosen one.
            if (address.getIs_default() == 0) {
                viewHolder.defaultIcon.setImageResource(R.mipmap.icon_address_unchoose);
            } else {
                viewHolder.defaultIcon.setImageResource(R.mipmap.icon_address_choose);
            }
            final int pos = position;
            // Handlers are set on every bind so they capture this row's current position and
            // entity.
            bindActions(pos, address, viewHolder);
        }
    }

    private void bindActions(final int position, final MyShippingAddressEntity.MyShippingAddressData address, AddressViewHolder viewHolder) {
        viewHolder.defaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already the default does nothing, so no request is sent
                // for it.
                if (address.getIs_default() == 0) {
                    setDefaultAddress(address.getAid(), position);
                }
            }
        });

        viewHolder.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startEdit(address);
            }
        });
        viewHolder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startEdit(address);
            }
        });
        viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteDialog == null) {
                    deleteDialog = new ConfirmDialog(activity);
                }
                // The notes text comes from resources, and the two literals are the confirm and
                // cancel button labels.
                deleteDialog.showMessage(activity.getString(R.string.address_delete_notes), "确定", "取消");
                // Reassigning the confirm handler here ties the shared dialog to the address just
                // tapped, replacing the handler set for any earlier row.
                deleteDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                        deleteAddress(address.getAid(), position);
                    }
                });
                deleteDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Partial rebind, used when a change notification carries payloads. An empty payload list
     * falls back to the full bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it must be a Bundle or the cast throws. Its keys
            // only say which fields changed; the values shown are read from the list entry, not
            // from the bundle.
            Bundle bundle = (Bundle) payloads.get(0);
            if (holder instanceof AddressViewHolder) {
                final MyShippingAddressEntity.MyShippingAddressData address = addresses.get(position);
                AddressViewHolder viewHolder = (AddressViewHolder) holder;
                for (String key : bundle.keySet()) {
                    switch (key) {
                        case "name":
                            viewHolder.nameView.setText(address.getName());
                            break;
                        case "mobile":
                            viewHolder.phoneView.setText(address.getMobile());
                            break;
                        // Any of the four address keys redraws the whole joined address line,
                        // since that line is built from all four parts.
                        case "province":
                        case "city":
                        case "area":
                        case "detail":
                            viewHolder.detailView.setText(address.getProvince().concat(address.getCity()).concat(address.getArea()).concat(address.getDetail()));
                            break;
                        case "is_default":
                            if (address.getIs_default() == 0) {
                                viewHolder.defaultIcon.setImageResource(R.mipmap.icon_address_unchoose);
                            } else {
                                viewHolder.defaultIcon.setImageResource(R.mipmap.icon_address_choose);
                            }
                            break;
                    }
                }
                final int pos = position;
                // Actions are rebound even on a partial update, so the handlers hold the current
                // position.
                bindActions(pos, address, viewHolder);
            }
        }
    }

    /**
     * The edit screen receives a flag marking edit mode and the address itself. Its result returns
     * to the activity's onActivityResult with request code 100.
     */
    private void startEdit(MyShippingAddressEntity.MyShippingAddressData address) {
        Intent intent = new Intent(activity, AddShippingAddressActivity.class);
        intent.putExtra("type_address_edit", true);
        intent.putExtra("data_address_edit", address);
        activity.startActivityForResult(intent, 100);
    }

    private void deleteAddress(int aid, final int position) {
        // An aid of 0 stops here: no request is sent and no dialog is shown.
        if (aid == 0)
            return;
        if (deleteRequest == null) {
            deleteRequest = new ShopApi<>();
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("正在加载中");
        }
        // The dialog is dismissed in onError or onSuccess, whichever the request ends with.
        progressDialog.show();
        deleteRequest.deleteAddress(aid, new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Toast.makeText(activity, "网络错误，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                super.onSuccess(baseResultEntity);
                progressDialog.dismiss();
                // Only a ret of 0 removes the row; any other value dismisses the dialog and leaves
                // the list as it was. The full refresh rebinds every row, so the positions
                // captured by the handlers match the shortened list.
                if (baseResultEntity.getRet() == 0) {
                    addresses.remove(position);
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onAddressDeleted();
                    }
                    Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * There is no aid check here. The row's default handler calls this only for an address whose
     * is_default is 0.
     */
    void setDefaultAddress(int aid, final int position) {
        if (setDefaultRequest == null) {
            setDefaultRequest = new ShopApi<>();
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("正在加载中");
        }
        progressDialog.show();
        setDefaultRequest.setDefaultAddress(aid, new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onError(Request request, Exception e, int code) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Toast.makeText(activity, "网络错误，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                super.onSuccess(baseResultEntity);
                progressDialog.dismiss();
                if (baseResultEntity.getRet() == 0) {
                    // Clearing every flag set to 1 before marking the chosen row leaves a single
                    // default in the list. For example, flags [1,0,0] with position 2 become
                    // [0,0,1].
                    for (MyShippingAddressEntity.MyShippingAddressData address : addresses) {
                        if (address.getIs_default() == 1) {
                            address.setIs_default(0);
                        }
                    }
                    addresses.get(position).setIs_default(1);
                    // A full refresh is used because at least two rows' icons change.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onDefaultChanged();
                    }
                }
            }
        });
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView phoneView;
        TextView detailView;
        LinearLayout defaultLayout;
        LinearLayout editLayout;
        LinearLayout deleteLayout;
        LinearLayout addressLayout;
        ImageView defaultIcon;

        AddressViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            phoneView = (TextView) itemView.findViewById(R.id.tv_phone);
            detailView = (TextView) itemView.findViewById(R.id.tv_address_detail);
            defaultLayout = (LinearLayout) itemView.findViewById(R.id.ll_default);
            editLayout = (LinearLayout) itemView.findViewById(R.id.ll_edit);
            deleteLayout = (LinearLayout) itemView.findViewById(R.id.ll_delete);
            addressLayout = (LinearLayout) itemView.findViewById(R.id.ll_address);
            defaultIcon = (ImageView) itemView.findViewById(R.id.iv_default);
        }
    }

    /**
     * Copies the entries into the adapter's current list and redraws every row.
     */
    public void setAddresses(List<MyShippingAddressEntity.MyShippingAddressData> addresses) {
        this.addresses.clear();
        this.addresses.addAll(addresses);
        notifyDataSetChanged();
    }

    public void clearAddresses() {
        this.addresses.clear();
        notifyDataSetChanged();
    }

    public List<MyShippingAddressEntity.MyShippingAddressData> getAddresses() {
        // The list can be null only after replaceAddresses(null); in that case a new empty list is
        // put in its place here.
        if (addresses == null) {
            addresses = new ArrayList<>();
        }
        return addresses;
    }

    /**
     * Keeps the caller's list object itself instead of copying into the current one, and sends no
     * change notification, so later edits to that list affect the adapter directly.
     */
    public void replaceAddresses(List<MyShippingAddressEntity.MyShippingAddressData> addresses) {
        this.addresses = addresses;
    }

    public interface AddressChangeListener {
        void onAddressDeleted();

        void onDefaultChanged();
    }

    public void setListener(AddressChangeListener listener) {
        this.listener = listener;
    }
}
