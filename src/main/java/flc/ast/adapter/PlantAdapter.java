/*
 * Binds StkResBean items into item_plant rows that show a Glide-loaded thumbnail and the name. A
 * library single-span provider is registered first, then PlantItemProvider, which claims view type
 * 1 and fills each row in convert.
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

public class PlantAdapter extends StkProviderMultiAdapter<StkResBean> {
    public PlantAdapter() {
        // 135 is handed unchanged to the library provider; the other adapters pass 150 and 180
        // here.
        addItemProvider(new StkSingleSpanProvider<>(135));
        addItemProvider(new PlantItemProvider());
    }

    public class PlantItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // Items whose view type is 1 are inflated with item_plant and bound by convert.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_plant;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The cast holds because the adapter is typed on StkResBean; Glide loads the thumbnail
            // asynchronously and sets it once it is ready.
            StkResBean item = (StkResBean) data;
            // Loading images
            Glide.with(getContext())
                    .load(item.getThumbUrl())
                    .into((ImageView) helper.getView(R.id.ivPlantItemImg));
            // Name
            helper.setText(R.id.tvPlantItemName, item.getName());
        }
    }

}
