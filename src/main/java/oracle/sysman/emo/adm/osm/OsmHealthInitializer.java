/*
 * Builds a three-level tree of disk I/O figures for a page: one root for the target, one node per
 * disk group and one leaf per disk, all from a single query whose rows come sorted by group name,
 * then disk name. initialize walks the rows once. A change of group name closes the previous group
 * by writing its summed totals, then starts a new group node. createNode fills each disk leaf, and
 * updateNode or updateDisMountedNode fills group and root totals once their rows are seen.
 * addChildToParent links nodes through their "nodes" list, and the finished tree or an error
 * message is stored on the passed OsmHealth object.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Class used to initialize the tree panes based on DB storage.
 */

public class OsmHealthInitializer
{
  /**
   * Logger used only to record query failures caught in initialize.
   */
  private static final Category m_log = Category.getInstance(OsmHealthInitializer.class);

  /**
   * This method builds the disk I/O tree.
   * The root node represents the ASM instance, the first level represents the disk groups
   * and the second level represents the disks of each disk group.
   */

  public static void initialize(OsmHealth osmHealth,
                                EMConnection con)
  {

    // With no connection the method returns at once and leaves the tree, node value and error
    // message on osmHealth untouched.
    if(con == null)
    {
      return;
    }

    String osmImg = osmHealth.getContextPath() +
     "/images/database/storage/ioTopSymDev.gif";
    // Both bundles are loaded before the try block, so rb is still in scope for the error text
    // built in the catch block; n_a is the text shown in every metric column of a dismounted
    // group.
    ResourceBundle rb =
      ResourceBundle.getBundle(OsmObjectMsg.class.getName(), osmHealth.getLocale());
    String rootText = rb.getString("OSM") + " - "+osmHealth.getTargetName();
    ResourceBundle dbrb =
      ResourceBundle.getBundle(DBMsg.class.getName(), osmHealth.getLocale());
    String n_a = dbrb.getString("N_A");

    // The root starts expanded so the disk groups show on first render; its metrics are written
    // only after the last row, from the osm_total_ sums.
    DictionaryData rootNode = createRootNode(rootText, null, osmImg, "expanded");
    // This tree's number format: the page locale, at most two fraction digits
    NumberFormat fmt = NumberFormat.getInstance(osmHealth.getLocale());
    fmt.setMaximumFractionDigits(2);
    // Declared outside the try block so the finally block can close whatever was opened, even when
    // prepareStatement or executeQuery throws.
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;

    try
    {
      //the following column indices refer to the ones in the query
      String query;
      // The newer query reads the _STAT views and adds hot and cold read/write counts as columns
      // 13 to 16; the older one stops at column 12. Both turn the day difference from SYSDATE
      // minus MOUNT_DATE into seconds by multiplying by 24*60*60.
      if (osmHealth.isVersionGte11gTB())
      {
        // ORDER BY 1, 2 sorts by group, then disk name; the loop relies on all rows of a group
        // arriving together, since a group name seen again after another group would get a second
        // node.
        query = "SELECT dg.NAME, d.NAME, d.READS, d.WRITES, d.READ_ERRS, d.WRITE_ERRS, d.READ_TIME, d.WRITE_TIME, d.BYTES_READ, d.BYTES_WRITTEN, "
              + "dg.STATE,  (SYSDATE - d.MOUNT_DATE)*24*60*60, d.HOT_READS,d.HOT_WRITES,d.COLD_READS,d.COLD_WRITES "
              + "FROM  V$ASM_DISKGROUP_STAT dg, V$ASM_DISK_STAT d "
              + " WHERE dg.GROUP_NUMBER = d.GROUP_NUMBER ORDER BY 1, 2 /* EM */";
      }
      else
      {
        query = "SELECT dg.NAME, d.NAME, d.READS, d.WRITES, d.READ_ERRS, d.WRITE_ERRS, d.READ_TIME, d.WRITE_TIME, d.BYTES_READ, d.BYTES_WRITTEN, "
              + "dg.STATE,  (SYSDATE - d.MOUNT_DATE)*24*60*60 "
              + "FROM  V$ASM_DISKGROUP dg, V$ASM_DISK d "
              + " WHERE dg.GROUP_NUMBER = d.GROUP_NUMBER ORDER BY 1, 2 /* EM */";
      }

      sqlStmt = con.prepareStatement(query);

      resultSet = sqlStmt.executeQuery();


      // These positions must match the SELECT lists above; adding or reordering a column means
      // changing them too.
      final int dgNameIndex     = 1;
      final int diskNameIndex   = 2;
      final int readsIndex      = 3;
      final int writesIndex     = 4;
      final int rerrIndex       = 5;
      final int werrIndex       = 6;
      final int rtimeIndex      = 7;
      final int wtimeIndex      = 8;
      final int rbytesIndex     = 9;
      final int wbytesIndex     = 10;
      final int dgState         = 11;
      final int secondsIndex    = 12;
      final int hreadsIndex     = 13;
      final int hwritesIndex    = 14;
      final int creadsIndex     = 15;
      final int cwritesIndex    = 16;

      // The total_ sums cover only the group being read and are reset at each group change; the
      // osm_total_ sums run over every row and feed the root node.
      int total_reads    = 0;
      int total_writes   = 0;
      double total_rtime   = 0;
      double total_wtime   = 0;
      int total_rerrs    = 0;
      int total_werrs    = 0;
      double total_rbytes  = 0;
      double total_wbytes  = 0;
      double total_seconds = 0;
      int total_hreads    = 0;
      int total_hwrites   = 0;
      int total_creads    = 0;
      int total_cwrites   = 0;
      int osm_total_reads    = 0;
      int osm_total_writes   = 0;
      double osm_total_rtime   = 0;
      double osm_total_wtime   = 0;
      int osm_total_rerrs    = 0;
      int osm_total_werrs    = 0;
      double osm_total_rbytes  = 0;
      double osm_total_wbytes  = 0;
      double osm_total_seconds = 0;
      int osm_total_hreads    = 0;
      int osm_total_hwrites   = 0;
      int osm_total_creads    = 0;
      int osm_total_cwrites   = 0;

      // prevDGName, prevDGState and prevDGNode remember the group whose rows are being read, so
      // its totals can be written when the name changes and once more after the loop.
      DictionaryData dgNode = null, diskNode = null;
      String prevDGName = null;
      String prevDGState = null;
      DictionaryData prevDGNode = null;
      HashMap params = new HashMap();

      while(resultSet != null && resultSet.next())
      {
        String dgName = resultSet.getString(dgNameIndex);
        String diskName = resultSet.getString(diskNameIndex);
        String diskGroupState = resultSet.getString(dgState);
        String destination;
        String img;

        // The map is reused for each row, so clearing it first keeps the previous row's mname out
        // of the group link built below.
        params.clear();

        // getInt and getDouble return 0 for SQL NULL, so a disk with no statistics adds nothing to
        // the sums.
        int reads = resultSet.getInt(readsIndex);
        int writes = resultSet.getInt(writesIndex);
        double rtime = resultSet.getDouble(rtimeIndex);
        double wtime = resultSet.getDouble(wtimeIndex);
        int rerrs = resultSet.getInt(rerrIndex);
        int werrs = resultSet.getInt(werrIndex);
        double rbytes = resultSet.getDouble(rbytesIndex);
        double wbytes = resultSet.getDouble(wbytesIndex);
        double seconds = resultSet.getDouble(secondsIndex);
        // The hot and cold counts stay 0 on the older query, which has no columns 13 to 16 to
        // read.
        int hreads = 0, hwrites=0, creads=0, cwrites=0;
        if(osmHealth.isVersionGte11gTB())
        {
          hreads   = resultSet.getInt(hreadsIndex);
          hwrites  = resultSet.getInt(hwritesIndex);
          creads   = resultSet.getInt(creadsIndex);
          cwrites  = resultSet.getInt(cwritesIndex);
        }

        params.put("type", osmHealth.getTargetType());
        params.put("target", osmHealth.getTargetName());
        params.put("event", "performanceTab");
        params.put("oname", dgName);

        // A new group name, including on the first row where prevDGName is null, closes the
        // previous group and opens a new one.
        if(!dgName.equals(prevDGName))
        {
          if(prevDGNode != null)
          {
            // A group whose stored state is DISMOUNTED shows the n_a text in every column instead
            // of its sums.
            if(prevDGState != null && prevDGState.equals("DISMOUNTED"))
              updateDisMountedNode(prevDGNode, total_reads, total_writes, total_rtime, total_wtime,
                                   total_rerrs, total_werrs, total_rbytes, total_wbytes, n_a);
            else
              updateNode(prevDGNode, total_reads, total_writes, total_rtime, total_wtime,
                         total_rerrs, total_werrs, total_rbytes, total_wbytes, total_seconds,
                         total_hreads, total_hwrites, total_creads, total_cwrites, fmt);
          }

          destination = null;
          // Only a DISMOUNTED group gets no link; a null state still gets one.
          if(diskGroupState == null || !diskGroupState.equals("DISMOUNTED"))
            destination = URLUtil.getURL(osmHealth.getContextPath() +
                                                                 "/console/database/osm/diskGroupHealth", params);
          img = osmHealth.getContextPath() +
           "/images/database/storage/ioTopVolume.gif";
          // Group nodes are made with createRootNode, so they carry no metrics until the group is
          // closed.
          dgNode = createRootNode(dgName, destination, img, "collapsed");
          addChildToParent(rootNode, dgNode);
          prevDGNode = dgNode;
          prevDGName = dgName;
          prevDGState = diskGroupState;

          // The per-group sums start again from zero for the new group; the osm_total_ sums carry
          // on.
          total_reads    = 0;
          total_writes   = 0;
          total_rtime    = 0;
          total_wtime    = 0;
          total_rerrs    = 0;
          total_werrs    = 0;
          total_rbytes   = 0;
          total_wbytes   = 0;
          total_seconds  = 0;
          total_hreads   = 0;
          total_hwrites  = 0;
          total_creads   = 0;
          total_cwrites  = 0;
        }

        // The disk link reuses the group parameters, switching the event and adding mname for the
        // disk.
        params.put("event", "diskProp");
        params.put("mname", diskName);
        destination = null;
        if(diskGroupState == null || !diskGroupState.equals("DISMOUNTED"))
          destination = URLUtil.getURL(osmHealth.getContextPath() +
                                                               "/console/database/osm/diskGroup", params);
        img = osmHealth.getContextPath() +
         "/images/database/storage/ioTopPhyDisk.gif";

        // A row with a null disk name adds no leaf, but its figures are still added to the group
        // and root totals below.
        if(diskName != null)
        {
          // Disk leaves get "no" as their expandable value, and their metrics are written at once
          // from this row alone.
          diskNode = createNode(diskName, destination, img, "no",
                                reads, writes, rtime, wtime, rerrs, werrs, rbytes, wbytes, seconds,
                                hreads, hwrites, creads, cwrites, fmt);
          addChildToParent(dgNode, diskNode);
        }

        total_reads    += reads;
        total_writes   += writes;
        total_rtime    += rtime;
        total_wtime    += wtime;
        total_rerrs    += rerrs;
        total_werrs    += werrs;
        total_rbytes   += rbytes;
        total_wbytes   += wbytes;
        // Mount time is not summed; the group keeps its longest disk mount time. For example,
        // disks mounted 50 and 120 seconds give 120.
        total_seconds  = Math.max(total_seconds, seconds);
        total_hreads   += hreads;
        total_hwrites  += hwrites;
        total_creads   += creads;
        total_cwrites  += cwrites;
        osm_total_reads    += reads;
        osm_total_writes   += writes;
        osm_total_rtime    += rtime;
        osm_total_wtime    += wtime;
        osm_total_rerrs    += rerrs;
        osm_total_werrs    += werrs;
        osm_total_rbytes   += rbytes;
        osm_total_wbytes   += wbytes;
        osm_total_seconds  = Math.max(osm_total_seconds, seconds);
        osm_total_hreads   += hreads;
        osm_total_hwrites  += hwrites;
        osm_total_creads   += creads;
        osm_total_cwrites  += cwrites;
      }

      // The last group never sees a name change, so it is closed here. With no rows, prevDGNode
      // stays null and only the root, with zero totals, is produced.
      if(prevDGNode != null)
      {
        if(prevDGState != null && prevDGState.equals("DISMOUNTED"))
          updateDisMountedNode(prevDGNode, total_reads, total_writes, total_rtime, total_wtime,
                               total_rerrs, total_werrs, total_rbytes, total_wbytes, n_a);
        else
          updateNode(prevDGNode, total_reads, total_writes, total_rtime, total_wtime,
                     total_rerrs, total_werrs, total_rbytes, total_wbytes, total_seconds, total_hreads,
                     total_hwrites, total_creads, total_cwrites, fmt);
      }
      // The root totals include the rows of dismounted groups, even though those groups themselves
      // show only n_a.
      updateNode(rootNode, osm_total_reads, osm_total_writes, osm_total_rtime, osm_total_wtime,
                 osm_total_rerrs, osm_total_werrs, osm_total_rbytes, osm_total_wbytes, osm_total_seconds,
                 osm_total_hreads, osm_total_hwrites, osm_total_creads, osm_total_cwrites, fmt);

      // The tree is stored only after every node is filled; on SQLException m_rootNode is left as
      // it was, and the node value becomes "errNode".
      osmHealth.m_rootNode = rootNode;
      osmHealth.m_nodeValue = "okNode";


    }
    catch(SQLException e)
    {
      // The failure is logged and also turned into a localized message holding the target name and
      // the exception text.
      m_log.error(e.getMessage(), e);
      osmHealth.m_nodeValue = "errNode";
      osmHealth.m_errMsg =
          MessageFormat.format(rb.getString("ERR_GET_DISK_IO_DATA"),
                               osmHealth.getTargetName(), e.toString());
    }
    finally
    {
      // The result set is closed before the statement it came from.
      JDBCUtil.close(resultSet);
      JDBCUtil.close(sqlStmt);
    }
  }

