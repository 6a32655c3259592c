/*
 * Handles taps on rows of the scanned-file list and picks its behaviour by the type code given at
 * construction. Both branches read the file list and activity from the adapter's owner, which must
 * be a ScanArgs. They use the holder's current adapter position to select the ImageFileModel. Code
 * 0 opens the image in PrintImageViewActivity. Any other code shows a themed popup menu anchored
 * to the tapped view, and item clicks in that menu go to a ScannerMenuClickListener for that file.
 */
package app.adapter;

import com.weltevo.smartprinter.R;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupMenu;

import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity;
import com.weltevo.smartprinter.ui.activities.scanner.ScannerFileListActivity;

import app.model.ImageFileModel;
import app.scanner.handlers.ScanArgs;
import app.scanner.handlers.ScannerMenuClickListener;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener2 implements View.OnClickListener {
    /**
     * 0 opens the image viewer; every other value shows the popup menu.
     */
    public final int type;
    public final StickerListAdapter adapter;
    public final LayoutViewHolder holder;

    public ItemClickListener2(StickerListAdapter stickerListAdapter, LayoutViewHolder layoutViewHolder, int type) {
        this.type = type;
        this.adapter = stickerListAdapter;
        this.holder = layoutViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ViewHolder viewHolder = this.holder;
        StickerListAdapter adapter = this.adapter;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                // The cast fails with ClassCastException if the adapter's owner is anything other
                // than a ScanArgs.
                ScanArgs scanArgs = (ScanArgs) adapter.owner;
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // A negative position (NO_POSITION) means the holder is no longer bound, for
                // example during a tap while the row is being removed. Indexing the file list with
                // it would throw, so the tap is ignored.
                if (bindingAdapterPosition < 0) {
                    return;
                }
                scanArgs.getClass();
                ScannerFileListActivity scannerFileListActivity = scanArgs.activity;
                Intent intent = new Intent(scannerFileListActivity, PrintImageViewActivity.class);
                // The viewer receives a path string, scannedImagesDir joined with the selected
                // item's file name, together with isFromScanner set to true.
                intent.putExtra("image_path", new File(scannerFileListActivity.scannedImagesDir,
                        ((ImageFileModel) scanArgs.files.get(bindingAdapterPosition)).fileName).toString());
                intent.putExtra("isFromScanner", true);
                scannerFileListActivity.startActivity(intent);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                ScanArgs scanArgs = (ScanArgs) adapter.owner;
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition < 0) {
                    return;
                }
                // The popup needs a non-null anchor view; a null view throws here, before any menu
                // work starts.
                Intrinsics.checkNotNull(view);
                scanArgs.getClass();
                ImageFileModel imageFileModel = (ImageFileModel) scanArgs.files.get(bindingAdapterPosition);
                int i = ScannerFileListActivity.INITIAL_STATE;
                ScannerFileListActivity scannerFileListActivity = scanArgs.activity;
                scannerFileListActivity.getClass();
                try {
                    // Wrapping the activity in PopupMenuStyle themes this menu without changing
                    // the activity's own theme.
                    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(scannerFileListActivity, R.style.PopupMenuStyle);
                    PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, view);
                    popupMenu.getMenuInflater().inflate(R.menu.scanner_file_menu, popupMenu.getMenu());
                    // The menu handler is given the file model captured now rather than a
                    // position, so it still refers to this file if the list changes later.
                    popupMenu.setOnMenuItemClickListener(
                            new ScannerMenuClickListener(scannerFileListActivity, imageFileModel));
                    // Force the popup to show item icons through the hidden helper
                    try {
                    // PopupMenu's declared fields are scanned for one named mPopup, whose helper
                    // object offers setForceShowIcon. The loop stops at the first match, and if no
                    // field matches, no icons are forced.
                    Field[] declaredFields = popupMenu.getClass().getDeclaredFields();
                    Intrinsics.checkNotNull(declaredFields);
                    for (Field field : declaredFields) {
                        if (Intrinsics.areEqual("mPopup", field.getName())) {
                            field.setAccessible(true);
                            Object obj = field.get(popupMenu);
                            // The method is looked up on the helper's runtime class. Any
                            // reflection failure only leaves the icons out; the menu still shows.
                            Method method = Class.forName(obj.getClass().getName())
                                    .getMethod("setForceShowIcon", Boolean.TYPE);
                            Intrinsics.checkNotNullExpressionValue(method, "getMethod(...)");
                            method.invoke(obj, Boolean.TRUE);
                            break;
                        }
                    }
                    } catch (Exception iconsNotForced) {
                    }
                    // Failures while building or showing the menu are swallowed by the outer
                    // catch, and the tap then does nothing visible.
                    popupMenu.show();
                } catch (Exception unused) {
                }
                return;
            }
        }
    }
}
