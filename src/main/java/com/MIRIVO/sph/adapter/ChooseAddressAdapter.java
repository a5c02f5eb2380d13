/*
 * Lists the user's addresses for ChooseAddressAct and marks the selected one or shows an arrow,
 * depending on the mode. A long press opens an operation menu inside that row, and clicks on the
 * menu's controls come back to onClick. The default control sends a modify request with isDefault
 * set to 1, and the control with id iv_edit deletes the address. After either request succeeds,
 * the activity reloads its list, broadcasts go out and the cached saved address in UserPrefs is
 * updated or cleared. menuView holds the one open menu, and selectedId, arrowMode and
 * indicatorVisible control how each row's check view is drawn.
 */
package com.MIRIVO.sph.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;

import cn.udesk.R;

import com.MIRIVO.sph.bean.AddressInfoBean;
import com.MIRIVO.sph.ui.ChooseAddressAct;
import com.MIRIVO.sph.util.UserPrefs;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.net.okhttp.PostRequest;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;

import java.util.List;
import java.util.TreeMap;

public class ChooseAddressAdapter extends BaseAdapter implements View.OnClickListener, AdapterView.OnItemLongClickListener {

    /**
     * The operation menu currently shown, if any; opening a new one hides the previous one first.
     */
    private View menuView;
    private boolean arrowMode = false;
    private boolean indicatorVisible = true;

    /**
     * Address id whose check icon is drawn as selected; when it is null, no row is marked.
     */
    private String selectedId;

    private ChooseAddressAct activity;

    private List<AddressInfoBean> addresses;

    public ChooseAddressAdapter(List<AddressInfoBean> addresses, ChooseAddressAct activity) {
        this.addresses = addresses;
        this.activity = activity;
    }

