/*
 * Binds the fragment_live_not_data_statistics layout to typed fields: inflate builds the view
 * tree, bind looks up eight required child views by id, and the private constructor stores them in
 * an immutable holder whose root is a LinearLayout. Control always runs inflate, then bind, then
 * the constructor, so a holder exists only when every lookup succeeded. Otherwise bind throws
 * before any holder is made. Three of the entries are included layouts wrapped in their own
 * binding classes, and shootingRecord is a fourth. The four TextViews are exposed as they are.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class FragmentLiveNotDataStatisticsBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it typed as LinearLayout
     * instead of a plain View.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Holds a nested binding, not a View: the view found under not_once_data is handed to
     * LayoutThisOnceDataBinding.bind, and the fields of that result give access to the included
     * layout.
     */
    @NonNull
    public final LayoutThisOnceDataBinding notOnceData;

    @NonNull
    public final LayoutTabViewpagerBinding notPlayerData;

    @NonNull
    public final LayoutSectionScoreBinding notSectionScore;

    @NonNull
    public final TextView notT0;

    @NonNull
    public final TextView notT1;

    @NonNull
    public final TextView notT2;

    @NonNull
    public final TextView notT3;

    @NonNull
    public final LayoutShootingRecordBinding shootingRecord;

    /**
     * Private so that only bind can create an instance, and bind does so only after all eight
     * lookups returned non-null views; every final field is therefore set once and never null.
     */
    private FragmentLiveNotDataStatisticsBinding(@NonNull LinearLayout rootView,
                                                 @NonNull LayoutThisOnceDataBinding notOnceData, @NonNull LayoutTabViewpagerBinding notPlayerData,
                                                 @NonNull LayoutSectionScoreBinding notSectionScore, @NonNull TextView notT0,
                                                 @NonNull TextView notT1, @NonNull TextView notT2, @NonNull TextView notT3,
                                                 @NonNull LayoutShootingRecordBinding shootingRecord) {
        this.root = rootView;
        this.notOnceData = notOnceData;
        this.notPlayerData = notPlayerData;
        this.notSectionScore = notSectionScore;
        this.notT0 = notT0;
        this.notT1 = notT1;
        this.notT2 = notT2;
        this.notT3 = notT3;
        this.shootingRecord = shootingRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLiveNotDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent, so the new tree is neither attached to
        // anything nor given layout params from a parent; the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveNotDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when the caller asked to attach. With true,
        // LayoutInflater would return the parent instead of the layout's root, and bind would then
        // look in the wrong tree; a non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_live_not_data_statistics, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveNotDataStatisticsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its id.
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the id it just tried,
        // and the code after the block reports that id. The only normal exit is the return at the
        // end. If not_t1 is missing, for example, the lookups stop there, not_t2 onward are never
        // tried, and the message names not_t1.
        missingId: {
            id = R.id.not_once_data;
            View notOnceData = ViewBindings.findChildViewById(rootView, id);
            if (notOnceData == null) {
                break missingId;
            }
            // The included layout is found by the id given to its include, then bound as a whole;
            // any views inside it are reached through this nested binding, not through fields of
            // this class.
            LayoutThisOnceDataBinding binding_notOnceData = LayoutThisOnceDataBinding.bind(notOnceData);

            id = R.id.not_player_data;
            View notPlayerData = ViewBindings.findChildViewById(rootView, id);
            if (notPlayerData == null) {
                break missingId;
            }
            LayoutTabViewpagerBinding binding_notPlayerData = LayoutTabViewpagerBinding.bind(notPlayerData);

            id = R.id.not_section_score;
            View notSectionScore = ViewBindings.findChildViewById(rootView, id);
            if (notSectionScore == null) {
                break missingId;
            }
            LayoutSectionScoreBinding binding_notSectionScore = LayoutSectionScoreBinding.bind(notSectionScore);

            id = R.id.not_t0;
            TextView notT0 = ViewBindings.findChildViewById(rootView, id);
            if (notT0 == null) {
                break missingId;
            }

            id = R.id.not_t1;
            TextView notT1 = ViewBindings.findChildViewById(rootView, id);
            if (notT1 == null) {
                break missingId;
            }

            id = R.id.not_t2;
            TextView notT2 = ViewBindings.findChildViewById(rootView, id);
            if (notT2 == null) {
                break missingId;
            }

            id = R.id.not_t3;
            TextView notT3 = ViewBindings.findChildViewById(rootView, id);
            if (notT3 == null) {
                break missingId;
            }

            id = R.id.shooting_record;
            View shootingRecord = ViewBindings.findChildViewById(rootView, id);
            if (shootingRecord == null) {
                break missingId;
            }
            LayoutShootingRecordBinding binding_shootingRecord = LayoutShootingRecordBinding.bind(shootingRecord);

            // rootView must be a LinearLayout, which is the type this layout's root is declared as
            // here; passing any other view that still holds all eight ids fails with
            // ClassCastException at this cast.
            return new FragmentLiveNotDataStatisticsBinding((LinearLayout) rootView, binding_notOnceData,
                    binding_notPlayerData, binding_notSectionScore, notT0, notT1, notT2, notT3,
                    binding_shootingRecord);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // reads, for example, "...id/not_t2" rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
