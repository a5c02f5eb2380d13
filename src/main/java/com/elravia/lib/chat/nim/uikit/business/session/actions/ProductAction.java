/*
 * Adds a product picker to the chat input panel and sends the chosen product as a custom product
 * card. A click works out whose product list to open (the team creator in a team session, or the
 * other account in a one-to-one session) and starts that list screen for a result. When a product
 * comes back, sendProductMessage fetches its details from the server and only then builds and
 * sends the card through the container's proxy. A progress dialog covers the fetch and is
 * dismissed on either outcome.
 */
package com.elravia.lib.chat.nim.uikit.business.session.actions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.elravia.base.net.XsException;
import com.elravia.base.net.BaseObserver;
import com.elravia.base.net.ApiTransformers;
import com.elravia.base.ui.widget.dialog.ProgressDialogHelper;
import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.ChatRepository;
import com.elravia.lib.chat.nim.extension.ProductCustomAttachment;
import com.elravia.lib.chat.nim.model.GoodsSimpleBean;
import com.elravia.lib.chat.nim.uikit.api.NimUIKit;
import com.elravia.lib.chat.nim.uikit.api.model.SimpleCallback;
import com.elravia.lib.chat.nim.uikit.business.session.module.Container;
import com.garrolia.basekit.bean.NimProductBean;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.AppUtils;

public class ProductAction extends BaseAction {

    private static final long serialVersionUID = 7317615832539845241L;


    public ProductAction() {
        super(R.drawable.chat_product_icon, R.string.my_product);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the product-list result (base code 8) is handled here; super still sees every
        // result.
        switch (requestCode) {
            case 8:
                onSendProduct(resultCode, data);
                break;
        }
    }

    /**
     * When the team is cached, this returns its creator id with every "offline" substring removed.
     * Otherwise it returns an empty string at once and starts an async fetch whose callback opens
     * the product list itself.
     */
    private String getSellerId() {
        Team team = NimUIKit.getTeamProvider().getTeamById(getContainer().account);
        if (team != null) {
            return team.getCreator().replace("offline", "");
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(getContainer().account, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        goProductListActivity(result.getCreator().replace("offline", ""));
                    }
                }
            });
        }
        return "";
    }

    private void goProductListActivity(String creatorId) {
        // Ids that AppUtils.isEmptyOrZero rejects stop here without launching anything, including
        // the empty id returned by getSellerId.
        if (AppUtils.isEmptyOrZero(creatorId)) {
            return;
        }
        Intent intent = new Intent();
        // The list screen is named by a class-name string rather than a class reference, so this
        // module needs no compile-time link to it.
        intent.setComponent(new ComponentName(getActivity(), "com.MIRIVO.sph.ui.ProductListAct"));
        intent.putExtra("key_user_id", creatorId);
        getActivity().startActivityForResult(intent, makeRequestCode(8));
    }

    private void onSendProduct(int resultCode, Intent data) {
        // A cancelled pick or a missing intent sends nothing; the chosen product is read from the
        // product_detail extra.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        NimProductBean bean = data.getParcelableExtra("product_detail");
        sendProductMessage(bean, getContainer());
    }

    @SuppressLint("CheckResult")
    public static void sendProductMessage(NimProductBean bean, Container container) {
        ProgressDialogHelper.show();
        ChatRepository repo = new ChatRepository();
        repo.getGoodsSampleInfo(bean.getProductId(), bean.getSaleSceneId())
                .compose(ApiTransformers.INSTANCE.defaultTransformer())
                .subscribeWith(new BaseObserver<GoodsSimpleBean>() {
                    @Override
                    protected void onFailure(XsException e) {
                        ToastUtils.showStyledToast(e.getMsg());
                        ProgressDialogHelper.dismiss();
                    }

                    @Override
                    public void onSuccess(GoodsSimpleBean data) {
                        ProgressDialogHelper.dismiss();
                        // The card mixes sources: the product id comes from the picked bean, while
                        // the name, prices, images, tags, sale scene and safety id all come from
                        // the server response.
                        ProductCustomAttachment attachment = new ProductCustomAttachment("1"
                                , bean.getProductId()
                                , data.getGoodsThumb()
                                , data.getGoodsName()
                                , data.getSalePrice()
                                , data.getUsageStateName()
                                , data.getGoodsState()
                                , data.getReduceTip()
                                , data.getBrandName()
                                , data.getSalePriceIcon()
                                , data.getTagIconUrl()
                                , data.getStrikeThroughPrice()
                                , data.getSaleSceneId()
                                , data.getGoodsSafetyId());
                        // The product title also serves as the message's text content alongside
                        // the attachment.
                        IMMessage msg = MessageBuilder.createCustomMessage(container.account, container.sessionType, attachment.getProductTitle(), attachment);
                        container.proxy.sendMessage(msg);
                    }
                });
    }

    @Override
    public void onClick() {
        String receiverId = "";
        if (getContainer().sessionType == SessionTypeEnum.Team) {
            // In a team session this may come back empty while the team is still being fetched,
            // and the list then opens from that fetch's callback.
            receiverId = getSellerId();
        } else if (getContainer().sessionType == SessionTypeEnum.P2P) {
            receiverId = getContainer().account;
        }
        goProductListActivity(receiverId);
    }
}
