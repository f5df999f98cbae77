package com.solrovex.yjsx.mvp.ui.function.share.list;

import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentImgAdapter;

import java.util.List;

/**
 * Grid of a share's image URLs: the comment image grid. A tap opens the image viewer at that picture.
 */
public class ImageAdapter extends CommentImgAdapter {

    public ImageAdapter(List<String> items) {
        super(items);
    }
}
