// Stand-in for Banner 1.x OnBannerListener: written from this app's callers, members they use only.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
