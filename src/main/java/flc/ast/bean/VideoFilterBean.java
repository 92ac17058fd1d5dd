/*
 * One video filter with its selection flag.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * Holds one filter name, which VideoFilterActivity passes as is to EpVideo.addFilter; the chosen
 * flag comes from SelBean.
 */
public class VideoFilterBean extends SelBean {
    private final String filterName;

    public VideoFilterBean(String filterName, boolean isSelected) {
        this.filterName = filterName;
        this.isSelected = isSelected;
    }

    public String getFilterName() {
        return filterName;
    }
}
