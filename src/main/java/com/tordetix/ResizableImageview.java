/*
 * Builds an on-screen editable image: a RelativeLayout holding the picture plus a border overlay
 * and four corner handles for flipping, deleting, resizing and moving. The constructors all run
 * init, which creates the children, sets a 200dp square default size and loads the three
 * animations that later methods rely on. Dragging the scale handle changes the layout size live
 * and only commits it to the width and height fields on release. getComponentInfo and
 * setComponentInfo read and restore those fields together with position, drawable and rotations,
 * and setBorderVisibility shows or hides all handles as one group.
 */
package com.tordetix;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.frame.heavenphotoeditor.heavenphotoframe.R;

public class ResizableImageview extends RelativeLayout {

    private static final int SELF_SIZE_DP = 30;
    /**
     * Loaded once in init; setBgDrawable and the delete handler use them, so init must run before
     * either.
     */
    Animation scaleAnimation, zoomOutAnimation, zoomInAnimation;
    private ImageView border_iv;
    private ImageView scale_iv;
    private ImageView flip_iv;
    private ImageView delete_iv;
    private ImageView move_iv;
    public ImageView main_iv;
    private Context context;
    private double centerX;
    private double centerY;
    private boolean isColorFilterEnable = false;
    public static final String TAG = "ResizableImageview";
    private int buttonSize;
    private boolean isBorderVisible = false;
    /**
     * Last resource passed to setBgDrawable, kept so getComponentInfo can report it.
     */
    private int drawableId;
    /**
     * Committed size in pixels, which can differ from the live layout size while a drag is in
     * progress; optimize and getComponentInfo read these fields rather than the layout params.
     */
    private int width;
    private int height;
    private float rotation;
    private float yRotation;
    /**
     * Controls whether the flip handle reappears when the border is shown; setComponentInfo
     * changes it from the component type.
     */
    private boolean isSticker = true;

    public ResizableImageview(Context context) {
        super(context);

        init(context);

    }

