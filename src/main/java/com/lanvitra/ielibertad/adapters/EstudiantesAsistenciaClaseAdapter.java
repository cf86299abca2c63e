/*
 * Shows one card per student for class attendance, with the full name, the entry and exit times,
 * and a present/absent radio pair. Each student comes from the list given to the constructor. A
 * radio change writes straight into that student's attended flag, so the marks live in the list
 * and not in the views. getItems returns that same list with the teacher's choices.
 * actualizarLista refills it in place and redraws every row.
 */
package com.lanvitra.ielibertad.adapters;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.lanvitra.ielibertad.Objetos.EstudianteAsistenciaClase;
import com.lanvitra.ielibertad.R;

import java.util.List;

public class EstudiantesAsistenciaClaseAdapter extends RecyclerView.Adapter<EstudiantesAsistenciaClaseAdapter.ViewHolder> {

    Context context;
    /**
     * The caller's list, held by reference: actualizarLista and every radio change modify it
     * directly.
     */
    private List<EstudianteAsistenciaClase> items;
    RequestQueue requestQueue;
    MediaPlayer mp;

    public EstudiantesAsistenciaClaseAdapter(List<EstudianteAsistenciaClase> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_estudiantesxaula_asistenciaclase, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EstudianteAsistenciaClase estudiante = items.get(position);
        // The parts are joined in the order first name, last name, names, with one space between
        // each; a null part is printed by Java as "null".
        holder.textViewNombresCompletos.setText(
                estudiante.getFirstname() + " " +
                        estudiante.getLastname() + " " +
                        estudiante.getNames()
        );

        String horaingreso = estudiante.getHoraingreso();
        String horasalida = estudiante.getHorasalida();

        // Null, the text "null", blank and "00:00:00" all mean no time; they are shown as "--:--" so
        // the card never prints "null" or a zero time.
        horaingreso = (horaingreso == null ||
                "null".equalsIgnoreCase(horaingreso) ||
                horaingreso.trim().isEmpty() ||
                "00:00:00".equals(horaingreso)) ? "--:--" : horaingreso;

        horasalida = (horasalida == null ||
                "null".equalsIgnoreCase(horasalida) ||
                horasalida.trim().isEmpty() ||
                "00:00:00".equals(horasalida)) ? "--:--" : horasalida;

        // The times are shown as received once past the empty check, so a value like "07:45:00"
        // keeps its seconds.
        holder.textViewHoraIngreso.setText(horaingreso);
        holder.textViewHoraSalida.setText(horasalida);

        // Borrar listener anterior (si se reutiliza ViewHolder)
        holder.radioGroup.setOnCheckedChangeListener(null);

        // Desmarcar ambos antes de asignar según lógica
        holder.radioGroup.clearCheck();

        // Each bind shows the item's mark (set from the entry time when the list loads), so a
        // manual choice survives the row being rebound after scrolling.
        if (estudiante.isAsistio()) {
            holder.radioAsistio.setChecked(true);
        } else {
            holder.radioInasistio.setChecked(true);
        }

        // Volver a poner el listener
        holder.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // clearCheck reports checkedId -1, which matches neither branch, so the student's flag
            // is only changed by a real choice. The lambda captures this bind's estudiante, which
            // is why the previous listener is removed before the buttons are set.
            if (checkedId == R.id.radioAsistio) {
                estudiante.setAsistio(true);
            } else if (checkedId == R.id.radioInasistio) {
                estudiante.setAsistio(false);
            }
        });
    }


    /**
     * Looks up the card's views once per inflated card, so rebinding a recycled card only sets
     * values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        View myView;
        TextView textViewNombresCompletos;
        TextView textViewHoraIngreso;
        TextView textViewHoraSalida;
        RadioButton radioAsistio;
        RadioButton radioInasistio;
        RadioGroup radioGroup;

        public ViewHolder(View v) {
            super(v);
            myView = v;
            textViewNombresCompletos = myView.findViewById(R.id.textViewNombresCompletos);
            textViewHoraIngreso = myView.findViewById(R.id.textViewHoraIngreso);
            textViewHoraSalida = myView.findViewById(R.id.textViewHoraSalida);
            radioAsistio = myView.findViewById(R.id.radioAsistio);
            radioInasistio = myView.findViewById(R.id.radioInasistio);
            radioGroup = myView.findViewById(R.id.radioGroupAsistencia);
        }
    }

    /**
     * Clears and then copies, so the adapter keeps its own list object. If nuevaLista is that same
     * list, clear empties it before addAll and the result is empty. notifyDataSetChanged then
     * rebinds every visible row.
     */
    public void actualizarLista(List<EstudianteAsistenciaClase> nuevaLista) {
        this.items.clear();
        this.items.addAll(nuevaLista);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list and not a copy, so changes made through it show on the next rebind.
     */
    public List<EstudianteAsistenciaClase> getItems() {
        return items;
    }

}
