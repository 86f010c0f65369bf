/*
 * Admin table bean for entering actions: a single editable column whose cells read and write the
 * action of each SMAEnableInfo row. init labels the column from the message bundle and seeds one
 * row built by getDefaultRow, which copies in the bean's current service and module. validate
 * rejects repeated actions before GeneralAdmin.execute hands every row to enableStatAggr, which
 * passes it on to ConsumerActionHandler with the page connection.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The admin UI bean for adding actions.
 */
public class ActionAdmin extends GeneralAdmin {

    /**
     * Constructor.
     */

    public ActionAdmin() {
        m_source = "moduleDetails";
    }

    protected void init (EMConnection connection) throws Exception {

        m_columnNames = new String[1];
        m_columnNames[0] = getBundle().getString ("ACTION");

        m_columnTypes = new int[1];
        m_columnTypes[0] = 0;

        m_sortingStatus = new int[1];
        m_sortingStatus[0] = 1;

        // by default, display just one row

        addRows (1);
    }

    protected ConsumerEnableInfo getDefaultRow() {
        // Service and module are read when the row is built, so setService and setModule must run
        // before init (or addRows) for new rows to carry them.
        return new SMAEnableInfo (m_service, m_module, "", "FALSE",
                                  null, null, null, null);
    }

    public String getTitle() {
        ResourceBundle rb = getBundle ();
        return rb.getString ("ADD_ACTION");
    }

    public String getPageDescText() {
        return getBundle().getString("ADD_ACTION_TEXT");
    }

    public void validate (Hashtable errors) {

        // no duplicate actions allowed in the list

        HashMap map = new HashMap ();
        // The map records actions already seen. For rows "a", "b", "a" the check hits at i = 2,
        // the message argument becomes "3" (1-based), and the loop stops, so only the first
        // duplicate is reported.
        for (int i = 0 ; i < getRowCount() ; i++) {
            String action = (String) getDataAt (i, 0);
            if (map.containsKey (action)) {
                String[] args = {String.valueOf (i + 1)};
                // The error is keyed by the table data source name, the same key ClientAdmin uses
                // for its row errors.
                errors.put ("twoDUIDataSource",
                            MessageFormat.format (getBundle().getString("DUPLICATE_SMA"),
                                                  args));
                break;
            }
            else {
                map.put (action, "");
            }
        }
    }

    public Object getDataAt (int row, int column) {
        if (m_rows == null) {
            return null;
        }

        if ((row >= m_rows.size()) || (column >= getColumnCount())) {
            return null;
        }

        SMAEnableInfo smai = (SMAEnableInfo) m_rows.get (row);
        // With one column, any column index below getColumnCount returns the row's action.
        return smai.getAction();
    }

    public void setDataAt (int row, int column, Object obj) {
        if (m_rows == null) {
            return;
        }

        if ((row >= m_rows.size()) || (column >= getColumnCount())) {
            return ;
        }

        SMAEnableInfo smai = (SMAEnableInfo) m_rows.get (row);
        // The cast throws ClassCastException if a non-String value is supplied.
        String value = (String) obj;

        smai.setAction (value);
    }

    public void enableStatAggr (ConsumerEnableInfo enableInfo)
        throws Exception {
        ConsumerActionHandler.enableStatAggr (
            getConnection(), (SMAEnableInfo) enableInfo, m_log);
    }
}
