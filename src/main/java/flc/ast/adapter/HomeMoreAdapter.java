/*
 * Turns StkResBean items into rows of the item_home_more layout. Each row gets a Glide-loaded
 * thumbnail, the date part of the creation stamp, the name, the description and three texts drawn
 * at random from six string resources. The adapter first registers a library single-span provider,
 * then HomeMoreItemProvider, which claims view type 1 and fills each row in convert.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import jianx.leyuan.app.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.RandomUtil;
import stark.common.bean.StkResBean;

public class HomeMoreAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HomeMoreAdapter() {
        // 150 is handed unchanged to the library provider; the row provider is added after it.
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new HomeMoreItemProvider());
    }

    public class HomeMoreItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // Items whose view type is 1 are inflated with this provider's layout and bound by
            // convert.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_more;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean item = (StkResBean) data;
            // Load image
            Glide.with(getContext())
                    .load(item.getThumbUrl())
                    .into((ImageView) helper.getView(R.id.ivHomeMoreItemImg));
            // Publish date
            helper.setText(R.id.tvHomeMoreItemDate, getDateStr(item.getCreateAt()));
            // Name
            helper.setText(R.id.tvHomeMoreItemName, item.getName());
            // Description
            helper.setText(R.id.tvHomeMoreItemDesc, item.getDesc());
            // Random texts
            List<String> randomTexts = getRandomTexts();
            // A new draw happens on every bind, so a rebound row can show different texts; this
            // needs at least three texts back, which asking for three out of six gives.
            helper.setText(R.id.tvHomeMoreItemText1, randomTexts.get(0));
            helper.setText(R.id.tvHomeMoreItemText2, randomTexts.get(1));
            helper.setText(R.id.tvHomeMoreItemText3, randomTexts.get(2));
        }
    }

    private String getDateStr(String dateStr) {
        if (!TextUtils.isEmpty(dateStr)) {
            // Keeps the part before the first 'T', which turns an ISO-style timestamp into just
            // its date; a string with no 'T' comes back unchanged.
            String[] datas = dateStr.split("T");
            return datas[0];
        } else {
            // Null or empty input gives an empty date text instead of reaching split.
            return "";
        }
    }

    /**
     * Picks three random texts from the item text resources.
     */
    private List<String> getRandomTexts() {
        List<String> texts = new ArrayList<>();

        // The texts are read from resources on each call rather than cached in the adapter.
        texts.add(getContext().getString(R.string.home_item_text1));
        texts.add(getContext().getString(R.string.home_item_text2));
        texts.add(getContext().getString(R.string.home_item_text3));
        texts.add(getContext().getString(R.string.home_item_text4));
        texts.add(getContext().getString(R.string.home_item_text5));
        texts.add(getContext().getString(R.string.home_item_text6));
        // Asks for three of the six, matching the three text views that convert fills.
        return RandomUtil.randomGetItems(texts, 3);
    }

}
