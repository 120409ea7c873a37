/*
 * Lists one tag's resources in a three-column grid, fifteen per page, with pull-to-refresh and
 * load-more. The refresh listeners move the shared page counter and then call getData, which takes
 * a snapshot of it. The callback replaces the adapter's list for page 1 and appends for later
 * pages. It steps page back when a load-more fails or comes back empty. Tapping an item opens its
 * URL in a web view activity, titled with the item's name.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import callback.ResultCallback;

import flc.ast.adapter.PlantAdapter;
import flc.ast.databinding.FragmentPlantBinding;

import java.util.List;

import jianx.leyuan.app.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class PlantFragment extends BaseNoModelFragment<FragmentPlantBinding> {

    /**
     * Delay passed to finishLoadMore and finishRefresh; the header or footer closes on this timer,
     * not on the reply.
     */
    private int refreshTime = 200;
    private int page = 1;

    private void getData() {
        // page can move before the reply comes back: load-more moves it to 3, then refresh sets it
        // to 1. The page 3 reply still appends, and since 3 != 1 the step-back leaves page alone.
        final int reqPage = page;
        String url = "https://content.example/api/tag/getTagResourceList/RSxoDMD2ZR6";
        StkResApi.getTagResourceList(null, url, StkResApi.createParamMap(page, 15), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object resData) {
                // A value that is not a List would throw ClassCastException here; null passes the
                // cast and is rejected by the check below.
                List<StkResBean> plantRecord = (List<StkResBean>) resData;
                // A failed call, null data or an empty page leaves the list as it is, and steps a
                // load-more's page back so that the next load-more asks for it again.
                if (success && plantRecord != null && plantRecord.size() != 0) {
                    // Placed by the page this request asked for, not the page current now.
                    if (reqPage == 1) {
                        plantAdapter.setList(plantRecord);
                    } else {
                        plantAdapter.addData(plantRecord);
                    }
                } else if (reqPage == page && page > 1) {
                    // reqPage == page skips this step once another request has moved page. page >
                    // 1 keeps a failed first page from taking page to 0.
                    page--;
                }
            }
        });
    }

    private PlantAdapter plantAdapter;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.eventContainer);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        plantAdapter = new PlantAdapter();
        mDataBinding.recyclerView.setAdapter(plantAdapter);
        // The fragment is the listener; taps reach onItemClickCallback below.
        plantAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // onLoadMore: load the next page, onRefresh: reload from the first page
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                // Called as soon as getData returns, so it does not wait for the request's
                // outcome.
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_plant;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean item = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
