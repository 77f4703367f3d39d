package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for ACProgressFlower (no registry here serves it): a progress dialog, a spinner and the
 * text in the theme colour on the fade colour, that the caller shows and dismisses.
 */
public class ACProgressFlower extends Dialog {

    private ACProgressFlower(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        LinearLayout box = new LinearLayout(builder.context);
        box.setPadding(40, 40, 40, 40);
        box.setBackgroundColor(builder.fadeColor);
        box.addView(new ProgressBar(builder.context));
        TextView text = new TextView(builder.context);
        text.setText(builder.text);
        text.setTextColor(builder.themeColor);
        box.addView(text);
        setContentView(box);
    }

    public static class Builder {
        private final Context context;
        private int themeColor;
        private int fadeColor;
        private String text;

        public Builder(Context context) {
            this.context = context;
        }

        /** The spin direction of the library's petals; this stand-in's plain spinner has none. */
        public Builder direction(int direction) {
            return this;
        }

        public Builder themeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder fadeColor(int fadeColor) {
            this.fadeColor = fadeColor;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }
}
