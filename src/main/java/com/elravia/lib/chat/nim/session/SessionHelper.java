/*
 * Configures and opens chat sessions through NimUIKit. init registers the custom attachment
 * parser, a view holder per attachment class, an avatar-click handler and the default P2P and team
 * customizations. Each customization is built lazily on first request, cached in a static field
 * and reused afterwards. Every customization routes outgoing messages through checkLocalAntiSpam,
 * which may rewrite, flag or block them. Team sessions receive the advanced or the normal
 * customization depending on the cached team type.
 */
package com.elravia.lib.chat.nim.session;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.elravia.lib.chat.nim.TempCache;
import com.elravia.lib.chat.nim.extension.CanClickTextNoticeAttachment;
import com.elravia.lib.chat.nim.extension.CustomAttachParser;
import com.elravia.lib.chat.nim.extension.CustomAttachment;
import com.elravia.lib.chat.nim.extension.ProductCustomAttachment;
import com.elravia.lib.chat.nim.extension.StartChatAttachment;
import com.elravia.lib.chat.nim.extension.StickerAttachment;
import com.elravia.lib.chat.nim.extension.StockConfirmCustomAttachment;
import com.elravia.lib.chat.nim.extension.VoiceNoticeAttachment;
import com.elravia.lib.chat.nim.session.viewholder.MsgViewHolderCanClickTextNotice;
import com.elravia.lib.chat.nim.session.viewholder.MsgViewHolderDefCustom;
import com.elravia.lib.chat.nim.session.viewholder.MsgViewHolderProduct;
import com.elravia.lib.chat.nim.session.viewholder.MsgViewHolderStartChat;
import com.elravia.lib.chat.nim.session.viewholder.MsgViewHolderSticker;
import com.elravia.lib.chat.nim.session.viewholder.MsgViewHolderStockConfirm;
import com.elravia.lib.chat.nim.session.viewholder.MsgViewHolderTip;
import com.elravia.lib.chat.nim.session.viewholder.MsgViewHolderVoiceNotice;
import com.elravia.lib.chat.nim.uikit.api.NimUIKit;
import com.elravia.lib.chat.nim.uikit.api.model.session.SessionCustomization;
import com.elravia.lib.chat.nim.uikit.api.model.session.SessionEventListener;
import com.elravia.lib.chat.nim.uikit.business.session.actions.BaseAction;
import com.elravia.lib.chat.nim.uikit.business.session.actions.ProductAction;
import com.elravia.lib.chat.nim.uikit.impl.cache.TeamDataCache;

import java.util.ArrayList;

/**
 * 会话窗口帮助类
 */
public class SessionHelper {

    /**
     * 消息发送前的本地反垃圾检查
     */
    public static final boolean USE_LOCAL_ANTISPAM = true;

    /**
     * P2P customization for chats with other accounts: product action plus stickers. init installs
     * it as the common P2P customization.
     */
    private static SessionCustomization p2pCustomization;
    /**
     * Used only when the target account equals the logged-in account. It has no extra actions.
     */
    private static SessionCustomization myP2pCustomization;
    /**
     * Both team customizations are created together on the first getTeamCustomization call,
     * whatever tid is passed.
     */
    private static SessionCustomization normalTeamCustomization;
    private static SessionCustomization advancedTeamCustomization;

    /**
     * *************************** 启动会话 ****************************
     */

    /**
     * 启动单聊界面
     */
    public static void startP2PSession(Context context, String account) {
        // Opens the chat with no anchor message.
        startP2PSession(context, account, null);
    }

