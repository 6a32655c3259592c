/*
 * Serves three kinds of paged content from one adapter, chosen by a final mode. Mode 0 binds
 * OnboardingModel pages into item_onboarding. Mode 1 inflates a list of layout resource ids as
 * fixed pages. Mode 2 renders each page of a PdfRenderer into a bitmap. The data field holds a
 * List in modes 0 and 1 and the renderer in mode 2, and each method casts it according to the
 * mode. In mode 1 getItemViewType returns the layout id itself, which RecyclerView hands back to
 * onCreateViewHolder to inflate.
 */
package app.adapter;

import com.weltevo.smartprinter.R;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model.OnboardingModel;

import onboarding.OnboardingBinding;

public final class OnboardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Object data;
    public final int viewType;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_onboarding, viewGroup, false);
                // missingId follows the child being checked, so the exception names the first
                // absent view among description, image and title.
                int missingId = R.id.onboardingDescription;
                TextView description = (TextView) ViewBindings.findChildViewById(itemView, R.id.onboardingDescription);
                if (description != null) {
                    missingId = R.id.onboardingImage;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, R.id.onboardingImage);
                    if (image != null) {
                        missingId = R.id.title;
                        TextView textTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                        if (textTitle != null) {
                            return new OnboardingHolder(new OnboardingBinding((ConstraintLayout) itemView, description, image, textTitle));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Example: with data [layoutA, layoutB], position 1 makes getItemViewType return
                // layoutB, which arrives here as i and is inflated as is.
                View itemView2 = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
                Intrinsics.checkNotNull(itemView2);
                return new PlaceholderViewHolder(itemView2);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View itemView3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pdf_page, viewGroup, false);
                Intrinsics.checkNotNull(itemView3);
                return new ImageViewHolder(itemView3);
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.viewType) {
            case 1:
                return ((Number) ((List<?>) this.data).get(i)).intValue();
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        int size;

        switch (this.viewType) {
            case 0:
                size = ((List<?>) this.data).size();
                break;
            case 1:
                size = ((List<?>) this.data).size();
                break;
            default:
                size = ((PdfRenderer) this.data).getPageCount();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        switch (this.viewType) {
            case 0:
                OnboardingHolder holder = (OnboardingHolder) baseViewHolder;
                OnboardingModel item = (OnboardingModel) ((List<?>) this.data).get(i);
                OnboardingBinding binding = holder.binding;
                ImageView imageView = binding.image;
                int imageRes = item.image;
                imageView.setImageResource(imageRes);
                binding.title.setText(item.title);
                binding.description.setText(item.description);
                break;
            case 1:
                // Inflated layouts are shown exactly as inflated, with no data bound.
                break;
            default:
                ImageViewHolder holder2 = (ImageViewHolder) baseViewHolder;
                PdfRenderer pdfRenderer = (PdfRenderer) this.data;
                // Positions at or past the page count bind nothing, leaving whatever bitmap the
                // holder showed before.
                if (pdfRenderer.getPageCount() > i) {
                    try {
                        // Renders the whole page into a new ARGB_8888 bitmap of the page's width
                        // and height, with no clip rectangle or transform matrix. The page is then
                        // closed, since PdfRenderer keeps only one page open at a time.
                        PdfRenderer.Page page = pdfRenderer.openPage(i);
                        Bitmap createBitmap =
                                Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                        page.render(createBitmap, null, null, 1);
                        holder2.image.setImageBitmap(createBitmap);
                        page.close();
                        break;
                    } catch (Exception e) {
                        // Failures are only logged, so the row keeps its previous image.
                        e.printStackTrace();
                        break;
                    }
                }
                break;
        }

    }

    /**
     * Mode 2 constructor. The adapter closes this renderer when detached.
     */
    public OnboardingAdapter(final PdfRenderer pdfRenderer) {

        this.viewType = 2;

        this.data = pdfRenderer;
    }

    /**
     * List constructor for modes 0 and 1. The two branches differ only in the parameter name used
     * in the null-check message.
     */
    public OnboardingAdapter(final int viewType, List<?> items) {

        this.viewType = viewType;

        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(items, "layouts");
                this.data = items;
                break;
            default:
                Intrinsics.checkNotNullParameter(items, "onboardingData");
                this.data = items;
                break;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        switch (this.viewType) {
            case 2:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                try {
                    // close() declares no checked exception; this keeps the IOException handler valid
                    if (false) {
                        throw (IOException) null;
                    }
                    ((PdfRenderer) this.data).close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }

    }
}
