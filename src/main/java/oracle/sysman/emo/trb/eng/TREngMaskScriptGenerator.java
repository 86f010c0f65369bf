/*
 * Builds the SQL that fills a mapping table of original and masked values from a model of one or
 * more sensitive columns. getMaskScript first resets all per-call state in initialize.
 * generateMaskScript then asks initializeSubset and setSQLFromRuleEntry for the select, from and
 * where fragments of every rule entry, stores them under a "grp_subsetId" key and stitches them
 * into one statement. Normally the result is a PL/SQL block: it counts distinct values at run
 * time, then runs a create-table-as-select through execute immediate. In show-sample mode it is a
 * bare select over five generated rows. The digit-budget fields are reset per subset and consumed
 * by each entry in turn, so the order of the entry loop decides which entry gets which digits of
 * the row number.
 */
package oracle.sysman.emo.trb.eng;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRDBAccess;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Parallel degree, nologging, statistics and version checks (getParallelDegree, getNologging,
 * getRegenerateCBOStats, is100orLater) are not defined here and come from TREngObjectReorg or
 * above.
 */
public class TREngMaskScriptGenerator extends TREngObjectReorg
{
  public static int NOT_ENOUGH_ROOM = 1;
  public static int MULTIPLE_RN_FOR_SEQ = 2;
  public static int MULTIPLE_UT_SPECIFIED = 3;

  /**
   * TO_DATE parses with SQL_DATE_FORMAT the text that JAVA_DATE_FORMAT produced, so the two must
   * keep the same field order: year, day, month, then time.
   */
  public static final String SQL_DATE_FORMAT = "YYYY-DD-MM HH24:MI:SS";

  public static final String JAVA_DATE_FORMAT = "yyyy-dd-MM HH:mm:ss";

  public static final int dateLen = JAVA_DATE_FORMAT.length();

  /**
   * Show-sample mode works on SHOW_SAMPLE_SIZE generated rows, numbered 1 to 5, selected from
   * DUAL.
   */
  public static final int SHOW_SAMPLE_SIZE = 5;
  public static final String SHOW_SAMPLE_ADJ = "0";
  /**
   * In show-sample mode each shuffle view is limited to fewer than this many source rows.
   */
  public static final int SHOW_SAMPLE_SHUFFLE = 100;
  /**
   * A subset condition equal to this text, ignoring case, is treated like an empty one and becomes
   * 1=1.
   */
  public static final String DEFAULT_CONDITION = "Default";

  public static final String SHOW_SAMPLE_MASK_TABLE = "DUAL";

  private static final Category s_log = Category.getInstance("emo.trb.eng");

  private Vector m_ssCols; // Sensitive columns
  private String m_tableName; // fully qualified original table name
  private boolean m_compoundMasking = false; // if m_ssCols has only 1 element, this set to false
  /**
   * The compound rule type decides the join built in setSQLFromRuleEntry: 5 and 16 join a shuffled
   * or hashed view of distinct combinations, and 10 (the default) joins one-to-one by row number.
   */
  private int m_compoundMaskingType = 10; // compound masking rule type id
  private String m_mappingTabName; // fully qualified name for
                                   // mapping table
  private String m_subsetTabName = null; // fully qualified name for subset table
  private boolean m_subsetting = false; // are we subsetting (i.e. dropping a subset)?
  private boolean m_truncateFmt = false; // are we truncating?
  private Vector m_colDatatype;
  /**
   * Per-column prefix "CAST(" and suffix " AS <type>)" wrapped around nulls and masked
   * expressions. Both are empty when that column's datatype clause is empty.
   */
  private String[] m_datatypeClause1 = null;
  private String[] m_datatypeClause2 = null;

  private boolean m_useParallel = false;
  private String m_parallelStr = "";
  private String m_nologgingStr = "";
  private String m_hashFunc; // ora_hash or dbms_utility.get_hash_value
  private String m_hashFuncArg; // "0, " or ""
  /**
   * Number of digits in the column's distinct-value count, e.g. 12345 distinct values gives 5. It
   * is the budget of new_num digits that a subset's entries share.
   */
  private int m_maxFieldLength;

  private boolean m_showSample = false;

  private final int NumSQLPiecesPerEntry = 3; // how many pieces of sql per rule: select from where
  private final int SelectSQL = 0; // select condition for a column
  private final int FromSQL = 1; // from condition for a column
  private final int WhereSQL = 2; // where condition for a column

  // rule entry processing-related members
  private int m_totalFieldLength;
  /**
   * m_numRandLeft and m_numRandUsed split m_maxFieldLength into digits still free and digits
   * already assigned. Within a subset their sum stays m_maxFieldLength, and type 11 entries take
   * none.
   */
  private int m_numRandLeft;
  private int m_numRandUsed;
  private int m_numPostProcUDF; // number of post-process UDF rules (max 1)
  private int m_numRNUsed;
  /**
   * m_usingRLen is set once an entry needs more digits than are left. m_numRLenUsed counts random
   * digits given to entries processed earlier in the subset; setSQLFromRuleEntry writes it back
   * only when it reaches its end in the single-column path.
   */
  private boolean m_usingRLen = false;
  private int m_numRLenUsed = 0;
  private String m_dropClause = null; // list of subsets to drop
  private Hashtable m_ruleSets; // link sqlStrings to rule
  private Hashtable m_needPostProcUDF1; // UDF call prefix per subset if a post-process UDF
  // rule exists
  private Hashtable m_needPostProcUDF2;
  private Hashtable m_condition; // condition clause for a subset

  /**
   * Connection and target details go straight to TREngObjectReorg; all masking state is set later
   * by initialize.
   */
  public TREngMaskScriptGenerator(TRDBAccess dba, Locale loc,
      String targetName,String userName, String passWord, String role, Connection rep)
  {
    super(dba, loc, targetName, userName, passWord, role, rep);
  }

  /**
   * m_locale is read only when the date formatter is first built. The formatter is then cached and
   * initialize does not reset it, so setLocale has effect only before the first date rule is
   * formatted.
   */
  private Locale m_locale = Locale.getDefault();
  private SimpleDateFormat m_sqlDateFormat = null;

