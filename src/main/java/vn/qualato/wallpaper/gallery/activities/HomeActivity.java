/*
 * Runs the main screen: a three-column photo grid fed page by page through FlickrClient, a drawer
 * that switches between the champion, search and download sections, and a full-screen pager. A
 * gesture animator opens the pager from a grid cell and closes it back into that cell. Its
 * position updates drive the full background, the viewer's toolbar and tag bar, and when the pager
 * adapter is deactivated. Scroll and pager positions survive recreation through the saved state.
 * Saving the shown photo goes through the base class's permission flow.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alexvasilkov.gestures.animation.PositionUpdateListener;
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.alexvasilkov.gestures.views.GestureImageView;

import java.io.File;
import java.util.ArrayList;

import vn.qualato.wallpaper.support.FlickrClient;
import vn.qualato.wallpaper.support.PhotoStorage;
import vn.qualato.wallpaper.vg.PhotoListener;
import vn.qualato.wallpaper.vg.R;
import vn.qualato.wallpaper.vg.SampleApplication;
import vn.qualato.wallpaper.vg.model.ItemMenuLeft;
import vn.qualato.wallpaper.vg.model.PhotoFlickr;
import vn.qualato.wallpaper.vg.photofull.LoadMoreCallback;
import vn.qualato.wallpaper.vg.photofull.MenuAdapter;
import vn.qualato.wallpaper.vg.photofull.PhotoAdapter;
import vn.qualato.wallpaper.vg.photofull.PhotoClickListener;
import vn.qualato.wallpaper.vg.photofull.PhotoPagerAdapter;
import vn.qualato.wallpaper.vg.utils.GestureSetupListener;

/**
 * The photo grid with its drawer of sections, and the full-screen pager that opens over it.
 */
