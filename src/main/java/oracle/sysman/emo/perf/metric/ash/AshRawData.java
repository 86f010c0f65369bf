/*
 * Holds one sampled activity row: SQL id, plan hash and opcode, session, user and service, module,
 * action, client and program strings, file, object and block numbers, wait event with its
 * wait-state index, P1 to P3 values, qc ids, PL/SQL ids and two time values. The level classes
 * read it through getters to build their keys and rows. String setters intern their input and
 * replace null with fixed defaults, and both full constructors route strings through those setters
 * so the same rules apply there.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.math.BigInteger;

public class AshRawData extends AshData
{
  /**
   * Separate from m_sampleTime; only setTime and the copy constructor assign it, and toString
   * prints it last.
   */
  protected long m_time;
  /**
   * Interned when set through setSqlId, and may be null.
   */
  protected String m_sqlId;
  protected long m_sqlPlanHash;
  protected int m_sqlOpcode;
  protected long m_sessionId;
  protected long m_service;
  /**
   * module, action and client id hold a single space instead of null once set through their
   * setters.
   */
  protected String m_module;
  protected String m_action;
  protected String m_clientID;
  protected int m_fileNum;
  protected long m_objNum;
  protected String m_waitEvent;
  /**
   * One of the AshHelper wait-state indices; AshObjEventLevel compares it with USER_IO_IDX.
   */
  protected int m_waitStateIdx;
  protected long m_sessionSerialNumber;
  protected long m_userId;
  protected String m_program;
  protected long m_sampleTime;
  /**
   * Only the setters assign these three; no constructor sets or copies them, so they stay null
   * until set.
   */
  protected BigInteger m_p1;
  protected BigInteger m_p2;
  protected BigInteger m_p3;
  /**
   * Like m_sampleTime, the block number is assigned only through its setter and is not carried by
   * the copy constructor.
   */
  protected long m_blockNum;
  /**
   * The three qc values are set by the longer constructor and copied by the copy constructor; the
   * shorter constructor leaves them at 0.
   */
  protected long m_qcSessId;
  protected long m_qcInstId;
  protected long m_qcSSNum;
  /**
   * An object id of 0 makes AshPlsqlEventLevel.needAggregated return false for this row.
   */
  protected long m_plsqlObjectId;
  protected long m_plsqlSubprogramId;


  /**
   * Empty row with count 0; every field keeps its default until a setter runs.
   */
  public AshRawData()
  {
    super(0);
  }

  /**
   * This form has no qc parameters, so those three fields stay 0; the int objNum is widened to the
   * long field.
   */
  public AshRawData(int count,
                    String sqlId,          //1
                    long sqlPlanHash,      //2
                    int sqlOpcode,         //3
                    long sessionId,        //4
                    long service,          //5
                    String module,         //6
                    String action,         //7
                    String clientID,       //8
                    int fileNum,           //9
                    int objNum,            //10
                    String waitEvent,      //11
                    int waitStateIdx,      //12
                    long sessionSerialNumber,//13
                    long userId,           //14
                    String program,        //15
                    long plsqlObjectId,    //16
                    long plsqlSubprogramId //17
                    )
  {
    // The count goes to the AshData superclass.
    super(count);
    m_sqlPlanHash = sqlPlanHash;
    m_sqlOpcode = sqlOpcode;
    m_sessionId = sessionId;
    m_fileNum = fileNum;
    m_objNum = objNum;
    m_waitEvent = waitEvent;
    m_waitStateIdx = waitStateIdx;;
    m_sessionSerialNumber = sessionSerialNumber;
    m_userId = userId;
    m_plsqlObjectId = plsqlObjectId;
    m_plsqlSubprogramId = plsqlSubprogramId;

    // Strings go through the setters rather than direct assignment so interning and the null
    // defaults apply; service is numeric and is only stored.
    setSqlId(sqlId);
    setService(service);
    setModule(module);
    setAction(action);
    setClientID(clientID);
    setProgram(program);
  }

  /**
   * Same as the shorter constructor plus the three qc values; neither one sets m_time,
   * m_sampleTime, P1 to P3 or the block number.
   */
  public AshRawData(int     count,
                    String  sqlId,
                    long    sqlPlanHash,
                    int     sqlOpcode,
                    long    sessionId,
                    long    service,
                    String  module,
                    String  action,
                    String  clientID,
                    int     fileNum,
                    int     objNum,
                    String  waitEvent,
                    int     waitStateIdx,
                    long    sessionSerialNumber,
                    long    userId,
                    String  program,
                    long    qcSessId,
                    long    qcInstId,
                    long    qcSSNum,
                    long    plsqlObjectId,
                    long    plsqlSubprogramId)
  {
    super(count);
    m_sqlPlanHash = sqlPlanHash;
    m_sqlOpcode = sqlOpcode;
    m_sessionId = sessionId;
    m_fileNum = fileNum;
    m_objNum = objNum;
    m_waitEvent = waitEvent;
    m_waitStateIdx = waitStateIdx;
    m_sessionSerialNumber = sessionSerialNumber;
    m_userId = userId;
    m_qcSessId = qcSessId;
    m_qcInstId = qcInstId;
    m_qcSSNum = qcSSNum;
    m_plsqlObjectId = plsqlObjectId;
    m_plsqlSubprogramId = plsqlSubprogramId;

    setSqlId(sqlId);
    setService(service);
    setModule(module);
    setAction(action);
    setClientID(clientID);
    setProgram(program);
  }

  /**
   * Copies each field through its getter except sample time, P1 to P3 and block number, which keep
   * their defaults of 0 or null. Strings are copied as stored, so they are already interned or
   * defaulted.
   */
  public AshRawData(AshRawData rawData)
  {
    super(rawData);

    m_time = rawData.getTime();
    m_sqlId = rawData.getSqlId();
    m_sqlPlanHash = rawData.getSqlPlanHash();
    m_sqlOpcode = rawData.getSqlOpcode();
    m_sessionId = rawData.getSessionId();
    m_service = rawData.getService();
    m_module = rawData.getModule();
    m_action = rawData.getAction();
    m_clientID = rawData.getClientID();
    m_fileNum = rawData.getFileNum();
    m_objNum = rawData.getObjNum();
    m_waitEvent = rawData.getWaitEvent();
    m_waitStateIdx = rawData.getWaitStateIdx();
    m_sessionSerialNumber = rawData.getSessionSerialNumber();
    m_userId = rawData.getUserId();
    m_program = rawData.getProgram();
    m_qcSessId = rawData.getQCSessId();
    m_qcInstId = rawData.getQCInstId();
    m_qcSSNum = rawData.getQCSSNum();
    m_plsqlObjectId = rawData.getPlsqlObjectId();
    m_plsqlSubprogramId = rawData.getPlsqlSubprogramId();
  }

  public void setTime(long time)
  {
    m_time = time;
  }

  public long getTime()
  {
    return m_time;
  }

  public void setSqlId(String sqlId)
  {
    // null stays null; any other id is interned, so equal ids across many rows share one String
    // instance.
    m_sqlId = sqlId == null ? null : sqlId.intern();
  }

  public String getSqlId()
  {
    return m_sqlId;
  }

  public void setSqlPlanHash(long sqlPlanHash)
  {
    m_sqlPlanHash = sqlPlanHash;
  }

  public long getSqlPlanHash()
  {
    return m_sqlPlanHash;
  }

  public void setSqlOpcode(int sqlOpcode)
  {
    m_sqlOpcode = sqlOpcode;
  }

  public int getSqlOpcode()
  {
    return m_sqlOpcode;
  }

  public void setSessionId(long id)
  {
    m_sessionId = id;
  }

  public long getSessionId()
  {
    return m_sessionId;
  }

  public void setService(long service)
  {
    m_service = service;
  }

  public long getService()
  {
    return m_service;
  }

  public void setModule(String module)
  {
    // null becomes a single space, so getModule never returns null after this setter runs; other
    // values are interned.
    if (null == module) {
      m_module = " ";
    } else
      m_module = module.intern();
  }

  public String getModule()
  {
    return m_module;
  }

  public void setAction(String action)
  {
    // Same null-to-space and interning rule as setModule.
    if (null == action) {
      m_action = " ";
    } else
      m_action = action.intern();
  }

  public String getAction()
  {
    return m_action;
  }

  public void setClientID(String clientID)
  {
    // Same null-to-space and interning rule as setModule.
    if (null == clientID) {
      m_clientID = " ";
    } else
      m_clientID = clientID.intern();
  }

  public String getClientID()
  {
    return m_clientID;
  }

  public void setFileNum(int fileNum)
  {
    m_fileNum = fileNum;
  }

  public int getFileNum()
  {
    return m_fileNum;
  }

  public void setObjNum(long objNum)
  {
    m_objNum = objNum;
  }

  public long getObjNum()
  {
    return m_objNum;
  }

  public void setWaitEvent(String eventName)
  {
    // Stored as given; unlike the other strings, the event name is neither interned nor defaulted.
    m_waitEvent = eventName;
  }

  public String getWaitEvent()
  {
    return m_waitEvent;
  }

  /**
   * No range check is made; the value is stored as given.
   */
  public void setWaitStateIdx(int idx)
  {
    m_waitStateIdx = idx;
  }

  public int getWaitStateIdx()
  {
    return m_waitStateIdx;
  }

  public void setSessionSerialNumber(long sessionSerialNumber)
  {
    m_sessionSerialNumber = sessionSerialNumber;
  }

  public long getSessionSerialNumber()
  {
    return m_sessionSerialNumber;
  }

  public void setQCSSNum(long qcSSNum)
  {
    m_qcSSNum = qcSSNum;
  }

  public long getQCSSNum()
  {
    return m_qcSSNum;
  }

  public void setUserId(long userId)
  {
    m_userId = userId;
  }

  public long getUserId()
  {
    return m_userId;
  }

  public void setProgram(String program)
  {
    // null becomes the empty string here, not the single space used by setModule, setAction and
    // setClientID.
    m_program = (program == null) ? "" : program.intern();
  }

  public String getProgram()
  {
    return m_program;
  }

  public void setSampleTime(long sampleTime)
  {
    m_sampleTime = sampleTime;
  }

  public long getSampleTime()
  {
    return m_sampleTime;
  }

  public void setP1(BigInteger p1)
  {
    m_p1 = p1;
  }

  public BigInteger getP1()
  {
    return m_p1;
  }

  public void setP2(BigInteger p2)
  {
    m_p2 = p2;
  }

  public BigInteger getP2()
  {
    return m_p2;
  }

  public void setP3(BigInteger p3)
  {
    m_p3 = p3;
  }

  public BigInteger getP3()
  {
    return m_p3;
  }

  public void setBlockNum(long blockNum)
  {
    m_blockNum = blockNum;
  }

  public long getBlockNum()
  {
    return m_blockNum;
  }

  public void setQCSessId(long qcSessId)
  {
    m_qcSessId = qcSessId;
  }

  public long getQCSessId()
  {
    return m_qcSessId;
  }

  public void setQCInstId(long qcInstId)
  {
    m_qcInstId = qcInstId;
  }

  public long getQCInstId()
  {
    return m_qcInstId;
  }

  public long getPlsqlObjectId()
  {
    return m_plsqlObjectId;
  }

  public void setPlsqlObjectId(long plsqlObjectId)
  {
    m_plsqlObjectId = plsqlObjectId;
  }

  public long getPlsqlSubprogramId()
  {
    return m_plsqlSubprogramId;
  }

  public void setPlsqlSubprogramId(long plsqlSubprogramId)
  {
    m_plsqlSubprogramId = plsqlSubprogramId;
  }

  /**
   * Fields joined by |*| separators, starting with m_sampleTime and ending with m_time; null
   * strings and null P values print as null. For example a sample time of 100, a null sql id and
   * plan hash 7 start the output as 100|*|null|*|7|*|.
   */
  public String toString()
  {
    return    m_sampleTime      + "|*|" +
      m_sqlId           + "|*|" +
      m_sqlPlanHash     + "|*|" +
      m_sqlOpcode       + "|*|" +
      m_sessionId       + "|*|" +
      m_service         + "|*|" +
      m_module          + "|*|" +
      m_action          + "|*|" +
      m_clientID        + "|*|" +
      m_fileNum         + "|*|" +
      m_objNum          + "|*|" +
      m_waitEvent       + "|*|" +
      m_waitStateIdx    + "|*|" +
      m_sessionSerialNumber + "|*|" +
      m_userId          + "|*|" +
      m_program         + "|*|" +
      m_p1              + "|*|" +
      m_p2              + "|*|" +
      m_p3              + "|*|" +
      m_blockNum        + "|*|" +
      m_qcSessId        + "|*|" +
      m_qcInstId        + "|*|" +
      m_qcSSNum         + "|*|" +
      m_plsqlObjectId   + "|*|" +
      m_plsqlSubprogramId + "|*|" +
      m_time;
  }
}
