/*
 * Opens the WeChat business card screen when a card button is clicked, and tells it which card
 * kind to show. Each listener is built with the owning activity and an int type. onClick turns
 * that type into an int extra named BusinessCardType and starts WechatBusinessCardActivity from
 * the stored activity. Types 0 to 7 are passed through unchanged and every other value becomes 8,
 * so one class can serve all card buttons.
 */
package app.businesscard.click;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.businessCard.BusinessCardActivity;
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessCardClickListener implements View.OnClickListener {
    public final BusinessCardActivity activity;
    /**
     * Fixed at construction; it is the only value that changes what a click sends, because every
     * case targets the same activity class.
     */
    public final int type;

    /**
     * Keeps the activity reference, which serves as both the intent's context and the caller of
     * startActivity.
     */
    public BusinessCardClickListener(BusinessCardActivity businessCardActivity, int type) {
        this.type = type;
        this.activity = businessCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case builds the same explicit intent and differs only in the extra's value; for
        // example, a listener made with type 5 starts the screen with BusinessCardType 5.
        switch (this.type) {
            case 0: {
                BusinessCardActivity cardActivity = this.activity;
                int initTrigger = BusinessCardActivity.clinitTrigger;
                // The Kotlin runtime throws here if the stored activity is null, before any intent
                // is built, so a null activity fails on the first click rather than when the
                // listener is constructed.
                Intrinsics.checkNotNullParameter(cardActivity, "this$0");
                // An explicit intent names the target class directly, so Android does not resolve
                // it through intent filters.
                Intent intent = new Intent(cardActivity, WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 0);
                // The new screen is started on top of the current one, and this listener does not
                // finish the calling activity.
                cardActivity.startActivity(intent);
                return;
            }
            case 1: {
                BusinessCardActivity cardActivity = this.activity;
                int initTrigger = BusinessCardActivity.clinitTrigger;
                Intrinsics.checkNotNullParameter(cardActivity, "this$0");
                Intent intent = new Intent(cardActivity, WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 1);
                cardActivity.startActivity(intent);
                return;
            }
            case 2: {
                BusinessCardActivity cardActivity = this.activity;
                int initTrigger = BusinessCardActivity.clinitTrigger;
                Intrinsics.checkNotNullParameter(cardActivity, "this$0");
                Intent intent = new Intent(cardActivity, WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 2);
                cardActivity.startActivity(intent);
                return;
            }
            case 3: {
                BusinessCardActivity cardActivity = this.activity;
                int initTrigger = BusinessCardActivity.clinitTrigger;
                Intrinsics.checkNotNullParameter(cardActivity, "this$0");
                Intent intent = new Intent(cardActivity, WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 3);
                cardActivity.startActivity(intent);
                return;
            }
            case 4: {
                BusinessCardActivity cardActivity = this.activity;
                int initTrigger = BusinessCardActivity.clinitTrigger;
                Intrinsics.checkNotNullParameter(cardActivity, "this$0");
                Intent intent = new Intent(cardActivity, WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 4);
                cardActivity.startActivity(intent);
                return;
            }
            case 5: {
                BusinessCardActivity cardActivity = this.activity;
                int initTrigger = BusinessCardActivity.clinitTrigger;
                Intrinsics.checkNotNullParameter(cardActivity, "this$0");
                Intent intent = new Intent(cardActivity, WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 5);
                cardActivity.startActivity(intent);
                return;
            }
            case 6: {
                BusinessCardActivity cardActivity = this.activity;
                int initTrigger = BusinessCardActivity.clinitTrigger;
                Intrinsics.checkNotNullParameter(cardActivity, "this$0");
                Intent intent = new Intent(cardActivity, WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 6);
                cardActivity.startActivity(intent);
                return;
            }
            case 7: {
                BusinessCardActivity cardActivity = this.activity;
                int initTrigger = BusinessCardActivity.clinitTrigger;
                Intrinsics.checkNotNullParameter(cardActivity, "this$0");
                Intent intent = new Intent(cardActivity, WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 7);
                cardActivity.startActivity(intent);
                return;
            }
            // Catches every type outside 0 to 7, negatives included: listeners made with type 12
            // or -1 both send BusinessCardType 8, and type 8 itself also lands here and sends 8.
            default: {
                BusinessCardActivity cardActivity = this.activity;
                int initTrigger = BusinessCardActivity.clinitTrigger;
                Intrinsics.checkNotNullParameter(cardActivity, "this$0");
                Intent intent = new Intent(cardActivity, WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 8);
                cardActivity.startActivity(intent);
                return;
            }
        }
    }
}
