/*
 * Lets one listener class serve every expandable section of the battery optimization screen. Each
 * instance holds the activity and a section code. On click, it looks up that section's content
 * layout and arrow icon in the activity's view binding and passes both to the activity's static
 * toggleLayout. Codes 0 to 5 each pick one named section, and any other code picks the "other"
 * section, so each section header needs its own instance built with its code.
 */
package app.battery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradanor.orunningplus.function.battery.BatteryOptimizationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryOptimizationClickListener implements View.OnClickListener {
    /**
     * The views are looked up through this activity's binding on every click rather than cached,
     * so they always come from whatever getMBind returns at click time.
     */
    public final BatteryOptimizationActivity NoOffset;
    /**
     * Section code, fixed at construction: 0 to 5 select the six named sections, and every other
     * value, negative or above 5, falls through to the "other" section.
     */
    public final int getMax;

    /**
     * Binds one header to one section; for example, code 6 or 99 both make the click toggle
     * llOtherContent together with ivOtherArrow.
     */
    public BatteryOptimizationClickListener(BatteryOptimizationActivity activity, int i) {
        this.getMax = i;
        this.NoOffset = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.getMax;
        BatteryOptimizationActivity batteryOptimizationActivity = this.NoOffset;
        switch (i) {
            case 0:
                int i2 = BatteryOptimizationActivity.NO_OFFSET;
                // Throws if the activity is null; every branch repeats the same checks before it
                // touches the binding.
                Intrinsics.checkNotNullParameter(batteryOptimizationActivity, "this$0");
                LinearLayout linearLayout = batteryOptimizationActivity.getMBind().llSamsungContent;
                // Throws if the binding field is null, so a layout without this view fails on
                // click rather than doing nothing.
                Intrinsics.checkNotNullExpressionValue(linearLayout, "mBind.llSamsungContent");
                ImageView imageView = batteryOptimizationActivity.getMBind().ivSamsungArrow;
                Intrinsics.checkNotNullExpressionValue(imageView, "mBind.ivSamsungArrow");
                // toggleLayout is static and receives only the two views, so the pairing of
                // content and arrow is decided entirely here; each case must pass views from the
                // same section.
                BatteryOptimizationActivity.toggleLayout(linearLayout, imageView);
                return;
            case 1:
                int i3 = BatteryOptimizationActivity.NO_OFFSET;
                Intrinsics.checkNotNullParameter(batteryOptimizationActivity, "this$0");
                LinearLayout linearLayout2 = batteryOptimizationActivity.getMBind().llHuaweiContent;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "mBind.llHuaweiContent");
                ImageView imageView2 = batteryOptimizationActivity.getMBind().ivHuaweiArrow;
                Intrinsics.checkNotNullExpressionValue(imageView2, "mBind.ivHuaweiArrow");
                BatteryOptimizationActivity.toggleLayout(linearLayout2, imageView2);
                return;
            case 2:
                int i4 = BatteryOptimizationActivity.NO_OFFSET;
                Intrinsics.checkNotNullParameter(batteryOptimizationActivity, "this$0");
                LinearLayout linearLayout3 = batteryOptimizationActivity.getMBind().llXiaomiContent;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "mBind.llXiaomiContent");
                ImageView imageView3 = batteryOptimizationActivity.getMBind().ivXiaomiArrow;
                Intrinsics.checkNotNullExpressionValue(imageView3, "mBind.ivXiaomiArrow");
                BatteryOptimizationActivity.toggleLayout(linearLayout3, imageView3);
                return;
            case 3:
                int i5 = BatteryOptimizationActivity.NO_OFFSET;
                Intrinsics.checkNotNullParameter(batteryOptimizationActivity, "this$0");
                LinearLayout linearLayout4 = batteryOptimizationActivity.getMBind().llOppoContent;
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "mBind.llOppoContent");
                ImageView imageView4 = batteryOptimizationActivity.getMBind().ivOppoArrow;
                Intrinsics.checkNotNullExpressionValue(imageView4, "mBind.ivOppoArrow");
                BatteryOptimizationActivity.toggleLayout(linearLayout4, imageView4);
                return;
            case 4:
                int i6 = BatteryOptimizationActivity.NO_OFFSET;
                Intrinsics.checkNotNullParameter(batteryOptimizationActivity, "this$0");
                LinearLayout linearLayout5 = batteryOptimizationActivity.getMBind().llVivoContent;
                Intrinsics.checkNotNullExpressionValue(linearLayout5, "mBind.llVivoContent");
                ImageView imageView5 = batteryOptimizationActivity.getMBind().ivVivoArrow;
                Intrinsics.checkNotNullExpressionValue(imageView5, "mBind.ivVivoArrow");
                BatteryOptimizationActivity.toggleLayout(linearLayout5, imageView5);
                return;
            case 5:
                int i7 = BatteryOptimizationActivity.NO_OFFSET;
                Intrinsics.checkNotNullParameter(batteryOptimizationActivity, "this$0");
                LinearLayout linearLayout6 = batteryOptimizationActivity.getMBind().llLenovoContent;
                Intrinsics.checkNotNullExpressionValue(linearLayout6, "mBind.llLenovoContent");
                ImageView imageView6 = batteryOptimizationActivity.getMBind().ivLenovoArrow;
                Intrinsics.checkNotNullExpressionValue(imageView6, "mBind.ivLenovoArrow");
                BatteryOptimizationActivity.toggleLayout(linearLayout6, imageView6);
                return;
            // Catch-all branch: any code outside 0 to 5 toggles the "other" section, so an
            // unexpected code opens that section instead of failing.
            default:
                int i8 = BatteryOptimizationActivity.NO_OFFSET;
                Intrinsics.checkNotNullParameter(batteryOptimizationActivity, "this$0");
                LinearLayout linearLayout7 = batteryOptimizationActivity.getMBind().llOtherContent;
                Intrinsics.checkNotNullExpressionValue(linearLayout7, "mBind.llOtherContent");
                ImageView imageView7 = batteryOptimizationActivity.getMBind().ivOtherArrow;
                Intrinsics.checkNotNullExpressionValue(imageView7, "mBind.ivOtherArrow");
                BatteryOptimizationActivity.toggleLayout(linearLayout7, imageView7);
                return;
        }
    }
}