  /**
   * Must be set before getMaskScript. initialize and every fragment builder read m_showSample to
   * choose between doubly escaped PL/SQL string text and plain SQL.
   */
  public void setIsShowSample(boolean showSample)
  {
    m_showSample = showSample;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /**
   * Method to convert a mask model to a masking script
   * 
   * @param ssCols
   *          a vector of Sensitive Columns
   * @param mappingTabName
   *          the name of the mapping table
   * @param colDatatypeClause
   *          the column datatypes
   * @param useParallel
   *          whether the mapping table creation script should use parallel
   * 
   */
  @Override
  public String getMaskScript(Vector ssCols, String mappingTabName,
      Vector colDatatypeClause, boolean useParallel) throws CMUtilAssertionException
  {
    // initialize throws before any SQL is built when ssCols is null or empty. It also derives the
    // table name, CAST clauses, parallel and hash settings that generateMaskScript reads.
    initialize(ssCols, mappingTabName, colDatatypeClause, useParallel);
    return generateMaskScript();
  }

  /**
   * Initialization method to assign local copy of scalar values and build internal data structure.
   * 
   * @param ssCols
   *          a vector of Sensitive Columns
   * @param mappingTabName
   *          the name of the mapping table
   * @param colDatatypeClause
   *          the column datatypes
   * @param useParallel
   *          whether the mapping table creation script should use parallel
   * 
   */
  private void initialize(Vector ssCols, String mappingTabName, Vector colDatatypeClause,
      boolean useParallel) throws CMUtilAssertionException
  {
    // init all private variables
    m_ssCols = null;
    // Every field is reset so that one instance can be reused for another model without values
    // carried over from the previous call.
    m_tableName = null;
    m_compoundMasking = false;
    m_compoundMaskingType = 10;
    m_mappingTabName = null;
    m_subsetTabName = null;
    m_subsetting = false;
    m_truncateFmt = false;
    m_colDatatype = null;
    m_datatypeClause1 = null;
    m_datatypeClause2 = null;
    m_useParallel = false;
    m_parallelStr = "";
    m_nologgingStr = "";
    m_hashFunc = null;
    m_hashFuncArg = null;
    m_maxFieldLength = 0;
    m_totalFieldLength = 0; // sum of all entry lengths
    m_numRandLeft = 0; // left over from m_maxFieldLength
    m_numRandUsed = 0; // used from m_maxFieldLength
    m_numPostProcUDF = 0;
    m_numRNUsed = 0;
    m_usingRLen = false;
    m_numRLenUsed = 0;
    m_dropClause = null;
    m_ruleSets = null;
    m_needPostProcUDF1 = null;
    m_needPostProcUDF2 = null;
    m_condition = null;

    if (ssCols == null || ssCols.size() == 0)
    {
      s_log.debug("SSColumn vector has no entries");
      throw new CMUtilAssertionException("SSColumn vector has no entries");
    }

    m_ssCols = ssCols;
    // More than one sensitive column means compound masking: the columns are masked together, and
    // a single from/where join built for the first column serves all of them.
    m_compoundMasking = (m_ssCols.size() > 1);
    if (m_compoundMasking)
    {
      setHasCompoundMasking(true);
      // the compound masking type is taken from the first rule of the first column whose
      // first rule is not of type 13
      m_compoundMaskingType = 10; // default type
      // Expects each column to have at least one rule with at least one entry. Example: if column
      // 1 starts with type 13 and column 2 with type 5, the type becomes 5; if every column starts
      // with 13 it stays 10.
      for (int grp = 0; grp < m_ssCols.size(); grp++)
      {
        TREngColumnRule[] rules = ((TREngSSColumn) m_ssCols.get(grp)).getRules();
        TREngRuleEntry[] ruleSet = rules[0].getEntries();

        if (ruleSet[0].m_ruleTypeId != 13)
        {
          m_compoundMaskingType = ruleSet[0].m_ruleTypeId;
          break;
        }
      }
    }

    TREngSSColumn column = (TREngSSColumn) m_ssCols.get(0);
    // Only the first column's owner and table are used, so every column is quoted against that one
    // table.
    m_tableName = "\"" + column.getOwner() + "\".\"" + column.getTable() + "\"";
    m_mappingTabName = mappingTabName;
    m_colDatatype = colDatatypeClause;
    // m_colDatatype must hold one entry per column, in the same order as m_ssCols.
    m_datatypeClause1 = new String[m_ssCols.size()];
    m_datatypeClause2 = new String[m_ssCols.size()];
    for (int grp = 0; grp < m_ssCols.size(); grp++) // clear to empty string
    {
      m_datatypeClause1[grp] = "";
      m_datatypeClause2[grp] = "";
      if (!m_colDatatype.get(grp).equals(""))
      {
        // have to use CAST() to convert string to appropriate data type.
        m_datatypeClause1[grp] = "CAST(";
        m_datatypeClause2[grp] = " AS " + m_colDatatype.get(grp) + ")";
      }
    }
    m_useParallel = useParallel;
    // No PARALLEL clause is added in show-sample mode. A degree of -1 leaves the number out and
    // yields a bare PARALLEL.
    if (!m_showSample && m_useParallel)
    {
      int degree = getParallelDegree();
      if (degree != -1)
        m_parallelStr = " PARALLEL " + degree;
      else
        m_parallelStr = " PARALLEL";
    }
    m_nologgingStr = " LOGGING ";
    if (getNologging())
    {
      m_nologgingStr = " NOLOGGING ";
    }
    // Example: 12345 distinct values gives "12345", so the budget is 5 digits.
    m_maxFieldLength = Integer.toString(column.getDistinctValues()).length();
    m_dropClause = null;
    m_subsetting = false;
    m_truncateFmt = false;

    // setting up hash function to use
    m_hashFunc = "ora_hash";
    m_hashFuncArg = "";
    // When is100orLater() is false, dbms_utility.get_hash_value is used instead; its extra leading
    // argument 0 travels in m_hashFuncArg so both calls fit one template.
    if (!is100orLater())
    {
      m_hashFunc = "dbms_utility.get_hash_value";
      m_hashFuncArg = "0, ";
    }

    s_log.info(" table=" + m_tableName);
    s_log.info(" ssCols.length()=" + m_ssCols.size());
    s_log.info(" m_compoundMasking=" + m_compoundMasking);
    s_log.info(" mappingTabName=" + m_mappingTabName);
    s_log.info(" colDatatype=" + m_colDatatype);
    s_log.info(" useParallel=" + m_useParallel);
    s_log.info(" maxFieldLength=" + m_maxFieldLength);
  }

  /*
   * Method for generating the masking PL/SQL block. For each column and its rule sets the SQL
   * strings of every rule entry are built (#0 select part, #1 from part, #2 where part) and kept in
   * a hash table. Then the declarations, the count queries and the create table statement for the
   * mapping table are built from them.
   */
  private String generateMaskScript() throws CMUtilAssertionException
  {

    String sqlStmt = ""; // pl/sql script

    String adjStr = SHOW_SAMPLE_ADJ;
    int ruleIdOffset = 0;
    // Fragments are kept per column and subset under the key grp_subsetId, e.g. "0_1" for the
    // second rule set of the first column.
    Hashtable m_ruleSets = new Hashtable(); // rule sets for each col and subset
    m_needPostProcUDF1 = new Hashtable();
    m_needPostProcUDF2 = new Hashtable();
    m_condition = new Hashtable();

    // numStr is the pad width of new_num. It stays the literal 0 unless the single-column
    // non-sample path below splices in the run-time num variable as '||num||'.
    String numStr = "0";
    String nullClause = ""; // select null orig_val,null new_val from dual
    String createClause = ""; // create table target (orig_val,new_val)
    String columnGroupName = ""; // columns to group by
    String sampColumn = ""; // combine columns if compound masking
    String sampTable = "("; // to sample a small number of rows if doing show sampling
    String sorigClause = ""; // s.orig_val1, s.orig_val2
    String sorigvalNotNull = ""; // s.orig_val1 is not null and s.orig_val2 is not null
    String origClause = ""; // orig_val1, orig_val2
    String origvalClause = ""; // orig_val1 null, orig_val2 null
    String newvalClause = ""; // new_val1, new_val2
    String nullClause1 = ""; // null orig_val1, null orig_val2
    String nullClause2 = ""; // null new_val1, null new_val2
    String nullColumns = ""; // s.orig_val1 is not null or s.orig_val2 is not null
    String tableStr = ""; // table the masked values are taken from
    String columnList = "";
    String sconcatList = "";
    String concatList = "";
    String newvalAll = "";

    // number of rows returned
    for (int k = 1; k < SHOW_SAMPLE_SIZE; k++)
      sampTable += "select " + k + " orig_val from " + SHOW_SAMPLE_MASK_TABLE + " union all ";
    // sampTable becomes a derived table of rows 1 to SHOW_SAMPLE_SIZE, e.g. (select 1 orig_val
    // from DUAL union all ... select 5 orig_val from DUAL ). Paths that are not show-sample
    // overwrite it with the real table.
    sampTable += "select " + SHOW_SAMPLE_SIZE + " orig_val from " + SHOW_SAMPLE_MASK_TABLE + " )";

    // build initial parts if doing compound masking, ready to append
    if (m_compoundMasking)
    {
      // Builds all per-column lists in step, so item i of every list belongs to column i. Example:
      // two columns give "orig_val1, orig_val2" and "s.orig_val1||s.orig_val2".
      for (int grp = 0; grp < m_ssCols.size(); grp++)
      {
        if (grp != 0)
        {
          sampColumn += ", ";
          columnGroupName += ", ";
          nullClause1 += ", ";
          nullClause2 += ", ";
          origvalClause += ", ";
          newvalClause += ", ";
          sorigClause += ", ";
          sorigvalNotNull += " and ";
          origClause += ", ";
          nullColumns += " or ";
          columnList += ", ";
          concatList += ", ";
          sconcatList += "||";
          newvalAll += ", ";
        }

        TREngSSColumn column = (TREngSSColumn) m_ssCols.get(grp);

        columnGroupName += m_showSample ? "orig_val" : "\"" + column.getColumn() + "\"";

        TREngColumnRule[] rules = ((TREngSSColumn) m_ssCols.get(grp)).getRules();
        TREngRuleEntry[] ruleSet = rules[0].getEntries();

        // For types 5 and 16 the values come from each column's rule source table. A column whose
        // first entry is type 13 adds null new_valN to the distinct list and keeps its original
        // value through its own case branch. tableStr ends up as the last column's source table.
        if (m_compoundMaskingType == 16
            || m_compoundMaskingType == 5)
        {
          concatList += '"' + ruleSet[0].m_columnName + '"';
          sconcatList += "s.orig_val" + (grp + 1);
          if (ruleSet[0].m_ruleTypeId == 13)
          {
            newvalAll += "null new_val" + (grp + 1);
            columnList += "null new_val" + (grp + 1);
          }
          else
          {
            newvalAll += " new_val" + (grp + 1);
            columnList += '"' + ruleSet[0].m_columnName + '"' + " new_val" + (grp + 1);
          }
          tableStr = '"' + ruleSet[0].m_tableSchema + '"' + '.' + '"' + ruleSet[0].m_tableName
              + '"';
        }
        else if (m_compoundMaskingType == 10)
        {
          // Type 10 draws the combined values from the masked table itself.
          columnList += '"' + ((TREngSSColumn) m_ssCols.get(grp)).getColumn() + '"' + " new_val"
              + (grp + 1);
          newvalAll += " new_val" + (grp + 1);
          tableStr = m_tableName;
        }
        // In show-sample mode every column reads the same generated orig_val; otherwise each real
        // column is aliased orig_val1, orig_val2 and so on.
        if (m_showSample)
          sampColumn += "orig_val orig_val" + (grp + 1);
        else
        {
          sampColumn += '"' + column.getColumn() + '"' + " orig_val" + (grp + 1);
          sampTable = m_tableName;
        }

        // Null placeholders are CAST to each column's type where a datatype clause exists.
        nullClause1 += m_datatypeClause1[grp] + "null" + m_datatypeClause2[grp] + " orig_val"
            + (grp + 1);
        nullClause2 += m_datatypeClause1[grp] + "null" + m_datatypeClause2[grp] + " new_val"
            + (grp + 1);
        origvalClause += "orig_val" + (grp + 1) + " null";
        newvalClause += "new_val" + (grp + 1) + " null";
        sorigClause += "s.orig_val" + (grp + 1);
        origClause += "orig_val" + (grp + 1);
        sorigvalNotNull += "s.orig_val" + (grp + 1) + " is not null";
        nullColumns += "s.orig_val" + (grp + 1) + " is not null";
      }

      createClause = origvalClause + ", " + newvalClause;
      nullClause = nullClause1 + ", " + nullClause2;
    }
    else
    // not compound masking, only 1 in vector
    {
      TREngSSColumn column = (TREngSSColumn) m_ssCols.get(0);
      String columnName = '"' + column.getColumn() + '"';
      s_log.info(" column=" + columnName);

      // Outside show-sample mode the inner select reads the real column aliased orig_val and
      // groups by it, so each distinct value appears once.
      if (!m_showSample)
      {
        adjStr = "'||adj||'"; // need to double-escape in PLSQL block string
        numStr = "'||num||'"; // need to double-escape in PLSQL block string
        sampColumn = columnName + " orig_val";
        sampTable = m_tableName;
        columnGroupName = columnName;
      }
      else
        columnGroupName = sampColumn = "orig_val";

      // The null row for the mapping table is CAST when a datatype is given, matching the CAST
      // around the masked values.
      nullClause = m_datatypeClause1[0] + "null" + m_datatypeClause2[0] + " orig_val, "
          + m_datatypeClause1[0] + "null" + m_datatypeClause2[0] + " new_val";
      createClause = "orig_val null, new_val null";

      origvalClause += "orig_val null";
      newvalClause += "new_val";
      sorigClause += "s.orig_val";
      origClause += "orig_val";

      sorigvalNotNull += " s.orig_val is not null";
    }

    // 1. Build Hash table for rule sets. For each rule entry in a rule set, Build SQL Strings.
    for (int grp = 0; grp < m_ssCols.size(); grp++)
    {
      TREngSSColumn column = (TREngSSColumn) m_ssCols.get(grp);
      String columnName = '"' + column.getColumn() + '"';
      TREngColumnRule[] rules = column.getRules();

      // check for rule and rule entries validity
      if (rules == null || rules.length == 0)
      {
        s_log.debug("Invalid rule entries.");
        throw new CMUtilAssertionException("Invalid rule entries.");
      }

      // ruleIdOffset gives every entry of a column a unique id across its subsets, e.g. subsets
      // with 2 and 3 entries give ids 0,1 and 2,3,4. The ids become view aliases a<id> and
      // variables cnt<id>.
      ruleIdOffset = 0;
      for (int subsetId = 0; rules != null && subsetId < rules.length; subsetId++)
      {
        TREngRuleEntry[] ruleSet = rules[subsetId].getEntries();
        // Must run before the entries: it resets the digit budget and records the subset's
        // condition and post-process UDF wrapper, which the fragments and the final case read.
        initializeSubset(grp, subsetId, rules[subsetId]);
        // build select, from, where strings here
        for (int i = ruleSet.length - 1; i >= 0; i--)
        {
          // Entries are processed last to first, so the last entry takes the first digits of
          // new_num. Example: budget 5 with field lengths 3 (entry 0) and 4 (entry 1): entry 1
          // gets digits 1-4, and entry 0 gets digit 5 plus 2 random digits.
          ruleSet[i].m_sqlStrings = new String[NumSQLPiecesPerEntry];
          ruleSet[i].m_sqlStrings[SelectSQL] = "";
          ruleSet[i].m_sqlStrings[FromSQL] = "";
          ruleSet[i].m_sqlStrings[WhereSQL] = "";

          setSQLFromRuleEntry(ruleSet, grp, subsetId, i, ruleIdOffset, false, tableStr, columnList,
              concatList, sconcatList, newvalAll, columnName);
        }
        String key = "" + grp + "_" + subsetId;
        m_ruleSets.put(key, ruleSet);

        ruleIdOffset += rules[subsetId].getEntries().length;
      }
    }

    // 2. PL/SQL block declarations
    if (!m_showSample)
    {
      // adj and num are filled at run time from the real distinct count, because m_maxFieldLength
      // comes from getDistinctValues() when the script is built.
      sqlStmt += "declare\n";
      sqlStmt += "    adj number:=0;\n";
      sqlStmt += "    num number:=0;\n";
    }

    // count variables for shuffle rules
    for (int grp = 0; grp < m_ssCols.size(); grp++) // all columns if not compound masking
    {
      // Declares cnt<r> and hcnt<r> for each type 5 or 16 entry, or for every entry of the first
      // column under compound types 5 or 16. Nothing is declared in show-sample mode because no
      // block is emitted.
      ruleIdOffset = 0;
      if (m_compoundMasking && grp > 0) // only first column if compound mask
        break;

      TREngSSColumn column = (TREngSSColumn) m_ssCols.get(grp);
      TREngColumnRule[] rules = column.getRules();
      for (int subsetId = 0; !m_showSample && rules != null && subsetId < rules.length; subsetId++)
      {
        String key = "" + grp + "_" + subsetId;
        TREngRuleEntry[] entries = column.getRules()[subsetId].getEntries();
        for (int i = 0; i < entries.length; i++)
        {
          int r = i + ruleIdOffset;
          if ((m_compoundMasking
                  && (m_compoundMaskingType == 5
                     || m_compoundMaskingType == 16))
              || (!m_compoundMasking
                  && (entries[i].m_ruleTypeId == 5 
                  || entries[i].m_ruleTypeId == 16)))
          {
            sqlStmt += "    cnt" + r + " NUMBER;\n";
            sqlStmt += "    hcnt" + r + " NUMBER;\n";
          }
        }
        ruleIdOffset += entries.length;
      }
    }

    if (!m_showSample)
    {
      sqlStmt += "begin\n";
      if (!m_compoundMasking)
      // the max length adjustment is done for a single column only
      {
        // Example: 1234567 distinct values at run time give adj 7 and num 7; with m_maxFieldLength
        // 5, adj becomes 2 extra digits that the entries' least/greatest expressions absorb.
        sqlStmt += "    select length(count(*)) into adj from (select distinct " + columnGroupName
            + " from " + m_tableName + ");\n";
        sqlStmt += "    num := adj;\n";
        sqlStmt += "    adj := greatest(adj - " + m_maxFieldLength + ", 0);\n";
      }
    }

    l2: for (int grp = 0; grp < m_ssCols.size(); grp++) // all columns if not compound masking
    {
      ruleIdOffset = 0;
      TREngSSColumn column = (TREngSSColumn) m_ssCols.get(grp);
      TREngColumnRule[] rules = column.getRules();
      if (m_compoundMasking && grp > 0) // only first column if compound masking
        break;
      for (int subsetId = 0; !m_showSample && rules != null && subsetId < rules.length; subsetId++)
      {
        String key = "" + grp + "_" + subsetId;
        TREngRuleEntry[] entries = column.getRules()[subsetId].getEntries();
        for (int i = 0; i < entries.length; i++)
        {
          int r = i + ruleIdOffset;
          if ((m_compoundMasking
                  && (m_compoundMaskingType == 5
                  || m_compoundMaskingType == 16))
              || (!m_compoundMasking
                  && (entries[i].m_ruleTypeId == 5 
                  || entries[i].m_ruleTypeId == 16)))
          {
            // Under compound masking cnt0 counts distinct combined values over tableStr. The
            // labelled break ends both loops once it has been emitted.
            if (m_compoundMasking)
            {
              sqlStmt += "    select count(*) into cnt0 from (select distinct " + columnList
                  + " from " + tableStr + ");\n";
              sqlStmt += "    hcnt0 := greatest(0, cnt0-1);\n";
              sqlStmt += "    hcnt0 := least(4294967295, hcnt0);\n";
              break l2; // one count serves all columns of the group
            }
            else
            {
              // cnt<r> is the number of distinct values in entry r's source column, later used as
              // the cycle length of that entry's shuffle join.
              sqlStmt += "    select count(*) into cnt" + r + " from (select distinct \""
                  + entries[i].m_columnName + "\" from " + "\"" + entries[i].m_tableSchema + '"'
                  + '.' + '"' + entries[i].m_tableName + "\");\n";
              // hcnt<r> is the count minus one, clamped to 0..4294967295. It is passed as the
              // hash's bucket argument so that hash+1 lands within 1..cnt.
              sqlStmt += "    hcnt" + r + " := greatest(0, cnt" + r + "-1);\n";
              sqlStmt += "    hcnt" + r + " := least(4294967295, hcnt" + r + ");\n";
            }
          }
        }
        ruleIdOffset += entries.length;
      }
    }

    if (!m_showSample)
    {
      // Everything from here to the closing quote is one execute immediate string literal. That is
      // why literals use doubled quotes through getQuoteString and run-time variables are spliced
      // in as '||name||'.
      sqlStmt += "    execute immediate 'create table " + m_mappingTabName + "\n"
          + "        (" + createClause + ")" + m_nologgingStr + m_parallelStr + " as \n"; // end of
                                                                                          // create
                                                                                          // table
      if (!m_compoundMasking)
        sqlStmt += "    select " + nullClause + " from dual union all \n";
      sqlStmt += "    ";
    }
    // 3. Build final select statement
    sqlStmt += "select " + sorigClause + ",\n";
    // One case expression per column. Each non-drop subset k becomes "when s.subset = k then",
    // followed by the optional CAST and UDF prefix and the entries joined with ||; compound
    // columns are named new_val1, new_val2 and so on.
    sqlStmt += "    case ";
    for (int grp = 0; grp < m_ssCols.size(); grp++)
    {
      TREngSSColumn column = (TREngSSColumn) m_ssCols.get(grp);
      TREngColumnRule[] rules = column.getRules();
      for (int subsetId = 0; rules != null && subsetId < rules.length; subsetId++)
      {
        String key = "" + grp + "_" + subsetId;

        TREngRuleEntry[] ruleSet = (TREngRuleEntry[]) m_ruleSets.get(key);
        // A drop subset's branch tests s.subset = -1, a value the subset expression never yields
        // because subsets are numbered from 1. Its rows are excluded later through m_dropClause.
        if (ruleSet[0].m_ruleTypeId == 12)
        {
          sqlStmt += "\n        when s.subset = -1 then\n";
          if (m_datatypeClause1[grp].length() > 0)
            sqlStmt += "        " + m_datatypeClause1[grp] + "\n";
          sqlStmt += "        null \n";
          if (m_datatypeClause2[grp].length() > 0)
            sqlStmt += "        " + m_datatypeClause2[grp];
        }
        else
        {
          ruleSet = (TREngRuleEntry[]) m_ruleSets.get(key);
          if (ruleSet[0].m_ruleTypeId != 12)
          {
            // The first column's case keyword is written before the loop; later compound columns
            // open their own case after a comma.
            if (grp == 0 && subsetId == 0)
            {
              sqlStmt += "\n";
            }
            else if (grp > 0 && subsetId == 0)
            {
              sqlStmt += "    ," + "case \n";
            }
            sqlStmt += "        when s.subset = " + (subsetId + 1) + " then\n";
            // The prefix line is written only when a post-process UDF or a CAST applies; with
            // neither, the entry expressions follow directly.
            if (((String) m_needPostProcUDF1.get(key)).length() > 0 || m_datatypeClause1[grp].length() > 0)
              sqlStmt += "        " + m_datatypeClause1[grp]
                  + ((String) m_needPostProcUDF1.get(key)) + "\n";
            // Entry select strings are concatenated in entry order; every one after the first
            // already begins with ||.
            for (int i = 0; i < ruleSet.length; i++)
            {
              if ((ruleSet[i].m_sqlStrings[SelectSQL] != null)
                  && (ruleSet[i].m_sqlStrings[SelectSQL].trim().length() > 0))
              {
                sqlStmt += ruleSet[i].m_sqlStrings[SelectSQL];
              }
            }            
            if (((String) m_needPostProcUDF2.get(key)).length() > 0 || m_datatypeClause2[grp].length() > 0)
              sqlStmt += "        " + ((String) m_needPostProcUDF2.get(key)) + m_datatypeClause2[grp];

          }
        }
      }
      if (m_compoundMasking)
        sqlStmt += "\n    end new_val" + (grp + 1) + "\n";
      else
        sqlStmt += "\n    end new_val\n";
    }

    // build the from clause
    String rowidStr = "min(rowid)";
    // Show-sample rows come from DUAL and have no rowid, so a fixed quoted literal replaces
    // min(rowid) as the rid handed to UDFs.
    if (m_showSample)
    {
      rowidStr = getQuoteString() + "AAAAECAABAAAAOGAAA" + getQuoteString();
    }
    // s is the numbered view. rn is the row number and new_num is rn-1 left-padded with zeros to
    // num digits, e.g. row 43 with num 5 gives 00042. Entries slice these digits with substr.
    sqlStmt += "    from (" + "select rownum rn, " + origClause
        + ", subset, rid, lpad(rownum - 1, " + numStr + ", 0) new_num\n" + "            from ("
        + "select " + sampColumn + ", " + rowidStr + " rid, ";

    if (!m_showSample)
    {
      // Each row takes the lowest-numbered subset whose condition matches. min() across the
      // grouped rows picks one subset when rows with the same value match different subsets.
      sqlStmt += "min(\n" + "        case \n";

    }

    int grp = 0; // subset conditions are taken from the first column only
    TREngSSColumn column = (TREngSSColumn) m_ssCols.get(grp);
    TREngColumnRule[] rules = column.getRules();
    for (int subsetId = 0; !m_showSample && rules != null && subsetId < rules.length; subsetId++)
    {
      String key = "" + grp + "_" + subsetId;
      sqlStmt += "            when " + (String) m_condition.get(key) + " then " + (subsetId + 1)
          + "\n";
    }
    if (!m_showSample)
    {
      sqlStmt += "        end\n" + "        ) subset\n";
    }
    else
    {
      // In show-sample mode every row is put in the last subset, numbered rules.length.
      sqlStmt += rules.length + " subset";
    }
    // The group by collapses duplicate original values, so each distinct value gets one row number
    // and one masked value.
    sqlStmt += "        from " + sampTable + " group by " + columnGroupName + ")) s\n";

    // from and where clauses of the rule entries of each column
    for (int colIdx = 0; colIdx < m_ssCols.size(); colIdx++)
    {
      // From fragments are appended before the where clause, which is opened once after column 0.
      // Each column's where fragments then follow as and-terms.
      TREngSSColumn otherColumn = (TREngSSColumn) m_ssCols.get(colIdx);
      rules = otherColumn.getRules();
      for (int subsetId = 0; rules != null && subsetId < rules.length; subsetId++)
      {
        String key = "" + colIdx + "_" + subsetId;
        TREngRuleEntry[] ruleSet = (TREngRuleEntry[]) m_ruleSets.get(key);
        for (int i = 0; i < ruleSet.length; i++)
        {
          String fromSQLStr = ruleSet[i].m_sqlStrings[FromSQL];
          if ((fromSQLStr != null) && (fromSQLStr.length() > 0))
          {
            sqlStmt += fromSQLStr;
          }
        }
      }
      if (colIdx == 0)
      // do only once
      {
        // Show-sample mode keeps the first SHOW_SAMPLE_SIZE rows. Compound masking keeps rows with
        // null values, while the single-column case drops them because its null row comes from the
        // union all.
        if (m_showSample)
          sqlStmt += "where rownum < " + (SHOW_SAMPLE_SIZE + 1) + " \n";
        else if (m_compoundMasking)
          sqlStmt += "where 1=1 \n"; // show null row for compound masking
        else
          sqlStmt += "where 1=1 and " + sorigvalNotNull + "\n"; // nulls only in "create table"
      }
      for (int subsetId = 0; rules != null && subsetId < rules.length; subsetId++)
      {
        String key = "" + colIdx + "_" + subsetId;
        TREngRuleEntry[] ruleSet = (TREngRuleEntry[]) m_ruleSets.get(key);
        for (int i = 0; i < ruleSet.length; i++)
        {
          String whereSQLStr = ruleSet[i].m_sqlStrings[WhereSQL];
          if ((whereSQLStr != null) && (whereSQLStr.length() > 0))
          {
            sqlStmt += "    " + whereSQLStr;
          }
        }
      }

    }
    if (!m_showSample)
    {
      // exclude rows of dropped subsets
      if (m_subsetting)
        sqlStmt += " and s.subset not in (" + m_dropClause + ")\n";
      // Closes the execute immediate string literal.
      sqlStmt += "';\n";
      // Optionally gathers statistics on the new mapping table, using the same -1 degree
      // convention as the PARALLEL clause.
      if (getRegenerateCBOStats())
      {
        sqlStmt += "    DBMS_STATS.GATHER_TABLE_STATS(NULL, '\"" + m_mappingTabName + "\"'";
        sqlStmt += ", estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE";

        if (getParallelExecution())
        {
          int degree = getParallelDegree();
          if (degree != -1)
            sqlStmt += ", degree=>" + degree;
          else
            sqlStmt += ", degree=>DBMS_STATS.DEFAULT_DEGREE";
        }
        sqlStmt += ");\n";
      }
      
      sqlStmt += "end; ";
    }
    s_log.info("SQL is=" + sqlStmt);
    return sqlStmt;
  }

  /*
   * Method for resetting member values needed for each masking rule calculation.
   */
  private void initializeSubset(int grp, int subsetId, TREngColumnRule rule)
  {
    // Called once per subset before its entries are built; it resets the shared digit counters
    // that setSQLFromRuleEntry consumes.
    String key = "" + grp + "_" + subsetId;
    TREngRuleEntry[] ruleSet = rule.getEntries();

    // init all rule entry processing-related members
    m_totalFieldLength = 0; // sum of all entry lengths
    // Every subset starts with the full digit budget, since subsets cover different rows and may
    // reuse the same digits of new_num.
    m_numRandLeft = m_maxFieldLength; // left over from m_maxFieldLength
    m_numRandUsed = 0; // used from m_maxFieldLength
    m_numPostProcUDF = 0;
    m_numRNUsed = 0;
    m_usingRLen = false;
    m_numRLenUsed = 0;

    String cond = rule.getCondition();

    // A null, empty or "default" condition becomes 1=1, which matches every row. Any other
    // condition is escaped by TREngPLSQLScript.addEscapeChars.
    if (cond == null || cond.length() == 0 || cond.equalsIgnoreCase(DEFAULT_CONDITION))
      cond = "1=1";
    else
      cond = TREngPLSQLScript.addEscapeChars(rule.getCondition(), false, false);

    // Read by the subset case in generateMaskScript and by type 10 views, which filter the source
    // table with it.
    m_condition.put(key, cond);

    if (s_log.isEnabledFor(Priority.DEBUG))
    {
      for (int i = 0; i < ruleSet.length; i++)
      {
        ruleSet[i].dumpTREngRuleEntry();
      }
    }

    setTotalFieldLength(ruleSet);
    m_usingRLen = false;
    m_numRLenUsed = 0;
    // Empty-string defaults let generateMaskScript call length() on these entries without null
    // checks.
    m_needPostProcUDF1.put(key, "");
    m_needPostProcUDF2.put(key, "");

    // post-process UDF rule: wrap the subset value in the UDF call
    for (int i = 0; i < ruleSet.length; i++)
    {
      // Only the first type 9 entry is used. It wraps the whole subset expression as udf(rid,
      // 'COLUMN', <expression>), and setSQLFromRuleEntry emits nothing for it.
      if (ruleSet[i].m_ruleTypeId == 9)
      {
        m_numPostProcUDF++;

        m_needPostProcUDF1.put(key, ruleSet[i].m_udfName + "(rid, " + getQuoteString()
            + ((TREngSSColumn) m_ssCols.get(grp)).getColumn() + getQuoteString() + ", ");
        m_needPostProcUDF2.put(key, ")");
        break;
      }
    }
  }

  /*
   * Method for setting the total field length
   */
  private void setTotalFieldLength(TREngRuleEntry[] ruleSet)
  {
    // Sum of the subset's entry field lengths, e.g. lengths 3 and 4 give 7.
    m_totalFieldLength = 0;
    for (int i = 0; i < ruleSet.length; i++)
    {
      m_totalFieldLength += ruleSet[i].m_fieldLength;
    }
  }

  private String getQuoteString()
  {
    // Inside the execute immediate string a literal quote must be doubled; show-sample SQL runs
    // directly and uses single quotes.
    return (m_showSample ? "'" : "''");
  }

  /*
   * Method for getting ArrayListItemTableCastString
   */
  private String getArrayListItemTableCastString(TREngRuleEntry re)
  {
    // Returns null unless re is a type 4 entry whose item array is non-null and non-empty.
    if (re != null && re.m_ruleTypeId == 4)
    {
      StringBuffer buf = null;

      String quote = getQuoteString();
      for (int i = 0; re.m_aryitems != null && i < re.m_aryitems.length; i++)
      {
        if (buf == null)
          buf = new StringBuffer();
        else
          buf.append(",");

        // A null item still gets its comma but no value, leaving an empty slot in the list.
        if (re.m_aryitems[i] != null)
        {
          String alItem = TREngPLSQLScript.addEscapeChars(re.m_aryitems[i].trim(), false, false);
          // Items are escaped once for SQL and a second time when they sit inside the PL/SQL
          // string.
          if (!m_showSample) // escape again inside the PL/SQL string
            alItem = TREngPLSQLScript.addEscapeChars(alItem, false, false);
          buf.append(quote);
          buf.append(alItem);
          buf.append(quote);
        }
      }

      return (buf != null ? buf.toString() : null);
    }

    return null;
  }

  private SimpleDateFormat getSqlDateFormat()
  {
    // Built lazily with m_locale and then reused for every date rule.
    if (m_sqlDateFormat == null)
    {
      m_sqlDateFormat = new SimpleDateFormat(JAVA_DATE_FORMAT, m_locale);
    }
    return m_sqlDateFormat;
  }

  private String getSqlDate(Timestamp tm)
  {
    return getSqlDateFormat().format(tm);
  }

  /**
   * get SQL select, from and where string from a rule entry depending on its rule type and any
   * validation re-starting locations ( re-using rand() results).
   */
  private void setSQLFromRuleEntry(TREngRuleEntry ruleSet[], int grp, int subsetId, int ruleId,
      int ruleIdOffset, boolean isValidation, String tableStr, String columnList, String concatList,
      String sconcatList, String newvalAll, String columnName)
  {
    // Post-process UDF entries contribute no fragment; initializeSubset has already turned them
    // into the wrapper around the subset's expression.
    if (ruleSet[ruleId].m_ruleTypeId == 9)
    {
      return;
    }

    String newvalClause = "new_val";
    if (m_compoundMasking)
      newvalClause += (grp + 1);
    String sorigvalClause = "orig_val";
    if (m_compoundMasking)
      sorigvalClause += (grp + 1);

    String key = "" + grp + "_" + subsetId;
    int ruleVal = ruleId + ruleIdOffset; // to use as rule id for a view
    long fl = ruleSet[ruleId].m_fieldLength;
    // left and start are taken before this entry consumes digits; start is the 1-based position in
    // new_num where its digits begin.
    int left = m_numRandLeft;
    int start = m_numRandUsed + 1;

    long low = ruleSet[ruleId].m_ruleLow;
    long high = ruleSet[ruleId].m_ruleHigh;
    long highLen = ruleSet[ruleId].m_ruleHighLen;
    Timestamp startDate = ruleSet[ruleId].m_startDate;
    Double numDays = new Double(ruleSet[ruleId].m_numDays);

    // len is the length taken from new_num, rlen the remaining length to be generated randomly
    long len = 0;
    long rlen = 0;
    long rlenl = 0;
    long rlenh = 0;
    int numRLenUsed = m_numRLenUsed;

    // Splits field length fl into len digits taken from new_num and rlen random digits, e.g. fl 3
    // with 1 digit left gives len 1 and rlen 2. With no digits left the whole field is random,
    // unless validating.
    if (fl <= left)
    {
      len = fl;
    }
    else if (left > 0)
    {
      len = left;
      rlen = fl - left;
      m_usingRLen = true;
      numRLenUsed += rlen; // so it starts with rlen
    }
    else
    {
      if (!isValidation)
      {
        rlen = fl;
        numRLenUsed += rlen; // so it starts with rlen
      }
    }
    rlenh = rlen;
    rlenl = rlen;
    if (!isValidation && rlen == 0)
    {
      rlenh = high;
      rlenl = low;
    }
    if (ruleSet[ruleId].m_ruleTypeId != 11) // substring takes from the original value
    {
      m_numRandLeft -= len;
      m_numRandUsed += len;
    }

    if (ruleSet[ruleId].m_ruleTypeId == 15)
    {
      m_truncateFmt = true;
    }

    // entries after the first are concatenated
    if (ruleId > 0)
    {
      // Entry strings are concatenated later in entry order, so every entry except the first
      // begins with ||.
      ruleSet[ruleId].m_sqlStrings[SelectSQL] += "        ||";
    }
    else
    {
      ruleSet[ruleId].m_sqlStrings[SelectSQL] += "        ";
      // drop: only mark the subset to be excluded
      if (ruleSet[ruleId].m_ruleTypeId == 12)
      {
        // Drop subsets are collected as 1-based numbers, e.g. dropping the first and third gives
        // "1, 3" for the final not-in filter. No select text is produced for them.
        if (m_dropClause == null)
        {
          m_dropClause = new String();
          m_dropClause += (subsetId + 1);
        }
        else
        {
          m_dropClause += ", " + (subsetId + 1);
        }
        m_subsetting = true;

        return;
      }
    }

    if (s_log.isEnabledFor(Priority.INFO))
    {
      s_log.info("    fl=" + fl);
      s_log.info("  left=" + left);
      s_log.info(" start=" + start);
      s_log.info("   low=" + low);
      s_log.info("  high=" + high);
      s_log.info("   len=" + len);
      s_log.info("  rlen=" + rlen);
      s_log.info(" m_numRandLeft=" + m_numRandLeft);
      s_log.info(" m_numRandUsed=" + m_numRandUsed);
    }

    /*
     * Parts of new_num are taken with substr(); mgmt$mask_randomencode encodes them for
     * character rules. The adjustment is read from adj inside the PL/SQL block and is 0 when
     * showing a sample.
     */

    String lenStr = null;
    String startStr = null;
    String rlenlStr = null;
    String rlenhStr = null;

    if (!m_showSample)
    {
      // At run time, adj beyond the m_numRLenUsed random digits already given to earlier-processed
      // entries moves digits from the random part to new_num. Example: rlen 2, m_numRLenUsed 0 and
      // adj 1 give len+1 digits from new_num and one random digit.
      rlenlStr = rlenl + " - least(" + rlenl + ", greatest('||adj||' - " + m_numRLenUsed + ", 0))";
      rlenhStr = rlenh + " - least(" + rlenh + ", greatest('||adj||' - " + m_numRLenUsed + ", 0))";
      lenStr = len + " + least(" + rlen + ", greatest('||adj||' - " + m_numRLenUsed + ", 0))";
      if (m_numRLenUsed == 0 && m_usingRLen)
        startStr = "" + (start + m_numRLenUsed);
      else
        startStr = "" + (start + m_numRLenUsed);
    }
    else
    {
      // In show-sample mode adj is the literal 0, so these reduce to the plain rlen, len and start
      // values.
      rlenlStr = rlenl + " - least(" + rlenl + ", greatest(" + "0" + " - " + m_numRLenUsed + ", 0))";
      rlenhStr = rlenh + " - least(" + rlenh + ", greatest(" + "0" + " - " + m_numRLenUsed + ", 0))";
      lenStr = len + " + least(" + rlen + ", greatest(" + "0" + " - " + m_numRLenUsed + ", 0))";
      if (m_numRLenUsed == 0 && m_usingRLen)
        startStr = "" + start;
      else
        startStr = start + " + least(" + start + ", greatest(" + "0" + " - " + m_numRLenUsed
            + ", 0))";
    }

    String fsItem;
    switch (ruleSet[ruleId].m_ruleTypeId)
    {
    case 0: // Random String
      // With a random part: random lowercase letters padded to rlenh with 'a', followed by the
      // entry's new_num digits encoded by mgmt$mask_randomencode.
      if (rlen > 0)
      {
        ruleSet[ruleId].m_sqlStrings[SelectSQL] +=
            "lpad(" + "lower(dbms_random.string(" + getQuoteString() + "l" + getQuoteString() + ", "
                + "trunc(dbms_random.value(1, " + rlenlStr + ")))), " + rlenhStr + ","
                + getQuoteString() + "a" + getQuoteString() + ")\n";

        // append encoded value
        ruleSet[ruleId].m_sqlStrings[SelectSQL] +=
            "        || mgmt$mask_randomencode(nvl(substr(s.new_num, " + startStr + ", " + lenStr
                + "), " + getQuoteString() + "0" + getQuoteString() + ")," + lenStr + ")\n";
      }
      else if (len > 0)
      {
        ruleSet[ruleId].m_sqlStrings[SelectSQL] += "mgmt$mask_randomencode(nvl(substr(s.new_num, "
            + start + ", " + len + "), " + getQuoteString() + "0" + getQuoteString() + ")," + len
            + ")\n";
      }
      else
      {
        // With no digits assigned: a random string whose length is trunc(dbms_random.value(low,
        // high)), so low..high-1, padded with 'a' to high.
        ruleSet[ruleId].m_sqlStrings[SelectSQL] +=
            "lpad(" + "dbms_random.string(" + getQuoteString() + "l" + getQuoteString() + ", "
                + "trunc(dbms_random.value(" + low + ", " + high + "))), " + high + ","
                + getQuoteString() + "a" + getQuoteString() + ")\n";

      }
      break;
    case 1: // Random Number
      if (rlen > 0)
      {
        // modNum is the width of the range. The random digits joined to the new_num digits are
        // reduced mod modNum, added to low and padded to highLen, e.g. low 100 and high 200 keep
        // results in 100..199.
        long modNum = (high - low);
        ruleSet[ruleId].m_sqlStrings[SelectSQL] += "lpad(" + low + " + "
            + "mod(lpad(" + "trunc(" + "dbms_random.value(0, "
            + "substr(" + modNum + ", 1, "
            + rlenhStr + "))), " + rlenhStr + ", 0) \n"
            + "        || lpad(nvl(substr(s.new_num, " + startStr + ", "
            + lenStr + ")," + 0 + "), "
            + lenStr + ", 0), " + modNum + "), " + highLen + ", 0) \n";

        m_numRNUsed++;
      }
      else if (len > 0)
      {
        // Digits only: low plus the entry's slice of new_num, e.g. low 100 and slice 042 give 142,
        // padded to highLen.
        ruleSet[ruleId].m_sqlStrings[SelectSQL] += "lpad(" + low + " + "
            + "nvl(substr(s.new_num, " + start + ", " + len + "), " + 0 + "), " + highLen + ", 0)\n";

        m_numRNUsed++;
      }
      else
      {
        // With no digits assigned: a random integer from low to high-1, zero-padded to highLen.
        ruleSet[ruleId].m_sqlStrings[SelectSQL] += "lpad(" + "trunc(" + "dbms_random.value(" + low
            + ", " + high + ")), " + highLen + ", 0)\n";
      }

      break;
    case 2: // Fixed String
      {
        // Escaped once for SQL and a second time when it sits inside the PL/SQL string, as for
        // array list items.
        fsItem = TREngPLSQLScript.addEscapeChars(ruleSet[ruleId].m_fixedString, false, false);
        // escape again inside the PL/SQL string
        if (!m_showSample)
        {
          fsItem = TREngPLSQLScript.addEscapeChars(fsItem, false, false);
        }
        ruleSet[ruleId].m_sqlStrings[SelectSQL] += getQuoteString() + fsItem + getQuoteString()
            + "\n";
      }
      break;
    case 3: // Fixed Number
      ruleSet[ruleId].m_sqlStrings[SelectSQL] += ruleSet[ruleId].m_fixedNumber + "\n";
      break;
    case 4: // Fixed Array List
    case 5:
    case 10:
    case 16: // value taken from the view a<ruleVal>
      // These types read their value from a joined view aliased a<ruleVal>; the matching from and
      // where fragments are built below.
      ruleSet[ruleId].m_sqlStrings[SelectSQL] += "a" + ruleVal + "." + newvalClause + "\n";
      break;
    case 6: // UDF on original value
      ruleSet[ruleId].m_sqlStrings[SelectSQL] +=
          ruleSet[ruleId].m_udfName + "(rid, " + getQuoteString()
              + ((TREngSSColumn) m_ssCols.get(grp)).getColumn() + getQuoteString() + ", "
              + sorigvalClause + ")\n";
      break;
    case 7: // Sequence
      if (rlen > 0)
      {
        // Random digits from trunc(dbms_random.value(0, 10^rlenl - 1)), zero-padded to rlenh,
        // followed by the row's new_num digits padded to lenStr.
        ruleSet[ruleId].m_sqlStrings[SelectSQL] += "lpad(" + "trunc(dbms_random.value(0, "
            + "power(10, " + rlenlStr + ") - 1)), " + rlenhStr + ", 0)\n";
        ruleSet[ruleId].m_sqlStrings[SelectSQL] +=
            "        || lpad(nvl(substr(s.new_num, " + startStr + ", " + lenStr + "),0),"
                + lenStr + ", 0)\n";
      }
      else if (len > 0)
      {
        ruleSet[ruleId].m_sqlStrings[SelectSQL] += "lpad(" + "nvl(substr(s.new_num, " + start
            + ", " + len + "), 0)," + len + ", 0)\n";
      }
      else
      {
        /*
         * just replace low and high using power
         */
        ruleSet[ruleId].m_sqlStrings[SelectSQL] += "lpad(" + "trunc(dbms_random.value("
            + "power(10, " + low + ") - 1, " + "power(10, " + high + ") - 1)), " + high
            + ", 0)\n";
      }
      break;
    case 8: // Random Date
      // The start date is formatted with JAVA_DATE_FORMAT, parsed back with SQL_DATE_FORMAT and
      // moved forward by a random number of days between 0 and numDays.
      ruleSet[ruleId].m_sqlStrings[SelectSQL] += "TO_DATE(" + getQuoteString()
          + getSqlDate(startDate) + getQuoteString() + ", " + getQuoteString()
          + SQL_DATE_FORMAT + getQuoteString() + ") + dbms_random.value(0, " + numDays + ")";
      break;
    case 11: // Sub String
      // Substring of the original value, with m_ruleLow as the start and m_ruleHigh as the length;
      // this type consumed no digits above.
      ruleSet[ruleId].m_sqlStrings[SelectSQL] += "substr(s.orig_val, " + ruleSet[ruleId].m_ruleLow
          + ", " + ruleSet[ruleId].m_ruleHigh + ")\n";
      break;
    case 13: // original value
      ruleSet[ruleId].m_sqlStrings[SelectSQL] += sorigvalClause + "\n";
      break;
    case 14:
      ruleSet[ruleId].m_sqlStrings[SelectSQL] += "null" + "\n";
      break;
    case 15: // truncate
      // Truncate yields null here; its where fragment below removes the rows.
      ruleSet[ruleId].m_sqlStrings[SelectSQL] += "null" + "\n";
      break;
    default:
      break;
    }

    /*
     * build the from clause SQL: each view gets its own name a<ruleVal>; rows of the view are
     * recycled with modular arithmetic
     */
    if (m_compoundMasking)
    {
      // only 1 from clause for compound masking
      if (grp > 0)
        return;
      String fromSQLStmt = "";
      String whereSQLStmt = "";
      String showSampleStrFrom = "";
      String showSampleStrWhere = "";
      // The cycle bound is cnt0, or hcnt0 for the hash type, spliced into the PL/SQL string as '
      // || var || '. Show-sample mode replaces it with the literal 4.
      if (ruleSet[ruleId].m_ruleTypeId == 16)
        showSampleStrWhere = "' || hcnt0 || '";
      else
        showSampleStrWhere = "' || cnt0 || '";

      if (m_showSample)
      {
        showSampleStrFrom = " where rownum < " + SHOW_SAMPLE_SHUFFLE;
        showSampleStrWhere = "" + (SHOW_SAMPLE_SIZE - 1);
      }

      if (m_compoundMaskingType == 5)
      {
        // Type 5: distinct combinations in random order, with rows of s cycled onto them by mod,
        // e.g. cnt0 3 maps rn 1..6 to 1,2,3,1,2,3.
        fromSQLStmt = "    ,(select rownum rn, " + newvalAll + " from (select distinct "
            + columnList + " from " + tableStr + showSampleStrFrom + " order by dbms_random.value)) a0\n";
        whereSQLStmt = "    and mod(s.rn - 1, " + showSampleStrWhere + ")+1 = a" + ruleVal + ".rn\n";
      }
      else if (m_compoundMaskingType == 16) // shuffle by hash value
      {
        // Type 16: combinations sorted by value and chosen by the hash of the concatenated
        // originals, so the same original combination maps to the same row while the source data
        // is unchanged.
        fromSQLStmt = "    ," + "(select rownum rn, " + newvalAll + " from (select distinct "
            + columnList + " from " + tableStr + showSampleStrFrom + " order by " + concatList + ")) a0\n";
        whereSQLStmt = "    and " + m_hashFunc + "(" + sconcatList + ", " + m_hashFuncArg
            + showSampleStrWhere + ")+1 = a" + ruleVal + ".rn\n";
      }
      else if (m_compoundMaskingType == 10)
      {
        fromSQLStmt = "    ," + "(select rownum rn, " + newvalAll + " from (select distinct "
            + columnList + " from " + tableStr + showSampleStrFrom + " order by dbms_random.value)) a0\n";
        // Type 10 pairs each row of s with one shuffled combination, matching rn to rn.
        whereSQLStmt = "    and s.rn = a" + ruleVal + ".rn\n";
      }

      ruleSet[ruleId].m_sqlStrings[FromSQL] += fromSQLStmt;
      ruleSet[ruleId].m_sqlStrings[WhereSQL] += whereSQLStmt;

      return;
    }

    // continue only if not compound mask, i.e., single column
    if (ruleSet[ruleId].m_ruleTypeId == 4)
    {
      // Type 4 builds a view of the array items in random order; the where fragment cycles s.rn
      // over the item count.
      if (!m_showSample)
      {
        ruleSet[ruleId].m_sqlStrings[FromSQL] += "    " + ",(select rownum rn, column_value "
            + newvalClause + " from " + "table(cast(mgmt$mask_array_list("
            + (getArrayListItemTableCastString(ruleSet[ruleId]))
            + ") as mgmt$mask_array_list)) order by dbms_random.value) a" + ruleVal + "\n";
      }
      else
      {
        ruleSet[ruleId].m_sqlStrings[FromSQL] += "    " + ",(select rownum rn, column_value "
            + newvalClause + " from " + "table(cast(mgmt$mask_array_list("
            + (getArrayListItemTableCastString(ruleSet[ruleId]))
            + ") as mgmt$mask_array_list)) where rownum < " + SHOW_SAMPLE_SHUFFLE
            + " order by dbms_random.value) a" + ruleVal + "\n";

      }
    }
    else if (ruleSet[ruleId].m_ruleTypeId == 5)
    {
      if (!m_showSample)
      {
        // Type 5 takes the source column's rows in random order; the where fragment maps s.rn onto
        // them by mod cnt<ruleVal>.
        ruleSet[ruleId].m_sqlStrings[FromSQL] += "    " + ",(select rownum rn, \""
            + ruleSet[ruleId].m_columnName + "\" " + newvalClause + " from " + "\""
            + ruleSet[ruleId].m_tableSchema + '"' + '.' + '"' + ruleSet[ruleId].m_tableName
            + "\" order by dbms_random.value) a" + ruleVal + "\n";
      }
      else
      {
        ruleSet[ruleId].m_sqlStrings[FromSQL] += "    " + ",(select rownum rn, \""
            + ruleSet[ruleId].m_columnName + "\" " + newvalClause + " from " + "\""
            + ruleSet[ruleId].m_tableSchema + '"' + '.' + '"' + ruleSet[ruleId].m_tableName
            + "\" where rownum < " + SHOW_SAMPLE_SHUFFLE + " order by dbms_random.value) a"
            + ruleVal + "\n";
      }
    }
    else if (ruleSet[ruleId].m_ruleTypeId == 16)
    {
      if (!m_showSample)
      {
        // Type 16 takes distinct source values in sorted order, so the hash of an original value
        // always selects the same replacement for that value.
        ruleSet[ruleId].m_sqlStrings[FromSQL] += "    " + ",(select rownum rn, \""
            + ruleSet[ruleId].m_columnName + "\" " + newvalClause + " from (select distinct \""
            + ruleSet[ruleId].m_columnName + "\" from " + "\"" + ruleSet[ruleId].m_tableSchema + '"'
            + '.' + '"' + ruleSet[ruleId].m_tableName + "\" order by \""
            + ruleSet[ruleId].m_columnName + "\")) a" + ruleVal + "\n";
      }
      else
      {
        ruleSet[ruleId].m_sqlStrings[FromSQL] += "    " + ",(select rownum rn, \""
            + ruleSet[ruleId].m_columnName + "\" " + newvalClause + " from (select distinct \""
            + ruleSet[ruleId].m_columnName + "\" from " + "\"" + ruleSet[ruleId].m_tableSchema + '"'
            + '.' + '"' + ruleSet[ruleId].m_tableName + "\" where rownum < " + SHOW_SAMPLE_SHUFFLE
            + " order by \"" + ruleSet[ruleId].m_columnName + "\")) a" + ruleVal + "\n";
      }
    }
    else if (ruleSet[ruleId].m_ruleTypeId == 10)
    {
      if (!m_showSample)
      {
        // Type 10 uses distinct values of the masked column that satisfy the subset condition,
        // shuffled and joined one-to-one by rn.
        ruleSet[ruleId].m_sqlStrings[FromSQL] += "    " + ",(select rownum rn, " + newvalClause
            + " from (select distinct " + columnName + " " + newvalClause + " from " + m_tableName
            + " where " + m_condition.get(key)
            + " order by dbms_random.value)) a" + ruleVal + "\n";
      }
      else
      {
        ruleSet[ruleId].m_sqlStrings[FromSQL] += "    " + ",(select rownum rn, " + newvalClause
            + " from (select " + columnName + " " + newvalClause + " from " + m_tableName
            + " where rownum < " + SHOW_SAMPLE_SHUFFLE + " order by dbms_random.value)) a" + ruleVal
            + "\n";
      }
    }

    // truncate: no rows
    if (ruleSet[ruleId].m_ruleTypeId == 15)
    {
      // 1=0 makes the mapping select return no rows.
      ruleSet[ruleId].m_sqlStrings[WhereSQL] = "and 1=0 \n";
    }

    if (ruleSet[ruleId].m_ruleTypeId == 10)
    {
      ruleSet[ruleId].m_sqlStrings[WhereSQL] += "    and s.rn = a" + ruleVal + ".rn\n";
    }
    if (ruleSet[ruleId].m_ruleTypeId == 5)
    {
      if (!m_showSample)
      {
        ruleSet[ruleId].m_sqlStrings[WhereSQL] += "    and mod(s.rn - 1, ' || cnt" + ruleVal
            + " || ')+1 = a" + ruleVal + ".rn\n";
      }
      else
      {
        // In show-sample mode the cycle length is the literal 5 instead of the run-time count.
        ruleSet[ruleId].m_sqlStrings[WhereSQL] += "    and mod(s.rn - 1, " + "5" + ")+1 = a"
            + ruleVal + ".rn\n";
      }
    }
    else if (ruleSet[ruleId].m_ruleTypeId == 16)
    {
      if (!m_showSample)
      {
        ruleSet[ruleId].m_sqlStrings[WhereSQL] += "    and " + m_hashFunc + "(s.orig_val, "
            + m_hashFuncArg + "' || hcnt" + ruleVal + " || ')+1 = a" + ruleVal + ".rn\n";
      }
      else
      {
        ruleSet[ruleId].m_sqlStrings[WhereSQL] += "    and " + m_hashFunc + "(s.orig_val, "
            + m_hashFuncArg + (SHOW_SAMPLE_SIZE - 1) + ")+1 = a" + ruleVal + ".rn\n";
      }
    }
    else if (ruleSet[ruleId].m_ruleTypeId == 4)
    {
      // Array items cycle by their count, e.g. 3 items map rn 1..5 to 1,2,3,1,2.
      ruleSet[ruleId].m_sqlStrings[WhereSQL] += "    and mod(s.rn - 1, "
          + ruleSet[ruleId].m_aryitems.length + ")+1 = a" + ruleVal + ".rn\n";
    }
    // accumulate numRLenUsed if applicable
    m_numRLenUsed = numRLenUsed;
  }
}
