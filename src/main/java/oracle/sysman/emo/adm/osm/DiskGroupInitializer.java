/*
 * Loads the attributes of one ASM disk group from the V$ASM views into a DiskGroupAttributes
 * object, and samples per-instance disk I/O counters into chart rows on a DiskGroup bean.
 * initialize is the entry point: it records the server version through initAsmVersion, reads
 * state, redundancy, sizes and allocation unit, then the advanced attributes when the version is
 * at least 11.1. After that it reads the pending operation count, per-database space usage, member
 * disks and templates, choosing the SQL text by version. loadChartData is static and separate:
 * each call turns cumulative counters into rates against the previous sample it keeps on the bean,
 * and appends them to a capped history. SQL errors during initialization surface as
 * AdminObjectException, while errors in loadChartData are only logged.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * Keeps no per-disk-group state of its own; every result goes into the Attributes object or
 * DiskGroup bean passed in, and getLocale comes from EMObjectInitializer.
 */
public class DiskGroupInitializer extends EMObjectInitializer implements OsmConst {
  // Column indexes of the disk group detail query
  private static final int STATE_IDX = 0;
  private static final int TYPE_IDX = 1;
  /**
   * Despite the MB in the names, the query divides TOTAL_MB and FREE_MB by 1024, so these columns
   * hold GB, which is why they feed total_gb and free_gb.
   */
  private static final int TOTAL_MB_IDX = 2;
  private static final int FREE_MB_IDX = 3;
  /**
   * Raw allocation unit size in bytes; initialize converts it to MB before storing it.
   */
  private static final int AU_SIZE_IDX = 4;

  // Column indexes of the advanced attribute query
  private static final int DB_COMP_IDX = 0;
  private static final int ASM_COMP_IDX = 1;
  /**
   * Holds the disk_repair_time attribute from a scalar subquery; when it comes back null or blank,
   * setDiskRepairTimeValues leaves the repair time fields as they were.
   */
  private static final int DISK_REPAIR_TIMER_IDX = 2;

  /**
   * Shared log category for every method here, including the static loadChartData.
   */
  private static Category s_log = Category.getInstance("osm.DiskGroupInitializer");

  /**
   * Upper bound on rows kept in a bean's chartVector; loadChartData drops the oldest rows beyond
   * it.
   */
  private static final int CHART_MAX_POINTS = 1200;

  /**
   * Created on the first getInstance call and returned from then on.
   */
  private static DiskGroupInitializer s_instance = null;

  public static DiskGroupInitializer getInstance() {
    if (s_instance == null) {
      s_instance = new DiskGroupInitializer();
    }

    return s_instance;
  }

