/*
 * Describes one transition choice: an icon reference, a display name and the
 * PhotoMovieFactory.PhotoMovieType it applies, with selection state from SelBean. The constructor
 * does not touch the selection flag; Keep stops code shrinking from removing or renaming the
 * class.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import com.stark.photomovie.PhotoMovieFactory;

import stark.common.basic.bean.SelBean;

@Keep
public class TransitionBean extends SelBean {
    /**
     * Boxed, so it can hold null, but TransitionAdapter unboxes it when binding and then needs a
     * value.
     */
    private Integer transitionIcon;
    private String name;
    private PhotoMovieFactory.PhotoMovieType type;

    public TransitionBean(Integer transitionIcon, String name, PhotoMovieFactory.PhotoMovieType type) {
        this.transitionIcon = transitionIcon;
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTransitionIcon() {
        return transitionIcon;
    }

    public void setTransitionIcon(Integer transitionIcon) {
        this.transitionIcon = transitionIcon;
    }

    public PhotoMovieFactory.PhotoMovieType getType() {
        return type;
    }

    public void setType(PhotoMovieFactory.PhotoMovieType type) {
        this.type = type;
    }
}
