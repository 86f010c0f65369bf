/*
 * Builds the Oracle Text index health table for one target database. getAllIndexes reads every
 * Text index with its dictionary status, then populateAllPartitions, calculateIndexStatus,
 * calculateUnSyncDocCounts and calculateFailedDocCounts enrich the same map in that order.
 * populate turns each entry into one eight-column row and counts indexes per display status. The
 * map, keyed owner_name, is cached so the detail pages can find the selected index from the name
 * and owner that setSelectedIndex reads back from a row. The remaining fields hold per-selection
 * page state, part of which resetSelectedIndexData clears; setEMConnection must be called before
 * populate, and methods given a repository connection close it when they finish.
 */
package oracle.sysman.emo.txt;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.jdbc.OracleCallableStatement;
import oracle.sql.CLOB;
import oracle.sysman.db.rsc.txt.TextMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Extends UIXDataSource, whose row storage, comparators, block paging and current row m_rowIndex
 * are used here through setDataAt, getDataAt and selectValue.
 */
public class TextIndexHealthList extends UIXDataSource 
{

  /**
   * Matched exactly against the COMMENTS column in calculateNumberOfJobsInStatus, so only
   * scheduler jobs that carry this text are counted.
   */
  public static final String TEXT_INDEX_COMMENTS = "Text Index Job Submitted by EM";
  /**
   * Used with a trailing % as a LIKE pattern on job names in calculateNumberOfJobsInStatus.
   */
  public static final String TEXT_JOB_NAME_PREFIX = "CTX$";

  //Page Paths
  public static final String TEXT_INDEX_VIEW_PROCS_PAGE = "/database/txt/textStatisticsProcessing";
  /**
   * Base of every URL built here; the page path methods and selectValue append an event plus the
   * target name and type as query parameters.
   */
  public static final String TEXT_MANAGER_MAIN_PAGE = "/console/database/txt/textIndexes";
  public static final String TEXT_HEALTH_PAGE = "/database/txt/textHealthPage";
  public static final String TEXT_INDEX_VIEW_GEN_PAGE = "/database/txt/textIndexViewPage";
  public static final String TEXT_INDEX_VIEW_STAT_PAGE = "/database/txt/textIndexViewPage_Stats";
  public static final String DSNAME = "HEALTHTABLE";
  /**
   * Event name that getStatusPagePath places in its URL.
   */
  public static final String STATUS_PAGE_LOAD_EVENT = "onStatusLoad";
  public static final String TEXT_INDEX_ERROR_VIEW_PAGE = "/database/txt/textIndexViewErrors";
  public static final String TEXT_INDEX_PURGE_CONFIRM_PAGE = "/database/txt/errorPurgeConfirm";

  //Index Status Types
  public static final String INVALID_STATUS = "Invalid";
  /**
   * These values, together with INVALID_STATUS above, replace the raw dictionary statuses in
   * calculatePartitionIndexStatus and calculateIndexStatus. populate counts indexes by them, and
   * selectValue maps each one to a resource bundle key.
   */
  public static final String IN_PROGRESS_STATUS = "In Progress";
  public static final String VALID_STATUS = "Valid";
  public static final String PART_IN_PROGRESS_STATUS = "Partition In Progress";
  public static final String PART_INVALID_STATUS = "Partition Invalid";
  /**
   * Stored in the partitioned column for partitioned indexes; selectValue shows the NO text for
   * any other value in that column.
   */
  public static final String YES = "Yes";

  /**
   * Number of rows per page on the health page.
   */
  public static final int BLOCK_SIZE = 10;

  public static final int MAX_ROW_COUNT = 2000;

  /**
   * Column position of the partitioned flag.
   */
  public static final int PARTITIONED_COL_POS = 7;

  /**
   * Number of columns.
   */
  private static final int NUM_COLS = 8;

  /**
   * Index status images.
   */
  public static final String INVALID_STATUS_IMAGE = "/em/database/images/erroricon_status.gif";
  public static final String VALID_STATUS_IMAGE = "/em/database/images/okind_status.gif";
  public static final String INPROGRESS_STATUS_IMAGE = "/em/database/images/in_progress.gif";
  public static final String PART_INVALID_STATUS_IMAGE = "/em/database/images/partinvalid_status.gif";
  public static final String PART_INPROGRESS_STATUS_IMAGE = "/em/database/images/partinprogress_status.gif";

  //Column positions
  public static final int INDEX_NAME_COL_POS = 0;
  /**
   * The other row cells are: 1 the index type, 3 the display status, 4 to 6 the total, failed and
   * unsynchronized document counts as Long values, and 7 the partitioned flag.
   */
  public static final int INDEX_OWNER_COL_POS = 2;
  //total indexes in valid status;
  private Long m_validIndexesCount = new Long(0);
  //total indexes in invalid status;
  private Long m_inValidIndexesCount =  new Long(0);
  //total indexes in inprogress status;
  private Long m_inProgressIndexesCount =  new Long(0);

  //total indexes 
  private Long m_totalIndexesCount = new Long(0);
  //total indexes in partition in invalid status;
  private Long m_partInvalidIndexesCount =  new Long(0);
  //total indexes in partition in inprogress status;
  private Long m_partInProgressIndexesCount =  new Long(0);
 
 
  //Locale used for formatting and translation.
  private Locale m_locale = null;
  /**
   * Connection to the target database used by every dictionary query here; when it is null those
   * queries are skipped, so their results stay empty or unchanged.
   */
  private EMConnection m_EMConnection = null;

  //Logging
  private static final Category s_log = Category.getInstance("emo.txt");
  /**
   * Stays -1 until setSelectedIndex is called with a row position.
   */
  private int m_selectedIndex = -1;
  /**
   * Together with m_selectedIndexOwner it forms the owner_name key into m_indexesDetails.
   */
  private String m_selIdxName = null;  
  
  // our state
  private boolean m_statisticsProcessStarted = false;
  /**
   * Holds an error for the pages to show; resetSelectedIndexData clears it.
   */
  private Exception m_exception = null;

  /**
   * One flag per column. A 1 marks the numeric count columns 4 to 6, which get a Long comparator;
   * columns marked 0 are compared as strings.
   */
  private static int[] m_colTypes = {0,0,0,0,1,1,1,0};

  /**
   * Keyed by owner + "_" + index name, for example "APP_DOC_IDX", in the index-name order of the
   * dictionary query. Each populate call replaces it.
   */
  private LinkedHashMap m_indexesDetails = new LinkedHashMap();

  /**
   * Set by the caller; only getRefreshedAt reads it.
   */
  private Date m_refreshDate;
  private String m_targetType;
  /**
   * The target name and type go into every built URL and into the repository lookups done by
   * setOracleHome and createLogRecord.
   */
  private String m_targetDB;

  // our state
  private boolean m_statisticsInitialized = false;

  // Text Index Size Page. - Raw report output in which size data is stored.
  private String m_selectedIndexSizeData = null;

  // Text Index Size Page. - Parsed report output in which size data is stored.
  private ArrayList m_selectedIndexSizeDataParsed = new ArrayList();

  // Text Index Statistics Page. - Raw report output in which statistics data is stored.
  private String m_selectedIndexStatisticsData = null;

  // Text Index Statistics Page. - Parsed report output in which statistics data is stored.
  private TextIndexStatistics m_selectedIndexStatistics = null;

  // Text Index Statistics Page. - Parsed report output in which object data is stored.
  private TextIndexObjectDetails m_selectedIndexObjects = null;

  // Text Index Statistics Page. - Raw report output in which object data is stored.
  private String m_selectedIndexObjectsData = null;

  //General Page. Selected index, if the index is partitioned, this value will be set.
  private String m_selectedIndexPartitionName = null;

  // Text Index Error Page. - To show the list of errors in text index.
  private TextIndexErrorViewDataSource m_selectedIndexErrorDetails = null;

  // Text Index Log Page. - To show the list of logs in text index.
  private TextIndexLogViewDataSource m_selectedIndexLogDetails = null;

  //Statistics Page. To provide text index script.
  private String m_selectedIndexCreateScript = null;

  // Text Index Sync Page, Common attributes.
  private TextIndexSyncViewDataSource m_selectedIndexSyncViewDS;

  // Text Index Optimize Page, Common attributes.
  private TextIndexOptimizeViewDataSource m_selectedIndexOptimizeViewDS;

  // Text Index Rebuild Page, Common attributes.
  private TextIndexRebuildViewDataSource m_selectedIndexRebuildViewDS;

  // Selected text index non-partitioned operation attributes bean.
  private TextIndexOpNonPartitionBean m_selectedIndexNonPartitionBean;

  // Selected text index owner. Used to identify the associated row.
  private String m_selectedIndexOwner = null;

