/*
 * Binds a list of Comunicado objects into RecyclerView rows inflated from the cardview_comunicado
 * layout. onCreateViewHolder inflates a card, and its ViewHolder looks up the three text views
 * once. onBindViewHolder then copies the message, date and user text of the item at that position
 * into those views. The list given to the constructor is kept as the same reference and read on
 * every count and bind, so a null list throws as soon as the RecyclerView asks for the item count.
 */
package com.lanvitra.ielibertad.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitra.ielibertad.Objetos.Comunicado;
import com.lanvitra.ielibertad.R;

import java.util.List;

/**
 * Muestra comunicados: el mensaje, su fecha y el remitente (bandeja) o los destinatarios (enviados).
 */
public class ComunicadosAdapter extends RecyclerView.Adapter<ComunicadosAdapter.ViewHolder> {

    Context context;
    private List<Comunicado> items;

    public ComunicadosAdapter(List<Comunicado> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the card's layout parameters are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_comunicado, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textViewMensaje.setText(items.get(position).getMensaje());
        holder.textViewFecha.setText(items.get(position).getFecha());
        holder.textViewUsuario.setText(items.get(position).getUsuario());
    }

    /**
     * Holds the card's three TextViews, so binding a recycled row needs no further findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View myView;
        TextView textViewMensaje;
        TextView textViewFecha;
        TextView textViewUsuario;

        public ViewHolder(View v) {
            super(v);
            myView = v;
            textViewMensaje = myView.findViewById(R.id.textViewMensaje);
            textViewFecha = myView.findViewById(R.id.textViewFecha);
            textViewUsuario = myView.findViewById(R.id.textViewUsuario);
        }
    }
}
