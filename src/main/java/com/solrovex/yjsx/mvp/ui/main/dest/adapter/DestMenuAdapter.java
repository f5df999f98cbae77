package com.solrovex.yjsx.mvp.ui.main.dest.adapter;

import com.solrovex.yjsx.mvp.data.network.model.MenuEntity;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.IndexMenuAdapter;

import java.util.List;

/**
 * Menu grid of the destination page: the index menu, never folded.
 */
public class DestMenuAdapter extends IndexMenuAdapter {

    public DestMenuAdapter(List<MenuEntity> items) {
        super(items);
    }
}
