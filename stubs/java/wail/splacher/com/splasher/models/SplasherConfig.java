package wail.splacher.com.splasher.models;

import android.graphics.Typeface;

import com.daimajia.androidanimations.library.Techniques;

/**
 * Stand-in for the Splasher library's config (no registry here serves it): what the splash shows
 * and how it animates. Each setter returns the config, so calls chain.
 */
public class SplasherConfig {
    public int reveal_start;
    public int animationDuration;
    public int logo;
    public Techniques logo_animation;
    public int animationLogoDuration;
    public int logoWidth;
    public String title;
    public int titleColor;
    public Techniques titleAnimation;
    public int titleSize;
    public Typeface titleTypeFace;
    public String subtitle;
    public int subtitleColor;
    public Techniques subtitleAnimation;
    public int subtitleSize;
    public Typeface subtitleTypeFace;

    /** Where the library's circular reveal starts; this stand-in keeps it but draws no reveal. */
    public SplasherConfig setReveal_start(int reveal_start) {
        this.reveal_start = reveal_start;
        return this;
    }

    /** Duration in ms of the title's and subtitle's animations. */
    public SplasherConfig setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
        return this;
    }

    public SplasherConfig setLogo(int logo) {
        this.logo = logo;
        return this;
    }

    public SplasherConfig setLogo_animation(Techniques logo_animation) {
        this.logo_animation = logo_animation;
        return this;
    }

    public SplasherConfig setAnimationLogoDuration(int animationLogoDuration) {
        this.animationLogoDuration = animationLogoDuration;
        return this;
    }

    /** Logo width in dp. */
    public SplasherConfig setLogoWidth(int logoWidth) {
        this.logoWidth = logoWidth;
        return this;
    }

    public SplasherConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public SplasherConfig setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public SplasherConfig setTitleAnimation(Techniques titleAnimation) {
        this.titleAnimation = titleAnimation;
        return this;
    }

    /** Title size in sp. */
    public SplasherConfig setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public SplasherConfig setTitleTypeFace(Typeface titleTypeFace) {
        this.titleTypeFace = titleTypeFace;
        return this;
    }

    public SplasherConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public SplasherConfig setSubtitleColor(int subtitleColor) {
        this.subtitleColor = subtitleColor;
        return this;
    }

    public SplasherConfig setSubtitleAnimation(Techniques subtitleAnimation) {
        this.subtitleAnimation = subtitleAnimation;
        return this;
    }

    /** Subtitle size in sp. */
    public SplasherConfig setSubtitleSize(int subtitleSize) {
        this.subtitleSize = subtitleSize;
        return this;
    }

    public SplasherConfig setSubtitleTypeFace(Typeface subtitleTypeFace) {
        this.subtitleTypeFace = subtitleTypeFace;
        return this;
    }
}
