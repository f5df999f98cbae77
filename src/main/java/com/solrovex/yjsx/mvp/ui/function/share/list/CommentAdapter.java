/*
 * Shows the comments of one share as rows of "name:content" text with the name colored. On the
 * user's own share, tapping a comment opens a small popup whose delete action goes to the
 * presenter with the comment id and both indices. The outer share list builds one adapter per
 * bound share, handing in that share's comment list, whether the share is the user's own, and the
 * share's index in the outer list. The adapter never edits the list itself; removing a comment
 * happens elsewhere, such as ShareAdapter.deleteComment.
 */
package com.solrovex.yjsx.mvp.ui.function.share.list;

import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.ShareBean;
import com.solrovex.yjsx.mvp.ui.base.BaseViewHolder;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;
import java.util.Locale;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    ShareListMvpPresenter<ShareListMvpView> mPresenter;
    List<ShareBean.CommentsBean> mItems;
    /**
     * Set by the outer adapter from the share's own flag, and checked before attaching the tap
     * listener that opens the delete popup.
     */
    boolean isMyShare;
    /**
     * Index of the owning share in the outer list, fixed at construction and sent with every
     * delete so the presenter can locate both the share and the comment.
     */
    int sharePosition;

    public CommentAdapter(ShareListMvpPresenter<ShareListMvpView> presenter, List<ShareBean.CommentsBean> items, boolean isMyShare, int sharePosition) {
        mPresenter = presenter;
        mItems = items;
        this.isMyShare = isMyShare;
        this.sharePosition = sharePosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * One comment row; ButterKnife fills its views in the constructor, and listeners capture the
     * bean and position of the latest bind.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_share_comment)
        TextView tvComment;
        @BindView(R.id.iv_comment_delete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final ShareBean.CommentsBean bean = mItems.get(position);

            // For example, name "u1" and content "ok" give "u1:ok", and the colored range from 0
            // to the name's length covers just "u1"; getName() must be non-null because its length
            // is read.
            String content = String.format(Locale.getDefault(), "%1$s:%2$s",
                    bean.getName(),
                    bean.getContent());
            tvComment.setText(MyTextUtils.setTextColorSize(content, "#56a0f7", 1.0f, 0, bean.getName().length()));

            // A listener is attached only on the owner's share and for comments that carry an id,
            // since the id is what the delete request sends.
            if(isMyShare && !TextUtils.isEmpty(bean.getId())){
                tvComment.setOnClickListener(view -> {
                    initPopupWindow(view, bean.getId(), position);
                });
            }

        }

        /**
         * Holds nothing to release between binds.
         */
        @Override
        protected void clear() {

        }

        /**
         * Builds a fresh popup on every tap; the true flag makes it focusable, so it takes input
         * ahead of the rows beneath it.
         */
        private void initPopupWindow(View anchorView, final String commentId, int commentPosition){
            View contentView = LayoutInflater.from(anchorView.getContext())
                    .inflate(R.layout.popup_share_delete_comment, null);

            TextView tvDelete = contentView.findViewById(R.id.tv_comment_delete);

            PopupWindow popupWindow = new PopupWindow(
                    contentView,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    true);

            // Touchable lets the popup receive the delete tap; the background set below is
            // transparent, as 0xFFFFFF has zero alpha.
            popupWindow.setTouchable(true);

            // 简单粗暴 代替点击屏幕消失
            popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFF));

            AppLogger.i("left=%d, top=%d", anchorView.getLeft(), anchorView.getTop());

            // The popup closes right after forwarding the request; the row itself stays until the
            // data changes and the list is rebound.
            tvDelete.setOnClickListener(v -> {
                outerAdapter().mPresenter.onCommentDeleteClick(commentId, outerAdapter().sharePosition, commentPosition);
                popupWindow.dismiss();
            });

            // Offsets are in pixels: aligned with the anchor's left edge and 20 below its bottom.
            popupWindow.showAsDropDown(anchorView, 0, 20);
        }

        /**
         * Reaches the enclosing adapter so the listener can read its presenter and share index.
         */
        private CommentAdapter outerAdapter(){
            return CommentAdapter.this;
        }


    }


}
