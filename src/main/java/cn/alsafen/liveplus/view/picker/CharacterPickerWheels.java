/*
 * Binds three LoopView wheels inside the picker view to up to three levels of nested string lists
 * and keeps them linked. Choosing in wheel one reloads wheel two with that item's children and
 * wheel three with its first grandchild list, and choosing in wheel two reloads wheel three.
 * setSelectedIndices stores start positions that the next setOptions call uses and then resets to
 * zero. setCurrentItems, setCyclic and notifyListener read the wheel fields, so a setOptions call
 * must come first. Callbacks that do not reload a lower wheel report the three current indices
 * through notifyListener.
 */
package cn.alsafen.liveplus.view.picker;

import android.util.Log;
import android.view.View;

import cn.alsafen.liveplus.R;

import java.util.ArrayList;
import java.util.List;

final class CharacterPickerWheels {

    /**
     * Source of every wheel and wrapper layout, looked up by id on each setOptions call; getView
     * returns it.
     */
    private final CharacterPickerView pickerView;

    private LoopView option1Wheel;
    private LoopView option2Wheel;
    private LoopView option3Wheel;

    private List<String> items1;
    private List<List<String>> items2;
    private List<List<List<String>>> items3;

    /**
     * One-shot start positions for the next setOptions call; both setOptions methods reset them to
     * zeros at their end, so setSelectedIndices must be called before them to take effect.
     */
    private int[] selectedIndices = new int[3];
    private CharacterPickerView.OnPickerChangeListener listener;

    public CharacterPickerWheels(CharacterPickerView characterPickerView) {
        this.pickerView = characterPickerView;
    }

    /**
     * Reads the live wheel positions, not selectedIndices, since those are zeroed after setup. All
     * three wheels are bound by any setOptions call, even when a level is empty, so this works for
     * one- and two-level pickers.
     */
    private void notifyListener() {
        if (listener != null) {
            int i1 = option1Wheel.getCurrentItem();
            int i2 = option2Wheel.getCurrentItem();
            int i3 = option3Wheel.getCurrentItem();
            listener.onPickerChanged(pickerView, i1, i2, i3);
        }
    }

    /**
     * Each slot falls back to 0 while its wheel is still null, so before any setOptions call this
     * returns {0, 0, 0}.
     */
    public int[] getCurrentItems() {
        return new int[]{
                option1Wheel == null ? 0 : option1Wheel.getCurrentItem(),
                option2Wheel == null ? 0 : option2Wheel.getCurrentItem(),
                option3Wheel == null ? 0 : option3Wheel.getCurrentItem(),
        };
    }

    public View getView() {
        return pickerView;
    }

    /**
     * Sets each wheel on its own; this method itself does not swap the lower wheels' lists, so
     * option2 and option3 must be valid indices into the lists those wheels already show.
     */
    public void setCurrentItems(int option1, int option2, int option3) {
        option1Wheel.setCurrentPosition(option1, false);
        option2Wheel.setCurrentPosition(option2, false);
        option3Wheel.setCurrentPosition(option3, false);
    }

    public void setCyclic(boolean cyclic) {
        option1Wheel.setCyclic(cyclic);
        option2Wheel.setCyclic(cyclic);
        option3Wheel.setCyclic(cyclic);
    }

