// Sustituto (reemplazo) del backend PHP del colegio, para ejecutar y probar la app aquí.
package servidor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Responde en https://127.0.0.1:443 a /sistema/appmovil/appmovil_*.php para los tres hosts del
 * colegio. Los datos se cargan de un archivo semilla y viven en memoria durante la ejecución.
 */
public class ServidorEscuela {

    private static final Pattern RUTA = Pattern.compile(".*/sistema/appmovil/([^/]+)\\.php");
    private static final String[] CAMPOS_LOGIN = {"id", "firstname", "lastname", "names", "dni",
            "docente", "aula", "aulanombre", "worktype", "email", "phone", "domicilio", "image",
            "modlibretaelectronica"};
    private static final String[] CAMPOS_ESTUDIANTE = {"id", "firstname", "lastname", "names", "image", "token"};
    private static final String[] CAMPOS_CLASE = {"id", "title", "descripcion", "start", "horainicio", "horafin"};
    private static final String[] CAMPOS_LIBRO = {"id", "nombre", "clasificacion", "enlace", "imagen"};

    private static HttpsServer servidor;
    private static JSONObject datos;

    public static synchronized void iniciar() {
        if (servidor != null) {
            return;
        }
        try {
            reiniciar();
            KeyStore almacen = KeyStore.getInstance("PKCS12");
            try (FileInputStream entrada = new FileInputStream(System.getProperty("stub.serverKeystore", "target/tls/server.p12"))) {
                almacen.load(entrada, "changeit".toCharArray());
            }
            KeyManagerFactory claves = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            claves.init(almacen, "changeit".toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(claves.getKeyManagers(), null, null);

            HttpsServer nuevo = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            nuevo.setHttpsConfigurator(new HttpsConfigurator(ssl));
            nuevo.createContext("/", ServidorEscuela::atender);
            nuevo.setExecutor(Executors.newCachedThreadPool(tarea -> {
                Thread hilo = new Thread(tarea, "servidor-escuela");
                hilo.setDaemon(true);
                return hilo;
            }));
            // El hilo despachador hereda el carácter de demonio de quien lo arranca.
            Thread arranque = new Thread(nuevo::start, "servidor-escuela-arranque");
            arranque.setDaemon(true);
            arranque.start();
            arranque.join();
            servidor = nuevo;
        } catch (Exception e) {
            throw new IllegalStateException("No se pudo iniciar el servidor de la escuela: " + e, e);
        }
    }

    public static synchronized void reiniciar() {
        String ruta = System.getProperty("stub.datos", "stubs/datos.json");
        try {
            datos = new JSONObject(new String(Files.readAllBytes(Paths.get(ruta)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("No se pudo leer " + ruta + ": " + e, e);
        }
    }

    public static synchronized JSONObject datos() {
        if (datos == null) {
            reiniciar();
        }
        return datos;
    }

    /** Error con su código HTTP; el mensaje va al cliente. */
    private static class ErrorPeticion extends Exception {
        final int codigo;

        ErrorPeticion(int codigo, String mensaje) {
            super(mensaje);
            this.codigo = codigo;
        }
    }

    /** Archivo recibido en una parte multipart. */
    private static class Archivo {
        final String nombre;
        final byte[] bytes;

        Archivo(String nombre, byte[] bytes) {
            this.nombre = nombre;
            this.bytes = bytes;
        }
    }

    private static void atender(HttpExchange ex) throws IOException {
        try {
            Matcher m = RUTA.matcher(ex.getRequestURI().getPath());
            if (!m.matches()) {
                throw new ErrorPeticion(404, "No encontrado: " + ex.getRequestURI().getPath());
            }
            Map<String, String> p = new HashMap<>();
            Map<String, Archivo> archivos = new HashMap<>();
            leerParametros(ex, p, archivos);
            JSONObject respuesta;
            synchronized (ServidorEscuela.class) {
                datos();
                respuesta = responder(m.group(1), p, archivos);
            }
            enviar(ex, 200, respuesta);
        } catch (ErrorPeticion e) {
            enviar(ex, e.codigo, error(e.getMessage()));
        } catch (Exception e) {
            enviar(ex, 500, error(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static JSONObject responder(String nombre, Map<String, String> p, Map<String, Archivo> archivos) throws Exception {
        switch (nombre) {
            case "appmovil_login": return login(p);
            case "appmovil_updateToken": return actualizarToken(p);
            case "appmovil_docentesaulas": return docentesAulas(p);
            case "appmovil_estudiantesxaula_comunicado": return estudiantesAula(p, false);
            case "appmovil_estudiantesxaula_asistenciaclase": return estudiantesAula(p, true);
            case "appmovil_docentesxaula": return docentesAula(p);
            case "appmovil_insertComunicados": return insertarComunicado(p, archivos);
            case "appmovil_comunicados": return comunicados(p);
            case "appmovil_comunicadosaula": return comunicadosAula(p);
            case "appmovil_misjustificaciones": return misJustificaciones(p);
            case "appmovil_justificacionessolicitadas": return justificacionesSolicitadas(p);
            case "appmovil_insertJustificacion": return insertarJustificacion(p, archivos);
            case "appmovil_justificaciones_updateFirma": return firmarJustificacion(p);
            case "appmovil_asistencias": return asistencias(p);
            case "appmovil_updateAsistencia": return firmarAsistencia(p);
            case "appmovil_insertAsistencias": return insertarAsistencias(p);
            case "appmovil_clases": return clases(p);
            case "appmovil_clasesdocente": return clasesDocente(p);
            case "appmovil_biblioteca": return copiarTodo("libros", CAMPOS_LIBRO);
            case "appmovil_videoteca": return copiarTodo("videos", CAMPOS_LIBRO);
            case "appmovil_materialpre": return copiarTodo("materialpre", "id", "nombre", "enlace", "clasificacion");
            default: throw new ErrorPeticion(404, "Servicio no encontrado: " + nombre + ".php");
        }
    }

    // ---------- Servicios ----------

    private static JSONObject login(Map<String, String> p) throws Exception {
        String dni = requerido(p, "dni").replaceAll("^['\"]+|['\"]+$", "").trim();
        JSONArray data = new JSONArray();
        for (JSONObject u : filas("usuarios")) {
            if (u.optString("dni").equals(dni)) {
                data.put(copiar(u, CAMPOS_LOGIN));
            }
        }
        return conDatos(data);
    }

    private static JSONObject actualizarToken(Map<String, String> p) throws Exception {
        String id = requerido(p, "id");
        String token = requerido(p, "token");
        JSONObject usuario = buscar("usuarios", id);
        if (usuario == null) {
            throw new ErrorPeticion(404, "Usuario no encontrado: " + id);
        }
        usuario.put("token", token);
        return exito("Token actualizado");
    }

    private static JSONObject docentesAulas(Map<String, String> p) throws Exception {
        String id = requerido(p, "id");
        JSONArray data = new JSONArray();
        for (JSONObject aula : filas("aulas")) {
            if (contiene(aula.optJSONArray("docentes"), id)) {
                data.put(copiar(aula, "id", "nombre"));
            }
        }
        return conDatos(data);
    }

    private static JSONObject estudiantesAula(Map<String, String> p, boolean conAsistencia) throws Exception {
        String aula = requerido(p, "aula");
        JSONArray data = new JSONArray();
        for (JSONObject u : filas("usuarios")) {
            if (u.optString("docente").equals("0") && u.optString("aula").equals(aula)) {
                JSONObject fila = copiar(u, CAMPOS_ESTUDIANTE);
                if (conAsistencia) {
                    JSONObject hoy = asistenciaDeHoy(u.optString("id"));
                    fila.put("horaingreso", hoy == null ? "" : hoy.optString("horaingreso"));
                    fila.put("horasalida", hoy == null ? "" : hoy.optString("horasalida"));
                }
                data.put(fila);
            }
        }
        return conDatos(data);
    }

    private static JSONObject docentesAula(Map<String, String> p) throws Exception {
        JSONObject aula = buscar("aulas", requerido(p, "aula"));
        JSONArray data = new JSONArray();
        JSONArray docentes = aula == null ? new JSONArray() : aula.optJSONArray("docentes");
        for (int i = 0; docentes != null && i < docentes.length(); i++) {
            JSONObject docente = buscar("usuarios", docentes.optString(i));
            if (docente != null) {
                data.put(copiar(docente, CAMPOS_ESTUDIANTE));
            }
        }
        return conDatos(data);
    }

    private static JSONObject insertarComunicado(Map<String, String> p, Map<String, Archivo> archivos) throws Exception {
        String mensaje = requerido(p, "mensaje");
        String usuarioId = requerido(p, "usuarioId");
        JSONArray destinatarios = ids(p, "estudiantes");
        String id = siguienteId("comunicados");
        JSONObject comunicado = new JSONObject();
        comunicado.put("id", id);
        comunicado.put("mensaje", mensaje);
        comunicado.put("fecha", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        comunicado.put("usuarioId", usuarioId);
        comunicado.put("destinatarios", destinatarios);
        comunicado.put("archivo", archivo(archivos));
        datos.getJSONArray("comunicados").put(comunicado);
        return exito("Comunicado registrado").put("id", id);
    }

    private static JSONObject comunicados(Map<String, String> p) throws Exception {
        String id = requerido(p, "id");
        List<JSONObject> lista = new ArrayList<>();
        for (JSONObject c : filas("comunicados")) {
            if (contiene(c.optJSONArray("destinatarios"), id)) {
                lista.add(c);
            }
        }
        JSONArray data = new JSONArray();
        for (JSONObject c : recientesPrimero(lista)) {
            JSONObject fila = copiar(c, "id", "mensaje", "fecha");
            fila.put("nombre", nombreCompleto(c.optString("usuarioId")));
            fila.put("archivo", nombreArchivo(c));
            data.put(fila);
        }
        return conDatos(data);
    }

    private static JSONObject comunicadosAula(Map<String, String> p) throws Exception {
        String id = requerido(p, "id");
        List<JSONObject> lista = new ArrayList<>();
        for (JSONObject c : filas("comunicados")) {
            if (c.optString("usuarioId").equals(id)) {
                lista.add(c);
            }
        }
        JSONArray data = new JSONArray();
        for (JSONObject c : recientesPrimero(lista)) {
            JSONObject fila = copiar(c, "id", "mensaje", "fecha");
            fila.put("destinatarios", nombres(c.optJSONArray("destinatarios")));
            fila.put("archivo", nombreArchivo(c));
            data.put(fila);
        }
        return conDatos(data);
    }

    private static JSONObject misJustificaciones(Map<String, String> p) throws Exception {
        String estudianteId = requerido(p, "estudianteId");
        List<JSONObject> lista = new ArrayList<>();
        for (JSONObject j : filas("justificaciones")) {
            if (j.optString("estudianteId").equals(estudianteId)) {
                lista.add(j);
            }
        }
        JSONArray data = new JSONArray();
        for (JSONObject j : recientesPrimero(lista)) {
            JSONObject fila = copiar(j, "id", "mensaje", "fecha", "verificado");
            fila.put("nombre_estudiante", nombreCompleto(estudianteId));
            fila.put("destinatarios", nombres(j.optJSONArray("destinatarios")));
            data.put(fila);
        }
        return conDatos(data);
    }

    private static JSONObject justificacionesSolicitadas(Map<String, String> p) throws Exception {
        String id = requerido(p, "id");
        List<JSONObject> lista = new ArrayList<>();
        for (JSONObject j : filas("justificaciones")) {
            if (contiene(j.optJSONArray("destinatarios"), id)) {
                lista.add(j);
            }
        }
        JSONArray data = new JSONArray();
        for (JSONObject j : recientesPrimero(lista)) {
            JSONObject fila = copiar(j, "id", "mensaje", "fecha", "verificado", "estudianteId");
            fila.put("nombre_estudiante", nombreCompleto(j.optString("estudianteId")));
            JSONObject estudiante = buscar("usuarios", j.optString("estudianteId"));
            JSONObject aula = estudiante == null ? null : buscar("aulas", estudiante.optString("aula"));
            fila.put("nombre_aula", aula == null ? "" : aula.optString("nombre"));
            data.put(fila);
        }
        return conDatos(data);
    }

    private static JSONObject insertarJustificacion(Map<String, String> p, Map<String, Archivo> archivos) throws Exception {
        String mensaje = requerido(p, "mensaje");
        String fecha = requerido(p, "fecha");
        String estudianteId = requerido(p, "estudianteId");
        JSONArray destinatarios = ids(p, "destinatarios");
        String id = siguienteId("justificaciones");
        JSONObject justificacion = new JSONObject();
        justificacion.put("id", id);
        justificacion.put("mensaje", mensaje);
        justificacion.put("fecha", fecha);
        justificacion.put("estudianteId", estudianteId);
        justificacion.put("destinatarios", destinatarios);
        justificacion.put("verificado", "0");
        justificacion.put("archivo", archivo(archivos));
        datos.getJSONArray("justificaciones").put(justificacion);
        return exito("Justificación registrada").put("id", id);
    }

    private static JSONObject firmarJustificacion(Map<String, String> p) throws Exception {
        String id = requerido(p, "id");
        requerido(p, "estudianteId");
        requerido(p, "fecha");
        JSONObject justificacion = buscar("justificaciones", id);
        if (justificacion == null) {
            throw new ErrorPeticion(404, "Justificación no encontrada: " + id);
        }
        if (justificacion.optString("verificado").equals("1")) {
            return new JSONObject().put("status", "existe").put("message", "La justificación ya fue firmada");
        }
        justificacion.put("verificado", "1");
        return exito("Justificación firmada correctamente");
    }

    private static JSONObject asistencias(Map<String, String> p) throws Exception {
        String id = requerido(p, "id");
        List<JSONObject> lista = new ArrayList<>();
        for (JSONObject a : filas("asistencias")) {
            if (a.optString("usuarioId").equals(id)) {
                lista.add(a);
            }
        }
        JSONArray data = new JSONArray();
        for (JSONObject a : recientesPrimero(lista)) {
            data.put(copiar(a, "id", "fecha", "horaingreso", "horasalida", "estado", "firmoasistencia"));
        }
        return conDatos(data);
    }

    private static JSONObject firmarAsistencia(Map<String, String> p) throws Exception {
        String id = requerido(p, "id");
        JSONObject asistencia = buscar("asistencias", id);
        if (asistencia == null) {
            throw new ErrorPeticion(404, "Asistencia no encontrada: " + id);
        }
        asistencia.put("firmoasistencia", "1");
        return exito("Asistencia firmada");
    }

    private static JSONObject insertarAsistencias(Map<String, String> p) throws Exception {
        requerido(p, "aula");
        JSONArray estudiantes = arregloJson(p, "estudiantes");
        for (int i = 0; i < estudiantes.length(); i++) {
            JSONObject e = estudiantes.optJSONObject(i);
            if (e == null || e.optString("id").isEmpty()) {
                throw new ErrorPeticion(400, "Parámetro estudiantes no válido");
            }
            String id = e.optString("id");
            Object valor = e.opt("asistio");
            boolean asistio = Boolean.TRUE.equals(valor) || "1".equals(String.valueOf(valor)) || "true".equals(String.valueOf(valor));

            JSONObject registro = asistenciaDeHoy(id);
            if (registro == null) {
                registro = new JSONObject();
                registro.put("id", siguienteId("asistencias"));
                registro.put("usuarioId", id);
                registro.put("fecha", LocalDate.now().toString());
                registro.put("horasalida", "");
                datos.getJSONArray("asistencias").put(registro);
            }
            if (asistio) {
                if (registro.optString("horaingreso").isEmpty()) {
                    registro.put("horaingreso", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")));
                }
                registro.put("estado", "Presente");
            } else {
                registro.put("horaingreso", "");
                registro.put("horasalida", "");
                registro.put("estado", "Falta");
            }
            registro.put("firmoasistencia", "0");
        }
        return exito("Asistencia registrada");
    }

    private static JSONObject clases(Map<String, String> p) throws Exception {
        String aula = requerido(p, "aula");
        JSONArray data = new JSONArray();
        for (JSONObject c : filas("clases")) {
            if (c.optString("aula").equals(aula)) {
                data.put(copiar(c, CAMPOS_CLASE));
            }
        }
        return conDatos(data);
    }

    private static JSONObject clasesDocente(Map<String, String> p) throws Exception {
        String id = requerido(p, "id");
        JSONArray data = new JSONArray();
        for (JSONObject c : filas("clases")) {
            if (c.optString("docente").equals(id)) {
                JSONObject fila = copiar(c, CAMPOS_CLASE);
                fila.put("aula", c.optString("aula"));
                JSONObject aula = buscar("aulas", c.optString("aula"));
                fila.put("aulanombre", aula == null ? "" : aula.optString("nombre"));
                data.put(fila);
            }
        }
        return conDatos(data);
    }

    private static JSONObject copiarTodo(String lista, String... campos) throws Exception {
        JSONArray data = new JSONArray();
        for (JSONObject fila : filas(lista)) {
            data.put(copiar(fila, campos));
        }
        return conDatos(data);
    }

    // ---------- Ayudas sobre los datos ----------

    private static List<JSONObject> filas(String lista) {
        List<JSONObject> resultado = new ArrayList<>();
        JSONArray arreglo = datos.optJSONArray(lista);
        for (int i = 0; arreglo != null && i < arreglo.length(); i++) {
            resultado.add(arreglo.optJSONObject(i));
        }
        return resultado;
    }

    private static JSONObject buscar(String lista, String id) {
        for (JSONObject fila : filas(lista)) {
            if (fila.optString("id").equals(id)) {
                return fila;
            }
        }
        return null;
    }

    private static String siguienteId(String lista) {
        long mayor = 0;
        for (JSONObject fila : filas(lista)) {
            mayor = Math.max(mayor, numero(fila.optString("id")));
        }
        return String.valueOf(mayor + 1);
    }

    private static long numero(String texto) {
        try {
            return Long.parseLong(texto);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JSONObject copiar(JSONObject fila, String... campos) throws JSONException {
        JSONObject copia = new JSONObject();
        for (String campo : campos) {
            copia.put(campo, fila.optString(campo, ""));
        }
        return copia;
    }

    private static boolean contiene(JSONArray arreglo, String valor) {
        for (int i = 0; arreglo != null && i < arreglo.length(); i++) {
            if (arreglo.optString(i).equals(valor)) {
                return true;
            }
        }
        return false;
    }

    private static String nombreCompleto(String id) {
        JSONObject u = buscar("usuarios", id);
        if (u == null) {
            return "";
        }
        return u.optString("names") + " " + u.optString("firstname") + " " + u.optString("lastname");
    }

    private static String nombres(JSONArray ids) {
        List<String> lista = new ArrayList<>();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            String nombre = nombreCompleto(ids.optString(i));
            if (!nombre.isEmpty()) {
                lista.add(nombre);
            }
        }
        return String.join(", ", lista);
    }

    private static String nombreArchivo(JSONObject fila) {
        JSONObject archivo = fila.optJSONObject("archivo");
        return archivo == null ? "" : archivo.optString("nombre");
    }

    private static Object archivo(Map<String, Archivo> archivos) throws JSONException {
        Archivo a = archivos.get("archivo");
        if (a == null) {
            return JSONObject.NULL;
        }
        return new JSONObject().put("nombre", a.nombre).put("base64", Base64.getEncoder().encodeToString(a.bytes));
    }

    private static JSONObject asistenciaDeHoy(String usuarioId) {
        String hoy = LocalDate.now().toString();
        for (JSONObject a : filas("asistencias")) {
            if (a.optString("usuarioId").equals(usuarioId) && a.optString("fecha").equals(hoy)) {
                return a;
            }
        }
        return null;
    }

    /** Más recientes primero: por fecha y luego por id, de mayor a menor. */
    private static List<JSONObject> recientesPrimero(List<JSONObject> lista) {
        lista.sort((a, b) -> {
            int c = b.optString("fecha").compareTo(a.optString("fecha"));
            return c != 0 ? c : Long.compare(numero(b.optString("id")), numero(a.optString("id")));
        });
        return lista;
    }

    // ---------- Petición y respuesta ----------

    private static String requerido(Map<String, String> p, String nombre) throws ErrorPeticion {
        String valor = p.get(nombre);
        if (valor == null || valor.trim().isEmpty()) {
            throw new ErrorPeticion(400, "Falta el parámetro " + nombre);
        }
        return valor.trim();
    }

    private static JSONArray arregloJson(Map<String, String> p, String nombre) throws ErrorPeticion {
        String texto = requerido(p, nombre);
        JSONArray arreglo;
        try {
            arreglo = new JSONArray(texto);
        } catch (JSONException e) {
            throw new ErrorPeticion(400, "Parámetro " + nombre + " no válido");
        }
        if (arreglo.length() == 0) {
            throw new ErrorPeticion(400, "Falta el parámetro " + nombre);
        }
        return arreglo;
    }

    /** Los ids de un arreglo JSON de objetos con "id". */
    private static JSONArray ids(Map<String, String> p, String nombre) throws ErrorPeticion {
        JSONArray arreglo = arregloJson(p, nombre);
        JSONArray ids = new JSONArray();
        for (int i = 0; i < arreglo.length(); i++) {
            JSONObject objeto = arreglo.optJSONObject(i);
            if (objeto == null || objeto.optString("id").isEmpty()) {
                throw new ErrorPeticion(400, "Parámetro " + nombre + " no válido");
            }
            ids.put(objeto.optString("id"));
        }
        return ids;
    }

    private static void leerParametros(HttpExchange ex, Map<String, String> p, Map<String, Archivo> archivos) throws IOException {
        leerFormulario(ex.getRequestURI().getRawQuery(), p);
        byte[] cuerpo = ex.getRequestBody().readAllBytes();
        if (cuerpo.length == 0) {
            return;
        }
        String tipo = ex.getRequestHeaders().getFirst("Content-Type");
        if (tipo != null && tipo.toLowerCase().startsWith("multipart/form-data")) {
            leerMultipart(tipo, cuerpo, p, archivos);
        } else {
            leerFormulario(new String(cuerpo, StandardCharsets.UTF_8), p);
        }
    }

    private static void leerFormulario(String texto, Map<String, String> p) {
        if (texto == null || texto.isEmpty()) {
            return;
        }
        for (String par : texto.split("&")) {
            int igual = par.indexOf('=');
            String nombre = igual < 0 ? par : par.substring(0, igual);
            String valor = igual < 0 ? "" : par.substring(igual + 1);
            p.put(URLDecoder.decode(nombre, StandardCharsets.UTF_8), URLDecoder.decode(valor, StandardCharsets.UTF_8));
        }
    }

    private static void leerMultipart(String tipo, byte[] cuerpo, Map<String, String> p, Map<String, Archivo> archivos) {
        String limite = null;
        for (String trozo : tipo.split(";")) {
            trozo = trozo.trim();
            if (trozo.toLowerCase().startsWith("boundary=")) {
                limite = trozo.substring(9).replace("\"", "");
            }
        }
        if (limite == null) {
            return;
        }
        String texto = new String(cuerpo, StandardCharsets.ISO_8859_1);
        for (String parte : texto.split(Pattern.quote("--" + limite))) {
            int fin = parte.indexOf("\r\n\r\n");
            if (fin < 0) {
                continue;
            }
            String cabeceras = parte.substring(0, fin);
            String valor = parte.substring(fin + 4);
            if (valor.endsWith("\r\n")) {
                valor = valor.substring(0, valor.length() - 2);
            }
            String nombre = atributo(cabeceras, "name");
            String nombreArchivo = atributo(cabeceras, "filename");
            if (nombre == null) {
                continue;
            }
            byte[] bytes = valor.getBytes(StandardCharsets.ISO_8859_1);
            if (nombreArchivo != null) {
                String nombreUtf8 = new String(nombreArchivo.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                archivos.put(nombre, new Archivo(nombreUtf8, bytes));
            } else {
                p.put(nombre, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String atributo(String cabeceras, String nombre) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + nombre + "=\"([^\"]*)\"").matcher(cabeceras);
        return m.find() ? m.group(1) : null;
    }

    private static JSONObject conDatos(JSONArray data) throws JSONException {
        return new JSONObject().put("data", data);
    }

    private static JSONObject exito(String mensaje) throws JSONException {
        return new JSONObject().put("status", "success").put("message", mensaje);
    }

    private static JSONObject error(String mensaje) {
        try {
            return new JSONObject().put("status", "error").put("message", mensaje);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void enviar(HttpExchange ex, int codigo, JSONObject cuerpo) throws IOException {
        byte[] bytes = cuerpo.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(codigo, bytes.length);
        try (OutputStream salida = ex.getResponseBody()) {
            salida.write(bytes);
        }
    }
}
