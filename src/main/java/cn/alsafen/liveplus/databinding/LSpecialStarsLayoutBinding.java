/*
 * Holds typed references to the views of R.layout.l_special_stars_layout: two parallel sets of
 * detail views, one with unprefixed field names and one with a second prefix, plus an index
 * TextView that has no second counterpart. Callers get an instance from either inflate overload or
 * from bind directly, and every route ends in bind, which resolves 21 child ids in a fixed order
 * and passes them with the root to the private constructor. Any missing id stops construction and
 * is reported by name, so a returned binding never holds a null view.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

/**
 * 专题-明星详情布局
 */
public final class LSpecialStarsLayoutBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout to match the cast in bind; getRoot is its only accessor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView ageTextView;
    /**
     * bind assigns the lookup result straight to AvatarImageView, so the view with id
     * avatar_imageView must be of that class or bind fails with ClassCastException.
     */
    @NonNull
    public final AvatarImageView avatarImageView;
    /**
     * A ConstraintLayout below the root, found by id detail_layout; the TextViews in this binding
     * are searched for across the whole tree below the root, so bind does not depend on which
     * container holds them.
     */
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final TextView detailTextView;
    @NonNull
    public final TextView englishNameTextView;
    /**
     * Only the first set has an index view; bind looks up no second index id.
     */
    @NonNull
    public final TextView indexTextView;
    @NonNull
    public final TextView introTextView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView nationalityTextView;
    @NonNull
    public final TextView playTextView;
    @NonNull
    public final TextView rankTextView;
    /**
     * The second-prefixed fields mirror the first set one to one except for the index view, and
     * are found through second_ ids, so one layout can hold both sets without id clashes.
     */
    @NonNull
    public final TextView secondAgeTextView;
    @NonNull
    public final AvatarImageView secondAvatarImageView;
    @NonNull
    public final ConstraintLayout secondDetailLayout;
    @NonNull
    public final TextView secondDetailTextView;
    @NonNull
    public final TextView secondEnglishNameTextView;
    @NonNull
    public final TextView secondIntroTextView;
    @NonNull
    public final TextView secondNameTextView;
    @NonNull
    public final TextView secondNationalityTextView;
    @NonNull
    public final  TextView secondPlayTextView;
    @NonNull
    public final TextView secondRankTextView;

    /**
     * Takes 22 views, the root followed by the children in the same order that bind looks them up;
     * private so only bind can build a binding.
     */
    private LSpecialStarsLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView ageTextView,
                                     @NonNull AvatarImageView avatarImageView, @NonNull ConstraintLayout detailLayout,
                                     @NonNull TextView detailTextView, @NonNull TextView englishNameTextView,
                                     @NonNull TextView indexTextView, @NonNull TextView introTextView,
                                     @NonNull TextView nameTextView, @NonNull TextView nationalityTextView,
                                     @NonNull TextView playTextView, @NonNull TextView rankTextView,
                                     @NonNull TextView secondAgeTextView, @NonNull AvatarImageView secondAvatarImageView,
                                     @NonNull ConstraintLayout secondDetailLayout, @NonNull TextView secondDetailTextView,
                                     @NonNull TextView secondEnglishNameTextView, @NonNull TextView secondIntroTextView,
                                     @NonNull TextView secondNameTextView, @NonNull TextView secondNationalityTextView,
                                     @NonNull TextView secondPlayTextView, @NonNull TextView secondRankTextView) {
        this.rootLayout = rootLayout;
        this.ageTextView = ageTextView;
        this.avatarImageView = avatarImageView;
        this.detailLayout = detailLayout;
        this.detailTextView = detailTextView;
        this.englishNameTextView = englishNameTextView;
        this.indexTextView = indexTextView;
        this.introTextView = introTextView;
        this.nameTextView = nameTextView;
        this.nationalityTextView = nationalityTextView;
        this.playTextView = playTextView;
        this.rankTextView = rankTextView;
        this.secondAgeTextView = secondAgeTextView;
        this.secondAvatarImageView = secondAvatarImageView;
        this.secondDetailLayout = secondDetailLayout;
        this.secondDetailTextView = secondDetailTextView;
        this.secondEnglishNameTextView = secondEnglishNameTextView;
        this.secondIntroTextView = secondIntroTextView;
        this.secondNameTextView = secondNameTextView;
        this.secondNationalityTextView = secondNationalityTextView;
        this.secondPlayTextView = secondPlayTextView;
        this.secondRankTextView = secondRankTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shortcut for a detached root with no parent-derived layout params.
     */
    @NonNull
    public static LSpecialStarsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LSpecialStarsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is given only for layout params and attachToRoot is false, so the inflater
        // returns the layout root itself, which bind needs; with a null parent the root gets no
        // parent-derived params.
        View root = inflater.inflate(R.layout.l_special_stars_layout, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LSpecialStarsLayoutBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it still holds the id that failed.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw;
        // reaching the end of the block means all 21 lookups gave non-null views.
        missingId:
        {
            id = R.id.age_textView;
            TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
            if (ageTextView == null) {
                break missingId;
            }

            // The same R.id.avatar_imageView constant is also looked up by
            // LStartItemLayoutBinding; lookups are made below the given root, so each binding
            // finds only the view in its own tree.
            id = R.id.avatar_imageView;
            AvatarImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.detail_layout;
            ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.detail_textView;
            TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
            if (detailTextView == null) {
                break missingId;
            }

            id = R.id.english_name_textView;
            TextView englishNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (englishNameTextView == null) {
                break missingId;
            }

            id = R.id.index_textView;
            TextView indexTextView = ViewBindings.findChildViewById(rootView, id);
            if (indexTextView == null) {
                break missingId;
            }

            id = R.id.intro_textView;
            TextView introTextView = ViewBindings.findChildViewById(rootView, id);
            if (introTextView == null) {
                break missingId;
            }

            id = R.id.name_textView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.nationality_textView;
            TextView nationalityTextView = ViewBindings.findChildViewById(rootView, id);
            if (nationalityTextView == null) {
                break missingId;
            }

            id = R.id.play_textView;
            TextView playTextView = ViewBindings.findChildViewById(rootView, id);
            if (playTextView == null) {
                break missingId;
            }

            id = R.id.rank_textView;
            TextView rankTextView = ViewBindings.findChildViewById(rootView, id);
            if (rankTextView == null) {
                break missingId;
            }

            // Lookups continue in the same order for the second set; if every first-set view is
            // found but second_age_textView is not, id is R.id.second_age_textView when the block
            // is left, and the exception names that entry.
            id = R.id.second_age_textView;
            TextView secondAgeTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondAgeTextView == null) {
                break missingId;
            }

            id = R.id.second_avatar_imageView;
            AvatarImageView secondAvatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondAvatarImageView == null) {
                break missingId;
            }

            id = R.id.second_detail_layout;
            ConstraintLayout secondDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondDetailLayout == null) {
                break missingId;
            }

            id = R.id.second_detail_textView;
            TextView secondDetailTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondDetailTextView == null) {
                break missingId;
            }

            id = R.id.second_english_name_textView;
            TextView secondEnglishNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondEnglishNameTextView == null) {
                break missingId;
            }

            id = R.id.second_intro_textView;
            TextView secondIntroTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondIntroTextView == null) {
                break missingId;
            }

            id = R.id.second_name_textView;
            TextView secondNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondNameTextView == null) {
                break missingId;
            }

            id = R.id.second_nationality_textView;
            TextView secondNationalityTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondNationalityTextView == null) {
                break missingId;
            }

            id = R.id.second_play_textView;
            TextView secondPlayTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondPlayTextView == null) {
                break missingId;
            }

            id = R.id.second_rank_textView;
            TextView secondRankTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondRankTextView == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, which throws ClassCastException if bind was
            // called on a root of another type.
            return new LSpecialStarsLayoutBinding((ConstraintLayout) rootView, ageTextView,
                    avatarImageView, detailLayout, detailTextView, englishNameTextView,
                    indexTextView, introTextView, nameTextView, nationalityTextView,
                    playTextView, rankTextView, secondAgeTextView, secondAvatarImageView,
                    secondDetailLayout, secondDetailTextView, secondEnglishNameTextView,
                    secondIntroTextView, secondNameTextView, secondNationalityTextView,
                    secondPlayTextView, secondRankTextView);
        }
        // Only reached by a break; getResourceName turns the failing id into its full name, such
        // as second_age_textView in the case above, and the bind call ends with
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