    /**
     * 启动群聊界面
     */
    public static void startTeamSession(Context context, String tid) {
        startTeamSession(context, tid, null);
    }

    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        // If the target is another account, no customization is passed, so NimUIKit applies
        // whatever it has as its common setting. Chatting with your own account uses the dedicated
        // self-chat customization instead.
        if (!TempCache.getAccount().equals(account)) {
            NimUIKit.startP2PSession(context, account, anchor, null);
        } else {
            NimUIKit.startChatting(context, account, SessionTypeEnum.P2P, getMyP2pCustomization(), anchor);
        }
    }

    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        NimUIKit.startTeamSession(context, tid, getTeamCustomization(tid), anchor);
    }

    public static void startTeamSession(Context context, String tid, Class<? extends Activity> backToClass, IMMessage anchor) {
        // Same as the anchor-only overload, but also passes the activity class to return to.
        NimUIKit.startChatting(context, tid, SessionTypeEnum.Team, getTeamCustomization(tid), backToClass, anchor);
    }

    /**
     * ************************* 会话窗口定制初始化 ******************************
     */

    /**
     * 单聊
     */
    private static SessionCustomization getMyP2pCustomization() {
        // Built only on the first call, then the same instance is returned.
        if (myP2pCustomization == null) {
            myP2pCustomization = new SessionCustomization() {
                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                }

                @Override
                public boolean isAllowSendMessage(final IMMessage message) {
                    return checkLocalAntiSpam(message);
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    // Wraps the chosen sticker category and item in the custom sticker attachment.
                    return new StickerAttachment(category, item);
                }
            };
        }
        return myP2pCustomization;
    }

    /**
     * 单聊
     */
    private static SessionCustomization getP2pCustomization() {
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization() {
                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }

                @Override
                public boolean isAllowSendMessage(final IMMessage message) {
                    return checkLocalAntiSpam(message);
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }
            };

            // Actions and sticker support are set only inside the null check, so they are applied
            // once, when the instance is created.
            ArrayList<BaseAction> actions = new ArrayList<BaseAction>();
            actions.add(new ProductAction());
            p2pCustomization.actions = actions;
            p2pCustomization.withSticker = true;
        }


        return p2pCustomization;
    }

    /**
     * 群聊
     */
    private static SessionCustomization getTeamCustomization(String tid) {
        if (normalTeamCustomization == null) {
            ArrayList<BaseAction> actions = new ArrayList<BaseAction>();
            actions.add(new ProductAction());

            // The member-selection and popup callbacks do nothing, so those events have no effect
            // here.
            SessionTeamCustomization.SessionTeamCustomListener listener = new SessionTeamCustomization.SessionTeamCustomListener() {
                @Override
                public void onSelectedAccountsResult(ArrayList<String> accounts) {

                }

                @Override
                public void onSelectedAccountFail() {

                }

                @Override
                public void initPopupWindow(Context mContext, View parentView, String teamId, SessionTypeEnum sessionType) {

                }
            };
            normalTeamCustomization = new SessionTeamCustomization(listener) {
                @Override
                public boolean isAllowSendMessage(final IMMessage message) {
                    return checkLocalAntiSpam(message);
                }
            };

            normalTeamCustomization.actions = actions;

        }

        if (advancedTeamCustomization == null) {
            ArrayList<BaseAction> actions = new ArrayList<BaseAction>();
            actions.add(new ProductAction());

            SessionTeamCustomization.SessionTeamCustomListener listener = new SessionTeamCustomization.SessionTeamCustomListener() {
                @Override
                public void onSelectedAccountsResult(ArrayList<String> accounts) {

                }

                @Override
                public void onSelectedAccountFail() {

                }

                @Override
                public void initPopupWindow(Context mContext, View parentView, String teamId, SessionTypeEnum sessionType) {

                }
            };

            // Built the same way as the normal team customization: only ProductAction, and the
            // same anti-spam gate.
            advancedTeamCustomization = new SessionTeamCustomization(listener) {
                @Override
                public boolean isAllowSendMessage(final IMMessage message) {
                    return checkLocalAntiSpam(message);
                }
            };

            advancedTeamCustomization.actions = actions;
        }

        // A null or empty tid yields the normal customization. init passes null, so the common
        // team customization is always the normal one.
        if (TextUtils.isEmpty(tid)) {
            return normalTeamCustomization;
        }

        // A team missing from the cache, or of any type other than Advanced, falls back to the
        // normal customization. Example: a cached team of type Advanced returns
        // advancedTeamCustomization.
        Team team = TeamDataCache.getInstance().getTeamById(tid);
        if (team != null && team.getType() == TeamTypeEnum.Advanced) {
            return advancedTeamCustomization;
        } else {
            return normalTeamCustomization;
        }
    }

    /**
     * ****************************** 辅助方法 ***************************
     */

    private static boolean checkLocalAntiSpam(final IMMessage message) {
        // The message content is checked against the local word list, with "**" passed as the
        // second argument.
        MsgService service = NIMClient.getService(MsgService.class);
        LocalAntiSpamResult result = service.checkLocalAntiSpam(message.getContent(), "**");

        // A null result is treated as operator 0, which goes to the default branch and lets the
        // message through unchanged.
        int operator = result == null ? 0 : result.getOperator();
        switch (operator) {
            case 1:
                // Operator 1: the content is replaced by the text the result returns, then the
                // message is sent.
                message.setContent(result.getContent());
                return true;
            case 2:
                // Operator 2: the message is blocked.
                return false;
            case 3:
                // Operator 3: the message is sent but marked for client anti-spam.
                message.setClientAntiSpam(true);
                return true;
            default:
                return true;
        }
    }

    public static void init() {
        // The attachment parser is registered before the view holders, so incoming custom payloads
        // can be decoded into the attachment classes that the holders below render.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        registerViewHolders();
        setSessionListener();
        // These getters create the customizations if needed before handing them to NimUIKit as
        // common defaults.
        NimUIKit.setCommonP2PSessionCustomization(getP2pCustomization());
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization(null));
    }

    /**
     * 注册消息项布局，不同的消息在界面上需要不同的消息显示方式和处理方式
     */
    private static void registerViewHolders() {
        // Each attachment class is mapped to its view holder: the base CustomAttachment to the
        // default holder, each subclass to its own. Tip messages get a separate holder.
        NimUIKit.registerMsgItemViewHolder(CustomAttachment.class, MsgViewHolderDefCustom.class);
        NimUIKit.registerMsgItemViewHolder(StickerAttachment.class, MsgViewHolderSticker.class);
        NimUIKit.registerMsgItemViewHolder(ProductCustomAttachment.class, MsgViewHolderProduct.class);
        NimUIKit.registerMsgItemViewHolder(StartChatAttachment.class, MsgViewHolderStartChat.class);
        NimUIKit.registerMsgItemViewHolder(VoiceNoticeAttachment.class, MsgViewHolderVoiceNotice.class);
        NimUIKit.registerMsgItemViewHolder(StockConfirmCustomAttachment.class, MsgViewHolderStockConfirm.class);
        NimUIKit.registerMsgItemViewHolder(CanClickTextNoticeAttachment.class, MsgViewHolderCanClickTextNotice.class);
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
    }

    private static void setSessionListener() {
        NimUIKit.setSessionListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // The sender account has "offline" removed and must parse as a positive integer.
                // Example: "offline123" becomes "123", which parses to 123 and opens the page. "0"
                // or a negative value returns early. A non-numeric id throws
                // NumberFormatException, which the catch swallows, so the click does nothing.
                String senderId = message.getFromAccount().replace("offline", "");
                try {
                    if (Integer.parseInt(senderId) <= 0) {
                        return;
                    }
                    if (message.getSessionType() == SessionTypeEnum.Team) {
                        if (senderId.contains("xsUdesk")) {
                            return;
                        }
                    }
                    Intent intent = new Intent();
                    // The target activity is addressed by class name, and the seller id is passed
                    // under "key_seller_id". If the activity cannot be started, the exception is
                    // caught and printed.
                    intent.setComponent(new ComponentName(context, "com.MIRIVO.sph.business.seller.main.SellerMainActivity"));
                    intent.putExtra("key_seller_id", senderId);
                    context.startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {

            }
        });
    }
}