  @Override
  public void initialize(Attributes attr, EMConnection conn) 
    throws AdminObjectException 
  {    
    // Callers must pass a DiskGroupAttributes or the cast fails; the disk group name is bound into
    // every single-placeholder query below.
    DiskGroupAttributes diskGrpAttr = (DiskGroupAttributes)attr;
    List details;
    final String[] bindings = new String[1];
    bindings[0] = diskGrpAttr.name;
    
    try {
      // Must run first, because the 11.1 check further down reads asmVersion, which this call
      // fills from the connection.
      initAsmVersion(attr, conn);
      // now execute the OSM SQL to read the attributes:
      String query =
        "Select V$ASM_DISKGROUP.STATE, V$ASM_DISKGROUP.TYPE," +
        "V$ASM_DISKGROUP.TOTAL_MB/1024, V$ASM_DISKGROUP.FREE_MB/1024," +
        "ALLOCATION_UNIT_SIZE FROM V$ASM_DISKGROUP " + 
        "WHERE V$ASM_DISKGROUP.NAME = ? /* EM */";
        
      // Five columns are expected; only the first row is used, since the name picks one disk
      // group. With no row, state, sizes and AU size keep their previous values.
      details = conn.executeQuery(query, bindings, 5);
      
      String[] detail;
      if(details.size() > 0) {
        // The AU size is shown in MB: 4194304 bytes gives "4" through integer division, while
        // 524288 bytes, below one MB, gives "0.5" through double division.
        detail = (String[])details.get(0);
        diskGrpAttr.state = detail[STATE_IDX];
        diskGrpAttr.redundancy = detail[TYPE_IDX];
        diskGrpAttr.total_gb = detail[TOTAL_MB_IDX];
        diskGrpAttr.free_gb = detail[FREE_MB_IDX];
        
        // Allocation unit size is reported in bytes; show it in MB
        if(Integer.parseInt(detail[AU_SIZE_IDX]) < 1024*1024) {
          // below 1 MB: keep the fraction
          diskGrpAttr.asm_ausize = String.valueOf(Double.parseDouble(detail[AU_SIZE_IDX]) / (1024.0 * 1024.0));
        }else {
          // whole MBs
          diskGrpAttr.asm_ausize = String.valueOf(Integer.parseInt(detail[AU_SIZE_IDX]) / (1024 * 1024));
        }
        
      }

      // Advanced attributes are read only for ASM 11.1 and later
      if ( (VersionUtil.compareVersion(diskGrpAttr.asmVersion, "11.1.0.0"))>= 0 )
        initializeAdvancedAttributes (attr, conn);

      
      // Get the operation count
      query =
        "Select COUNT(*) from V$ASM_OPERATION, V$ASM_DISKGROUP WHERE " +
        "V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_OPERATION.GROUP_NUMBER "+
        "AND V$ASM_DISKGROUP.NAME=? /* EM */";
      
      // COUNT(*) yields exactly one row, counting this group's entries in V$ASM_OPERATION; the
      // count is stored as text.
      details = conn.executeQuery(query, bindings, 1);
      
      if ( details.size() > 0 )
      {
        detail  = (String[])details.get(0);
        diskGrpAttr.operationCount = detail[0] ;
      }


      // Get Disk file Usage
      final boolean ver102 = conn.isVersionEqualOrHigher("10.2");
      // verTB selects both the bind count and the query with volume rows, and ver102 the query
      // over V$ASM_DISKGROUP_STAT. Below 10.2 the first text, over V$ASM_DISKGROUP, stays in use.
      final boolean verTB  = conn.isVersionEqualOrHigher("11.2.0.0");

      String[] bindings2 = null;

      // The 11.2 query has five placeholders (three alias branches plus two volume branches) and
      // the others have three; each one takes the disk group name.
      if (verTB) {
        bindings2 = new String[5];
        bindings2[0] = diskGrpAttr.name;
        bindings2[1] = diskGrpAttr.name;
        bindings2[2] = diskGrpAttr.name;
        bindings2[3] = diskGrpAttr.name;
        bindings2[4] = diskGrpAttr.name;
      } else {
        bindings2 = new String[3];
        bindings2[0] = diskGrpAttr.name;
        bindings2[1] = diskGrpAttr.name;
        bindings2[2] = diskGrpAttr.name;
      }

      // Each UNION ALL branch walks the alias tree from a top directory alias a1 to system-created
      // files nested inside one, two or three directories below it. Each branch sums
      // V$ASM_FILE.space per a1.name, and the outer query sums the branches per name, dividing by
      // 1024 three times. Each row is therefore a top directory name with its space, sorted by
      // name.
      String query_usage = "select db_name, sum(space)/1024/1024/1024  "+
        "from   ((select a1.name as db_name, SUM(vf.space) as space "+
        "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2  , V$ASM_ALIAS a3, V$ASM_FILE vf,V$ASM_DISKGROUP dg "+
        "    where a2.parent_index = a1.reference_index "+
        "      and a3.parent_index = a2.reference_index "+
        "      and (mod(a1.parent_index, 16777216) = 0) "+
        "      and a1.alias_directory = 'Y' "+
        "      and a2.alias_directory = 'Y' "+
        "      and a3.system_created = 'Y' and a3.alias_directory = 'N' "+
        "      and dg.group_number = a1.group_number "+
        "      and dg.group_number = vf.group_number "+
        "      and vf.file_number = a3.file_number "+
        "      and dg.state = 'MOUNTED' and dg.name = ? "+
        "    group by a1.name) "+
        "   UNION ALL "+
        "   (select a1.name as db_name, SUM(vf.space) as space "+
        "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2  , V$ASM_ALIAS a3, V$ASM_ALIAS a4, V$ASM_FILE vf,V$ASM_DISKGROUP dg "+
        "    where a2.parent_index = a1.reference_index "+
        "      and a3.parent_index = a2.reference_index "+
        "      and a4.parent_index = a3.reference_index "+
        "      and (mod(a1.parent_index, 16777216) = 0) "+
        "      and a1.alias_directory = 'Y' "+
        "      and a2.alias_directory = 'Y' "+
        "      and a3.alias_directory = 'Y' "+
        "      and a4.system_created = 'Y' and a4.alias_directory = 'N' "+
        "      and dg.group_number = a1.group_number "+
        "      and dg.group_number = vf.group_number "+
        "      and vf.file_number = a4.file_number "+
        "      and dg.state = 'MOUNTED' and dg.name = ? "+
        "     group by a1.name) "+
        "   UNION ALL "+
        "   (select a1.name as db_name, SUM(vf.space) as space "+
        "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2  , V$ASM_ALIAS a3, "+
        "      V$ASM_ALIAS a4, V$ASM_ALIAS a5, V$ASM_FILE vf,V$ASM_DISKGROUP dg "+
        "    where a2.parent_index = a1.reference_index "+
        "      and a3.parent_index = a2.reference_index "+
        "      and a4.parent_index = a3.reference_index "+
        "      and a5.parent_index = a4.reference_index "+
        "      and (mod(a1.parent_index, 16777216) = 0) "+
        "      and a1.alias_directory = 'Y' "+
        " \t and a2.alias_directory = 'Y' "+
        " \t and a3.alias_directory = 'Y' "+
        " \t and a4.alias_directory = 'Y' "+
        " \t and a5.system_created = 'Y' and a5.alias_directory = 'N' "+
        "      and dg.group_number = a1.group_number "+
        "      and dg.group_number = vf.group_number "+
        "      and vf.file_number = a5.file_number "+
        "      and dg.state = 'MOUNTED' and dg.name = ? "+
        "     group by a1.name)) "+
        "   group by db_name order by 1 /* EM */";

      // From 11.2 on, also include the ASM volume usage
      if (verTB) {
        // Uses the same three branches, but over V$ASM_DISKGROUP_STAT and also accepting CONNECTED
        // groups. Two more rows follow, labelled by the literal text in their first column: the
        // space of ACFS volume files and that of all other volumes, where a null usage counts as
        // other. The final order by sorts these label rows together with the name rows.
        query_usage = "select db_name, sum(space)/1024/1024/1024  "+
            "from   ((select a1.name as db_name, SUM(vf.space) as space "+
            "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2  , V$ASM_ALIAS a3, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg "+
            "    where a2.parent_index = a1.reference_index "+
            "      and a3.parent_index = a2.reference_index "+
            "      and (mod(a1.parent_index, 16777216) = 0) "+
            "      and a1.alias_directory = 'Y' "+
            "      and a2.alias_directory = 'Y' "+
            "      and a3.system_created = 'Y' and a3.alias_directory = 'N' "+
            "      and dg.group_number = a1.group_number "+
            "      and dg.group_number = vf.group_number "+
            "      and vf.file_number = a3.file_number "+
            "      and (dg.state = 'MOUNTED' or dg.state = 'CONNECTED') and dg.name = ? "+
            "    group by a1.name) "+
            "   UNION ALL "+
            "   (select a1.name as db_name, SUM(vf.space) as space "+
            "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2  , V$ASM_ALIAS a3, V$ASM_ALIAS a4, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg "+
            "    where a2.parent_index = a1.reference_index "+
            "      and a3.parent_index = a2.reference_index "+
            "      and a4.parent_index = a3.reference_index "+
            "      and (mod(a1.parent_index, 16777216) = 0) "+
            "      and a1.alias_directory = 'Y' "+
            "      and a2.alias_directory = 'Y' "+
            "      and a3.alias_directory = 'Y' "+
            "      and a4.system_created = 'Y' and a4.alias_directory = 'N' "+
            "      and dg.group_number = a1.group_number "+
            "      and dg.group_number = vf.group_number "+
            "      and vf.file_number = a4.file_number "+
            "      and (dg.state = 'MOUNTED' or dg.state = 'CONNECTED') and dg.name = ? "+
            "     group by a1.name) "+
            "   UNION ALL "+
            "   (select a1.name as db_name, SUM(vf.space) as space "+
            "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2  , V$ASM_ALIAS a3, "+
            "      V$ASM_ALIAS a4, V$ASM_ALIAS a5, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg "+
            "    where a2.parent_index = a1.reference_index "+
            "      and a3.parent_index = a2.reference_index "+
            "      and a4.parent_index = a3.reference_index "+
            "      and a5.parent_index = a4.reference_index "+
            "      and (mod(a1.parent_index, 16777216) = 0) "+
            "      and a1.alias_directory = 'Y' "+
            " \t and a2.alias_directory = 'Y' "+
            " \t and a3.alias_directory = 'Y' "+
            " \t and a4.alias_directory = 'Y' "+
            " \t and a5.system_created = 'Y' and a5.alias_directory = 'N' "+
            "      and dg.group_number = a1.group_number "+
            "      and dg.group_number = vf.group_number "+
            "      and vf.file_number = a5.file_number "+
            "      and (dg.state = 'MOUNTED' or dg.state = 'CONNECTED') and dg.name = ? "+
            "     group by a1.name)) "+
            "   group by db_name "+
            "   UNION ALL "+
            "   (select 'OfsObjectMsgID.OFS_VOLUMES', sum(f.space)/1024/1024/1024 "+
            "      from v$asm_volume v, v$asm_diskgroup dg, v$asm_file f "+
            "     where v.group_number = dg.group_number "+
            "       and dg.group_number = f.group_number "+
            "       and dg.name=? "+
            "       and f.file_number = v.file_number "+
            "       and v.usage = 'ACFS') "+
            "   UNION ALL "+
            "   (select 'OfsObjectMsgID.OTHER_VOLUMES', sum(f.space)/1024/1024/1024 "+
            "      from v$asm_volume v, v$asm_diskgroup dg, v$asm_file f "+
            "     where v.group_number = dg.group_number "+
            "       and dg.group_number = f.group_number "+
            "       and dg.name=? "+
            "       and f.file_number = v.file_number "+
            "       and nvl(v.usage, ' ') != 'ACFS') order by 1 /* EM */";
      } else if ( ver102 ) {
        // From 10.2 up to 11.2 the three branches read V$ASM_DISKGROUP_STAT instead of
        // V$ASM_DISKGROUP, still only for MOUNTED groups.
        query_usage = "select db_name, sum(space)/1024/1024/1024  "+
            "from   ((select a1.name as db_name, SUM(vf.space) as space "+
            "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2  , V$ASM_ALIAS a3, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg "+
            "    where a2.parent_index = a1.reference_index "+
            "      and a3.parent_index = a2.reference_index "+
            "      and (mod(a1.parent_index, 16777216) = 0) "+
            "      and a1.alias_directory = 'Y' "+
            "      and a2.alias_directory = 'Y' "+
            "      and a3.system_created = 'Y' and a3.alias_directory = 'N' "+
            "      and dg.group_number = a1.group_number "+
            "      and dg.group_number = vf.group_number "+
            "      and vf.file_number = a3.file_number "+
            "      and dg.state = 'MOUNTED' and dg.name = ? "+
            "    group by a1.name) "+
            "   UNION ALL "+
            "   (select a1.name as db_name, SUM(vf.space) as space "+
            "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2  , V$ASM_ALIAS a3, V$ASM_ALIAS a4, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg "+
            "    where a2.parent_index = a1.reference_index "+
            "      and a3.parent_index = a2.reference_index "+
            "      and a4.parent_index = a3.reference_index "+
            "      and (mod(a1.parent_index, 16777216) = 0) "+
            "      and a1.alias_directory = 'Y' "+
            "      and a2.alias_directory = 'Y' "+
            "      and a3.alias_directory = 'Y' "+
            "      and a4.system_created = 'Y' and a4.alias_directory = 'N' "+
            "      and dg.group_number = a1.group_number "+
            "      and dg.group_number = vf.group_number "+
            "      and vf.file_number = a4.file_number "+
            "      and dg.state = 'MOUNTED' and dg.name = ? "+
            "     group by a1.name) "+
            "   UNION ALL "+
            "   (select a1.name as db_name, SUM(vf.space) as space "+
            "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2  , V$ASM_ALIAS a3, "+
            "      V$ASM_ALIAS a4, V$ASM_ALIAS a5, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg "+
            "    where a2.parent_index = a1.reference_index "+
            "      and a3.parent_index = a2.reference_index "+
            "      and a4.parent_index = a3.reference_index "+
            "      and a5.parent_index = a4.reference_index "+
            "      and (mod(a1.parent_index, 16777216) = 0) "+
            "      and a1.alias_directory = 'Y' "+
            " \t and a2.alias_directory = 'Y' "+
            " \t and a3.alias_directory = 'Y' "+
            " \t and a4.alias_directory = 'Y' "+
            " \t and a5.system_created = 'Y' and a5.alias_directory = 'N' "+
            "      and dg.group_number = a1.group_number "+
            "      and dg.group_number = vf.group_number "+
            "      and vf.file_number = a5.file_number "+
            "      and dg.state = 'MOUNTED' and dg.name = ? "+
            "     group by a1.name)) "+
            "   group by db_name order by 1 /* EM */";
      }
      
      // Each row holds two columns, a name and GB used; bindings2 was sized to the placeholder
      // count of whichever text was chosen.
      diskGrpAttr.m_dgUsage = conn.executeQuery(query_usage, bindings2, 2);

      //query for disk info
      
      if ( (VersionUtil.compareVersion(conn.getDBVersion(), "11.2.0.0"))>= 0 ) {
          // 11.2 and later also read the failgroup type
          query =
              "SELECT V$ASM_DISK.NAME, V$ASM_DISK.FAILGROUP, V$ASM_DISK.PATH," +
              "UPPER(V$ASM_DISK.LIBRARY), REGEXP_REPLACE(V$ASM_DISK.PATH, 'o/(.+)/(.+)', '\\2'), ( V$ASM_DISK.READ_ERRS + V$ASM_DISK.WRITE_ERRS), V$ASM_DISK.STATE, " +
              "V$ASM_DISK.MODE_STATUS, V$ASM_DISK.TOTAL_MB/1024, (V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/1024, " +
              "DECODE(V$ASM_DISK.TOTAL_MB,0,0,((V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/V$ASM_DISK.TOTAL_MB)*100), V$ASM_DISK.FAILGROUP_TYPE "+
              "FROM  V$ASM_DISKGROUP, V$ASM_DISK  " +
              "WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER " +
              "AND V$ASM_DISKGROUP.NAME = ? /* EM */";
          // Twelve columns per disk: name, failgroup, path, upper-case library, and the path's
          // last segment. That segment comes from REGEXP_REPLACE returning capture group 2, so
          // 'o/x/y' gives 'y' and a path that does not match comes back unchanged. Then come read
          // plus write errors, state, mode status, size and used space in GB, percent used (DECODE
          // gives 0 for a zero-size disk), and failgroup type.
          diskGrpAttr.m_diskList = conn.executeQuery(query, bindings, 12);
          
          String queryASMTemplate =
              "SELECT t.NAME,t.REDUNDANCY, t.STRIPE,t.SYSTEM ,PRIMARY_REGION,MIRROR_REGION " +
              " FROM V$ASM_TEMPLATE t,V$ASM_DISKGROUP dg " +
              " WHERE dg.GROUP_NUMBER = t.GROUP_NUMBER " + 
              "   AND dg.NAME = ? /* EM */";
              
          // Six columns, including primary and mirror region; the expected count is taken from the
          // template data source's column list.
          diskGrpAttr.m_templateList = conn.executeQuery(queryASMTemplate, bindings, MemberTemplatesDataSource.columnIDs.length);
      } else if ( (VersionUtil.compareVersion(conn.getDBVersion(), "11.1.0.0"))>= 0 ) {
          query =
              "SELECT V$ASM_DISK.NAME, V$ASM_DISK.FAILGROUP, V$ASM_DISK.PATH," +
              "UPPER(V$ASM_DISK.LIBRARY), REGEXP_REPLACE(V$ASM_DISK.PATH, 'o/(.+)/(.+)', '\\2'), ( V$ASM_DISK.READ_ERRS + V$ASM_DISK.WRITE_ERRS), V$ASM_DISK.STATE, " +
              "V$ASM_DISK.MODE_STATUS, V$ASM_DISK.TOTAL_MB/1024, (V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/1024, " +
              "DECODE(V$ASM_DISK.TOTAL_MB,0,0,((V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/V$ASM_DISK.TOTAL_MB)*100), '' FROM  V$ASM_DISKGROUP, V$ASM_DISK  " +
              "WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER " +
              "AND V$ASM_DISKGROUP.NAME = ? /* EM */";
          // Same columns as the 11.2 form except the last, which is an empty literal because
          // failgroup type is not read here.
          diskGrpAttr.m_diskList = conn.executeQuery(query, bindings, 12);
          
          String queryASMTemplate =
              "SELECT t.NAME, t.REDUNDANCY, t.STRIPE, t.SYSTEM,  '0','0' " +
              " FROM V$ASM_TEMPLATE t, V$ASM_DISKGROUP dg " +
              " WHERE dg.GROUP_NUMBER = t.GROUP_NUMBER " + 
              "   AND dg.NAME = ? /* EM */";
              
          // The two region columns are the constant '0', so each row has the same six-column shape
          // as the 11.2 template query.
          diskGrpAttr.m_templateList = conn.executeQuery(queryASMTemplate, bindings, MemberTemplatesDataSource.columnIDs.length);
      } else {
          query =
              "SELECT V$ASM_DISK.NAME, V$ASM_DISK.FAILGROUP, V$ASM_DISK.PATH," +
              "UPPER(V$ASM_DISK.LIBRARY), '',( V$ASM_DISK.READ_ERRS + V$ASM_DISK.WRITE_ERRS), V$ASM_DISK.STATE, " +
              "0, V$ASM_DISK.TOTAL_MB/1024, (V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/1024, " +
              "DECODE(V$ASM_DISK.TOTAL_MB,0,0,((V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/V$ASM_DISK.TOTAL_MB)*100), '' FROM  V$ASM_DISKGROUP, V$ASM_DISK  " +
              "WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER " +
              "AND V$ASM_DISKGROUP.NAME = ? /* EM */";
          // Before 11.1 the path-segment column is an empty literal and mode status is the
          // constant 0. This keeps twelve columns, so consumers can index disk rows the same way
          // for every version.
          diskGrpAttr.m_diskList = conn.executeQuery(query, bindings, 12);
          
          String queryASMTemplate =
              "SELECT t.NAME, t.REDUNDANCY, t.STRIPE, t.SYSTEM,  '0','0' " +
              " FROM V$ASM_TEMPLATE t, V$ASM_DISKGROUP dg " +
              " WHERE dg.GROUP_NUMBER = t.GROUP_NUMBER " + 
              "   AND dg.NAME = ? /* EM */";
              
          // Same template text as the 11.1 branch.
          diskGrpAttr.m_templateList = conn.executeQuery(queryASMTemplate, bindings, MemberTemplatesDataSource.columnIDs.length);
      }
      
    } catch (SQLException e) {
      s_log.error("initialize", e);
      // Only the message is carried into AdminObjectException; the stack trace goes to the log
      // just before.
      throw new AdminObjectException(e.getMessage());
    }
  }

