/*
 * Works against the GreenDAO database that GreenDaoManager opens on the test application. Rows are
 * written through the DaoSession's DAOs and read back through the manager's query helpers. The
 * tests cover the portfolio list by type, clothes lookup by a leading group digit, and size search
 * both by name fragment and by type tab.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoClothesBean;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoPortfolioInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.greendao.gen.DaoSession;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import testsupport.AppTest;

/**
 * The local database the size picker, the clothes tab and the portfolio read (jobs J3, J7, J13).
 */
public class GreenDaoManagerTest extends AppTest {

    private GreenDaoManager manager;
    private DaoSession session;

    @Before
    public void openDatabase() {
        // init runs before every test, so the session and database belong to this test's
        // application.
        manager = GreenDaoManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        session = manager.getDaoSession();
    }

    @Test
    public void portfolioRowsComeBackWholeByTypeAndAreDeletedThroughTheSession() {
        // A fully filled row of portfolio type 0; its id is null, so the DAO assigns one on
        // insert.
        IDPhotoPortfolioInfo electronic = new IDPhotoPortfolioInfo(null, 0, 1, "一寸", true, "25x35",
                "295x413", 300, "100-200", "1,2", "2", "3女士黑西装", "/p/a.jpg", "QUJD", "36.50");
        // The second row only sets type 1; it is there to show that the type filter keeps it out
        // of the type-0 list.
        IDPhotoPortfolioInfo comic = new IDPhotoPortfolioInfo();
        comic.setPortfolioType(1);
        session.getIDPhotoPortfolioInfoDao().insert(electronic);
        session.getIDPhotoPortfolioInfoDao().insert(comic);

        List<IDPhotoPortfolioInfo> list = manager.getIDPhotoPortfolioInfoList(0);
        assertEquals(1, list.size());
        IDPhotoPortfolioInfo row = list.get(0);
        // All columns are compared as one list, so a field that is not stored or read back shows
        // up as a single mismatch at its position.
        assertEquals(Arrays.asList(0, 1, "一寸", true, "25x35", "295x413", 300, "100-200", "1,2", "2",
                        "3女士黑西装", "/p/a.jpg", "QUJD", "36.50"),
                Arrays.asList(row.getPortfolioType(), row.getIdPhotoType(), row.getIdPhotoName(),
                        row.getSupportPrinting(), row.getPrintingSize(), row.getPixelSize(), row.getResolution(),
                        row.getFileSize(), row.getColors(), row.getColorType(), row.getClothType(),
                        row.getPicResultPath(), row.getPicBase64(), row.getFileSizeInKBStr()));

        // Deleting the entity through the session removes only that row: the type-0 list empties
        // while the type-1 row stays.
        session.delete(row);
        assertTrue(manager.getIDPhotoPortfolioInfoList(0).isEmpty());
        assertEquals(1, manager.getIDPhotoPortfolioInfoList(1).size());
    }

    @Test
    public void clothesAreListedByTheirGroupDigit() {
        session.getIDPhotoClothesBeanDao().insertInTx(Arrays.asList(
                new IDPhotoClothesBean(null, "童装蓝", "http://h/c.png", "1童装蓝"),
                new IDPhotoClothesBean(null, "女士白衬衫", "http://h/f.png", "3女士白衬衫")));

        // Only the group digit is passed; the row whose last constructor field starts with "3" is
        // returned and the one starting with "1" is not.
        List<IDPhotoClothesBean> female = manager.getIDPhotoClothesInfoList("3");
        assertEquals(1, female.size());
        assertEquals("http://h/f.png", female.get(0).getImg());
    }

    @Test
    public void sizeSearchMatchesPartOfTheNameAndTabsFilterByType() {
        session.getIDPhotoSizeInfoDao().insertInTx(Arrays.asList(
                new IDPhotoSizeInfo(1, "小一寸", true, "22x32", "260x378", 300, "50-200", "1,2"),
                new IDPhotoSizeInfo(3, "英语四六级", true, "33x48", "390x567", 300, "20-100", "2")));

        // The search text sits inside the stored name, not at its start, so the lookup has to
        // match a substring.
        assertEquals("小一寸", manager.getIDPhotoSizeInfoList("一寸").get(0).getIdPhotoName());
        assertEquals("英语四六级", manager.getIDPhotoSizeInfoList(3).get(0).getIdPhotoName());
        // A term found in no name gives an empty list, not null.
        assertTrue(manager.getIDPhotoSizeInfoList("签证").isEmpty());
    }
}
