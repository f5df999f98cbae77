package com.solrovex.yjsx.mvp.ui.function.tour.index;

import com.solrovex.yjsx.mvp.data.network.model.MenuEntity;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.IndexMenuAdapter;

import java.util.List;

/**
 * Grid of tour menu buttons: the index menu, never folded. The list passed in is kept and changed in
 * place.
 */
public class MenuAdapter extends IndexMenuAdapter {

    public MenuAdapter(List<MenuEntity> data) {
        super(data);
    }
}
