/*
 * Boots the app inside a Robolectric test. It starts the ServidorEscuela backend, registers
 * Picasso's content provider, finds the launcher activity through the package manager instead of
 * naming a class, and drives that activity through its lifecycle. It then walks the resulting view
 * tree and prints each visible button and text, so the first screen can be read from the console.
 */
package com.lanvitra.ielibertad;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servidor.ServidorEscuela;

/**
 * Starts the app as README says (mvn -q test -Dtest=Arranque): the backend stand-in, then the
 * manifest's launcher activity under Robolectric, and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

    @Test
    public void iniciar() throws Exception {
        ServidorEscuela.iniciar();
        // The provider is registered under the app package's authority before any activity starts,
        // so screens that load images through Picasso find it.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.lanvitra.ielibertad.com.squareup.picasso");
        Intent lanzador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match; if the manifest declares no launcher activity, get(0) throws
        // IndexOutOfBoundsException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(lanzador, 0).get(0);
        Class<? extends Activity> clase = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() runs the activity through create, start, resume and becoming visible, so the
        // view tree is attached and laid out before it is printed.
        Activity pantalla = Robolectric.buildActivity(clase, lanzador.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
        System.out.println("Pantalla: " + clase.getSimpleName());
        imprimir(pantalla.getWindow().getDecorView());
    }

    private static void imprimir(View v) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Button is tested before TextView because Button extends TextView and would otherwise
        // print without its marker.
        if (v instanceof Button) {
            System.out.println("  [botón] " + ((Button) v).getText());
        } else if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty TextView prints its hint in parentheses instead, so an unfilled input still
            // shows what it asks for.
            System.out.println("  " + (t.getText().length() > 0 ? t.getText() : "(" + t.getHint() + ")"));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) imprimir(((ViewGroup) v).getChildAt(i));
        }
    }
}
