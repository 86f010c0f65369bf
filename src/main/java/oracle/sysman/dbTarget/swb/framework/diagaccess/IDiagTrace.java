package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Map;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * Interface for a single "line" of alert.log.
 */
public interface IDiagTrace
{
  /* property indexes for passing to getProperty/setProperty */
  public static final int
    F_RECORD_TYPE = 0,
    F_LEVEL = 1,
    F_POSITION = 2,
    F_NEXT_POSITION = 3,
    F_ATTRIBUTES = 4,
    F_PAYLOAD = 5;

  /**
   * Defines record types in trace file.
   * Record can be a trace message, freeform text, section header or closing curly bracket on a line.
   */
  enum RecordType { TRACE, FREEFORM, SECTION, DUMP, BUCKETDUMP, END_SECTION, END_DUMP, END_BUCKETDUMP };

  /**
   * Method returns message level.
   *
   * @return message level, or IDiagGenConstants.ML_None if it does not belong to any level
   */
  int getLevel()
    throws DiagException;
    
  /**
   * Method returns current position in a trace file (TVD format)
   *
   * @return current position
   */
  String getPosition()
    throws DiagException;

  /**
   * Returns next position in a trace file
   *
   * @return next position
   */
  String getNextPosition()
    throws DiagException;

  /** 
   * Returns a type of the record encountered in alert.log or trace file.
   * Record is a single line of text.
   *
   * @return trace record type
   */
  RecordType getRecordType()
    throws DiagException;

  /**
   * Returns all message attributes in a map.
   * @return map containing all message attributes
   */
  Map<String, String> getAttributes()
    throws DiagException;

  /**
   * Returns trace message payload.
   * @return trace message payload
   */
  String getPayload()
    throws DiagException;

}
