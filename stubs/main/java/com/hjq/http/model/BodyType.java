// Stand-in for EasyHttp (not served here): POST body encodings.
package com.hjq.http.model;

public enum BodyType {
    FORM,
    JSON
}
