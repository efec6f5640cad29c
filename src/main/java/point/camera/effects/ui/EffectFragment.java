/*
 * Shows an image full-screen and lets a child FilterFragment edit it, then reports the outcome to
 * an EffectListener. applyBitmap supplies the source image. The child's PreviewBitmapListener puts
 * each new result into imageView and resultBitmap. myClickHandler ends the session with onApply
 * (the result plus params built from the child) or onCancel. Any other button is passed to the
 * child by id, and the apply/cancel header is shown or hidden around it. onCreateView creates the
 * child, or finds it by tag, through ensureFilterFragment.
 */
package point.camera.effects.ui;

import static app.point.camera.utils.StringDecoder.decode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

import skdgg.point.camera.R;
import app.point.camera.common.AdjustParams;

public class EffectFragment extends Fragment {
    private static final String TAG = "skdgg.point.camera.gf.tq.bl";

    Context context;
    Activity activity;

    ImageView imageView;

    /**
     * The image given to applyBitmap. onActivityCreated shows it again.
     */
    Bitmap sourceBitmap;
    FilterFragment filterFragment;

    /**
     * Latest bitmap from the child's callback. It stays null until the first onBitmapChanged.
     */
    Bitmap resultBitmap;
    /**
     * Must be set through setListener before apply or cancel is pressed, because myClickHandler
     * calls it without a null check.
     */
    EffectListener listener;
    View headerView;

    public interface EmptyListener {
    }

    public interface EffectListener {
        void onCancel();

        void onApply(Bitmap bitmap, AdjustParams adjustParams);
    }

    public void myClickHandler(View view) {
        if (view.getId() == R.id.button_apply_filter) {
            // Nothing has been rendered yet, so the apply button behaves exactly like cancel.
            if (this.resultBitmap == null) {
                this.filterFragment.dismissFilterPanel();
                this.listener.onCancel();
                return;
            }
            // A new AdjustParams is built from the child's current params and handed to onApply
            // together with the last rendered bitmap.
            AdjustParams adjustParams = new AdjustParams(this.filterFragment.params);
            this.filterFragment.dismissFilterPanel();
            this.listener.onApply(this.resultBitmap, adjustParams);
        } else if (view.getId() == R.id.button_cancel_filter) {
            this.filterFragment.dismissFilterPanel();
            this.listener.onCancel();
        } else {
            // Looked up again only when onCreateView did not keep a header view.
            if (this.headerView == null) {
                this.headerView = getView().findViewById(R.id.full_fragment_apply_filter_header);
            }
            int id = view.getId();
            // Library cancel, library ok and filter reset bring the header back. Every other id
            // hides it, and the child then handles the press itself.
            if (id == R.id.button_lib_cancel || id == R.id.button_lib_ok || id == R.id.button_filter_reset) {
                this.headerView.setVisibility(View.VISIBLE);
            } else {
                this.headerView.setVisibility(View.INVISIBLE);
            }
            this.filterFragment.onButtonPressed(id);
        }
    }

    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // This runs after onCreateView, so imageView exists here. It shows the source even when
        // applyBitmap ran before the view was built.
        this.imageView.setImageBitmap(this.sourceBitmap);
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = getActivity();
        this.activity = getActivity();
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.full_fragment_effect, viewGroup, false);
        this.imageView = view.findViewById(R.id.imageView1);
        this.headerView = view.findViewById(R.id.full_fragment_apply_filter_header);
        // Logs whether the image view lookup returned null.
        Log.e(TAG, decode("idm8a2g7e3Vfi0e2w- 7i0s7 an-u4l6lc 1") + (this.imageView == null));
        ensureFilterFragment();
        return view;
    }

    public void onDetach() {
        super.onDetach();
        // Reset a private Fragment field through reflection
        try {
            // Either reflection failure is rethrown as a RuntimeException, so a missing or
            // inaccessible field ends the detach with an exception.
            Field declaredField = Fragment.class.getDeclaredField(decode("mdC8h2i7l3dfF0r2a-g7m0e7nat-M4a6nca1g-e8r2"));
            declaredField.setAccessible(true);
            declaredField.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super is not called, so nothing is written to the bundle for this fragment.
     */
    public void onSaveInstanceState(Bundle bundle) {
    }

    /**
     * Does work only while filterFragment is null. It first reuses a child already registered
     * under the tag; otherwise it adds a new child that gets this fragment's arguments. Either way
     * the child is then shown and given both callbacks.
     */
    void ensureFilterFragment() {
        if (this.filterFragment == null) {
            this.filterFragment = (FilterFragment) getChildFragmentManager().findFragmentByTag(decode("MdY8_2F7R3AfG0M2E-N7T0"));
            if (this.filterFragment == null) {
                this.filterFragment = new FilterFragment();
                Log.e(TAG, decode("Edf8f2e7c3tfF0r2a-g7m0e7nat- 4=6=c 1n-u8l2l6"));
                this.filterFragment.setArguments(getArguments());
                // The tag must be the same string used in the lookup above, or a recreated
                // fragment would add a second child instead of finding the first.
                getChildFragmentManager().beginTransaction().add(R.id.fragment_container, this.filterFragment, decode("MdY8_2F7R3AfG0M2E-N7T0")).commit();
            }
            getChildFragmentManager().beginTransaction().show(this.filterFragment).commit();
            // Attached on both paths, so a child found by tag also reports its bitmaps back to
            // this fragment.
            this.filterFragment.setBitmapCallback(new PreviewBitmapListener(this));
            this.filterFragment.setEventListener(new EffectEventListener(this));
        }
    }

    /**
     * Stores the source and displays it once the view exists. The child is updated only if it has
     * already been created.
     */
    public void applyBitmap(Bitmap bitmap, AdjustParams adjustParams) {
        this.sourceBitmap = bitmap;
        if (this.imageView != null) {
            this.imageView.setImageBitmap(this.sourceBitmap);
        }
        if (this.filterFragment != null) {
            // Chooses how the child shows the new source. If the uids match, showFilteredBitmap is
            // used: uid 5 against params uid 5. If either params object is null, or the uids
            // differ (5 against 7), showPreviewBitmap is used.
            if (adjustParams == null || this.filterFragment.params == null) {
                this.filterFragment.showPreviewBitmap(this.sourceBitmap);
            } else if (adjustParams.getUid() == this.filterFragment.params.uid) {
                this.filterFragment.showFilteredBitmap(this.sourceBitmap);
            } else {
                this.filterFragment.showPreviewBitmap(this.sourceBitmap);
            }
            // Non-null params are pushed into the child after the bitmap is shown.
            if (adjustParams != null) {
                this.filterFragment.applyParams(adjustParams);
            }
        }
    }

    public void setListener(EffectListener effectListener) {
        this.listener = effectListener;
    }
}
