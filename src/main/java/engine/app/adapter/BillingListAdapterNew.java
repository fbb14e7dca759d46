/*
 * Lists Billing products as rows that show their titles, drawing the row at selectedPosition in
 * the selected colour. Each bind gives the row a BillingItemClickListener holding the item, this
 * adapter and the position. The selected row also posts a DispatchRunnable3 after binding.
 * isAlreadyPurchased hands purchase checks to BillingListActivityNew.
 */
package engine.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.pnd.adshandler.R;
import app.pnd.adshandler.databinding.AdapterPurchaseItemNewBinding;
import engine.app.inapp.BillingListActivityNew;
import engine.app.server.v2.Billing;
import unnamed.BillingItemClickListener;
import unnamed.DispatchRunnable3;

/**
 * The products of the billing page; a tap selects a row and buys it (BillingItemClickListener).
 */
public class BillingListAdapterNew extends RecyclerView.Adapter<BillingListAdapterNew.ViewHolder> {

    public interface Listener {
        void onItemClick(int position, View view);

        void onItemSelected(int position);
    }

    public final Context context;
    public final List<Billing> items;
    public final Listener listener;
    /**
     * Starts at 0, so the first row is highlighted until this changes; changing it redraws nothing
     * until the adapter is notified.
     */
    public int selectedPosition;

    public BillingListAdapterNew(Context context, List<Billing> items, Listener listener) {
        this.context = context;
        // The caller's list is kept without copying, so later changes to it show here after a
        // notify.
        this.items = items;
        this.listener = listener;
    }

    public boolean isAlreadyPurchased(String billingType) {
        return BillingListActivityNew.isPurchased(context, billingType);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(AdapterPurchaseItemNewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Billing billing = items.get(position);
        holder.binding.tvTitle.setText(billing.title);
        boolean selected = position == selectedPosition;
        holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(context,
                selected ? R.color.billing_item_selected : R.color.billing_item));
        holder.binding.getRoot().setOnClickListener(new BillingItemClickListener(billing, this, position));
        if (selected) {
            // Posted, so it runs after the current layout pass; every rebind of the selected row
            // posts it again.
            holder.binding.getRoot().post(new DispatchRunnable3(position, 0, this));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final AdapterPurchaseItemNewBinding binding;

        public ViewHolder(AdapterPurchaseItemNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
