/*
 * Lets the user pick a match category from a four-column grid built from the MatchClass list
 * passed in under "mTabDatas". Tapping an item returns its position under "index" with result code
 * 120 and finishes, so the caller reads the choice in its onActivityResult. The title bar's back
 * button finishes without setting any result data.
 */
package cn.alsafen.liveplus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.adapter.ScheduleTypeAdapter;
import cn.alsafen.liveplus.bean.MatchClass;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.lib.common.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ScheduleTypeActivity extends BaseFragmentActivity {

    private RecyclerView typeRecyclerView;

    private List<MatchClass> matchClasses;
    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_activity_schedule_type);
        initViews();
    }

    private void initViews() {
        Intent intent = getIntent();
        matchClasses = intent.getParcelableArrayListExtra("mTabDatas");
        matchClasses.size();
        titleBar = findViewById(R.id.titlebar);
        titleBar.setLightStyle(false);
        typeRecyclerView = findViewById(R.id.rl_schedule_type);

        titleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScheduleTypeActivity.this.finish();
            }
        });

        // Four items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        typeRecyclerView.setLayoutManager(gridLayoutManager);
        // The cast holds because getParcelableArrayListExtra returns an ArrayList.
        final ScheduleTypeAdapter typeAdapter = new ScheduleTypeAdapter(this, (ArrayList<MatchClass>) matchClasses);
        typeRecyclerView.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();

        typeAdapter.setOnItemClickListener(new ScheduleTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                Intent intent = new Intent();
                intent.putExtra("index", pos);
                // The position is the adapter index into the same list that was passed in, so the
                // caller can index its own copy of that list with it.
                setResult(120, intent);
                finish();
            }
        });
    }
}
