/*
 * Shows a pull-to-refresh list of resources under one tag, fetched page by page from StkResApi,
 * and opens a tapped item in a web view. The static isKind flag picks the header image, the title
 * and which of two tag URLs goes into selUrl. The refresh listener and getData share page: a
 * refresh resets it to 1 and replaces the list, and a load-more raises it and appends. Results
 * reach moreAdapter in a callback, so initView must have built the adapter before any fetch
 * answers.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import callback.StkResCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeMoreAdapter;
import flc.ast.databinding.ActivityHomeMoreBinding;

import java.util.List;

import jianx.leyuan.app.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    /**
     * Read only in initData, so a caller sets it before the activity starts; because it is static,
     * the value also carries over to later launches.
     */
    public static boolean isKind;
    private HomeMoreAdapter moreAdapter;

    private String selUrl = "";
    /**
     * Delay in milliseconds after which the refresh or load-more indicator closes; it does not
     * wait for the request to answer.
     */
    private int refreshTime = 200;
    /**
     * One-based page number of the latest request; page 1 replaces the list and higher pages
     * append to it.
     */
    private int page = 1;

    /**
     * Fetches the current page for the tag in selUrl. A failed, null or empty result leaves the
     * list as it is and steps a load-more's page back, so that the next load-more asks for it again.
     */
    private void getData() {
        // Captured now because page can change before the callback runs, for example when a
        // refresh starts during a load-more.
        final int reqPage = page;
        // Puts the page number and 5 into the parameter map; the first argument is passed as null.
        StkResApi.getTagResourceList(null, selUrl, StkResApi.createParamMap(page, 5), new StkResCallback() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable Object data) {
                List<StkResBean> sucResList = (List<StkResBean>) data;
                if (success && sucResList != null && sucResList.size() != 0) {
                    // A first page replaces the list, so a refresh drops the rows of earlier
                    // pages; later pages are appended.
                    if (reqPage == 1) {
                        moreAdapter.setList(sucResList);
                    } else {
                        moreAdapter.addData(sucResList);
                    }
                } else if (reqPage == page && page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void initData() {
        // All three choices hang on isKind: false gives tx1 and home_text1, true gives tx2 and
        // home_text2.
        mDataBinding.image.setImageResource(isKind ? R.drawable.tx2 : R.drawable.tx1);
        mDataBinding.nameText.setText(getString(isKind ? R.string.home_text2 : R.string.home_text1));
        selUrl = isKind ? "http://resapi.example/api/tag/getTagResourceList/xuaEWl2Fzcu" : "http://resapi.example/api/tag/getTagResourceList/PB1zYtdqXxr";
        // The first fetch runs with page still 1, so its result replaces the empty list.
        getData();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // From page 1 this asks for page 2 and appends it; getData rolls page back if that
                // page fails or comes back empty.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.eventContainer);
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeMoreActivity.this.finish();
            }
        });

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        moreAdapter = new HomeMoreAdapter();
        mDataBinding.recyclerView.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items are the StkResBean objects that getData put into the adapter; the web view gets
        // the item's URL together with its name.
        StkResBean item = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
    }
}