  /**
   * Copies the server version from the connection into asmVersion. A null connection is turned
   * into an SQLException so that it follows the same log-and-wrap path as query errors.
   */
  public void initAsmVersion(Attributes attr, EMConnection conn) 
    throws AdminObjectException 
  {
    DiskGroupAttributes diskGrpAttr = (DiskGroupAttributes)attr;
    
    try {
      
      if(conn != null) {
        diskGrpAttr.asmVersion = conn.getDBVersion(); 
      } else {
        throw new SQLException("No OSM Connection Available");
      }

    } catch (SQLException e) {
      s_log.error("initialize", e);
      throw new AdminObjectException(e.getMessage());
    }
    
  }

  public void initializeAdvancedAttributes(Attributes attr, EMConnection conn) 
    throws AdminObjectException 
  {
    DiskGroupAttributes diskGrpAttr = (DiskGroupAttributes)attr;
    List details;
      
    try {
      if(conn != null) {
        diskGrpAttr.asmVersion = conn.getDBVersion();
      } else {
        throw new SQLException("No OSM Connection Available");
      }
      
      // Compatibility and disk repair time are read for ASM 11.1 and later
      if ( (VersionUtil.compareVersion(diskGrpAttr.asmVersion, "11.1.0.0"))>= 0 ) {
        // A null or blank name stands for a disk group being created, so fixed defaults are set
        // instead of running the query.
        if ((diskGrpAttr.name != null) && (diskGrpAttr.name.trim().length() != 0)) {
          // Two placeholders: one inside the scalar subquery for disk_repair_time and one in the
          // outer WHERE clause.
          final String[] bindings = new String[2];
          bindings[0] = diskGrpAttr.name;
          bindings[1] = diskGrpAttr.name;
          
          
          // Returns three columns: database compatibility, ASM compatibility, and the
          // disk_repair_time value. The scalar subquery yields null for that value when the
          // attribute row is absent.
          StringBuffer query =
            new StringBuffer("SELECT database_compatibility, compatibility, ");
          query.append("(SELECT attr.value ");
          query.append("  FROM v$asm_diskgroup dg, v$asm_attribute attr ");
          query.append(" WHERE dg.group_number = attr.group_number ");
          query.append("   AND attr.name='disk_repair_time' ");
          query.append("   AND dg.name=?) ");
          query.append("FROM v$asm_diskgroup ");
          query.append(" WHERE name=?  /* EM */");
          
          details = conn.executeQuery(query.toString(), bindings, 3);
          
          if(details.size() > 0) {
            String[] detail  = (String[])details.get(0);
            
            diskGrpAttr.database_compatibility = detail[DB_COMP_IDX];
            diskGrpAttr.asm_compatibility = detail[ASM_COMP_IDX];
            // Splits the raw repair time into the number in disk_repair_time and the unit in
            // disk_repair_time_option.
            setDiskRepairTimeValues(
              diskGrpAttr,
              detail[DISK_REPAIR_TIMER_IDX]);
            
          }
          
        } else {
          //for new asm disk group creation
          diskGrpAttr.database_compatibility = "10.1";
          diskGrpAttr.asm_compatibility = "10.1";
          diskGrpAttr.disk_repair_time = "3.6";
        
        }
      }
      
      // This block is not guarded by the name check above. When no cell.smart_scan_capable row is
      // found, including when the name matches no disk group, the field gets the marker
      // NOT_DEFINED.
      if ( (VersionUtil.compareVersion(diskGrpAttr.asmVersion, "11.1.0.7"))>= 0 ) {
          String[] bindings = new String[1];
          bindings[0] = diskGrpAttr.name;
          
          StringBuffer query = new StringBuffer("SELECT attr.value ");
          query.append("  FROM v$asm_diskgroup dg, v$asm_attribute attr ");
          query.append(" WHERE dg.group_number = attr.group_number ");
          query.append("   AND attr.name='cell.smart_scan_capable' ");
          query.append("   AND dg.name=?  /* EM */");
          
          details = conn.executeQuery(query.toString(), bindings, 1);
          if(details.size() > 0) {
            String[] detail  = (String[])details.get(0);
            diskGrpAttr.smart_scan_capability = detail[0];
          } else {
            diskGrpAttr.smart_scan_capability = "NOT_DEFINED";
          }
      } 
      // retrieve asm advanced attributes in 11.2
      if ( (VersionUtil.compareVersion(diskGrpAttr.asmVersion, "11.2.0.0"))>= 0 ) {
          String[] bindings = new String[1];
          bindings[0] = diskGrpAttr.name;
          
          StringBuffer query = new StringBuffer("SELECT attr.value ");
          query.append("  FROM v$asm_diskgroup dg, v$asm_attribute attr ");
          query.append(" WHERE dg.group_number = attr.group_number ");
          query.append("   AND attr.name='access_control.enabled' ");
          query.append("   AND dg.name=?  /* EM */");
          
          // When access_control.enabled has no row, the field keeps its previous value, unlike the
          // smart scan case above.
          details = conn.executeQuery(query.toString(), bindings, 1);
          if(details.size() > 0) {
            String[] detail  = (String[])details.get(0);
            diskGrpAttr.enable_access_control = detail[0];
          }

          query = new StringBuffer("SELECT attr.value ");
          query.append("  FROM v$asm_diskgroup dg, v$asm_attribute attr ");
          query.append(" WHERE dg.group_number = attr.group_number ");
          query.append("   AND attr.name='access_control.umask' ");
          query.append("   AND dg.name=? /* EM */");
          
          details = conn.executeQuery(query.toString(), bindings, 1);
          if(details.size() > 0) {
            String[] detail  = (String[])details.get(0);
            // The umask is read as three single-character digits for user, group and other, e.g.
            // '026' gives 0, 2 and 6; the value must hold at least three characters for these
            // substrings.
            String umask = detail[0];
            diskGrpAttr.user_mask = umask.substring(0, 1);
            diskGrpAttr.group_mask = umask.substring(1, 2);
            diskGrpAttr.other_mask = umask.substring(2, 3);
          }

          query = new StringBuffer("SELECT attr.value ");
          query.append("  FROM v$asm_diskgroup dg, v$asm_attribute attr ");
          query.append(" WHERE dg.group_number = attr.group_number ");
          query.append("   AND attr.name='compatible.advm' ");
          query.append("   AND dg.name=?  /* EM */");
          // compatible.advm, when present, goes to advm_compatibility; otherwise the field is left
          // unchanged.
          details = conn.executeQuery(query.toString(), bindings, 1);
          if(details.size() > 0) {
            String[] detail  = (String[])details.get(0);
            diskGrpAttr.advm_compatibility = detail[0];
          }
      } 

    } catch (SQLException e) {
      s_log.error("initialize", e);
      
      // Same wrapping as initialize: the stack trace is logged and only the message is rethrown.
      throw new AdminObjectException(e.getMessage());
    } 
  }