  /**
   * Builds a disk leaf: the same label, link, icon and child-list keys as createRootNode, plus
   * eleven metric strings computed from one disk's figures.
   */
  private static DictionaryData createNode(String nodeLabel,
                                           String destination,
                                           String image,
                                           String expandKey,
                                           int reads, int writes, double rtime, double wtime,
                                           int rerrs, int werrs, double bytesread, double byteswritten,
                                           double seconds, int hreads, int hwrites, int creads, int cwrites,
                                           NumberFormat fmt)
  {
    DictionaryData data = new DictionaryData();
    data.put("text", nodeLabel);
    if(destination != null)
    {
      data.put("destination", destination);
    }

    if(image != null)
    {
      data.put("source", image);
      data.put("height", "16");
      data.put("width", "16");
    }

    // Response is total time over total operations, multiplied by 10; with zero operations it is 0
    // instead of a division by zero. For example, reads 3, writes 1, rtime 0.2 and wtime 0.2 give
    // 0.4 / 4 = 0.1, then times 10 = 1.
    double response = (reads+writes > 0 ? (rtime+wtime)/(reads+writes) : 0)*10;
    // Throughput is bytes divided by 1024 twice, per mounted second; a zero or negative seconds
    // value gives 0. For example, 10485760 bytes over 5 seconds is 10 / 5 = 2.
    double throughput = (seconds > 0 ? (bytesread+byteswritten)/1024/1024/seconds : 0);

    // Only response and throughput go through the locale format; the counts use String.valueOf, so
    // they carry no grouping separators.
    data.put("response",   fmt.format(response));
    data.put("throughput", fmt.format(throughput));
    data.put("io",         String.valueOf(reads+writes));
    data.put("reads",      String.valueOf(reads));
    data.put("writes",     String.valueOf(writes));
    data.put("rerrs",      String.valueOf(rerrs));
    data.put("werrs",      String.valueOf(werrs));
    data.put("hreads",     String.valueOf(hreads));
    data.put("hwrites",    String.valueOf(hwrites));
    data.put("creads",     String.valueOf(creads));
    data.put("cwrites",    String.valueOf(cwrites));

    if(expandKey != null)
    {
      data.put("expandable", expandKey);
    }

    // Each node gets an empty child list under "nodes", the key addChildToParent looks up.
    data.put("nodes", new GenDataObjectList(false));
    return data;
  }

