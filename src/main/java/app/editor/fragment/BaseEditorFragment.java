package app.editor.fragment;

import android.app.Activity;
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
 * and routes the real fragment lifecycle to the short hooks the tools override:
 * D onActivityCreated, G onCreate, H onCreateView, I onDestroy, M onPause, Q onStop.
 */
public class BaseEditorFragment extends Fragment {
    public PhotoEditorClasActivity editorActivity;
    public PhotoEditorClasActivity hostActivity;
    public Bundle arguments;
    public View view;
    public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();
    /** Set by the tools' hooks where the fragment's own super call was inlined. */
    public boolean g0;
    public boolean called;

    /** Hands the tool its arguments (the editor's extras for the tool bar). */
    public void Y(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PhotoEditorClasActivity) {
            editorActivity = (PhotoEditorClasActivity) context;
            hostActivity = editorActivity;
        }
    }

    public PhotoEditorClasActivity getEditorActivity() {
        return editorActivity;
    }

    public PhotoEditorClasActivity requireEditorActivity() {
        if (editorActivity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to the editor.");
        }
        return editorActivity;
    }

    public PhotoEditorClasActivity requireEditor() {
        return requireEditorActivity();
    }

    /** The activity, for dialogs and toasts. */
    public Activity r() {
        return requireActivity();
    }

    /** The context, or null when not attached. */
    public Context u() {
        return getContext();
    }

    public Resources x() {
        return requireContext().getResources();
    }

    public Resources requireResources() {
        return requireContext().getResources();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        G(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arguments = getArguments();
        View created = onCreateView(inflater, container);
        view = created;
        return created;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return H(inflater, container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        D(savedInstanceState);
    }

    public void onStart(Bundle savedInstanceState) {
    }

    @Override
    public void onPause() {
        super.onPause();
        M();
    }

    @Override
    public void onStop() {
        super.onStop();
        Q();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        I();
    }

    public void D(Bundle savedInstanceState) {
    }

    public void G(Bundle savedInstanceState) {
    }

    public View H(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void I() {
        g0 = true;
    }

    public void M() {
        g0 = true;
    }

    public void Q() {
        g0 = true;
    }
}
