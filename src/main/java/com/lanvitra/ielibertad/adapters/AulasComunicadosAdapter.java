/*
 * Lists classrooms by name for writing announcements. Tapping a card's inner layout opens
 * RedactarComunicadoActivity with the classroom id in "aulaId" and the classroom's teacher id in
 * "Uid". The adapter only displays the list it is given and builds the navigation intent.
 */
package com.lanvitra.ielibertad.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.lanvitra.ielibertad.Objetos.Aula;
import com.lanvitra.ielibertad.R;
import com.lanvitra.ielibertad.activities.RedactarComunicadoActivity;

import java.util.List;

public class AulasComunicadosAdapter extends RecyclerView.Adapter<AulasComunicadosAdapter.ViewHolder> {
    Context context;
    RequestQueue requestQueue;
    private List<Aula> items;
    /**
     * The list is kept by reference; the caller owns it and must notify the adapter after changing
     * it.
     */
    public AulasComunicadosAdapter(List<Aula> items, Context context) {this.context=context;this.items=items;}
    @Override
    public int getItemCount() {return items.size();}
    @Override
    public AulasComunicadosAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        final View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview_aulas_comunicado,parent,false); //ASIGNANDO LA VISTA DENTRO DE LA VARIABLE VIEW
        return new ViewHolder(view);
    }
    @Override public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.textViewNombre1.setText(items.get(position).getNombre());
        // The listener sits on the inner layout, not on the whole card view.
        holder.layoutAulaNuevoComunicado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(context, RedactarComunicadoActivity.class);
                // Both extras are read from the same item, so the classroom and the teacher id
                // always belong together.
                intent.putExtra("aulaId", items.get(position).getId());
                intent.putExtra("Uid", items.get(position).getDocenteId());
                //Iniciamos la nueva actividad
                context.startActivity(intent);
            }
        });

    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        View myView;
        TextView textViewNombre1;
        LinearLayout layoutAulaNuevoComunicado;
        public ViewHolder(View view){
            super (view);
            myView=view;
            textViewNombre1=view.findViewById(R.id.textViewNombre1);
            layoutAulaNuevoComunicado=view.findViewById(R.id.layoutAulaNuevoComunicado);
        }

    }
}
