/*
 * Admin table bean for entering clients: one editable column mapped to the client of each
 * ClientEnableInfo row. init sets up the column label, type and sort status and adds one default
 * row. validate walks the rows and records the first blank or repeated client as a page error;
 * GeneralAdmin.execute later sends each row through enableStatAggr to ConsumerActionHandler.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The admin UI bean for adding clients.
 */
public class ClientAdmin extends GeneralAdmin {

    /**
     * Constructor.
     */

    public ClientAdmin() {
        m_source = "topClients";
    }

    protected void init (EMConnection connection) throws Exception {

        m_columnNames = new String[1];
        m_columnNames[0] = getBundle().getString ("CLIENT");

        m_columnTypes = new int[1];
        m_columnTypes[0] = 0;

        m_sortingStatus = new int[1];
        m_sortingStatus[0] = 1;

        // by default, display just one row

        addRows (1);
    }

    protected ConsumerEnableInfo getDefaultRow() {
        return new ClientEnableInfo ("", "FALSE",
                                     null, null, null);
    }

    public String getTitle() {
        ResourceBundle rb = getBundle ();
        return rb.getString ("ADD_CLIENT");
    }

    public String getPageDescText() {
        return getBundle().getString("ADD_CLIENT_TEXT");
    }

    public void validate (Hashtable errors) {

        // no empty clients allowed in the list
        // no duplicate clients allowed in the list

        HashMap map = new HashMap ();
        // Rows are checked in order and the loop stops at the first failing row, with the blank
        // check made before the duplicate check. For rows "x", " ", "x" the error is
        // CLIENT_MISSING with argument "2"; the duplicate in row 3 is never reported.
        for (int i = 0 ; i < getRowCount() ; i++) {
            String client = (String) getDataAt (i, 0);
            // A null value or one made only of whitespace counts as missing.
            if ((client == null) || (client.trim().equals(""))) {
                String[] args = {String.valueOf (i + 1)};
                errors.put ("twoDUIDataSource",
                            MessageFormat.format (getBundle().getString("CLIENT_MISSING"),
                                                  args));
                break;
            } else if (map.containsKey (client)) {
                String[] args = {String.valueOf (i + 1)};
                errors.put ("twoDUIDataSource",
                            MessageFormat.format (getBundle().getString("DUPLICATE_CLIENT"),
                                                  args));
                break;
            }
            else {
                // Duplicates are matched on the exact string, untrimmed, so "x" and "x " are
                // treated as different clients.
                map.put (client, "");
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

        ClientEnableInfo cei = (ClientEnableInfo) m_rows.get (row);
        switch (column) {
            // Only column 0 carries data; any other in-range column yields null.
            case 0 : return cei.getClient();
            default: return null;
        }
    }

    public void setDataAt (int row, int column, Object obj) {
        if (m_rows == null) {
            return;
        }

        if ((row >= m_rows.size()) || (column >= getColumnCount())) {
            return ;
        }

        ClientEnableInfo cei = (ClientEnableInfo) m_rows.get (row);
        String value = (String) obj;
        switch (column) {
            // The value is stored as given, without trimming.
            case 0 : cei.setClient (value);
            default:
        }
    }

    public void enableStatAggr (ConsumerEnableInfo enableInfo)
        throws Exception{
        // The cast holds because every row comes from getDefaultRow, which builds ClientEnableInfo
        // objects.
        ConsumerActionHandler.enableStatAggr (
            getConnection(), (ClientEnableInfo) enableInfo, m_log);
    }
}
