/*
 * Lists pre-university study materials with their name and classification. Each card also shows a
 * logo that is loaded from the school server according to the classification. Tapping a card hands
 * the material's link to whatever installed app can view it. Nothing is cached by the adapter
 * itself; every bind looks the values up again from the list.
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

import com.lanvitra.ielibertad.Objetos.Materialpre;
import com.lanvitra.ielibertad.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MaterialpreAdapter extends RecyclerView.Adapter<MaterialpreAdapter.ViewHolder> {

    Context context;
    private List<Materialpre> items;

    public MaterialpreAdapter(List<Materialpre> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_materialpre, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textViewNombreLibro.setText(items.get(position).getNombre());
        // The classification is shown as text and also picks the logo below.
        holder.textViewClasificacion.setText(items.get(position).getClasificacion());

        String clasificacion = items.get(position).getClasificacion();
        String logoPath = "";

        // The match is exact, including accents and capitals. Any other classification leaves
        // logoPath empty, so the URL points at the base folder itself.
        switch (clasificacion) {
            case "Universidad Nacional de Ingeniería":
                logoPath = "img/logouni.png";
                break;
            case "Universidad Nacional Mayor de San Marcos":
                logoPath = "img/logounmsm.png";
                break;
            case "Universidad Nacional del Callao":
                logoPath = "img/logounac.png";
                break;
        }

        String logoUrl = "https://ielibertad.edu.pe/sistema/" + logoPath;

        // Picasso loads the image asynchronously and shows ic_dependencia if the load fails.
        // Because it targets the holder's image view, loading a recycled card replaces that view's
        // earlier request.
        Picasso.get()
                .load(logoUrl)
                .error(R.drawable.ic_dependencia)
                .into(holder.imagenViewLibro);

        // The whole card is the click target, and the link is read from the list at click time.
        holder.myView.setOnClickListener(
                v -> {
                    // A link that no installed app can open is reported instead of crashing.
                    Uri uri = Uri.parse(items.get(position).getEnlace());
                    // This toast is shown before the launch is tried, so when no app can open the
                    // link both messages appear.
                    Toast.makeText(context, "Abriendo Material Preuniversitario....", Toast.LENGTH_LONG).show();
                    // ACTION_VIEW lets the system pick an app by the URI's scheme, such as a
                    // browser for an http link.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "No se pudo abrir el enlace", Toast.LENGTH_LONG).show();
                    }

                }
        );
    }

    /**
     * Caches the logo image and the two text views of each card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        View myView;
        ImageView imagenViewLibro;
        TextView textViewNombreLibro;
        TextView textViewClasificacion;

        public ViewHolder(View v) {
            super(v);
            myView = v;
            imagenViewLibro = myView.findViewById(R.id.imagenViewLibro);
            textViewNombreLibro = myView.findViewById(R.id.textViewNombreLibro);
            textViewClasificacion = myView.findViewById(R.id.textViewClasificacion);
        }
    }
}
