/*
 * Shows the fixed Ramadan table from RamzanCalander in a RecyclerView. Each row is inflated from
 * one layout, and the five text fields of the RamzanInfo at that position are copied into it. The
 * list is built once for each adapter instance, so the item count and the positions that get bound
 * both come from that one list.
 */
package ar.BrabeTo.SalatiPro.SalatiFirst;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {

    /**
     * The list is filled when the field is initialised. getCalender builds a new list on every
     * call, so two adapters never share or change each other's data.
     */
    private List<RamzanInfo> list = RamzanCalander.getCalender();

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ramzan_activity_single_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position always lies between 0 and list.size() - 1, because getItemCount reports the
        // size of this same list. Five get calls on one position therefore read one entry.
        holder.ramzanText.setText(list.get(position).getRamzanDate());
        holder.aftriTime.setText(list.get(position).getAftriTime());
        holder.sehriTime.setText(list.get(position).getSehriTime());
        holder.date.setText(list.get(position).getCommonDate());
        holder.dayOfWeek.setText(list.get(position).getDayOfWeek());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each row's views once, when the row is created, so binding a recycled row on scroll
     * only sets text and does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView sehriTime, aftriTime, ramzanText, date, dayOfWeek;
        CircleImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = (CircleImageView) itemView.findViewById(R.id.image);
            sehriTime = (TextView) itemView.findViewById(R.id.sehriTime);
            aftriTime = (TextView) itemView.findViewById(R.id.aftriTime);
            ramzanText = (TextView) itemView.findViewById(R.id.ramzanText);
            date = (TextView) itemView.findViewById(R.id.date);
            dayOfWeek = (TextView) itemView.findViewById(R.id.dayOfWeek);


        }
    }
}
