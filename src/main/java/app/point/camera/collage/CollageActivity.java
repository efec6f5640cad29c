/*
 * Runs the collage editor. loadPhotos decodes the photos first: one path from the start screen, or
 * up to ten MediaStore ids with orientations. onCreate then builds a CollageEditorState view and
 * wires the seek bars, tool buttons and tab panels to it. The view keeps one group of CollageItems
 * per layout of the chosen family and draws the shown group over a colour, pattern or blurred
 * background. Effects replace entries of photos, while bitmapCache keeps the originals for
 * re-editing and reset. Saving builds the bitmap on the main thread and writes a PNG from a
 * background task.
 */
package app.point.camera.collage;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

import app.imaging.blur.BlurHelper;
import app.point.camera.common.AdjustParams;
import app.point.camera.common.TaskRunner;
import app.point.camera.decode.BitmapLoader;
import app.point.camera.effects.sticker.MirrorStickerView;
import app.point.camera.decode.ExifRotator;
import app.point.camera.decode.SampledBitmapLoader;
import app.point.camera.item.FontPicker;
import app.point.camera.item.StyleListener;
import app.point.camera.item.TextLayer;
import app.point.camera.qr.StoragePaths;
import app.point.camera.utils.StringDecoder;
import point.camera.effects.ui.EffectFragment;
import point.camera.effects.ui.FontEditorFragment;
import point.camera.mask.BaseLayout;
import point.camera.mask.CompositionGrid;
import point.camera.mask.EightCellLayouts;
import point.camera.mask.FiveCellLayouts;
import point.camera.mask.FourCellLayouts;
import point.camera.mask.IntSize;
import point.camera.mask.MaskLayer;
import point.camera.mask.NineCellLayouts;
import point.camera.mask.OneCellLayouts;
import point.camera.mask.SevenCellLayouts;
import point.camera.mask.SixCellLayouts;
import point.camera.mask.TenCellLayouts;
import point.camera.mask.ThreeCellLayouts;
import point.camera.mask.TwoCellLayouts;
import skdgg.point.camera.R;

/**
 * The collage editor. The photos come from the gallery (ids and orientations, and the two kind
 * flags) or, as one picture, from the start. The scrapbook flag makes bounds-locked photos that
 * keep their own place, starting from CompositionGrid's cells; the shape flag puts every cell
 * behind a mask shape. Without the scrapbook flag the layouts are the family of the photo count.
 */
public class CollageActivity extends AppCompatActivity implements StyleListener {
    /** The single picture that the start hands over from another app. */
    public static final String EXTRA_IMAGE_PATH = "image_path";
    /**
     * Shape cells cycle through these masks by cell index, so the index wraps: cell 12 gets 12 %
     * 11 = 1, the second mask.
     */
    static final int[] MASKS = {R.drawable.mask_circle, R.drawable.mask_heart, R.drawable.mask_hexagon,
            R.drawable.mask_diamond, R.drawable.mask_clover, R.drawable.mask_butterfly, R.drawable.mask_cloud,
            R.drawable.mask_leaf, R.drawable.mask_paw, R.drawable.mask_left_foot, R.drawable.mask_twitter};
    /**
     * Background patterns for the patterns panel; their ids reach setIcon through
     * BackgroundPickListener, which tiles them.
     */
    static final int[] PATTERNS = {R.drawable.pattern_dots, R.drawable.pattern_stripes, R.drawable.pattern_checks};
    /**
     * The tab row's icons, given to PageTabListener together with tabRecycler.
     */
    static final int[] TABS = {R.drawable.tab_close, R.drawable.tab_layouts, R.drawable.tab_patterns, R.drawable.tab_stickers};
    static final int[] STICKERS = {R.drawable.sticker_star, R.drawable.sticker_moon, R.drawable.sticker_flower};
    /**
     * Highlight for the picked icon in every picker and the colour of the grid selection outline.
     */
    static final int SELECTED_COLOR = 0xFF4FC3F7;
    /**
     * Bundle key under which textLayers is saved and read back in onCreate.
     */
    static final String SAVED_TEXTS = "text_layers";

    /**
     * editor and editorState are set to the same view in onCreate.
     */
    CollageEditorState editor;
    CollageEditorState editorState;
    RelativeLayout mainLayout;
    View tabContainer;
    RecyclerView tabRecycler;
    /**
     * Panels for layouts, patterns and stickers, in that order; reset relies on index 0 being the
     * layouts picker.
     */
    List<BaseRecyclerAdapter> tabAdapters = new ArrayList<>();
    /**
     * Created on the first press of the colours button and reused after that.
     */
    ColorPickerAdapter colorAdapter;
    /** The photo of each index as it is now. */
    ArrayList<Bitmap> photos = new ArrayList<>();
    /** The photos as they were loaded. */
    Bitmap[] bitmapCache;
    ArrayList<TextLayer> fontList = new ArrayList<>();
    /**
     * Saved in onSaveInstanceState, restored through FontLoadTask, and replaced by a copy in
     * reset.
     */
    ArrayList<TextLayer> textLayers = new ArrayList<>();
    /**
     * Set to false in onCreate while the saved texts' fonts are still being loaded.
     */
    boolean layersLoaded = true;
    /**
     * Spinner centred in the main layout while those fonts load.
     */
    View loadingView;
    FontEditorFragment textFragment;
    FragmentRemovalCallback fontListener;
    FontPicker fontLoader;
    /**
     * Kept so that onDestroy can cancel a load that is still running.
     */
    FontLoadTask fontLoadTask;
    EffectFragment effectFragment;
    FrameLayout stickerContainer;
    /** The stickers in their order, the last on top, and their pictures. */
    ArrayList<MirrorStickerView> stickers = new ArrayList<>();
    ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * The sticker in edit mode; each newly added sticker takes edit mode from it.
     */
    MirrorStickerView currentSticker;
    /** The saved picture's configuration. */
    Bitmap.Config options = Bitmap.Config.ARGB_8888;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Photos are loaded before any view exists. A launch with no readable photo therefore
        // finishes at once, and the editor's constructor can size photoParams from photos.
        loadPhotos(intent);
        if (photos.isEmpty()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_collage);
        mainLayout = findViewById(R.id.collage_main_layout);
        // Both kind flags default to false, so a launch that carries only the single image path
        // opens as a plain grid.
        boolean scrapBook = intent.getBooleanExtra(StringDecoder.decode("ids8_2s7c3rfa0p2_-b7o0o7ka"), false);
        boolean shape = intent.getBooleanExtra(StringDecoder.decode("ids8_2s7h3afp0e2"), false);
        // Adding the editor at index 0 puts it beneath the container's other children, and beneath
        // the text overlay that is appended later.
        editor = editorState = new CollageEditorState(this, scrapBook, shape);
        ((FrameLayout) findViewById(R.id.collage_view_container)).addView(editor, 0);
        stickerContainer = findViewById(R.id.sticker_container);

