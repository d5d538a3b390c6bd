/*
 * Drives the share-for-reward screen: it shows the user's invite code, a detail line whose last
 * word opens a tip dialog, and a panel of share targets that slides open and closed. The invite
 * code is read from the SettingDao cache. When the cache is empty, it is requested through
 * HttpGetController, and onHttpHandle stores the returned code and calls setShareCode again to
 * show it. startOpenAnimation animates each share icon through startTranstateAnimation, and
 * closing fades the panel out and leaves it INVISIBLE. Each platform icon calls shareContent,
 * which sends fixed text and the app icon through UMeng's ShareAction and then collapses the
 * panel.
 */
package com.pridavo.xxlive.aui.share;

import android.animation.ObjectAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.ShareCodeResult;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dao.SettingDao;
import com.pridavo.xxlive.dialog.DialogTip;
import com.pridavo.xxlive.httpGet.HttpGetController;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ScreenUtil;
import com.pridavo.xxlive.utils.ToastUtil;

public class ShareFragment extends BaseFragment implements View.OnClickListener {

    String className = this.getClass().getName();
    /**
     * onHttpHandle handles only results whose action equals this string, and the same string is
     * registered with initReceiver.
     */
    String action_getFavour = className + API.getFavourData;
    private TextView mTvShareYourId;
    private TextView mTvShare;
    private TextView mTvShareDetail;
    private RelativeLayout mLlShareMore;
    private ImageView mIvShareWeixin;
    private ImageView mIvSharePengyouquan;
    private ImageView mIvShareQq;
    private ImageView mIvShareQqzone;
    private ImageView mIvShareSina;
    private ImageView mIvShareSms;// 短信
    private ImageView mIvShareCopy;
    private ImageView mIvShareClose;
    /**
     * Built once and reused each time the tip dialog is opened.
     */
    private AlertDialog.Builder builderDialog;
    private UMShareAPI mShareAPI;

