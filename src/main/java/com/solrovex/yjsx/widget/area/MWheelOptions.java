/*
 * Drives up to three wheel pickers found inside a supplied view, each backed by its own item list.
 * setPicker must run before the other wheel methods, because it looks up the wheels, installs
 * their adapters, hides each wheel whose list is null and wires the selection listeners. With
 * linkage on, turning wheel one rebuilds wheel two's adapter and keeps its position within range.
 * If a third list exists, wheel one's listener then calls wheel two's listener, which rebuilds
 * wheel three the same way. The update methods replace the stored lists' contents in place.
 */
package com.solrovex.yjsx.widget.area;

import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.solrovex.yjsx.R;

import java.util.ArrayList;

/**
 * T is the item type shown by every wheel, so all three lists must share it.
 */
public class MWheelOptions<T> {

    private View view;
    private WheelView wv_option1;
    private WheelView wv_option2;
    private WheelView wv_option3;
    private ArrayList<T> mOptions1Items;
    private ArrayList<T> mOptions2Items;
    private ArrayList<T> mOptions3Items;
    /**
     * Set by setPicker; it decides whether setPicker attaches the chaining listeners and whether
     * setCurrentItems rebuilds adapters first.
     */
    private boolean linkage = false;
    /**
     * Kept in fields because wheel one's listener calls wheel two's listener directly.
     */
    private OnItemSelectedListener wheelListener_option1;
    private OnItemSelectedListener wheelListener_option2;
    private OnItemSelectedListener wheelListener_option3;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Only stores the view; the wheels are not looked up until setPicker runs.
     */
    public MWheelOptions(View view) {
        super();
        this.view = view;
        setView(view);
    }