  /**
   * Builds a node with a label, an optional link and a 16 by 16 icon but no metrics. It serves
   * both the root and the group nodes, whose metrics are written later by updateNode or
   * updateDisMountedNode.
   */
  private static DictionaryData createRootNode(String nodeLabel,
                                               String destination,
                                               String image,
                                               String expandKey)
  {
    DictionaryData data = new DictionaryData();
    data.put("text", nodeLabel);
    if(destination != null)
    {
      data.put("destination", destination);
    }

    if(image != null)
    {
      data.put("source", image);
      data.put("height", "16");
      data.put("width", "16");
    }

    if(expandKey != null)
    {
      data.put("expandable", expandKey);
    }

    data.put("nodes", new GenDataObjectList(false));
    return data;
  }


  /**
   * Overwrites the metric keys of an existing group or root node with its summed totals, once all
   * its rows have been read.
   */
  private static void updateNode(DictionaryData data,
                                 int reads, int writes, double rtime, double wtime,
                                 int rerrs, int werrs, double bytesread, double byteswritten,
                                 double seconds, int hreads, int hwrites, int creads, int cwrites,
                                 NumberFormat fmt)
  {
    // These are the same formulas as in createNode. For group and root nodes, seconds is the
    // longest mount time of their disks, so two disks each mounted 100 seconds divide the bytes of
    // both by 100.
    double response = (reads+writes > 0 ? (rtime+wtime)/(reads+writes) : 0)*10;
    double throughput = (seconds > 0 ? (bytesread+byteswritten)/1024/1024/seconds : 0);

    data.put("response",   fmt.format(response));
    data.put("throughput", fmt.format(throughput));
    data.put("io",         String.valueOf(reads+writes));
    data.put("reads",      String.valueOf(reads));
    data.put("writes",     String.valueOf(writes));
    data.put("rerrs",      String.valueOf(rerrs));
    data.put("werrs",      String.valueOf(werrs));
    data.put("hreads",     String.valueOf(hreads));
    data.put("hwrites",    String.valueOf(hwrites));
    data.put("creads",     String.valueOf(creads));
    data.put("cwrites",    String.valueOf(cwrites));
  }

  /**
   * Sets all eleven metric keys to the n_a text, so a dismounted group shows no figures.
   */
  private static void updateDisMountedNode(DictionaryData data,
                                           int reads, int writes, double rtime, double wtime,
                                           int rerrs, int werrs, double bytesread, double byteswritten,
                                           String n_a)
  {
    data.put("response",   n_a);
    data.put("throughput", n_a);
    data.put("io",         n_a);
    data.put("reads",      n_a);
    data.put("writes",     n_a);
    data.put("rerrs",      n_a);
    data.put("werrs",      n_a);
    data.put("hreads",     n_a);
    data.put("hwrites",    n_a);
    data.put("creads",     n_a);
    data.put("cwrites",    n_a);
  }

  /**
   * Method addChildToParent
   *
   * @param parentNode a DictionaryData
   * @param childNode  a DictionaryData
   */

  private static void addChildToParent(DictionaryData parentNode, DictionaryData childNode)
  {
    // The child list is looked up under "nodes", the key both node builders always set.
    GenDataObjectList childList = (GenDataObjectList)parentNode.selectValue(null, "nodes");

    if(childList == null)
    {
      childList = new GenDataObjectList(false);
    }

    childList.addItem(childNode);
  }
}
