package com.lanvitra.ielibertad.Utils;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Muestra u oculta el loader de una pantalla con su texto; mientras se muestra, el boton
 * (si lo hay) no se puede usar.
 */
public class LoaderHelper {

    RelativeLayout loaderLayout;
    ProgressBar progressBar;
    TextView tvLoaderText;
    View boton;
    String texto;
    Context context;

    public LoaderHelper(RelativeLayout loaderLayout, ProgressBar progressBar, TextView tvLoaderText, View boton, String texto, Context context) {
        this.loaderLayout = loaderLayout;
        this.progressBar = progressBar;
        this.tvLoaderText = tvLoaderText;
        this.boton = boton;
        this.texto = texto;
        this.context = context;
    }

    public void mostrarLoader(boolean mostrar) {
        int visibilidad = mostrar ? View.VISIBLE : View.GONE;
        tvLoaderText.setText(texto);
        loaderLayout.setVisibility(visibilidad);
        progressBar.setVisibility(visibilidad);
        tvLoaderText.setVisibility(visibilidad);
        if (boton != null) {
            boton.setEnabled(!mostrar);
        }
    }
}
