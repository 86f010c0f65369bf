package oracle.sysman.emo.txt;

import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.CLOB;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This Bean class will be used by various Text Health Monitor Pages to retrieve raw data from
 * repository or by invoking Database procedures. As part of this activity it will do the following
 * <br> 1.Retieve existing data from repository. <br> 2.Invoke database procedures to get the size , statistics and objects
 * data. <br> 3.Parse the data received from Database procedures. <br>
 */
public class TextIndexProcessingBean
{
  /**
   * Object to hold all necessary data about Index health for a particular table.
   */
  TextIndexHealthList m_indexHealthList = null;
  
  private static final Category   s_log =  Category.getInstance("emo.txt");

  /**
   * Keeps a reference to the shared list rather than a copy. Every method reads its selection from
   * this list and writes its results back to it.
   */
  public TextIndexProcessingBean(TextIndexHealthList indexHealthList)
  {
    m_indexHealthList = indexHealthList;
  }

  /**
   * Deletes the stored statistics for the selected index and partition, then queues a new
   * collection job. repConn is always closed on return, even on failure, so the caller must not
   * reuse it.
   */
  public void refresh (java.sql.Connection repConn) throws SQLException
  {
    try
    {
      // Purge the old statistics
      removeOldStatsFromRepository (repConn);

      // Trigger a scheduler job to collect new stats on the target
      createTextIndexStatCollectionJob (getTargetGUID (repConn));
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  /**
   * Singature to pull all the Index health related data from repository and parse it
   * into Java Objects.
   *
   * @param repConn Connection to repository database.
   */
  public void start (Connection repConn)
  {
    // Repository data is loaded only when no statistics text is held yet, and an empty string
    // counts as none. Failures are stored on m_indexHealthList and logged rather than thrown.
    try
    {
      // Get the data from repository if exists
      if ((m_indexHealthList.getSelectedIndexStatisticsData () == null) || (m_indexHealthList.getSelectedIndexStatisticsData ().length() <= 0))
        collectAllDataFromRepository(repConn);
    }
    catch (Exception ex)
    {
      // The exception is kept on the shared list so the page can read it, since start itself never
      // throws.
      m_indexHealthList.setException(ex);
      s_log.error ("Error while retrieving Text Index Size and Statistics:",ex);
    }
    finally
    {
      // Indicate that Statistics collection is completed.
      m_indexHealthList.setStatisticsInitialized(true);
    }
  }

  // Get the Index Size by executing Database procedure.

  /**
   * Populate the Text Index size details by executing necessary Database procedure.
   *
   */
  public void populateTextIndexSize() throws SQLException, IOException
  {
    ResultSet result = null;
    OracleCallableStatement callableStmt = null;
    String sSql = "BEGIN "+
                  " CTX_REPORT.index_size(?,?,?); " +
                  "END;";
    try
    {
      // Without an EM connection nothing is fetched, and the stored size text keeps its previous
      // value.
      if (m_indexHealthList.getEMConnection () != null)
      {
        callableStmt = (OracleCallableStatement) m_indexHealthList.getEMConnection ().prepareCall (sSql);
        // Get the Selected Index Name
        String indexName = m_indexHealthList.
                            getSelectedIndexDetails().getIndexName();

        // Get the Selected Index Owner
        String ownerName = m_indexHealthList.
                            getSelectedIndexDetails().getIndexOwner();

        // Bind the Selected Index Name
        callableStmt.setString (1, ownerName + "." + indexName);

        // Register Output argument
        callableStmt.registerOutParameter (2, OracleTypes.CLOB);

        // Null is bound here when no partition is selected.
        callableStmt.setString (3,getSelectedPartitionIndexName ());

        callableStmt.execute ();

        // Get the Index Size Report
        CLOB sizeData = callableStmt.getCLOB (2);

        // Set the Retrieved Size Details into Bean
        m_indexHealthList.setSelectedIndexSizeData (readClob (sizeData));
      }
    }
    finally
    {
      JDBCUtil.close(callableStmt);
    }
  }

  /**
   * Turns a report into label/value pairs in report order. The order matters because the size and
   * statistics parsers read entries by position after a header.
   */
  public static Vector<LabelValue> parseReportData (String reportOutput)
  {
    // Entries are separated by "|", and empty tokens are skipped. reportOutput must not be null,
    // so callers check for null first. An empty string yields an empty vector.
    StringTokenizer st = new StringTokenizer (reportOutput, "|");
    String line = null;
    Vector<LabelValue> labelData = new Vector <LabelValue>();

    while (st.hasMoreTokens ())
    {
      line = st.nextToken ();
      String[] data = line.split (":",2);
      if (data != null && data.length == 2)
      {
        LabelValue labValObj = new LabelValue();
        labValObj.setLabel (data[0].trim());
        labValObj.setValue (data[1].trim());

        labelData.add (labValObj);
      }
    }
    return labelData;
  }

  /**
   * This methos will parse the data retrieved from CTX_REPORT.INDEX_SIZE
   * procedure. Sample output from this procedure
   *
   * BEGIN
   * ctx_report.index_size('SAMPLE_INDEX',:a);
   * END;
   *
   * Index Size:
   * INDEX : $R
   *   TABLE NAME       : DR$SAMPLE_INDEX$R
   *   TABLESPACE       : TOOLS
   *   BLOCKS ALLOCATED :                 80
   *   OBS. BLOCKS USED :                  1 ( 1.34%)
   *   BYTES ALLOCATED  :             163840 ( 160K)
   *   OBS. BYTES USED  :               2196 (   2K)
   * INDEX : $I
   *   TABLE NAME       : DR$SAMPLE_INDEX$I
   *   TABLESPACE       : TOOLS
   *   BLOCKS ALLOCATED :                 32
   *   OBS. BLOCKS USED :                 21 (65.63%)
   *   BYTES ALLOCATED  :              65536 (  64K)
   *   OBS. BYTES USED  :              42542 (  42K)
   * INDEX (R)
   *   TABLE NAME       : DR$SAMPLE_INDEX$R
   *   TABLESPACE       : TOOLS
   *   BLOCKS ALLOCATED :                 16
   *   OBS. BLOCKS USED :                  9 (56.25%)
   *   BYTES ALLOCATED  :              32768 (  32K)
   *   OBS. BYTES USED  :              18260 (  17K)
   * INDEX (I)
   *   TABLE NAME       : DR$SAMPLE_INDEX$I
   *   TABLESPACE       : TOOLS
   *   BLOCKS ALLOCATED :                  8
   *   OBS. BLOCKS USED :                  8 (100.00%)
   *   BYTES ALLOCATED  :              16384 (  16K)
   *   OBS. BYTES USED  :              12436 (  12K)
   * LOB (SIGNATURE) METHOD TEXT
   *   TABLE NAME       : SIGNATURE_567
   *   TABLESPACE       : USERS
   *   BLOCKS ALLOCATED :                 24
   *   OBS. BLOCKS USED :                  0 ( 0.00%)
   *   BYTES ALLOCATED  :              49152 (  48K)
   *   OBS. BYTES USED  :               2951 (   2K)
   *
   * and load these data into multiple TextIndexSizeDetails object and Store
   * them in the main TextindexHealthDetails bean.
   *
   */
  public void parseSizeData()
  {
    // Parsed groups are appended to the list held by m_indexHealthList, and nothing here clears
    // that list. Parsing the same text twice leaves every group in the list twice. Without size
    // text the list is left as it was.
    String sizeData = m_indexHealthList.getSelectedIndexSizeData ();

    // Exit if the size data is not available.
    if (sizeData == null )
      return ;

    // Parse the Data into Label and Value pair and store it in vector.
    Vector<LabelValue> labelData = parseReportData (sizeData);

    // Process all the labelData and load them in to TextIndexSizeDetails object
    Iterator itr = labelData.iterator ();
    while (itr.hasNext ())
    {
      LabelValue labValObj = (LabelValue) itr.next ();
      // A group starts only at an entry whose label begins with "INDEX (", and that entry's value
      // becomes the internal index name. Entries outside such a group are ignored. The header
      // needs a colon in the same entry, or parseReportData drops it.
      if (labValObj.getLabel ().startsWith ("INDEX ("))
      {
        // Create an Object to hold this index size information.
        TextIndexSizeDetails sizeObj = new TextIndexSizeDetails();

        // Set the following LabelValue as name of the the INDEX combination.
        sizeObj.setInternalIndexName (labValObj.getValue ());

        // Process the next six entries as the details of this INDEX entry.
        for (int i=1;i < 7 ;i++)
        {
          // Exactly six entries after the header are consumed, whatever their labels. An entry
          // whose label matches no branch is still used up, and if the report ends early the group
          // is stored with only the fields found so far.
          if (itr.hasNext ())
          {
            LabelValue tlabValObj = (LabelValue) itr.next ();
            if (tlabValObj.getLabel ().equals ("TABLE NAME"))
            {
              sizeObj.setInternalIndexTableName(tlabValObj.getValue ());
            }
            else if (tlabValObj.getLabel ().equals ("TABLESPACE NAME"))
            {
              sizeObj.setIndexTableSpaceName (tlabValObj.getValue ());
            }
            else if (tlabValObj.getLabel ().equals ("BLOCKS ALLOCATED"))
            {
              sizeObj.setIndexBlocksAllocated (tlabValObj.getValue ());
            }
            else if (tlabValObj.getLabel ().equals ("BLOCKS USED"))
            {
              sizeObj.setIndexBlocksUsed (tlabValObj.getValue ());
            }
            else if (tlabValObj.getLabel ().equals ("BYTES ALLOCATED"))
            {
              // Keeps the figure shown in parentheses. For "163840 ( 160K)", splitting on K or B
              // gives "163840 ( 160", and splitting that on a blank followed by "(" gives " 160",
              // which is stored with its leading blank. A value without " (" leaves the field
              // unset.
              String[] dt = tlabValObj.getValue ().split ("[KB]");
              if (dt != null)
              {
                // Take the value shown in parentheses
                String[] dt2 = dt[0].split("\\s\\(");
                if ((dt2 != null) &&  (dt2.length == 2))
                {
                  sizeObj.setIndexBytesAllocated(dt2[1]);
                }
              }

            }
            else if (tlabValObj.getLabel ().equals ("BYTES USED"))
            {
              String[] dt = tlabValObj.getValue ().split ("[KB]");
              if (dt != null)
              {
                // Take the value shown in parentheses
                String[] dt2 = dt[0].split("\\s\\(");
                if ((dt2 != null) &&  (dt2.length == 2))
                {
                  sizeObj.setIndexBytesUsed(dt2[1]);
                }
              }
            }
          }
        }
        // Add the sizeObject to collection.
        m_indexHealthList.getSelectedIndexSizeDataParsed ().add (sizeObj);
      }
    }
  }


  /**
   * This methos will parse the data retrieved from CTX_REPORT.INDEX_STATS
   * procedure. Sample output from this procedure
   *
   *
   *  BEGIN
   *  ctx_report.index_stats('SAMPLE_INDEX',:a,10);
   *  END;
   *
   * Index Statistics:
   * indexed documents          : 5
   * allocated docids           : 7
   * $I rows                    : 135
   * unique tokens              : 84
   * average $I rows per token  : 39
   * average size per token     : 265
   * average frequency per token: 1.11
   * TOKEN TYPE: 0
   *   unique tokens                :  84
   *   total rows      :    135
   *   average rows    :   39.3
   *   total size      : 27380
   *   average size    : 326
   *   average frequency  : 1.1
   *
   * total size of $I data: 53,596 bytes
   * estimated row fragmentation: 0.00% (1 chained)
   * garbage docids        : none deferred
   * estimated garbage size: 326 bytes
   *
   *
   * and load these data into a TextIndexStatistics object and Store
   * it in the main TextindexHealthDetails bean.
   *
   */
  public void parseStatisticsData()
  {
    // Create a New Instance of textIndexStatistics
    TextIndexStatistics textStats = new TextIndexStatistics();

    // Set it into the main parent bean
    m_indexHealthList.setSelectedIndexStatistics (textStats);

    // A fresh statistics object has already replaced the old one, so when no report text is
    // present the page gets an empty object rather than stale values.
    String statData = m_indexHealthList.getSelectedIndexStatisticsData ();

    // If statistics data is not available return immediately.
    if (statData == null)
      return;

    // Parse the Data into Label and Value pair and store it in vector.
    Vector labelData = parseReportData (statData);

    // Go through each of the LabelValue object and store them into appropriate field.
    Iterator itr = labelData.iterator ();
    while (itr.hasNext ())
    {
      LabelValue labValObj = (LabelValue) itr.next ();
      // Labels are matched exactly and case-sensitively after trimming. Any other label is
      // ignored.
      if (labValObj.getLabel ().equals ("indexed documents"))
      {
        textStats.setIndexedDocCount(labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("allocated docids"))
      {
        textStats.setAllocatedDocIds (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("$I rows"))
      {
        textStats.setNoOf$IRows (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("unique tokens"))
      {
        textStats.setUniqueTokens (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("average $I rows per token"))
      {
        textStats.setAvg$IRowsPerToken (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("average size per token"))
      {
        textStats.setAvgSizePerToken (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("average frequency per token"))
      {
        textStats.setAvgFrequenceyPerToken (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("token type"))
      {
        textStats.setTokenType (labValObj.getValue ());
        // The six entries after "token type" fill the per-token-type fields. A "unique tokens"
        // entry here goes to the token type field, not the index-wide one, because this loop
        // consumes it before the outer loop sees it. Unmatched entries are still consumed.
        for (int idx=1;idx<=6;idx++)
        {
          if (itr.hasNext ())
          {
            labValObj = (LabelValue) itr.next ();
            if (labValObj.getLabel ().equals ("unique tokens"))
            {
              textStats.setTokentypeUniqueTokens (labValObj.getValue ());
            }
            else if (labValObj.getLabel ().equals ("total rows"))
            {
              textStats.setTotalRows (labValObj.getValue ());
            }
            else if (labValObj.getLabel ().equals ("average rows"))
            {
              textStats.setAvgRows (labValObj.getValue ());
            }
            else if (labValObj.getLabel ().equals ("total size"))
            {
              textStats.setTotalSize (labValObj.getValue ());
            }
            else if (labValObj.getLabel ().equals ("average size"))
            {
              textStats.setAvgSize (labValObj.getValue ());
            }
            else if (labValObj.getLabel ().equals ("average frequency"))
            {
              textStats.setAvgFrequency (labValObj.getValue ());
            }
          }
        }
      }
      else if (labValObj.getLabel ().equals ("total size of $I data"))
      {
        textStats.setTotalSizeOf$IData (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("estimated row fragmentation"))
      {
        textStats.setEstimatedRowFragmentPercent (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("garbage docids"))
      {
        textStats.setGarbageDocIds (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("estimated garbage size"))
      {
        textStats.setEstimatedGarbageSize (labValObj.getValue ());
      }
    }
  }

  public String getSelectedPartitionIndexName()
  {
    String indexOwner   = m_indexHealthList.getSelectedIndexDetails().getIndexOwner();
    String indexName    = m_indexHealthList.getSelectedIndexDetails().getIndexName();
    String selPartitionName = m_indexHealthList.getSelectedIndexPartitionName();

    String hashMapKey = indexOwner + "_" + indexName + "_" + selPartitionName;
    // Returns null when no partition is selected. The key has the form OWNER_INDEX_PARTITION, for
    // example "SCOTT_DOCS_IDX_P1" for owner SCOTT, index DOCS_IDX and partition P1.
    if (selPartitionName == null)
      return null;

    // Get the bean index Details
    TextIndexHealthDetails indexHealthDetailsObj = m_indexHealthList.getSelectedIndexDetails();


    // Look up the details of the selected partition
    PartitionIndexHealthDetails colObj = (PartitionIndexHealthDetails)
                                   indexHealthDetailsObj.
                                   getPartitionDetails().
                                   get (hashMapKey);

    // Assumes the selected partition has an entry under this key in the partition details.
    return colObj.getPartitionIndexName ();
  }
  // Get the Index Statistics by executing Database procedure.

  /**
   * Populate the Text Index Statistics information by executing necessary Database procedure.
   *
   */
  public void populateTextIndexStatistics() throws SQLException, IOException
  {
    ResultSet result = null;
    OracleCallableStatement callableStmt = null;
    String sSql = "BEGIN "+
                  "CTX_REPORT.index_stats(?,?,?,TRUE,5); " +
                  "END;";

    try
    {
      // Without an EM connection the stored statistics text keeps its previous value.
      if (m_indexHealthList.getEMConnection () != null)
      {
        callableStmt = (OracleCallableStatement) m_indexHealthList.getEMConnection ().prepareCall (sSql);
        // Get the Selected Index Name
        String indexName = m_indexHealthList.
                            getSelectedIndexDetails().getIndexName();

        // Get the Selected Index Owner
        String ownerName = m_indexHealthList.
                    getSelectedIndexDetails().getIndexOwner();

        // Bind the Selected Index Name
        callableStmt.setString (1, ownerName + "." + indexName);

        // Register Output argument
        callableStmt.registerOutParameter (2, OracleTypes.CLOB);

        // Null is bound here when no partition is selected.
        callableStmt.setString (3,getSelectedPartitionIndexName ());

        callableStmt.execute ();

        // Get the Index statistics Report
        CLOB sizeData = callableStmt.getCLOB (2);
        // Set the Retrieved Statistics  Details into Bean
        m_indexHealthList.setSelectedIndexStatisticsData (readClob (sizeData));
      }
    }
    finally
    {
      JDBCUtil.close(callableStmt);
    }
  }

  /**
   * Reads the whole CLOB into memory, ten characters at a time. clobData must not be null. The
   * reader is closed only when reading finishes without an exception.
   */
  public static String readClob(CLOB clobData) throws SQLException, IOException
  {
    StringBuffer readData = new StringBuffer ();
    Reader clobStream = clobData.getCharacterStream();


    int nchars = 0;

    char[] buffer = new char[10] ;;

    while( (nchars = clobStream.read(buffer)) != -1 )
    {
      readData.append (buffer,0,nchars);
    }
    clobStream.close ();

    return readData.toString ();
  }

  // Gte the initial Objects Preferneces of the Index by executing Database procedure.
  /**
   * Populate the Text Index Objects preferneces information by executing necessary Database procedure.
   *
   */
  public void populateTextIndexObjects() throws SQLException, IOException
  {
    ResultSet result = null;
    OracleCallableStatement callableStmt = null;
    String sSql = "BEGIN "+
                  " CTX_REPORT.describe_index(?,?); " +
                  "END;";
    try
    {
      // Without an EM connection the stored objects text keeps its previous value.
      if (m_indexHealthList.getEMConnection () != null)
      {
        callableStmt = (OracleCallableStatement) m_indexHealthList.getEMConnection ().prepareCall (sSql);
        // Get the Selected Index Name
        String indexName = m_indexHealthList.
                            getSelectedIndexDetails().getIndexName();

        // Get the Selected Index Owner
        String ownerName = m_indexHealthList.
                    getSelectedIndexDetails().getIndexOwner();

        // Bind the Selected Index Name
        callableStmt.setString (1, ownerName + "." + indexName);

        // Register Output argument
        callableStmt.registerOutParameter (2, OracleTypes.CLOB);

        callableStmt.execute ();

        // Get the Index Objects Report
        CLOB sizeData = callableStmt.getCLOB (2);

        // Set the Retrieved Size Details into Bean
        m_indexHealthList.setSelectedIndexObjectsData (readClob (sizeData));
      }
    }
    finally
    {
      JDBCUtil.close(callableStmt);
    }
  }

  /**
   * Create a scheduler job that collects the statistics of the selected index,
   * passing the index name, partition index name and target GUID in the job comments.
   *
   */
  public void createTextIndexStatCollectionJob (String targetGUID) throws SQLException
  {
    ResultSet result = null;
    OracleCallableStatement callableStmt = null;
    String sSql = "BEGIN "+
                  "dbms_scheduler.create_job( "+
                  "job_name => ? , "+
                  "program_name =>'EM_TEXT_INDEX_STAT_COLL_JOB' , "+
                  "schedule_name =>'EM_DUMMY_SCHEDULE' , "+
                  "enabled => FALSE , "+
                  "comments => ?); "+
                  "END;";
    try
    {
      // Without an EM connection no job is created and the call returns quietly.
      if (m_indexHealthList.getEMConnection () != null)
      {
        callableStmt = (OracleCallableStatement) m_indexHealthList.getEMConnection ().prepareCall (sSql);
        // Get the Selected Index Name
        String indexName = m_indexHealthList.
                            getSelectedIndexDetails().getIndexName();

        // Get the Selected Index Owner
        String ownerName = m_indexHealthList.
                    getSelectedIndexDetails().getIndexOwner();

        // Get the selected partition Name if any
        String partitionName = getSelectedPartitionIndexName();
        if (partitionName == null)
        {
          // The literal "null" means "no partition". It must stay the same text as the nvl(...,
          // 'null') in the repository queries and the comment pattern in isJobAlreadyExists, or
          // stored statistics and pending jobs stop matching.
          partitionName = "null";
        }

        // Set the Job Comments
        String jobComments = ownerName + "." + indexName + "|" + partitionName;
        // Comments take the form "OWNER.INDEX|partition|GUID", for example "SCOTT.DOCS_IDX|null|"
        // followed by the GUID. isJobAlreadyExists matches only the part up to the partition. A
        // null targetGUID is appended as the text "null".
        jobComments = jobComments + "|"  + targetGUID;

        // Bind the Job ID
        String jobId = ("dbsnmp.EM_IDX_STAT_JOB" + Calendar.getInstance ().getTimeInMillis ());
        // The millisecond suffix keeps job names apart, but two jobs created in the same
        // millisecond would get the same name.
        callableStmt.setString (1, jobId);
        callableStmt.setString (2,jobComments);

        callableStmt.execute ();
      }
    }
    finally
    {
      JDBCUtil.close(callableStmt);
    }
  }

  /**
   * Returns null when there is no EM connection. Unlike the populate methods, it returns the
   * script instead of storing it on the shared list.
   */
  public String populateTextIndexCreationScript () throws SQLException, IOException
  {
    ResultSet result = null;
    OracleCallableStatement callableStmt = null;
    String sSql = "BEGIN "+
                  " CTX_REPORT.create_index_script(?,?); " +
                  "END;";
    String script = null;
    try
    {
      if (m_indexHealthList.getEMConnection () != null)
      {
        callableStmt = (OracleCallableStatement) m_indexHealthList.getEMConnection ().prepareCall (sSql);
        // Get the Selected Index Name
        String indexName = m_indexHealthList.
                            getSelectedIndexDetails().getIndexName();

        // Get the Selected Index Owner
        String ownerName = m_indexHealthList.
                    getSelectedIndexDetails().getIndexOwner();

        // Bind the Selected Index Name
        callableStmt.setString (1, ownerName + "." + indexName);

        // Register Output argument
        callableStmt.registerOutParameter (2, OracleTypes.CLOB);

        callableStmt.execute ();

        // Get the Index Creation Script Report
        CLOB sizeData = callableStmt.getCLOB (2);

        // Get the Index script
        script = readClob (sizeData);
      }
    }
    finally
    {
      JDBCUtil.close(callableStmt);
    }
    return script;
  }

  /**
   * This methos will parse the data retrieved from CTX_REPORT.DESCRIBE_INDEX
   * procedure. Sample output from this procedure
   *
   *
   *  BEGIN
   *  ctx_report.describe_index('SAMPLE_INDEX',:a);
   *  END;
   *
   * Describe Index:
   * datastore               : CTXSYS.DEFAULT_DATASTORE
   * filter                  : CTXSYS.NULL_FILTER
   * section group           : CTXSYS.NULL_SECTION_GROUP
   * lexer                   : CTXSYS.ENGLISH_LEXER
   * wordlist                : CTXSYS.DEFAULT_WORDLIST
   * stopwords               : DR$STOPLIST$SAMPLE_INDEX
   * lexer attributes              :
   * BASE_LETTER                   = NO
   * WHITESPACE                    = CWHITE
   * NEWLINE                       = NCHAR
   * BASE_LETTER_TYPE              = GENERIC
   *
   *
   * and load these data into a TextIndexObjectDetails object and Store
   * it in the main TextindexHealthDetails bean.
   *
   */
  public void parseObjectsData ()
  {
    // Create a New Instance of TextIndexObjectDetails
    TextIndexObjectDetails textObjects = new TextIndexObjectDetails();

    // Set it into the main parent bean
    m_indexHealthList.setSelectedIndexObjects (textObjects);

    // A fresh object has already replaced the old one, so missing report text leaves empty fields
    // rather than stale ones.
    String objData = m_indexHealthList.getSelectedIndexObjectsData ();

    // If Objects Data is not available return immediately.
    if (objData == null)
      return;

    // Parse the Data into Label and Value pair and store it in vector.
    Vector labelData = parseReportData (objData);

    // Go through each of the LabelValue object and store them into appropriate field.
    Iterator itr = labelData.iterator ();
    while (itr.hasNext ())
    {
      LabelValue labValObj = (LabelValue) itr.next ();
      if (labValObj.getLabel ().equals ("datastore"))
      {
        textObjects.setDataStore (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("filter"))
      {
        textObjects.setFilter (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("section group"))
      {
        textObjects.setSectionGroup  (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("lexer"))
      {
        textObjects.setLexer (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("wordlist"))
      {
        textObjects.setWordList (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("stemmer"))
      {
        textObjects.setStemmer (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("fuzzy_match"))
      {
        textObjects.setFuzzyMatch (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("stoplist"))
      {
        textObjects.setStopList (labValObj.getValue ());
      }
      else if (labValObj.getLabel ().equals ("storage"))
      {
        textObjects.setStorage (labValObj.getValue ());
      }
    }
  }

  private void collectAllDataFromRepository (Connection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    String sSql = " select a.stat_data,a.size_data,a.objects_data,to_char(a.collection_timestamp,'MON dd,YYYY HH:MI:SS PM') coll_time " +
                  " from " +
                  " MGMT_TEXT_INDEX_STATS a ," +
                  "MGMT_TARGETS c " +
                  " where " +
                  "a.INDEX_NAME= ? "+
                  " and nvl(a.PARTN_NAME,'null') = ? "+
                  " and a.TARGET_GUID = c.TARGET_GUID "+
                  " and c.TARGET_NAME = ? "+
                  " and c.TARGET_TYPE = ? "+
                  " order by a.collection_timestamp desc";
    try
    {
      if (conn != null)
      {
        stmt = conn.prepareStatement(sSql);
        // Get the Selected Index Name
        String indexName = m_indexHealthList.
          getSelectedIndexDetails().getIndexName();

        // Get the Selected Index Owner
        String ownerName = m_indexHealthList.
          getSelectedIndexDetails().getIndexOwner();

        // Get the selected partition Name if any
        String partitionName = getSelectedPartitionIndexName();
        if (partitionName == null)
        {
          partitionName = "null";
        }

        System.out.println("Executing SQL:"+sSql);
        System.out.println("Parameters:"+ownerName + "." + indexName+","+partitionName+","+m_indexHealthList.getTargetDB ()+","+m_indexHealthList.getTargetType ());

        // Bind the query against index and owner name.
        stmt.setString (1, ownerName + "."+ indexName);
        // Partition text here is either the partition index name or "null", matching the nvl in
        // the query.
        stmt.setString (2, partitionName);
        stmt.setString (3,m_indexHealthList.getTargetDB ());
        stmt.setString (4,m_indexHealthList.getTargetType ());

        // Execute the Query to pull data into result set.
        result = stmt.executeQuery ();
        int ridx = 0;
        int numOfColumns = 0;

        // If data is available in repository then update the bean.
        if (result.next ())
        {
          // Only the first row returned is used.
          String statData = result.getString (1);
          m_indexHealthList.setSelectedIndexStatisticsData (statData);

          String sizeData = result.getString (2);
          m_indexHealthList.setSelectedIndexSizeData (sizeData);

          String objectData = result.getString (3);
          m_indexHealthList.setSelectedIndexObjectsData (objectData);

          // The stored time carries no zone. The abbreviation of the JVM default zone at the
          // current moment is appended, which may differ from the zone in effect when the data was
          // collected.
          String timeStamp = result.getString (4);
          DateFormat df2 = new SimpleDateFormat ("z");
          df2.setTimeZone (TimeZone.getDefault());
          String timeZone = df2.format (new Date());
          timeStamp = timeStamp + " " + timeZone;
          m_indexHealthList.setStatsCollectedOn (timeStamp);
          // Records that a stored row was found. The check below uses this to decide whether a
          // first collection job is needed.
          ridx++;
          // Load the juststats/size data into java objects for displaying purpose.
          parseSizeData ();
          parseStatisticsData ();
          parseObjectsData ();
        }

        // A job is queued only when the repository holds no row for this index and partition and
        // no matching job is already defined. This keeps repeated loads from queuing duplicates.
        if (ridx == 0)
        {
          // There is no previous data available in repository
          // and there is no pending scheduler job queued to do this work.
          // Create a scheduler job and update the job that indicate
          // to collcet the statistics for the first time
          if(!isJobAlreadyExists ())
          {
            createTextIndexStatCollectionJob (getTargetGUID(conn));
          }
        }
      }
    }
    catch (SQLException ex)
    {
      throw (ex);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
      // conn is closed here too, so the caller cannot use it after this returns. The target GUID
      // is read through it before the close, while the job check and job creation use the EM
      // connection.
      JDBCUtil.close (conn);
    }
  }

  private boolean isJobAlreadyExists ()  throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    String sSql = " select 'true'  from dba_scheduler_jobs "+
                  "where job_name like ? and comments like ? ";
    boolean jobExist = false;
    try
    {
      if (m_indexHealthList.getEMConnection () != null)
      {
        stmt = m_indexHealthList.getEMConnection ().prepareStatement(sSql);
        // Get the Selected Index Name
        String indexName = m_indexHealthList.
          getSelectedIndexDetails().getIndexName();

        // Get the Selected Index Owner
        String ownerName = m_indexHealthList.
          getSelectedIndexDetails().getIndexOwner();

        // Get the selected partition Name if any
        String partitionName = getSelectedPartitionIndexName();
        if (partitionName == null)
        {
          partitionName = "null";
        }

        // Set the Job Comments
        String jobComments = ownerName + "." + indexName + "|" + partitionName + "%";

        // Bind the Job ID
        String jobId = ("dbsnmp.EM_IDX_STAT_JOB%");
        // In LIKE, "%" matches any run of characters and "_" matches any single character. The
        // comment pattern therefore matches a job for this index and partition whatever target
        // GUID follows it, and each "_" in the names also matches other characters.
        stmt.setString (1, jobId);
        stmt.setString (2,jobComments);

        // Execute the statement
        result = stmt.executeQuery ();

        // Any single matching row means a job is already defined.
        if(result.next ())
        {
          jobExist = true;
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return jobExist;
  }

  /**
   * Returns null when conn is null or no target matches the name and type. Only the first matching
   * row is read.
   */
  private String getTargetGUID(Connection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    String sSql = " select a.TARGET_GUID "+
                  " from " +
                  " MGMT_TARGETS a where " +
                  "a.TARGET_NAME = ? "+
                  " and a.TARGET_TYPE = ? ";
    String targetGUID = null;
    try
    {
      if (conn != null)
      {
        stmt = conn.prepareStatement(sSql);

        // Bind the query against target name and type.
        stmt.setString (1,m_indexHealthList.getTargetDB ());
        stmt.setString (2,m_indexHealthList.getTargetType ());

        // Execute the Query
        result = stmt.executeQuery ();

        if (result.next ())
        {
          targetGUID = result.getString (1);
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return targetGUID;
  }

  /**
   * Rows are keyed by "OWNER.INDEX", the partition name or 'null', and the target GUID. If the
   * GUID is null, the SQL equality never holds and no row is deleted. conn is left open for the
   * caller.
   */
  private void removeOldStatsFromRepository(Connection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    String sSql = " DELETE FROM mgmt_text_index_stats where index_name = ? and nvl(partn_name,'null') = ?  and target_GUID = ? ";
    try
    {
      if (conn != null)
      {
        // The GUID is looked up on the same connection before the delete is prepared.
        String targetGUID = getTargetGUID (conn);
        stmt = conn.prepareStatement(sSql);
        // Get the Selected Index Name
        String indexName = m_indexHealthList.
          getSelectedIndexDetails().getIndexName();

        // Get the Selected Index Owner
        String ownerName = m_indexHealthList.
          getSelectedIndexDetails().getIndexOwner();

        // Get the selected partition Name if any
        String partitionName = getSelectedPartitionIndexName();
        if (partitionName == null)
        {
          partitionName = "null";
        }

        System.out.println("Executing SQL:"+sSql);
        System.out.println("Parameters:"+ownerName + "." + indexName+","+partitionName+","+targetGUID);

        // Bind the query against index name, partition and target.
        stmt.setString (1, ownerName + "."+ indexName);
        // Partition text here is either the partition index name or "null", matching the nvl in
        // the delete.
        stmt.setString (2, partitionName);
        stmt.setString (3,targetGUID);

        // Delete the old data from repository
        stmt.executeUpdate ();
      }
    }
    catch (SQLException ex)
    {
      throw (ex);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
}
