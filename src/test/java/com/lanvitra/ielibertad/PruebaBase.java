package com.lanvitra.ielibertad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.lanvitra.ielibertad.activities.MenuPrincipalActivity;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import servidor.ServidorEscuela;

/** The host's part for every test: backend stand-in from its seed, signed out, Picasso and the alert sound. */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaBase {

    @Before
    public void prepararHost() {
        ServidorEscuela.iniciar();
        ServidorEscuela.reiniciar();
        FirebaseAuth.getInstance().signOut();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.lanvitra.ielibertad.com.squareup.picasso");
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + pkg + "/" + R.raw.sonidobtnalerta),
                new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Idles the main looper until the condition holds (Volley answers arrive there). */
    protected static void esperar(BooleanSupplier condicion) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicion.getAsBoolean()) return;
            try { Thread.sleep(25); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        throw new AssertionError("la condición no se cumplió en 10 s");
    }

    protected static <T extends Activity> T abrir(Class<T> clase) {
        return abrir(clase, new Intent(RuntimeEnvironment.getApplication(), clase));
    }

    protected static <T extends Activity> T abrir(Class<T> clase, Intent intent) {
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    /** Opens the activity that a started, by the intent it started (the latest one). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T siguiente(Activity a, Class<T> clase) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(clase.getName())) {
            throw new AssertionError("no se abrió " + clase.getSimpleName() + ": " + intent);
        }
        return abrir(clase, intent);
    }

    /** Signs in through the sign-in stand-in and opens the main menu once its profile has loaded. */
    protected static MenuPrincipalActivity menu(String email, String clave) {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, clave);
        MenuPrincipalActivity m = abrir(MenuPrincipalActivity.class);
        TextView dni = m.findViewById(R.id.textViewDni);
        esperar(() -> dni.getText().length() > 0);
        return m;
    }

    protected static MenuPrincipalActivity menuEstudiante() {
        return menu("70000001@ielibertad.edu.pe", "clave123");
    }

    protected static MenuPrincipalActivity menuDocente() {
        return menu("40000010@ielibertad.edu.pe", "docente123");
    }

    /** The rows of a list once loaded, laid out so that their views exist. */
    protected static RecyclerView lista(Activity a, int id, int filas) {
        RecyclerView rv = a.findViewById(id);
        esperar(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= filas);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /** A record of the backend stand-in's live data, by list and id (null when absent). */
    protected static JSONObject registro(String lista, String id) {
        synchronized (ServidorEscuela.class) {
            JSONArray registros = ServidorEscuela.datos().optJSONArray(lista);
            for (int i = 0; i < registros.length(); i++) {
                if (id.equals(registros.optJSONObject(i).optString("id"))) return registros.optJSONObject(i);
            }
            return null;
        }
    }

    /** Every text shown inside a view, joined. */
    protected static String textos(View v) {
        List<String> out = new ArrayList<>();
        juntar(v, out);
        return String.join(" | ", out);
    }

    private static void juntar(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) juntar(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
