/*
 * Builds a modal dialog that shows a fixed account-cancellation notice with close and agree
 * buttons. Callers construct a Builder, optionally set a click listener and the must-agree flag,
 * then call create, which inflates the layout, fills the text, wires both buttons to the one
 * listener and returns the dialog unshown. The must-agree flag decides whether the dialog can be
 * cancelled or the button container is hidden instead.
 */
package com.pridavo.xxlive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

/**
 * Both constructors are private, so instances come only from Builder.create.
 */
public class PrivateTipszxDialog extends Dialog {
    private PrivateTipszxDialog(Context context) {
        super(context);
    }

    /**
     * Used by create with the refundDialog style as the theme.
     */
    private PrivateTipszxDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String url = "http://privacy.example/H5/private.html";
        /**
         * Receives clicks from both buttons; the which argument tells them apart. If left null,
         * neither button gets a click handler.
         */
        private DialogInterface.OnClickListener closeClickListener;
        private PrivateTipszxDialog dialog;
        /**
         * Defaults to true, so without a setFl call the dialog cannot be cancelled and the button
         * container stays visible.
         */
        private boolean mustAgree = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCloseClickListener(DialogInterface.OnClickListener listener) {
            this.closeClickListener = listener;
            return this;
        }

        /**
         * Returns void, so it cannot be chained with setCloseClickListener; it must be called
         * before create to take effect.
         */
        public void setFl(boolean flag)
        {
            this.mustAgree = flag;
        }

