/*
 * Lists the user's own justifications with the message, the student, the reformatted date, the
 * recipients, and a status word. The status reads "Aprobado" only when the verified value is
 * exactly "1", and "Pendiente" otherwise. Binding sets text only and attaches no click handlers,
 * so the cards are read-only. Dates go through the same yyyy-MM-dd to dd/MM/yyyy conversion as the
 * requested-justifications list.
 */
package com.lanvitra.ielibertad.adapters;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanvitra.ielibertad.Objetos.MiJustificacion;
import com.lanvitra.ielibertad.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MisJustificacionesAdapter extends RecyclerView.Adapter<MisJustificacionesAdapter.ViewHolder> {

    Context context;
    /**
     * The caller's list, held by reference and read at each bind.
     */
    private List<MiJustificacion> items;
    RequestQueue requestQueue;
    MediaPlayer mp;

    public MisJustificacionesAdapter(List<MiJustificacion> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_misjustificaciones, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each item is read once per bind and all of its fields are set from that one reference.
        MiJustificacion item = items.get(position);

        holder.textViewMensaje.setText(item.getMensaje());
        holder.textViewUsuario.setText(item.getNombre_estudiante());
        // The stored yyyy-MM-dd date is shown as dd/MM/yyyy, or as is when it does not start with
        // such a date.
        holder.textViewFecha.setText(parseaFecha(item.getFecha()));
        // The recipients text is shown exactly as it is stored.
        holder.textViewDestinatarios.setText(item.getDestinatarios());

        // Mostrar el estado de la justificación ("Aprobado" o "Pendiente")
        if ("1".equals(item.getVerificado())) {
            // A null or any other value than "1" falls to the else branch and shows "Pendiente".
            holder.textViewEstado.setText("Aprobado");
        } else {
            holder.textViewEstado.setText("Pendiente");
        }

    }



    private void updateVerificado(String comunicadoId, String estudianteId) {
        String URL = "https://ielibertad.edu.pe/sistema/appmovil/appmovil_comunicadosapp_updateFirma.php";

        StringRequest request = new StringRequest(Request.Method.POST, URL,
                response -> {
                    Log.d("Verificado", "Comunicado actualizado correctamente: " + response);
                },
                error -> Log.d("Verificado", "Error: " + error.getMessage())) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", comunicadoId);
                params.put("estudianteId", estudianteId);
                return params;
            }
        };

        Volley.newRequestQueue(context).add(request);
    }


    /**
     * Looks up each card's views once when the card is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        View myView;
        TextView textViewMensaje;
        TextView textViewUsuario;
        TextView textViewFecha;
        TextView textViewDestinatarios;
        TextView textViewEstado;
        CircleImageView circleImageRelease;
        CircleImageView circleImageRelease2;

        public ViewHolder(View v) {
            super(v);
            myView = v;
            textViewMensaje = myView.findViewById(R.id.textViewMensaje);
            textViewUsuario = myView.findViewById(R.id.textViewUsuario);
            textViewFecha = myView.findViewById(R.id.textViewFecha);
            textViewDestinatarios = myView.findViewById(R.id.textViewDestinatarios);
            textViewEstado = myView.findViewById(R.id.textViewEstado);
            circleImageRelease = myView.findViewById(R.id.circleImageRelease);
            circleImageRelease2 = myView.findViewById(R.id.circleImageRelease2);
        }
    }

    /**
     * Builds new formatters on each call and parses only a leading yyyy-MM-dd, ignoring anything
     * after it.
     */
    private String parseaFecha(String fecha) {

        SimpleDateFormat formatEntrada = new SimpleDateFormat("yyyy-MM-dd");

        SimpleDateFormat formatSalida = new SimpleDateFormat("dd/MM/yyyy");

        Date dFecha = null;

        try {
            // Out-of-range fields are rolled over by the lenient parser rather than rejected, so
            // the shown date may differ from the stored text.
            dFecha = formatEntrada.parse(fecha);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Fecha no reconocida: se muestra tal cual
        if (dFecha == null) {
            return fecha;
        }
        // For example, a stored value with a trailing time part is shown as its date alone, in
        // day/month/year order.
        return formatSalida.format(dFecha);
    }
}
