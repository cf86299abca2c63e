/*
 * Lists students by full name with a checkbox each, keeping the selection in every student's
 * selected flag rather than in the checkbox. Binding restores each box from its flag and the
 * listener writes the user's changes back. seleccionarTodos sets all flags at once, and
 * getEstudiantesSeleccionados collects the checked students in list order.
 */
package com.lanvitra.ielibertad.adapters;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.lanvitra.ielibertad.Objetos.EstudianteComunicado;
import com.lanvitra.ielibertad.R;

import java.util.ArrayList;
import java.util.List;

public class EstudiantesComunicadoAdapter extends RecyclerView.Adapter<EstudiantesComunicadoAdapter.ViewHolder> {

    Context context;
    /**
     * The caller's list, held by reference; selection flags are written into its elements.
     */
    private List<EstudianteComunicado> items;
    RequestQueue requestQueue;
    MediaPlayer mp;

    public EstudiantesComunicadoAdapter(List<EstudianteComunicado> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_estudiantesxaula_comunicado, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Name order is first name, last name, then names, separated by single spaces.
        holder.textViewNombresCompletos.setText(items.get(position).getFirstname() + " " + items.get(position).getLastname() + " " + items.get(position).getNames());

        // Evita que el listener anterior interfiera
        holder.checkBox.setOnCheckedChangeListener(null);

        // Restaura el estado del checkbox según la lista
        holder.checkBox.setChecked(items.get(position).isSeleccionado());

        // Listener actualizado: modifica la propiedad interna
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Writes to the item at the position captured when this row was bound; the listener is
            // swapped on every bind so it follows the recycled card.
            items.get(position).setSeleccionado(isChecked);
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        View myView;
        TextView textViewNombresCompletos;
        CheckBox checkBox;

        public ViewHolder(View v) {
            super(v);
            myView = v;
            textViewNombresCompletos = myView.findViewById(R.id.textViewNombresCompletos);
            checkBox = myView.findViewById(R.id.checkBoxEstudiante);
        }
    }

    /**
     * Changes only the flags, then one notifyDataSetChanged redraws the visible boxes from them
     * during the next bind.
     */
    public void seleccionarTodos(boolean seleccionar) {
        for (EstudianteComunicado estudiante : items) {
            estudiante.setSeleccionado(seleccionar);
        }
        notifyDataSetChanged();
    }


    /**
     * Builds a new list each call, in the adapter's order, and returns an empty list when nothing
     * is checked.
     */
    public List<EstudianteComunicado> getEstudiantesSeleccionados() {
        List<EstudianteComunicado> seleccionados = new ArrayList<>();
        for (EstudianteComunicado estudiante : items) {
            if (estudiante.isSeleccionado()) {
                seleccionados.add(estudiante);
            }
        }
        return seleccionados;
    }

}
