package com.torvitro;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torvitro.activity.HomeActivity;
import com.torvitro.bean.TaskInfo;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.fragment.HomeFragment;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Reaching Home as the seed user and finding its pages, lists and rows.
 */
public abstract class HomeHarness extends AppHarness {

    /** Stores the seed user as a login does. */
    protected static void logIn() {
        UserInfoDao dao = UserInfoDao.instance(RuntimeEnvironment.getApplication());
        dao.saveUserToken("1");
        dao.saveUserInfoJson(server.userJson("13800000001"));
    }

    protected static HomeActivity home() {
        logIn();
        return start(HomeActivity.class);
    }

    protected static <T extends Fragment> T fragment(HomeActivity home, Class<T> cls) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    protected static boolean shown(HomeActivity home, Class<? extends Fragment> cls) {
        Fragment f = fragment(home, cls);
        return f != null && f.isAdded() && !f.isHidden() && f.getView() != null;
    }

    /** The task list page of a category, once the pager has made it. */
    private static View page(HomeActivity home, String classId) {
        HomeFragment homeFragment = fragment(home, HomeFragment.class);
        List<Fragment> pages = homeFragment.getChildFragmentManager().getFragments();
        if (pages != null) {
            for (Fragment f : pages) {
                if (f != null && f.getView() != null && classId.equals(f.getArguments().getString("cid"))) {
                    return f.getView();
                }
            }
        }
        return null;
    }

    protected static PullToRefreshListView list(HomeActivity home, String classId) {
        View[] page = new View[1];
        waitFor(() -> (page[0] = page(home, classId)) != null);
        return (PullToRefreshListView) page[0].findViewById(R.id.listview);
    }

    /** Titles of the task rows shown, headers and footers left out. */
    protected static List<String> titles(PullToRefreshListView list) {
        ListView lv = list.getRefreshableView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < lv.getCount(); i++) {
            Object item = lv.getItemAtPosition(i);
            if (item instanceof TaskInfo) {
                titles.add(((TaskInfo) item).getTitle());
            }
        }
        return titles;
    }
}