  // Oracle home of the target instance.
  private String m_oracleHome = null;

  //Txt Opertaion common attributes.
  private TextIndexOperationViewCommonBean m_commonAttributes = null;
  
  //General Page. Statistics collected on time.
  private String m_statsCollectedOn = null;

  //General Page. Current index action
  private String m_currentIndexAction = null;

  /**
   * Constructor for this class. We intialize the table size and sort level here.
   */
  public TextIndexHealthList(Locale locale)
  {
    // Eight columns, matching the row layout that populate writes.
    super(NUM_COLS);
    
    // The base class locale drives formatNumber, while m_locale drives selectValue's bundle, the
    // partition lists and the refresh date. set_locale later changes only m_locale.
    this.setLocale(locale);
    this.m_locale = locale;

    // set our block size
    this.setBlockSize(BLOCK_SIZE);

    // Set sorting status of all columns to 1 - means we need to sort by column!
    // Set default sort to by Index Name.
    for(int i = 0; i < NUM_COLS; i++)
    {
      this.setColumnSortingStatus(i, 1);

      // A Long comparator makes the count columns compare by numeric value.
      if(m_colTypes[i] == 1)
      {
        // all numeric columns need long comparator!
        this.setComparator(i, new UIXDataSourceComparatorLong(i));
      }
      else
      {
        this.setComparator(i, new UIXDataSourceComparatorString(i));
      }
    }

    // A status of 2 on column 0 replaces the 1 that the loop set for it.
    this.setColumnSortingStatus(0, 2);

  }

  /**
   * Rewrites each partition's raw STATUS and DOMIDX_OPSTATUS pair as a display status and tallies
   * in-progress and invalid partitions on the parent entry, which calculateIndexStatus then reads.
   * USABLE with VALID gives Valid, INPROGRS with VALID gives In Progress, and UNUSABLE or a FAILED
   * domain status gives Invalid; any other pair keeps its raw status. For example, partitions
   * (USABLE, VALID), (INPROGRS, VALID) and (UNUSABLE, VALID) leave the index with one in-progress
   * and one invalid partition. Non-partitioned entries are not touched.
   */
  private void calculatePartitionIndexStatus(LinkedHashMap indexHealthDetailsList)
  {
    Iterator itr = (indexHealthDetailsList.keySet()).iterator();
    while(itr.hasNext())
    {
      TextIndexHealthDetails healthObj = (TextIndexHealthDetails)indexHealthDetailsList.get(itr.next());
      if(healthObj.isPartitioned())
      {
        int docCount = 0;
        Iterator partItr = healthObj.getPartitionDetails().values().iterator();

        while(partItr.hasNext())
        {
          PartitionIndexHealthDetails partitionObj = (PartitionIndexHealthDetails)partItr.next();
          docCount = (int)(docCount + partitionObj.getTotalDocCount());
          String status = partitionObj.getStatus();
          String domStatus = partitionObj.getDomIdxOpStatus();

          // status and domStatus are dereferenced directly, so both columns must be non-null for
          // every partition row.
          if(status.equals("USABLE") && domStatus.equals("VALID"))
            partitionObj.setStatus(VALID_STATUS);

          else if(status.equals("INPROGRS") && domStatus.equals("VALID"))
          {
            healthObj.setNoOfInProgressPartitions( healthObj.getNoOfInProgressPartitions() + 1);
            partitionObj.setStatus(IN_PROGRESS_STATUS);
          }
          else if(status.equals("UNUSABLE"))
          {
            // UNUSABLE counts as invalid whatever the domain status is, because it is tested
            // before the FAILED branch below.
            healthObj.setNoOfInvalidPartitions( healthObj.getNoOfInvalidPartitions() + 1);
            partitionObj.setStatus(INVALID_STATUS);
          }
          else if(domStatus.equals("FAILED"))
          {
            healthObj.setNoOfInvalidPartitions( healthObj.getNoOfInvalidPartitions() + 1);
            partitionObj.setStatus(INVALID_STATUS);
          }
        }
        //The total doc count of a partitioned index is the sum of its partitions' doc counts.
        healthObj.setTotalDocCount(new Long(docCount));
      } 
    }
  }

  /**
   * Runs the partition pass first, because a partitioned index whose own status is VALID or N/A
   * takes its final status from the partition tallies. With no flagged partitions it is Valid,
   * with in-progress partitions only it is Partition In Progress, and with any invalid partition
   * it is Partition Invalid. Otherwise, for both kinds of index, an in-progress status with VALID
   * maps to In Progress, and UNUSABLE or FAILED maps to Invalid. An index that matches no branch
   * keeps its raw status, for which selectValue returns null.
   */
  private void calculateIndexStatus(LinkedHashMap indexHealthDetailsList) 
  {
    calculatePartitionIndexStatus(indexHealthDetailsList);
    Iterator itr = indexHealthDetailsList.values().iterator();

    while(itr.hasNext())
    {
      TextIndexHealthDetails healthObj = (TextIndexHealthDetails)itr.next();
      String idxStatus = healthObj.getIndexStatus();
      String domStatus = healthObj.getDomIdxOpStatus();
     
      if(healthObj.isPartitioned())
      {
        if((idxStatus.equals("INPROGRS") && domStatus.equals("VALID")) || (idxStatus.equals("INRPOGRS") && domStatus.equals("VALID")))
          healthObj.setIndexStatus(IN_PROGRESS_STATUS);
  
        else if(idxStatus.equals("UNUSABLE"))
          healthObj.setIndexStatus(INVALID_STATUS);
  
        else if(domStatus.equals("FAILED"))
          healthObj.setIndexStatus(INVALID_STATUS);
  
        else if((idxStatus.equals("VALID") || idxStatus.equals("N/A")) && domStatus.equals("VALID"))
        {
          // Example: 0 invalid and 2 in-progress partitions give Partition In Progress, while 1
          // invalid and 2 in-progress partitions give Partition Invalid, since any invalid
          // partition wins.
          if((healthObj.getNoOfInProgressPartitions() == 0) && (healthObj.getNoOfInvalidPartitions() == 0))
            healthObj.setIndexStatus(VALID_STATUS);

          else if(healthObj.getNoOfInProgressPartitions() > 0 &&
               healthObj.getNoOfInvalidPartitions() == 0)
            healthObj.setIndexStatus(PART_IN_PROGRESS_STATUS);

          else if(healthObj.getNoOfInvalidPartitions() > 0)
            healthObj.setIndexStatus(PART_INVALID_STATUS);
        }
      }
      else
      {
        // Non-partitioned indexes test the VALID pair first and never use the partition tallies.
        if(idxStatus.equals("VALID") && domStatus.equals("VALID"))
          healthObj.setIndexStatus(VALID_STATUS);
      
        else if((idxStatus.equals("INPROGRS") && domStatus.equals("VALID")) || (idxStatus.equals("INRPOGRS") && domStatus.equals("VALID")))
          healthObj.setIndexStatus(IN_PROGRESS_STATUS);
    
        else if(idxStatus.equals("UNUSABLE"))
          healthObj.setIndexStatus(INVALID_STATUS);
    
        else if(domStatus.equals("FAILED"))
          healthObj.setIndexStatus(INVALID_STATUS);
      }
    } 
  }

  /**
   * Logs the schedule expression, then delegates to JobManager with the selected index name and
   * the target connection and returns its result. It passes a null name when no index is selected.
   */
  public String submitJob(String jobAction, String jobSuffix, String scheduleExpr) throws SQLException
  {
    s_log.info("Job Schedule Expr:" + scheduleExpr);
    return JobManager.submitJob(jobAction, getSelectedIndexName(), getEMConnection(), jobSuffix, scheduleExpr);
  }

  /**
   * Attaches each Text index partition to its parent entry, joining CTX_INDEX_PARTITIONS with
   * ALL_IND_PARTITIONS to get the dictionary status. Each partition is stored twice under the
   * parent. getPartitionDetails keys it by owner_name_indexPartition and is used by
   * calculateUnSyncDocCounts and the partition list. getPartitionDetailsByPartitionName keys it by
   * owner_name_tablePartition and is used by calculateFailedDocCountsForSelectedIndex. The map
   * must already be filled by getAllIndexes, because the parent lookup result is used without a
   * null check.
   */
  private void populateAllPartitions(LinkedHashMap indexHealthDetailsList) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    // to_char lets the doc count be read with getString and parsed into a Long. The select list
    // order must match the switch cases below, and "order by 1,2" fixes the insertion order of
    // both partition maps.
    String sSql = "select p.IDX_NAME," +
         "t.IXP_TABLE_PARTITION_NAME," +
         "t.IXP_SYNC_TYPE," +
         "u.DOMIDX_OPSTATUS," +
         "u.STATUS," +
         "to_char(t.IXP_DOCID_COUNT) ," +
         " p.IDX_TABLE " +
         ", t.IXP_INDEX_PARTITION_NAME " +
         ", t.IXP_SYNC_PARA_DEGREE " +
         ", t.IXP_SYNC_MEMORY " +
         ", p.IDX_OWNER " +
         " from CTXSYS.CTX_INDEXES p " +
         " ,CTXSYS.CTX_INDEX_PARTITIONS t " +
         " ,ALL_IND_PARTITIONS u " +
         " where p.idx_name = t.ixp_index_name " +
         " and p.idx_owner = t.ixp_index_owner " +
         " and u.index_name = t.ixp_index_name " +
         " and u.index_owner = t.ixp_index_owner " +
         " and u.partition_name = t.IXP_INDEX_PARTITION_NAME " +
         " order by 1,2 ";