    public void setListener(CharacterPickerView.OnPickerChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Single level: the two nulls become empty lists, so wheels two and three get no data and
     * their layouts are hidden.
     */
    public void setOptions1(ArrayList<String> items) {
        setOptions3(items, null, null);
    }

    public void setOptions2(List<String> option1Items, List<List<String>> option2Items) {
        setOptions3(option1Items, option2Items, null);
    }

    /**
     * items2 is indexed by the first-level position and items3 by first- then second-level
     * position, so each first-level item needs a matching entry in items2 and items3, and each of
     * those a matching inner list.
     */
    public void setOptions3(List<String> option1Items,
                            List<List<String>> option2Items,
                            List<List<List<String>>> option3Items) {

        // 选项1
        items1 = option1Items == null ? new ArrayList<String>() : option1Items;
        // Nulls become empty lists so every later step can test isEmpty instead of null.
        items2 = option2Items == null ? new ArrayList<List<String>>() : option2Items;
        items3 = option3Items == null ? new ArrayList<List<List<String>>>() : option3Items;

        option1Wheel = (LoopView) pickerView.findViewById(R.id.j_options1);
        option1Wheel.setArrayList(items1);    // 添加数据
        option1Wheel.setCurrentPosition(selectedIndices[0], false);    // 初始化时显示的数据
        option1Wheel.refresh();

        // 选项2
        option2Wheel = (LoopView) pickerView.findViewById(R.id.j_options2);
        // This loads the children of the first-level item at selectedIndices[0].
        if (!items2.isEmpty()) {
            pickerView.findViewById(R.id.j_layout2).setVisibility(View.VISIBLE);
            // Example: with items2 [[A1, A2], [B1]] and a stored first index of 1, wheel two shows
            // [B1] and starts at the stored second index.
            option2Wheel.setArrayList(items2.get(selectedIndices[0]));
            option2Wheel.setCurrentPosition(selectedIndices[1], false);
            option2Wheel.refresh();
        }

        // 选项3
        option3Wheel = (LoopView) pickerView.findViewById(R.id.j_options3);
        if (!items3.isEmpty()) {
            // This loads the list under the selected first-level and second-level items.
            pickerView.findViewById(R.id.j_layout3).setVisibility(View.VISIBLE);
            // Both stored indices pick the list, e.g. first 1 and second 0 load
            // items3.get(1).get(0); they must be in range or List.get throws
            // IndexOutOfBoundsException.
            option3Wheel.setArrayList(items3.get(selectedIndices[0]).get(selectedIndices[1]));
            option3Wheel.setCurrentPosition(selectedIndices[2], false);
            option3Wheel.refresh();
        }

        // 添加ChangeListener
        option1Wheel.setListener(new OnLoopItemSelectedListener() {
            // When isChain is true, wheel two gets the children of index and wheel three the first
            // list under that item, e.g. index 1 loads items2.get(1) and items3.get(1).get(0),
            // both scrolled to 0. This callback calls notifyListener itself only when wheel three
            // was not reloaded.
            @Override
            public void onItemSelected(int index, boolean isChain) {
                Log.i("0327", "wv_option1 --" + isChain);
                // 联动
                if (isChain && !items2.isEmpty()) {
                    option2Wheel.setArrayList(items2.get(index));
                    option2Wheel.setCurrentPosition(0, true);
                }

                // Tested separately from the wheel-two block so a two-level picker still falls
                // through to the else branch and reports the change.
                if (isChain && !items3.isEmpty()) {
                    option3Wheel.setArrayList(items3.get(index).get(0));
                    option3Wheel.setCurrentPosition(0, true);
                } else {
                    notifyListener();
                }
            }
        });

        // The wrapper was made visible above when this level has data; here it is hidden when
        // empty, and wheel two only gets a listener when it has items.
        if (items2.isEmpty()) {
            pickerView.findViewById(R.id.j_layout2).setVisibility(View.GONE);
        } else {
            option2Wheel.setListener(new OnLoopItemSelectedListener() {
                @Override
                public void onItemSelected(int index, boolean isChain) {
                    Log.i("0327", "wv_option2--" + isChain);
                    // 联动
                    if (isChain && !items3.isEmpty()) {
                        // The branch comes from wheel one's current item and the list from the
                        // chosen index, e.g. wheel one at 2 and index 1 load items3.get(2).get(1).
                        option3Wheel.setArrayList(items3.get(option1Wheel.getCurrentItem()).get(index));
                        option3Wheel.setCurrentPosition(0, true);
                    } else {
                        notifyListener();
                    }
                }
            });
        }

        // Wheel three is the last level, so its callback has nothing to reload and always reports.
        if (items3.isEmpty()) {
            pickerView.findViewById(R.id.j_layout3).setVisibility(View.GONE);
        } else {
            option3Wheel.setListener(new OnLoopItemSelectedListener() {
                @Override
                public void onItemSelected(int index, boolean isChain) {
                    Log.i("0327", "wv_option3");
                    notifyListener();
                }
            });
        }

        Log.i("0327", "setPicker");

        // Zeroed after use so a later setOptions call without setSelectedIndices starts every
        // wheel at the top.
        selectedIndices[0] = 0;
        selectedIndices[1] = 0;
        selectedIndices[2] = 0;
    }

    /**
     * Same setup and linking as setOptions3, with pagerStatsAttr passed to wheel one ahead of its
     * data. Unlike setOptions3 it never sets the level-two and level-three layouts to VISIBLE; it
     * only hides empty levels, so non-empty ones keep their current visibility.
     */
    public void setOptionsWithStats(List<String> option1Items,
                                    List<List<String>> option2Items,
                                    List<List<List<String>>> option3Items,
                                    boolean pagerStatsAttr) {

        // 选项1
        items1 = option1Items == null ? new ArrayList<String>() : option1Items;
        items2 = option2Items == null ? new ArrayList<List<String>>() : option2Items;
        items3 = option3Items == null ? new ArrayList<List<List<String>>>() : option3Items;

        option1Wheel = (LoopView) pickerView.findViewById(R.id.j_options1);
        option1Wheel.setPagerStatsAttr(pagerStatsAttr);
        option1Wheel.setArrayList(items1);    // 添加数据
        option1Wheel.setCurrentPosition(selectedIndices[0], false);    // 初始化时显示的数据
        option1Wheel.refresh();

        // 选项2
        option2Wheel = (LoopView) pickerView.findViewById(R.id.j_options2);
        // No visibility change here; the j_layout2 wrapper keeps its state unless this level is
        // empty.
        if (!items2.isEmpty()) {
            option2Wheel.setArrayList(items2.get(selectedIndices[0]));
            option2Wheel.setCurrentPosition(selectedIndices[1], false);
            option2Wheel.refresh();
        }

        // 选项3
        option3Wheel = (LoopView) pickerView.findViewById(R.id.j_options3);
        if (!items3.isEmpty()) {
            option3Wheel.setArrayList(items3.get(selectedIndices[0]).get(selectedIndices[1]));
            option3Wheel.setCurrentPosition(selectedIndices[2], false);
            option3Wheel.refresh();
        }

        // 添加ChangeListener
        option1Wheel.setListener(new OnLoopItemSelectedListener() {
            @Override
            public void onItemSelected(int index, boolean isChain) {
                Log.i("0327", "wv_option1 --" + isChain);
                // 联动
                if (isChain && !items2.isEmpty()) {
                    option2Wheel.setArrayList(items2.get(index));
                    option2Wheel.setCurrentPosition(0, true);
                }

                if (isChain && !items3.isEmpty()) {
                    option3Wheel.setArrayList(items3.get(index).get(0));
                    option3Wheel.setCurrentPosition(0, true);
                } else {
                    notifyListener();
                }
            }
        });

        if (items2.isEmpty()) {
            pickerView.findViewById(R.id.j_layout2).setVisibility(View.GONE);
        } else {
            option2Wheel.setListener(new OnLoopItemSelectedListener() {
                @Override
                public void onItemSelected(int index, boolean isChain) {
                    Log.i("0327", "wv_option2--" + isChain);
                    // 联动
                    if (isChain && !items3.isEmpty()) {
                        option3Wheel.setArrayList(items3.get(option1Wheel.getCurrentItem()).get(index));
                        option3Wheel.setCurrentPosition(0, true);
                    } else {
                        notifyListener();
                    }
                }
            });
        }

        if (items3.isEmpty()) {
            pickerView.findViewById(R.id.j_layout3).setVisibility(View.GONE);
        } else {
            option3Wheel.setListener(new OnLoopItemSelectedListener() {
                @Override
                public void onItemSelected(int index, boolean isChain) {
                    Log.i("0327", "wv_option3");
                    notifyListener();
                }
            });
        }

        Log.i("0327", "setPicker");

        // Zeroed after use, as in setOptions3.
        selectedIndices[0] = 0;
        selectedIndices[1] = 0;
        selectedIndices[2] = 0;
    }

    /**
     * Stored without range checks; the values are only used by the next setOptions call and must
     * fit the lists passed to it.
     */
    public void setSelectedIndices(int option1, int option2, int option3) {
        this.selectedIndices[0] = option1;
        this.selectedIndices[1] = option2;
        this.selectedIndices[2] = option3;
    }
}
