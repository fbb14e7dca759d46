package androidx.recyclerview;

public final class R {
  public static final class attr {
    public static int fastScrollEnabled = 2130969134;
    public static int fastScrollHorizontalThumbDrawable = 2130969135;
    public static int fastScrollHorizontalTrackDrawable = 2130969136;
    public static int fastScrollVerticalThumbDrawable = 2130969137;
    public static int fastScrollVerticalTrackDrawable = 2130969138;
    public static int layoutManager = 2130969303;
    public static int recyclerViewStyle = 2130969708;
    public static int reverseLayout = 2130969715;
    public static int spanCount = 2130969808;
    public static int stackFromEnd = 2130969830;
  }

  public static final class dimen {
    public static int fastscroll_default_thickness = 2131166127;
    public static int fastscroll_margin = 2131166128;
    public static int fastscroll_minimum_range = 2131166129;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131166161;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131166162;
    public static int item_touch_helper_swipe_escape_velocity = 2131166163;
  }

  public static final class id {
    public static int item_touch_helper_previous_elevation = 2131362610;
  }

  public static final class styleable {
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    public static int RecyclerView_android_orientation;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;
    public static int[] RecyclerView = new int[] {
      16842948, 16842987, 16842993, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969303, 2130969715, 2130969808, 2130969830
    };
  }
}
