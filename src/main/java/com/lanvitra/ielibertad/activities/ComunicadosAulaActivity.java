/*
 * Only the constructor arguments and the button are new here; fetching, parsing and the loader
 * come unchanged from ComunicadosActivity.
 */
package com.lanvitra.ielibertad.activities;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvitra.ielibertad.R;

/** Los comunicados que envio el docente, con sus destinatarios, y el acceso a redactar uno nuevo. */
public class ComunicadosAulaActivity extends ComunicadosActivity {

    public ComunicadosAulaActivity() {
        super(R.layout.activity_comunicadosaula, R.id.recyclerViewComunicadosAula, "Comunicados Enviados", "appmovil_comunicadosaula.php", "destinatarios");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent onCreate must run first, because it inflates the layout that holds the button
        // and sets mExtraUid, which the click forwards.
        super.onCreate(savedInstanceState);

        FloatingActionButton fabRedactarComunicado = findViewById(R.id.fabRedactarComunicado);
        fabRedactarComunicado.setOnClickListener(v -> {
            Intent intent = new Intent(ComunicadosAulaActivity.this, ListarAulasComunicado.class);
            // Forwards the id this screen received, under the same Uid key.
            intent.putExtra("Uid", mExtraUid);
            startActivity(intent);
        });
    }
}