  /**
   * Shorthand for exactly one decimal place, e.g. 2.36 gives "2.4" and 2.0 gives "2.0" in an
   * English locale.
   */
  private final String formatNumber(double value)
  {
    return formatNumber(value, 1, 1);
  }

 
  /**
   * Formats with the initializer's locale, so grouping and decimal separators follow it; e.g.
   * 1234.5 with min 1 and max 2 gives "1,234.5" in an English locale.
   */
  private final String formatNumber(double value, int minDec, int maxDec)
  {
    NumberFormat fmt = DecimalFormat.getInstance(getLocale());
    fmt.setMaximumFractionDigits(maxDec);
    fmt.setMinimumFractionDigits(minDec);

    return fmt.format( value );
  }

  /**
   * Splits a disk_repair_time value into number and unit:
   * "1 day" gives "1" and "day" (split at the last space),
   * "4m" gives "4.0" and "m" (suffix h, m or s),
   * "3.6" gives "3.6" and "h" (a bare number is taken as hours).
   * A value that cannot be parsed sets both to the NA text.
   */
  private void setDiskRepairTimeValues(DiskGroupAttributes attr, String origValue) {

    // Null or blank input leaves both repair time fields as they were.
    if ((origValue == null) || (origValue.trim().length() == 0)) {
        return;
    }

    //make sure we get the trailing spaces off
    origValue = origValue.trim();
    
    // Splits at the last space, so everything before it is the number and the word after it is the
    // unit; neither part is checked for validity on this path.
    int index = origValue.lastIndexOf(" ");

    if (index != -1) {
        attr.disk_repair_time = origValue.substring(0, index).trim();
        attr.disk_repair_time_option = origValue.substring(index, origValue.length()).trim();
    } else {
        try {
            //first lets check for the basic unit types:
            if (origValue.endsWith("h") || origValue.endsWith("m") || origValue.endsWith("s")) {
                // Strips the single-letter unit; the remainder must parse as a double. A value
                // such as "10x" is not a unit form, so it takes the bare-number path, fails to
                // parse there, and ends in the catch.
                String valueField = origValue.substring(0,origValue.length()-1);
                
                if (origValue.endsWith("h")) {
                    attr.disk_repair_time_option = "h";
                } else if (origValue.endsWith("m")) {
                    attr.disk_repair_time_option = "m";
                } else if (origValue.endsWith("s")) {
                    attr.disk_repair_time_option = "s";
                }
                
                // Double.toString normalises the number text, so "30" is stored as "30.0".
                attr.disk_repair_time = (new Double(valueField)).toString();
            } else { //a bare number is taken as hours
                attr.disk_repair_time_option = "h";
                attr.disk_repair_time = (new Double(origValue)).toString();
            }
        } catch (NumberFormatException e) {
            //value is not well formed, set both to the NA text
            s_log.error(e.getMessage());
            // The NA text comes from the OsmObjectMsg bundle in the initializer's locale, and both
            // fields get it.
            ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
            attr.disk_repair_time_option = rb.getString("NA");
            attr.disk_repair_time = rb.getString("NA");            
        }
        
    }
  }



