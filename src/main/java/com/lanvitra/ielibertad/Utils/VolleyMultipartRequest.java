/*
 * Writes every part into an in-memory buffer in a single pass: text fields, then files, then the
 * closing delimiter. A boundary fixed for the instance separates the parts. Subclasses supply
 * content by overriding getParams and getByteData, and getByteData returns null unless overridden.
 * getBodyContentType announces the same boundary so the server can split the body.
 */
package com.lanvitra.ielibertad.Utils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Peticion Volley que envia sus parametros (getParams) y archivos (getByteData) como
 * multipart/form-data; el listener recibe la NetworkResponse.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    /**
     * Built once from the creation time in milliseconds, so the header and every delimiter share
     * one value. Part content must not contain it, or the server splits the part at that point.
     */
    private final String boundary = "volley-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> mListener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // For key nota and value 15 this writes --, the boundary and CRLF, then the
                    // name="nota" header and an empty line, then 15 and CRLF.
                    escribir(bos, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n" + entry.getValue() + "\r\n");
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    DataPart part = entry.getValue();
                    // File parts always declare application/octet-stream whatever the file is, and
                    // the raw bytes follow the blank line directly.
                    escribir(bos, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + part.getFileName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                    bos.write(part.getContent());
                    escribir(bos, "\r\n");
                }
            }
            // The closing delimiter, with its trailing --, ends the message; without it the body
            // is not a complete multipart message.
            escribir(bos, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    private void escribir(ByteArrayOutputStream bos, String texto) throws IOException {
        bos.write(texto.getBytes(StandardCharsets.UTF_8));
    }

    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // The default null makes getBody send text fields only.
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // Only the cache headers are parsed; the body is handed on unchanged.
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        mListener.onResponse(response);
    }

    public static class DataPart {
        private final String fileName;
        private final byte[] content;

        public DataPart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }
    }
}
