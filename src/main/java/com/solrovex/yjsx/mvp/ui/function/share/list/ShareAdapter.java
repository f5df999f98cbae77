/*
 * Drives the share feed. Each row shows one post's author, text, image grid, place, time, liker
 * list and nested comment list, and sends like, comment and delete taps to the presenter. Rows
 * read from mItems, a list shared with the caller and changed only in place by the update, like,
 * comment and delete methods, each ending in a full notifyDataSetChanged. Row listeners and each
 * nested CommentAdapter capture the row position at bind time. The full refresh rebinds every row,
 * so those captured indices stay in step after a removal.
 */
package com.solrovex.yjsx.mvp.ui.function.share.list;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.ShareBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    ShareListMvpPresenter<ShareListMvpView> mPresenter;
    /**
     * Shared with the constructor's caller; updateItems refills this same object rather than
     * replacing it, so it must be non-null and mutable.
     */
    List<ShareBean> mItems;

    public ShareAdapter(ShareListMvpPresenter<ShareListMvpView> presenter, List<ShareBean> items) {
        mPresenter = presenter;
        mItems = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    public void updateItems(List<ShareBean> list) {
        // A null list leaves the current rows untouched.
        if (list == null) {
            return;
        }

        // Passing mItems itself would clear it before copying, leaving the feed empty.
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Sets the like flag and keeps the liker list in step: add appends userId even if it is
     * already present, and remove drops its first match. A missing list is created first so the
     * liker row can appear on rebind.
     */
    public void updateGoodPosition(boolean add, String userId, int position) {
        ShareBean bean = mItems.get(position);
        bean.setGood(add);
        List<String> goodMans = bean.getGoodManList();
        if(goodMans == null){
            goodMans = new ArrayList<>();
            bean.setGoodManList(goodMans);
        }

        if(add){
            goodMans.add(userId);
        }else{
            // A String argument selects List.remove(Object), not removal by index.
            goodMans.remove(userId);
        }

        notifyDataSetChanged();
    }

    /**
     * Appends a comment holding only content and author name to the share at position. The list is
     * created when the share had none, so the comment section becomes visible on rebind.
     */
    public void addComment(String commentContent, String commentMan, int position){
        ShareBean bean = mItems.get(position);
        List<ShareBean.CommentsBean> comments = bean.getComments();
        if(comments == null){
            comments = new ArrayList<>();
            bean.setComments(comments);
        }

        ShareBean.CommentsBean newComment = new ShareBean.CommentsBean();
        newComment.setContent(commentContent);
        newComment.setName(commentMan);

        comments.add(newComment);
        notifyDataSetChanged();
    }

    public void deleteComment(int sharePosition, int commentPosition) {
        // commentPosition is an int, so this removes by index; the share must already have a
        // comments list.
        mItems.get(sharePosition).getComments().remove(commentPosition);
        notifyDataSetChanged();
    }

    public void deleteShare(int position) {
        // Later rows shift up by one; the full refresh rebinds them so their captured positions
        // match the new indices.
        mItems.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Binds one feed row; every listener is set inside onBind and captures that bind's bean and
     * position.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.civ_head)
        CircularImageView ivHead;
        @BindView(R.id.tv_pub_person)
        TextView tvPerson;
        @BindView(R.id.tv_pub_content)
        TextView tvContent;
        @BindView(R.id.tv_content_more)
        TextView tvContentMore;
        @BindView(R.id.rec_share_image)
        RecyclerView imageRec;
        @BindView(R.id.tv_pub_address)
        TextView tvAddress;
        @BindView(R.id.tv_pub_time)
        TextView tvTime;
        @BindView(R.id.tv_delete_content)
        TextView tvDelete;
        @BindView(R.id.iv_function_more)
        ImageView ivMore;
        @BindView(R.id.tv_click_person)
        TextView tvGoodClick;
        @BindView(R.id.rec_comment_list)
        RecyclerView commentRec;

        /**
         * Both are recreated on every bind rather than reused.
         */
        ImageAdapter imageAdapter;
        CommentAdapter commentAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final ShareBean bean = mItems.get(position);
            BitmapUtil.displayImage(ivHead.getContext(), ivHead, bean.getUsericon());
            tvPerson.setText(bean.getUseraccount());
            tvContent.setText(bean.getContent());
            // Collapsed text shows three lines and expanded text up to 100. The flag lives on the
            // bean, so the choice survives recycling and rebinding.
            tvContent.setMaxLines(bean.isAll() ? 100 : 3);
            tvContentMore.setText(bean.isAll() ? "收起" : "全文");
            // The click flips the flag and updates this row's views directly, without notifying
            // the adapter.
            tvContentMore.setOnClickListener(view -> {
                bean.setAll(!bean.isAll());
                tvContent.setMaxLines(bean.isAll() ? 100 : 3);
                tvContentMore.setText(bean.isAll() ? "收起" : "全文");
            });

            List<String> images = bean.getImages();
            if(images != null && !images.isEmpty()){
                imageRec.setVisibility(View.VISIBLE);
                imageAdapter = new ImageAdapter(images);
                // Four images per grid row; a new adapter and layout manager are set on every
                // bind.
                imageRec.setLayoutManager(new GridLayoutManager(imageRec.getContext(), 4));
                imageRec.setItemAnimator(new DefaultItemAnimator());
                imageRec.setAdapter(imageAdapter);
            }else{
                // Hidden when the share has no images.
                imageRec.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(bean.getAddress())){
                tvAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(String.format(Locale.getDefault(), "地址：%s", bean.getAddress()));
            }else{
                tvAddress.setVisibility(View.GONE);
            }

            tvTime.setText(String.format(Locale.getDefault(), "时间：%s", bean.getPubtime()));

            // Only a share marked as the user's own shows the delete text; its id and position go
            // to the confirmation dialog.
            if(bean.isOwn()){
                tvDelete.setVisibility(View.VISIBLE);

                tvDelete.setOnClickListener(v -> {
                    showDeleteShareDialog(tvDelete.getContext(), bean.getId(), position);
                });
            }else{
                tvDelete.setVisibility(View.GONE);
            }

            // The popup receives the like state as of this bind, which its toggle then reports to
            // the presenter.
            ivMore.setOnClickListener(v -> {
                initPopupWindow(v.getContext(), v, bean.isGood(), bean.getId(), position);
            });

            // Joins liker ids with commas, then trims the trailing one: ["a","b"] builds "a,b,"
            // and becomes "a,b". A null or empty list leaves the builder empty and hides the row.
            List<String> goods = bean.getGoodManList();
            StringBuilder sb = new StringBuilder();
            if(goods != null && !goods.isEmpty()) {
                for (String good : goods) {
                    sb.append(good);
                    sb.append(",");
                }
            }

            if(sb.length() > 0){
                tvGoodClick.setVisibility(View.VISIBLE);
                sb.deleteCharAt(sb.lastIndexOf(","));
                tvGoodClick.setText(sb);
            }else{
                tvGoodClick.setVisibility(View.GONE);
            }

            // isOwn doubles as the nested adapter's isMyShare, and position becomes its
            // sharePosition, so comment deletes refer back to this row.
            List<ShareBean.CommentsBean> comments = bean.getComments();
            if (comments != null && !comments.isEmpty()) {
                commentRec.setVisibility(View.VISIBLE);
                commentAdapter = new CommentAdapter(mPresenter, comments, bean.isOwn(), position);
                commentRec.setLayoutManager(new LinearLayoutManager(commentRec.getContext()));
                commentRec.setItemAnimator(new DefaultItemAnimator());
                commentRec.setAdapter(commentAdapter);
            } else {
                commentRec.setVisibility(View.GONE);
            }
        }

        /**
         * Builds a focusable popup with a like toggle and a comment action, shown 40 pixels left
         * of and 20 pixels below the anchor.
         */
        private void initPopupWindow(Context context, View anchorView, boolean isGood, final String id, final int position) {
            View contentView = LayoutInflater.from(context)
                    .inflate(R.layout.popup_share_function, null);

            ToggleButton tbGood = contentView.findViewById(R.id.tb_function_good);
            // Set before the listener is attached, so showing the current state does not send a
            // like request.
            tbGood.setChecked(isGood);
            TextView tvComment = contentView.findViewById(R.id.tv_function_comment);

            PopupWindow popupWindow = new PopupWindow(
                    contentView,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    true);
            popupWindow.setAnimationStyle(R.anim.anim_share_function_popup);
            // The background set below is transparent, as 0xFFFFFF has zero alpha.
            popupWindow.setTouchable(true);

            // 简单粗暴 代替点击屏幕消失
            popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFF));

            AppLogger.i("left=%d, top=%d", anchorView.getLeft(), anchorView.getTop());

            // Any change of the toggle sends one request and closes the popup.
            tbGood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // isGood is the like state before this tap; the presenter flips it on success.
                    mPresenter.onGoodClick(isGood, id, position);
                    popupWindow.dismiss();
                }
            });

            // Forwards the share id and row position through the enclosing adapter's presenter,
            // then closes the popup.
            tvComment.setOnClickListener(v -> {
                outerAdapter().mPresenter.onCommentClick(id, position);
                popupWindow.dismiss();
            });

            popupWindow.showAsDropDown(anchorView, -40, 20);
        }

        /**
         * Asks for confirmation before deleting; only the positive button reaches the presenter,
         * and the negative button just closes the dialog.
         */
        private void showDeleteShareDialog(Context context, final String id, final int position){
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("提示");
            builder.setMessage("确定删除吗？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    mPresenter.onShareDeleteClick(id, position);
                }
            });
            builder.setNegativeButton("取消", null);
            builder.create().show();
        }

        /**
         * Nothing to release between binds.
         */
        @Override
        protected void clear() {

        }

        /**
         * Returns the enclosing adapter, which the comment action uses to reach mPresenter.
         */
        private ShareAdapter outerAdapter() {
            return ShareAdapter.this;
        }
    }



}
