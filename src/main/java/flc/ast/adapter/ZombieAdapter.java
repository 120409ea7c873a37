/*
 * Binds StkResBean items into item_zombie rows that show a Glide-loaded thumbnail, the name and
 * the description. A library single-span provider is registered first, then ZombieItemProvider,
 * which claims view type 1 and fills each row in convert.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jianx.leyuan.app.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class ZombieAdapter extends StkProviderMultiAdapter<StkResBean> {
    public ZombieAdapter() {
        // 180 is handed unchanged to the library provider; the row provider is added after it.
        addItemProvider(new StkSingleSpanProvider<>(180));
        addItemProvider(new ZombieItemProvider());
    }

    public class ZombieItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // Items whose view type is 1 are inflated with item_zombie and bound by convert.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_zombie;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The cast holds because the adapter is typed on StkResBean; Glide loads the thumbnail
            // asynchronously and sets it once it is ready.
            StkResBean item = (StkResBean) data;
            // picture
            Glide.with(getContext())
                    .load(item.getThumbUrl())
                    .into((ImageView) helper.getView(R.id.ivZombieItemImg));
            // Name
            helper.setText(R.id.tvZombieItemName, item.getName());
            // Description
            helper.setText(R.id.tvZombieItemDesc, item.getDesc());
        }
    }

}
