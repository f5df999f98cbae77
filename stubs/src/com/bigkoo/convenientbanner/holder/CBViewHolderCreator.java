// Stand-in for the ConvenientBanner library's CBViewHolderCreator (not served): written from this app's calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Makes the banner's page holders from the page layout it names. */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
