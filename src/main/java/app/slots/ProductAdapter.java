/*
 * A RecyclerView adapter that makes the product strip look endless. It reports a near-maximal item
 * count and maps each position back onto the product list with a modulo.
 */
package app.slots;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.Product;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter {

    public List<Product> products;
    public Context context;

    public ProductAdapter(List<Product> products, Context context) {
        this.products = products;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with a null parent, so the inflater does not apply layout params
        // from the item's root.
        return new ProductViewHolder(View.inflate(context, R.layout.item_slots_product, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder h = (ProductViewHolder) holder;
        // Example: with 5 products, position 12 binds products.get(2).
        Product p = products.get(position % products.size());
        h.image.setImageResource(p.getBitmap());
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports 0 items, so the modulo by size in onBindViewHolder is never
        // reached with zero.
        return (products == null || products.isEmpty()) ? 0 : Integer.MAX_VALUE - 1;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ProductViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.slots_product_image);
        }
    }
}
