/*
 * Builds the header for the snapshot selection page from the HOMEPAGE_HEADER message and the
 * target name. It also wraps the instance's snapshot timestamps in a two-dimensional data source
 * for the current locale, with its destination set to an empty string. doGetData loads nothing, so
 * the timestamps are read each time the data source is requested.
 */
package oracle.sysman.emo.perf.bean;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;

import org.apache.log4j.Category;

public class SelectSnapshotsBean extends DBHistoricalObject
{


  @Override
  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    // The target name is passed as the message's first argument ({0}).
    MessageFormat mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER"));
    String[] s = { getTargetName() };
    return mf.format(s);
  }


  @Override
  public void doGetData() throws Exception
  {
  }

  public SnapshotsTwoDDataSource getSnapshotsTwoDDataSource ()
  {
    Timestamp[] timestamps = null;

    // On an SQLException or a NoSuchInstanceException, the error is logged and an empty array is
    // used instead, so the caller still gets a data source, just with no snapshots.
    try {
      timestamps = m_oraInstance.getSnapshotTimestamps();
    } catch (SQLException sqle) {
      timestamps = new Timestamp[0];
      s_log.error(" - SelectSnapshotsBean.getSnapshotsTwoDDataSource() failed with SQLException: " + sqle.toString());
    } catch (NoSuchInstanceException e) {
      timestamps = new Timestamp[0];
      s_log.error(" - SelectSnapshotsBean.getSnapshotsTwoDDataSource() failed with NoSuchInstanceException: " + e.toString());
    }

    SnapshotsTwoDDataSource ds = new SnapshotsTwoDDataSource(getLocale(), timestamps);
    ds.setDestination("");

    return ds;
  }

  private static Category s_log = Category.getInstance("em.db.perf.misc");
}
