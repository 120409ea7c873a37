/*
 * The launcher sends four bound views to one click handler. The plant and zombie tabs swap the
 * grid fragment in the container, and the two entries set HomeMoreActivity.isKind, false for the
 * first and true for the second, before opening that screen. initData selects the plant tab, so
 * every launch opens on plants.
 */
package flc.ast;

import android.content.Intent;
import android.view.View;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.PlantFragment;
import flc.ast.fragment.ZombieFragment;

import jianx.leyuan.app.R;

/**
 * The launcher: two entries open HomeMoreActivity in its two kinds, and the plant and zombie tabs
 * show their grid in one container.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> implements View.OnClickListener {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.moreButton1.setOnClickListener(this);
        mDataBinding.moreButton2.setOnClickListener(this);
        mDataBinding.plantTab.setOnClickListener(this);
        mDataBinding.zombieTab.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showTab(true);
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.plantTab || v == mDataBinding.zombieTab) {
            showTab(v == mDataBinding.plantTab);
        } else {
            // isKind is read when HomeMoreActivity initialises, so it is set before the start.
            HomeMoreActivity.isKind = v == mDataBinding.moreButton2;
            startActivity(new Intent(mContext, HomeMoreActivity.class));
        }
    }

    /**
     * Exactly one tab is marked selected. replace drops the fragment already shown, and commit
     * runs later on the main thread, so the new fragment is not yet there right after this call.
     */
    private void showTab(boolean plant) {
        mDataBinding.plantTab.setSelected(plant);
        mDataBinding.zombieTab.setSelected(!plant);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flHomeContainer, plant ? new PlantFragment() : new ZombieFragment())
                .commit();
    }
}