    /**
     * A null second or third list skips that wheel's adapter and hides the wheel.
     */
    public void setPicker(ArrayList<T> options1Items, ArrayList<T> options2Items, ArrayList<T> options3Items,
                          boolean linkage) {
        this.linkage = linkage;

        this.mOptions1Items = options1Items;
        this.mOptions2Items = options2Items;
        this.mOptions3Items = options3Items;
        // The fewer wheels are shown, the wider the first wheel's items may be
        int len = 4;
        // Both checks run in this order, so when both extra lists are null the second check wins
        // and len ends at 12. With only the third list null it is 8, and with all three present it
        // stays 4.
        if (this.mOptions3Items == null)
            len = 8;
        if (this.mOptions2Items == null)
            len = 12;
        wv_option1 = (WheelView) view.findViewById(R.id.options1);

        wv_option1.setAdapter(new ArrayWheelAdapter<T>(mOptions1Items, len));
        wv_option1.setCurrentItem(0);

        wv_option2 = (WheelView) view.findViewById(R.id.options2);
        if (mOptions2Items != null) {
            wv_option2.setAdapter(new ArrayWheelAdapter<T>(mOptions2Items));
        }
        wv_option2.setCurrentItem(wv_option1.getCurrentItem());

        wv_option3 = (WheelView) view.findViewById(R.id.options3);
        if (mOptions3Items != null) {
            wv_option3.setAdapter(new ArrayWheelAdapter<T>(mOptions3Items));
        }
        wv_option3.setCurrentItem(wv_option3.getCurrentItem());

        wv_option1.setTextSize(25);
        wv_option2.setTextSize(25);
        wv_option3.setTextSize(25);


        if (mOptions2Items == null)
            wv_option2.setVisibility(View.GONE);
        if (mOptions3Items == null)
            wv_option3.setVisibility(View.GONE);


        // Rebuilds wheel two from the same second list, keeping its current position but clamped
        // to that list's last index.
        wheelListener_option1 = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.i("aa", "index=" + index);
                int opt2Select = 0;
                if (mOptions2Items != null) {
                    opt2Select = wv_option2.getCurrentItem();
                    // Example: if wheel two sits at 7 and its list has 5 items, opt2Select becomes
                    // 4. An empty list gives -1.
                    opt2Select = opt2Select >= mOptions2Items.size() - 1 ? mOptions2Items.size() - 1 : opt2Select;
                    wv_option2.setAdapter(new ArrayWheelAdapter<T>(mOptions2Items));
                    wv_option2.setCurrentItem(opt2Select);
                }
                if (mOptions3Items != null) {
                    // Chains to wheel two's listener so that wheel three is rebuilt as well.
                    wheelListener_option2.onItemSelected(opt2Select);
                }
            }
        };

        // Rebuilds wheel three's adapter from the same list and puts it back at its previous
        // position, clamped to the last index of the third list.
        wheelListener_option2 = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.i("aa", "index2=" + index);
                if (mOptions3Items != null) {
                    int opt1 = wv_option1.getCurrentItem();
                    opt1 = opt1 >= mOptions3Items.size() - 1 ? mOptions3Items.size() - 1 : opt1;

                    int opt2 = index >= mOptions2Items.size() - 1 ? mOptions2Items
                            .size() - 1 : index;
                    int opt3 = wv_option3.getCurrentItem();
                    opt3 = opt3 >= mOptions3Items.size() - 1 ? mOptions3Items.size() - 1
                            : opt3;
                    wv_option3.setAdapter(new ArrayWheelAdapter<T>(mOptions3Items));
                    wv_option3.setCurrentItem(opt3);
                }
            }
        };
        // Attached to wheel three whatever linkage is; it re-applies the chosen index to that
        // wheel.
        wheelListener_option3 = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.i("aa", "index3=" + index);
                wv_option3.setCurrentItem(index);
            }
        };
        // Wheel one's listener is attached only when linkage is on and a second list exists. Wheel
        // two's listener is attached only when linkage is on and a third list exists.
        if (mOptions2Items != null) {
            if (linkage) {
                wv_option1.setOnItemSelectedListener(wheelListener_option1);
            }
        }
        if (mOptions3Items != null) {
            if (linkage) {
                wv_option2.setOnItemSelectedListener(wheelListener_option2);
            }
        }
        wv_option3.setOnItemSelectedListener(wheelListener_option3);

    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<T> options2Items, boolean linkage) {
        this.setPicker(options1Items, options2Items, null, linkage);

    }

    public void setPicker(ArrayList<T> options1Items) {
        this.setPicker(options1Items, null, null, false);
    }

    /**
     * A null label leaves that wheel unchanged. setPicker must have run first, because the wheel
     * fields are only assigned there.
     */
    public void setLabels(String label1, String label2, String label3) {
        if (label1 != null)
            wv_option1.setLabel(label1);
        if (label2 != null)
            wv_option2.setLabel(label2);
        if (label3 != null)
            wv_option3.setLabel(label3);
    }


    /**
     * Applies the same setting to all three wheels, hidden ones included.
     */
    public void setCyclic(boolean cyclic) {
        wv_option1.setCyclic(cyclic);
        wv_option2.setCyclic(cyclic);
        wv_option3.setCyclic(cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wv_option1.setCyclic(cyclic1);
        wv_option2.setCyclic(cyclic2);
        wv_option3.setCyclic(cyclic3);
    }

    public void setOption2Cyclic(boolean cyclic) {
        wv_option2.setCyclic(cyclic);
    }

    public void setOption3Cyclic(boolean cyclic) {
        wv_option3.setCyclic(cyclic);
    }

    /**
     * Reports the position of every wheel, including hidden ones.
     */
    public int[] getCurrentItems() {
        int[] currentItems = new int[3];
        currentItems[0] = wv_option1.getCurrentItem();
        currentItems[1] = wv_option2.getCurrentItem();
        currentItems[2] = wv_option3.getCurrentItem();
        return currentItems;
    }

    /**
     * With linkage on, wheels two and three get fresh adapters first. All three positions are then
     * set, which sets wheels two and three a second time.
     */
    public void setCurrentItems(int option1, int option2, int option3) {

        if (linkage) {
            itemSelected(option1, option2, option3);
        }
        wv_option1.setCurrentItem(option1);
        wv_option2.setCurrentItem(option2);
        wv_option3.setCurrentItem(option3);
    }

    /**
     * The indices are applied as given, with no clamping.
     */
    private void itemSelected(int opt1Select, int opt2Select, int opt3Select) {

        if (mOptions2Items != null) {
            wv_option2.setAdapter(new ArrayWheelAdapter<T>(mOptions2Items));
            wv_option2.setCurrentItem(opt2Select);
        }
        if (mOptions3Items != null) {
            wv_option3.setAdapter(new ArrayWheelAdapter<T>(mOptions3Items));
            wv_option3.setCurrentItem(opt3Select);
        }
    }

    /**
     * Clears and refills the list object handed to setPicker, so the caller's list changes too. A
     * null or empty argument, or no stored list, leaves it as it is. No adapter is rebuilt here.
     */
    public void updateList(ArrayList<T> options1Items) {
        if (this.mOptions1Items != null && options1Items != null && options1Items.size() > 0) {
            this.mOptions1Items.clear();
            this.mOptions1Items.addAll(options1Items);
        }
    }

    /**
     * Follows the same rule for the second wheel's list.
     */
    public void updateList2(ArrayList<T> options2Items) {
        if (this.mOptions2Items != null && options2Items != null && options2Items.size() > 0) {
            this.mOptions2Items.clear();
            this.mOptions2Items.addAll(options2Items);
        }
    }

    /**
     * Follows the same rule for the third wheel's list.
     */
    public void updateList3(ArrayList<T> options3Items) {
        if (this.mOptions3Items != null && options3Items != null && options3Items.size() > 0) {
            this.mOptions3Items.clear();
            this.mOptions3Items.addAll(options3Items);
        }
    }
}
