package com.tordetix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.frame.heavenphotoeditor.heavenphotoframe.R;

/**
 * A movable item on the editor's canvas: the main view that a subclass makes, with a delete button
 * in its top right corner as its control item.
 */
public abstract class StickerView extends FrameLayout {

    private ImageView deleteButton;

    public StickerView(Context context) {
        super(context);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // The button is 30 dp. At density 2 that is 60 px.
        int buttonSize = (int) (30 * getResources().getDisplayMetrics().density);

        deleteButton = new ImageView(context);
        deleteButton.setImageResource(R.drawable.remove);
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeletePress();
            }
        });

        LayoutParams mainParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The main view is inset by half the button on every side, so the corner button sits
        // centred on the main view's corner. A 60 px button gives 30 px margins.
        mainParams.setMargins(buttonSize / 2, buttonSize / 2, buttonSize / 2, buttonSize / 2);
        // This runs from the constructor, before a subclass's own fields are set, so getMainView
        // must not rely on them.
        addView(getMainView(), mainParams);
        // Added after the main view, the button is drawn over it and gets touches first.
        addView(deleteButton, new LayoutParams(buttonSize, buttonSize, Gravity.TOP | Gravity.RIGHT));
    }

    /** True hides the control items and the border, false shows them. */
    public void setControlItemsHidden(boolean isHidden) {
        deleteButton.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        // The border follows the delete button: hidden items mean no border.
        updateBorder(!isHidden);
    }

    protected abstract View getMainView();

    protected abstract void updateBorder(boolean isVisible);

    public abstract void onDeletePress();
}
