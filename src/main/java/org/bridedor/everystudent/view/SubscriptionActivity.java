/*
 * Shows one special offer passed in through the launching intent and lets the user subscribe to
 * it. start wraps the Special with Parceler under SPECIAL_KEY. onCreate inflates the bound layout,
 * and loadSpecial unwraps the offer and fills the title, the hint line and the web view. Tapping
 * subscribe inserts a subscription asynchronously through SubscriptionsDAO. Once it is stored, the
 * activity opens the article list for that subscription and finishes itself.
 */
package org.bridedor.everystudent.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.bridedor.everystudent.R;
import org.bridedor.everystudent.database.SubscriptionsDAO;
import org.bridedor.everystudent.databinding.ActivitySubscriptionBinding;
import org.bridedor.everystudent.model.Special;
import org.bridedor.everystudent.model.Subscription;
import org.bridedor.everystudent.utils.AppAnalytics;
import org.parceler.Parcels;

/**
 * Activity which displays info about what is contains in this subscription
 * and allows users to sign ups
 *
 */
public class SubscriptionActivity extends AppCompatActivity implements View.OnClickListener, SubscriptionsDAO.SubscriptionInsertListener {

    public static final String SPECIAL_KEY = "special";

    public ActivitySubscriptionBinding binding;
    public Special special;

    /**
     * Puts the Special into the intent with the same key that loadSpecial reads back.
     */
    public static void start(Activity activity, Special special){
        Intent intent = new Intent(activity, SubscriptionActivity.class);
        intent.putExtra(SPECIAL_KEY, Parcels.wrap(special));
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);

        loadSpecial();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen event is named after the special's title and is only sent when unwrapping
        // produced a Special.
        if(special != null)
            AppAnalytics.handleScreenEvent(this, special.getTitle());
    }

    public final void loadSpecial(){
        special = Parcels.unwrap(getIntent().getParcelableExtra(SPECIAL_KEY));

        String specialTitle = "";

        if(special != null)
            specialTitle = special.getArticleTitle();

        // Load all the things...
        binding.subscribe.setOnClickListener(this);
        binding.title.setText(specialTitle);

        showOfferTag(specialTitle);

        // The web view shows the page at the special's invitation link.
        binding.webView.loadUrl(special.getInvitationLink());
    }

    public final void showOfferTag(String articleTitle){
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.icon_ok);
        int newHeight = getResources().getDimensionPixelSize(R.dimen.text_normal);
        // The width is scaled by the same factor as the height, so the icon keeps its aspect
        // ratio. For example, a 64x64 bitmap with newHeight 32 becomes 64*32/64 = 32 wide;
        // multiplying first limits integer rounding loss.
        b = Bitmap.createScaledBitmap(b, b.getWidth() * newHeight / b.getHeight(), newHeight, false);

        String invitation = getString(R.string.special_offer_tag);
        // The index is taken before the replacement, so it marks where the placeholder began.
        // Swapping it for a single space leaves exactly one character at that index for the image
        // span to cover.
        int index = invitation.indexOf("$tick");
        invitation = invitation.replace("$tick", " ");

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(invitation);
        ImageSpan image = new ImageSpan(this, b, DynamicDrawableSpan.ALIGN_BASELINE);
        // The span covers index..index+1, which is the lone space, so the tick icon is drawn in
        // place of the placeholder.
        stringBuilder.setSpan(image, index, index+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        binding.hint.setText(stringBuilder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.subscribe) {
            SubscriptionsDAO.insertAsync(this, special, this);
        }
    }

    @Override
    public void onSubscriptionInserted(Subscription subscription) {
        // finish removes this screen, so pressing back from the article list does not return to
        // the subscribe page.
        SubscriptionArticlesActivity.start(this, special.getTitle(), special.getArticleTitle());
        finish();
    }
}
