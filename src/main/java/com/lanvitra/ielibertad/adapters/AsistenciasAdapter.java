/*
 * Shows attendance records as cards with the date, entry and exit time, status, and one of two
 * icons that depends on whether the record is marked as signed ("1"). Tapping a card plays an
 * alert sound if the record is not yet signed, or shows a toast if it is. It then switches to the
 * signed icon at once and sends a GET with the record id through a Volley queue that is created
 * lazily. On success the record in the list is marked "1". On error the card is rebound, so its
 * icons again follow the unchanged record.
 */
package com.lanvitra.ielibertad.adapters;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lanvitra.ielibertad.Objetos.Asistencia;
import com.lanvitra.ielibertad.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class AsistenciasAdapter extends RecyclerView.Adapter<AsistenciasAdapter.ViewHolder> {
    Context context;
    /**
     * Created on the first tap and then reused for every later request from any row.
     */
    RequestQueue requestQueue;
    /**
     * One player is shared by all rows and is created on the first bind.
     */
    MediaPlayer mp;
    private List<Asistencia> items;
    public AsistenciasAdapter(List<Asistencia> items, Context context) {this.context=context;this.items=items;}
    @Override
    public int getItemCount() {return items.size();}
    @Override
    public AsistenciasAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        final View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview_asistencias,parent,false); //ASIGNANDO LA VISTA DENTRO DE LA VARIABLE VIEW
        return new ViewHolder(view);
    }
    @Override public void onBindViewHolder(ViewHolder holder, final int position) {
        // The raw strings are reformatted by the helpers below, and an unparseable value shows as
        // an empty text.
        holder.textViewFecha.setText(parseaFecha(items.get(position).getFecha()));
        holder.textViewHoraentrada.setText(parseaHora(items.get(position).getHoraingreso()));
        holder.textViewHorasalida.setText(parseaHora(items.get(position).getHorasalida()));
        holder.textViewEstado.setText(items.get(position).getEstado());
        // Only the exact string "1" counts as signed; any other value, including "0" or empty,
        // shows the pending icon, and getFirmoasistencia must be non-null here.
        if (items.get(position).getFirmoasistencia().equals("1")){
            holder.circleImageTimer.setVisibility(View.GONE);
            holder.circleImageTimer2.setVisibility(View.VISIBLE);
        }else{
            holder.circleImageTimer.setVisibility(View.VISIBLE);
            holder.circleImageTimer2.setVisibility(View.GONE);
        }
        if (mp == null) mp= MediaPlayer.create(context,R.raw.sonidobtnalerta);
        holder.myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This check only chooses between the toast and the sound; the icon change and the
                // request below run in both cases.
                if (items.get(position).getFirmoasistencia().equals("1")){
                    Toast.makeText(context, "Asistencia ya firmada!", Toast.LENGTH_SHORT).show();
                }else{
                    mp.start();
                }
                // The icon is switched before the server answers, so the card looks signed while
                // the request is pending.
                holder.circleImageTimer.setVisibility(View.GONE);
                holder.circleImageTimer2.setVisibility(View.VISIBLE);
                if (requestQueue == null) requestQueue= Volley.newRequestQueue(context);
                // The record id is appended as the only query parameter.
                String url="https://colegio.example/sistema/appmovil/appmovil_updateAsistencia.php?id="+items.get(position).getId();
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Only the model is updated here, since the view already shows the signed
                        // icon from the tap.
                        items.get(position).setFirmoasistencia("1");
                     }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("Error", "Error Volley: " + error.getMessage());
                        Toast.makeText(context, "Error de conexión", Toast.LENGTH_LONG).show();
                        // Rebinding redraws the icons from the model, which still holds the old
                        // value.
                        notifyItemChanged(position);
                    }
                });
                requestQueue.add(jsonObjectRequest);
            }
        });
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        View myView;
        TextView textViewFecha,textViewHoraentrada,textViewHorasalida,textViewEstado;
        CircleImageView circleImageTimer, circleImageTimer2;
        public ViewHolder(View view){
            super (view);
            myView=view;
            textViewFecha=view.findViewById(R.id.textViewFecha);
            textViewHoraentrada=view.findViewById(R.id.textViewHoraentrada);
            textViewHorasalida=view.findViewById(R.id.textViewHorasalida);
            textViewEstado=view.findViewById(R.id.textViewEstado);
            circleImageTimer=view.findViewById(R.id.circleImageTimer);
            circleImageTimer2=view.findViewById(R.id.circleImageTimer2);
        }

    }
    /**
     * Reads yyyy-MM-dd and writes dd/MM/yyyy; if parsing fails, the stack trace is printed and ""
     * is returned.
     */
    private  String parseaFecha(String fecha) {
        SimpleDateFormat parseador = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formateador = new SimpleDateFormat("dd/MM/yyyy");
        Date fecha2= null;
        try {
            fecha2 = parseador.parse(fecha);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fecha2 != null ? formateador.format(fecha2) : "";
    }
    /**
     * Drops the seconds, so "14:05:30" becomes "14:05"; any string that does not parse returns "".
     */
    private  String parseaHora(String hora) {
        SimpleDateFormat parseadorH = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat formateadorH = new SimpleDateFormat("HH:mm");
        try {
            Date hora2 = parseadorH.parse(hora);
            return formateadorH.format(hora2);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
