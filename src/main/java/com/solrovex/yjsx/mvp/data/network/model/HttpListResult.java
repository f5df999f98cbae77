package com.solrovex.yjsx.mvp.data.network.model;

/**
 * Envelope of a paged list answer: the result holds total and rows.
 */
public class HttpListResult<T> extends HttpResult<HttpList<T>> {
}
