// Stand-in for the afinal library's AjaxCallBack (not served): written from this app's calls.
package net.tsz.afinal.http;

/** The answer of a FinalHttp request, given on the main thread: the body text, or the failure. */
public abstract class AjaxCallBack<T> {

    public void onSuccess(T t) {
    }

    /** errorNo: the HTTP status, or 0 when no answer came. */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