    public ResizableImageview(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);

    }

    public ResizableImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);

    }

    /**
     * Euclidean distance between two points, for example (0,0) and (3,4) give 5.
     */
    private double getLength(double x1, double y1, double x2, double y2) {

        return Math.sqrt(Math.pow(y2 - y1, 2) + Math.pow(x2 - x1, 2));

    }

    /**
     * Multiplies by the system display density and truncates, for example 25dp at density 1.5
     * gives 37.5, which becomes 37px.
     */
    public int dpToPx(Context context, int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }


    public void enableColorFilter(boolean enable) {

        isColorFilterEnable = enable;

    }

    public boolean getBorderVisibility()
    {
        return isBorderVisible;
    }

    /**
     * Position and z-rotation come from this container, y-rotation from the inner image (the flip
     * state), and size from the committed fields.
     */
    public ComponentInfo getComponentInfo()
    {
        ComponentInfo ci = new ComponentInfo();
        ci.setPOS_X(this.getX());
        ci.setPOS_Y(this.getY());
        ci.setWIDTH(this.width);
        ci.setHEIGHT(this.height);
        ci.setRES_ID(this.drawableId);
        ci.setROTATION(this.getRotation());
        ci.setY_ROTATION(main_iv.getRotationY());


        return ci;
    }

    public void init(final Context context) {

        this.context = context;

        main_iv = new ImageView(this.context);
        scale_iv = new ImageView(this.context);
        border_iv = new ImageView(this.context);
        flip_iv = new ImageView(this.context);
        delete_iv = new ImageView(this.context);
        move_iv = new ImageView(this.context);

        // Handles are 25dp squares and the container starts at 200dp by 200dp, all converted to
        // pixels.
        buttonSize = dpToPx(this.context, 25);
        width = dpToPx(this.context, 200);
        height = dpToPx(this.context, 200);

        scale_iv.setImageResource(R.drawable.scale);
        border_iv.setImageResource(R.drawable.border);
        flip_iv.setImageResource(R.drawable.flip);
        delete_iv.setImageResource(R.drawable.remove);
        move_iv.setImageResource(R.drawable.move);

        RelativeLayout.LayoutParams self_PARAMS = new RelativeLayout.LayoutParams(width, height);

        RelativeLayout.LayoutParams main_iv_PARAMS = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Margins are raw pixels, not dp, so the image sits inset inside the container's
        // background.
        main_iv_PARAMS.setMargins(10, 10, 10, 10);
        main_iv_PARAMS.addRule(RelativeLayout.END_OF);

        RelativeLayout.LayoutParams scale_iv_PARAMS = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        scale_iv_PARAMS.addRule(ALIGN_PARENT_BOTTOM);
        scale_iv_PARAMS.addRule(ALIGN_PARENT_RIGHT);
        scale_iv_PARAMS.setMargins(10, 10, 10, 10);

        RelativeLayout.LayoutParams flip_iv_PARAMS = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        flip_iv_PARAMS.addRule(ALIGN_PARENT_TOP);
        flip_iv_PARAMS.addRule(ALIGN_PARENT_LEFT);
        flip_iv_PARAMS.setMargins(10, 10, 10, 10);

        RelativeLayout.LayoutParams delete_iv_PARAMS = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        delete_iv_PARAMS.addRule(ALIGN_PARENT_TOP);
        delete_iv_PARAMS.addRule(ALIGN_PARENT_RIGHT);
        delete_iv_PARAMS.setMargins(10, 10, 10, 10);

        RelativeLayout.LayoutParams move_iv_PARAMS = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        move_iv_PARAMS.addRule(ALIGN_PARENT_BOTTOM);
        move_iv_PARAMS.addRule(ALIGN_PARENT_LEFT);
        move_iv_PARAMS.setMargins(10, 10, 10, 10);

        RelativeLayout.LayoutParams border_iv_PARAMS = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);


        // Sets the container's own params here, so getLayoutParams() is non-null for optimize,
        // setComponentInfo and the drag handler.
        this.setLayoutParams(self_PARAMS);


        this.setBackgroundResource(R.drawable.border_gray);
        this.addView(main_iv);
        main_iv.setLayoutParams(main_iv_PARAMS);
        main_iv.setTag("main_iv");

        this.addView(border_iv);
        border_iv.setLayoutParams(border_iv_PARAMS);
        border_iv.setScaleType(ImageView.ScaleType.FIT_XY);
        border_iv.setTag("border_iv");

        this.addView(flip_iv);
        flip_iv.setLayoutParams(flip_iv_PARAMS);

        // Mirrors only the inner image by toggling y-rotation; any value other than exactly -180,
        // such as a restored 90, switches to -180.
        flip_iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (main_iv.getRotationY() == -180f) {

                    main_iv.setRotationY(0f);
                } else {

                    main_iv.setRotationY(-180f);

                }
                main_iv.invalidate();
                requestLayout();


            }
        });

        this.addView(delete_iv);
        delete_iv.setLayoutParams(delete_iv_PARAMS);


        delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The parent is read before the animation starts so the end callback still knows
                // which group to remove this view from.
                final ViewGroup parent = (ViewGroup) ResizableImageview.this.getParent();


                // The listener is set again on each click and replaces any earlier one on the
                // shared animation.
                zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        parent.removeView(ResizableImageview.this);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });


                main_iv.startAnimation(zoomInAnimation);
                // Handles disappear at once while the image keeps animating until it is removed.
                setBorderVisibility(false);


            }
        });
        this.addView(scale_iv);
        scale_iv.setLayoutParams(scale_iv_PARAMS);
        // Only the scale handle gets a touch listener; the drag logic below resizes this container
        // through view.getParent().
        scale_iv.setOnTouchListener(mTouchListener);
        scale_iv.setTag("scale_iv");

        this.addView(move_iv);
        move_iv.setLayoutParams(move_iv_PARAMS);


        // Records the container's starting rotation, which setComponentInfo later overwrites.
        rotation = getRotation();

        scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_anim);
        zoomOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_zoom_out);
        zoomInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_zoom_in);


    }

    /**
     * Maps a 0 to 255 opacity onto the 0 to 1 alpha range, for example 128 gives about 0.502.
     */
    public void setStickerOpacity(int opacity) {

        try {
            main_iv.setAlpha(opacity
                    / 255.0f);
        } catch (Exception e) {

        }
    }

    /**
     * Scales position and size by separate horizontal and vertical ratios, for example x 100 and
     * width 600 with ratio 0.5 become 50 and 300. Size is computed from the committed fields, so
     * repeated calls do not compound, but the fields themselves stay unchanged.
     */
    public void optimize(float ratio_x, float ratio_y) {
        this.setX(this.getX() * ratio_x);
        this.setY(this.getY() * ratio_y);
        this.getLayoutParams().width = (int) (width * ratio_x);
        this.getLayoutParams().height = (int) (height * ratio_y);
    }


    /**
     * Besides showing the image, it stores the id for later saving and plays the zoom-out
     * animation on the image.
     */
    public void setBgDrawable(int resId) {
        main_iv.setImageResource(resId);
        drawableId = resId;
        main_iv.startAnimation(zoomOutAnimation);
    }

    public void setBorderVisibility(boolean visible) {


        isBorderVisible = visible;
        // Hiding removes the gray background as well and, when the color filter is enabled, tints
        // the image.
        if (!visible) {

            border_iv.setVisibility(View.GONE);
            scale_iv.setVisibility(View.GONE);
            flip_iv.setVisibility(View.GONE);
            delete_iv.setVisibility(View.GONE);
            move_iv.setVisibility(View.GONE);
            this.setBackgroundResource(0);

            if (isColorFilterEnable) {
                main_iv.setColorFilter(Color.parseColor("#303828"));
            }

        } else {


            // Showing does work only when the border is currently hidden, so repeated show calls
            // do not reset the color filter or background.
            if (border_iv.getVisibility() != View.VISIBLE) {
                border_iv.setVisibility(View.VISIBLE);
                scale_iv.setVisibility(View.VISIBLE);
                move_iv.setVisibility(View.VISIBLE);

                // Shapes never get a flip handle back; other handles always do.
                if(isSticker) {

                    flip_iv.setVisibility(View.VISIBLE);
                }
                delete_iv.setVisibility(View.VISIBLE);
                this.setBackgroundResource(R.drawable.border_gray);
                main_iv.setColorFilter(Color.TRANSPARENT);


            }
        }

    }

    /**
     * Restores saved state, and it needs the container's layout params set up by init.
     * setBgDrawable runs here too, so restoring also plays the zoom-out animation.
     */
    public void setComponentInfo(ComponentInfo ci)
    {
        this.width = ci.getWIDTH();
        this.height = ci.getHEIGHT();
        this.drawableId = ci.getRES_ID();
        this.rotation = ci.getROTATION();
        this.yRotation = ci.getY_ROTATION();

        this.setX(ci.getPOS_X());
        this.setY(ci.getPOS_Y());

        this.setBgDrawable(drawableId);
        this.setRotation(rotation);

        this.getLayoutParams().width = width;
        this.getLayoutParams().height = height;

        // A type other than SHAPE or STICKER leaves isSticker and the flip handle as they were.
        // The flip handle's visibility is set here whether or not the border is currently shown.
        if("SHAPE".equals(ci.getTYPE()))
        {
            flip_iv.setVisibility(View.GONE);
            isSticker = false;

        }

        if("STICKER".equals(ci.getTYPE()))
        {
            flip_iv.setVisibility(View.VISIBLE);
            isSticker = true;
        }

        // Applied after setBgDrawable so the saved mirror state is the final one on the image.
        main_iv.setRotationY(yRotation);



    }


    // Dragging the scale handle resizes the parent view while keeping its position fixed
    private OnTouchListener mTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Raw coordinates are screen-based, so they stay stable while the handle itself moves
            // as the container grows.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:


                    // Remembers where the finger started and where the container sits, so each
                    // move can pin the container's corner in place.
                    scale_orgX = event.getRawX();
                    scale_orgY = event.getRawY();
                    this_orgX = ((View) view.getParent()).getX();
                    this_orgY = ((View) view.getParent()).getY();

                    break;
                case MotionEvent.ACTION_UP:

                    // Commits the dragged size so getComponentInfo and optimize see it; until
                    // release these fields keep the size from before the drag.
                    width = ResizableImageview.this.getLayoutParams().width;
                    height = ResizableImageview.this.getLayoutParams().height;


                    break;
                case MotionEvent.ACTION_MOVE: {


                    // The delta is measured from the previous event, not from the touch start. For
                    // example, at width 400 a 30px drag right gives 430, and the next event adds
                    // only further movement.
                    float offset_x = event.getRawX() - scale_orgX;
                    float offset_y = event.getRawY() - scale_orgY;

                    ((View) view.getParent()).setX(this_orgX);
                    ((View) view.getParent()).setY(this_orgY);

                    // Never below SELF_SIZE_DP, as -1 and -2 would read as match and wrap parent.
                    int minSize = dpToPx(context, SELF_SIZE_DP);
                    ViewGroup.LayoutParams params = ((View) view.getParent()).getLayoutParams();
                    params.width = Math.max(minSize, (int) (params.width + offset_x));
                    params.height = Math.max(minSize, (int) (params.height + offset_y));

                    ((View) view.getParent()).postInvalidate();


                    ((View) view.getParent()).requestLayout();

                    // Rebasing the reference point keeps the deltas incremental; without it each
                    // move would add the whole distance dragged so far again.
                    scale_orgX = event.getRawX();
                    scale_orgY = event.getRawY();

                    break;
                }

            }
            // Consuming every event keeps the move and up events coming to this handle.
            return true;

        }
    };
    /**
     * Drag state shared between touch events; the -1 values stand until the first ACTION_DOWN sets
     * them.
     */
    private double scale_orgHeight = -1;
    private double scale_orgWidth = -1;
    private float scale_orgX = -1;
    private float scale_orgY = -1;
    private float this_orgX = -1;
    private float this_orgY = -1;
}