    private void assignViews() {
        mTvShareYourId = (TextView) findViewById(R.id.tv_share_your_id);
        mTvShare = (TextView) findViewById(R.id.tv_share);
        mTvShareDetail = (TextView) findViewById(R.id.tv_share_detail);
        mLlShareMore = (RelativeLayout) findViewById(R.id.rl_share_more);

        mIvShareWeixin = (ImageView) findViewById(R.id.iv_share_weixin);
        mIvSharePengyouquan = (ImageView) findViewById(R.id.iv_share_pengyouquan);
        mIvShareQq = (ImageView) findViewById(R.id.iv_share_qq);
        mIvShareQqzone = (ImageView) findViewById(R.id.iv_share_qqzone);
        mIvShareSina = (ImageView) findViewById(R.id.iv_share_sina);
        mIvShareSms = (ImageView) findViewById(R.id.iv_share_sms);
        mIvShareCopy = (ImageView) findViewById(R.id.iv_share_copy);
        mIvShareClose = (ImageView) findViewById(R.id.iv_share_close);

        mTvShare.setOnClickListener(this);
        mIvShareClose.setOnClickListener(this);
        mIvShareWeixin.setOnClickListener(this);
        mIvSharePengyouquan.setOnClickListener(this);
        mIvShareQq.setOnClickListener(this);
        mIvShareQqzone.setOnClickListener(this);
        mIvShareSina.setOnClickListener(this);
        mIvShareSms.setOnClickListener(this);
        mIvShareCopy.setOnClickListener(this);

        // LinkMovementMethod is what passes taps on to the ClickableSpan; the transparent
        // highlight hides the press background behind the tapped word.
        mTvShareDetail.setText(getClickableSpan());
        mTvShareDetail.setHighlightColor(Color.parseColor("#00000000"));
        mTvShareDetail.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return View.inflate(getActivity(), R.layout.fragment_share, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTitle("分享有礼");
        // The receiver is registered before setShareCode, which may send the invite-code request,
        // so the reply has a registered action waiting for it.
        initReceiver(new String[]{action_getFavour});
        assignViews();
        setShareCode();
    }

    private void setShareCode() {
        String shareCode = SettingDao.getInstance().getShareCode();
        // A cached, non-empty code is shown at once; otherwise a request is sent for the current
        // user's id.
        if (shareCode != null && !shareCode.isEmpty()) {
            mTvShareYourId.setText(shareCode);
        } else {
            getFavour(BaseApp.getNewUser().getId());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onHttpHandle(String action, String result) {
        // 判断 网络请求结果
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showNetWorkFailure(mContext);
            dismissDialogProgress();
            return;
        }
        LogUtil.log(result);
        if (action.equals(action_getFavour)) {
            // A status of 1 means success; the code is cached first, so the second setShareCode
            // call finds it and displays it instead of requesting again.
            if (JsonUtil.getStatus(result) == 1) {
                LogUtil.log(result);
                ShareCodeResult codeResult = new Gson().fromJson(result, ShareCodeResult.class);
                LogUtil.log(codeResult.data.invite_code);
                SettingDao.getInstance().setShareCode(codeResult.data.invite_code);
                setShareCode();
            } else {
                String message = JsonUtil.getMsg(result);
                DialogTip.showTipDialog(getActivity(), message);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mTvShare.getId()) {
            // Acts as a toggle: an INVISIBLE panel is shown and animated open; a visible one runs
            // the closing animation, which sets it back to INVISIBLE at the end.
            if (mLlShareMore.getVisibility() == View.INVISIBLE) {
                mLlShareMore.setVisibility(View.VISIBLE);
                startOpenAnimation(true);
            } else {
                startOpenAnimation(false);
            }
        } else if (mLlShareMore.getId() == v.getId()) {
            // 点击分享面板本身时不做处理
        } else if (mIvShareClose.getId() == v.getId()) {
            startOpenAnimation(false);
        } else if (mIvShareWeixin.getId() == v.getId()) {
            // 分享微信
            shareContent(SHARE_MEDIA.WEIXIN);

        } else if (mIvSharePengyouquan.getId() == v.getId()) {
            // 分享朋友圈
            shareContent(SHARE_MEDIA.WEIXIN_CIRCLE);

        } else if (mIvShareQq.getId() == v.getId()) {
            // 分享qq
            shareContent(SHARE_MEDIA.QQ);

        } else if (mIvShareQqzone.getId() == v.getId()) {
            // 分享qq空间
            shareContent(SHARE_MEDIA.QZONE);

        } else if (mIvShareSina.getId() == v.getId()) {
            // 分享微博
            shareContent(SHARE_MEDIA.SINA);

        } else if (mIvShareSms.getId() == v.getId()) {
            // 分享短信
            shareContent(SHARE_MEDIA.SMS);

        } else if (mIvShareCopy.getId() == v.getId()) {
            // 复制分享文案
            SettingDao.getInstance().getShareCode();
            // The copied text is fixed and does not include the user's invite code.
            ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            mClipboardManager.setText("使用我行我宿预订酒店，100%保证有房入住！" + "http://a.app.qq.com/o/simple.jsp?pkgname=cn.pridavo.xlive");
            ToastUtil.show(mContext, "复制成功");
        }
    }

    /**
     * 打开或收起分享面板的动画
     */
    private void startOpenAnimation(boolean isOpen) {
        // The third argument sets each icon's open duration as (5 - intervalPos) * 400 + 1000 ms:
        // 2 gives 2200 ms, 3 gives 1800 ms and 4 gives 1400 ms, so the icons settle at different
        // moments.
        if (isOpen) {
            startTranstateAnimation(mIvShareWeixin, isOpen, 2);
            startTranstateAnimation(mIvSharePengyouquan, isOpen, 3);
            startTranstateAnimation(mIvShareQq, isOpen, 3);
            startTranstateAnimation(mIvShareQqzone, isOpen, 2);
            startTranstateAnimation(mIvShareSina, isOpen, 4);
            startTranstateAnimation(mIvShareSms, isOpen, 4);
            startTranstateAnimation(mIvShareCopy, isOpen, 4);

        } else {
            // The panel stays disabled for the whole fade and is enabled again in onAnimationEnd.
            mLlShareMore.setEnabled(false);// 执行收回动画时先把更多布局的触摸事件执行消失
            startTranstateAnimation(mIvShareWeixin, isOpen, 2);
            startTranstateAnimation(mIvSharePengyouquan, isOpen, 2);
            startTranstateAnimation(mIvShareQq, isOpen, 2);
            startTranstateAnimation(mIvShareQqzone, isOpen, 2);
            startTranstateAnimation(mIvShareSina, isOpen, 4);
            startTranstateAnimation(mIvShareSms, isOpen, 4);
            startTranstateAnimation(mIvShareCopy, isOpen, 4);

            // The 600 ms fade lasts longer than the 500 ms icon animations, so the panel is hidden
            // only after the icons have finished moving.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.00f);
            alphaAnimation.setDuration(600);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mLlShareMore.setEnabled(true);
                    // INVISIBLE rather than GONE is what the toggle in onClick checks for when
                    // deciding to open.
                    mLlShareMore.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mLlShareMore.startAnimation(alphaAnimation);// 更多布局相当于渐透动画

        }
    }

    /**
     * 平移动画
     *
     * @param v           view
     * @param isOpen      打开还是关闭动画
     * @param intervalPos 决定打开动画的时长，值越小时长越长
     */
    private void startTranstateAnimation(View v, final boolean isOpen, int intervalPos) {
        if (isOpen) {
            // 创建属性动画：从关闭按钮的位置出发，上移20dp，再下降10dp，然后回到原位
            LogUtil.log("Open.getY()=" + mIvShareClose.getY() + ",v.getY()=" + v.getY());
            // Animates the absolute y property from the close button's position to 20 dp above the
            // icon's resting place, then 10 dp below it, then to rest, which gives a small bounce;
            // the positions are read now, so the views must already be laid out.
            ObjectAnimator translationY = ObjectAnimator.ofFloat(v, "y", mIvShareClose.getY(),
                    v.getY() - ScreenUtil.dip2px(getActivity(), 20),// 往上平移20dp
                    v.getY() + ScreenUtil.dip2px(getActivity(), 10),// 再下降10dp
                    v.getY());

            int delayTime = (5 - intervalPos) * 400 + 1000;
            translationY.setDuration(delayTime);// 动画持续时间
            translationY.setInterpolator(new DecelerateInterpolator());
            translationY.start();// 执行动画
            // The close button is enabled only by an open animation; a close animation disables
            // it, so it ignores taps between a close and the next open.
            mIvShareClose.setEnabled(true);
        } else {
            mIvShareClose.setEnabled(false);

            // Moves the icon down by 0.4 of its parent's height; since setFillAfter is false, it
            // snaps back afterwards, while the panel is being faded out.
            TranslateAnimation translateAnimaiton = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                    0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_PARENT, 2 * 0.2f);// 负数向上 正数向下，
            Animation alphaAnimaiton = new AlphaAnimation(1.0f, 0.0f);// 完全显示到完全透明
            AnimationSet animaitonSet = new AnimationSet(true);// true共享属性所属
            // A duration set on an AnimationSet applies to every child animation added to it.
            animaitonSet.setDuration(500);// 动画持续时间
            animaitonSet.addAnimation(translateAnimaiton);// 添加平移动画
            animaitonSet.setFillAfter(false);// 动画结束后不保留最终状态
            v.startAnimation(animaitonSet);// 开始执行动画
        }

    }

    /**
     * 设置TextView所需要的局部点击事件
     */
    private SpannableString getClickableSpan() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                showShowDialogTip();
                // Resetting the highlight after the tap keeps the span from showing a pressed
                // background.
                mTvShareDetail.setHighlightColor(Color.parseColor("#00000000"));
            }
        };
        //需要显示的文字内容
        String detailText = "分享你的邀请码给你的小伙伴，你将获得一张由平台赠送的优惠券。详情";
        SpannableString spanlanleText = new SpannableString(detailText);
        //设置详情以前得颜色
        spanlanleText.setSpan(new ForegroundColorSpan(Color.parseColor("#50ffffff")), 0, spanlanleText.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the last two characters, "详情", respond to taps and open the tip dialog.
        spanlanleText.setSpan(new Clickable(onClickListener), spanlanleText.length() - 2, spanlanleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanlanleText;
    }

    private void showShowDialogTip() {
        if (builderDialog == null) {
            builderDialog = new AlertDialog.Builder(getActivity(), R.style.MyChekcLogDialog);
        }
        // A fresh view is inflated each time because a view that already belongs to one dialog
        // cannot be added to another.
        View dialogView = View.inflate(getActivity(), R.layout.view_share_tip_dialog, null);
        // The four zeros remove the builder's default spacing around the custom view.
        builderDialog.setView(dialogView, 0, 0, 0, 0);
        final AlertDialog alertDialog = builderDialog.create();
        alertDialog.show();

        View viewById = dialogView.findViewById(R.id.btn_share_dialog_tip);

        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Passes span taps to the given listener and draws the tappable text in a gold colour with no
     * underline.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener mListener) {
            this.mListener = mListener;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#e6bd75"));
            ds.setUnderlineText(false);//去掉下划线
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the activity result to finish login and share flows started by
        // ShareAction.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The reply arrives in onHttpHandle under action_getFavour.
     */
    public void getFavour(int userid) {
        HttpGetController.getInstance().getFavour(userid, className);
    }

    public void shareContent(SHARE_MEDIA shareMedia) {
        SettingDao.getInstance().getShareCode();
        // The icon bitmap is decoded again on every share; the shared text is fixed and does not
        // carry the invite code.
        new ShareAction(getActivity()).setPlatform(shareMedia).withText("使用我行我宿预订酒店，100%保证有房入住")
                .withMedia(new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.icon)))
                .share();
        // The panel collapses right after the share is started, without waiting for its result.
        startOpenAnimation(false);
    }
}
