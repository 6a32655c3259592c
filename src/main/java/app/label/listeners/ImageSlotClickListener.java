/*
 * Opens the LabelViewActivity image editor for one of the 28 image views in an IconGridBinding,
 * chosen by the index fixed at construction. Each click passes openEditor the view together with a
 * string key spelled like its binding field. Indices 0 and 11 select the two-image views, 1 to 10
 * and 12 to 19 the eighteen fifAndEig views, and 20 to 26 fourImage1 to fourImage7. Any other
 * index, including negatives and values above 26, selects fourImage8.
 */
package app.label.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.IconGridBinding;

import com.weltevo.smartprinter.ui.activities.label.LabelViewActivity;

/**
 * One instance serves one image slot; the index is final, so a given listener always opens the
 * same view.
 */
public final class ImageSlotClickListener implements View.OnClickListener {
    public final LabelViewActivity activity;
    /**
     * The views are looked up in this binding on each click, not at construction.
     */
    public final IconGridBinding imageSet;
    // Selects which image slot of the binding this listener opens.
    public final int index;

    /**
     * No argument is checked here; a null activity or binding fails only on the first click, when
     * its field is dereferenced.
     */
    public ImageSlotClickListener(LabelViewActivity a10, IconGridBinding l0, int i10) {
        this.index = i10;
        this.activity = a10;
        this.imageSet = l0;
    }

    @Override
    public final void onClick(View view) {
        // Each case reads exactly one view and returns at once, so no case falls through to the
        // next.
        final int index = this.index;
        switch (index) {
            // Slot 0 opens the first view of the two-image group.
            case 0: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView = this.imageSet.twoImage1;
                this.activity.openEditor(appCompatImageView, "twoImage1");
                return;
            }
            // Indices 1 to 10 map in order to fifAndEigImage1 to fifAndEigImage10, so the view
            // number equals the index; for example, index 4 opens fifAndEigImage4.
            case 1: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView2 = this.imageSet.fifAndEigImage1;
                this.activity.openEditor(appCompatImageView2, "fifAndEigImage1");
                return;
            }
            case 2: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView3 = this.imageSet.fifAndEigImage2;
                this.activity.openEditor(appCompatImageView3, "fifAndEigImage2");
                return;
            }
            case 3: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView4 = this.imageSet.fifAndEigImage3;
                this.activity.openEditor(appCompatImageView4, "fifAndEigImage3");
                return;
            }
            case 4: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView5 = this.imageSet.fifAndEigImage4;
                this.activity.openEditor(appCompatImageView5, "fifAndEigImage4");
                return;
            }
            case 5: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView6 = this.imageSet.fifAndEigImage5;
                this.activity.openEditor(appCompatImageView6, "fifAndEigImage5");
                return;
            }
            case 6: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView7 = this.imageSet.fifAndEigImage6;
                this.activity.openEditor(appCompatImageView7, "fifAndEigImage6");
                return;
            }
            case 7: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView8 = this.imageSet.fifAndEigImage7;
                this.activity.openEditor(appCompatImageView8, "fifAndEigImage7");
                return;
            }
            case 8: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView9 = this.imageSet.fifAndEigImage8;
                this.activity.openEditor(appCompatImageView9, "fifAndEigImage8");
                return;
            }
            case 9: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView10 = this.imageSet.fifAndEigImage9;
                this.activity.openEditor(appCompatImageView10, "fifAndEigImage9");
                return;
            }
            // This is the last slot where the index and the fifAndEig view number agree; the next
            // index opens a two-image view instead.
            case 10: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView11 = this.imageSet.fifAndEigImage10;
                this.activity.openEditor(appCompatImageView11, "fifAndEigImage10");
                return;
            }
            // Index 11 interrupts the fifAndEig run to open the second two-image view. After this
            // point the slot index and the view number no longer match.
            case 11: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView12 = this.imageSet.twoImage2;
                this.activity.openEditor(appCompatImageView12, "twoImage2");
                return;
            }
            // Indices 12 to 19 resume the fifAndEig run one behind, so the view number is the
            // index minus 1. For example, index 12 opens fifAndEigImage11 and index 19 opens
            // fifAndEigImage18.
            case 12: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView13 = this.imageSet.fifAndEigImage11;
                this.activity.openEditor(appCompatImageView13, "fifAndEigImage11");
                return;
            }
            case 13: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView14 = this.imageSet.fifAndEigImage12;
                this.activity.openEditor(appCompatImageView14, "fifAndEigImage12");
                return;
            }
            case 14: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView15 = this.imageSet.fifAndEigImage13;
                this.activity.openEditor(appCompatImageView15, "fifAndEigImage13");
                return;
            }
            case 15: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView16 = this.imageSet.fifAndEigImage14;
                this.activity.openEditor(appCompatImageView16, "fifAndEigImage14");
                return;
            }
            case 16: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView17 = this.imageSet.fifAndEigImage15;
                this.activity.openEditor(appCompatImageView17, "fifAndEigImage15");
                return;
            }
            case 17: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView18 = this.imageSet.fifAndEigImage16;
                this.activity.openEditor(appCompatImageView18, "fifAndEigImage16");
                return;
            }
            case 18: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView19 = this.imageSet.fifAndEigImage17;
                this.activity.openEditor(appCompatImageView19, "fifAndEigImage17");
                return;
            }
            // fifAndEigImage18 is the highest-numbered fifAndEig view that any index reaches.
            case 19: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView20 = this.imageSet.fifAndEigImage18;
                this.activity.openEditor(appCompatImageView20, "fifAndEigImage18");
                return;
            }
            // Indices 20 to 26 open fourImage1 to fourImage7, so the view number is the index
            // minus 19; for example, index 23 opens fourImage4.
            case 20: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView21 = this.imageSet.fourImage1;
                this.activity.openEditor(appCompatImageView21, "fourImage1");
                return;
            }
            case 21: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView22 = this.imageSet.fourImage2;
                this.activity.openEditor(appCompatImageView22, "fourImage2");
                return;
            }
            case 22: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView23 = this.imageSet.fourImage3;
                this.activity.openEditor(appCompatImageView23, "fourImage3");
                return;
            }
            case 23: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView24 = this.imageSet.fourImage4;
                this.activity.openEditor(appCompatImageView24, "fourImage4");
                return;
            }
            case 24: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView25 = this.imageSet.fourImage5;
                this.activity.openEditor(appCompatImageView25, "fourImage5");
                return;
            }
            case 25: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView26 = this.imageSet.fourImage6;
                this.activity.openEditor(appCompatImageView26, "fourImage6");
                return;
            }
            // 26 is the highest explicit index; fourImage8 has no case of its own and is reached
            // only through default.
            case 26: {
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView27 = this.imageSet.fourImage7;
                this.activity.openEditor(appCompatImageView27, "fourImage7");
                return;
            }
            // There is no bounds check: any unmatched index, such as 27, 40 or -1, opens
            // fourImage8 rather than throwing.
            default:
                int unsetValue = LabelViewActivity.UNSET_VALUE;
                AppCompatImageView appCompatImageView28 = this.imageSet.fourImage8;
                this.activity.openEditor(appCompatImageView28, "fourImage8");
                return;
        }
    }
}
