/*
 * Table data source over a list of ReportItem rows whose columns depend on the report type. "pick"
 * and "dist" show four columns (volume, move date, next location, barcode), "exception" shows
 * volume, exception location and status, and any other type shows volume, next location and move
 * date. Headers come from the bundle, and getDataAt maps each column index to the matching
 * ReportItem getter using the same type test. getReportUI creates its ReportUI wrapper once and
 * reuses it.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.ob.ReportItem;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

import org.apache.log4j.Category;

public class ReportDS extends SortableDataSource {
    private static final Category m_logger = Category.getInstance("em.ob");
    private String[] m_columnNames;
    private ReportUI m_reportUI = null;
    private ArrayList m_report;
    @SuppressWarnings("unused")
    private HttpServletRequest m_request;
    private ResourceBundle m_bundle;
    @SuppressWarnings("unused")
    private int m_selectedReportIndex = 0;
    private String m_type = null;
    /**
     * Three entries for three-column types and four for pick and dist; getColumnType indexes them
     * directly, so the index must be below the column count.
     */
    private static final int[] s_columnTypes = { 0, 0, 0 };
    private static final int[] s_columnTypes2 = { 0, 0, 0, 0 };

    public static final int ZERO_IDX = 0;
    public static final int ONE_IDX = 1;
    public static final int TWO_IDX = 2;
    public static final int THREE_IDX = 3;

    /**
     * type must not be null because it is compared with equals. Column names are set before
     * populate is called, and a populate failure is only logged.
     */
    public ReportDS(ArrayList ri, String type, ResourceBundle bundle,
                    HttpServletRequest req) {
        m_report = ri;
        m_request = req;
        m_bundle = bundle;
        m_type = type;

        if (type.equals("pick") || type.equals("dist")) {
            m_columnNames = new String[4];
        } else {
            m_columnNames = new String[3];
        }
        m_columnNames[ZERO_IDX] = m_bundle.getString("VID");

        if (type.equals("pick") || type.equals("dist")) {
            m_columnNames[ONE_IDX] = m_bundle.getString("MOVE_DATE");
            m_columnNames[TWO_IDX] = m_bundle.getString("NEXT_LOCATION");
            m_columnNames[THREE_IDX] = m_bundle.getString("BARCODE");
        } else if (type.equals("exception")) {
            m_columnNames[ONE_IDX] = m_bundle.getString("EXCEPTION_REPORT");
            m_columnNames[TWO_IDX] = m_bundle.getString("STATUS");
        } else {
            m_columnNames[ONE_IDX] = m_bundle.getString("NEXT_LOCATION");
            m_columnNames[TWO_IDX] = m_bundle.getString("MOVE_DATE");
        }

        try {
            super.populate();
        } catch (Exception e) {
            m_logger.error("ReportDS:populate():\t" + e);
        }
    }

    public int getColumnType(int columnIndex) {
        if (m_type.equals("pick") || m_type.equals("dist")) {
            return s_columnTypes2[columnIndex];
        } else {
            return s_columnTypes[columnIndex];
        }
    }


    public SimpleTableUIDataSource getReportUI() {
        if (m_reportUI == null) {
            m_reportUI = new ReportUI(this);
        }
        return m_reportUI;
    }

    public String[] getColumnNames() {
        return m_columnNames;
    }

    /**
     * A null row list reports zero rows instead of throwing.
     */
    public int getRowCount() {
        if (m_report == null) {
            return 0;
        } else {
            return m_report.size();
        }
    }

    public int getColumnCount() {
        return m_columnNames.length;
    }

    public ArrayList getAllItems() {
        return m_report;
    }

    /**
     * Column 0 is always the volume. An index that matches no column for the current type returns
     * the ReportItem itself, for example column 3 of an exception report.
     */
    public Object getDataAt(int rowIndex, int columnIndex) {
        ReportItem objItem = (ReportItem)m_report.get(rowIndex);
        if (columnIndex == ZERO_IDX) {
            return objItem.getRowVolume();
        } else if (m_type.equals("pick") || m_type.equals("dist")) {
            if (columnIndex == ONE_IDX) {
                return objItem.getRowMoveDate();
            } else if (columnIndex == TWO_IDX) {
                return objItem.getRowNextLocation();
            } else if (columnIndex == THREE_IDX) {
                return objItem.getRowBarcode();
            }
        } else if (m_type.equals("exception")) {
            if (columnIndex == ONE_IDX) {
                return objItem.getRowExceptionLocation();
            } else if (columnIndex == TWO_IDX) {
                return objItem.getRowStatus();
            }

        } else {
            if (columnIndex == ONE_IDX) {
                return objItem.getRowNextLocation();
            } else if (columnIndex == TWO_IDX) {
                return objItem.getRowMoveDate();
            }
        }

        return objItem;
    }
}