        /**
         * Each call makes a new dialog and stores it in the dialog field, which the button
         * handlers read when a click happens.
         */
        public PrivateTipszxDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new PrivateTipszxDialog(context, R.style.refundDialog);
            // Inflated with a null parent; the view is attached later through setContentView.
            View view = inflater.inflate(R.layout.dialog_private_tipszx, null);
            // Container that holds the buttons; create hides it when mustAgree is false.
            LinearLayout layout = view.findViewById(R.id.aa);
            ((TextView) view.findViewById(R.id.wv_help)).setText("悠游注销须知\n" +
                    "\n" +
                    "[重要] 在您注销您的悠游账号之前，请充分阅读、理解并同意下列事项：\n" +
                    "\n" +
                    "【特别提示】注销悠游账号为不可恢复的操作，除您已授权提供至第三方的信息以外，注销账号后您将无法再使用本悠游账号或找回您浏览、关注、添加、绑定的任何内容或信息（即使您使用相同的手机号码再次注册并使用悠游）。\n" +
                    "\n" +
                    "悠游账号指您依据悠游和/或悠游关联版本的用户协议创建，供您登录并以注册用户身份使用“悠游”软件、悠游关联版本及相关服务的凭证。\n" +
                    "\n" +
                    "请确保您所申请注销的悠游账号应当是您本人依照《悠游用户服务协议》的约定创建并由本公司提供给您本人的账号。您应当依照本公司规定的程序或网站上的提示注销悠游账号。\n" +
                    "\n" +
                    "建议您在注销前自行备份悠游账号相关的所有信息，并请确认与本悠游账号相关的所有服务均已进行妥善处理。注销完成后，悠游将删除您的个人信息或对其进行匿名化处理（法律法规另有规定的除外）。请您知悉并理解，根据相关法律法规规定，相关日志记录悠游将保留不少于6个月的时间。\n" +
                    "\n" +
                    "1.我们对您注销悠游账号的决定深表遗憾。如果您仍决定继续进行账号注销，您的账号需同时满足以下条件：\n" +
                    "\n" +
                    "1.1 账号处于安全状态：\n" +
                    "\n" +
                    "1.1.1账号为正常使用中且近30天内无任何账号被限制的记录，无被盗、违规、封禁风险。\n" +
                    "\n" +
                    "1.1.2如近30天内，账号有绑定手机/换绑手机号/修改密码/找回密码的行为，需先通过身份验证。\n" +
                    "\n" +
                    "1.2 账号财产已结清，交易已完成：\n" +
                    "\n" +
                    "1.2.1.账号组下所有关联业务的资产（包括卡券等）及权益（包括会员身份）均已结清、退款、清空或自愿放弃；\n" +
                    "\n" +
                    "1.2.2 账号组下所有交易已完成或已自愿放弃；\n" +
                    "\n" +
                    "1.2.3 账号绑定的悠游支付账户已注销。\n" +
                    "\n" +
                    "1.3 账号已解除与其他账号（包括悠游企业号/员工号等）及第三方产品、平台的授权或绑定关系，通过本账号接入的悠游关联版本悠游相关服务中没有未完成或存在争议的内容。\n" +
                    "\n" +
                    "1.4 账号无任何纠纷，包括投诉举报或被投诉举报，所有服务（包括申请认证、实名换绑等）均已完成或已自愿放弃。\n" +
                    "\n" +
                    "2.悠游账号注销后，您将无法在“悠游”软件、悠游关联版本相关服务（及其他第三方服务中登录、使用本悠游账号，也将无法找回本悠游账号中及与账号相关的任何内容或信息，包括但不限于：\n" +
                    "\n" +
                    "2.1. 个人已提交的身份信息、账号信息、悠游好友关系等信息。\n" +
                    "\n" +
                    "2.2. 已发布的点赞、评论、转发、喜欢、收藏等内容数据。\n" +
                    "\n" +
                    "2.3 已获得的认证身份。\n" +
                    "\n" +
                    "2.4 通过本悠游账号使用、授权登录或绑定本悠游账号后使用的悠游、悠游关联版本相关服务或第三方服务的相关记录将无法找回。您将无法再登录、使用上述服务，通过上述服务曾获得的资产或虚拟权益等财产性利益视为您同意放弃，将无法继续使用。 您理解并同意，悠游无法协助您重新恢复上述服务。\n" +
                    "\n" +
                    "2.5 账号内钱包账户余额、奖励、收益、实名认证信息、交易记录、已绑定的银行卡等信息将被作废及删除。\n" +
                    "\n" +
                    "请确认账号内无任何资产或虚拟权益，您在注销程序完成之前获得的资产、虚拟权益等财产性利益视为您同意放弃，将无法继续提现、使用或处分。您理解并同意，您将放弃账号的所有资产或权益（包括已产生但未消耗完毕的或未来预期的收益），悠游无法协助您恢复上述服务，也无法找回账号相关的任何内容或信息。\n" +
                    "\n" +
                    "3.悠游账号注销将导致本公司终止为您提供服务，依悠游和/或悠游关联版本用户协议《悠游用户服务协议》和隐私政策《隐私政策》等约定的双方权利义务终止，依法律法规另有规定、本页面其他条款另行约定不得终止的或依其性质不能终止的除外。\n" +
                    "\n" +
                    "4.在您的悠游账号注销期间，如果您的账号被封禁或涉及争议纠纷，包括但不限于：投诉、举报、诉讼、仲裁、国家有权机关调查等，您理解并同意，悠游有权自行决定是否终止本账号的注销而无需另行得到您的同意。\n" +
                    "\n" +
                    "5.若有合理理由怀疑或发现同一实名信息账号存在或可能存在反复注册、注销以在营销活动中获取非法利益等违法违规行为，本公司有权限制该实名信息账号的注销申请频率。\n" +
                    "\n" +
                    "6.注销本悠游账号并不代表本悠游账号注销前的账号行为和相关责任得到豁免或减轻。\n" +
                    "\n" +
                    "7.具体的注销处理时间和信息释放时间，以确认注销弹窗中显示的为准。在账号正式注销前，如您再次登录账号并选择放弃注销，注销程序将终止。");
            // The handlers only forward the click and never dismiss the dialog, so the listener
            // must dismiss it itself.
            if (closeClickListener != null) {
                view.findViewById(R.id.btn_close)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The close button reports BUTTON_NEGATIVE.
                                closeClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                            }
                        });
                view.findViewById(R.id.btn_agree)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The agree button reports BUTTON_POSITIVE, so one listener can
                                // branch on which button was pressed.
                                closeClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                            }
                        });
            }
            // With mustAgree true, back presses and outside touches no longer dismiss the dialog,
            // leaving only the buttons. With false, the container is hidden and the dialog keeps
            // its default cancelable behaviour, so it can be dismissed by back press.
            if(mustAgree)
            {
                dialog.setCancelable(false);
            }else{
                layout.setVisibility(View.GONE);
            }
            // Set after all view setup so the finished view is installed; the caller still has to
            // call show on the returned dialog.
            dialog.setContentView(view);
            return dialog;
        }
    }
}
