/*
 * Shows each homework as a read-only card with its text as the title and its class date beneath.
 * Values are shown exactly as they come from the list, with no date formatting and no click
 * handling.
 */
package com.lanvitra.ielibertad.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitra.ielibertad.R;
import com.lanvitra.ielibertad.models.Homework;

import java.util.List;

public class EstudiosAdapter extends RecyclerView.Adapter<EstudiosAdapter.ViewHolder> {

    Context context;
    private List<Homework> items;

    public EstudiosAdapter(List<Homework> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_estudios, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The date string is displayed unformatted, unlike the justification lists, which reformat
        // theirs.
        holder.textViewTitleHomework.setText(items.get(position).getTexto());
        holder.textViewDateHomework.setText(items.get(position).getFechaclase());
    }

    /**
     * Caches the two text views of each inflated card so binds only set text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        View myView;
        TextView textViewTitleHomework;
        TextView textViewDateHomework;

        public ViewHolder(View v) {
            super(v);
            myView = v;
            textViewTitleHomework = myView.findViewById(R.id.textViewTitleHomework);
            textViewDateHomework = myView.findViewById(R.id.textViewDateHomework);
        }
    }
}
