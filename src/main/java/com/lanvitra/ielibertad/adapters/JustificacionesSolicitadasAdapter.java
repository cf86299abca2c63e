/*
 * Lists justification requests that a user can sign, each with the message, the student, the
 * reformatted date, the classroom, and one of two icons chosen by the verified flag. Tapping the
 * unsigned icon plays a sound, bursts eight fading particles from it over the window, swaps to the
 * signed icon, and posts the signature to the school server. The sound player and the request
 * queue are each created once, on first need, and shared by all rows. Whether a row shows as
 * signed comes from its verified value whenever it is rebound.
 */
package com.lanvitra.ielibertad.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanvitra.ielibertad.Objetos.JustificacionSolicitada;
import com.lanvitra.ielibertad.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JustificacionesSolicitadasAdapter extends RecyclerView.Adapter<JustificacionesSolicitadasAdapter.ViewHolder> {

    Context context;
    /**
     * The caller's list, held by reference and read at each bind.
     */
    private List<JustificacionSolicitada> items;
    RequestQueue requestQueue;
    MediaPlayer mp;

    public JustificacionesSolicitadasAdapter(List<JustificacionSolicitada> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_justificaciones_solicitadas, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JustificacionSolicitada item = items.get(position);

        holder.textViewMensaje.setText(item.getMensaje());
        holder.textViewUsuario.setText(item.getNombre_estudiante());
        // The stored date is reformatted for display from yyyy-MM-dd to dd/MM/yyyy, while the raw
        // value is what gets sent when signing.
        holder.textViewFecha.setText(parseaFecha(item.getFecha()));
        holder.textViewAula.setText(item.getNombre_aula());

        // Only the exact string "1" counts as signed; any other value, including null, shows the
        // first icon, which is the clickable one.
        if ("1".equals(item.getVerificado())) {
            holder.circleImageRelease.setVisibility(View.GONE);
            holder.circleImageRelease2.setVisibility(View.VISIBLE);
        } else {
            holder.circleImageRelease.setVisibility(View.VISIBLE);
            holder.circleImageRelease2.setVisibility(View.GONE);
        }

        // One player for the whole list, created on the first bind; every row's click plays it.
        if (mp == null) mp = MediaPlayer.create(context, R.raw.sonidobtnalerta);

        // Al firmar: sonido y animación de partículas en direcciones aleatorias
        holder.circleImageRelease.setOnClickListener(v -> {
            // The flag is read at click time from the item this row was bound to.
            if ("1".equals(item.getVerificado())) {
                Toast.makeText(context, "Justificación ya firmado!", Toast.LENGTH_SHORT).show();
                return;
            }

            mp.start();

            // Posted so the icon's position and width are read after layout; the position is taken
            // in the window, whose root view holds the particles.
            holder.circleImageRelease.post(() -> {
                int[] posicion = new int[2];
                holder.circleImageRelease.getLocationInWindow(posicion);
                float centerX = posicion[0] + holder.circleImageRelease.getWidth() / 2f;
                float centerY = posicion[1] + holder.circleImageRelease.getWidth() / 2f;

                // Each particle is a plain 10 by 10 pixel view. Math.random is in [0, 1), so each
                // flies a distance from 50 up to, but not including, 200 pixels. Each lasts from
                // 500 to 799 ms.
                int numParticles = 8;
                for (int i = 0; i < numParticles; i++) {
                    View particle = new View(context);
                    particle.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
                    particle.setX(centerX);
                    particle.setY(centerY);

                    ((ViewGroup) holder.myView.getRootView()).addView(particle);

                    // A uniformly random direction in [0, 2π); cos and sin below split the
                    // distance into x and y offsets from the icon's centre.
                    float angle = (float) (Math.random() * 2 * Math.PI);
                    float distance = (float) (50 + Math.random() * 150);

                    ObjectAnimator moveX = ObjectAnimator.ofFloat(particle, "translationX", 0, (float) Math.cos(angle) * distance);
                    ObjectAnimator moveY = ObjectAnimator.ofFloat(particle, "translationY", 0, (float) Math.sin(angle) * distance);
                    ObjectAnimator fade = ObjectAnimator.ofFloat(particle, "alpha", 1f, 0f);

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(moveX, moveY, fade);
                    // The duration is chosen per particle, so the burst fades out unevenly rather
                    // than all at once.
                    animatorSet.setDuration(500 + (int) (Math.random() * 300));
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ((ViewGroup) holder.myView.getRootView()).removeView(particle);
                        }
                    });

                    animatorSet.start();
                }

                // The icons are swapped inside the posted block, after the particles start.
                holder.circleImageRelease.setVisibility(View.GONE);
                holder.circleImageRelease2.setVisibility(View.VISIBLE);
            });

            // Sent straight away on the tap, not after the animation, so the request and the burst
            // run at the same time.
            updateVerificado(item.getId(), item.getEstudianteId(), item.getFecha());
        });
    }


    /**
     * Posts the signature; the server's message is always shown, whatever the status. On a failed
     * request the list is rebound, so the row shows the justification as unsigned again.
     */
    private void updateVerificado(String justificacionId, String estudianteId, String fecha) {
        String URL = "https://ielibertad.edu.pe/sistema/appmovil/appmovil_justificaciones_updateFirma.php";

        // A form POST whose body is the map built by getParams.
        StringRequest request = new StringRequest(Request.Method.POST, URL,
                response -> {
                    try {
                        // A response that is not JSON, or that lacks "status" or "message", throws
                        // here and is only printed, so no toast appears in that case.
                        JSONObject jsonResponse = new JSONObject(response);
                        String status = jsonResponse.getString("status");
                        String message = jsonResponse.getString("message");

                        // Mostrar mensaje al usuario
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();

                        // Both outcomes are only logged; any other status has already been shown
                        // through the toast.
                        if (status.equals("success")) {
                            Log.d("Verificado", "OK");
                        } else if (status.equals("existe")) {
                            Log.d("Verificado", "YA EXISTÍA");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    Log.d("Verificado", "Error: " + error.getMessage());
                    Toast.makeText(context, "Error de conexión", Toast.LENGTH_LONG).show();
                    // Rebinds every row from the list, whose verified values decide which icon
                    // each row shows.
                    notifyDataSetChanged();
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", justificacionId);
                params.put("estudianteId", estudianteId);
                // The raw stored date is sent, not the dd/MM/yyyy text shown on the card.
                params.put("fecha", fecha); // fecha sin formatear (yyyy-MM-dd)
                return params;
            }
        };

        // One request queue for the list, built on the first signature.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(request);
    }



    /**
     * Caches each card's views, including both icons whose visibility the bind and click handlers
     * toggle.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        View myView;
        TextView textViewMensaje;
        TextView textViewUsuario;
        TextView textViewFecha;
        TextView textViewAula;
        CircleImageView circleImageRelease;
        CircleImageView circleImageRelease2;

        public ViewHolder(View v) {
            super(v);
            myView = v;
            textViewMensaje = myView.findViewById(R.id.textViewMensaje);
            textViewUsuario = myView.findViewById(R.id.textViewUsuario);
            textViewFecha = myView.findViewById(R.id.textViewFecha);
            textViewAula = myView.findViewById(R.id.textViewAula);
            circleImageRelease = myView.findViewById(R.id.circleImageRelease);
            circleImageRelease2 = myView.findViewById(R.id.circleImageRelease2);
        }
    }

    /**
     * Builds new formatters on each call. parse reads only a leading yyyy-MM-dd and ignores any
     * text after it, such as a time part. It also accepts out-of-range fields by rolling them over
     * instead of failing, so those dates come out shifted.
     */
    private String parseaFecha(String fecha) {

        //******Formatedo de fecha******
        //Entrada
        SimpleDateFormat formatEntrada = new SimpleDateFormat("yyyy-MM-dd");
        //Salida
        SimpleDateFormat formatSalida = new SimpleDateFormat("dd/MM/yyyy");

        Date dFecha = null;

        try {
            dFecha = formatEntrada.parse(fecha);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Fecha no reconocida: se muestra tal cual
        if (dFecha == null) {
            // Text without a leading date is returned unchanged rather than blanked.
            return fecha;
        }
        return formatSalida.format(dFecha);
    }
}