    /**
     * The address id is copied before the request so the callback can compare it with selectedId.
     * Only code 0 with non-null data counts as success; any other response just closes the loading
     * dialog. Deleting the selected address sets the activity's need-result flag before the list
     * reloads.
     */
    private void deleteAddress(View view, AddressInfoBean bean) {
        ViewUtils.showLoadingCancelable(activity, false);
        final String addressId = bean.getAddressId();
        ApiClient.put("user/address/del").addParam("addressId", addressId)
                .tagWithView(view).enqueueCall(new JsonResponseCallback<BaseResponse<DeleteBean>>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                ViewUtils.dismissLoadingDialog(activity);
            }

            @Override
            public void onSuccess(int statusCode, BaseResponse<DeleteBean> response) {
                ViewUtils.dismissLoadingDialog(activity);
                if (response.getCode() == 0) {
                    if (response.getData() != null) {
                        if (addressId.equals(selectedId)) {
                            activity.setNeedResult(true);
                        }
                        notifyAddressDeleted(response.getData().progress, addressId);
                    }
                }
            }
        });
    }

    /**
     * Sends every field of the address again with isDefault set to "1". TreeMap keeps the
     * parameters sorted by key. On success the returned bean drives the refresh; otherwise the
     * server message is shown as a toast.
     */
    private void setDefaultAddress(View view, AddressInfoBean bean) {

        TreeMap<String, String> maps = new TreeMap<String, String>();
        maps.put("addressId", bean.getAddressId());
        maps.put("contactName", bean.getContactName());
        maps.put("phone", bean.getPhone());
        maps.put("city", bean.getCity());
        maps.put("address", bean.getAddress());
        maps.put("isDefault", "1");


        ((PostRequest) ApiClient.put("user/address/modify")
                .setParams(maps)
                .tagWithView(view))
                .enqueueCall(new JsonResponseCallback<BaseResponse<AddressInfoBean>>() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                        ViewUtils.dismissLoadingDialog(activity);
                    }

                    @Override
                    public void onSuccess(int statusCode, BaseResponse<AddressInfoBean> response) {
                        ViewUtils.dismissLoadingDialog(activity);
                        if (response.getCode() == 0 && response.getData() != null) {
                            notifyAddressUpdated(response.getData());
                        } else {
                            ToastUtils.showToast(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Reloads the activity's list and broadcasts edit type 1 with the new bean, limited to this
     * app's package. If the saved address in UserPrefs has the same id, it is overwritten with the
     * new bean so the cache matches the server.
     */
    private void notifyAddressUpdated(AddressInfoBean bean) {
        String addressId = bean.getAddressId();
        // 刷新地址列表
        activity.loadAddresses();
        Intent intent = new Intent("com.MIRIVO.sph.action_edit_addr");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("key_editType", 1);
        intent.putExtra("key_addr_bean", bean);
        activity.sendBroadcast(intent);
        AddressInfoBean savedBean = UserPrefs.getSavedAddress();
        if (savedBean != null && savedBean.getAddressId().equals(addressId)) {
            // 更新地址缓存信息
            UserPrefs.setSavedAddress(bean);
        }
    }

    /**
     * Reloads the list and sends two broadcasts: the progress value from the delete response, then
     * edit type 2 with the deleted id. If that id was the saved address, the cache is cleared.
     */
    private void notifyAddressDeleted(int progress, String addressId) {

        // 刷新地址列表
        activity.loadAddresses();

        Intent p_intent = new Intent("com.MIRIVO.sph.action_user_progress");
        p_intent.putExtra("key_user_progress", progress);
        activity.sendBroadcast(p_intent);

        Intent intent = new Intent("com.MIRIVO.sph.action_edit_addr");
        intent.putExtra("key_editType", 2);
        intent.putExtra("key_addr_id", addressId);
        activity.sendBroadcast(intent);
        AddressInfoBean savedBean = UserPrefs.getSavedAddress();
        if (savedBean != null && savedBean.getAddressId().equals(addressId)) {
            // 清空地址缓存信息
            UserPrefs.setSavedAddress(null);
        }
    }

    /**
     * Returns true only when a visible menu was hidden. The reference is dropped so a second call
     * returns false.
     */
    public boolean dismissMenu() {
        if (menuView != null) {
            if (menuView.isShown()) {
                menuView.setVisibility(View.GONE);
                menuView = null;
                return true;
            }
        }

        return false;
    }

    public void setIndicatorVisible(boolean indicatorVisible) {
        this.indicatorVisible = indicatorVisible;
    }

    @Override
    public int getCount() {
        // Unlike the other list adapters here, a null list is not handled, so the list passed in
        // must not be null.
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new AddressViewHolder();
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.item_address_list, parent, false);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.addressView = (TextView) convertView.findViewById(R.id.tv_address);
            viewHolder.checkView = (ImageView) convertView.findViewById(R.id.iv_check);
            viewHolder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
            viewHolder.defaultView = (ImageView) convertView.findViewById(R.id.iv_default);
            viewHolder.editView = (ImageView) convertView.findViewById(R.id.iv_edit);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AddressViewHolder) convertView.getTag();
        }
        // A null entry returns the row unchanged and skips every binding below.
        AddressInfoBean bean = addresses.get(position);
        if (bean == null) {
            return convertView;
        }

        // isDefault 1 adds the name badge and marks the default control as selected; onClick reads
        // this selected state to skip a request that would change nothing.
        if (bean.isDefault == 1) {
            viewHolder.nameView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_addr_default_bg, 0, 0, 0);
            viewHolder.defaultView.setSelected(true);
            viewHolder.defaultView.setImageResource(R.drawable.icon_addr_default);
        } else {
            viewHolder.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            viewHolder.defaultView.setSelected(false);
            viewHolder.defaultView.setImageResource(R.drawable.icon_addr_undefault);
        }
        // The bean is stored on both controls on every bind, so a click on a recycled row acts on
        // this row's address.
        viewHolder.defaultView.setTag(bean);
        viewHolder.editView.setTag(bean);

        viewHolder.nameView.setText(bean.getContactName());
        viewHolder.addressView.setText(bean.getCity() + "    " + bean.getAddress());
        viewHolder.phoneView.setText(bean.getPhone());

        if (selectedId != null && selectedId.equals(bean.getAddressId())) {
            viewHolder.checkView.setImageResource(R.drawable.icon_choice_select);
        } else {
            viewHolder.checkView.setImageResource(R.drawable.icon_choice_default);
        }

        // Arrow mode replaces the check image set above and always shows it. Otherwise INVISIBLE
        // hides the indicator but keeps its space in the layout.
        if (arrowMode) {
            viewHolder.checkView.setVisibility(View.VISIBLE);
            viewHolder.checkView.setImageResource(R.drawable.icon_right_arrow_black);
        } else {
            if (indicatorVisible) {
                viewHolder.checkView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.checkView.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }

    public void setArrowMode(boolean arrowMode) {
        this.arrowMode = arrowMode;
    }

    private static class AddressViewHolder {
        public TextView nameView;
        public TextView addressView;
        public ImageView checkView;
        public TextView phoneView;
        private ImageView defaultView;
        private ImageView editView;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * Any click first hides the open menu but keeps the reference, unlike dismissMenu. A click on
     * the menu background matches neither case and only hides the menu.
     */
    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        // dismiss any address menu
        if (menuView != null) {
            menuView.setVisibility(View.GONE);
        }

        switch (v.getId()) {
            case R.id.iv_default:
                AddressInfoBean info = (AddressInfoBean) v.getTag();
                if (!v.isSelected()) {
                    setDefaultAddress(v, info);
                }
                break;
            case R.id.iv_edit:
                // The control with id iv_edit deletes the address held in its tag.
                AddressInfoBean delInfo = (AddressInfoBean) v.getTag();
                deleteAddress(v, delInfo);
                break;
        }
    }

    /**
     * In arrow mode the long press is not consumed and no menu opens. Otherwise the menu views are
     * found in the pressed row and their listeners wired on each press, and returning true
     * consumes the event.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        if (arrowMode)
            return false;

        // dismiss any address menu
        if (menuView != null) {
            menuView.setVisibility(View.GONE);
        }


        menuView = view.findViewById(R.id.ll_operation_menu);
        menuView.setVisibility(View.VISIBLE);
        menuView.setOnClickListener(this);


        View vDefault = view.findViewById(R.id.iv_default);
        vDefault.setOnClickListener(this);
        View vEdit = view.findViewById(R.id.iv_edit);
        vEdit.setOnClickListener(this);


        return true;
    }

    @Keep
    private static class DeleteBean {
        int progress;
    }
}