  /**
   * Takes one sample of the I/O counters for a single disk of the disk group on every instance and
   * appends one chart row per instance to dgBean.chartVector. Rates come from the difference to
   * the previous sample kept in dgBean.prevVector, so the method is meant to be called repeatedly
   * on the same bean. It never throws: errors are logged, and the previous sample is then not
   * replaced.
   */
  public static void loadChartData (DiskGroup dgBean, EMConnection conn)
  {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    // Values from the previous sample are zero when none exists, which turns the first rates into
    // averages since mount.
    double prev_reads = 0;
    double prev_writes = 0;
    double prev_reads_writes = 0;
    double prev_rtime = 0;
    double prev_wtime = 0;
    double prev_rbytes = 0;
    double prev_wbytes = 0;
    double prev_rtime_wtime = 0;
    double prev_rbytes_wbytes = 0;
    double prev_seconds = 0;

    // Values of the current sample for the instance row being processed.
    double curr_reads = 0;
    double curr_writes = 0;
    double curr_reads_writes = 0;
    double curr_rtime = 0;
    double curr_wtime = 0;
    double curr_rtime_wtime = 0;
    double curr_rbytes = 0;
    double curr_wbytes = 0;
    double curr_rbytes_wbytes = 0;
    double curr_seconds = 0;
    String inst_id = null;
    Date sysDate = null;
    // SYSDATE is fetched as text and parsed with this pattern; text in another format makes parse
    // throw, and that lands in the general catch below.
    SimpleDateFormat df = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
    Vector rowVector;

    // The history lives on the bean across calls and is created only on the first one.
    if (dgBean.chartVector == null)
      dgBean.chartVector = new Vector();

    try {
      // Returns twelve columns per instance, ordered by instance id. The counters are cumulative,
      // byte counts are converted to MB, and the last column is seconds since the disk was mounted
      // (the date difference in days times 86400).
      sqlStmt = conn.prepareStatement(
        "SELECT TO_CHAR(di.inst_id), SYSDATE, di.reads, di.writes, di.read_time, di.write_time, " +
        "bytes_read/1024/1024, bytes_written/1024/1024, reads+writes, read_time+write_time, " +
        "(bytes_read+bytes_written)/1024/1024, ((SYSDATE - di.MOUNT_DATE)*24*60*60) " +
        "FROM GV$ASM_DISKGROUP_STAT dg, GV$ASM_DISK_STAT di " +
        "WHERE dg.group_number = di.group_number AND dg.inst_id = di.inst_id " +
        "AND dg.state = 'MOUNTED' AND dg.name = ? AND di.name = ? ORDER BY 1");
      sqlStmt.setString (1, dgBean.getName());
      sqlStmt.setString (2, dgBean.getDiskDetails().getName());
      resultSet = sqlStmt.executeQuery();

      // Raw rows of this poll; they become prevVector for the next call.
      dgBean.currVector = new Vector ();
      while (resultSet.next()) {
        rowVector = new Vector ();
        rowVector.addElement(resultSet.getString(1));                  //inst_id
        rowVector.addElement(df.parse(resultSet.getString(2)));                 //curr_time
        rowVector.addElement(new Double(resultSet.getDouble(3)));      //reads
        rowVector.addElement(new Double(resultSet.getDouble(4)));      //writes
        rowVector.addElement(new Double(resultSet.getDouble(5)));      //read_time
        rowVector.addElement(new Double(resultSet.getDouble(6)));      //write_time
        rowVector.addElement(new Double(resultSet.getDouble(7)));      //bytes_read
        rowVector.addElement(new Double(resultSet.getDouble(8)));      //bytes_written
        rowVector.addElement(new Double(resultSet.getDouble(9)));      //reads+writes
        rowVector.addElement(new Double(resultSet.getDouble(10)));     //read_time+write_time
        rowVector.addElement(new Double(resultSet.getDouble(11)));     //bytes_read + bytes_written
        rowVector.addElement(new Double(resultSet.getDouble(12)));     //seconds since mount

        dgBean.currVector.addElement(rowVector);
      }

      // Rows are paired with prevVector by position. Ordering by instance id keeps each instance
      // at the same index between polls as long as the set of instances stays the same.
      for (int j=0; j<dgBean.currVector.size(); j++)
      {
        inst_id   = (String)dgBean.currVector.elementAt(j).elementAt(0);
        sysDate   = (Date)dgBean.currVector.elementAt(j).elementAt(1);
        curr_reads = ((Double)dgBean.currVector.elementAt(j).elementAt(2)).doubleValue();
        curr_writes = ((Double)dgBean.currVector.elementAt(j).elementAt(3)).doubleValue();
        curr_rtime = ((Double)dgBean.currVector.elementAt(j).elementAt(4)).doubleValue();
        curr_wtime = ((Double)dgBean.currVector.elementAt(j).elementAt(5)).doubleValue();
        curr_rbytes = ((Double)dgBean.currVector.elementAt(j).elementAt(6)).doubleValue();
        curr_wbytes = ((Double)dgBean.currVector.elementAt(j).elementAt(7)).doubleValue();
        curr_reads_writes = ((Double)dgBean.currVector.elementAt(j).elementAt(8)).doubleValue();
        curr_rtime_wtime = ((Double)dgBean.currVector.elementAt(j).elementAt(9)).doubleValue();
        curr_rbytes_wbytes = ((Double)dgBean.currVector.elementAt(j).elementAt(10)).doubleValue();
        curr_seconds = ((Double)dgBean.currVector.elementAt(j).elementAt(11)).doubleValue();

        // First poll on this bean: every previous value is zero.
        if (dgBean.prevVector == null) {
          prev_reads = 0;
          prev_writes = 0;
          prev_rtime = 0;
          prev_wtime = 0;
          prev_rbytes = 0;
          prev_wbytes = 0;
          prev_reads_writes = 0;
          prev_rtime_wtime = 0;
          prev_rbytes_wbytes = 0;
          prev_seconds = 0;
        }
        else {
          prev_reads = ((Double)dgBean.prevVector.elementAt(j).elementAt(2)).doubleValue();
          prev_writes = ((Double)dgBean.prevVector.elementAt(j).elementAt(3)).doubleValue();
          prev_rtime = ((Double)dgBean.prevVector.elementAt(j).elementAt(4)).doubleValue();
          prev_wtime = ((Double)dgBean.prevVector.elementAt(j).elementAt(5)).doubleValue();
          prev_rbytes = ((Double)dgBean.prevVector.elementAt(j).elementAt(6)).doubleValue();
          prev_wbytes = ((Double)dgBean.prevVector.elementAt(j).elementAt(7)).doubleValue();
          prev_reads_writes = ((Double)dgBean.prevVector.elementAt(j).elementAt(8)).doubleValue();
          prev_rtime_wtime = ((Double)dgBean.prevVector.elementAt(j).elementAt(9)).doubleValue();
          prev_rbytes_wbytes = ((Double)dgBean.prevVector.elementAt(j).elementAt(10)).doubleValue();
          prev_seconds = ((Double)dgBean.prevVector.elementAt(j).elementAt(11)).doubleValue();
        }

        // Output row: instance id, sample time, then twelve derived values in the order computed
        // below.
        rowVector = new Vector ();
        rowVector.addElement(inst_id);
        rowVector.addElement(sysDate);

        // Fewer seconds since mount than last time means the disk was remounted and its counters
        // restarted, so the current totals are used whole. Otherwise the value is the read time
        // delta over the read count delta, times 10; e.g. reads 1000 to 1200 and read time 50 to
        // 60 give (10/200)*10 = 0.5. The value is 0 unless both grew.
        if (curr_seconds < prev_seconds)
          rowVector.addElement(new Double((curr_rtime/curr_reads)*10));
        else if ((curr_reads>prev_reads) && (curr_rtime>prev_rtime))
          rowVector.addElement(new Double(((curr_rtime-prev_rtime)/(curr_reads-prev_reads))*10));
        else
          rowVector.addElement(new Double(0));

        // Write latency, using the same remount, delta and zero rules as the read latency above.
        if (curr_seconds < prev_seconds)
          rowVector.addElement(new Double((curr_wtime/curr_writes)*10));
        else if ((curr_writes>prev_writes) && (curr_wtime>prev_wtime))
          rowVector.addElement(new Double(((curr_wtime-prev_wtime)/(curr_writes-prev_writes))*10));
        else
          rowVector.addElement(new Double(0));

        // Latency over reads and writes together, by the same rules.
        if (curr_seconds < prev_seconds)
          rowVector.addElement(new Double((curr_rtime_wtime/curr_reads_writes)*10));
        else if ((curr_reads_writes>prev_reads_writes) && (curr_rtime_wtime>prev_rtime_wtime))
          rowVector.addElement(new Double(((curr_rtime_wtime-prev_rtime_wtime)/(curr_reads_writes-prev_reads_writes))*10));
        else
          rowVector.addElement(new Double(0));

        // MB read per second, as the MB delta over the elapsed seconds between samples; e.g. 100
        // MB at 3600 s to 160 MB at 3660 s gives 1.0. After a remount it is total MB over seconds
        // since mount.
        if (curr_seconds < prev_seconds)
          rowVector.addElement(new Double((curr_rbytes/curr_seconds)));
        else if (curr_rbytes>prev_rbytes)
          rowVector.addElement(new Double(((curr_rbytes-prev_rbytes)/(curr_seconds-prev_seconds))));
        else
          rowVector.addElement(new Double(0));

        // MB written per second, by the same rules as MB read.
        if (curr_seconds < prev_seconds)
          rowVector.addElement(new Double((curr_wbytes/curr_seconds)));
        else if (curr_wbytes>prev_wbytes)
          rowVector.addElement(new Double(((curr_wbytes-prev_wbytes)/(curr_seconds-prev_seconds))));
        else
          rowVector.addElement(new Double(0));

        // Total MB transferred per second, by the same rules.
        if (curr_seconds < prev_seconds)
          rowVector.addElement(new Double((curr_rbytes_wbytes/curr_seconds)));
        else if (curr_rbytes_wbytes>prev_rbytes_wbytes)
          rowVector.addElement(new Double(((curr_rbytes_wbytes-prev_rbytes_wbytes)/(curr_seconds-prev_seconds))));
        else
          rowVector.addElement(new Double(0));

        // Reads per second: the read count delta over the elapsed seconds, or the total over
        // seconds since mount after a remount.
        if (curr_seconds < prev_seconds)
          rowVector.addElement(new Double((curr_reads/curr_seconds)));
        else if (curr_reads>prev_reads)
          rowVector.addElement(new Double(((curr_reads-prev_reads)/(curr_seconds-prev_seconds))));
        else
          rowVector.addElement(new Double(0));

        // Writes per second, by the same rules.
        if (curr_seconds < prev_seconds)
          rowVector.addElement(new Double((curr_writes/curr_seconds)));
        else if (curr_writes>prev_writes)
          rowVector.addElement(new Double(((curr_writes-prev_writes)/(curr_seconds-prev_seconds))));
        else
          rowVector.addElement(new Double(0));

        // Reads plus writes per second, by the same rules.
        if (curr_seconds < prev_seconds)
          rowVector.addElement(new Double((curr_reads_writes/curr_seconds)));
        else if (curr_reads_writes>prev_reads_writes)
          rowVector.addElement(new Double(((curr_reads_writes-prev_reads_writes)/(curr_seconds-prev_seconds))));
        else
          rowVector.addElement(new Double(0));

        // MB per read over the interval; the value is 0 unless both the read count and MB read
        // grew.
        if (curr_seconds < prev_seconds)
          rowVector.addElement(new Double((curr_rbytes/curr_reads)));
        else if ((curr_reads>prev_reads) && (curr_rbytes>prev_rbytes))
          rowVector.addElement(new Double(((curr_rbytes-prev_rbytes)/(curr_reads-prev_reads))));
        else
          rowVector.addElement(new Double(0));

        // MB per write over the interval, by the same rules.
        if (curr_seconds < prev_seconds)
          rowVector.addElement(new Double((curr_wbytes/curr_writes)));
        else if ((curr_writes>prev_writes) && (curr_wbytes>prev_wbytes))
          rowVector.addElement(new Double(((curr_wbytes-prev_wbytes)/(curr_writes-prev_writes))));
        else
          rowVector.addElement(new Double(0));

        // MB per I/O over reads and writes together, by the same rules.
        if (curr_seconds < prev_seconds)
          rowVector.addElement(new Double((curr_rbytes_wbytes/curr_reads_writes)));
        else if ((curr_reads_writes>prev_reads_writes) && (curr_rbytes_wbytes>prev_rbytes_wbytes))
          rowVector.addElement(new Double(((curr_rbytes_wbytes-prev_rbytes_wbytes)/(curr_reads_writes-prev_reads_writes))));
        else
          rowVector.addElement(new Double(0));

        // One row per instance per poll is appended to the history.
        dgBean.chartVector.addElement(rowVector);
      }

      // Oldest rows are removed first so that at most CHART_MAX_POINTS rows remain; e.g. with
      // three instances that is the last 400 polls.
      while (dgBean.chartVector.size() > CHART_MAX_POINTS)
        dgBean.chartVector.remove(0);

      // The chart source is rebuilt over the same history vector on each successful call.
      dgBean.timeSeries1DataSource = new SimpleChartDataSource(dgBean.chartVector);

      // Only reached on success, so after a failed call the next one still compares against the
      // last good sample.
      dgBean.prevVector = dgBean.currVector;
      dgBean.currVector = null;

    } catch (SQLException s) {
      s_log.error (s.getMessage(),s);
    } catch (Exception e) {
      s_log.error (e.getMessage(),e);
    } finally {
      // The result set and statement are closed whether the sample succeeded or failed.
      JDBCUtil.close(resultSet);
      JDBCUtil.close(sqlStmt);
    }
  }

}
