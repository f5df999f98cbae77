/*
 * Opens the tile map through its deep link and draws its tile view into a bitmap, with
 * Robolectric's native graphics mode so drawing produces real pixels. Three pixels are sampled,
 * near the top-left corner, at the centre and near the bottom-right corner; each must be fully
 * opaque, so a missing tile would leave a transparent hole.
 */
package com.solrovex.yjsx.mvp.ui.function.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TileMapTest {

    /** The draw-map menu entry opens the tile map, which draws its tiles across the view, corner to corner. */
    @Test
    public void drawMapShowsItsTiles() throws Exception {
        Activity map = AppHost.run(AppHost.link("solrovex://DrawMapIndex"), 1000);
        assertEquals(TileActivity.class, map.getClass());
        View tiles = map.findViewById(R.id.tile_view);
        // The bitmap takes the view's laid-out size; a view of width or height 0 would make
        // createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(tiles.getWidth(), tiles.getHeight(), Bitmap.Config.ARGB_8888);
        tiles.draw(new Canvas(shot));
        // The corner samples sit one pixel inside each edge, so a tile that stops just short of
        // the border is still caught.
        for (int[] p : new int[][]{{1, 1}, {shot.getWidth() / 2, shot.getHeight() / 2}, {shot.getWidth() - 2, shot.getHeight() - 2}}) {
            assertTrue("no tile at " + p[0] + "," + p[1], Color.alpha(shot.getPixel(p[0], p[1])) == 255);
        }
    }
}
