/*
 * Shows a title bar and hosts a single EditNicknameFragment in R.id.container, and the left
 * title-bar button closes the activity. onCreate inflates the view binding, sets it as the content
 * view, wires the back button and only then calls addFragment, so the fragment transaction runs
 * against the inflated layout.
 */
package com.weldalia.basketball.activity.mine;

import android.os.Bundle;
import android.view.View;

import cn.alsafen.liveplus.databinding.CbaActivityEditProfileBinding;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.fragment.EditNicknameFragment;
import com.common.R;

import listener.ProfileEditListener;

public class EditProfileActivity extends BaseFragmentActivity implements View.OnClickListener, ProfileEditListener {
    /**
     * Points at the fragment in R.id.container, whether it was restored after recreation or newly
     * added, so a restored fragment is reused rather than having a second one stacked over it.
     */
    private EditNicknameFragment addedFragment;
    private CbaActivityEditProfileBinding binding;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Called only from onCreate. Reuses the instance already in R.id.container if one was restored,
     * otherwise adds a new instance; either way it becomes the addedFragment reference.
     */
    private void addFragment() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof EditNicknameFragment) {
            addedFragment = (EditNicknameFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            return;
        }
        addedFragment = new EditNicknameFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.container, addedFragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.setImmersive(false);
        // The back arrow only finishes the activity and saves nothing.
        binding.titleBar.setLeftBtnClickListener(this::onBackClick);

        addFragment();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onProfileEdited() {

    }
}
