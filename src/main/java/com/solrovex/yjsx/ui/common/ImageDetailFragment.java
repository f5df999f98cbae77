/*
 * Shows one image filling its page. newInstance stores the URL in the fragment's arguments,
 * onCreateView builds a bare ImageView, and onViewCreated hands that view to BitmapUtil to load
 * the URL.
 */
package com.solrovex.yjsx.ui.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrovex.yjsx.util.BitmapUtil;

/**
 * 图片详情页的一页：居中完整显示一张图片
 */
public class ImageDetailFragment extends Fragment {

    private static final String EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL";

    public static ImageDetailFragment newInstance(String imageUrl) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle bundle = new Bundle();
        // Keeping the URL in the arguments bundle lets it survive when the fragment is recreated.
        bundle.putString(EXTRA_IMAGE_URL, imageUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the whole image to fit while keeping its aspect ratio, so nothing is
        // cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, an empty URL is passed on.
        String url = getArguments() != null ? getArguments().getString(EXTRA_IMAGE_URL, "") : "";
        // The cast holds because onCreateView always returns an ImageView.
        BitmapUtil.displayImage(view.getContext(), (ImageView) view, url);
    }
}
