package com.MIRIVO.sph.widget.banner.holder;

/**
 * Makes a fresh holder for each banner page.
 */
public interface BannerHolderCreator<T, VH extends BaseBannerHolder<T>> {

    /**
     * Called each time the pager instantiates a page, even one it made before.
     */
    VH onCreateBannerHolder();
}
