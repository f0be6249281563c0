// Stand-in for QMUI 1.x QMUIFragment: written from this app's callers, members they use only.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A screen of the activity's stack. Its view is built once by onCreateView() and kept while it is in the stack. */
public abstract class QMUIFragment extends Fragment {
    public static final TransitionConfig SCALE_TRANSITION_CONFIG = new TransitionConfig();

    /** A screen's enter and exit animations: this stand-in runs none. */
    public static final class TransitionConfig {
    }

    private View baseView;
    private QMUIFragment sourceFragment;
    private int sourceRequestCode;
    private int resultCode = Activity.RESULT_CANCELED;
    private Intent resultData;
    private Runnable pendingResult;

    protected abstract View onCreateView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (baseView == null) {
            baseView = onCreateView();
        } else if (baseView.getParent() instanceof ViewGroup) {
            ((ViewGroup) baseView.getParent()).removeView(baseView);
        }
        return baseView;
    }

    protected boolean canDragBack() {
        return true;
    }

    protected int backViewInitOffset() {
        return 0;
    }

    public TransitionConfig onFetchTransitionConfig() {
        return SCALE_TRANSITION_CONFIG;
    }

    public QMUIFragmentActivity getBaseFragmentActivity() {
        return (QMUIFragmentActivity) getActivity();
    }

    public void startFragment(QMUIFragment fragment) {
        QMUIFragmentActivity activity = getBaseFragmentActivity();
        if (activity != null) activity.startFragment(fragment);
    }

    /** This screen leaves the stack and the new one takes its place. */
    public void startFragmentAndDestroyCurrent(QMUIFragment fragment) {
        QMUIFragmentActivity activity = getBaseFragmentActivity();
        if (activity == null) return;
        activity.getSupportFragmentManager().popBackStack();
        activity.startFragment(fragment);
    }

    public void startFragmentForResult(QMUIFragment fragment, int requestCode) {
        fragment.sourceFragment = this;
        fragment.sourceRequestCode = requestCode;
        startFragment(fragment);
    }

    public void setFragmentResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    public void popBackStack() {
        QMUIFragmentActivity activity = getBaseFragmentActivity();
        if (activity != null) activity.popBackStack();
    }

    @Override
    public void onResume() {
        super.onResume();
        Runnable result = pendingResult;
        pendingResult = null;
        if (result != null) result.run();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Left the stack (not just destroyed with the activity): the asker gets the result now if it
        // is shown, else when it shows again.
        final QMUIFragment source = sourceFragment;
        sourceFragment = null;
        if (source == null || !isRemoving()) return;
        final int request = sourceRequestCode, code = resultCode;
        final Intent data = resultData;
        Runnable result = () -> source.onFragmentResult(request, code, data);
        if (source.isAdded() && source.isResumed()) result.run();
        else source.pendingResult = result;
    }
}
