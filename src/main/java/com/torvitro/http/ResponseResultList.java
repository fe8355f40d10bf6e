package com.torvitro.http;

import java.util.ArrayList;

/**
 * A list payload. It is a List itself, so list screens can use it as their rows.
 */
public class ResponseResultList<T> extends ArrayList<T> {
}
