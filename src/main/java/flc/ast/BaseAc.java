/*
 * Gives every screen one start-up order. FragmentActivity.onCreate runs first, then mContext is
 * set and the layout id returned by the no-argument onCreate() is inflated through data binding
 * and kept in mDataBinding. Only after that do initView() and initData() run, so both can use the
 * bound views and the context. An adapter given the activity as its item-click listener reaches
 * onItemClickCallback, which does nothing unless a subclass overrides it.
 */
package flc.ast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's screens: binds the layout that onCreate() names into mDataBinding, then runs
 * initView() and initData(). BRVAH item clicks handed to it go to onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends FragmentActivity implements OnItemClickListener {
    protected T mDataBinding;
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