        try
        {
            if (getEMConnection() != null)
            {
                stmt = getEMConnection().prepareStatement(sSql);
                result = stmt.executeQuery();
                int ridx = 0;
                int numOfColumns = 0;
                while(result.next())
                {
                  // The column count is read from the first row's metadata only, and every later
                  // row reuses it.
                  if(ridx == 0)
                    numOfColumns = result.getMetaData().getColumnCount();

                  PartitionIndexHealthDetails colObj = new PartitionIndexHealthDetails(); 
                  String tableName = null;
                  for(int i = 0; i < numOfColumns; i++)
                  {
                    switch(i)
                    {
                      case 0:
                          colObj.setIndexName(result.getString(i+1));
                        break;

                      case 1:
                          colObj.setPartitionName(result.getString(i+1));
                      break;

                      case 2:
                          colObj.setSyncMode(result.getString(i+1));
                      break;

                      case 3:
                          colObj.setDomIdxOpStatus(result.getString(i+1));
                      break;

                      case 4:
                          colObj.setStatus(result.getString(i+1));
                      break;

                      case 5:
                          colObj.setTotalDocCount(new Long(result.getString(i+1)));
                      break;

                      case 6:
                          tableName = result.getString(i+1);
                      break;

                      case 7:
                          colObj.setPartitionIndexName(result.getString(i+1));
                      break;

                      case 8:
                        String degree = result.getString(i+1);
                        // Degree and memory may be null in the dictionary; the setter is then
                        // skipped and keeps its default.
                        if(degree != null)
                          colObj.setSyncParallelDegree(new Long(degree));
                      break;

                      case 9:
                        String memory = result.getString(i+1);
                        if(memory != null)
                          colObj.setSyncMemory(new Long(memory));
                      break;

                      case 10:
                          colObj.setIndexOwner(result.getString(i+1));
                      break;
                    }
      
                  } 
                  ridx++;

                  // Example: owner APP, index DOC_IDX, index partition P1 and table partition T1
                  // give the keys APP_DOC_IDX, APP_DOC_IDX_P1 and APP_DOC_IDX_T1.
                  String hashMapKey = colObj.getIndexOwner() + "_" + colObj.getIndexName();
                  TextIndexHealthDetails indexHealthObj = (TextIndexHealthDetails)indexHealthDetailsList.get(hashMapKey);
                  LinkedHashMap partitionDetails = indexHealthObj.getPartitionDetails();
                  String hashMapKey2 = hashMapKey + "_" + colObj.getPartitionIndexName();
                  partitionDetails.put(hashMapKey2, colObj);   //Adding partition details to parent object accessed by index partition name.

                  LinkedHashMap partitionDetailsByPartitionName = indexHealthObj.getPartitionDetailsByPartitionName();
                  String hashMapKey3 = hashMapKey + "_" + colObj.getPartitionName();
                  partitionDetailsByPartitionName.put(hashMapKey3, colObj);   //Adding partition details to parent object accessed by table partition name.
                }	
            }
          }
          finally
          {
              // Closes the statement and result set even when the query or parsing throws; the
              // connection is not passed here and stays open for the next query.
              JDBCUtil.close(stmt, result);
          }
  }

  /**
   * Loads and enriches the index map, caches it, and then appends one row per index in map order,
   * adding to the per-status counters and the total. The counters are incremented here and never
   * reset, so they hold true totals only when they start at zero. An index whose status stayed a
   * raw dictionary value still fills a row and counts toward the total, but adds to no status
   * counter.
   */
  public void populate() throws Exception
  {
    String validStatus = VALID_STATUS;
    String inValidStatus = INVALID_STATUS;
    String inProgressStatus = "Inprogress";
    String partInvalidStatus = "Partition Invalid";
    String partInProgressStatus = "Partition Inprogress";

    //Get all indexes

    LinkedHashMap indexHealthDetailsList = getAllIndexes();

    //Cache the results so that we can reuse it in index health details page.
    m_indexesDetails = indexHealthDetailsList;

    Iterator itr = indexHealthDetailsList.values().iterator();

    int rowIdx = -1;
    while(itr.hasNext())
    {
      TextIndexHealthDetails idxHelathObj = (TextIndexHealthDetails)itr.next();

      // The row position follows the map iteration, so before any sorting row n describes the n-th
      // index in dictionary name order.
      rowIdx++;

      //One row per index.
      addRows(1);

      setDataAt(rowIdx, INDEX_NAME_COL_POS, idxHelathObj.getIndexName());
      setDataAt(rowIdx, 1, idxHelathObj.getIndexType());
      setDataAt(rowIdx, INDEX_OWNER_COL_POS, idxHelathObj.getIndexOwner());

      String idxStatus = idxHelathObj.getIndexStatus();
      setDataAt(rowIdx, 3, idxStatus);
      if(idxStatus.equals(VALID_STATUS))
      {
         // The Long is unboxed, incremented and reboxed; the other counters do the same thing
         // explicitly.
         setValidIndexesCount(getValidIndexesCount() + 1);
      }
      else if(idxStatus.equals(INVALID_STATUS))
      {
        setInValidIndexesCount(new Long(getInValidIndexesCount().longValue() + 1));
      }
      else if(idxStatus.equals(IN_PROGRESS_STATUS))
      {
        setInProgressIndexesCount(new Long(getInProgressIndexesCount().longValue() + 1));
      }
      else if(idxStatus.equals(PART_IN_PROGRESS_STATUS))
      {
        setPartInProgressIndexesCount(new Long(getPartInProgressIndexesCount().longValue() + 1));
      }
      else if(idxStatus.equals(PART_INVALID_STATUS))
      {
        setPartInvalidIndexesCount(new Long(getPartInvalidIndexesCount().longValue() + 1));
      }

      setDataAt(rowIdx, 4, idxHelathObj.getTotalDocCount());
      setDataAt(rowIdx, 5, idxHelathObj.getFailedDocCount());
      setDataAt(rowIdx, 6, idxHelathObj.getUnSyncDocCount());
      if(idxHelathObj.isPartitioned())
        setDataAt(rowIdx, PARTITIONED_COL_POS, YES);
      else
        setDataAt(rowIdx, PARTITIONED_COL_POS, "No");

      //Increment the total count by one always.
      setTotalIndexesCount(new Long(getTotalIndexesCount().longValue() + 1));

    }
  }

  public String getSelectedIndexName()
  {
    return m_selIdxName;
  }

  public void setSelectedIndexName(String idxName)
  {
    m_selIdxName = idxName;
  }

  /**
   * Looks up the cached map with the selected index's owner_name key. Returns null when nothing is
   * selected or when the last populate did not load that index.
   */
  public TextIndexHealthDetails getSelectedIndexDetails()
  {
    String selIdxName = getSelectedIndexName();
    String selIdxOwner = getSelectedIndexOwner();

    String hashMapKey = selIdxOwner + "_" + selIdxName;
    TextIndexHealthDetails indexHealthObj = (TextIndexHealthDetails)m_indexesDetails.get(hashMapKey);
    return indexHealthObj;
  }
  
  /**
   * Builds a new size table on every call from the parsed size report, which is an empty list
   * after resetStatsData.
   */
  public TextIIndexSizeDataSource getIndexSizeList()
  {
    TextIIndexSizeDataSource internalIndexDS = null;
    internalIndexDS = new TextIIndexSizeDataSource(this.getLocale());
    internalIndexDS.populateTableData(this.getSelectedIndexSizeDataParsed());
    return internalIndexDS;
  }

  /**
   * Performs the same cache lookup as getSelectedIndexDetails.
   */
  public TextIndexHealthDetails getSelectedTextIndexDetail()
  {
    String selIdxName = getSelectedIndexName();
    String selIdxOwner = getSelectedIndexOwner();

    String hashMapKey = selIdxOwner + "_" + selIdxName;
    TextIndexHealthDetails indexHealthObj = (TextIndexHealthDetails)m_indexesDetails.get(hashMapKey);
    return indexHealthObj;
  }

  /**
   * Returns null when the selected index is not in the cache. On the first request for an index it
   * fills the per-partition failed document counts and the index attributes, then flags the entry
   * so later calls skip those queries. The flag lives on the cached entry, so entries from a new
   * populate start unflagged.
   */
  public TextIndexPartitionList getPartitionList() throws SQLException
  {
    TextIndexPartitionList partitionList = null;
    String selIdxName = getSelectedIndexName();
    String selIdxOwner = getSelectedIndexOwner();

    String hashMapKey = selIdxOwner + "_" + selIdxName;
    TextIndexHealthDetails indexHealthObj = (TextIndexHealthDetails)m_indexesDetails.get(hashMapKey);
    if(indexHealthObj != null)
    {
      partitionList = new TextIndexPartitionList(m_locale, m_targetDB, m_targetType, selIdxName, selIdxOwner);

      if(!indexHealthObj.isLazyAttributesInitialized())
      {
        calculateFailedDocCountsForSelectedIndex(indexHealthObj.getPartitionDetailsByPartitionName());
        populateIndexAttributes(indexHealthObj);
        indexHealthObj.setLazyAttributesInitialized(true);
      }

      // Rows come from the map keyed by index partition name, in the order populateAllPartitions
      // inserted them.
      partitionList.populate(indexHealthObj.getPartitionDetails());

    }
    return partitionList;
  }

  //Loads the index attributes on demand, the first time the partition list is requested.
  private void populateIndexAttributes(TextIndexHealthDetails indexHealthObj) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;   
    // Reads attribute and value pairs for one index. A repeated attribute name keeps the last
    // value read, and the entry's attributes are replaced only when a connection is set.
    String sSql = "select IXV_ATTRIBUTE , IXV_VALUE  from CTXSYS.CTX_INDEX_VALUES  where IXV_INDEX_NAME = ?  and IXV_INDEX_OWNER = ? ";   
    try
    {
        if (getEMConnection() != null)
        {
            // Get the information.
            stmt = getEMConnection().prepareStatement(sSql);
            stmt.setString(1, indexHealthObj.getIndexName());
            stmt.setString(2, indexHealthObj.getIndexOwner());
            result = stmt.executeQuery();
            int ridx = 0;
            int numOfColumns = 0;
            HashMap attributes = new HashMap();
            while(result.next())
            {
              attributes.put(result.getString(1),result.getString(2));
            }
            indexHealthObj.setIndexAttributes(attributes);
        }
      }
      finally
      {
          JDBCUtil.close(stmt, result);
      }
  }

  /**
     * Called from JSPs to get the value of the object we want to display.
     *
     * @param context      the rendering context.
     * @param select       the name of the value we want.
     */
  @Override
  public Object selectValue(RenderingContext context, Object select)
  {
      // Answers for the current row m_rowIndex. Plain keys return the stored cell, status and
      // parts return translated text, fDocURLFlag returns a Boolean, and the two URL keys return a
      // link; unknown keys go to the base class.
      Object retObj = null;
      String actValue = null;
      String trltdValue = null;

      // get the resource Bundle and locale for translation.
      ResourceBundle rbt = ResourceBundle.getBundle(TextMsg.class.getName(), this.m_locale);

      if(select.equals("indexName"))
      {
        retObj = getDataAt(this.m_rowIndex, INDEX_NAME_COL_POS);
      }
      else if(select.equals("iType"))
        retObj = getDataAt(this.m_rowIndex, 1);
      else if(select.equals("ownr"))
        retObj = getDataAt(this.m_rowIndex, INDEX_OWNER_COL_POS);
      else if(select.equals("status"))
      {
        retObj = getDataAt(this.m_rowIndex, 3);
        if(retObj != null)
        {
          actValue = (String)retObj;
          trltdValue = null;
          // Maps each display status to its bundle key. A status outside the five, such as an
          // untranslated dictionary value, yields null.
          if(actValue.equals(INVALID_STATUS))
            trltdValue = rbt.getString("INVALID_STATUS");
          else if(actValue.equals(IN_PROGRESS_STATUS))
            trltdValue = rbt.getString("INPROGRESS_STATUS");
          else if(actValue.equals(VALID_STATUS))
            trltdValue = rbt.getString("VALID_STATUS");
          else if(actValue.equals(PART_IN_PROGRESS_STATUS))
            trltdValue = rbt.getString("PART_INPROGRESS_STATUS");
          else if(actValue.equals(PART_INVALID_STATUS))
            trltdValue = rbt.getString("PART_INVALID_STATUS");
          retObj = trltdValue;
        }
      }
      else if(select.equals("totalDocs"))
        retObj = getDataAt(this.m_rowIndex, 4);
      else if(select.equals("fDocs"))
        retObj = getDataAt(this.m_rowIndex, 5);
      else if(select.equals("unsynDocs"))
        retObj = getDataAt(this.m_rowIndex, 6);
      else if(select.equals("parts"))
      {
        retObj = getDataAt(this.m_rowIndex, PARTITIONED_COL_POS);
        if(retObj != null)
        {
          actValue = (String)retObj;
          trltdValue = null;
          // Any value other than YES, including "No", shows the NO text.
          if(actValue.equals(YES))
            trltdValue = rbt.getString("YES");
          else
            trltdValue = rbt.getString("NO");
          retObj = trltdValue;

        }
      }
      else if(select.equals("fDocURLFlag"))
      {
        // Column 5 holds the Long failed count written by populate; the flag is true when at least
        // one failed document was counted.
        Long fDocCount = (Long)getDataAt(this.m_rowIndex, 5);
        if(fDocCount.longValue() == 0)
          retObj = new Boolean(false);
        else
          retObj = new Boolean(true);
      }
      else if(select.equals("indexURL"))
      {
        // The link carries the row position as index_pos. It identifies the right index only
        // against the same row order, because setSelectedIndex reads the name and owner back from
        // that position.
        StringBuffer destURL = new StringBuffer(TextIndexHealthList.TEXT_MANAGER_MAIN_PAGE);
        destURL.append("?");
        destURL.append("event=onView");
        destURL.append("&");
        destURL.append("index_pos");
        destURL.append("=").append(this.m_rowIndex);
        destURL.append("&");
        destURL.append("target=").append(getTargetDB());
        destURL.append("&");
        destURL.append("type").append("=").append(getTargetType());
        retObj = destURL.toString();
      }
      else if(select.equals("fDocsURL"))
      {
        // Builds the same link with the onErrorView event, for the failed-documents count.
        StringBuffer destURL = new StringBuffer(TextIndexHealthList.TEXT_MANAGER_MAIN_PAGE);
        destURL.append("?");
        destURL.append("event=onErrorView");
        destURL.append("&");
        destURL.append("index_pos");
        destURL.append("=").append(this.m_rowIndex);
        destURL.append("&");
        destURL.append("target=").append(getTargetDB());
        destURL.append("&");
        destURL.append("type").append("=").append(getTargetType());
        retObj = destURL.toString();
      }
      else
        retObj = super.selectValue(context, select);
 
      return retObj;
  }

  /**
     * Clears the existing list and reset it to its initial state.
     */
  @Override
  public void reset()
  {
    // Clears only the base table; the status counters, the cached index map and the selection
    // fields keep their values.
    super.reset();
  }

  /**
     * Removes a row from the list.
     * @param removeIndex    the index of the row we need to remove.
     */
  @Override
  public void removeRow(int removeIndex)
  {
     // Delegates to the base class; the cached index map still holds the removed index.
     super.removeRow(removeIndex);
  }

  /**
   * Sets the connection used for all target dictionary queries; setM_EMConnection and
   * set_m_EMConnection write the same field.
   */
  public void setEMConnection(EMConnection emConnection){
         this.m_EMConnection = emConnection;
  }

    public EMConnection getEMConnection(){
         return m_EMConnection;
  }

  /**
   * Reads every Text index, joined with ALL_INDEXES by name and owner and ordered by index name,
   * into a map keyed owner_name. Only when something was found does it add partitions, derive
   * display statuses and count pending and failed documents, in that order, since status depends
   * on the partition tallies. Errors in the main query are logged and rethrown, while errors in
   * the later steps propagate unlogged. Without a connection it returns an empty map.
   */
  private LinkedHashMap getAllIndexes() throws Exception
  {
    PreparedStatement stmt = null;
    ResultSet result = null;   
    LinkedHashMap indexHealthDetailsList = new LinkedHashMap();

    // decode turns the PARTITIONED flag into '1' or '0' before setPartitioned; the select list
    // order must match the switch below.
    String sSql = "select p.IDX_NAME," +
         "p.IDX_TYPE," +
         "p.IDX_TABLE_OWNER," +
         "u.DOMIDX_OPSTATUS," +
         "u.STATUS," +
         "to_char(p.IDX_DOCID_COUNT)," +
         "decode(u.PARTITIONED,'YES','1','0') " +
         " ,p.IDX_TABLE " +
         " ,p.IDX_TEXT_NAME " +
         " ,u.DEGREE " +
         " , p.IDX_SYNC_MEMORY " +
         " , p.IDX_SYNC_PARA_DEGREE " +
         " , p.IDX_OWNER " +
         " from CTXSYS.CTX_INDEXES p ,all_indexes u " +
         " where " + 
         " u.index_name = p.idx_name " + 
         " and u.owner = p.idx_owner " + 
         " order by 1";   

        try
        {
            if (getEMConnection() != null)
            {
                // Get the information.
                stmt = getEMConnection().prepareStatement(sSql);

                result = stmt.executeQuery();
                int ridx = 0;
                int numOfColumns = 0;
                while(result.next())
                {
                  if(ridx == 0)
                    numOfColumns = result.getMetaData().getColumnCount();

                  TextIndexHealthDetails colObj = new TextIndexHealthDetails(); 
                  for(int i = 0; i < numOfColumns; i++)
                  {
                    switch(i)
                    {
                      case 0:
                          colObj.setIndexName(result.getString(i+1));
                        break;

                      case 1:
                          colObj.setIndexType(result.getString(i+1));
                        break;

                      case 2:
                          colObj.setTableOwner(result.getString(i+1));
                        break;

                      case 3:
                          colObj.setDomIdxOpStatus(result.getString(i+1));
                      break;

                      case 4:
                          colObj.setIndexStatus(result.getString(i+1));
                      break;

                      case 5:
                          // to_char on IDX_DOCID_COUNT gives a string for the Long constructor.
                          // For partitioned indexes this count is later replaced by the partition
                          // sum.
                          colObj.setTotalDocCount(new Long(result.getString(i+1)));
                      break;

                      case 6:
                          colObj.setPartitioned(result.getString(i+1));
                      break;

                      case 7:
                          colObj.setTableName(result.getString(i+1));
                      break;

                      case 8:
                          colObj.setIndexTextName(result.getString(i+1));
                      break;

                      case 9:
                          colObj.setDegree(result.getString(i+1));
                      break;

                      case 10:
                        String memorySize = result.getString(i+1);
                        if(memorySize != null)
                          colObj.setSyncMemorySize(new Long(memorySize));
                      break;

                      case 11:
                        String parallelDegree = result.getString(i+1);
                        if(parallelDegree != null)
                          colObj.setSyncParallelDegree(new Long(parallelDegree));
                      break;

                      case 12:
                          colObj.setIndexOwner(result.getString(i+1));
                      break;
                    }
      
                  } 
                  ridx++;
                  // Putting the owner first keeps same-named indexes of different owners apart:
                  // APP.DOC_IDX and HR.DOC_IDX give APP_DOC_IDX and HR_DOC_IDX.
                  String hashMapKey = colObj.getIndexOwner() + "_" + colObj.getIndexName();
                  indexHealthDetailsList.put(hashMapKey, colObj);   
                }   
            }
        }
        catch(Exception sqEx)
        {
            logException(sqEx);
            throw sqEx;
        }
        finally
        {
            JDBCUtil.close(stmt, result);

        }
        if(!indexHealthDetailsList.isEmpty())
        {
            populateAllPartitions(indexHealthDetailsList);
            calculateIndexStatus(indexHealthDetailsList);
            calculateUnSyncDocCounts(indexHealthDetailsList);
            calculateFailedDocCounts(indexHealthDetailsList);
        }
        return indexHealthDetailsList;
  }
  
  /**
Counts, per index, the logged errors whose text key is a ROWID of a row in the base table.
*/
  private void calculateFailedDocCounts(LinkedHashMap indexHealthDetailsList) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;     
    // Reads the logged errors of all indexes at once; errors of indexes missing from the map are
    // ignored.
    String sSql = "select ERR_INDEX_OWNER,ERR_INDEX_NAME , ERR_TEXTKEY  from CTXSYS.CTX_INDEX_ERRORS ";

        try
        {
            if (getEMConnection() != null)
            {
                stmt = getEMConnection().prepareStatement(sSql);
                result = stmt.executeQuery();
                while(result.next())
                {
                  String idxOwner = result.getString(1);
                  String idxName = result.getString(2);
                  String errKey = result.getString(3);
                  String hashMapKey = idxOwner + "_" + idxName;
                  TextIndexHealthDetails healthObj = (TextIndexHealthDetails)indexHealthDetailsList.get(hashMapKey);
                  if(healthObj != null)
                  {
                    //Quoted identifiers, so dictionary names cannot alter the query.
                    String fullTableName = "\"" + healthObj.getTableOwner() + "\".\"" + healthObj.getTableName() + "\"";
                    // One lookup query runs for each error row of a known index, and a key that
                    // matches no row of the base table is not counted.
                    if(isRowID(errKey,fullTableName))
                      healthObj.setFailedDocCount(new Long(healthObj.getFailedDocCount().longValue() + 1)); 
                  }
                }
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
  }

  /**
   * Checks whether errKey is the ROWID of an existing row in tableName, binding the key as a
   * parameter. The table name is placed in the SQL text, so callers pass it already quoted, as
   * calculateFailedDocCounts does. Returns false when there is no connection.
   */
  private boolean isRowID(String errKey, String tableName) throws SQLException
  {
    boolean flag = false;
    PreparedStatement stmt = null;
    ResultSet result = null;     
    String sSql = "select rowid  from " + tableName + " where rowid=?";

        try
        {
            if (getEMConnection() != null)
            {
                stmt = getEMConnection().prepareStatement(sSql);
                stmt.setString(1,errKey);
                result = stmt.executeQuery();
                while(result.next())
                {
                  flag = true;
                }
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
        return flag;
  }

  private void calculateFragmentationPercents(LinkedHashMap indexHealthDetailsList) throws SQLException, IOException
  {
                Iterator itr = indexHealthDetailsList.values().iterator();

                while(itr.hasNext())
                {
                  String ownerName = null;
                  String indexName = null;
                  String partitionName = null;
                  TextIndexHealthDetails healthObj = (TextIndexHealthDetails)itr.next();
                  ownerName = healthObj.getIndexOwner();
                  indexName = healthObj.getIndexName();
                  if(healthObj.isPartitioned())
                  {
                    int docCount = 0;
                    Iterator partItr = healthObj.getPartitionDetails().values().iterator();

                    while(partItr.hasNext())
                    {
                      PartitionIndexHealthDetails partitionObj = (PartitionIndexHealthDetails)partItr.next();
                      partitionName = partitionObj.getPartitionIndexName();
                      Long fragPercent = getFragmentationPercent(ownerName, indexName, partitionName);
                      partitionObj.setFragmentPercent(fragPercent);
                    }
                  }
                  else
                  {
                    Long fragPercent = getFragmentationPercent(ownerName, indexName, partitionName);
                    healthObj.setFragmentPercent(fragPercent);
                  }
                }
  }

  /**
Counts the pending (not yet synchronized) rows of each index and of its partitions.
*/
  private void calculateUnSyncDocCounts(LinkedHashMap indexHealthDetailsList) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;     
    // Partition rows are found under owner_name_partition in getPartitionDetails, the map keyed by
    // index partition name. Rows of unknown indexes or partitions add nothing, and a null
    // partition name adds only to the index.
    String sSql = "select PND_INDEX_OWNER,PND_INDEX_NAME,PND_PARTITION_NAME  from CTXSYS.CTX_PENDING  order by PND_INDEX_NAME,PND_PARTITION_NAME ";

        try
        {
            if (getEMConnection() != null)
            {
                stmt = getEMConnection().prepareStatement(sSql);
                result = stmt.executeQuery();
                while(result.next())
                {
                  String idxOwner = result.getString(1);
                  String idxName = result.getString(2);
                  String partitionName = result.getString(3);
                  String hashMapKey = idxOwner + "_" + idxName;
                  TextIndexHealthDetails healthObj = (TextIndexHealthDetails)indexHealthDetailsList.get(hashMapKey);
                  if(healthObj != null)
                  {
                    // Example: three pending rows for APP.DOC_IDX, two of them in partition P1,
                    // give the index a count of 3 and P1 a count of 2.
                    healthObj.setUnSyncDocCount(new Long(healthObj.getUnSyncDocCount().longValue() + 1)); 

                    //Update the partition un-sync data.
                    if(partitionName != null)
                    {
                      LinkedHashMap partitions = healthObj.getPartitionDetails();
                      String hashMapKey2 = hashMapKey + "_" + partitionName;
                      PartitionIndexHealthDetails partitionObj = (PartitionIndexHealthDetails)partitions.get(hashMapKey2);
                      if(partitionObj != null)
                      {
                        partitionObj.setUnSyncDocCount(new Long(partitionObj.getUnSyncDocCount().longValue() + 1)); 
                      }
                    }
                  }
                }
            }
        }
        finally
        {
          JDBCUtil.close(stmt, result);
        }
  }

  /**
   * Formats with exactly one fraction digit; for example, 1234 becomes 1,234.0 in an English
   * locale.
   */
  protected final String formatNumber(long number)
  {
    return formatNumber(number, 1, 1);
  }

  /**
 *
 * The number is formatted according the the current locale. The method also takes parameters
 * to specify the max and min fraction digits.
 *
 * @param number - The number to format.
 * @param min - The minimum number of fraction digits.
 * @param max - The maximum number of fraction digits.
 * @return The formated number as a string.
 */
  protected final String formatNumber(long number, int min, int max)
  {
    // Creates a new formatter on each call, in the base class locale rather than m_locale.
    NumberFormat fmt = DecimalFormat.getInstance(this.getLocale());
    fmt.setMaximumFractionDigits(max);
    fmt.setMinimumFractionDigits(min);
    return fmt.format(number);
  }

  public void setValidIndexesCount(Long m_validIndexesCount){
         this.m_validIndexesCount = m_validIndexesCount;
  }

  public Long getValidIndexesCount(){
         return m_validIndexesCount;
  }

  /**
   * The counter accessors are filled by populate. The AsStr variants return plain toString output,
   * not locale-formatted numbers.
   */
  public String getValidIndexesCountAsStr(){
   return m_validIndexesCount.toString();
  }

  public void setInValidIndexesCount(Long m_inValidIndexesCount){
         this.m_inValidIndexesCount = m_inValidIndexesCount;
  }

  public Long getInValidIndexesCount(){
         return m_inValidIndexesCount;
  }

  public String getInvalidIndexesCountAsStr(){
   return m_inValidIndexesCount.toString();
  }

  public void setInProgressIndexesCount(Long m_inProgressIndexesCount){
         this.m_inProgressIndexesCount = m_inProgressIndexesCount;
  }

  public Long getInProgressIndexesCount(){
         return m_inProgressIndexesCount;
  }

  public String getInProgressIndexesCountAsStr(){
   return m_inProgressIndexesCount.toString();
  }

  public void setTotalIndexesCount(Long m_totalIndexesCount){
         this.m_totalIndexesCount = m_totalIndexesCount;
  }

  public Long getTotalIndexesCount(){
         return m_totalIndexesCount;
  }

  public String getTotalIndexesCountAsStr(){
   return m_totalIndexesCount.toString();
  }

  /**
   * Changes only m_locale, not the base class locale that formatNumber uses.
   */
  public void set_locale(Locale locale){
         m_locale = locale;
  }

  public Locale get_locale(){
         return m_locale;
  }

  public void setM_EMConnection(EMConnection m_EMConnection){
         this.m_EMConnection = m_EMConnection;
  }

  public EMConnection getM_EMConnection(){
         return m_EMConnection;
  }

  public void setPartInvalidIndexesCount(Long m_partInvalidIndexesCount){
         this.m_partInvalidIndexesCount = m_partInvalidIndexesCount;
  }

  public Long getPartInvalidIndexesCount(){
         return m_partInvalidIndexesCount;
  }

  public String getPartInvalidIndexesCountAsStr(){
   return m_partInvalidIndexesCount.toString();
  }

  public void setPartInProgressIndexesCount(Long m_partInProgressIndexesCount){
         this.m_partInProgressIndexesCount = m_partInProgressIndexesCount;
  }

  public Long getPartInProgressIndexesCount(){
         return m_partInProgressIndexesCount;
  }

  public String getPartInProgressIndexesCountAsStr(){
   return m_partInProgressIndexesCount.toString();
  }



  public void set_m_EMConnection(EMConnection m_EMConnection){
         this.m_EMConnection = m_EMConnection;
  }

  public EMConnection get_m_EMConnection(){
         return m_EMConnection;
  }

  /**
   * Reads the name and owner from the given row position of the current table, so the position
   * must refer to the same row order in which the link was built. The name is stored directly and
   * the owner through setSelectedIndexOwner.
   */
  public void setSelectedIndex(int m_selectedIndex)
  {
    this.m_selectedIndex = m_selectedIndex;
    m_selIdxName = (String)getDataAt(m_selectedIndex, INDEX_NAME_COL_POS);
    setSelectedIndexOwner((String)getDataAt(m_selectedIndex, INDEX_OWNER_COL_POS));
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public String getRefreshedAt()
  {
    // Formats the refresh date in this JVM's default time zone.
    String timezone = TimeZone.getDefault().getID();
    return NLSUtil.getFormattedDateWithTZ(m_locale, m_refreshDate, timezone);
  }

  public void setRefreshDate(Date m_refreshDate){
         this.m_refreshDate = m_refreshDate;
  }

  public Date getRefreshDate(){
         return m_refreshDate;
  }

  public void setTargetType(String m_targetType){
         this.m_targetType = m_targetType;
  }

  public String getTargetType(){
         return m_targetType;
  }

  public void setTargetDB(String m_targetDB){
         this.m_targetDB = m_targetDB;
  }

  public String getTargetDB(){
         return m_targetDB;
  }

  /**
   * Builds the URL for the status page load event of the current target.
   */
  public String getStatusPagePath()
  {
      StringBuffer destURL = new StringBuffer(TextIndexHealthList.TEXT_MANAGER_MAIN_PAGE);
      destURL.append("?");
      destURL.append("event=").append(TextIndexHealthList.STATUS_PAGE_LOAD_EVENT);
      destURL.append("&");
      destURL.append("target=").append(getTargetDB());
      destURL.append("&");
      destURL.append("type").append("=").append(getTargetType());
      return destURL.toString();
  }

  /**
   * Builds the URL for the processingDone event of the current target.
   */
  public String getProcessingDonePagePath()
  {
      StringBuffer destURL = new StringBuffer(TextIndexHealthList.TEXT_MANAGER_MAIN_PAGE);
      destURL.append("?");
      destURL.append("event=").append("processingDone");
      destURL.append("&");
      destURL.append("target=").append(getTargetDB());
      destURL.append("&");
      destURL.append("type").append("=").append(getTargetType());
      return destURL.toString();
  }

  /**
   * Unlike the row link from selectValue, this URL identifies the index by name and owner, so it
   * does not depend on the row order.
   */
  public String getIndexViewPagePath()
  {
      StringBuffer destURL = new StringBuffer(TextIndexHealthList.TEXT_MANAGER_MAIN_PAGE);
      destURL.append("?");
      destURL.append("event=onView");
      destURL.append("&");
      destURL.append("selIdxName=");
      destURL.append(getSelectedIndexName());
      destURL.append("&");
      destURL.append("selIdxOwner=");
      destURL.append(getSelectedIndexOwner());
      destURL.append("&");
      destURL.append("target=").append(getTargetDB());
      destURL.append("&");
      destURL.append("type").append("=").append(getTargetType());
      return destURL.toString();
  }

  /**
   * Builds the URL for the onGeneral event of the current target.
   */
  public String getIndexViewGeneralPagePath()
  {
      StringBuffer destURL = new StringBuffer(TextIndexHealthList.TEXT_MANAGER_MAIN_PAGE);
      destURL.append("?");
      destURL.append("event=onGeneral");
      destURL.append("&");
      destURL.append("target=").append(getTargetDB());
      destURL.append("&");
      destURL.append("type").append("=").append(getTargetType());
      return destURL.toString();
  }

  /**
   * Writes under this object's monitor; setM_statisticsInitialized writes the same field.
   */
  public void setStatisticsInitialized(boolean initialized)
  {
      synchronized (this) 
      {
          m_statisticsInitialized = initialized;
      }
  }

  public boolean isStatisticsInitialized()
  {
      return m_statisticsInitialized;
  }

  /**
   * Writes under the same monitor as setStatisticsInitialized.
   */
  public void setStatisticsProcessStarted(boolean started)
  {
      synchronized (this) 
      {
          m_statisticsProcessStarted = started;
      }
  }

  public boolean getStatisticsProcessStarted()
  {
      return m_statisticsProcessStarted;
  }

  public void setSelectedIndexSizeData(String m_selectedIndexSizeData)
  {
    this.m_selectedIndexSizeData = m_selectedIndexSizeData;
  }

  public String getSelectedIndexSizeData()
  {
    return m_selectedIndexSizeData;
  }

  public void setException(Exception m_exception)
  {
    this.m_exception = m_exception;
  }
  public Exception getException()
  {
    return m_exception;
  }

  /**
   * resetStatsData stores a new empty list here, so getIndexSizeList gets null only if a caller
   * passes null.
   */
  public void setSelectedIndexSizeDataParsed(ArrayList m_selectedIndexSizeDataParsed)
  {
    this.m_selectedIndexSizeDataParsed = m_selectedIndexSizeDataParsed;
  }

  public ArrayList getSelectedIndexSizeDataParsed()
  {
    return m_selectedIndexSizeDataParsed;
  }

  public void setM_statisticsInitialized(boolean m_statisticsInitialized)
  {
    this.m_statisticsInitialized = m_statisticsInitialized;
  }

  public boolean isM_statisticsInitialized()
  {
    return m_statisticsInitialized;
  }

  public void setSelectedIndexStatisticsData(String m_selectedIndexStatisticsData)
  {
    this.m_selectedIndexStatisticsData = m_selectedIndexStatisticsData;
  }

  public String getSelectedIndexStatisticsData()
  {
    return m_selectedIndexStatisticsData;
  }

  public void setSelectedIndexStatistics(TextIndexStatistics m_selectedIndexStatistics)
  {
    this.m_selectedIndexStatistics = m_selectedIndexStatistics;
  }

  public TextIndexStatistics getSelectedIndexStatistics()
  {
    return m_selectedIndexStatistics;
  }

  public void setM_selectedIndexSizeDataParsed(ArrayList m_selectedIndexSizeDataParsed)
  {
    this.m_selectedIndexSizeDataParsed = m_selectedIndexSizeDataParsed;
  }

  public ArrayList getM_selectedIndexSizeDataParsed()
  {
    return m_selectedIndexSizeDataParsed;
  }

  public void setSelectedIndexObjects(TextIndexObjectDetails m_selectedIndexObjects)
  {
    this.m_selectedIndexObjects = m_selectedIndexObjects;
  }

  public TextIndexObjectDetails getSelectedIndexObjects()
  {
    return m_selectedIndexObjects;
  }

  public void setSelectedIndexObjectsData(String m_selectedIndexObjectsData)
  {
    this.m_selectedIndexObjectsData = m_selectedIndexObjectsData;
  }

  public String getSelectedIndexObjectsData()
  {
    return m_selectedIndexObjectsData;
  }

  /**
   * Counts the selected index's logged errors per table partition. dbms_rowid.rowid_object turns
   * each error's ROWID text key into an object id, and ALL_OBJECTS gives its partition as
   * subobject_name, so errors in non-partitioned objects drop out. Counts go into the map keyed by
   * table partition, under owner_name_partition; partitions without errors keep their current
   * count.
   */
  private void calculateFailedDocCountsForSelectedIndex(LinkedHashMap partitions) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;     	
    String sSql = "select b.subobject_name,count(b.subobject_name)  from ctxsys.ctx_index_errors a ,all_objects b  where b.object_id " +
         "= dbms_rowid.rowid_object(a.err_textkey)  and b.owner = a.err_index_owner  and a.err_index_owner= ?  and a.err_index_name= ? " +
         " and b.subobject_name is not  null  group by b.subobject_name";
    
    // Uses the selection fields rather than the passed entry, so the selection must match the
    // index whose partitions are passed in.
    String idxName = getSelectedIndexName();
    String idxOwner = getSelectedIndexOwner();

        try
        {
            if (getEMConnection() != null)
            {
                stmt = getEMConnection().prepareStatement(sSql);
                stmt.setString(1, idxOwner);
                stmt.setString(2, idxName);
                result = stmt.executeQuery();
                while(result.next())
                {
                    String partitionName = result.getString(1);
                    Long failedCount = result.getLong(2);

                    if(partitionName != null)
                    {
                        String hashMapKey = idxOwner + "_" + idxName + "_" + partitionName;
                        PartitionIndexHealthDetails partitionObj = (PartitionIndexHealthDetails)partitions.get(hashMapKey);

                        if(partitionObj != null)
                        {
                            partitionObj.setFailedDocCount(failedCount);
                        }
                    }
                }
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
  }

  /**
   * Drops the statistics, size and object report data and the collection time; the size list
   * becomes a new empty list, not null.
   */
  public void resetStatsData()
  {
    setSelectedIndexObjects(null);
    setSelectedIndexObjectsData(null);
    setSelectedIndexSizeData(null);
    setSelectedIndexSizeDataParsed(new ArrayList());
    setSelectedIndexStatistics(null);
    setSelectedIndexStatisticsData(null);
    setStatsCollectedOn(null);
  }

  /**
   * Also clears the error and the selected partition. The operation beans, the error and log views
   * and the create script are left as they are.
   */
  public void resetSelectedIndexData()
  {
    setException(null);
    setSelectedIndexPartitionName(null);
    resetStatsData();
  }

  public void setSelectedIndexPartitionName(String m_selectedIndexPartitionName)
  {
    this.m_selectedIndexPartitionName = m_selectedIndexPartitionName;
  }

  public String getSelectedIndexPartitionName()
  {
    return m_selectedIndexPartitionName;
  }

  public void setM_selectedIndexObjects(TextIndexObjectDetails m_selectedIndexObjects)
  {
    this.m_selectedIndexObjects = m_selectedIndexObjects;
  }

  public TextIndexObjectDetails getM_selectedIndexObjects()
  {
    return m_selectedIndexObjects;
  }

  public void setSelectedIndexErrorDetails(TextIndexErrorViewDataSource selectedIndexErrorDetails)
  {
    this.m_selectedIndexErrorDetails = selectedIndexErrorDetails;
  }

  public TextIndexErrorViewDataSource getSelectedIndexErrorDetails()
  {
    return m_selectedIndexErrorDetails;
  }


  public void setSelectedIndexLogDetails(TextIndexLogViewDataSource selectedIndexLogDetails)
  {
    this.m_selectedIndexLogDetails = selectedIndexLogDetails;
  }

  public TextIndexLogViewDataSource getSelectedIndexLogDetails()
  {
    return m_selectedIndexLogDetails;
  }


  public void setSelectedIndexCreateScript(String m_selectedIndexCreateScript)
  {
    this.m_selectedIndexCreateScript = m_selectedIndexCreateScript;
  }

  public String getSelectedIndexCreateScript()
  {
    return m_selectedIndexCreateScript;
  }

  public void setSelectedIndexSyncViewDS(TextIndexSyncViewDataSource m_selectedIndexSyncViewDS)
  {
    this.m_selectedIndexSyncViewDS = m_selectedIndexSyncViewDS;
  }

  public TextIndexSyncViewDataSource getSelectedIndexSyncViewDS()
  {
    return m_selectedIndexSyncViewDS;
  }

  public void setSelectedIndexOptimizeViewDS(TextIndexOptimizeViewDataSource m_selectedIndexOptViewDS)
  {
    this.m_selectedIndexOptimizeViewDS = m_selectedIndexOptViewDS;
  }

  public TextIndexOptimizeViewDataSource getSelectedIndexOptimizeViewDS()
  {
    return m_selectedIndexOptimizeViewDS;
  }

  public void setSelectedIndexRebuildViewDS(TextIndexRebuildViewDataSource m_selectedIndexRebViewDS)
  {
    this.m_selectedIndexRebuildViewDS = m_selectedIndexRebViewDS;
  }

  public TextIndexRebuildViewDataSource getSelectedIndexRebuildViewDS()
  {
    return m_selectedIndexRebuildViewDS;
  }

  /**
   * Any failure, including a null connection, is wrapped in a new Exception that keeps the cause.
   */
  public boolean getIfVersion11OrHigher() throws Exception
  {
    try
    {
        EMConnection conn = getEMConnection();

        if(!conn.isVersionEqualOrHigher("11.0"))
            return false;
        else
            return true;
    }
    catch (Exception e)
    {
        throw new Exception(e);
    }
  }
  
  public void setSelectedIndexNonPartitionBean(TextIndexOpNonPartitionBean m_selectedIndexNonPartitionBean)
  {
    this.m_selectedIndexNonPartitionBean = m_selectedIndexNonPartitionBean;
  }

  public TextIndexOpNonPartitionBean getSelectedIndexNonPartitionBean()
  {
    return m_selectedIndexNonPartitionBean;
  }

  public String getSelectedIndexOwner()
  {
    return m_selectedIndexOwner;
  }

  public void setSelectedIndexOwner(String ownr)
  {
    this.m_selectedIndexOwner = ownr;
  }

  /**
   * Uses the LOG_DIRECTORY parameter when it is set. Otherwise it appends ctx and log to the home
   * read by setOracleHome, joined with this JVM's File.separator; for example, /u01/db becomes
   * /u01/db/ctx/log.
   */
  public String getCurrentLogDirectory()
  {
    String currentLogDir = null;
    //First determine whether log directory path is set.
    currentLogDir = getLogDir();
    if(currentLogDir == null)
      currentLogDir = getOracleHome() + File.separator + "ctx" + File.separator + "log";

    return currentLogDir;

  }

  private String getLogDir()
  {
    String currentLogDir = null;
    PreparedStatement stmt = null;
    ResultSet result = null;     
    // The parameter name is matched case-insensitively, and if several rows match, the last one
    // read wins. SQL errors are logged and yield null, so the caller falls back to the Oracle home
    // path.
    String sSql = " select PAR_VALUE  from ctxsys.CTX_PARAMETERS  where upper(PAR_NAME) = 'LOG_DIRECTORY' ";

    try
    {
        if (getEMConnection() != null)
        {
            // Get the information.
            stmt = getEMConnection().prepareStatement(sSql);

            result = stmt.executeQuery();
            while(result.next())
            {
              currentLogDir = result.getString(1);
            }
        }  
      }
      catch(SQLException sqEx)
      {
          logException(sqEx);
      }
      finally
      {
          JDBCUtil.close(stmt, result);
      }

      return currentLogDir;

  }

  /**
   * Looks up the instance's OracleHome property in the repository by target name and type, so
   * setTargetDB and setTargetType must be called first. The given connection is closed in every
   * case, and if no row matches, the previous value stays.
   */
  public void setOracleHome(Connection repConn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;     
    String sSql = " select a.PROPERTY_VALUE  from MGMT_TARGET_PROPERTIES a , MGMT_TARGETS b " +
                  " where a.PROPERTY_NAME = 'OracleHome' " + 
                  " and a.PROPERTY_TYPE = 'INSTANCE' " + 
                  " and a.TARGET_GUID = b.TARGET_GUID " +
                  " and b.TARGET_NAME = ?  and b.TARGET_TYPE = ? ";

    try
    {
        if (repConn != null)
        {
            // Get the information.
            stmt = repConn.prepareStatement(sSql);
            stmt.setString(1,this.getTargetDB());
            stmt.setString(2,this.getTargetType());
            result = stmt.executeQuery();
            while(result.next())
            {
              m_oracleHome = result.getString(1);
            }
        }
      }
      finally
      {
          JDBCUtil.close(stmt, result);
          JDBCUtil.close(repConn);
      }
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  /**
   * Writes the full stack trace as one error log entry.
   */
  private void logException(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }

  /**
   * Calls MGMT_TEXT.addTextLog in the repository with the selected index, the target, the log
   * directory, the log file name and the operation. It does so only when logging is enabled on the
   * bean from setCommonEntryAttributes, which must have been set. The overwrite flag picks the
   * literal in the seventh position: FALSE when overwriting, TRUE otherwise. repConn is closed
   * afterwards, while the log directory lookup runs on the target connection.
   */
  public void createLogRecord(Connection repConn, String operation) throws SQLException
  {
    ResultSet result = null;     
    OracleCallableStatement callableStmt = null;
    String sSql = null;

    if(!m_commonAttributes.isLogEnabled())
      return;

    if(m_commonAttributes.getOverWriteLog())
      sSql = "BEGIN  MGMT_TEXT.addTextLog(?,?,?,?,?,?,FALSE,?); END;" ;
    else
      sSql = "BEGIN  MGMT_TEXT.addTextLog(?,?,?,?,?,?,TRUE,?); END;" ;


      try
      {
          if (repConn != null)
          {
            callableStmt = (OracleCallableStatement)repConn.prepareCall(sSql);
            callableStmt.setString(1,this.getSelectedIndexName());
            callableStmt.setString(2, this.getSelectedIndexOwner());
            callableStmt.setString(3,this.getTargetDB());
            callableStmt.setString(4,this.getTargetType());
            callableStmt.setString(5, this.getCurrentLogDirectory());
            callableStmt.setString(6,m_commonAttributes.getLogFileName());
            callableStmt.setString(7,operation);
            callableStmt.execute();
          }
        }
        finally
        {

          JDBCUtil.close(callableStmt);
          JDBCUtil.close(repConn);
        }
  }

  /**
   * Before database version 11 the overwrite flag is forced on. If the version check fails, the
   * error is logged and the bean is kept unchanged.
   */
  public void setCommonEntryAttributes(TextIndexOperationViewCommonBean commonBean)
  {
    m_commonAttributes = commonBean;
    try
    {
      if(!getIfVersion11OrHigher())
        m_commonAttributes.setOverWriteLog(true);
    }
    catch(Exception ex)
    {
      logException(ex);
    }
  }

  public TextIndexOperationViewCommonBean getCommonEntryAttributes()
  {
    return m_commonAttributes;
  }

  /**
   * Counts jobs named CTX$ followed by anything, in the given scheduler state and with this
   * class's comment text, whose start or last start falls in the past week. Because trunc is
   * applied to both ends, the window covers eight calendar days including today. Returns 0 without
   * a connection.
   */
  public int calculateNumberOfJobsInStatus(String status) throws SQLException
  {
    int jobCount = 0;
    PreparedStatement stmt = null;
    ResultSet result = null;     
    String sSql = "select count(*)  from all_scheduler_jobs  where JOB_NAME like ?  and STATE = ? " +
          " and  COMMENTS = ? " + 
          " and  (trunc(START_DATE) BETWEEN trunc(SYSDATE-7) and trunc(SYSDATE) " +
          " or trunc(LAST_START_DATE) BETWEEN trunc(SYSDATE-7) and trunc(SYSDATE))";
    try
    {
        if (getEMConnection() != null)
        {
            // Get the information.
            stmt = getEMConnection().prepareStatement(sSql);

            String jobNameLike = TextIndexHealthList.TEXT_JOB_NAME_PREFIX + "%";
            stmt.setString(1,jobNameLike);
            stmt.setString(2,status);
            stmt.setString(3,TextIndexHealthList.TEXT_INDEX_COMMENTS);

            result = stmt.executeQuery();
            int ridx = 0;
            int numOfColumns = 0;
            while(result.next())
            {
              // count(*) returns exactly one row, so the loop reads a single value.
              jobCount = result.getInt(1);
              s_log.debug("Job Count:" + jobCount); 
            }
        }
      }
      finally
      {
      JDBCUtil.close(stmt, result);
      }
      s_log.debug("Job Count2:" + jobCount); 
      return jobCount;
  }

  /**
   * Runs CTX_REPORT.index_stats for owner.index and the given partition, reads the CLOB report and
   * parses it into label and value pairs. The value of the last label starting with "Estimated
   * Fragmentation Stats" becomes the result, parsed as a whole number. Returns 0 when there is no
   * connection, no report or no such label.
   */
  public Long getFragmentationPercent(String ownerName, String indexName, String partitionName) throws SQLException, IOException
  {
    Long fragPercent = new Long(0);
    ResultSet result = null;     
    OracleCallableStatement callableStmt = null;
    String sSql = "BEGIN CTX_REPORT.index_stats(?,?,?,TRUE,5,'TEXT','EST_FRAG_STATS'); END;";
    try
    {
        if (getEMConnection() != null)
        {
          callableStmt = (OracleCallableStatement)this.getEMConnection().prepareCall(sSql);
          // The index is passed as a single owner.index string, for example APP.DOC_IDX.
          callableStmt.setString(1,ownerName + "."+ indexName);
          callableStmt.registerOutParameter(2, java.sql.Types.CLOB);
          callableStmt.setString(3, partitionName);
          callableStmt.execute();
          CLOB sizeData = callableStmt.getCLOB(2);
          String fragDataStr = TextIndexProcessingBean.readClob(sizeData);
          if(fragDataStr != null)
          {
            Vector labelData = TextIndexProcessingBean.parseReportData(fragDataStr);
            Iterator itr = labelData.iterator();
            while(itr.hasNext())
            {
              LabelValue labValObj = (LabelValue)itr.next();
              if(labValObj.getLabel().startsWith("Estimated Fragmentation Stats"))
                fragPercent = new Long(labValObj.getValue());
            }
          }
        }
      }
      finally
      {
        // Only the statement is closed; the target connection stays open.
        JDBCUtil.close(callableStmt);
      }
      return fragPercent;
  }

  /**
   * Cleared by resetStatsData.
   */
  public void setStatsCollectedOn(String timeStr)
  {
    m_statsCollectedOn = timeStr;
  }

  public String getStatsCollectedOn()
  {
    return m_statsCollectedOn;
  }

  public void setCurrentIndexAction(String action)
  {
    m_currentIndexAction = action;
  }

  public String getCurrentIndexAction()
  {
    return m_currentIndexAction;
  }
}
