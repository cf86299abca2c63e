/*
 * Shows digital library books with a cover, name and classification. Covers are loaded with
 * Picasso from the uploads folder plus the item's file name. A default book icon is used when the
 * name is null or empty or the load fails. Tapping a card opens the book's link with ACTION_VIEW
 * and reports with a toast when no app can handle it.
 */
package com.lanvitra.ielibertad.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitra.ielibertad.Objetos.Libro;
import com.lanvitra.ielibertad.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BibliotecaAdapter extends RecyclerView.Adapter<BibliotecaAdapter.ViewHolder> {
    Context context;
    private List<Libro> items;
    public BibliotecaAdapter(List<Libro> items, Context context) {this.context=context;this.items=items;}
    @Override
    public int getItemCount() {return items.size();}
    @Override
    public BibliotecaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        final View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview_biblioteca,parent,false); //ASIGNANDO LA VISTA DENTRO DE LA VARIABLE VIEW
        return new ViewHolder(view);
    }
    @Override public void onBindViewHolder(ViewHolder holder, final int position) {
        // Null and empty names both set the default icon explicitly, so a recycled view does not
        // keep the cover of the item it showed before.
        if(items.get(position).getImagen()!= null){
            if(!(items.get(position).getImagen() ).equals("")) {
                // The file name is appended to a fixed folder URL, and error() shows the default
                // icon if the download or decode fails.
                Picasso.get()
                        .load("https://colegio.example/uploads/archivosbibliotecavirtual/" + items.get(position).getImagen())
                        .error(R.drawable.ic_libro)
                        .into(holder.imagenViewLibro);
            }
            else{
                holder.imagenViewLibro.setImageResource(R.drawable.ic_libro);
            }
        }
        else{
            holder.imagenViewLibro.setImageResource(R.drawable.ic_libro);
        }
        holder.textViewNombreLibro.setText(items.get(position).getNombre());
        holder.textViewClasificacion.setText(items.get(position).getClasificacion());
        holder.myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is parsed as given; nothing checks that it is a web address before
                // launching.
                Uri website = Uri.parse(items.get(position).getEnlace());
                // The toast is shown before the launch attempt, so it appears even when the launch
                // then fails.
                Toast.makeText(context, "Abriendo Libro Digital....", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Intent.ACTION_VIEW,website);
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // URI; this is caught and reported instead of crashing.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No se pudo abrir el enlace", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        View myView;
        ImageView imagenViewLibro;
        TextView textViewNombreLibro,textViewClasificacion;
        public ViewHolder(View view){
            super (view);
            myView=view;
            imagenViewLibro=view.findViewById(R.id.imagenViewLibro);
            textViewNombreLibro=view.findViewById(R.id.textViewNombreLibro);
            textViewClasificacion=view.findViewById(R.id.textViewClasificacion);
        }

    }
}
