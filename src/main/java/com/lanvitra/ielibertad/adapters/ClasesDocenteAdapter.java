/*
 * Shows a teacher's scheduled classes as cards with title, description, date, start and end time,
 * and a colour strip. The strip colour cycles through a fixed set by list position. Dates and
 * times are reformatted by two helpers that return an empty string on bad input. Tapping a card
 * opens ProgramarClaseActivity with the class's classroom id and teacher id.
 */
package com.lanvitra.ielibertad.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitra.ielibertad.Objetos.ClaseDocente;
import com.lanvitra.ielibertad.R;
import com.lanvitra.ielibertad.activities.ProgramarClaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adaptador para mostrar las clases impartidas por un docente.
 * Cada item presenta titulo, fecha, horario y descripcion con un indicador de color.
 */
public class ClasesDocenteAdapter extends RecyclerView.Adapter<ClasesDocenteAdapter.ViewHolder> {

    /**
     * Four fixed colours are used in turn by position, so neighbouring cards differ and the
     * pattern repeats every four rows.
     */
    private final int[] badgeColors = new int[]{
            Color.parseColor("#4CAF50"),
            Color.parseColor("#2196F3"),
            Color.parseColor("#FF9800"),
            Color.parseColor("#9C27B0")
    };

    private Context context;
    private List<ClaseDocente> items;

    /**
     * The list is stored by reference and is owned by the caller.
     */
    public ClasesDocenteAdapter ( List<ClaseDocente> items , Context context ) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount ( ) {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder ( ViewGroup parent , int viewType ) {
        View view = LayoutInflater.from(parent.getContext( ))
                .inflate(R.layout.cardview_clase_docente,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder ( ViewHolder holder , final int position ) {
        ClaseDocente clase = items.get(position);

        holder.textViewTitleClassroom.setText(clase.getTitle( ));
        holder.textViewDescriptionClassroom.setText(clase.getDescripcion( ));
        // The date reaches the view as dd/MM/yyyy, or as just the prefix when parsing fails.
        holder.textViewDateClassroom.setText("📅 " + parseaFecha(clase.getStart( )));
        holder.textViewHourStartClassroom.setText("⏰ " + parseaHora(clase.getHorainicio( )));
        // Start and end are shown as "HH:mm - HH:mm" across two separate text views.
        holder.textViewHourEndClassroom.setText(" - " + parseaHora(clase.getHorafin( )));

        // The modulo keeps the index in range; position 5 gives 5 % 4 = 1, the second colour.
        int badgeIndex = position % badgeColors.length;
        holder.viewBadgeClassroom.setBackgroundColor(badgeColors[badgeIndex]);

        // The lambda captures this item's object, so the extras come from the class bound here.
        holder.myView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ProgramarClaseActivity.class);
            // The classroom id goes under "aulaId" and the teacher id under "Uid".
            intent.putExtra("aulaId", clase.getAula());
            intent.putExtra("Uid", clase.getDocenteId());
            context.startActivity(intent);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View myView;
        TextView textViewTitleClassroom;
        TextView textViewDescriptionClassroom;
        TextView textViewDateClassroom;
        TextView textViewHourStartClassroom;
        TextView textViewHourEndClassroom;
        View viewBadgeClassroom;

        public ViewHolder ( View view ) {
            super(view);
            myView = view;
            textViewTitleClassroom = view.findViewById(R.id.textViewTitleClassroom);
            textViewDescriptionClassroom = view.findViewById(R.id.textViewDescriptionClassroom);
            textViewDateClassroom = view.findViewById(R.id.textViewDateClassroom);
            textViewHourStartClassroom = view.findViewById(R.id.textViewHourStartClassroom);
            textViewHourEndClassroom = view.findViewById(R.id.textViewHourEndClassroom);
            viewBadgeClassroom = view.findViewById(R.id.viewBadgeClassroom);
        }
    }

    /**
     * Reads yyyy-MM-dd and writes dd/MM/yyyy in the default locale; a parse failure prints the
     * trace and yields "".
     */
    private String parseaFecha ( String fecha ) {
        SimpleDateFormat parseador = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault( ));
        SimpleDateFormat formateador = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault( ));
        Date fecha2 = null;
        try {
            fecha2 = parseador.parse(fecha);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fecha2 != null ? formateador.format(fecha2) : "";
    }

    /**
     * Parsing and formatting use the same pattern; parse(String) reads from the start of the
     * string and ignores trailing text, so "08:30:00" yields "08:30", while text not starting with
     * a time returns "".
     */
    private String parseaHora ( String hora ) {
        SimpleDateFormat formateadorH = new SimpleDateFormat("HH:mm", Locale.getDefault( ));
        try {
            Date hora2 = formateadorH.parse(hora);
            return formateadorH.format(hora2);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