public class HomeActivity extends BaseActivity implements PhotoClickListener, GestureSetupListener,
        PositionUpdateListener {
    static final String TAG = HomeActivity.class.getSimpleName();

    RecyclerView gridView;
    ViewPager pager;
    DrawerLayout drawerLayout;
    ListView drawerList;
    TextView titleView;
    EditText searchInput;
    View searchButton;
    MenuItem downloadItem;
    private Toolbar pagerToolbar;
    private TextView tagsView;
    private View fullBackground;

    PhotoAdapter gridAdapter;
    PhotoPagerAdapter pagerAdapter;
    ViewPager.SimpleOnPageChangeListener pagerListener;
    ViewsTransitionAnimator<Integer> gestureController;
    FlickrClient flickrLoader;
    PhotoListener championCallback;
    PhotoListener searchCallback;
    private LoadMoreCallback paginationListener;

    ArrayList<PhotoFlickr> champions = new ArrayList<>();
    ArrayList<PhotoFlickr> searchResults = new ArrayList<>();
    ArrayList<PhotoFlickr> downloads = new ArrayList<>();
    /**
     * previousSection lets the posted section runnables react to the section the user left, as
     * SearchTabRunnable does for the download item.
     */
    HomeSection currentSection = HomeSection.CHAMPION;
    HomeSection previousSection = HomeSection.CHAMPION;
    // true while a page request is on its way
    boolean loading;
    int loadedPage;
    /**
     * Reset to 0 by startSearch for each new query.
     */
    int searchPage;
    String searchQuery;
    // -1: nothing to restore
    int savedPagerPosition = -1;
    int savedGridPosition = -1;
    /**
     * Pixel top of the first visible grid child, kept with savedGridPosition so a restore can
     * return to the same spot inside that row.
     */
    int gridScrollOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Missing keys read back as -1 for positions and 0 for the offset, the same values
        // resetScrollState uses to mean nothing to restore.
        if (savedInstanceState != null) {
            savedPagerPosition = savedInstanceState.getInt("pagerPosition", -1);
            savedGridPosition = savedInstanceState.getInt("gridPosition", -1);
            gridScrollOffset = savedInstanceState.getInt("gridOffset");
        }
        gridView = findViewById(R.id.grid);
        pager = findViewById(R.id.pager);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerList = findViewById(R.id.drawer_list);
        titleView = findViewById(R.id.title);
        searchInput = findViewById(R.id.search_input);
        searchButton = findViewById(R.id.search_button);
        pagerToolbar = findViewById(R.id.pager_toolbar);
        tagsView = findViewById(R.id.photo_tags);
        fullBackground = findViewById(R.id.full_background);

        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new ToggleDrawerClickListener(this));
        titleView.setText(R.string.menu_champion);
        searchButton.setOnClickListener(new SearchClickListener(this));
        pagerToolbar.setNavigationOnClickListener(new BackPressClickListener(this));
        pagerToolbar.inflateMenu(R.menu.menu_photo);
        pagerToolbar.setOnMenuItemClickListener(new HomeMenuItemListener(this));
        downloadItem = pagerToolbar.getMenu().findItem(R.id.menu_download);

        // The row order must match HomeSection's constants, because selectSection turns a clicked
        // row position into a section by indexing values().
        drawerList.setAdapter(new MenuAdapter(this, R.layout.item_menu, new ItemMenuLeft[]{
                new ItemMenuLeft(android.R.drawable.ic_menu_gallery, getString(R.string.menu_champion)),
                new ItemMenuLeft(android.R.drawable.ic_menu_search, getString(R.string.menu_search)),
                new ItemMenuLeft(android.R.drawable.ic_menu_save, getString(R.string.menu_download))}));
        drawerList.setOnItemClickListener(new HomeItemClickListener(this));

        gridView.setLayoutManager(new GridLayoutManager(this, 3));
        gridAdapter = new PhotoAdapter(this);
        gridAdapter.setThreshold(6);

        pagerAdapter = new PhotoPagerAdapter(pager);
        pagerAdapter.setListener(this);
        pager.setAdapter(pagerAdapter);
        pagerListener = new HomePageChangeListener(this);
        pager.addOnPageChangeListener(pagerListener);

        // The animator links a grid item to a pager page by an Integer position and uses the two
        // providers to find the matching views.
        gestureController = new ViewsTransitionAnimator<>(gridView, new HomeRecyclerViewProvider(this), pager, new HomeGestureViewProvider(this));
        gestureController.setReadyListener(new HomeImageSyncListener(this));
        gestureController.addPositionUpdateListener(this);

        flickrLoader = new FlickrClient((SampleApplication) getApplication());
        championCallback = new HomePhotoLoadCallback(this);
        searchCallback = new SearchPhotoLoadCallback(this);
        paginationListener = new HomePaginationListener(this);
        // Asks for the first page at once, before the grid's own check when the adapter attaches.
        gridAdapter.setLoadMoreCallback(paginationListener);
        gridView.setAdapter(gridAdapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        View first = gridView.getChildAt(0);
        // A pager that is leaving or closed is saved as -1, so a recreated screen does not reopen
        // it.
        outState.putInt("pagerPosition", gestureController.isLeaving() ? -1 : pager.getCurrentItem());
        outState.putInt("gridPosition", gridView.getChildAdapterPosition(first));
        outState.putInt("gridOffset", first == null ? 0 : first.getTop());
    }

    @Override
    public void onBackPressed() {
        // While the pager is open, back closes it into the grid with animation. Only when it is
        // already leaving or closed does back reach the activity.
        if (!gestureController.isLeaving()) {
            gestureController.exit(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Negative positions are ignored.
        if (position >= 0) {
            pagerAdapter.setActive(true);
            gestureController.enter(position, true);
        }
    }

    @Override
    public void onSetupGestureView(GestureImageView view) {
        // A tap on the photo shows or hides the viewer's bars.
        view.setOnClickListener(v -> setViewerBarsVisibility(
                pagerToolbar.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE));
    }

    @Override
    public void onPositionUpdate(float position, boolean isLeaving) {
        // position goes from 0 with the grid showing to 1 with the pager fully open, so it also
        // serves as the background's alpha; halfway gives alpha 0.5 with the bars visible. At
        // exactly 0 the background and bars hide.
        int visibility = position == 0f ? View.INVISIBLE : View.VISIBLE;
        fullBackground.setVisibility(visibility);
        fullBackground.setAlpha(position);
        setViewerBarsVisibility(visibility);
        // The adapter is deactivated only when 0 is reached while leaving, not at the start of an
        // enter animation.
        if (position == 0f && isLeaving) {
            pagerAdapter.setActive(false);
        }
    }

    private void setViewerBarsVisibility(int visibility) {
        pagerToolbar.setVisibility(visibility);
        tagsView.setVisibility(visibility);
    }

    void showPhotoTags(int position) {
        PhotoFlickr photo = pagerAdapter.getPhoto(position);
        // A position with no photo clears the tags instead of throwing.
        tagsView.setText(photo == null ? null : photo.getTags());
    }

    void resetScrollState() {
        savedPagerPosition = -1;
        savedGridPosition = -1;
        gridScrollOffset = 0;
    }

    void selectSection(int position) {
        // The drawer closes first, and the old section is kept in previousSection for the posted
        // runnables to read.
        drawerLayout.closeDrawer(drawerList);
        previousSection = currentSection;
        // A position past the last constant throws ArrayIndexOutOfBoundsException.
        currentSection = HomeSection.values()[position];
        if (currentSection == HomeSection.CHAMPION) {
            // Section view changes are posted to the grid, so they run after the current click has
            // been handled.
            gridView.post(new ChampionTabRunnable(this));
        } else if (currentSection == HomeSection.DOWNLOAD) {
            gridView.post(new DownloadTabRunnable(this));
        } else {
            // Switching to search shows the results already held without starting a new query.
            gridAdapter.setPhotos(searchResults, false);
            pagerAdapter.setPhotos(searchResults);
            gridView.post(new SearchTabRunnable(this));
        }
    }

    /**
     * Starts a new search for the typed tags; its pages then load like any other.
     */
    void startSearch() {
        // Hiding the keyboard is posted, so it runs after the click is handled.
        gridView.post(new HideKeyboardRunnable(this));
        searchQuery = searchInput.getText().toString().trim();
        searchPage = 0;
        // A new list is made rather than clearing the old one, so both adapters get the fresh list
        // and the previous one is left as it was.
        searchResults = new ArrayList<>();
        gridAdapter.setPhotos(searchResults, true);
        pagerAdapter.setPhotos(searchResults);
        // Setting the callback again asks for the first page of the new query, the same way it
        // does in onCreate.
        gridAdapter.setLoadMoreCallback(paginationListener);
    }

    boolean handleMenuItem(MenuItem item) {
        // If the pager's current item has no photo, the menu click is reported as not handled.
        PhotoFlickr photo = pagerAdapter.getPhoto(pager.getCurrentItem());
        if (photo == null) {
            return false;
        }
        // Any item other than edit saves through the permission flow.
        if (item.getItemId() == R.id.menu_edit) {
            EditPhotoActivity.start(this, photo);
        } else {
            saveWithPermission();
        }
        return true;
    }

    /**
     * Saves the photo on screen under the name of its file.
     */
    @Override
    protected void onStorageGranted() {
        int position = pager.getCurrentItem();
        RecyclePagerAdapter.ViewHolder holder = pagerAdapter.getViewHolder(position);
        Drawable drawable = holder == null ? null : PhotoPagerAdapter.getImage(holder).getDrawable();
        // This also covers a null holder or a drawable that is not a bitmap.
        if (!(drawable instanceof BitmapDrawable)) {
            // Not shown yet: there is nothing to save.
            showMessageRes(R.string.error_but_undefined);
            return;
        }
        // The name is the last path segment of the large URL with its final extension cut off. For
        // example, a URL ending in /abc_b.jpg gives abc_b, a.b.jpg gives a.b, and a name without a
        // dot is kept whole.
        String name = new File(pagerAdapter.getPhoto(position).getLargeUrl()).getName().replaceFirst("\\.[^.]*$", "");
        // The bitmap already on screen is saved, so nothing is downloaded again.
        PhotoStorage.saveBitmap(this, name, ((BitmapDrawable) drawable).getBitmap());
    }
}
