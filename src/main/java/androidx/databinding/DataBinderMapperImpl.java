/*
 * Maps between layout resources and the generated bindings of activity_home, activity_home_more,
 * fragment_plant and fragment_zombie. getLayoutId turns the tag on a layout's root view into that
 * layout's id. getDataBinder turns such an id and the inflated root into the matching BindingImpl,
 * which reads its views from that root. Both give a blank result, 0 or null, for any layout
 * outside those four.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityHomeMoreBindingImpl;
import flc.ast.databinding.FragmentPlantBindingImpl;
import flc.ast.databinding.FragmentZombieBindingImpl;
import jianx.leyuan.app.R;

/**
 * What the databinding compiler would generate, which DataBindingUtil loads: creates each binding
 * layout's BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_home) {
            return new ActivityHomeBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_home_more) {
            return new ActivityHomeMoreBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_plant) {
            return new FragmentPlantBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_zombie) {
            return new FragmentZombieBindingImpl(component, view);
        }
        return null;
    }

    /** No binding layout has a merge root. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Each tag is layout/ plus the layout name plus _0. An unknown tag gives 0, which matches
        // no branch in getDataBinder and so yields null there.
        switch (tag) {
            case "layout/activity_home_0":
                return R.layout.activity_home;
            case "layout/activity_home_more_0":
                return R.layout.activity_home_more;
            case "layout/fragment_plant_0":
                return R.layout.fragment_plant;
            case "layout/fragment_zombie_0":
                return R.layout.fragment_zombie;
            default:
                return 0;
        }
    }

    /** The layouts bind no variables. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
