/*
 * Forwards any error an RxJava stream delivers to it to the presenter's handleApiError, so one
 * error handler can be reused across subscriptions.
 */
package com.solrovex.yjsx.mvp.ui.main;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {

    final MainPresenter presenter;

    ErrorConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        presenter.handleApiError(e);
    }
}
