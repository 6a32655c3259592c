/*
 * Base class for the editor's tool pages. Each Android lifecycle callback calls super first and
 * then its tool hook, so subclasses override only the hooks. onAttach keeps the editor activity
 * when the host is one, and requireEditorActivity and requireEditor fail fast when it is not.
 * onCreateView caches the arguments and the view the tool inflates. The pause, stop and destroy
 * hooks set the called flag, which a tool that overrides them without calling super must set
 * itself.
 */
package app.editor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;

import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity;

/**
 * Base of the editor's tool pages. It keeps the editor activity under the two names the tools use
 * and routes the real fragment lifecycle to the hooks the tools override (onToolCreate,
 * onCreateToolView, onToolActivityCreated, onToolPause, onToolStop, onToolDestroy).
 */
public class BaseEditorFragment extends Fragment {
    public PhotoEditorClasActivity editorActivity;
    public PhotoEditorClasActivity hostActivity;
    public Bundle arguments;
    public View view;
    public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();
    /** Set by the tools' hooks where the fragment's own super call was inlined. */
    public boolean called;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an editor host fills both fields. Attached to any other activity they stay null, so
        // getEditorActivity returns null and requireEditorActivity throws.
        if (context instanceof PhotoEditorClasActivity) {
            editorActivity = (PhotoEditorClasActivity) context;
            hostActivity = editorActivity;
        }
    }

    public PhotoEditorClasActivity getEditorActivity() {
        return editorActivity;
    }

    /**
     * Throws instead of returning null, so tool code that needs the editor stops at its first call
     * before attach or after detach.
     */
    public PhotoEditorClasActivity requireEditorActivity() {
        if (editorActivity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to the editor.");
        }
        return editorActivity;
    }

    public PhotoEditorClasActivity requireEditor() {
        return requireEditorActivity();
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this fails
     * the same way.
     */
    public Resources requireResources() {
        return requireContext().getResources();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onToolCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached before the tool builds its view, so onCreateToolView can already read the
        // arguments field.
        arguments = getArguments();
        View created = onCreateView(inflater, container);
        // A tool that keeps the base onCreateToolView returns null here, and the fragment then has
        // no view of its own.
        view = created;
        return created;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return onCreateToolView(inflater, container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onToolActivityCreated(savedInstanceState);
    }

    public void onStart(Bundle savedInstanceState) {
    }

    @Override
    public void onPause() {
        super.onPause();
        onToolPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        onToolStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onToolDestroy();
    }

    public void onToolActivityCreated(Bundle savedInstanceState) {
    }

    public void onToolCreate(Bundle savedInstanceState) {
    }

    public View onCreateToolView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * Tools that override this without calling super must set called themselves, as
     * CropFragment.onToolDestroy does.
     */
    public void onToolDestroy() {
        called = true;
    }

    public void onToolPause() {
        called = true;
    }

    public void onToolStop() {
        called = true;
    }
}
