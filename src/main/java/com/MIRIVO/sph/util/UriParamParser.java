/*
 * Singleton helper that returns one query parameter from a URI string. It returns "" for a missing
 * parameter, a blank name or an opaque URI.
 */
package com.MIRIVO.sph.util;

import android.net.Uri;

public final class UriParamParser {
    public static final UriParamParser INSTANCE = new UriParamParser();
    
    private UriParamParser() {
    }

    public final String getQueryParam(String uriStr, String param) {
        @SuppressWarnings("ConstantConditions")
        Uri uri = Uri.parse(uriStr);
        String result = "";
        // Uri.getQueryParameter throws UnsupportedOperationException on opaque URIs such as
        // "tel:123". That exception is caught and leaves the result as "".
        if (uri != null && !(param == null || param.length() == 0)) try {
            String value = uri.getQueryParameter(param);
            if (value != null) result = value;
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
        }
        return result;
    }
}
