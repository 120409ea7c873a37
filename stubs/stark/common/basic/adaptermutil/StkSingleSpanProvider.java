package stark.common.basic.adaptermutil;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for the maker's SDK ad row provider: a plain empty full-width row, the given number of
 * dp high. The ad service is not rebuilt and no ad rows are put in the lists, so it shows nothing.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int heightDp;

    public StkSingleSpanProvider(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (heightDp * parent.getResources().getDisplayMetrics().density)));
        return new BaseViewHolder(row);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
