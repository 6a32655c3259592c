/*
 * Adapts a Kotlin Function1 to two callback interfaces, ValueListener and Consumer2, forwarding
 * each delivered value to the function. The kind chosen at construction selects a switch branch.
 * Every branch invokes the function with the value unchanged; the branches differ only in which
 * static state field they read first.
 */
package app.config;

import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity;
import com.weltevo.smartprinter.ui.activities.scanner.ScannerFileListActivity;

import app.editor.fragment.CropFragment;

import kotlin.jvm.functions.Function1;

import reactive.Consumer2;

import tasks.ValueListener;

public final class SwitchCallback implements ValueListener, Consumer2 {
    /**
     * Selects the branch in both methods. accept treats 0 apart from every other value, while
     * onValue gives 1 to 8 their own cases and sends everything else to default.
     */
    public final int kind;
    public final Function1 function;

    public SwitchCallback(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Function1 function = this.function;
        // Example: kind 0 takes the first case; kind 5 falls to default here and reads
        // ScannerFileListActivity.scannerState before invoking the function.
        switch (kind) {
            case 0: {
                // The function's return value is discarded.
                function.invoke(value);
                return;
            }
            default: {
                int scannerState = ScannerFileListActivity.scannerState;
                function.invoke(value);
                return;
            }
        }
    }

    @Override
    public final void onValue(Object value) {
        int kind = this.kind;
        Function1 function = this.function;
        // Example: kinds 1 to 7 read PhotoEditorClasActivity.editorState, while kind 8, 0 or any
        // other value reads CropFragment.cropState, and then each makes the same invoke.
        switch (kind) {
            case 1: {
                int editorState = PhotoEditorClasActivity.editorState;
                function.invoke(value);
                return;
            }
            case 2: {
                int editorState = PhotoEditorClasActivity.editorState;
                function.invoke(value);
                return;
            }
            case 3: {
                int editorState = PhotoEditorClasActivity.editorState;
                function.invoke(value);
                return;
            }
            case 4: {
                int editorState = PhotoEditorClasActivity.editorState;
                function.invoke(value);
                return;
            }
            case 5: {
                int editorState = PhotoEditorClasActivity.editorState;
                function.invoke(value);
                return;
            }
            case 6: {
                int editorState = PhotoEditorClasActivity.editorState;
                function.invoke(value);
                return;
            }
            case 7: {
                int editorState = PhotoEditorClasActivity.editorState;
                function.invoke(value);
                return;
            }
            case 8: {
                int cropState = CropFragment.cropState;
                function.invoke(value);
                return;
            }
            default: {
                int cropState = CropFragment.cropState;
                function.invoke(value);
                return;
            }
        }
    }
}
