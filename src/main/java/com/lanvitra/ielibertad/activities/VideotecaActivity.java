package com.lanvitra.ielibertad.activities;

import com.lanvitra.ielibertad.R;

/** Los videos tienen la misma forma que un Libro: se listan como la biblioteca. */
public class VideotecaActivity extends BibliotecaActivity {

    public VideotecaActivity() {
        super(R.layout.activity_videoteca, R.id.recyclerViewVideoteca, "Videoteca", "https://colegio.example/sistema/appmovil/appmovil_videoteca.php");
    }
}