        // A single listener serves all four seek bars.
        CollageSeekBarListener seekBarListener = new CollageSeekBarListener(this);
        for (int id : new int[]{R.id.seekbar_round, R.id.seekbar_padding, R.id.seekbar_size, R.id.seekbar_collage_blur}) {
            ((SeekBar) findViewById(id)).setOnSeekBarChangeListener(seekBarListener);
        }
        // initTabs calls editor.family, so it has to run after the editor has been created.
        initTools();
        initTabs(scrapBook, shape);
        findViewById(R.id.button_effect).setOnClickListener(v -> openEffect());
        fontListener = new FragmentRemovalCallback(this);
        // The text button passes null where a tapped text passes the picked layer.
        findViewById(R.id.button_text).setOnClickListener(v -> new FragmentLoader(this).onFontChosen(null));
        findViewById(R.id.button_save).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.save_question)
                .setPositiveButton(R.string.save, new ConfirmClickListener(this))
                .setNegativeButton(android.R.string.cancel, new NoOpDialogListener(this))
                .show());
        findViewById(R.id.button_reset).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.reset_question)
                .setPositiveButton(R.string.reset, new ResetDialogClickListener(this))
                .setNegativeButton(android.R.string.cancel, new NoOpDialogListener(this))
                .show());
        // Saved texts mean the activity is being re-created. Their fonts are loaded in the
        // background first, with a spinner covering the wait.
        if (savedInstanceState != null && savedInstanceState.getSerializable(SAVED_TEXTS) != null) {
            layersLoaded = false;
            loadingView = new ProgressBar(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mainLayout.addView(loadingView, params);
            fontLoadTask = new FontLoadTask((ArrayList<TextLayer>) savedInstanceState.getSerializable(SAVED_TEXTS));
            fontLoadTask.execute();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written as a Serializable; onCreate reads it back under the same key.
        outState.putSerializable(SAVED_TEXTS, textLayers);
    }

    @Override
    protected void onDestroy() {
        // Stops a font load that may still be running when the activity goes away.
        if (fontLoadTask != null) {
            fontLoadTask.cancel();
        }
        super.onDestroy();
    }

    /**
     * Opens the effect panel on the selected photo as it was loaded, with the settings it was
     * last given.
     */
    void openEffect() {
        // Does nothing until a cell is selected.
        if (editor.selectedIndex < 0) {
            return;
        }
        // Item indices wrap over the photos. With 3 photos, selecting cell 5 edits photo 5 % 3 =
        // 2.
        editor.effectIndex = editor.selectedIndex % photos.size();
        setEffectMode(true);
        // Always starts from the photo as loaded in bitmapCache, with the settings last stored in
        // photoParams (null the first time), so repeated edits don't pile up on each other.
        effectFragment.applyBitmap(bitmapCache[editor.effectIndex], editor.photoParams[editor.effectIndex]);
    }

    void setEffectMode(boolean on) {
        // The fragment is created once, on first use, and committed immediately so that the show
        // or hide below can act on it.
        if (effectFragment == null) {
            effectFragment = new EffectFragment();
            effectFragment.setListener(new CollageResultListener(this));
            getSupportFragmentManager().beginTransaction().add(R.id.collage_effect_container, effectFragment).commitNow();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        (on ? transaction.show(effectFragment) : transaction.hide(effectFragment)).commitNow();
    }

    /** The effect layouts' buttons. */
    public void myClickHandler(View view) {
        // Forwards to the effect fragment, which exists once the effect panel has been opened.
        effectFragment.myClickHandler(view);
    }

    /** A picked sticker joins the others on top, in edit mode. */
    void addSticker(int res) {
        // Decoded at full resource size. The bitmap is added to bitmaps in step with stickers, so
        // both lists share indices.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), res);
        MirrorStickerView sticker = new MirrorStickerView(this, bitmap);
        sticker.setCallback(new StickerEditListener(this, sticker, bitmap));
        // Only the newest sticker stays in edit mode.
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        stickerContainer.addView(sticker);
        stickers.add(sticker);
        bitmaps.add(bitmap);
        currentSticker = sticker;
    }

    /** The text overlay over the collage. */
    void initFontEditor() {
        // The overlay shares editor.matrix, so texts use the collage's coordinates with the same
        // offset as the photos. It is appended to the container, above the editor.
        fontLoader = new FontPicker(this, editor.matrix, this);
        fontLoader.setLayers(textLayers);
        ((FrameLayout) findViewById(R.id.collage_view_container)).addView(fontLoader);
    }

    /** Shows the texts as they are now. */
    void showTexts() {
        // The overlay is created the first time texts are shown.
        if (fontLoader == null) {
            initFontEditor();
        }
        fontLoader.setLayers(textLayers);
    }

    /** A tapped text opens in the font editor. */
    @Override
    public void onFontPicked(FontPicker picker) {
        // Passes the tapped layer, whereas the text button passes null.
        new FragmentLoader(this).onFontChosen(picker.getPicked());
    }

    /**
     * Loads the fonts of the texts saved before the activity was re-created, off the main
     * thread, and hands the texts to CollageLoadListener.
     */
    class FontLoadTask extends TaskRunner {
        final ArrayList<TextLayer> layers;

        FontLoadTask(ArrayList<TextLayer> layers) {
            this.layers = layers;
        }

        @Override
        protected Object execute(Object[] params) {
            // Runs in the background: every restored layer has its own font path applied again,
            // with this activity as context, before the texts are handed on.
            for (TextLayer layer : layers) {
                layer.setFontPath(layer.getFontPath(), CollageActivity.this);
            }
            return layers;
        }

        @Override
        protected void onPostExecute(Object result) {
            // The restored layers go to CollageLoadListener first; showTexts then creates the
            // overlay if needed and shows textLayers.
            new CollageLoadListener(CollageActivity.this).onFontsReady(layers);
            showTexts();
        }

        @Override
        protected void onCancelled() {
            new CollageLoadListener(CollageActivity.this).onCancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Back doesn't close the editor at once; it opens a confirmation dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.leave_question)
                .setPositiveButton(R.string.leave, new FinishActivityListener(this))
                .setNegativeButton(android.R.string.cancel, new IgnoreDialogListener(this))
                .show();
    }

    /** The seek bars as the collage opens. */
    void resetSeekBars() {
        ((SeekBar) findViewById(R.id.seekbar_round)).setProgress(0);
        ((SeekBar) findViewById(R.id.seekbar_padding)).setProgress(0);
        ((SeekBar) findViewById(R.id.seekbar_size)).setProgress(100);
        ((SeekBar) findViewById(R.id.seekbar_collage_blur)).setProgress(0);
    }

    /**
     * Carries the built bitmap from CollageBindTask on the main thread to the saving thread.
     */
    static class CollageTaskState {
        final CollageActivity activity;
        Bitmap result;

        CollageTaskState(CollageActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Saves the collage: the picture is built on the main thread, which draws the view, and
     * written as a PNG into the save folder here; the user is told where it went.
     */
    class CollageTask extends TaskRunner {
        @Override
        protected Object execute(Object[] params) {
            CollageTaskState state = new CollageTaskState(CollageActivity.this);
            // Drawing the collage touches the view, so that step is wrapped in a FutureTask and
            // run on the main thread.
            FutureTask<Void> bind = new FutureTask<>(new CollageBindTask(state), null);
            runOnUiThread(bind);
            // The file name carries the current time in milliseconds.
            File file = new File(StoragePaths.resolveSavePath(CollageActivity.this, false, false, false),
                    "collage_" + System.currentTimeMillis() + ".png");
            try {
                // get blocks this background thread until the main thread has filled state.result.
                // An exception from the build ends up in the catch, and the save is reported as
                // failed.
                bind.get();
                // Creates the save folder if it doesn't exist yet.
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality value of 100 has no effect.
                    state.result.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return file.getPath();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Object path) {
            // A null path means that some step of the save failed.
            Toast.makeText(CollageActivity.this, path != null ? getString(R.string.saved_to, path)
                    : getString(R.string.save_failed), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads each photo sampled to the screen and turned by its orientation.
     */
    void loadPhotos(Intent intent) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The longer screen side bounds the sampling of each gallery photo, for example 2400 on a
        // 1080 x 2400 screen.
        int screen = Math.max(metrics.widthPixels, metrics.heightPixels);
        String single = intent.getStringExtra(EXTRA_IMAGE_PATH);
        if (single != null) {
            // A single path from another app is sampled to the screen's width and height. A failed
            // read leaves photos empty, and onCreate then finishes.
            try {
                addPhoto(new SampledBitmapLoader().loadSampledBitmap(this, new int[]{metrics.widthPixels, metrics.heightPixels}, single));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // The id and orientation arrays arrive under keys produced by StringDecoder and are
            // read at the same index.
            long[] ids = intent.getLongArrayExtra(StringDecoder.decode("pdh8o2t7o3_fi0d2_-l7i0s7ta"));
            int[] orientations = intent.getIntArrayExtra(StringDecoder.decode("pdh8o2t7o3_fo0r2i-e7n0t7aat-i4o6nc_1l-i8s2t6"));
            // At most ten photos are kept. Ids whose path lookup or decode fails are skipped
            // without counting, so later ids can take their places.
            for (int i = 0; ids != null && i < ids.length && photos.size() < 10; i++) {
                String path = photoPath(ids[i]);
                Bitmap bitmap = path == null ? null : BitmapLoader.loadBitmapSampled(path, screen);
                // Orientation 0 means no turn; any other value goes through ExifRotator.
                if (bitmap != null && orientations != null && orientations[i] != 0) {
                    bitmap = ExifRotator.rotate(bitmap, orientations[i]);
                }
                addPhoto(bitmap);
            }
        }
        // The photos as loaded are frozen here, before any effect replaces entries of photos;
        // openEffect and reset read from this array.
        bitmapCache = photos.toArray(new Bitmap[0]);
    }

    void addPhoto(Bitmap bitmap) {
        // Null loads are dropped, so photo indices stay dense from 0.
        if (bitmap != null) {
            photos.add(bitmap);
        }
    }

    String photoPath(long id) {
        // Queries the file path column of this id's MediaStore image row; a missing cursor or row
        // gives null. The cursor is closed by try-with-resources.
        try (Cursor cursor = getContentResolver().query(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * A button for each of CollageItem's transform codes, between the two scroll buttons.
     */
    void initTools() {
        LinearLayout buttons = findViewById(R.id.collage_tool_buttons);
        // Each label's index is the transform code passed to applyTool, so the string array's
        // order has to match CollageItem's codes.
        String[] labels = getResources().getStringArray(R.array.collage_tools);
        for (int code = 0; code < labels.length; code++) {
            final int operation = code;
            Button button = new Button(this);
            button.setText(labels[code]);
            button.setOnClickListener(v -> editor.applyTool(operation));
            // The code + 1 position inserts each button after the row's first child, in label
            // order.
            buttons.addView(button, code + 1);
        }
        HorizontalScrollView tools = findViewById(R.id.collage_tools);
        // The scroll is posted to the scroll view's queue rather than run inside the click.
        findViewById(R.id.button_tools_end).setOnClickListener(v -> tools.post(new ScrollToEndTask(this, tools)));
        findViewById(R.id.button_tools_start).setOnClickListener(v -> tools.post(new ScrollToStartTask(this, tools)));
    }

    /**
     * The tab row opens the panel with the layouts, the patterns or the stickers; the colours
     * have a button of their own that makes their list when it is first used.
     */
    void initTabs(boolean scrapBook, boolean shape) {
        tabContainer = findViewById(R.id.tab_container);
        tabRecycler = findViewById(R.id.tab_panel);
        tabRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Builds a 1 x 1 family only to count its layouts; the layouts picker gets one icon per
        // layout, all showing the same drawable.
        int[] layoutIcons = new int[editor.family(1, 1).getLayers().size()];
        Arrays.fill(layoutIcons, R.drawable.layout_icon);
        editor.iconSet = layoutIcons;
        // Layout picks go to a different listener for scrapbook, shape and plain grid collages.
        IconPickerAdapter.IconSelectionListener layoutListener = scrapBook ? new ScrapbookLayoutListener(this)
                : shape ? new IconChoiceHandler(this) : new IconSelectionHandler(this);
        tabAdapters.add(new IconPickerAdapter(layoutIcons, layoutListener, Color.TRANSPARENT, SELECTED_COLOR, false, true));
        tabAdapters.add(new IconPickerAdapter(PATTERNS, new BackgroundPickListener(this), Color.TRANSPARENT, SELECTED_COLOR, true, true));
        // addSticker itself serves as the listener and receives the picked id.
        tabAdapters.add(new IconPickerAdapter(STICKERS, this::addSticker, Color.TRANSPARENT, SELECTED_COLOR, true, false));

        RecyclerView tabRow = findViewById(R.id.tab_row);
        tabRow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabRow.setAdapter(new IconPickerAdapter(TABS, new PageTabListener(this, tabRecycler), Color.TRANSPARENT, SELECTED_COLOR, false, true));
        findViewById(R.id.button_colors).setOnClickListener(v -> {
            // The colour list is built lazily and reused; like patterns, its picks go to setIcon.
            if (colorAdapter == null) {
                colorAdapter = new ColorPickerAdapter(new BackgroundPickListener(this), Color.TRANSPARENT, SELECTED_COLOR);
            }
            tabRecycler.setAdapter(colorAdapter);
            tabContainer.setVisibility(View.VISIBLE);
        });
    }

    /**
     * The collage view: the cells of the chosen layout, each a CollageItem showing one photo, over
     * the background.
     */
    public static class CollageEditorState extends View {
        final CollageActivity activity;
        final boolean scrapBook;
        final boolean shape;
        /**
         * Rebuilt at every size change, whereas the items in groups survive the rebuild.
         */
        List<MaskLayer> layouts;
        /**
         * One ItemSelection per layout, in the same order as layouts, created only while groups is
         * empty.
         */
        final List<ItemSelection> groups = new ArrayList<>();
        /**
         * The layout currently shown and edited.
         */
        int groupIndex;
        /** The group that a size change re-shapes. */
        int sizeTarget;
        /**
         * -1 means nothing is selected.
         */
        int selectedIndex = -1;
        CollageItem selectedItem;
        int tabIndex;
        int[] iconSet;
        /** The settings each photo's effect was last applied with, and the photo being edited. */
        AdjustParams[] photoParams;
        /**
         * Index into photos of the photo open in the effect panel.
         */
        int effectIndex;
        float lastAngle;
        /**
         * Passed to drawFrame for the selected scrapbook photo, and cleared when a gesture ends.
         */
        boolean snapping;
        /** From the collage's own coordinates to the view's. */
        final Matrix matrix = new Matrix();
        /**
         * Collage size and top-left corner inside the view. The collage is centred, so at
         * sizeFactor 0.5 a 1000 x 800 view holds a 500 x 400 collage at 250, 200.
         */
        int collageWidth;
        int collageHeight;
        int offsetX;
        int offsetY;
        /**
         * Ranges from 0.5 to 1, as set by setSize.
         */
        float sizeFactor = 1f;
        /**
         * Inset in pixels between cells, computed by setPadding.
         */
        int padding;
        /**
         * Corner radius given to every item's CornerPathEffect.
         */
        int round;
        final Paint backgroundPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Bitmap blurBackground;
        /**
         * Decoded mask bitmaps keyed by resource id, so each mask is decoded at most once.
         */
        final Map<Integer, Bitmap> masks = new HashMap<>();
        final NinePatchDrawable frame;
        final Bitmap handleStart;
        final Bitmap handleEnd;

        // The selection outline slides to the selected cell.
        final RectF frameValue = new RectF();
        final RectF startFrameValue = new RectF();
        final RectF finalFrameValue = new RectF();
        int currentFrame;
        /**
         * The outline reaches its new cell after 12 frames.
         */
        int frameCount = 12;
        int speed = 16;
        long frameDelay = 16;
        long lastNanos;
        boolean running;
        final Rect dirtyRect = new Rect();
        FrameAnimator animator;
        final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        final ScaleGestureDetector scaleDetector;
        final RotationGestureDetector rotationDetector;
        float lastX;
        float lastY;
        /** 1 while the top-left handle turns the photo, 2 while the bottom-right one scales it. */
        int handleMode;

        public CollageEditorState(CollageActivity activity, boolean scrapBook, boolean shape) {
            super(activity);
            this.activity = activity;
            this.scrapBook = scrapBook;
            this.shape = shape;
            // One slot per loaded photo; a null slot means no effect has been applied to that
            // photo yet.
            photoParams = new AdjustParams[activity.photos.size()];
            backgroundPaint.setColor(Color.WHITE);
            highlightPaint.setStyle(Paint.Style.STROKE);
            highlightPaint.setStrokeWidth(4);
            highlightPaint.setColor(SELECTED_COLOR);
            frame = (NinePatchDrawable) activity.getResources().getDrawable(R.drawable.frame, null);
            handleStart = BitmapFactory.decodeResource(activity.getResources(), R.drawable.handle_turn);
            handleEnd = BitmapFactory.decodeResource(activity.getResources(), R.drawable.handle_scale);
            // A pinch scales the selected item by the same factor on both axes, around the
            // fingers' focus point.
            scaleDetector = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    if (selectedItem != null) {
                        selectedItem.scaleAround(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        invalidate();
                    }
                    return true;
                }
            });
            rotationDetector = new RotationGestureDetector(new CollageRotationListener(this, activity));
        }

        int photoCount() {
            // Capped at ten, matching TenCellLayouts, the largest family.
            return Math.min(activity.photos.size(), 10);
        }

        /** The layouts: CompositionGrid for the scrapbook, else the family of the photo count. */
        BaseLayout family(int width, int height) {
            if (scrapBook) {
                return new CompositionGrid(width, height);
            }
            // Any count of 10 or more falls through to the ten-cell family.
            switch (photoCount()) {
                case 1: return new OneCellLayouts(width, height);
                case 2: return new TwoCellLayouts(width, height);
                case 3: return new ThreeCellLayouts(width, height);
                case 4: return new FourCellLayouts(width, height);
                case 5: return new FiveCellLayouts(width, height);
                case 6: return new SixCellLayouts(width, height);
                case 7: return new SevenCellLayouts(width, height);
                case 8: return new EightCellLayouts(width, height);
                case 9: return new NineCellLayouts(width, height);
                default: return new TenCellLayouts(width, height);
            }
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Layouts are built only once the view has a non-zero size.
            if (w > 0 && h > 0) {
                layoutCollage();
            }
        }

        /**
         * Builds the layouts at the collage's size, centred in the view, and re-shapes the group
         * that the size applies to. The first time, every layout gets its items.
         */
        void layoutCollage() {
            // Example: sizeFactor 0.75 on a 1000 x 800 view gives a 750 x 600 collage with offset
            // (1000 - 750) / 2 = 125, (800 - 600) / 2 = 100.
            collageWidth = Math.round(getWidth() * sizeFactor);
            collageHeight = Math.round(getHeight() * sizeFactor);
            offsetX = (getWidth() - collageWidth) / 2;
            offsetY = (getHeight() - collageHeight) / 2;
            // The matrix maps the collage's own coordinates into the view by this offset; the text
            // overlay reads the same matrix.
            matrix.setTranslate(offsetX, offsetY);
            // Layouts are rebuilt at the new size, but existing items are kept. Only the group at
            // sizeTarget is moved onto the new cells; the other groups keep the cells from the
            // last time they were reshaped.
            layouts = family(collageWidth, collageHeight).getLayers();
            if (groups.isEmpty()) {
                for (MaskLayer layer : layouts) {
                    // A scrapbook group gets one item per photo, whatever the grid's cell count. A
                    // grid group gets one item per cell, and photos repeat when there are more
                    // cells than photos.
                    int count = scrapBook ? photoCount() : layer.polygons.size();
                    CollageItem[] items = new CollageItem[count];
                    for (int i = 0; i < count; i++) {
                        items[i] = createItem(layer, i);
                    }
                    groups.add(new ItemSelection(items));
                }
                // The scrapbook starts from the first grid with a cell for each photo.
                while (scrapBook && groupIndex < layouts.size() - 1 && layouts.get(groupIndex).polygons.size() < photoCount()) {
                    // With 4 photos and grids of 1, 2 and 4 cells, this stops at index 2; if no
                    // grid is large enough, it stops on the last one.
                    groupIndex++;
                }
                sizeTarget = groupIndex;
            }
            reshape(sizeTarget);
        }

        PointF[] cell(MaskLayer layer, int index) {
            // The index wraps over the cells, so extra scrapbook items reuse cells: item 5 in a
            // 3-cell grid takes cell 2.
            return (PointF[]) layer.polygons.get(index % layer.polygons.size());
        }

        /** The mask a cell is drawn through: the one its layout names, or, for shapes, one of them all. */
        int maskOf(MaskLayer layer, int index) {
            // A decoration pairs a cell index (width) with a mask resource (height); the first
            // pair that matches the index wins.
            for (IntSize decoration : layer.decorations) {
                if (decoration.width == index) {
                    return decoration.height;
                }
            }
            // Without a matching decoration, shape collages cycle through MASKS, and 0 means no
            // mask.
            return shape ? MASKS[index % MASKS.length] : 0;
        }

        Bitmap mask(int res) {
            // The mask is decoded on first request and cached under its resource id.
            if (!masks.containsKey(res)) {
                masks.put(res, BitmapFactory.decodeResource(getResources(), res));
            }
            return masks.get(res);
        }

        CollageItem createItem(MaskLayer layer, int index) {
            // Cell i shows photo i % count, the same wrap that openEffect and setResultBitmap use.
            Bitmap photo = activity.photos.get(index % activity.photos.size());
            // Plain scrapbook items never get a mask, even where the layout names one; scrapbook
            // items in a shape collage do.
            int mask = scrapBook && !shape ? 0 : maskOf(layer, index);
            int sizeHint = Math.max(collageWidth, collageHeight);
            // The two constructors differ only in whether a mask bitmap is passed.
            CollageItem item = mask != 0
                    ? new CollageItem(cell(layer, index), photo, null, offsetX, offsetY, mask(mask), scrapBook,
                    index % CollageItem.rotationSteps.length, scrapBook, handleStart, handleEnd, sizeHint)
                    : new CollageItem(cell(layer, index), photo, null, offsetX, offsetY, scrapBook,
                    index % CollageItem.rotationSteps.length, scrapBook, handleStart, handleEnd, sizeHint);
            if (scrapBook) {
                // Scrapbook photos carry the nine-patch frame as their border.
                item.setBorder(frame);
            }
            return item;
        }

        /**
         * Puts the items of a group on their cells at the collage's present size: grid photos are
         * fitted again, scrapbook photos keep their place unless they left the collage.
         */
        void reshape(int group) {
            CollageItem[] items = groups.get(group).items;
            MaskLayer layer = layouts.get(group);
            // Reads the cells of the current layouts, so it belongs after layoutCollage has
            // rebuilt them at the present size.
            for (int i = 0; i < items.length; i++) {
                items[i].resetShape(cell(layer, i), null, offsetX, offsetY, scrapBook,
                        i % CollageItem.rotationSteps.length, collageWidth, collageHeight);
                // A new corner effect at the current radius is applied to the reset outline.
                items[i].setCornerEffect(new CornerPathEffect(round));
                // With padding 0 no inset is needed, and the shape stays as reset.
                if (padding > 0) {
                    items[i].updateShape(padding, collageWidth, collageHeight);
                    items[i].refreshLayout();
                }
            }
        }

        /** The layout picked in the layouts picker. */
        void selectIcon(int position) {
            // Positions outside the groups are ignored.
            if (position < 0 || position >= groups.size()) {
                return;
            }
            groupIndex = position;
            // The picked layout also becomes the group that later size changes reshape.
            sizeTarget = position;
            // Reshaped because size or padding may have changed while another layout was shown,
            // leaving this group on old cells.
            reshape(position);
            // The selection is cleared because item indices mean different cells in each layout.
            setSelected(-1);
            invalidate();
        }

        void selectTab(int tab) {
            tabIndex = tab;
            // A negative tab hides the panel.
            activity.tabContainer.setVisibility(tab < 0 ? View.GONE : View.VISIBLE);
        }

        /** A pattern's drawable tiles the background; any other value is its colour. */
        void setIcon(int id) {
            // Clears any blur first; drawBackground prefers the blur, so a kept blur would hide
            // the new background.
            blurBackground = null;
            // An id whose top byte is 0x7f is decoded as a drawable and tiled in both directions.
            // Any other value is a colour, so 0xFFFFFFFF gives white.
            if ((id >>> 24) == 0x7f) {
                Bitmap tile = BitmapFactory.decodeResource(getResources(), id);
                backgroundPaint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            } else {
                backgroundPaint.setShader(null);
                backgroundPaint.setColor(id);
            }
            invalidate();
        }

        /**
         * The first photo, blurred by the radius, becomes the background; radius 0 takes it away.
         * With defer the view is not redrawn yet.
         */
        void setBlur(int radius, boolean defer) {
            Bitmap photo = activity.photos.get(0);
            // The first photo is shrunk so its longer side is 128 px before blurring; a 4000 x
            // 3000 photo becomes 128 x 96. Math.max(1, ...) keeps a very thin photo from getting a
            // zero side.
            float scale = 128f / Math.max(photo.getWidth(), photo.getHeight());
            blurBackground = radius <= 0 ? null : BlurHelper.blur(Bitmap.createScaledBitmap(photo,
                    Math.max(1, Math.round(photo.getWidth() * scale)), Math.max(1, Math.round(photo.getHeight() * scale)), true), radius);
            if (!defer) {
                invalidate();
            }
        }

        static void setRound(CollageEditorState editor, int progress) {
            // Applies the radius to every item of every group, whereas padding touches only one
            // group.
            editor.round = progress;
            for (ItemSelection group : editor.groups) {
                for (CollageItem item : group.items) {
                    item.setCornerEffect(new CornerPathEffect(progress));
                }
            }
            editor.invalidate();
        }

        /** Progress 100 leaves a tenth of the collage's smaller side between the cells. */
        static void setPadding(CollageEditorState editor, int group, int progress) {
            // Integer arithmetic: progress 50 on a 600 x 800 collage gives 600 * 50 / 1000 = 30
            // px.
            editor.padding = Math.min(editor.collageWidth, editor.collageHeight) * progress / 1000;
            // Only the given group is inset; the stored padding reaches another group when reshape
            // runs for it.
            for (CollageItem item : editor.groups.get(group).items) {
                item.updateShape(editor.padding, editor.collageWidth, editor.collageHeight);
                item.refreshLayout();
            }
            editor.invalidate();
        }

        /** The collage covers half the view at 0 and all of it at 100. */
        static void setSize(CollageEditorState editor, int group, int progress) {
            // Progress 50 gives 0.5 + 0.25 = 0.75.
            editor.sizeFactor = 0.5f + progress / 200f;
            // layoutCollage reshapes only sizeTarget, so the given group is set before it runs.
            editor.sizeTarget = group;
            editor.layoutCollage();
            // The selection is dropped because the cells have moved.
            editor.setSelected(-1);
            editor.invalidate();
        }

        /** The effect's picture takes the edited photo's place in every layout. */
        void setResultBitmap(Bitmap bitmap) {
            // Only photos changes, bitmapCache doesn't, so the next edit of this photo starts from
            // the original again.
            activity.photos.set(effectIndex, bitmap);
            for (ItemSelection group : groups) {
                for (int i = 0; i < group.items.length; i++) {
                    // Every item showing this photo, in every layout, takes the new picture: with
                    // 3 photos and effectIndex 1, items 1, 4 and 7 change.
                    if (i % activity.photos.size() == effectIndex) {
                        group.items[i].setBitmap(bitmap, true);
                    }
                }
            }
        }

        void setAdjustParams(AdjustParams params) {
            // Stored so that openEffect reopens this photo with these settings.
            photoParams[effectIndex] = params;
        }

        /**
         * The turn of a matrix in whole degrees, -180 to 180, in the rotation detector's sense: a
         * clockwise turn on the screen is negative.
         */
        float getRotation(Matrix m) {
            float[] values = new float[9];
            m.getValues(values);
            // For a pure rotation, MSKEW_X is -sin t and MSCALE_X is cos t. setRotate(30)
            // therefore gives -0.5 and about 0.866, and atan2 returns -30.
            return Math.round(Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X])));
        }

        void applyTool(int operation) {
            // Does nothing without a selected item.
            if (selectedItem != null) {
                selectedItem.applyTransform(operation);
                invalidate();
            }
        }

        void setSelected(int index) {
            selectedIndex = index;
            // The item is looked up in the shown group, so the index has to be valid there.
            selectedItem = index >= 0 ? groups.get(groupIndex).items[index] : null;
            groups.get(groupIndex).setSelectedIndex(index);
            // Deselecting stops the animation and empties the outline, so the next selection
            // starts on its own cell instead of sliding from the old one.
            if (selectedItem == null) {
                running = false;
                frameValue.setEmpty();
                return;
            }
            // If an outline is already showing, the animation slides from it to the new cell.
            startFrameValue.set(frameValue.isEmpty() ? selectedItem.viewRect : frameValue);
            finalFrameValue.set(selectedItem.viewRect);
            currentFrame = 0;
            running = true;
            lastNanos = System.nanoTime();
            // The previous animator is removed before a new one is posted, so only one drives the
            // outline.
            removeCallbacks(animator);
            animator = new FrameAnimator(this, activity);
            post(animator);
        }

        float computeFrame(int frame) {
            // Fraction done: frame 6 of 12 gives 0.5, and any frame past the last stays at 1.
            return Math.min(1f, frame / (float) frameCount);
        }

        /**
         * Linear interpolation of each edge: a left edge moving from 0 to 100 at fraction 0.25 is
         * at 25.
         */
        void applyFrame(RectF value, float fraction) {
            value.set(startFrameValue.left + (finalFrameValue.left - startFrameValue.left) * fraction,
                    startFrameValue.top + (finalFrameValue.top - startFrameValue.top) * fraction,
                    startFrameValue.right + (finalFrameValue.right - startFrameValue.right) * fraction,
                    startFrameValue.bottom + (finalFrameValue.bottom - startFrameValue.bottom) * fraction);
        }

        /** The photo under a point: for the scrapbook the topmost, for a grid the cell's own. */
        int itemAt(float x, float y) {
            CollageItem[] items = groups.get(groupIndex).items;
            if (scrapBook) {
                // The selected photo wins even when another photo lies over it, so a drag stays on
                // the photo being edited.
                if (selectedIndex >= 0 && items[selectedIndex].containsPoint(x, y)) {
                    return selectedIndex;
                }
                // Otherwise the topmost photo wins; later items are drawn on top.
                for (int i = items.length - 1; i >= 0; i--) {
                    if (items[i].containsPoint(x, y)) {
                        return i;
                    }
                }
                return -1;
            }
            // getIndex names a cell drawn over the others, or -1 for none. It is tested first
            // because it covers the cells beneath it.
            int top = layouts.get(groupIndex).getIndex();
            if (top >= 0 && inCell(items[top], x, y)) {
                return top;
            }
            for (int i = 0; i < items.length; i++) {
                if (i != top && inCell(items[i], x, y)) {
                    return i;
                }
            }
            return -1;
        }

        static boolean inCell(CollageItem item, float x, float y) {
            // Both the item's clip region, tested with truncated coordinates, and its own
            // containsPoint must hold.
            return item.clipRegion.contains((int) x, (int) y) && item.containsPoint(x, y);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Touches are ignored until the first layout exists.
            if (groups.isEmpty()) {
                return false;
            }
            // The rotation and scale detectors see every event, including the moves handled below.
            rotationDetector.onTouchEvent(event);
            scaleDetector.onTouchEvent(event);
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    handleMode = 0;
                    // Only a selected scrapbook photo has handles. A press on a handle keeps the
                    // selection and chooses turn (1) or scale (2).
                    if (scrapBook && selectedItem != null) {
                        handleMode = selectedItem.isOnTopLeftHandle(x, y) ? 1 : selectedItem.isOnBottomRightHandle(x, y) ? 2 : 0;
                    }
                    if (handleMode == 0) {
                        // Any other press selects the item under it, or clears the selection over
                        // empty space.
                        setSelected(itemAt(x, y));
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger resets the angle and ends handle mode; the detectors drive
                    // the item from here on.
                    lastAngle = 0;
                    handleMode = 0;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // When a finger lifts, the last point moves to the other pointer (index 1 if
                    // index 0 lifted, else 0), so the next one-finger move doesn't jump.
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    x = event.getX(remaining);
                    y = event.getY(remaining);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Only single-finger moves are handled here; two-finger gestures belong to the
                    // detectors.
                    if (selectedItem != null && event.getPointerCount() == 1) {
                        if (handleMode == 0) {
                            selectedItem.moveBy(x - lastX, y - lastY);
                        } else {
                            PointF centre = selectedItem.getCenterPoint();
                            if (handleMode == 1) {
                                // The turn is the change in the finger's angle around the item's
                                // centre since the last event.
                                selectedItem.rotateBy((float) Math.toDegrees(Math.atan2(y - centre.y, x - centre.x)
                                        - Math.atan2(lastY - centre.y, lastX - centre.x)));
                            } else {
                                // The ratio of the finger's distances from the centre: moving from
                                // 100 px to 110 px scales by 1.1.
                                float scale = (float) (Math.hypot(x - centre.x, y - centre.y) / Math.hypot(lastX - centre.x, lastY - centre.y));
                                selectedItem.scaleBy(scale, scale);
                            }
                        }
                        invalidate();
                    }
                    break;
                default:
                    // Up, cancel and any other action end snapping and handle mode.
                    snapping = false;
                    handleMode = 0;
                    invalidate();
            }
            // Stored after every event, so the next move's delta is measured from this point.
            lastX = x;
            lastY = y;
            return true;
        }

        /**
         * The collage at its own size, drawn as the view shows it without the selection; each
         * cell shows the photo of its index as it is now.
         */
        Bitmap buildBitmap(ArrayList<Bitmap> photos, Bitmap.Config options) {
            CollageItem[] items = groups.get(groupIndex).items;
            // Each cell is set to the current photo of its index if it still shows another bitmap.
            for (int i = 0; i < items.length; i++) {
                Bitmap photo = photos.get(i % photos.size());
                if (items[i].getMainBitmap() != photo) {
                    items[i].setBitmap(photo, true);
                }
            }
            // The bitmap has the collage's size, not the view's. Translating by minus the offset
            // maps view coordinates onto it, so anything outside the collage is cut off.
            Bitmap result = Bitmap.createBitmap(collageWidth, collageHeight, options);
            Canvas canvas = new Canvas(result);
            canvas.translate(-offsetX, -offsetY);
            drawBackground(canvas);
            // false leaves out the raised selection and its handles; the grid outline is drawn
            // only in onDraw.
            drawCollage(canvas, false);
            // Stickers are drawn in list order over the photos, and the texts go on last.
            for (MirrorStickerView sticker : activity.stickers) {
                sticker.drawSticker(canvas);
            }
            if (activity.fontLoader != null) {
                activity.fontLoader.drawLayers(canvas);
            }
            return result;
        }

        /**
         * Back to how the collage opened: the first layout with the loaded photos in their first
         * places, the layouts picker's icons, the texts, the seek bars and a plain background.
         */
        void reset(int[] icons, Bitmap[] cache, ArrayList<TextLayer> texts) {
            iconSet = icons;
            ((IconPickerAdapter) activity.tabAdapters.get(0)).setIcons(icons);
            activity.tabAdapters.get(0).notifyDataSetChanged();
            // A fresh list built from bitmapCache drops every effect, and photoParams is emptied
            // to match.
            activity.photos = new ArrayList<>(Arrays.asList(cache));
            photoParams = new AdjustParams[cache.length];
            activity.textLayers = new ArrayList<>(texts);
            if (activity.fontLoader != null) {
                activity.showTexts();
            }
            backgroundPaint.setShader(null);
            backgroundPaint.setColor(Color.WHITE);
            blurBackground = null;
            sizeFactor = 1f;
            padding = 0;
            round = 0;
            groupIndex = 0;
            sizeTarget = 0;
            selectedIndex = -1;
            selectedItem = null;
            // An empty groups makes layoutCollage create every item anew and choose the starting
            // layout again; for the scrapbook, that is the first grid large enough.
            groups.clear();
            layoutCollage();
            activity.resetSeekBars();
            setSelected(-1);
            invalidate();
        }

        void drawBackground(Canvas canvas) {
            if (blurBackground != null) {
                // The blur is stretched over the whole view. Otherwise the paint fills the canvas
                // with its colour or tiled pattern.
                canvas.drawBitmap(blurBackground, null, new RectF(0, 0, getWidth(), getHeight()), backgroundPaint);
            } else {
                canvas.drawPaint(backgroundPaint);
            }
        }

        /**
         * The items of the current layout; where the layout has an index, that overlapping cell
         * is drawn last and clears the others beneath it. The selected scrapbook photo is drawn
         * on top with its handles.
         */
        void drawCollage(Canvas canvas, boolean withSelection) {
            CollageItem[] items = groups.get(groupIndex).items;
            // Scrapbook layouts have no covering cell.
            int top = scrapBook ? -1 : layouts.get(groupIndex).getIndex();
            // The selected scrapbook photo is lifted above the rest only when drawing on screen.
            int raised = scrapBook && withSelection ? selectedIndex : -1;
            // Every item draws into one layer, and its save count is passed along. When a covering
            // cell exists, restoring the layer is left to that cell's drawContent call.
            int save = canvas.saveLayer(null, null);
            for (int i = 0; i < items.length; i++) {
                if (i != top && i != raised) {
                    drawItem(canvas, items[i], save, false);
                }
            }
            if (raised >= 0) {
                drawItem(canvas, items[raised], save, true);
            }
            if (top >= 0) {
                // The covering cell is drawn last, with true.
                items[top].drawContent(canvas, collageWidth, collageHeight, save, true);
            } else {
                canvas.restoreToCount(save);
            }
        }

        void drawItem(Canvas canvas, CollageItem item, int save, boolean selected) {
            // Plain scrapbook photos are drawn through drawFrame, which gets the selected state
            // and, for the selected photo only, snapping. All other items draw their content in
            // the layer.
            if (scrapBook && !shape) {
                item.drawFrame(canvas, collageWidth, collageHeight, selected, selected && snapping);
            } else {
                item.drawContent(canvas, collageWidth, collageHeight, save, false);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            drawBackground(canvas);
            // Before the first layout exists, only the background is drawn.
            if (groups.isEmpty()) {
                return;
            }
            drawCollage(canvas, true);
            // The sliding outline is only for grid collages; a selected scrapbook photo shows its
            // handles instead.
            if (!scrapBook && selectedItem != null) {
                canvas.drawRect(frameValue, highlightPaint);
            }
        }
    }
}
